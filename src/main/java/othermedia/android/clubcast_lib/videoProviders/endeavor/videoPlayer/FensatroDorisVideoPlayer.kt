/*
 * An open, empty AppCompatActivity that other classes can extend.
 */
package othermedia.android.clubcast_lib.videoProviders.endeavor.videoPlayer

import androidx.appcompat.app.AppCompatActivity

open class FensatroDorisVideoPlayer : AppCompatActivity() {
}
