package app.init;

import androidx.room.util.TableInfo;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

// Callback adapter whose behaviour is selected by its kind: the consent-update failure listener
// and static string helpers (its player/SDK-library callbacks were dropped).
public final class DispatchAdapter implements
        ConsentInformation.OnConsentInfoUpdateFailureListener {

    // ConsentInformation.OnConsentInfoUpdateFailureListener
    @Override
    public void onConsentInfoUpdateFailure(FormError consentError) {
    }

    /**
     * Example: scaleOffset(5, 1, 2, 3) = (5-1)*2+3 = 11.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * capacity only presizes the builder. The string comes first, then the number: buildString(16,
     * 7, "n=") gives "n=7".
     */
    public static String buildString(int capacity, int value, String str) {
        return new StringBuilder(capacity).append(str).append(value).toString();
    }

    public static String concatIntString(int value, String str) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String concatTableInfo(String str, TableInfo tableInfo, String str2, TableInfo tableInfo2) {
        return new StringBuilder(str).append(tableInfo).append(str2).append(tableInfo2).toString();
    }
    /**
     * This appends into the caller's builder, so that builder is changed as well as read.
     */
    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
    public static StringBuilder newBuilder(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }
    public static StringBuilder newBuilderThree(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3);
    }
    /**
     * The field's value is read and discarded. This throws if the class or the public field is
     * missing. For a static field, obj is ignored.
     */
    public static void readStaticField(String name, String field, Object obj) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Class.forName(name).getField(field).get(obj);
    }

    /**
     * Fixed at construction, kind chooses the branch in every switching method. Values not listed
     * in a switch take its default branch.
     */
    public final int kind;
    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

}
