/*
 * Abstract fullscreen host for the player fragment. Subclasses supply the media fields, and
 * onCreate copies them into the fragment's argument bundle once, on first creation. The status bar
 * is hidden but can be swiped back briefly. Leaving the activity through the user-leave path
 * switches it to picture-in-picture.
 */
package ui.player

import android.app.PictureInPictureParams
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import media.other.scafc.R

/**
 * Fullscreen activity that hosts the video player fragment and switches to
 * picture-in-picture when the user leaves it.
 */
abstract class MediaPlayerActivity : AppCompatActivity() {
    /**
     * The fields below are read only in onCreate while the arguments are built, so a subclass must
     * set them before super.onCreate runs; later changes are not copied.
     */
    @JvmField
    var mediaBaseUrl: String = ""
    /**
     * Subclasses may override this; the default null is passed as the analyticsAccountCode
     * argument.
     */
    open val analyticsAccountCode : String?
        get() = null
    @JvmField
    var sessionKey: String? = null
    @JvmField
    var entryId: String? = null
    @JvmField
    var videoTitle: String? = null
    @JvmField
    var thumbnailUrl: String? = null
    @JvmField
    var partnerId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_player_activity)

        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        window.statusBarColor = ContextCompat.getColor(this, android.R.color.black)
        val controller = ViewCompat.getWindowInsetsController(window.decorView)
        controller?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller?.hide(WindowInsetsCompat.Type.statusBars())

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would swap in a fresh instance.
        // commitAllowingStateLoss does not throw if state was already saved, but the transaction
        // may then be lost.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    CastConstants().apply {
                        arguments = Bundle().apply {
                            putString("k-session", sessionKey)
                            putString("entry_id", entryId)
                            putBoolean("uiCompactStyle", false)
                            putString("mediabase", mediaBaseUrl )
                            putString("video_title", videoTitle)
                            putString("thumbnail_url", thumbnailUrl)
                            putInt("partnerId", partnerId)
                            putString("class_name", this@MediaPlayerActivity.localClassName)
                            putString("vastURL", null)
                            putBoolean("enable_cast", false)
                            putString("analyticsAccountCode", analyticsAccountCode)
                            putBoolean("enableFullScreen", false)
                        }
                    }
                    )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Called when the user leaves the activity, for example by pressing Home; picture-in-picture
     * is entered with default parameters each time.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        //pip mode
        enterPictureInPictureMode(PictureInPictureParams.Builder().build())
    }

}
