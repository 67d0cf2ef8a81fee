/*
 * Turns a flat list of ListItem2 rows into a RecyclerView list that mixes player cards, position
 * headings, action rows and primary and secondary sponsor banners. Each row's view type comes from
 * the item itself. onCreateViewHolder inflates the layout and holder subclass for that type, and
 * onBindViewHolder casts the holder back to the same subclass and fills it from the item. Both
 * methods branch on the same numbers: 3 action, 4 position, 5 player, 6 secondary sponsors, 7
 * primary sponsor, and anything else a bare holder. A new type must therefore be added to both, or
 * the cast in onBindViewHolder fails. Taps go to listener objects built with this adapter and the
 * bound holder or item.
 */
package media.other.scafc.ui.players;

import app.ui.list.ListItem2;

import app.fixtures.ClickDispatcher;

import app.media.dispatch.BundleFactory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners2.ActionClickListener;

import java.util.List;

import media.other.scafc.R;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.FocalPoint;
import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PrimarySponsor;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.SecondarySponsor;
import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

import app.ui2.PositionLabels;

import app.fensatro.SwaDataRepository;

import images.ImageLoader;

import app.util.views.ViewUtils;

import kit.KitListener;
import android.view.Gravity;

public final class PlayerListAdapter extends RecyclerView.Adapter
{
    /**
     * Used to build the secondary sponsor ImageViews and spacer at bind time and to look up the
     * position heading strings.
     */
    public final Context context;
    /**
     * The backing rows, read by position in getItemCount, getItemViewType and onBindViewHolder.
     * The reference is kept as passed, so later changes to the list show up only after the
     * matching RecyclerView notify call.
     */
    public final List<ListItem2> items;
    public final PlayersFragment.PlayerSelectionListener listener;
    public final KitListener actionListener;
    /**
     * Built from the constructor's context. Only its context field is read, and it is passed to
     * the static PositionLabels.getPositionLabel.
     */
    public final PositionLabels formatter;
    public final PlayersFragment.TeamTabListener callback;

    /**
     * Holder for view type 3. divider and labelView stay null until onCreateViewHolder assigns
     * them after construction.
     */
    public final class ActionHolder extends PlayerListAdapter.BaseViewHolder
    {
        public View divider;
        public LabelView labelView;

        public ActionHolder(final View view) {
            super(view);
        }
    }

    /**
     * Common base for every row holder, and also the holder used as is for view types outside 3 to
     * 7.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Replaced at the start of every bind, before any branch runs, so anything holding the
         * holder reaches the row it currently shows.
         */
        public ListItem2 item;
        public final View itemView;

        public BaseViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holder for view type 5. Its six views are null until onCreateViewHolder looks them up.
     */
    public final class PlayerHolder extends PlayerListAdapter.BaseViewHolder
    {
        public CcImageView photoView;
        public LabelView firstNameView;
        public LabelView lastNameView;
        public LabelView positionView;
        public LabelView statusLabel;
        public LabelView numberView;

        public PlayerHolder(final View view) {
            super(view);
        }
    }

    /**
     * Holder for view type 4. Unlike the other holders, it finds its own title view in the
     * constructor.
     */
    public final class PositionHolder extends PlayerListAdapter.BaseViewHolder
    {
        public final LabelView titleView;

        public PositionHolder(final View view) {
            super(view);
            this.titleView = (LabelView)view.findViewById(R.id.PositionTitleLabel);
        }
    }

    /**
     * Holder for view type 7. logoView is assigned by onCreateViewHolder after construction.
     */
    public final class PrimarySponsorHolder extends PlayerListAdapter.BaseViewHolder
    {
        public ImageView logoView;

        public PrimarySponsorHolder(final View view) {
            super(view);
        }
    }

    /**
     * Holder for view type 6. sponsorContainer is assigned by onCreateViewHolder and is emptied
     * and refilled on every bind.
     */
    public final class SecondarySponsorHolder extends PlayerListAdapter.BaseViewHolder
    {
        public LinearLayout sponsorContainer;

        public SecondarySponsorHolder(final View view) {
            super(view);
        }
    }

