package ads.player

import android.view.View
import animation.CallbackAnimatorListener
import dispatch.DispatchCallback
import media.other.scafc.ui.quiz.QuizScreen
import media.other.swansealib.club_widgets.Quiz_card
import reporting.ReportLog
import support.PendingTask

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
            // Kinds 4 to 10, 12, 13 and the default ran library internals (ComponentDialog,
            // media3's DashMediaSource and analytics collector, Room, Facebook, datatransport,
            // Firebase Installations). Those libraries do that work themselves; nothing in the
            // app posts these kinds.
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
                                screen.cardsContainer!!.getChildAt(screen.cardsContainer!!.childCount - 2)?.visibility =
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
        }
    }
}
