/*
 * Frame layout that sends upward focus moves to a caller-supplied list of views and otherwise uses
 * the framework's normal focus search. setNextFocusUpViews appends views, and focusSearch walks
 * them in insertion order on each up move. A global focus-change listener is added on attach and
 * removed on detach. The focus-processor and change-listener setters accept values without storing
 * them.
 */
package com.alletec.doris.ui.bottomcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;

public class BottomComponentLayout extends FrameLayout {

    @IdRes
    public static final int DEFAULT_FOCUS = 0;

    @NonNull
    public final ArrayList<View> nextFocusUpViews = new ArrayList<>();

    // Registered while attached; currently reacts to no focus change.
    @NonNull
    public final ViewTreeObserver.OnGlobalFocusChangeListener focusChangeListener = (oldFocus, newFocus) -> {
    };

    public BottomComponentLayout(Context context) {
        super(context);
    }

    public BottomComponentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setFocusProcessor(FocusProcessor processor) {
    }

    public void setOnChangedListener(OnChangedListener l) {
    }

    /**
     * This appends rather than replaces, so repeated calls grow the list and keep duplicates.
     * Passing no arguments adds nothing.
     */
    public void setNextFocusUpViews(View ... viewsToFocus) {
        nextFocusUpViews.addAll(Arrays.asList(viewsToFocus));
    }

    // Moving up goes to the first visible view registered through setNextFocusUpViews.
    @Override
    public final View focusSearch(View focused, int direction) {
        if (direction == FOCUS_UP) {
            for (View view : nextFocusUpViews) {
                // Null entries and invisible or gone views are skipped. If none qualify, the
                // default search below runs.
                if (view != null && view.getVisibility() == VISIBLE) {
                    return view;
                }
            }
        }
        return super.focusSearch(focused, direction);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalFocusChangeListener(focusChangeListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removal needs the same listener instance that was added, which the final field
        // guarantees across attach and detach cycles.
        getViewTreeObserver().removeOnGlobalFocusChangeListener(focusChangeListener);
        super.onDetachedFromWindow();
    }

    public interface FocusProcessor {
    }

    public interface OnChangedListener {
    }

}
