/*
 * Shows a floating text label below this image view while the view has focus. The label is a
 * separate TextView that setLabel places in a parent supplied by the caller. onAttachedToWindow
 * re-adds the label to that parent and starts listening for layout changes. Focus changes, layout
 * changes and setLabel each post a task that either fills in the label and positions it from this
 * view's screen location, or hides it, so the label follows the view as it moves.
 */
package com.alletec.doris.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import media.other.scafc.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class LabeledImageView extends AppCompatImageView implements View.OnLayoutChangeListener {
    public TextView labelView;
    /**
     * Set only by setLabel with a non-null parent. Until then it is null, and attaching adds no
     * label anywhere.
     */
    public ViewGroup labelParent;
    public String labelText;
    /**
     * Pixel width from getTextWidth, stored by setLabel. getTargetX uses it to centre the label
     * and to clamp its right edge.
     */
    public float labelWidth;

    public LabeledImageView(Context context) {
        super(context);
        initLabelView();
    }

    public LabeledImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLabelView();
    }

    public LabeledImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLabelView();
    }

    public final void initLabelView() {
        labelView = new TextView(getContext(), null, 0, R.style.DorisUiText_CaptionMinus_NativeVod);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelView.setLayoutParams(params);
        labelView.setVisibility(View.GONE);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Removing before adding keeps the label from being added twice to the same parent,
            // which would throw. It also re-adds the label as the parent's last child.
            if (labelParent != null) {
                labelParent.removeView(labelView);
                labelParent.addView(labelView);
            }
        }
        // The listener is registered on attach and removed on detach, so repositioning driven by
        // layout changes runs only while the view is attached.
        addOnLayoutChangeListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeOnLayoutChangeListener(this);
    }

    /**
     * Enables or disables image focus.
     * When is not enable then color is changed and selector is disabled.
     *
     * @param isEnable Determines if this image is enable
     */
    public void setEnable(boolean isEnable) {
        // An image that cannot take focus never reaches onFocusChanged with gainFocus set, so it
        // never shows its label that way.
        setFocusable(isEnable);
        if (!isEnable) {
            Drawable wrapDrawable = DrawableCompat.wrap(getDrawable());
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(getContext(), R.color.darker_gray));
        } else {
            Drawable wrapDrawable = DrawableCompat.wrap(getDrawable());
            // A null tint list clears the gray tint that was set when disabling.
            DrawableCompat.setTintList(wrapDrawable, null);
        }
    }

    public void setLabel(@Nullable ViewGroup parent, String label) {
        // A null parent leaves the parent, the text and the width unchanged.
        if (parent == null) {
            return;
        }
        labelParent = parent;
        labelText = label;
        // Once attached, onAttachedToWindow has run, so the label joins the parent here.
        if (isAttachedToWindow() && labelView.getParent() == null) {
            labelParent.addView(labelView);
        }

        // The width is measured before the post, so this posted task and later focus and layout
        // tasks all centre the label on it.
        labelWidth = getTextWidth(labelView, label);

        // Focus is read now, but the label is placed inside the posted task, which reads the
        // view's size and screen location when it runs.
        boolean focused = isFocused();
        post(() -> {
            if (focused) {
                labelView.setText(labelText);
                labelView.setVisibility(View.VISIBLE);
                labelView.setX(getTargetX());
                labelView.setY(getTargetY());
            } else {
                labelView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Centres the label under this view, then shifts it left if its end passes a point 90 px in
     * from the screen's right edge; the left edge is not clamped. Example: a screen width of 1920
     * gives right = 1830. A view at x 1700 with width 100 and a 300 px label starts at 1700 + 50 -
     * 150 = 1600 and ends at 1900, so it moves left by 70 to 1530.
     */
    private float getTargetX() {
        final int marginEnd = 90;
        float right = getResources().getDisplayMetrics().widthPixels - marginEnd;
        int[] xy = getXY();
        float labelStartX = xy[0] + getWidth() / 2f - labelWidth / 2f;
        float labelEndX = labelStartX + labelWidth;
        if (labelEndX > right) {
            labelStartX = labelStartX - (labelEndX - right);
        }
        return labelStartX;
    }

    private float getTargetY() {
        int[] xy = getXY();
        // Places the label's top 25 px below this view's bottom edge on screen.
        return xy[1] + getHeight() + 25;
    }

    private int[] getXY() {
        int[] xy = new int[2];
        getLocationOnScreen(xy);
        return xy;
    }

    /**
     * Text is measured with the bold font resource at the TextView's text size, and the result is
     * truncated to whole pixels.
     */
    private float getTextWidth(TextView textView, String text) {
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.heldane_display_bold);
        Paint paint = new Paint();
        paint.setTypeface(font);
        paint.setTextSize(textView.getTextSize());
        return (int) paint.measureText(text);
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // v is this view, since the listener is only ever added to itself.
        boolean focused = v.isFocused();
        post(() -> {
            if (focused) {
                labelView.setText(labelText);
                labelView.setVisibility(View.VISIBLE);
                labelView.setX(getTargetX());
                labelView.setY(getTargetY());
            } else {
                labelView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        post(() -> {
            if (gainFocus) {
                labelView.setText(labelText);
                labelView.setVisibility(View.VISIBLE);
                labelView.setX(getTargetX());
                labelView.setY(getTargetY());
            } else {
                labelView.setVisibility(View.GONE);
            }
        });
    }

}
