package media.other.scafc.ui.singlesignon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Entrance animation of one register form field: the field is shown when its animation starts,
 * and the callback (only the last field has one) is told when it ends.
 */
public final class FieldAnimationListener extends AnimatorListenerAdapter {
    private final View field;
    private final AnimationCallback callback;

    public FieldAnimationListener(View field, AnimationCallback callback) {
        this.field = field;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        field.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (callback != null) {
            callback.onFinished();
        }
    }
}
