/*
 * Keeps an AppBarLayout from following nested scrolling once a fling is interrupted by a touch.
 * onNestedPreScroll records a fling when non-touch scroll arrives, and onInterceptTouchEvent turns
 * a touch during that fling into a block. While blocked, both nested scroll callbacks skip the
 * superclass. onStopNestedScroll clears both flags, so the next scroll sequence starts unblocked.
 */
package othermedia.android.clubcast_lib.fensatro_behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class NoBounceBehavior extends AppBarLayout.Behavior {

    public boolean flingStarted = false;
    /**
     * While true, scroll deltas are not passed to AppBarLayout.Behavior, so the bar does not move
     * and consumes nothing from them.
     */
    public boolean bounceBlocked = false;

    public NoBounceBehavior() {}

    public NoBounceBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent,
                                               @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        // A touch arriving while a fling is still running stops further nested scrolling
        if (flingStarted) bounceBlocked = true;
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public final void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                     @NonNull AppBarLayout child, @NonNull View target, int dxConsumed,
                                     int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!bounceBlocked)
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                    dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                           @NonNull AppBarLayout abl, @NonNull View target,
                                           int dx, int dy, @NonNull int[] consumed, int type) {
        // The flag is set before the block check, so the first fling pre-scroll still reaches the
        // superclass unless a touch had already blocked it.
        if (type == ViewCompat.TYPE_NON_TOUCH) flingStarted = true;
        if (!bounceBlocked)
            super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    }

    @Override
    public final void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                            @NonNull AppBarLayout abl, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        flingStarted = false;
        bounceBlocked = false;
    }

}
