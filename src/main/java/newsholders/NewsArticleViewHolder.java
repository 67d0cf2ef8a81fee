package newsholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import media.other.scafc.R;
import ui.base.BaseViewHolder;

/**
 * A news article row of a feed (view_article_item_latest_news): picture, title, age, category,
 * a video marker and the lock badge layout.
 */
public final class NewsArticleViewHolder extends BaseViewHolder {
    public final ImageView image;
    public final TextView titleLabel;
    public final TextView dateLabel;
    public final TextView categoryLabel;
    public final View videoIcon;
    public final RelativeLayout badgeLayout;

    public NewsArticleViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.photoView);
        titleLabel = view.findViewById(R.id.titleLabel);
        dateLabel = view.findViewById(R.id.dateLabel);
        categoryLabel = view.findViewById(R.id.categoryLabel);
        videoIcon = view.findViewById(R.id.videoIcon);
        badgeLayout = view.findViewById(R.id.badgeLayout);
    }
}
