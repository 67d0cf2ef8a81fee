package app.init;

/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import app.media2.CodecUtil;
import app.media2.RankingMapper;

import app.handler.CloseHandler;

import app.rx2.BundleItem;
import app.rx2.MediaEntry;
import app.rx2.MediaTimeline;
import app.rx2.PlaybackMetadata;
import app.rx2.TrackInfo;

import app.selection.TrackSelectionSettings;

import app.source.TrackGroupData;
*/
import app.functions.Function1;

/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import app.sparse.MetadataListener;

import android.content.Context;
import android.os.Bundle;
*/
import android.util.Log;

/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Bundleable;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.VideoSize;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.internal.ads.zzez;
import com.google.android.gms.internal.cast.zzpz;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
*/
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.kaltura.android.exoplayer2.drm.f_2;
*/
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import app.support.BuildInfo;
import app.support.BundleListUtil;
import app.support.Preconditions;
import app.support.ProgressSource;
*/

/**
 * Like DispatchAdapter, one class serves several callback interfaces: the consent-update failure
 * listener (logs the error) and static helpers. Its player/SDK-library callbacks were dropped.
 */
public final class MultiDispatcher implements
        ConsentInformation.OnConsentInfoUpdateFailureListener {
        /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        CodecUtil.ScoreProvider,
        Interpolator,
        Bundleable.Creator,
        FeatureManager.Callback,
        LibraryVersionComponent.VersionExtractor,
        SuccessContinuation,
        BundleItem.Creator,
        ProgressSource.ProgressListener,
        f_2.b_2 {
        */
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
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    public static void setFourStrings(CloseHandler handler, String s1,String s2, String s3, String s4) {
        handler.add(s1);
        handler.add(s2);
        handler.add(s3);
        handler.add(s4);
    */
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    public void onCompleted(boolean bool) {
        // Kinds 12 and 13 go to their own handlers. Any other kind uses
        // AppEventsManager$start$1.f.
        switch (this.kind) {
            case 12:
                FacebookSdk.c(bool);
                return;
            case 13:
                AppEventsManager$start$1.k(bool);
                return;
            default:
                AppEventsManager$start$1.f(bool);
    */
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    public int getScore(Object obj) {
        String str = ((RankingMapper) obj).name;
        // Decoders whose names start with "OMX.google" or "c2.android" score 1. The raw MTK audio
        // decoder scores -1 below SDK 26. Everything else scores 0.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (BuildInfo.sdkInt < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    */
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    public Bundleable fromBundle_2(Bundle bundle) {
        // Kind 7 gives ColorInfo and kind 8 gives LocalConfiguration. Any other kind gives
        // VideoSize.
        switch (this.kind) {
            case 7: return ColorInfo.a(bundle);
            case 8: return MediaItem.LocalConfiguration.a(bundle);
            default: return VideoSize.a(bundle);
    */
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    public BundleItem fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 21: {
                // The nested group bundle under key 0 is required; if it is missing,
                // requireNonNull throws.
                Bundle groupBundle = bundle.getBundle(Integer.toString(0, 36));
                Objects.requireNonNull(groupBundle);
                List list = BundleListUtil.fromBundleList(TrackInfo.CREATOR,
                        groupBundle.getParcelableArrayList(Integer.toString(0, 36)), ImmutableList.of());
                // A missing group id becomes an empty string, and ImmutableList.of() is passed as
                // the default for an absent track list.
                String id = groupBundle.getString(Integer.toString(1, 36), "");
                TrackGroupData group = new TrackGroupData(id, (TrackInfo[]) list.toArray(new TrackInfo[0]));
                // With no index array, the override is built without explicit track indices.
                int[] trackIndices = bundle.getIntArray(Integer.toString(1, 36));
                return trackIndices == null
                        ? new TrackSelectionSettings.SelectionOverride(group)
                        : new TrackSelectionSettings.SelectionOverride(group, Ints.asList(trackIndices));
    */
            /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
            case 22: {
                MediaEntry.Clipping.Builder builder = new MediaEntry.Clipping.Builder();
                // The start position defaults to 0 and must not be negative. The end position
                // defaults to Long.MIN_VALUE.
                long startPositionMs = bundle.getLong(Integer.toString(0, 36), 0L);
                Preconditions.checkArgument(startPositionMs >= 0L);
                builder.startPositionMs = startPositionMs;
                builder.setEndPositionMs(bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE));
                builder.relativeToLiveWindow = bundle.getBoolean(Integer.toString(2, 36), false);
                builder.relativeToDefaultPosition = bundle.getBoolean(Integer.toString(3, 36), false);
                builder.startsAtKeyFrame = bundle.getBoolean(Integer.toString(4, 36), false);
                return new MediaEntry.ClippingProperties(builder);
            */
            /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
            default: {
                Bundle entryBundle = bundle.getBundle(Integer.toString(1, 36));
                MediaEntry mediaEntry = entryBundle != null ? (MediaEntry) MediaEntry.CREATOR.fromBundle(entryBundle) : null;
                // -9223372036854775807L equals Long.MIN_VALUE + 1. It is the default for every
                // absent time field here.
                long presentationStartTimeMs = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(Integer.toString(5, 36), false);
                boolean isDynamic = bundle.getBoolean(Integer.toString(6, 36), false);
                Bundle liveBundle = bundle.getBundle(Integer.toString(7, 36));
                // A live config exists only when key 7 holds a bundle. Its float defaults are
                // -Float.MAX_VALUE.
                MediaEntry.LiveConfig liveConfig = liveBundle != null
                        ? new MediaEntry.LiveConfig(liveBundle.getLong(Integer.toString(0, 36), -9223372036854775807L),
                        liveBundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
                        liveBundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
                        liveBundle.getFloat(Integer.toString(3, 36), -3.4028235E38F),
                        liveBundle.getFloat(Integer.toString(4, 36), -3.4028235E38F)) : null;
                boolean isPlaceholder = bundle.getBoolean(Integer.toString(8, 36), false);
                long defaultPositionUs = bundle.getLong(Integer.toString(9, 36), 0L);
                long durationUs = bundle.getLong(Integer.toString(10, 36), -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(Integer.toString(11, 36), 0);
                int lastPeriodIndex = bundle.getInt(Integer.toString(12, 36), 0);
                long positionInFirstPeriodUs = bundle.getLong(Integer.toString(13, 36), 0L);
                MediaTimeline.Window window = new MediaTimeline.Window();
                // The uid is always DEFAULT_UID and is never read from the bundle.
                window.set(MediaTimeline.Window.DEFAULT_UID, mediaEntry, null, presentationStartTimeMs, windowStartTimeMs,
                        elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfig, defaultPositionUs, durationUs,
                        firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                // isPlaceholder is set after set(), because set() does not take it.
                window.isPlaceholder = isPlaceholder;
                return window;
            */
