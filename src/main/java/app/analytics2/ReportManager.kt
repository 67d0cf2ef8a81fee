/*
 * Saves analytics events and merged reports as Gson JSON files in private app directories, and
 * also serves as a player listener and an Rx Maybe observer. The single target field is cast to
 * whatever type each caller needs. File methods need an Application, the Maybe callbacks need a
 * coroutine continuation, and buffering events need a PlayerOverlayFragment. An instance only
 * works with the methods that match what it was built with, and getInstance builds the
 * Application-backed one.
 */
package app.analytics2

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.analytics.events.DispatchAdapter
/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import app.coroutines2.PendingContinuation
import app.files.writeString
import app.ids.randomUuidFor
import app.player.PlayerEventListener
import app.player.events.PlayerError
import app.player.events.PlayerEvent
import app.player.events.PlayerState
*/
import app.storage.ReportStorage
import app.util.views.ViewUtils
import com.google.gson.GsonBuilder
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import com.dalrelia.ccanalitycs.fensatro_analytics.data.Report
import com.streamamg.amg_playkit.constants.AMGPlayerState as PlayerState
import com.streamamg.amg_playkit.interfaces.AMGPlayKitListener as PlayerEventListener
import com.streamamg.amg_playkit.models.AMGPlayKitError as PlayerError
import com.streamamg.amg_playkit.models.AMGPlayKitState as PlayerEvent
import com.streamamg.amg_playkit.playkitExtensions.FlavorAsset
import kotlinx.coroutines.CancellableContinuation as PendingContinuation
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import java.io.File
import android.view.Gravity
import android.view.ViewGroup

/**
 * Offline report saving helper
 */
