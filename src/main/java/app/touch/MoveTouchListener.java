package app.touch;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {
    // Consumes move events only.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // Other actions return false and pass through.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
