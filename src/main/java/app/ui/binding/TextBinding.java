/*
 * Shared view helper that shows a TextView with given text or hides it when there is nothing to
 * show.
 */
package app.ui.binding;

import org.apache.commons.lang3.StringUtils;

import android.view.View;
import android.widget.TextView;

public abstract class TextBinding {

    /**
     * Shows the text if non-null, non-blank. Otherwise hides.
     */
    public static void setTextOrHide(TextView view, String text) {
        // A null view is tolerated in both branches; blank text uses GONE, so the view also gives
        // up its layout space.
        if (text == null || StringUtils.isBlank(text)) {
            if (view != null) view.setVisibility(View.GONE);
        } else {
            if (view != null) view.setVisibility(View.VISIBLE);
            if (view != null) view.setText(text);
        }
    }
}