class ReportManager @JvmOverloads constructor(@JvmField var target: Any? = null) :
    PlayerEventListener, MaybeObserver<Any?>, ReportStorage {

    /**
     * Gives a file in the private cca-events directory, named by the id from
     * DispatchAdapter.randomUuid; nothing is created on disk until the caller writes to it.
     */
    fun eventFile(): File {
        val uuid = DispatchAdapter.randomUuid("toString(...)")
        return File((target as Application).getDir("cca-events", Context.MODE_PRIVATE), uuid)
    }

    /**
     * Only fields marked with Gson's Expose annotation are written. Any failure, including a
     * target that is not an Application, is swallowed, so the event is not saved and the caller
     * isn't told.
     */
    override fun saveEvent(eventData: CcaEventData?) {
        try {
            synchronized(this) {
                val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                val json = gson.toJson(eventData)
                eventFile().writeText(json)
            }
        } catch (e: Exception) {
            // do nothing when failed
        }
    }

    /**
     * Writes the event data of all given reports as one JSON array into a new file under
     * cca-reports. Each report's own file is deleted only after that write succeeds. With an empty
     * list nothing is written and nothing is deleted, and a failed write also keeps the originals.
     */
    override fun saveReports(reports: List<Report>) {
        val events = reports.map { it.ccaEventData }
        val files = reports.map { it.file }
        var json = false
        var name: File? = null
        synchronized(this) {
            try {
                // report files are named after the current time in seconds, moved on to the next
                // free second when that name is already taken
                var seconds = (LocalDateTime.now()
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli() / 1000)
                // Names use whole seconds, for example 5999 ms gives "5". A save in a second that
                // already has a file takes the next unused second instead.
                val dir = (target as Application).getDir("cca-reports", Context.MODE_PRIVATE)
                name = File(dir, seconds.toString())
                while (name!!.exists()) {
                    seconds++
                    name = File(dir, seconds.toString())
                }
                if (events.isNotEmpty()) {
                    val text = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                        .toJson(events)
                    name!!.writeText(text)
                    json = true
                }
            } catch (e: Exception) {
                // do nothing when failed
            }
        }
        // Deletion runs outside the lock, and only once the merged file has been written.
        if (json) {
            files.forEach { deleteReport(it) }
        }
    }

    /**
     * Player callbacks other than load-state changes are ignored.
     */
    override fun errorOccurred(error: PlayerError) {}

    override fun playEventOccurred(state: PlayerEvent) {}

    /**
     * Cancelling the waiting coroutine disposes the Rx subscription.
     */
    override fun onSubscribe(d: Disposable) {
        (target as PendingContinuation<Any?>).invokeOnCancellation { d.dispose() }
    }

    override fun stopEventOccurred(state: PlayerEvent) {}

    override fun durationChangeOccurred(state: PlayerEvent) {}

    override fun bitrateChangeOccurred(list: List<FlavorAsset>?) {}

    /**
     * Acts only on a Buffering state, and only while the fragment's overlayShown is false. It
     * walks up from the player view, records layout anchors on the fragment, and builds a
     * full-size overlay. overlayShown is only read here, so this repeats on every buffering event
     * until something else sets it.
     */
    override fun loadChangeStateOccurred(event: PlayerEvent) {
        if (event.state == PlayerState.Buffering) {
            val fragment = target as PlayerOverlayFragment
            if (!fragment.overlayShown) {
                // find the enclosing root layout of the player
                var parent: ViewParent? = fragment.playerView?.parent
                var root: View? = null
                while (parent != null) {
                    // The first RelativeLayout ancestor with this fixed id becomes the root; if
                    // none matches, rootLayout becomes null.
                    if (parent is RelativeLayout && parent.id == 2131361900) {
                        root = parent
                        break
                    }
                    parent = parent.parent
                }
                fragment.rootLayout = root

                // find the container holding the player frame
                var frameParent: ViewParent? = fragment.playerView?.parent
                var container: ViewParent? = null
                // Climbs until an ancestor LinearLayout has a FrameLayout with the fixed id
                // somewhere below it. That frame's parent, not the ancestor, is the recorded
                // container.
                while (frameParent != null) {
                    if (frameParent is LinearLayout) {
                        val frame = frameParent.findViewById<FrameLayout>(2131363627)
                        if (frame != null) {
                            container = frame.parent
                            break
                        }
                    }
                    frameParent = frameParent.parent
                }
                fragment.overlayParent = container

                // The overlay fills its parent and sits 12 dp up through elevation. It is only
                // stored on the fragment and is not added to any view here.
                val overlay = LinearLayout(fragment.requireContext())
                overlay.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                overlay.id = 2131363629
                overlay.elevation = ViewUtils.dpToPx(12.0f)
                overlay.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131099695))
                // Setting a click listener makes the overlay clickable, so taps on it are consumed
                // instead of reaching the views beneath.
                overlay.setOnClickListener(NoOpClickListener())
                fragment.overlayLayout = overlay

                // Repeats the same search to get the frame itself, which is then set to fill its
                // parent, centred.
                var searchParent: ViewParent? = fragment.playerView?.parent
                var frameLayout: FrameLayout? = null
                while (searchParent != null) {
                    if (searchParent is LinearLayout) {
                        val frame = searchParent.findViewById<FrameLayout>(2131363627)
                        if (frame != null) {
                            frameLayout = frame
                            break
                        }
                    }
                    searchParent = searchParent.parent
                }
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                params.gravity = Gravity.CENTER
                // If no frame was found, nothing is resized and playerFrame becomes null.
                if (frameLayout != null) {
                    frameLayout.layoutParams = params
                }
                fragment.playerFrame = frameLayout
            }
        }
    }

    /**
     * A Maybe ends with exactly one of onSuccess, onComplete or onError, so the continuation is
     * resumed once. It gets null when empty, the value on success, or the error as a thrown
     * exception.
     */
    override fun onComplete() {
        (target as PendingContinuation<Any?>).resumeWith(Result.success(null))
    }

    override fun onError(e: Throwable) {
        (target as PendingContinuation<Any?>).resumeWith(Result.failure(e))
    }

    override fun onSuccess(t: Any) {
        (target as PendingContinuation<Any?>).resumeWith(Result.success(t))
    }

    companion object {
        @Volatile
        @JvmField
        var instance: ReportManager? = null

        /**
         * The instance for the application, made on first use.
         */
        @JvmStatic
        fun getInstance(context: Context): ReportManager {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second check inside it stops two threads from both building an instance. The
            // application context is kept rather than the one passed in.
            return instance ?: synchronized(ReportManager::class.java) {
                instance ?: ReportManager(context.applicationContext as Application).also { instance = it }
            }
        }

        /**
         * The result of delete is ignored, so a file that can't be removed stays in place without
         * any error.
         */
        @JvmStatic
        fun deleteReport(file: File) {
            file.delete()
        }
    }
}
