package app.news.stories;

import android.animation.AnimatorSet;
import android.view.MotionEvent;
import android.view.View;

import app.ui2.StoriesProgressController;

/**
 * Pauses the current story's progress animation while a finger is down and resumes it on any other
 * action, unless the app bar is collapsed.
 */
public final class AnimationTouchListener implements View.OnTouchListener {
    public final NewsStoriesFragment fragment;

    public AnimationTouchListener(NewsStoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes every event, so this view receives the whole gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Pause the current story animation while the finger is down.
            StoriesProgressController controller = this.fragment.storiesCache;
            AnimatorSet animatorSet = controller.animators.get(controller.currentIndex);
            if (animatorSet != null) {
                animatorSet.pause();
            }
        } else if (this.fragment.isFirstLayout) {
            this.fragment.storiesCache.playCurrentAnimation();
        }
        return true;
    }
}
