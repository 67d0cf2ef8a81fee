/*
 * Builds the Cast framework configuration. It combines a media notification with skip, play/pause
 * and stop-casting actions, media options that open ExpandedControlsActivity and pick images
 * through WebImagePicker, and launch options that accept Android receivers, all under a fixed
 * receiver application id. The framework reads this provider when it sets up its context, and
 * WebImagePicker then chooses which of a media item's images is shown.
 */
package othermedia.android.clubcastbase.ui.video.cast

import android.content.Context
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.common.images.WebImage
import ui.player.CastConstants
import othermedia.android.clubcastbase.ui.video.cast.ExpandedControlsActivity

/**
 * Provides Cast Options for the creation of CastContext and optional notification parameters.
 */
class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        // The int array indexes into the action list, so the compact notification shows toggle
        // playback (index 1) and stop casting (index 2) but not skip next (index 0).
        val notificationOptions = NotificationOptions.Builder()
            .setActions(
                listOf(
                    MediaIntentReceiver.ACTION_SKIP_NEXT,
                    MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                    MediaIntentReceiver.ACTION_STOP_CASTING), intArrayOf(1, 2))
            .setTargetActivityClassName(CastConstants.TARGET_ACTIVITY_CLASS_NAME)
            .build()

        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions).setImagePicker(WebImagePicker())
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()

        val launchOptions = LaunchOptions.Builder()
            .setAndroidReceiverCompatible(true).build()

        return CastOptions.Builder()
            .setLaunchOptions(launchOptions)
            .setReceiverApplicationId("CC1AD845")
            .setCastMediaOptions(mediaOptions)
            .build()

    }

    /**
     * Returning null adds no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
    class WebImagePicker : ImagePicker() {

        override fun onPickImage(mediaMetadata: MediaMetadata?, hints: ImageHints): WebImage? {
            val type = hints.type
            if (mediaMetadata != null && mediaMetadata.hasImages()) {
                val images = mediaMetadata.images
                // With a single image, or a hint type of 0, the first image is used; the else
                // branch can only run when there are at least two images, since hasImages
                // guarantees one and the size check rules out exactly one.
                return if (images.size == 1 || type == 0) {
                    images[0]
                } else images[1]
            }
            // Missing metadata or metadata without images gives the framework no image to show.
            return null
        }
    }
}
