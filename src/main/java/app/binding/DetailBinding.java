/*
 * Gathers references to the views of one detail screen: header images and labels, rows of labels
 * and icons, dividers, a footer, a RecyclerView and a Toolbar. inflate creates the view tree from
 * a layout resource and passes its root to bind. bind fetches each view by ID and feeds them to
 * the constructor in parameter order. The resulting object only stores references, and getRoot
 * exposes the RelativeLayout root so the whole screen can be used as one View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

/**
 * All fields are final, so the binding mirrors one inflated tree and must be rebuilt through bind
 * if that tree is replaced.
 */
public final class DetailBinding implements ViewBinding {
    /**
     * Root of the tree; the cast in bind requires the layout's top element to be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LabelView titleLabel;

    @NonNull
    public final LabelView subtitleLabel;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final LabelView detailLabel;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final LabelView nameLabel;

    @NonNull
    public final LabelView summaryLabel;

    @NonNull
    public final View separator;

    @NonNull
    public final LinearLayout listRow;

    @NonNull
    public final ConstraintLayout constraintContent;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final LabelView priceLabel;

    @NonNull
    public final LabelView dateLabel;

    @NonNull
    public final LabelView statusLabel;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores its arguments as given, with no lookups or checks. The order of the twenty-three
     * parameters is the contract bind relies on.
     */
    public DetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
            @NonNull LabelView titleLabel, @NonNull LabelView subtitleLabel,
            @NonNull RelativeLayout container, @NonNull LinearLayout actionRow,
            @NonNull LabelView detailLabel, @NonNull ImageView thumbnail,
            @NonNull LabelView nameLabel, @NonNull LabelView summaryLabel,
            @NonNull View separator, @NonNull LinearLayout listRow,
            @NonNull ConstraintLayout constraintContent, @NonNull View bottomDivider,
            @NonNull ImageView badge, @NonNull LabelView priceLabel,
            @NonNull LabelView dateLabel, @NonNull LabelView statusLabel,
            @NonNull RelativeLayout footer, @NonNull ImageView arrow, @NonNull ImageView chevron,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.container = container;
        this.actionRow = actionRow;
        this.detailLabel = detailLabel;
        this.thumbnail = thumbnail;
        this.nameLabel = nameLabel;
        this.summaryLabel = summaryLabel;
        this.separator = separator;
        this.listRow = listRow;
        this.constraintContent = constraintContent;
        this.bottomDivider = bottomDivider;
        this.badge = badge;
        this.priceLabel = priceLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.footer = footer;
        this.arrow = arrow;
        this.chevron = chevron;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same root instance on every call, so code that needs the screen as a single
        // View gets the top of the inflated tree.
        return rootView;
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout resource named activity_match_stats_by_player with no parent and
        // attachToRoot false. The returned tree is therefore detached, and its root layout
        // parameters are not resolved against any parent until the caller adds it somewhere.
        return bind(inflater.inflate(media.other.scafc.R.layout.activity_match_stats_by_player, null, false));
    }

    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
        // Each findViewById searches rootView and all its descendants and yields null for an
        // absent ID; for example, a layout without the chevron ID leaves chevron null. Arguments
        // are matched only by position, so swapping two lookups of the same type, such as the
        // price and date labels, compiles and swaps those two fields.
        return new DetailBinding((RelativeLayout) rootView,
                rootView.findViewById(media.other.scafc.R.id.avatar),
                rootView.findViewById(media.other.scafc.R.id.title_label),
                rootView.findViewById(media.other.scafc.R.id.subtitle_label),
                rootView.findViewById(media.other.scafc.R.id.container),
                rootView.findViewById(media.other.scafc.R.id.action_row),
                rootView.findViewById(media.other.scafc.R.id.detail_label),
                rootView.findViewById(media.other.scafc.R.id.thumbnail),
                rootView.findViewById(media.other.scafc.R.id.name_label),
                rootView.findViewById(media.other.scafc.R.id.summary_label),
                rootView.findViewById(media.other.scafc.R.id.separator),
                rootView.findViewById(media.other.scafc.R.id.list_row),
                rootView.findViewById(media.other.scafc.R.id.constraint_content),
                rootView.findViewById(media.other.scafc.R.id.bottom_divider),
                rootView.findViewById(media.other.scafc.R.id.badge),
                rootView.findViewById(media.other.scafc.R.id.price_label),
                rootView.findViewById(media.other.scafc.R.id.date_label),
                rootView.findViewById(media.other.scafc.R.id.status_label),
                rootView.findViewById(media.other.scafc.R.id.footer),
                rootView.findViewById(media.other.scafc.R.id.arrow),
                rootView.findViewById(media.other.scafc.R.id.chevron),
                rootView.findViewById(media.other.scafc.R.id.recycler_view),
                rootView.findViewById(media.other.scafc.R.id.toolbar));
    }
}
