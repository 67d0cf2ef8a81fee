/*
 * Horizontal playlist strip that inflates playlist_view and wires its RecyclerView to a
 * PlaylistAdapter with a spacing decoration. The view acts as the adapter's selection listener.
 * Adapter callbacks pass through this view to an outer SelectionListener, and focus callbacks are
 * reduced to changes in whether any laid-out tile is focused. setVideoTiles replaces the adapter's
 * list and rebinds it. The adapter's back-reference to this view is set at init and on attach and
 * cleared on detach.
 */
package com.alletec.doris.ui.playlist;

import model.VideoTile;

import playlist.SelectionListener;
import playlist.PlaylistAdapter;
import playlist.ItemSpacingDecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alletec.doris.R;

import java.util.List;

public class PlaylistView extends RelativeLayout implements SelectionListener {

    public RecyclerView recyclerView;
    public PlaylistAdapter adapter;
    public SelectionListener selectionListener;

    public boolean hasFocus;

    public PlaylistView(Context context) {
        super(context);
        initViews();
    }

    public PlaylistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PlaylistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.playlist_view, this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ItemSpacingDecoration());

        adapter = new PlaylistAdapter();
        recyclerView.setAdapter(adapter);
        // The back-reference is set from construction onward, not only after the first attach.
        // Detach later clears it, and re-attach restores it.
        adapter.selectionListener = this;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            adapter.selectionListener = this;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter != null) {
            adapter.selectionListener = null;
        }
    }

    @Override
    public void setNextFocusUpId(@IdRes int nextFocusUpId) {
        super.setNextFocusUpId(nextFocusUpId);
        // Before initViews has run this is null, and only this view's own id is set.
        if (recyclerView == null) return;
        // Only children currently laid out receive the id. Tiles bound later are not updated by
        // this loop.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setNextFocusUpId(nextFocusUpId);
        }
    }

    // Recomputes whether any tile holds focus and reports only actual changes.
    @Override
    public final void onFocusChanged(boolean hasFocus) {
        if (adapter == null) return;
        // With an empty adapter, hasFocus stays as it was and nothing is reported.
        if (adapter.getItemCount() == 0) return;

        boolean newFocus = false;
        // The hasFocus argument is ignored. Focus is read from the RecyclerView's current
        // children, so tiles scrolled out of the layout never count.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            if (recyclerView.getChildAt(i).isFocused()) {
                newFocus = true;
                break;
            }
        }

        // Example: two calls in a row that both find a focused tile report true only once. A later
        // call that finds none reports false once.
        if (newFocus == this.hasFocus)
            return;

        this.hasFocus = newFocus;

        if (selectionListener != null) {
            selectionListener.onFocusChanged(this.hasFocus);
        }
    }

    @Override
    public final void onTileSelected(VideoTile item) {
        if (selectionListener != null) {
            selectionListener.onTileSelected(item);
        }
    }

    public void setVideoTiles(List<VideoTile> videoTiles) {
        // The new list goes straight into the adapter field. notifyDataSetChanged then rebinds
        // every row instead of animating individual item changes.
        adapter.videoTiles = videoTiles;
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectionListener(@NonNull SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

}
