/*
 * Thin static wrappers, each calling one newer Android framework API. None of them checks the OS
 * version itself, so each must be reached only on devices that have the API it calls.
 */
package app.tls;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.net.ssl.SSLSockets;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

/**
 * Static wrappers around newer platform APIs.
 */
public final class PlatformCompat {
    /**
     * Returns -1.0 when the format has no frame-rate entry, so a negative result means the rate is
     * unknown.
     */
    public static float frameRate(MediaFormat format) {
        return format.getFloat("frame-rate", -1.0F);
    }

    /**
     * A format with no rotation entry reports 0 degrees.
     */
    public static int rotationDegrees(MediaFormat format) {
        return format.getInteger("rotation-degrees", 0);
    }

    public static int mapImeOptions(PropertyMapper mapper) {
        // Registers the platform imeOptions attribute under the property name imeOptions and
        // returns the id the inspector uses to read that property.
        return mapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapTintMode(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("tintMode", attributeId);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    /**
     * The carrier name is fetched and discarded; nothing is returned to the caller.
     */
    public static void simCarrierName(TelephonyManager manager) {
        manager.getSimSpecificCarrierIdName();
    }

    /**
     * Passes 0 as the default style attribute, so only defStyleRes is recorded as the default
     * style.
     */
    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray array, int defStyleRes) {
        layout.saveAttributeDataForStyleable(context, styleable, attrs, array, 0, defStyleRes);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * The framework method takes flags before the executor and connection, so the arguments are
     * reordered from this wrapper's signature.
     */
    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }

    public static int mapTrackTint(PropertyMapper mapper, int trackTint) {
        return mapper.mapObject("trackTint", trackTint);
    }
}
