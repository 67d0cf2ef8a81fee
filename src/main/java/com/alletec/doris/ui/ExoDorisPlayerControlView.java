/*
 * A Media3 PlayerControlView subclass that adds no behaviour of its own: each of its three
 * constructors passes its context, attributes and default style straight to the matching
 * superclass constructor.
 */
package com.alletec.doris.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerControlView;

public class ExoDorisPlayerControlView extends PlayerControlView {
    public ExoDorisPlayerControlView(Context context) {
        super(context);
    }

    public ExoDorisPlayerControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExoDorisPlayerControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
