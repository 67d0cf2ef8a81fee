/*
 * Final view holder that passes its item view to BaseViewHolder and adds nothing else.
 */
package app.ui.holder;

import android.view.View;

import ui.base.BaseViewHolder;

public final class ViewHolder extends BaseViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
