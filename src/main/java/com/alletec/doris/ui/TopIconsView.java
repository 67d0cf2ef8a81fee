/*
 * Keeps D-pad left and right focus moves from leaving this row of icons past its ends. On a left
 * or right key-down, if the focused direct child is the visible child at that end of the row, the
 * event is consumed. Every other event goes through normal dispatch. The last visible child in
 * child order counts as the left end, and the first counts as the right end.
 */
package com.alletec.doris.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class TopIconsView extends ConstraintLayout {

    public TopIconsView(@NonNull Context context) {
        super(context);
    }

    public TopIconsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopIconsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scans from the last child back, returning -1 if no child is visible.
     */
    private int getLeftMostVisibleChildPosition() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i).getVisibility() == VISIBLE) {
                return i;
            }
        }
        return -1;
    }

    private int getRightMostVisibleChildPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() == VISIBLE) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            View currentlyFocusedView = findFocus();
            if (currentlyFocusedView != null) {
                int currentlyFocusedIndex = indexOfChild(currentlyFocusedView);
                int leftPosition = getLeftMostVisibleChildPosition();
                int rightPosition = getRightMostVisibleChildPosition();
                // Example: with visible children at indexes 0, 1 and 2, LEFT is swallowed when
                // index 2 has focus, and RIGHT when index 0 has focus.
                if (currentlyFocusedIndex == leftPosition && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                    return true;
                }
                if (currentlyFocusedIndex == rightPosition && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

}
