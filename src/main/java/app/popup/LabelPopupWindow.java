/*
 * Non-focusable popup sized to wrap its RelativeLayout content, exposing the layout's two text
 * views and a padding read from dimension resources.
 */
package app.popup;

import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.R;

public final class LabelPopupWindow extends PopupWindow {

    public final TextView titleView;
    public final TextView detailView;
    public final int padding;

    public LabelPopupWindow(@NonNull RelativeLayout contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // getDimension returns pixels as a float and the cast truncates, so 12.7px becomes 12.
        padding = (int) contentView.getResources().getDimension(R.dimen.popup_padding);
        titleView = contentView.findViewById(R.id.praser_sr_text1);
        detailView = contentView.findViewById(R.id.parser_sr_text2);
    }
}
