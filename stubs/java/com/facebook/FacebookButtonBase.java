// Stand-in for the Facebook SDK (not served here): the base of the Facebook login button, a plain
// Button; a tap runs the listeners set on it, no Facebook login takes place.
package com.facebook;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public abstract class FacebookButtonBase extends Button {
    protected FacebookButtonBase(Context context) {
        super(context);
    }

    protected FacebookButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
