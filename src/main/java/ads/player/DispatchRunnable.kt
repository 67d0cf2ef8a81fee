package ads.player

import android.view.View
import androidx.activity.ComponentDialog
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.room.MultiInstanceInvalidationClient
import animation.CallbackAnimatorListener
import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.internal.FileLruCache
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.firebase.installations.FirebaseInstallations
import dispatch.DispatchCallback
import media.other.scafc.ui.quiz.QuizScreen
import media.other.swansealib.club_widgets.Quiz_card
import reporting.ReportLog
import support.PendingTask
import app.rx2.m0_2
import app.sparse.s_2

// kind selects which task is run on the target
class DispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    /**
     * Each kind casts target to its own type, so a mismatched target throws ClassCastException.
     */
    override fun run() {
        val target = this.target
        when (kind) {
            0 -> (target as AdPlayback).update()
            1 -> ReportLog.write("sendKavaImpression called failed url = " + (target as String))
            2 -> (target as PendingTask).execute()
            // This fades the view to half opacity over 300 ms.
            3 -> (target as View).animate()?.alpha(0.5f)?.setDuration(300L)?.start()
            4 -> ComponentDialog.a(target as ComponentDialog)
            5 -> DashMediaSource.b(target as DashMediaSource)
            6 -> MultiInstanceInvalidationClient.b(target as MultiInstanceInvalidationClient)
            7 -> AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest)
            8 -> FileLruCache.b(target as FileLruCache)
            9 -> WorkInitializer.b(target as WorkInitializer)
            10 -> FirebaseInstallations.d(target as FirebaseInstallations)
            11 -> {
                val screen = target as QuizScreen
                try {
                    if (screen.cardsContainer!!.childCount > 0) {
                        val questions = screen.questions
                        if (questions != null && screen.currentIndex < questions.size) {
                            val topCard = screen.cardsContainer!!.getChildAt(screen.cardsContainer!!.childCount - 1)
                            val cardFace = (topCard as Quiz_card).cardFace
                            // Only cards showing face 4 or 5 are swiped away.
                            if (cardFace == 4 || cardFace == 5) {
                                // The card beneath the top one is hidden before the top card
                                // animates out.
                                screen.cardsContainer!!.getChildAt(screen.cardsContainer!!.childCount - 2).visibility =
                                    View.INVISIBLE
                                val view: View =
                                    screen.cardsContainer!!.getChildAt(screen.cardsContainer!!.childCount - 1) as Quiz_card
                                // For example, rotation 10 gives angle 50 and a move of +distance,
                                // while rotation -5 gives angle -45 and a move of -distance. A
                                // rotation of exactly 0 goes the negative way.
                                var distance = screen.swipeDistance
                                val callback = DispatchCallback(screen, 18)
                                val rotation = view.rotation
                                val angle: Float
                                // the card is swiped out on the side it is already tilted to
                                if (rotation > 0.0f) {
                                    angle = rotation + 40.0f
                                } else {
                                    distance = -distance
                                    angle = rotation - 40.0f
                                }
                                view.animate().translationX(distance.toFloat()).rotation(angle).setDuration(500L)
                                    .setListener(CallbackAnimatorListener(callback)).start()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // errors while swiping the card are ignored
                }
            }
            12 -> (target as q1.j_2).n.start()
            13 -> (target as m0_2).c()
            else -> {
                val collector = target as s_2
                val eventTime = collector.u()
                // Event 1028 is recorded before the listeners are released.
                collector.Q(eventTime, 1028, H0.d(eventTime))
                val listeners = collector.j
                val holders = listeners.d
                // Every holder gets d set, but only holders with c set receive their flags. The
                // list is cleared only after all holders have been visited.
                for (holder in holders) {
                    holder.d = true
                    if (holder.c) {
                        val flags = holder.b.b()
                        val listener = holder.a
                        listeners.c.a(listener, flags)
                    }
                }
                holders.clear()
                // The g flag is set only after the holders list has been emptied.
                listeners.g = true
            }
        }
    }
}
