/*
 * Fills a RecyclerView with a match lineup in which each LineupItem is a section heading, a
 * player, a team, an official or an unknown entry. getItemViewType turns the item's type into a
 * view type, onCreateViewHolder inflates the matching row layout and holder, and onBindViewHolder
 * casts the holder and item back by that same type before writing text, icons and click handling
 * into the row. The items list, the two display flags and the DependencyHolder are fixed at
 * construction and read on every bind. The DependencyHolder supplies the Context for drawables and
 * colours and the image URL lookup for team badges.
 */
package media.other.scafc.ui.lineup;

import text.DisplayText;

import listeners.NoopClickListener;

import model.LineupItem;

import app.media.dispatch.BundleFactory;

import clicks.ClickAction;

import images.ImageLoader;

import app.config2.TeamRegistry;

import app.ui2.DependencyHolder;

import app.util.views.ViewUtils;

import org.apache.commons.lang3.StringUtils;

import app.ui.components.RowViewHolder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import media.other.scafc.R;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Card;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Goal;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchOfficial;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Player;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Substitute;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.TeamOfficial;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

/**
 * One adapter serves every row kind, so the view type numbers used in getItemViewType,
 * onCreateViewHolder and onBindViewHolder must match.
 */
public final class LineupAdapter extends RecyclerView.Adapter {

    /**
     * Selection callback handed in by the screen and kept for the adapter's lifetime.
     */
    public final LineupListActivity.SelectionListener listener;
    /**
     * When true, every player row shows the bio icon and is clickable. When false, both depend on
     * the player's team id being in TeamRegistry.KEYS and the player having a bio.
     */
    public final boolean showAllPlayers;
    /**
     * Raw list whose entries are cast to LineupItem on every read. The constructor stores the
     * given reference rather than a copy.
     */
    public final ArrayList items;
    /**
     * Controls the section icon and the team badge: VISIBLE when true, GONE when false.
     */
    public final boolean showIcons;
    /**
     * Built from the activity. Its source is the Context for drawables and colours, and its
     * cardFactory gives team badge URLs.
     */
    public final DependencyHolder helper;