    /**
     * Stores the collaborators as given and builds the position-label helper from the same
     * context.
     */
    public PlayerListAdapter(final Context context, final List<ListItem2> items, final PlayersFragment.PlayerSelectionListener listener, final PlayersFragment.TeamTabListener callback, final KitListener actionListener) {
        this.items = items;
        this.listener = listener;
        this.callback = callback;
        this.actionListener = actionListener;
        this.context = context;
        this.formatter = new PositionLabels(context);
        SwaDataRepository.Singleton.getInstance2(context);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(final int n) {
        // The type is whatever the item reports. It must be one of the numbers the two holder
        // methods branch on, or the row falls through to the hidden bare holder.
        return this.items.get(n).getViewType();
    }

    /**
     * Dispatches on the holder's view type, which RecyclerView set from getItemViewType when it
     * created the holder, then casts to the matching holder and item subclasses.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final BaseViewHolder baseViewHolder = (BaseViewHolder)viewHolder;
        baseViewHolder.item = this.items.get(position);
        final int viewType = baseViewHolder.getItemViewType();
        // Shared empty fallback. The primary sponsor link and the heading title fall back to it
        // while it is still empty, and the player branch overwrites it with the photo URI when one
        // exists.
        String s = "";
        if (viewType != 3) {
            final View itemView = baseViewHolder.itemView;
            if (viewType != 4) {
                FocalPoint focalPoint = null;
                if (viewType != 5) {
                    if (viewType != 6) {
                        if (viewType != 7) {
                            // Types outside 3 to 7 get a bare holder whose view is hidden but
                            // still takes its layout space.
                            itemView.setVisibility(View.INVISIBLE);
                        }
                        else {
                            final PrimarySponsorHolder primarySponsorHolder = (PrimarySponsorHolder)baseViewHolder;
                            final PrimarySponsor sponsor = ((ListItem2.PrimarySponsorItem)primarySponsorHolder.item).sponsor;
                            // With a null sponsor nothing is bound, so a recycled holder keeps the
                            // image and click listener from its previous binding.
                            if (sponsor != null) {
                                String uri2x;
                                // A null image URI or link becomes an empty string before it
                                // reaches ImageLoader and the click listener.
                                if ((uri2x = sponsor.getUri2x()) == null) {
                                    uri2x = "";
                                }
                                String link;
                                if ((link = sponsor.getLink()) == null) {
                                    link = s;
                                }
                                ImageLoader.load(primarySponsorHolder.logoView, uri2x, 2131231685, null, null);
                                // The listener is built with this adapter and the link resolved
                                // above, so a tap uses the link of the sponsor bound here.
                                primarySponsorHolder.logoView.setOnClickListener(new ActionClickListener(0, this, link));
                            }
                        }
                    }
                    else {
                        final SecondarySponsorHolder secondarySponsorHolder = (SecondarySponsorHolder)baseViewHolder;
                        final List<SecondarySponsor> sponsors = ((ListItem2.SecondarySponsorItem)secondarySponsorHolder.item).sponsors;
                        final ViewGroup sponsorContainer = secondarySponsorHolder.sponsorContainer;
                        // Holders are recycled, so logos from an earlier binding are removed
                        // before this list is added. Without this, logos would pile up on each
                        // rebind.
                        sponsorContainer.removeAllViews();
                        // A null list leaves the container empty, with no spacer at all.
                        if (sponsors != null) {
                            for (int index = 0; index < sponsors.size(); index++) {
                                final SecondarySponsor secondarySponsor = sponsors.get(index);
                                String uri2x2;
                                if ((uri2x2 = secondarySponsor.getUri2x()) == null) {
                                    uri2x2 = "";
                                }
                                String link2;
                                if ((link2 = secondarySponsor.getLink()) == null) {
                                    link2 = "";
                                }
                                final ImageView imageView = new ImageView(this.context);
                                // Each logo gets a fixed 185 by 65 dp box, converted to pixels
                                // with ViewUtils.dpToPx. It also gets 8 dp margins on all four
                                // sides and horizontal centring in the container.
                                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)ViewUtils.dpToPx(185.0f), (int)ViewUtils.dpToPx(65.0f));
                                final int n = (int)ViewUtils.dpToPx(8.0f);
                                layoutParams.leftMargin = n;
                                layoutParams.rightMargin = n;
                                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                                layoutParams.topMargin = n;
                                layoutParams.bottomMargin = n;
                                imageView.setLayoutParams(layoutParams);
                                // CENTER_CROP scales the image to cover the whole box and crops
                                // what falls outside it.
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                imageView.setAdjustViewBounds(true);
                                ImageLoader.load(imageView, uri2x2, 2131231685, null, null);
                                // Each logo gets its own listener bound to that sponsor's link.
                                // For example, three sponsors give three ImageViews followed by
                                // one spacer, four children in all.
                                imageView.setOnClickListener(new ClickDispatcher(1, this, link2));
                                sponsorContainer.addView(imageView);
                            }
                            // Trailing spacer after the sponsor logos
                            final View view = new View(this.context);
                            // The spacer is 1 dp by 15 dp. It is added whenever the list is
                            // non-null, even when the list is empty.
                            view.setLayoutParams(new LinearLayout.LayoutParams((int)ViewUtils.dpToPx(1.0f), (int)ViewUtils.dpToPx(15.0f)));
                            sponsorContainer.addView(view);
                        }
                    }
                }
                else {
                    final PlayerHolder playerHolder = (PlayerHolder)baseViewHolder;
                    final Person person = ((ListItem2.PersonItem)playerHolder.item).person;
                    String s2;
                    // The position name is trimmed only when it is non-null and non-empty;
                    // otherwise "other" is used. A name of only spaces passes the check and trims
                    // to an empty string. For example, " Defender " gives "Defender", but "  "
                    // gives "".
                    if (person.getFieldCcPlayerPosition() != null && person.getFieldCcPlayerPosition().getName() != null && !person.getFieldCcPlayerPosition().getName().isEmpty()) {
                        s2 = person.getFieldCcPlayerPosition().getName().trim();
                    }
                    else {
                        s2 = "other";
                    }
                    String fieldCcFirstName;
                    if ((fieldCcFirstName = person.getFieldCcFirstName()) == null) {
                        fieldCcFirstName = "";
                    }
                    String fieldCcLastName;
                    if ((fieldCcLastName = person.getFieldCcLastName()) == null) {
                        fieldCcLastName = "";
                    }
                    String string = "";
                    if (person.getFieldCcNumber() != null) {
                        // The number is turned into text by string concatenation, so 9 becomes
                        // "9". A missing number leaves the label empty.
                        string = "" + person.getFieldCcNumber();
                    }
                    // The photo URI and focal point are taken only when the profile image, its
                    // media image and the 640x640 URI are all present. Otherwise an empty URI and
                    // a null focal point go to loadWithFocalPoint.
                    if (person.getFieldCcProfileImage() != null && person.getFieldCcProfileImage().getFieldMediaImage() != null
                            && person.getFieldCcProfileImage().getFieldMediaImage().getUriCc640x640() != null) {
                        s = person.getFieldCcProfileImage().getFieldMediaImage().getUriCc640x640();
                        focalPoint = person.getFieldCcProfileImage().getFieldMediaImage().getFocalPoint();
                    }
                    ImageLoader.loadWithFocalPoint(playerHolder.photoView, focalPoint, s, 2131231635);
                    playerHolder.firstNameView.setText(fieldCcFirstName);
                    playerHolder.lastNameView.setText(fieldCcLastName);
                    playerHolder.numberView.setText(string);
                    final LabelView statusLabel = playerHolder.statusLabel;
                    // The status label starts hidden but keeps its space. It is shown only if a
                    // recognised flag is found below.
                    statusLabel.setVisibility(View.INVISIBLE);
                    // The trimmed name, or "other", is turned into display text by PositionLabels
                    // using the formatter's context.
                    final String positionLabel = PositionLabels.getPositionLabel(this.formatter.context, s2);
                    playerHolder.positionView.setText(positionLabel);
                    // Flags are checked in list order against captain, out_for_loan, on_loan and
                    // injured. For example, ["vice", "injured", "captain"] shows "Injured". A
                    // non-empty list with no recognised flag leaves the label INVISIBLE, while a
                    // null or empty list makes it GONE so it takes no space.
                    if (person.getField_cc_player_flag() != null && person.getField_cc_player_flag().size() > 0) {
                        // Only the first recognised flag is shown
                        for (int index = 0; index < person.getField_cc_player_flag().size(); index++) {
                            final String s3 = person.getField_cc_player_flag().get(index);
                            if (s3.equals("captain")) {
                                statusLabel.setVisibility(View.VISIBLE);
                                statusLabel.setText("Captain");
                                break;
                            }
                            if (s3.equals("out_for_loan")) {
                                statusLabel.setVisibility(View.VISIBLE);
                                statusLabel.setText("Out ON Loan");
                                break;
                            }
                            if (s3.equals("on_loan")) {
                                statusLabel.setVisibility(View.VISIBLE);
                                statusLabel.setText("On Loan");
                                break;
                            }
                            if (s3.equals("injured")) {
                                statusLabel.setVisibility(View.VISIBLE);
                                statusLabel.setText("Injured");
                                break;
                            }
                        }
                    }
                    else {
                        statusLabel.setVisibility(View.GONE);
                    }
                    // Player rows and heading rows both get a FirstTeamClickListener built with
                    // this adapter and the holder.
                    itemView.setOnClickListener(new FirstTeamClickListener(this, baseViewHolder));
                }
            }
            else {
                final PositionHolder positionHolder = (PositionHolder)baseViewHolder;
                String position2;
                // Heading text is chosen in two steps. The exact, case-sensitive position name
                // maps to an index from 0 to 3, then the index maps to a string resource. For
                // example, "Defender" gives 2 and its resource, while "defender" or any unknown
                // name gives -1 and an empty title.
                if ((position2 = ((ListItem2.PositionItem)positionHolder.item).position) == null) {
                    position2 = "";
                }
                int positionIndex;
                switch (position2) {
                    case "Midfielder": {
                        positionIndex = 0;
                        break;
                    }
                    case "Attacker": {
                        positionIndex = 1;
                        break;
                    }
                    case "Defender": {
                        positionIndex = 2;
                        break;
                    }
                    case "Goalkeeper": {
                        positionIndex = 3;
                        break;
                    }
                    default: {
                        positionIndex = -1;
                        break;
                    }
                }
                String title;
                switch (positionIndex) {
                    case 0: {
                        title = this.context.getString(2132017772);
                        break;
                    }
                    case 1: {
                        title = this.context.getString(2132017770);
                        break;
                    }
                    case 2: {
                        title = this.context.getString(2132017769);
                        break;
                    }
                    case 3: {
                        title = this.context.getString(2132017771);
                        break;
                    }
                    default: {
                        title = "";
                        break;
                    }
                }
                String text = title;
                // A null title falls back to s, which is still empty in this branch.
                if (title == null) {
                    text = s;
                }
                positionHolder.titleView.setText(text);
                itemView.setOnClickListener(new FirstTeamClickListener(this, baseViewHolder));
            }
        }
        else {
            final ActionHolder actionHolder = (ActionHolder)baseViewHolder;
            final ListItem2.ActionItem actionItem = (ListItem2.ActionItem)actionHolder.item;
            // The item is given the current holder's divider view, so code holding the item can
            // reach the divider of the row now showing it. A later bind to another holder replaces
            // it.
            actionItem.divider = actionHolder.divider;
            // The label is cleared on every bind; no text from the item is put into it here.
            actionHolder.labelView.setText("");
            final PlayerListItemClickListener onClickListener = new PlayerListItemClickListener(this, actionItem);
            actionHolder.itemView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        BaseViewHolder baseViewHolder;
        if (n != 7) {
            if (n != 6) {
                if (n != 5) {
                    if (n != 4) {
                        if (n != 3) {
                            // Unknown types get a plain BaseViewHolder, which onBindViewHolder
                            // then hides.
                            final View inflate = BundleFactory.inflate(viewGroup, 2131558792, viewGroup, false);
                            baseViewHolder = new BaseViewHolder(inflate);
                        }
                        else {
                            final View inflate = BundleFactory.inflate(viewGroup, 2131558899, viewGroup, false);
                            final ActionHolder actionHolder = new ActionHolder(inflate);
                            baseViewHolder = actionHolder;
                            // View lookups for the action, player and sponsor holders happen here,
                            // once per holder rather than on every bind.
                            actionHolder.divider = inflate.findViewById(R.id.top_divider);
                            actionHolder.labelView = (LabelView)inflate.findViewById(R.id.TitleLabel);
                        }
                    }
                    else {
                        final View inflate = BundleFactory.inflate(viewGroup, 2131558897, viewGroup, false);
                        baseViewHolder = new PositionHolder(inflate);
                    }
                }
                else {
                    final View inflate = BundleFactory.inflate(viewGroup, 2131558896, viewGroup, false);
                    final PlayerHolder viewHolder = new PlayerHolder(inflate);
                    baseViewHolder = viewHolder;
                    viewHolder.photoView = (CcImageView)inflate.findViewById(R.id.PlayerCircularImageView);
                    viewHolder.firstNameView = (LabelView)inflate.findViewById(R.id.FirstNameLabel);
                    viewHolder.lastNameView = (LabelView)inflate.findViewById(R.id.LastNameLabel);
                    viewHolder.positionView = (LabelView)inflate.findViewById(R.id.PositionLabel);
                    viewHolder.statusLabel = (LabelView)inflate.findViewById(R.id.StatusLabel);
                    viewHolder.numberView = (LabelView)inflate.findViewById(R.id.NumberLabel);
                }
            }
            else {
                final View inflate = BundleFactory.inflate(viewGroup, 2131558893, viewGroup, false);
                final SecondarySponsorHolder viewHolder2 = new SecondarySponsorHolder(inflate);
                baseViewHolder = viewHolder2;
                viewHolder2.sponsorContainer = (LinearLayout)inflate.findViewById(R.id.sponsorContainer);
            }
        }
        else {
            final View inflate = BundleFactory.inflate(viewGroup, 2131558898, viewGroup, false);
            final PrimarySponsorHolder viewHolder3 = new PrimarySponsorHolder(inflate);
            baseViewHolder = viewHolder3;
            viewHolder3.logoView = (ImageView)inflate.findViewById(R.id.sponsorImage);
        }
        return baseViewHolder;
    }
}
