package ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The common holder of the feed's rows: keeps the row view for binders and click handlers. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public BaseViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
