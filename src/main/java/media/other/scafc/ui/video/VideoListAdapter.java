/*
 * Binds a flat list of SponsorLinkClick models into a RecyclerView, choosing a layout and a holder
 * from each model's viewType. getItemViewType reads viewType from the item at a position,
 * onCreateViewHolder inflates the matching layout and stores child views in the holder, and
 * onBindViewHolder casts the holder back to that subtype and fills it from the model. A section
 * row (type 2) builds a nested horizontal VideoListAdapter over its own items, so this one class
 * draws both the outer vertical list and each inner carousel. Click listeners are created on each
 * bind and receive this adapter together with a key, the holder or stringsHelper.
 */
package media.other.scafc.ui.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.LiveStreamsFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.ItemDatum;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

import app.ui2.AppComponents;
import app.ui2.LoginLaunchListener;
import actions.PromptClickListener;
import app.ui2.ServiceActionListener;
import app.ui2.ServiceCallListener;
import images.ImageLoader;
import app.source.DateFormatter;
import app.util.views.ViewUtils;
import app.util.AppUtils;
import app.media.dispatch.BundleFactory;
import media.other.scafc.R;
import models.LiveStreamData;
import models.SponsorLinkClick;

/**
 * Each item must be a SponsorLinkClick whose runtime subtype matches the cast that
 * onBindViewHolder makes for its viewType, or binding fails with a ClassCastException.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor keeps the caller's list reference, so getItemCount, getItemViewType and
     * onBindViewHolder all read whatever the caller has put in that list.
     */
    public final ArrayList items;
    public final Context context;
    public final BaseVideoFragment.VideoInteractionListener listener;
    /**
     * The fragment passes the screen width in pixels here, each nested section adapter receives
     * the same value, and FeaturedViewHolder sets its root width from it.
     */
    public final int itemWidth;
    /**
     * Built once from the context; the prompt, live and action binds read their string resources
     * through its context and pass it to their click listeners.
     */
    public final AppComponents stringsHelper;

    public VideoListAdapter(Context context,
                            ArrayList items,
                            int itemWidth,
                            BaseVideoFragment.VideoInteractionListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.itemWidth = itemWidth;
        stringsHelper = new AppComponents(context);
    }

    /**
     * Maps each viewType to a layout and holder. Types 19, 20 and 22 share the prompt layout and
     * PromptViewHolder, and type 23 and any type not listed here get a plain VideoViewHolder.
     * Holders whose fields are not final have their child views assigned here, right after
     * construction, so those fields are only filled for holders made by this method.
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoViewHolder viewHolder;
        View view;
        if (viewType == 23) {
            view = BundleFactory.inflate(parent, R.layout.view_packages, parent, false);
            viewHolder = new VideoViewHolder(view);
        }
        else if (viewType == 19) {
            view = BundleFactory.inflate(parent, R.layout.view_prompt, parent, false);
            viewHolder = new PromptViewHolder(view);
        }
        else if (viewType == 22) {
            view = BundleFactory.inflate(parent, R.layout.view_prompt, parent, false);
            viewHolder = new PromptViewHolder(view);
        }
        else if (viewType == 24) {
            view = BundleFactory.inflate(parent, R.layout.view_action, parent, false);
            // The three fields are assigned here rather than in the ActionViewHolder constructor,
            // and the type 24 bind uses all three.
            viewHolder = new ActionViewHolder(view);
            ((ActionViewHolder) viewHolder).actionView = view.findViewById(R.id.action);
            ((ActionViewHolder) viewHolder).primaryLabel = view.findViewById(R.id.primary);
            ((ActionViewHolder) viewHolder).secondaryLabel = view.findViewById(
                    R.id.secondary);
        }
        else if (viewType == 21) {
            view = BundleFactory.inflate(parent, R.layout.view_live_stream, parent, false);
            // The inplay view becomes firstThumbnail, which the bind pulses; the thumbnail view
            // becomes secondThumbnail, which the bind loads an image into or hides.
            viewHolder = new LiveStreamViewHolder(view);
            ((LiveStreamViewHolder) viewHolder).firstThumbnail = view.findViewById(
                    R.id.inplay);
            ((LiveStreamViewHolder) viewHolder).firstRowView = view.findViewById(
                    R.id.featured);
            ((LiveStreamViewHolder) viewHolder).secondRowView = view.findViewById(
                    R.id.live);
            ((LiveStreamViewHolder) viewHolder).firstTitleLabel = view.findViewById(
                    R.id.primary);
            ((LiveStreamViewHolder) viewHolder).firstSubtitleLabel = view.findViewById(
                    R.id.secondary);
            ((LiveStreamViewHolder) viewHolder).secondThumbnail = view.findViewById(R.id.thumbnail);
        }
        else if (viewType == 20) {
            view = BundleFactory.inflate(parent, R.layout.view_prompt, parent, false);
            viewHolder = new PromptViewHolder(view);
        }
        else if (viewType == 2) {
            view = BundleFactory.inflate(parent, R.layout.layout_section, parent, false);
            // The bind gives the view-all container and the view-all label the same key, and it
            // fills the nested recycler with a horizontal adapter.
            viewHolder = new SectionViewHolder(view);
            ((SectionViewHolder) viewHolder).sectionTitle = view.findViewById(R.id.title);
            ((SectionViewHolder) viewHolder).sectionRecycler = view.findViewById(R.id.recycler);
            ((SectionViewHolder) viewHolder).viewAllView = view.findViewById(R.id.viewall);
            RelativeLayout header = view.findViewById(R.id.section_header);
            ((SectionViewHolder) viewHolder).viewAllLabel = view.findViewById(
                    R.id.viewall_label);
            ImageView viewAllIcon = view.findViewById(
                    R.id.viewall_button);
        }
        else if (viewType == 4) {
            view = BundleFactory.inflate(parent, R.layout.view_title, parent, false);
            viewHolder = new TitleViewHolder(view);
            ((TitleViewHolder) viewHolder).titleLabel = view.findViewById(R.id.title);
        }
        else if (viewType == 1) {
            view = BundleFactory.inflate(parent, R.layout.layout_video_featured, parent, false);
            viewHolder = new FeaturedViewHolder(view);
        }
        else if (viewType == 3) {
            view = BundleFactory.inflate(parent, R.layout.layout_video_item, parent, false);
            // The item thumbnail is clipped to its outline here, while FeaturedViewHolder turns
            // clipping off for its own thumbnail.
            viewHolder = new VideoItemViewHolder(view);
            ((VideoItemViewHolder) viewHolder).titleLabel = view.findViewById(R.id.item_title);
            ((VideoItemViewHolder) viewHolder).thumbnail = view.findViewById(R.id.thumbnail);
            ((VideoItemViewHolder) viewHolder).thumbnail
                    .setClipToOutline(true);
            ((VideoItemViewHolder) viewHolder).dateLabel = view.findViewById(R.id.date);
            ImageView badge = view.findViewById(R.id.badge);
            ((VideoItemViewHolder) viewHolder).categoryLabel = view.findViewById(
                    R.id.category);
        }
        else {
            // Any viewType not listed above ends here, and onBindViewHolder's default branch then
            // makes that row invisible.
            view = BundleFactory.inflate(parent, R.layout.images_item, parent, false);
            viewHolder = new VideoViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * The holder is first handled as a VideoViewHolder so the model can be stored before the
     * switch; each case then casts both holder and holder.item to the subtypes that
     * onCreateViewHolder and the model list produce for that viewType. After any case that ends in
     * break, the row's itemView gets a VideoEventClickListener bound to this holder.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        // The model is stored on the holder, and the cases below and the event listener read it
        // from there rather than from items.
        viewHolder.item = (SponsorLinkClick) items.get(position);
        viewHolder.item = (SponsorLinkClick) items.get(
                position);
        ItemDatum item;
        // Defaults for when metadata or media data are missing: an empty title and thumbnail, and
        // the category "Video".
        String thumbnail = "";
        String name = "";
        String category = "Video";
        String id, key;
        switch (viewHolder.getItemViewType()) {
            case 1:
                final FeaturedViewHolder featuredHolder = (FeaturedViewHolder) holder;
                item = ((SponsorLinkClick.FeaturedClick) featuredHolder.item).item;
                // A null title or category becomes empty, and an empty category falls back to
                // "Video"; for example a null category ends as "Video", while "Highlights" stays
                // "Highlights".
                if (item.getMetaData() != null) {
                    name = item.getMetaData().getTitle();
                    if (name == null) {
                        name = "";
                    }
                    category = item.getMetaData().getCategory();
                    if (category == null) {
                        category = "";
                    }
                    if (category.isEmpty()) {
                        category = "Video";
                    }
                }
                if (item.getMediaData() != null) {
                    thumbnail = item.getMediaData().getThumbnailUrl();
                    if (thumbnail == null) {
                        thumbnail = "";
                    }
                    // The width suffix is added only to a non-empty URL, so a URL u becomes u +
                    // "/width/755", while a missing URL stays empty and the loader gets the
                    // placeholder drawable.
                    if (!thumbnail.isEmpty()) {
                        thumbnail = thumbnail + "/width/755";
                    }
                }
                // The label is cleared first, so a recycled holder does not keep an earlier item's
                // date when this item has no release date or formatting throws.
                featuredHolder.subtitleLabel.setText("");
                if (item.getPublicationData() != null
                        && item.getPublicationData().getReleaseFrom_localDateTime() != null) {
                    try {
                        String dateString = DateFormatter.format(
                                item.getPublicationData()
                                        .getReleaseFrom_localDateTime());
                        featuredHolder.subtitleLabel.setText(dateString);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                featuredHolder.titleLabel.setText(name);
                // In the featured layout the category view is held as durationLabel, so the
                // category text goes there.
                featuredHolder.durationLabel.setText(category);
                ImageLoader.load(
                        featuredHolder.thumbnail,
                        thumbnail,
                        R.drawable.video_placeholder,
                        null,
                        null);
                break;
            case 2:
                final SectionViewHolder sectionHolder = (SectionViewHolder) holder;
                // A null title and a null id become empty before the key is built. For example, id
                // "42" and title "Goals" give the key "42#@@#Goals" and the label "View All
                // Goals".
                String titleSection = ((SponsorLinkClick.SectionClick) sectionHolder.item).title;
                if (titleSection == null) {
                    titleSection = "";
                }
                id = ((SponsorLinkClick.SectionClick) sectionHolder.item).id;
                if (id == null) {
                    id = "";
                }
                key = id + "#@@#" + titleSection;
                sectionHolder.sectionTitle.setText(titleSection);
                String title = "View All " + titleSection;
                sectionHolder.viewAllLabel.setText(title);
                // A section with null items gets no new layout manager in this bind, and any
                // previous adapter is cleared.
                if (((SponsorLinkClick.SectionClick) sectionHolder.item).items != null) {
                    // A new nested adapter and layout manager are made on every bind, which
                    // replaces whatever a recycled section holder still carried. The nested
                    // adapter shares this adapter's context, itemWidth and listener, so section
                    // items follow the same viewType rules as the outer list.
                    VideoListAdapter subAdapter = new VideoListAdapter(
                            context,
                            ((SponsorLinkClick.SectionClick) sectionHolder.item).items,
                            itemWidth,
                            listener);
                    LinearLayoutManager layoutManager =
                            new LinearLayoutManager(context,
                                                    RecyclerView.HORIZONTAL,
                                                    false);
                    sectionHolder.sectionRecycler.setLayoutManager(layoutManager);
                    sectionHolder.sectionRecycler.setAdapter(subAdapter);
                    sectionHolder.sectionRecycler.setNestedScrollingEnabled(false);
                    sectionHolder.sectionRecycler.hasFixedSize();
                    // LinearSnapHelper installs itself as the recycler's fling listener, and
                    // attaching while another fling listener is set throws IllegalStateException,
                    // so a recycled section holder gets its snap helper only once.
                    if (sectionHolder.sectionRecycler.getOnFlingListener() == null) {
                        LinearSnapHelper snapHelper = new LinearSnapHelper();
                        snapHelper.attachToRecyclerView(sectionHolder.sectionRecycler);
                    }
                }
                else {
                    sectionHolder.sectionRecycler.setAdapter(null);
                }
                // The container and its label send the same key through two different listener
                // classes.
                sectionHolder.viewAllView.setOnClickListener(new VideoItemClickListener(
                        this,
                        key));
                sectionHolder.viewAllLabel.setOnClickListener(
                        new VideoItemTapListener(
                                this,
                                key));
                break;
            case 3:
                // Same null and fallback rules as the featured case, but the results go to the
                // item layout's date and category labels.
                final VideoItemViewHolder videoHolder = (VideoItemViewHolder) holder;
                item = ((SponsorLinkClick.VideoClick) videoHolder.item).item;
                if (item.getMetaData() != null) {
                    name = item.getMetaData().getTitle();
                    if (name == null) {
                        name = "";
                    }
                    category = item.getMetaData().getCategory();
                    if (category == null) {
                        category = "";
                    }
                    if (category.isEmpty()) {
                        category = "Video";
                    }
                }
                if (item.getMediaData() != null) {
                    thumbnail = item.getMediaData().getThumbnailUrl();
                    if (thumbnail == null) {
                        thumbnail = "";
                    }
                    if (!thumbnail.isEmpty()) {
                        thumbnail = thumbnail + "/width/755";
                    }
                }
                videoHolder.dateLabel.setText("");
                if (item.getPublicationData() != null
                        && item.getPublicationData().getReleaseFrom_localDateTime() != null) {
                    try {
                        String dateString = DateFormatter.format(
                                item.getPublicationData()
                                        .getReleaseFrom_localDateTime());
                        videoHolder.dateLabel.setText(dateString);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                videoHolder.titleLabel.setText(name);
                videoHolder.categoryLabel.setText(category);
                ImageLoader.load(
                        videoHolder.thumbnail,
                        thumbnail,
                        R.drawable.video_placeholder,
                        null,
                        null);
                break;
            case 4:
                // The cast checks that the model is a TitleClick, and the label is then set to
                // empty text.
                final TitleViewHolder titleHolder = (TitleViewHolder) holder;
                ((SponsorLinkClick.TitleClick) titleHolder.item).getClass();
                titleHolder.titleLabel.setText("");
                break;
            case 19:
                ((SponsorLinkClick.PromptClick) ((PromptViewHolder) holder).item).getClass();
                stringsHelper.getClass();
                throw null;
            case 20:
                // The text comes from string resources through stringsHelper's context, not from
                // the model. Divider, thumbnail and badge are null-checked before use, so the
                // prompt layout may leave any of them out, and a badge that is present is pulsed
                // through AppUtils.pulseView.
                final PromptViewHolder promptHolder = (PromptViewHolder) holder;
                Context stringsContext = stringsHelper.context;
                String titleString =
                        stringsContext.getString(R.string.enable_notifications_title);
                promptHolder.titleLabel.setText(titleString);
                String message =
                        stringsContext.getString(R.string.enable_notifications_subtitle);
                promptHolder.subtitleLabel.setText(message);
                String action =
                        stringsContext.getString(R.string.enable_notifications_action);
                promptHolder.durationLabel.setText(action);
                if (promptHolder.divider != null) {
                    promptHolder.divider.setVisibility(View.GONE);
                }
                if (promptHolder.thumbnail != null) {
                    promptHolder.thumbnail.setVisibility(View.GONE);
                }
                if (promptHolder.badge != null) {
                    AppUtils.pulseView(promptHolder.badge, 410);
                }
                // A tap on the prompt's action container goes to a PromptClickListener built from
                // stringsHelper.
                PromptClickListener clickListener =
                        new PromptClickListener(stringsHelper);
                promptHolder.container.setOnClickListener(clickListener);
                break;
            case 21:
                // The title and message start as the live_title and live_message resources. The
                // first featured stream and then the first live stream can overwrite them, so when
                // both exist the live stream's non-empty name and description win. The live
                // stream's thumbnail replaces the featured one even when it is null, because null
                // becomes "".
                final LiveStreamViewHolder liveHolder = (LiveStreamViewHolder) holder;
                LiveStreamData.Feeds feeds =
                        ((SponsorLinkClick.LiveStreamsClick) liveHolder.item).feeds;
                thumbnail = "";
                // id ends up holding the featured entry id for the first row, and key holds the
                // live entry id for the second row; each stays null when its feed list is null or
                // empty.
                id = null;
                key = null;
                stringsContext = stringsHelper.context;
                titleString = stringsContext.getString(R.string.live_title);
                message =
                        stringsContext.getString(R.string.live_message);
                if (liveHolder.firstThumbnail != null) {
                    AppUtils.pulseView(liveHolder.firstThumbnail, 410);
                }
                // Only index 0 of each feed list is read, and a null or empty list hides that row.
                ArrayList featuredStreams = feeds.featured;
                if (featuredStreams != null
                        && featuredStreams.size() > 0) {
                    LiveStreamsFeed featuredStream = (LiveStreamsFeed) featuredStreams.get(0);
                    id = featuredStream.getMetadata().getEntryId();
                    liveHolder.firstRowView.setVisibility(View.VISIBLE);
                    thumbnail = featuredStream.getMetadata().getThumbnailUrl();
                    if (thumbnail == null) {
                        thumbnail = "";
                    }
                    if (featuredStream.getMetadata().getName() != null
                            && !featuredStream.getMetadata().getName().isEmpty()) {
                        titleString = featuredStream.getMetadata().getName();
                    }
                    if (featuredStream.getMetadata().getDescription() != null
                            && !featuredStream.getMetadata().getDescription().isEmpty()) {
                        message = featuredStream.getMetadata().getDescription();
                    }
                }
                else {
                    liveHolder.firstRowView.setVisibility(View.GONE);
                }
                ArrayList liveStreams = feeds.live;
                if (liveStreams != null
                        && liveStreams.size() > 0) {
                    LiveStreamsFeed liveStream = (LiveStreamsFeed) liveStreams.get(0);
                    key = liveStream.getMetadata().getEntryId();
                    liveHolder.secondRowView.setVisibility(View.VISIBLE);
                    thumbnail = liveStream.getMetadata().getThumbnailUrl();
                    if (thumbnail == null) {
                        thumbnail = "";
                    }
                    if (liveStream.getMetadata().getName() != null
                            && !liveStream.getMetadata().getName().isEmpty()) {
                        titleString = liveStream.getMetadata().getName();
                    }
                    if (liveStream.getMetadata().getDescription() != null
                            && !liveStream.getMetadata().getDescription().isEmpty()) {
                        message = liveStream.getMetadata().getDescription();
                    }
                }
                else {
                    liveHolder.secondRowView.setVisibility(View.GONE);
                }
                // Both rows share one thumbnail view. It shows the URL set last and is hidden when
                // that URL is empty, for example when the only live stream has no thumbnail.
                if (!thumbnail.isEmpty()) {
                    liveHolder.secondThumbnail.setVisibility(View.VISIBLE);
                    ImageLoader.load(liveHolder.secondThumbnail,
                                     thumbnail,
                                     R.drawable.video_placeholder,
                                     null,
                                     null);
                }
                else {
                    liveHolder.secondThumbnail.setVisibility(View.GONE);
                }
                liveHolder.firstTitleLabel.setText(titleString);
                liveHolder.firstSubtitleLabel.setText(message);
                // A row gets a click listener only when its id is non-empty; otherwise the row's
                // listener is left as it was.
                if (key != null && !key.isEmpty()) {
                    liveHolder.secondRowView.setOnClickListener(new ServiceActionListener(
                            stringsHelper,
                            key));
                }
                if (id != null && !id.isEmpty()) {
                    liveHolder.firstRowView.setOnClickListener(new ServiceCallListener(
                            stringsHelper,
                            id));
                }
                break;
            case 22:
                ((SponsorLinkClick.BannerClick) ((PromptViewHolder) holder).item).getClass();
                stringsHelper.getClass();
                throw null;
            case 23:
                // The packages row looks up its button on every bind instead of keeping it in the
                // holder.
                viewHolder.itemView.findViewById(R.id.packages_button)
                        .setOnClickListener(new PackagesClickListener(this));
                break;
            case 24:
                // The login prompt's text comes from fixed string resources, not from the model,
                // and taps on the action view go to a LoginLaunchListener built from
                // stringsHelper.
                final ActionViewHolder actionHolder = (ActionViewHolder) holder;
                stringsContext = stringsHelper.context;
                titleString =
                        stringsContext.getString(R.string.login);
                actionHolder.primaryLabel.setText(
                        titleString);
                message =
                        stringsContext.getString(R.string.enjoy_a_lot_more);
                actionHolder.secondaryLabel.setText(
                        message);
                LoginLaunchListener actionClicks = new LoginLaunchListener(stringsHelper);
                actionHolder.actionView.setOnClickListener(
                        actionClicks);
                break;
            default:
                // INVISIBLE keeps the row's layout space, so an unknown row still takes room in
                // the list.
                viewHolder.itemView.setVisibility(View.INVISIBLE);
                break;
        }
        // This listener is set after the type-specific listeners on child views, so taps on the
        // row outside those children reach VideoEventClickListener with this holder.
        View.OnClickListener eventClicks =
                new VideoEventClickListener(this, viewHolder);
        viewHolder.itemView.setOnClickListener(eventClicks);
    }

    /**
     * The model's viewType decides both the layout in onCreateViewHolder and the case in
     * onBindViewHolder, so the two switches have to stay in step.
     */
    @Override
    public final int getItemViewType(int position) {
        SponsorLinkClick model = (SponsorLinkClick) items.get(position);
        return model.viewType;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Base holder for every row. Its item field is set at the start of each bind. As a non-static
     * inner class it can read the adapter's itemWidth, which FeaturedViewHolder uses.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view that was passed to super. The packages and default binds use it, and
         * the row click listener is set on it.
         */
        public final View itemView;
        public SponsorLinkClick item;

        public VideoViewHolder(@NonNull View view) {
            super(view);
            this.itemView = view;
        }
    }

    /**
     * Unlike most other holders, it finds and sizes its own views in the constructor. The title
     * height is 97 dp converted by ViewUtils.dpToPx, the thumbnail is not clipped to its outline,
     * and the root width is 90% of itemWidth, so 1080 px gives 972 px after the int cast.
     */
    public final class FeaturedViewHolder extends VideoViewHolder {

        public final View rootView;
        public final LabelView titleLabel;
        public final LabelView subtitleLabel;
        public final LabelView durationLabel;
        public final ImageView thumbnail;

        public FeaturedViewHolder(View view) {
            super(view);
            rootView = view;
            titleLabel = view.findViewById(R.id.item_title);
            RelativeLayout container = view.findViewById(R.id.container);
            ViewGroup.LayoutParams titleParams = titleLabel.getLayoutParams();
            titleParams.height = (int) ViewUtils.dpToPx(97F);
            titleLabel.setLayoutParams(titleParams);
            thumbnail = view.findViewById(R.id.thumbnail);
            thumbnail.setClipToOutline(false);
            subtitleLabel = view.findViewById(R.id.date);
            ImageView badge = view.findViewById(R.id.badge);
            durationLabel = view.findViewById(R.id.category);
            ViewGroup.LayoutParams rootParams = view.getLayoutParams();
            rootParams.width = (int) (itemWidth * 0.9);
            view.setLayoutParams(rootParams);
        }
    }

    /**
     * Shared by viewTypes 19, 20 and 22. The thumbnail field comes from the thumbnail_live view,
     * and the action view is kept as container, which the type 20 bind uses for taps.
     */
    public final class PromptViewHolder extends VideoViewHolder {

        public final View divider;
        public final LabelView titleLabel;
        public final LabelView subtitleLabel;
        public final LabelView durationLabel;
        public final ImageView thumbnail;
        public final ImageView badge;
        public final View container;

        public PromptViewHolder(View view) {
            super(view);
            divider = view.findViewById(R.id.divider);
            ImageView thumbnail = view.findViewById(R.id.thumbnail);
            titleLabel = view.findViewById(R.id.prompt_title);
            subtitleLabel = view.findViewById(R.id.secondary);
            durationLabel = view.findViewById(R.id.prompt_action);
            this.thumbnail = view.findViewById(R.id.thumbnail_live);
            badge = view.findViewById(R.id.prompt_badge);
            ImageView thumbnail1 = view.findViewById(
                    R.id.inplay);
            container = view.findViewById(R.id.action);
        }
    }

    /**
     * onCreateViewHolder fills titleLabel after construction.
     */
    public final class TitleViewHolder extends VideoViewHolder {

        public LabelView titleLabel;

        public TitleViewHolder(View view) {
            super(view);
        }
    }

    /**
     * onCreateViewHolder fills all four fields; the bind replaces the nested recycler's adapter on
     * every call.
     */
    public final class SectionViewHolder extends VideoViewHolder {

        public LabelView sectionTitle;
        public RecyclerView sectionRecycler;
        public LabelView viewAllLabel;
        public View viewAllView;

        public SectionViewHolder(View view) {
            super(view);
        }
    }

    public final class VideoItemViewHolder extends VideoViewHolder {

        public LabelView titleLabel;
        public ImageView thumbnail;
        public LabelView dateLabel;
        public LabelView categoryLabel;

        public VideoItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * firstRowView goes with the featured feed and secondRowView with the live feed;
     * onCreateViewHolder fills every field after construction.
     */
    public final class LiveStreamViewHolder extends VideoViewHolder {

        public View secondRowView;
        public View firstRowView;
        public LabelView firstTitleLabel;
        public LabelView firstSubtitleLabel;
        public ImageView firstThumbnail;
        public ImageView secondThumbnail;

        public LiveStreamViewHolder(View view) {
            super(view);
        }
    }

    /**
     * onCreateViewHolder fills these fields, and the type 24 bind sets the login text and click
     * listener on them.
     */
    public final class ActionViewHolder extends VideoViewHolder {

        public View actionView;
        public LabelView primaryLabel;
        public LabelView secondaryLabel;

        public ActionViewHolder(View view) {
            super(view);
        }
    }
}