    public LineupAdapter(RowViewHolder activity, ArrayList items, LineupListActivity.SelectionListener listener, boolean showAllPlayers, boolean showIcons) {
        this.items = items;
        this.listener = listener;
        this.helper = new DependencyHolder(activity);
        this.showAllPlayers = showAllPlayers;
        this.showIcons = showIcons;
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LineupViewHolder holder;
        if (viewType == 1) {
            View view = BundleFactory.inflate(parent, R.layout.rv_lineup_section, parent, false);
            holder = new SectionViewHolder(view);
        } else if (viewType == 2) {
            View view = BundleFactory.inflate(parent, R.layout.rv_lineup_player, parent, false);
            holder = new PlayerViewHolder(view);
        } else if (viewType == 3) {
            View view = BundleFactory.inflate(parent, R.layout.rv_lineup_contestant, parent, false);
            holder = new ContestantViewHolder(view);
        } else if (viewType == 4) {
            View view = BundleFactory.inflate(parent, R.layout.rv_lineup_official, parent, false);
            holder = new OfficialViewHolder(view);
        } else {
            View view = BundleFactory.inflate(parent, R.layout.rv_empty, parent, false);
            holder = new LineupViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int type = ((LineupItem) items.get(position)).type;
        if (type == 1) {
            return 1;
        } else if (type == 2) {
            return 2;
        } else if (type == 3) {
            return 3;
        } else if (type == 4) {
            return 4;
        } else {
            // Any other item type gets the empty row
            return 9;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LineupViewHolder contentHolder = (LineupViewHolder) holder;
        contentHolder.item = (LineupItem) items.get(position);
        int holderType = contentHolder.getItemViewType();
        if (holderType == 1) {
            SectionViewHolder sectionHolder = (SectionViewHolder) contentHolder;
            LineupItem.SectionItem section = (LineupItem.SectionItem) sectionHolder.item;
            // A null title becomes an empty label rather than leaving a recycled row's old text.
            String sectionTitle = "";
            if (section.title != null) {
                sectionTitle = section.title;
            }
            sectionHolder.label.setText(sectionTitle);
            int visibility = View.VISIBLE;
            if (!showIcons) {
                visibility = View.GONE;
            }
            sectionHolder.icon.setVisibility(visibility);
        } else if (holderType == 2) {
            PlayerViewHolder playerHolder = (PlayerViewHolder) contentHolder;
            LineupItem.PlayerItem item = (LineupItem.PlayerItem) playerHolder.item;
            Player player = item.player;
            String contestantId = player.getContestant_id();
            if (contestantId == null) {
                contestantId = "";
            }
            // Unless all players are shown, only players of the listed teams with a bio get the bio icon
            if (showAllPlayers) {
                playerHolder.bioIcon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the layout for players
                // without a bio.
                int bioVisibility = View.INVISIBLE;
                // Stops at the first matching key. A match without a bio leaves the icon
                // INVISIBLE, and a team not in KEYS never shows it.
                for (String id : TeamRegistry.KEYS) {
                    if (id.equals(contestantId)) {
                        if (player.hasBio()) {
                            bioVisibility = View.VISIBLE;
                        }
                        break;
                    }
                }
                playerHolder.bioIcon.setVisibility(bioVisibility);
            }
            String uuid = player.getPlayerId();
            String matchName = player.getMatchName();
            if (matchName == null) {
                matchName = "";
            }
            // Concatenation turns the shirt number into text, and a null number leaves the label
            // empty instead of printing "null".
            String shirtNo = "";
            if (player.getShirtNumber() != null) {
                shirtNo += player.getShirtNumber();
            }
            String playerPosition = player.getPosition();
            if (playerPosition == null) {
                playerPosition = "";
            }
            // Substitutes show their sub position when one is set, so position "Substitute" with
            // sub position "Midfielder" displays the formatted "Midfielder". A null or empty sub
            // position keeps "Substitute".
            if (playerPosition.equals("Substitute") && player.getSubPosition() != null && !player.getSubPosition().isEmpty()) {
                playerPosition = player.getSubPosition();
            }
            playerPosition = DisplayText.format(playerPosition);
            playerHolder.shirtNumber.setText(shirtNo);
            playerHolder.matchName.setText(matchName);
            playerHolder.position.setText(playerPosition);
            if (item.goals != null) {
                StringBuilder buffer = new StringBuilder();
                // Each goal adds its minute followed by an apostrophe and a space, so goals at
                // minutes 12 and 67 give "12' 67' ". A null list clears the text.
                for (int i = 0; i < item.goals.size(); i++) {
                    String min = item.goals.get(i).getTimeMin() + "' ";
                    buffer.append(min);
                }
                playerHolder.goals.setText(buffer.toString());
            } else {
                playerHolder.goals.setText("");
            }
            List<Card> cards = item.cards;
            View cardContainer = playerHolder.cardContainer;
            // Hiding the container for a null or empty list also hides any icon left from a
            // recycled row, since the icon itself is only updated when the list is non-null.
            if (cards != null && cards.size() > 0) {
                cardContainer.setVisibility(View.VISIBLE);
            } else {
                cardContainer.setVisibility(View.GONE);
            }
            if (cards != null) {
                // Cards are keyed by type, so repeated cards of one type count once and only the
                // presence of each type matters.
                Map<String, Card> cardsMap = new HashMap<>(0);
                for (int i = 0; i < cards.size(); i++) {
                    Card card = cards.get(i);
                    cardsMap.put(card.getType(), card);
                }
                boolean yellow = cardsMap.containsKey(Card.Companion.getCARD_YELLOW());
                boolean doubleYellow = cardsMap.containsKey(Card.Companion.getCARD_SECONDYELLOW());
                boolean red = cardsMap.containsKey(Card.Companion.getCARD_RED());
                // The icon depends on the combination of cards the player received
                Drawable drawable = null;
                // Traced: a red card gives the yellow-red icon unless it comes with a plain yellow
                // and no second yellow, which gives the yellow-and-red icon. A second yellow
                // without red gives two yellows, and a lone yellow gives one yellow. A list
                // matching none of the three types leaves the drawable null and clears the icon.
                if ((yellow && doubleYellow && red) || (!yellow && doubleYellow && red) || (!yellow && !doubleYellow && red)) {
                    drawable = ContextCompat.getDrawable(helper.source, R.drawable.ic_card_yellow_red);
                } else if (yellow && !doubleYellow && red) {
                    drawable = ContextCompat.getDrawable(helper.source, R.drawable.ic_yellow_and_red_card);
                } else if ((yellow && doubleYellow && !red) || (!yellow && doubleYellow && !red)) {
                    drawable = ContextCompat.getDrawable(helper.source, R.drawable.ic_2_yellow_cards);
                } else if (yellow && !doubleYellow && !red) {
                    drawable = ContextCompat.getDrawable(helper.source, R.drawable.ic_yellow_card);
                }
                if (drawable != null) {
                    ImageLoader.loadDrawable(playerHolder.cardIcon, drawable);
                } else {
                    playerHolder.cardIcon.setImageDrawable(null);
                }
            }
            Substitute subInfo = item.substitute;
            // The player-off check runs first, so a player whose id matches both ids is shown
            // going off. A null minute leaves the minute text empty, and minute 60 gives "60' ".
            if (subInfo != null) {
                String subMinute = "";
                if (subInfo.getTimeMin() != null) {
                    subMinute = subInfo.getTimeMin() + "' ";
                }
                String playerOffId = subInfo.getPlayerOffId();
                if (playerOffId == null) {
                    playerOffId = "";
                }
                if (uuid.equals(playerOffId)) {
                    playerHolder.subOffIcon.setVisibility(View.VISIBLE);
                    playerHolder.subOnIcon.setVisibility(View.GONE);
                    playerHolder.subMinute.setText(subMinute);
                } else {
                    String playerOnId = subInfo.getPlayerOnId();
                    if (playerOnId == null) {
                        playerOnId = "";
                    }
                    if (uuid.equals(playerOnId)) {
                        playerHolder.subOffIcon.setVisibility(View.GONE);
                        playerHolder.subOnIcon.setVisibility(View.VISIBLE);
                        playerHolder.subMinute.setText(subMinute);
                    } else {
                        // The substitution involves other players, so both arrows and the minute
                        // are cleared.
                        playerHolder.subOffIcon.setVisibility(View.GONE);
                        playerHolder.subOnIcon.setVisibility(View.GONE);
                        playerHolder.subMinute.setText("");
                    }
                }
            } else {
                playerHolder.subOffIcon.setVisibility(View.GONE);
                playerHolder.subOnIcon.setVisibility(View.GONE);
                playerHolder.subMinute.setText("");
            }
            View col = playerHolder.itemView;
            // Only players that may show a bio react to clicks
            if (!showAllPlayers) {
                // Repeats the bio icon rule. Only a player who has a bio and whose team id equals
                // a TeamRegistry.KEYS entry keeps the ClickAction. Everyone else gets a
                // NoopClickListener, which also replaces any listener left on a recycled row, and
                // the method returns early.
                boolean isKey = false;
                if (player.hasBio()) {
                    String contestantId2 = player.getContestant_id();
                    int length = TeamRegistry.KEYS.length;
                    int index = 0;
                    while (true) {
                        if (index < length) {
                            String key = TeamRegistry.KEYS[index];
                            if (key.equals(contestantId2)) {
                                isKey = true;
                                break;
                            } else {
                                index++;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (!isKey) {
                    col.setOnClickListener(new NoopClickListener());
                    return;
                }
            }
            // Reached when all players are shown or the check above passed. ClickAction receives
            // this adapter and the player.
            col.setOnClickListener(new ClickAction(0, this, player));
        } else if (holderType == 3) {
            ContestantViewHolder teamHolder = (ContestantViewHolder) contentHolder;
            LineupItem.ContestantItem teamItem = (LineupItem.ContestantItem) teamHolder.item;
            Contestant contestant = teamItem.contestant;
            String teamName = "";
            String contestantName = contestant.getName();
            if (contestantName != null) {
                teamName = contestantName;
            }
            // The badge URL comes from the helper's cardFactory, and ImageLoader is given the team
            // placeholder drawable.
            String badgeUrl = helper.cardFactory.getImageUrl(contestant, null);
            ImageLoader.loadUrl(teamHolder.logo, badgeUrl, R.drawable.ic_team_placeholder, null, null);
            teamHolder.nameLabel.setText(teamName);
            int visibility2 = View.VISIBLE;
            if (!showIcons) {
                visibility2 = View.GONE;
            }
            teamHolder.badge.setVisibility(visibility2);
        } else if (holderType == 4) {
            OfficialViewHolder officialHolder = (OfficialViewHolder) contentHolder;
            LineupItem.OfficialItem officialItem = (LineupItem.OfficialItem) officialHolder.item;
            MatchOfficial official = officialItem.matchOfficial;
            // The tint is read once per bind and applied to whichever role icon is picked.
            int iconColor = ContextCompat.getColor(helper.source, R.color.default_primary);
            String name = "";
            TeamOfficial teamOfficial = officialItem.teamOfficial;
            String role = "";
            // A team official takes precedence when the item has both kinds. With neither, name
            // and role stay empty and the icon is cleared. Only the match official's name passes
            // through DisplayText.format.
            if (teamOfficial != null) {
                StringBuilder sb = new StringBuilder();
                String firstName = teamOfficial.getFirstName();
                if (firstName == null) {
                    firstName = "";
                }
                // The joining space is always appended, so a missing first name leaves a leading
                // space that the trim at setText removes.
                sb.append(firstName).append(" ");
                String lastName = teamOfficial.getLastName();
                if (lastName == null) {
                    lastName = "";
                }
                name = sb.append(lastName).toString();
                String type = teamOfficial.getType();
                if (type != null) {
                    role = type;
                }
            } else if (official != null) {
                StringBuilder sb = new StringBuilder();
                String firstName2 = official.getFirstName();
                if (firstName2 == null) {
                    firstName2 = "";
                }
                sb.append(firstName2).append(" ");
                String lastName2 = official.getLastName();
                if (lastName2 == null) {
                    lastName2 = "";
                }
                name = DisplayText.format(sb.append(lastName2).toString());
                String type2 = official.getType();
                if (type2 != null) {
                    role = type2;
                }
            }
            ImageView icon = officialHolder.roleIcon;
            // Roles match exactly and are case-sensitive. Other roles, including the empty
            // default, clear the icon here.
            switch (role) {
                case "Fourth official":
                    ViewUtils.setVectorImage(icon, R.drawable.ic_fourth_official, iconColor);
                    break;
                case "Lineman 1":
                case "Lineman 2":
                    ViewUtils.setVectorImage(icon, R.drawable.ic_assistant_referee, iconColor);
                    break;
                case "Main":
                    ViewUtils.setVectorImage(icon, R.drawable.ic_referee, iconColor);
                    break;
                case "manager":
                    ViewUtils.setVectorImage(icon, R.drawable.ic_manager, iconColor);
                    break;
                default:
                    icon.setImageDrawable(null);
                    break;
            }
            officialHolder.nameLabel.setText(name.trim());
            // The role is lowercased, trimmed and given a capital first letter, so "Fourth
            // official" and "Main" display unchanged and "MANAGER" displays "Manager". Only exact
            // "manager" gets the manager icon above.
            officialHolder.roleLabel.setText(StringUtils.capitalize(role.toLowerCase().trim()));
        } else {
            // Unknown items keep their place in the list but show nothing.
            contentHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every item, including those bound as invisible empty rows.
        return items.size();
    }

    /**
     * Base holder for all rows. item is set at the start of each bind and read back by the
     * type-specific branches.
     */
    public class LineupViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public LineupItem item;

        public LineupViewHolder(View view) {
            super(view);
            this.itemView = view;
        }
    }

    /**
     * Looks up every player row view once at creation, so binding only sets values.
     */
    public final class PlayerViewHolder extends LineupViewHolder {

        public final LabelView shirtNumber;
        public final LabelView matchName;
        public final LabelView position;
        public final LabelView goals;
        public final ImageView cardIcon;
        public final ImageView subOffIcon;
        public final ImageView subOnIcon;
        public final LabelView subMinute;
        public final View cardContainer;
        public final ImageView bioIcon;

        public PlayerViewHolder(View view) {
            super(view);
            this.shirtNumber = (LabelView) view.findViewById(R.id.id_shirt_no);
            this.matchName = (LabelView) view.findViewById(R.id.id_surname);
            this.position = (LabelView) view.findViewById(R.id.id_position);
            this.goals = (LabelView) view.findViewById(R.id.id_goals);
            this.cardIcon = (ImageView) view.findViewById(R.id.id_cards);
            this.subOffIcon = (ImageView) view.findViewById(R.id.id_sub_off);
            this.subOnIcon = (ImageView) view.findViewById(R.id.id_sub_on);
            this.subMinute = (LabelView) view.findViewById(R.id.id_sub_time);
            this.cardContainer = view.findViewById(R.id.id_card_continer);
            this.bioIcon = (ImageView) view.findViewById(R.id.id_bio_icon);
        }
    }

    /**
     * Holds the role icon and the name and role labels that the official branch writes.
     */
    public final class OfficialViewHolder extends LineupViewHolder {

        public final ImageView roleIcon;
        public final LabelView nameLabel;
        public final LabelView roleLabel;

        public OfficialViewHolder(View view) {
            super(view);
            this.roleIcon = (ImageView) view.findViewById(R.id.id_role_icon);
            this.nameLabel = (LabelView) view.findViewById(R.id.id_name);
            this.roleLabel = (LabelView) view.findViewById(R.id.id_role);
            RelativeLayout wrapper = (RelativeLayout) view.findViewById(R.id.id_wrapper);
        }
    }

    /**
     * Holds the heading label and the icon whose visibility follows showIcons.
     */
    public final class SectionViewHolder extends LineupViewHolder {

        public final LabelView label;
        public final ImageView icon;

        public SectionViewHolder(View view) {
            super(view);
            this.label = (LabelView) view.findViewById(R.id.id_label);
            this.icon = (ImageView) view.findViewById(R.id.id_badge);
        }
    }

    /**
     * Holds the team name, the logo loaded from the badge URL and the badge whose visibility
     * follows showIcons.
     */
    public final class ContestantViewHolder extends LineupViewHolder {

        public final LabelView nameLabel;
        public final ImageView logo;
        public final ImageView badge;

        public ContestantViewHolder(View view) {
            super(view);
            this.nameLabel = (LabelView) view.findViewById(R.id.id_team_name);
            this.logo = (ImageView) view.findViewById(R.id.id_badge_icon);
            this.badge = (ImageView) view.findViewById(R.id.id_badge);
        }
    }
}
