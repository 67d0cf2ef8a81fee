package app.ui2

import android.animation.AnimatorSet
import androidx.core.view.get
import androidx.core.widget.ContentLoadingProgressBar
import media.other.scafc.ui.news.news_stories.NextArticleAction
import media.other.swansealib.club_widgets.Stories_bar
import java.util.HashMap

/**
 * Holds one AnimatorSet per story index in animators, with currentIndex naming the story being
 * shown.
 */
class StoriesProgressController {

    @JvmField var animators: HashMap<Int, AnimatorSet>? = null
    @JvmField var currentIndex: Int = 0
    var storiesBar: Stories_bar? = null

    companion object {

        @JvmField
        var instance : StoriesProgressController? = null

        /** The shared controller, created on first use under the class lock. */
        @JvmStatic
        fun getInstance(): StoriesProgressController {
            if (instance == null) {
                synchronized(StoriesProgressController::class.java) {
                    if (instance == null) {
                        instance = StoriesProgressController()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * animators must be set before this is called; indexes without an animator are skipped.
     * Running animations of every bar are paused, and bars from index onward have their progress
     * reset to 0.
     */
    fun showStory(index: Int, nextArticle: NextArticleAction) {

        currentIndex = index

        // animator
        storiesBar?.let {

            // previous bars: pause running animations
            for (i in 0 until index) {
                if (animators!![i] != null) {
                    if (animators!![i]!!.isRunning) animators!![i]?.pause()

                }
                it.setFull(i, false)
            }

            // next bars: pause running animations and reset progress
            it.getStoriesCount()?.let { storiesCount ->

                for (i in index until storiesCount) {

                    if (animators!![i] != null) {
                        if (animators!![i]!!.isRunning) animators!![i]?.pause()
                    }

                    it.let { view ->
                        if (view.rootView != null) {
                            // Only bars present as children of rootView are reset, and each
                            // child must be a ContentLoadingProgressBar.
                            if (view.rootView!!.childCount > i) {
                                (view.rootView!!.get(i) as ContentLoadingProgressBar).progress = 0
                            }
                        }
                    }
                }
            }
        }

        // play current animation
        playCurrentAnimation()

        // attach the next-article listener to the current animation
        if (animators!![index] != null) {
            // Listeners attached by earlier calls are removed, so only one stays attached.
            animators!![index]?.listeners?.filterIsInstance<AnimatorEndListener>()
                ?.forEach { l -> animators!![index]?.removeListener(l) }
            animators!![index]?.addListener(AnimatorEndListener(nextArticle))
        }
    }

    fun playCurrentAnimation() {

        // A paused animation resumes where it stopped, one that is not running starts from the
        // beginning, and one running unpaused is left as is.
        if ((animators?.containsKey(currentIndex)) == true) {
            if (animators!![currentIndex]!!.isRunning == true &&
                animators!![currentIndex]!!.isPaused()) {
                animators!![currentIndex]!!.resume()
            } else if (animators!![currentIndex]!!.isRunning == false) {
                animators!![currentIndex]!!.start()
            }
        }
    }


}
