// Stand-in for Kaltura PlayKit (not served here): the player view; shows an empty black surface (nothing is decoded here).
package com.kaltura.playkit;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class PKView extends FrameLayout {
    private final View surface;

    public PKView(Context context) {
        super(context);
        surface = new View(context);
        surface.setBackgroundColor(Color.BLACK);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    public void hideVideoSurface() { surface.setVisibility(GONE); }
    public void showVideoSurface() { surface.setVisibility(VISIBLE); }
}
