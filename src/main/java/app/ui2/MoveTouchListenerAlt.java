package app.ui2;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListenerAlt implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Consumes only ACTION_MOVE. Taps and all other events still reach the view.
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }
}
