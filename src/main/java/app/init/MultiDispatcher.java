package app.init;

import app.functions.Function1;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Like DispatchAdapter, one class serves several callback interfaces: the consent-update failure
 * listener (logs the error) and static helpers. Its player/SDK-library callbacks were dropped.
 */
public final class MultiDispatcher implements
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public static int sumFour(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }
    public static String concatFour(String str1, String str2, String str3, String str4) {
        return str1 + str2 + str3 + str4;
    }
    public static String appendIntAndString(StringBuilder sb, String str, int i) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }
    /**
     * obj is only null-checked. element is added to list, while the returned read-only view wraps
     * source. The two coincide only if the caller passes the same list for both.
     */
    public static List addAndUnmodifiable(Object obj, ArrayList list, Object element, ArrayList source) {
        Objects.requireNonNull(obj);
        list.add(element);
        return Collections.unmodifiableList(source);
    }
    /**
     * The callback receives first + second, which wraps on int overflow.
     */
    public static void invokeSum(int first, int second, Function1 callback) {
        callback.invoke(first + second);
    }
    /**
     * The logged message is str followed by i, for example "count=3".
     */
    public static void logWithTag(int i, String str, String str1) {
        Log.i(str1, new StringBuilder(str).append(i).toString());
    }
    /**
     * Throws if the public field is missing. For a static field, obj is ignored.
     */
    public static boolean fieldInSet(Class cls, String str, Object obj, Set set) throws IllegalAccessException, NoSuchFieldException {
        return set.contains(cls.getField(str).get(obj));
    }

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError consentError) {
        // Logs "code: message". Unlike the dismiss logger, there is no null check here, so a null
        // error throws.
        Log.d("aaa", String.format("%s: %s", new Object[]{Integer.valueOf(consentError.getErrorCode()), consentError.getMessage()}));
    }
}
