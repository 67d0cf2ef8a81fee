/*
 * RecyclerView adapter for one day's list of competition headers and matches. getItemViewType maps
 * each ListItem type to 1 (header), 2 (match) or 9 (anything else), and onCreateViewHolder and
 * onBindViewHolder branch on those same numbers. Creation inflates a layout for the view type and
 * caches its child views in the holder's fields. Binding stores the item on the holder, fills the
 * views with theme colours from ThemeHolder, and attaches an ItemClickListener. The item list
 * belongs to the caller: MatchesFragment clears and refills the same list object and then calls
 * notifyDataSetChanged.
 */
package media.other.scafc.ui.live_scores;

import app.fixtures.ListItem;

import app.media.dispatch.BundleFactory;

import images.ImageLoader;

import app.ui2.ThemeHolder;
import app.ui2.MatchCardBinder;

import app.util.views.ViewUtils;

import app.ui.binding.MatchBinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import media.other.scafc.R;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.TournamentCalendar;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Competition;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.LiveData;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchInfo;
import othermedia.android.fensatro_lib.fensatro_widgets.DynamicWatch_small;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public final class MatchesAdapter extends RecyclerView.Adapter {
    /**
     * This is the very list passed to the constructor. MatchesFragment changes it in place, so the
     * adapter sees updates only after it is notified.
     */
    public final List<ListItem> items;
    /**
     * Captured once at construction, so later changes to the fragment's own listener field do not
     * reach this adapter. It can be null, and ItemClickListener checks for that on each click.
     */
    public final MatchesFragment.MatchesFragmentListener listener;
    /**
     * Supplies the primary and secondary colours, the styleCache for contestant logo URLs and the
     * cacheRef for competition logo URLs.
     */
    public final ThemeHolder formatter;


    /**
     * Base holder that placeholder rows use directly. Its item field is reassigned on every bind,
     * so a click always sees the row's current item.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public ListItem item;

        public ItemViewHolder(View v){
            super(v);
            this.rootView = v;
        }
    }

    /**
     * Its view fields are still null right after construction; onCreateViewHolder fills them
     * immediately afterwards.
     */
    public final class MatchViewHolder extends ItemViewHolder {
        public LabelView homeNameView;
        public LabelView awayNameView;
        public LabelView homeScoreView;
        public LabelView awayScoreView;
        public ImageView homeLogo;
        public ImageView awayLogo;
        public LabelView matchTimeView;
        public DynamicWatch_small watchButton;
        public LabelView statusView;
        public View scoreContainer;
        public ImageView statusIcon;
        public View separatorView;
        public ImageView competitionLogo;

        public MatchViewHolder(View v){
            super(v);

        }
    }

    /**
     * As with MatchViewHolder, onCreateViewHolder fills the name and logo fields after
     * construction.
     */
    public final class CompetitionViewHolder extends ItemViewHolder{
        public LabelView nameView;
        public ImageView logoView;

        public CompetitionViewHolder(View v){
            super(v);
        }
    }

    public MatchesAdapter(Context context, List<ListItem> items, MatchesFragment.MatchesFragmentListener listener) {
        this.items = items;
        this.listener = listener;
        this.formatter = new ThemeHolder(context);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position){
        int type = this.items.get(position).type;
        switch(type){
            case 1: return 1;
            case 2: return 2;
            default: return 9;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if(viewType == 2){
            // The match layout's children are looked up once here, so binding never repeats
            // findViewById.
            View v = BundleFactory.inflate(parent, R.layout.list_item_match_base, parent, false);
            holder = new MatchViewHolder(v);
            MatchViewHolder matchHolder = (MatchViewHolder)holder;

            matchHolder.homeNameView = (LabelView)v.findViewById(R.id.text_match_item_name_home);
            matchHolder.awayNameView = (LabelView)v.findViewById(R.id.text_match_item_name_away);
            matchHolder.homeScoreView = (LabelView)v.findViewById(R.id.text_match_item_score_home);
            matchHolder.awayScoreView = (LabelView)v.findViewById(R.id.text_match_item_score_away);
            matchHolder.homeLogo = (ImageView)v.findViewById(R.id.image_match_item_logo_home);
            matchHolder.awayLogo = (ImageView)v.findViewById(R.id.image_match_item_logo_away);
            matchHolder.matchTimeView = (LabelView) v.findViewById(R.id.text_match_item_status_time);
            matchHolder.watchButton = (DynamicWatch_small) v.findViewById(R.id.watchBtn);
            matchHolder.statusView = (LabelView)v.findViewById(R.id.text_match_item_status_period);
            matchHolder.scoreContainer = v.findViewById(R.id.layout_match_item_score_container);
            matchHolder.separatorView = v.findViewById(R.id.text_match_item_separator);
            matchHolder.statusIcon = (android.widget.ImageView)v.findViewById(R.id.image_match_item_icon_status);
            matchHolder.competitionLogo = (ImageView) v.findViewById(R.id.imageView2);

        }
        else if(viewType == 1){
            View v = BundleFactory.inflate(parent, R.layout.list_item_match_competition, parent, false);
            holder = new CompetitionViewHolder(v);
            CompetitionViewHolder competitionViewHolder = (CompetitionViewHolder)holder;
            competitionViewHolder.nameView = (LabelView)v.findViewById(R.id.text_competition_name);
            competitionViewHolder.logoView = (android.widget.ImageView)v.findViewById(R.id.image_competition_logo);

        }
        else{
            // View type 9 gets an empty placeholder layout with no cached children.
            View v = BundleFactory.inflate(parent, R.layout.empty_view_placeholder, parent, false);
            holder = new ItemViewHolder(v);
        }

        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder created above is an ItemViewHolder, so this cast holds for all three view
        // types.
        ItemViewHolder newHolder = (ItemViewHolder)holder;

        // The item is stored before the switch so that the click listener attached at the end
        // reads this row's item.
        newHolder.item = this.items.get(position);

        // Each case casts the item to the class that matches its type: a type-2 item is treated as
        // a MatchItem and a type-1 item as a CompetitionHeader.
        switch (newHolder.getItemViewType()){
            case 2:{
                MatchViewHolder matchViewHolder = (MatchViewHolder)newHolder;
                ListItem.MatchItem item = (ListItem.MatchItem)newHolder.item;
                Match match = item.match;
                MatchInfo matchInfo = match.getMatchInfo();
                List<Contestant> contestants = matchInfo.getContestant();
                LiveData liveData = match.getLiveData();
                // MatchBinder receives the live data, the match info, all the time and status
                // views, and the theme colours, and handles the time and status part of the row.
                MatchBinder.bindMatchTime(liveData,
                        matchInfo,
                        matchViewHolder.matchTimeView,
                        matchViewHolder.watchButton,
                        matchViewHolder.statusView,
                        matchViewHolder.separatorView,
                        matchViewHolder.scoreContainer,
                        matchViewHolder.statusIcon,
                        formatter.primaryColor,
                        formatter.secondaryColor,
                        formatter.secondaryColor
                );

                matchViewHolder.watchButton.setTintColor(formatter.secondaryColor);

                // Without a competition the logo is cleared, so a recycled row does not keep its
                // earlier image.
                if( matchInfo.getCompetition() != null) {
                    String externalId = matchInfo.getCompetition().getExternalId();
                    // A switch on a null String throws, so a missing id is replaced before the
                    // switch.
                    if (externalId == null) {
                        externalId = "";
                    }
                    // The competition's external id picks one of six bundled vector logos. Any
                    // other id, including "" substituted for a null id, falls to the default logo.
                    switch (externalId) {
                        case "7ntvbsyq31jnzoqoa8850b9b8":
                            ViewUtils.setVectorImage(
                                    matchViewHolder.competitionLogo, R.drawable.competition_logo_league_one, null);
                            break;
                        case "bgen5kjer2ytfp7lo9949t72g":
                            ViewUtils.setVectorImage(
                                    matchViewHolder.competitionLogo, R.drawable.competition_logo_league_two, null);
                            break;
                        case "725gd73msyt08xm76v7gkxj7u":
                            ViewUtils.setVectorImage(
                                    matchViewHolder.competitionLogo, R.drawable.competition_logo_league_cup, null);
                            break;
                        case "2hj3286pqov1g1g59k2t2qcgm":
                            ViewUtils.setVectorImage(
                                    matchViewHolder.competitionLogo, R.drawable.competition_logo_flora_cup, null);
                            break;
                        case "2kwbbcootiqqgmrzs6o5inle5":
                            ViewUtils.setVectorImage(
                                    matchViewHolder.competitionLogo, R.drawable.competition_logo_d2_south, null);
                            break;
                        case "3frp1zxrqulrlrnk503n6l4l":
                            ViewUtils.setVectorImage(
                                    matchViewHolder.competitionLogo, R.drawable.competition_logo_d1_north, null);
                            break;
                        default:
                            ViewUtils.setVectorImage(
                                    matchViewHolder.competitionLogo, R.drawable.competition_logo_d1_south, null);
                            break;
                    }
                } else {
                    matchViewHolder.competitionLogo.setImageDrawable(null);
                }

                // Home and away totals are taken from the live data.
                MatchCardBinder.showTotalScores(
                        liveData,
                        matchViewHolder.homeScoreView,
                        matchViewHolder.awayScoreView);

                // When contestants is null, the name and logo views keep whatever the holder last
                // showed.
                if(contestants != null){
                    for(Contestant contestant : contestants){
                        // A missing name is shown as empty text.
                        String name = contestant.getName() != null ? contestant.getName() : "";
                        String logoUrl = formatter.styleCache.getImageUrl(contestant, null);
                        // Only the positions "home" and "away" fill a side of the row; contestants
                        // with any other position are ignored.
                        switch (contestant.getPosition()) {
                            case "away":
                                matchViewHolder.awayNameView.setText(name);
                                ImageLoader.load(matchViewHolder.awayLogo, logoUrl, R.drawable.club_placeholder, null, null);
                                break;
                            case "home":
                                matchViewHolder.homeNameView.setText(name);
                                ImageLoader.load(matchViewHolder.homeLogo, logoUrl, R.drawable.club_placeholder, null, null);
                                break;
                        }
                    }
                }

                break;
            }
            case 1:{
                CompetitionViewHolder competitionViewHolder = (CompetitionViewHolder)newHolder;

                ListItem.CompetitionHeader header = (ListItem.CompetitionHeader)newHolder.item;
                Competition competition = header.competition;
                // The name is cleared when no competition is present.
                if(competition != null) {
                    // A header whose competition has no name shows empty text.
                    String name = competition.getName() != null ? competition.getName() : "";
                    competitionViewHolder.nameView.setText(name);
                } else {
                    competitionViewHolder.nameView.setText("");
                }
                TournamentCalendar calendar = header.tournamentCalendar;
                // Without a tournament calendar no logo load is started, so the logo view keeps
                // its earlier image.
                if(calendar != null) {
                    String externalId = calendar.getExternalId();
                    String logoUrl = formatter.cacheRef.getCompetitionLogoUrl(externalId, false, true);
                    ImageLoader.load(competitionViewHolder.logoView, logoUrl, null, null, null);
                }
                break;
            }
            default:
                // INVISIBLE keeps the row's space but hides it. Holders are recycled only within
                // their view type, so a hidden row is only ever reused for another placeholder.
                newHolder.rootView.setVisibility(View.INVISIBLE);
                break;
        }

        // A new listener replaces the previous one on each bind, tying the click to this holder.
        newHolder.rootView.setOnClickListener(new ItemClickListener(this, newHolder));
    }
}
