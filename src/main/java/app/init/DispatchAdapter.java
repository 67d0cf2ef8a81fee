package app.init;

/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import app.media2.CodecCallback;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.endeavor.WebUtil;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
*/
import androidx.room.util.TableInfo;

/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.material.textfield.TextInputLayout;
*/
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

// Callback adapter whose behaviour is selected by its kind: the consent-update failure listener
// and static string helpers (its player/SDK-library callbacks were dropped).
/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import app.handler.CloseHandler;
import app.setup.HandlerSetup;
import app.defaults.DefaultOptions;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

import app.binding.ActivityUserInfoBinding;
import app.rx2.BundleItem;
import app.rx2.ThumbsRating;
import app.sparse.MetadataListener;
import app.text.Caption;

import app.support.Preconditions;
import app.support.ProgressSource;

// Callback adapter whose behaviour is selected by its kind
*/
public final class DispatchAdapter implements
        ConsentInformation.OnConsentInfoUpdateFailureListener {

        /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        CodecCallback,
        Interpolator,
        Bundleable.Creator,
        FeatureManager.Callback,
        ActivityResultCallback,
        TextInputLayout.LengthCounter,
        ComponentRegistrarProcessor,
        BundleItem.Creator,
        ActivityUserInfoBinding,
        ProgressSource.ProgressListener {
        */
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
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    public Bundleable fromBundle_2(Bundle bundle) {
        // Kinds 8, 9 and 10 pick specific creators. Any other kind falls back to
        // DefaultTrackSelector.Parameters.
        switch (this.kind) {
            case 8: return MediaItem.DrmConfiguration.a(bundle);
            case 9: return Player.PositionInfo.a(bundle);
            case 10: return Tracks.a(bundle);
            default: return DefaultTrackSelector.Parameters.a(bundle);
    */
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    public BundleItem fromBundle(Bundle bundle) {
        switch (this.kind) {
            // Bundle keys are field indices written in base 36: 0–9 stay as digits, 10 becomes
            // "a", 11 "b", and so on up to 16, which becomes "g".
            case 23: {
                Caption.Builder builder = new Caption.Builder();
                CharSequence text = bundle.getCharSequence(Integer.toString(0, 36));
                if (text != null) {
                    builder.text = text;
    */
                /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(1, 36));
                if (textAlignment != null) {
                    builder.textAlignment = textAlignment;
                */
                /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(2, 36));
                if (multiRowAlignment != null) {
                    builder.multiRowAlignment = multiRowAlignment;
                */
                /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Integer.toString(3, 36));
                if (bitmap != null) {
                    builder.bitmap = bitmap;
                */
                /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
                // line and lineType are applied only as a pair. If either key is missing, both
                // keep the builder's defaults.
                if (bundle.containsKey(Integer.toString(4, 36)) && bundle.containsKey(Integer.toString(5, 36))) {
                    float line = bundle.getFloat(Integer.toString(4, 36));
                    int lineType = bundle.getInt(Integer.toString(5, 36));
                    builder.line = line;
                    builder.lineType = lineType;
                */
                /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
                // textSize is stored under key 10 ("a") and its type under key 9. Both must be
                // present for either to be applied.
                if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) {
                    float textSize = bundle.getFloat(Integer.toString(10, 36));
                    int textSizeType = bundle.getInt(Integer.toString(9, 36));
                    builder.textSize = textSize;
                    builder.textSizeType = textSizeType;
                */
                /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
                // Reading a colour marks it as set, but the check below clears that mark unless
                // key 14 ("e") holds true.
                if (bundle.containsKey(Integer.toString(13, 36))) {
                    builder.windowColor = bundle.getInt(Integer.toString(13, 36));
                    builder.windowColorSet = true;
                */
            /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
            default:
                // The stored rating type under key 0 must be 3, or the argument check fails. Key 1
                // tells whether a rating is present, and key 2 holds its thumbs value.
                Preconditions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                return bundle.getBoolean(Integer.toString(1, 36), false)
                        ? new ThumbsRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new ThumbsRating();
            */
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    public static void appendMicros(long micros, String suffix, StringBuilder sb) {
        sb.append(WebUtil.us2s(micros));
        sb.append(suffix);
    */
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    public void onCompleted(boolean z) {
        // Kinds 16 and 17 go to their own handlers. Any other kind goes to InstrumentManager.
        switch (this.kind) {
            case 16:
                FacebookSdk.f(z);
                return;
            case 17:
                AppEventsManager$start$1.g(z);
                return;
            default:
                InstrumentManager.a(z);
    */
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    public List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's components without processing them.
        return registrar.getComponents();
    */
