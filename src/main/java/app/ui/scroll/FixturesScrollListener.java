/*
 * Keeps a FixturesListFragment's top and bottom buttons tracking its selected row while the list
 * scrolls. Each scroll reads selectedPosition, topOffset and bottomOffset from the fragment; with
 * no selection both buttons are hidden, otherwise both are shown and shifted vertically by where
 * the selected row sits against the first and last visible rows.
 */
package app.ui.scroll;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import media.other.scafc.ui.fixtures.FixturesListFragment;

public final class FixturesScrollListener extends RecyclerView.OnScrollListener {

    public final FixturesListFragment fixtures;

    public FixturesScrollListener(FixturesListFragment fixtures) {
        this.fixtures = fixtures;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (fixtures.selectedPosition != RecyclerView.NO_POSITION) {
            fixtures.bottomButton.setVisibility(View.VISIBLE);
            fixtures.topButton.setVisibility(View.VISIBLE);

            // The list must use a LinearLayoutManager, or this cast throws.
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            final int firstPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstPosition != RecyclerView.NO_POSITION) {
                View topView = layoutManager.findViewByPosition(firstPosition);
                int top = topView.getTop();
                int displayHeight = topView.getHeight() - fixtures.topOffset;

                // Example: a 200-pixel row with topOffset 40 gives displayHeight 160; at top -180
                // the selected first row has 180 > 160, so the button shifts by 180 - 160 - 40 =
                // -20.
                if (firstPosition == fixtures.selectedPosition && displayHeight < Math.abs(top)) {
                    fixtures.topButton.setVisibility(View.VISIBLE);
                    int translation = Math.abs(top) - displayHeight - fixtures.topOffset;
                    fixtures.topButton.setTranslationY(translation);
                } else if (firstPosition <= fixtures.selectedPosition) {
                    // Also reached when the selected row is first but not scrolled past
                    // displayHeight, which holds the button at -topOffset.
                    fixtures.topButton.setTranslationY(-fixtures.topOffset);
                } else {
                    fixtures.topButton.setTranslationY(0);
                }
            }

            final int lastPosition = layoutManager.findLastVisibleItemPosition();
            if (lastPosition != RecyclerView.NO_POSITION) {
                final View bottomView = layoutManager.findViewByPosition(lastPosition);
                if (lastPosition == fixtures.selectedPosition) {
                    final int top1 = bottomView.getTop();
                    // Example: a 1000-pixel list whose selected last visible row starts at 900
                    // shifts the bottom button by 100.
                    final int translation = recyclerView.getHeight() - Math.abs(top1);
                    fixtures.bottomButton.setTranslationY(translation);
                } else if (lastPosition >= fixtures.selectedPosition) {
                    fixtures.bottomButton.setTranslationY(fixtures.bottomOffset);
                } else {
                    fixtures.bottomButton.setTranslationY(0);
                }
            }
        } else {
            fixtures.bottomButton.setVisibility(View.GONE);
            fixtures.topButton.setVisibility(View.GONE);
        }
    }
}
