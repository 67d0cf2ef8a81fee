/*
 * Custom layout that inflates the bif_view layout into itself, keeps a black ColorDrawable
 * placeholder and holds the inflated image view with id bifImage. All three constructors call
 * initView, so both fields are set once construction finishes, whichever constructor the framework
 * or caller uses.
 */
package com.alletec.doris.ui.bif;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletec.doris.R;

public class BifPreviewImageView extends RelativeLayout {
    public ColorDrawable placeholder;
    public ImageView thumbnailView;

    public BifPreviewImageView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BifPreviewImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BifPreviewImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Inflating with this as root adds the layout's views as children, which is why
        // findViewById below can find bifImage.
        LayoutInflater.from(getContext()).inflate(R.layout.bif_view, this);
        placeholder = new ColorDrawable(Color.BLACK);

        thumbnailView = findViewById(R.id.bifImage);
    }
}
