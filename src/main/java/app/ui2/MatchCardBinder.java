/*
 * Writes football match data into Android card and header views: scores, penalty shoot-out
 * results, the match clock, team names and logos, tournament logos, call-to-action cards and a
 * season-sponsor banner. Each public bind method reads MatchInfo and LiveData from a Match. It
 * then hands off to shared helpers (showTotalScores, showPenaltyScores, showMatchTime,
 * loadTournamentLogo, bindCallToActions), which write straight into the views they are given.
 * Status text comes from the inherited statusLabel, and the code treats a non-null label as a
 * match that is under way or over. Contestants go to home or away widgets by their position
 * string, and TeamRegistry id lists decide which side is treated as the other team.
 */
package app.ui2;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.config2.TeamRegistry;
import app.content.ListItemListener;
import app.db.EnvironmentDatabaseHelper;
import app.db.ImageUrlProvider;
import app.feed2.ClickDispatcher;
import app.feed2.ItemClickDispatcher;
import app.source.DateFormatter;
import app.ui.binding.MatchBinder;
import app.ui.binding.StatusLabels;
import app.util.AppUtils;

import org.apache.commons.lang3.StringUtils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import clicks.ClickAction;
import app.items.ActivityHolder;
import items.Event2;
import images.ImageLoader;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import media.other.scafc.ui.fixtures.FixturesListFragment;
import media.other.scafc.ui.match_centre.MatchcentreActivity;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.TournamentCalendar;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.CallToAction;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.LiveData;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchDetails;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchInfo;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Period;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.ScoreEntries;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Scores;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.ScoresHolder;
import othermedia.android.fensatro_lib.fensatro_widgets.DynamicWatch_small;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public final class MatchCardBinder extends StatusLabels {

    /**
     * Used only by bindLiveCard, to draw the running clock while a period id is present.
     */
    public final MatchBinder matchHelper;
    /**
     * Resolves each contestant's logo URL through getImageUrl(contestant, null) in every bind
     * method that draws team logos.
     */
    public final EnvironmentDatabaseHelper contestantImageLoader;
    /**
     * The process-wide provider set up in the constructor; loadTournamentLogo reads competition
     * logo URLs from it.
     */
    public final ImageUrlProvider imageUrlProvider;
    public final Context context;
    /**
     * Resolved once from the colour resource so that bindLiveCard can pass the same value as all
     * three colour arguments of bindMatchTime.
     */
    public final int accentColor;

    /**
     * Builds the helpers every bind method relies on, so a binder must be constructed with a
     * Context before any instance method is called.
     */
    public MatchCardBinder(Context context) {
        this.context = context;
        this.accentColor = ContextCompat.getColor(context, 2131099843);
        this.matchHelper = new MatchBinder();
        this.contestantImageLoader = new EnvironmentDatabaseHelper(context);
        // shared provider, created once
        if (ImageUrlProvider.instance == null) {
            // The outer null check skips the lock once the provider exists, and the inner check
            // stops two threads that both passed the outer check from each creating a provider.
            synchronized (ImageUrlProvider.class) {
                if (ImageUrlProvider.instance == null) {
                    ImageUrlProvider.instance = new ImageUrlProvider(context);
                }
            }
        }
        this.imageUrlProvider = ImageUrlProvider.instance;
    }

    /**
     * Returns true when key is absent from keys and false on the first match, so an empty array
     * always gives true. Because each element calls equals on key, a null key never matches and
     * gives true, while a null element in keys throws.
     */
    public static boolean notContains(String key, String[] keys) {
        for (String i : keys) {
            if (i.equals(key)) return false;
        }
        return true;
    }

    /**
     * Shows shoot-out scores in brackets; for example, a home pen score of 4 and an away one of 3
     * give "(4)" and "(3)". The labels are written only when both sides of a pen score are
     * present; otherwise they keep whatever text they already had.
     */
    public static void showPenaltyScores(LiveData liveData, LabelView homeLabel, LabelView awayLabel) {
        String penHome = null;
        String penAway = null;
        if (liveData != null && liveData.getScoreEntries() != null) {
            ScoreEntries scoreEntories = liveData.getScoreEntries();
            // scoreEntries.pen is preferred. When scoreEntries exists but has no complete pen
            // pair, the else-if below is not reached, so matchDetails scores are not tried.
            if (scoreEntories.getPen()!= null && scoreEntories.getPen().getHomeScore() != null &&
                    scoreEntories.getPen().getAwayScore() != null) {
                ScoresHolder sc = scoreEntories.getPen();

                penHome = "(" + sc.getHomeScore() + ")";
                penAway = "(" + sc.getAwayScore() + ")";

                homeLabel.setText(penHome);
                awayLabel.setText(penAway);
            }
        }else if (liveData.getMatchDetails() != null && liveData.getMatchDetails().getScores() != null) {
            Scores scores = liveData.getMatchDetails().getScores();
            if (scores.getPen()!= null && scores.getPen().getHome() != null &&
                    scores.getPen().getAway() != null) {
                ScoresHolder sc = scores.getPen();

                penHome = "(" + sc.getHome() + ")";
                penAway = "(" + sc.getAway() + ")";

                homeLabel.setText(penHome);
                awayLabel.setText(penAway);
            }
        }
    }

    /**
     * Sizes the top and bottom cards and toggles the banner strip depending on whether the match
     * has any call to action. topCard may be missing from the layout, but bottomCard and banners
     * are dereferenced unchecked. With no match or match info, nothing is changed.
     */
    public static void adjustCardHeights(Match match, View v, Context context) {
        View topCard = v.findViewById(2131363215);
        View bottomCard = v.findViewById(2131362979);
        View banners = v.findViewById(2131363637);

        // Two pairs of heights: one pair is used when neither call to action exists, the other
        // when at least one does.
        int ctaExists_top = (int) context.getResources().getDimension(2131166152);
        int ctaNotZero_top = (int) context.getResources().getDimension(2131166151);
        int ctaNotZero_bottom = (int) context.getResources().getDimension(2131165867);
        int ctaExists_bottom = (int) context.getResources().getDimension(2131165868);


        if (match != null && match.getMatchInfo() != null) {
            // Only when both calls to action are null is the banner strip hidden. One present
            // action is enough to choose the taller-banner branch.
            if (match.getMatchInfo().getFirstcallToAction() == null && match.getMatchInfo().getSecondCallToAction() == null) {

                banners.setVisibility(View.GONE);
                bottomCard.getLayoutParams().height = ctaExists_bottom;

                if (topCard != null)
                    topCard.getLayoutParams().height = ctaExists_top;


            }else {

                bottomCard.getLayoutParams().height = ctaNotZero_bottom;

                if (topCard != null)
                    topCard.getLayoutParams().height = ctaNotZero_top;

                banners.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Finds the main score by falling through sources in order: matchDetails total, then full
     * time, then half time, then the plain home/away scores on liveData, then scoreEntries full
     * time. Each source is used only when both of its sides are non-null. liveData must be
     * non-null, since it is read unchecked.
     */
    public static void showTotalScores(LiveData liveData, LabelView homeLabel, LabelView awayLabel) {

        // -1 marks a side with no score found, so that side shows "-".
        int home = -1; String h = "-";
        int away = -1; String a = "-";

        // Once matchDetails scores exist, the later liveData sources are skipped. If total, ft and
        // ht are all incomplete, both labels show "-" even when liveData carries its own scores.
        if (liveData.getMatchDetails() !=null && liveData.getMatchDetails().getScores() !=null) {
            Scores scores = liveData.getMatchDetails().getScores();

            if(scores.getTotal() != null &&
                    scores.getTotal().getHome() != null && scores.getTotal().getAway() != null) {
                home = ((ScoresHolder) scores.getTotal()).getHome();
                away =  ((ScoresHolder) scores.getTotal()).getAway();
            }
            else if (scores.getFt() != null && scores.getFt().getHome() != null &&
                    scores.getFt().getAway() != null) {
                home = ((ScoresHolder) scores.getFt()).getHome();
                away =  ((ScoresHolder) scores.getFt()).getAway();
            }
            else if (scores.getHt() != null && scores.getHt().getHome() != null &&
                    scores.getHt().getAway() != null) {
                home = ((ScoresHolder) scores.getHt()).getHome();
                away =  ((ScoresHolder) scores.getHt()).getAway();
            }
        }
        else if (liveData.getHomeScore() != null && liveData.getAwayScore() != null) {
            home = liveData.getHomeScore();
            away = liveData.getAwayScore();
        }

        else if (liveData.getScoreEntries() != null) {

            ScoreEntries scoreEntries = liveData.getScoreEntries();

            if (scoreEntries.getFt() != null && scoreEntries.getFt().getHomeScore() != null &&
                    scoreEntries.getFt().getAwayScore() != null) {

                home = scoreEntries.getFt().getHomeScore();
                away =  scoreEntries.getFt().getAwayScore();

            }
        }

        // Each side is checked on its own, so a one-sided result such as home 3 and away missing
        // shows "3" and "-".
        if (home != -1)
            h = String.valueOf(home);
        if (away != -1)
            a = String.valueOf(away);

        homeLabel.setText(h);
        awayLabel.setText(a);
    }

    /**
     * Makes the row clickable only when the match has a non-empty external id. Otherwise any
     * listener already on v is left in place rather than cleared.
     */
    public static void setMatchClickListener(View v, Match item, FixturesListFragment.FixtureSelectionListener mListener) {

        if (item.getMatchInfo() != null && item.getMatchInfo().getExternalId() != null && !item.getMatchInfo().getExternalId().isEmpty()) {
            v.setOnClickListener(new ClickAction(2, mListener, item));

        }

    }

    /**
     * Maps a period id to a short code; any id not listed, such as 6 or 15, yields an empty
     * string.
     */
    public final String periodLabel(int id) {

        String label = "";

        switch (id) {
            case 1:
                label = "FH";
                break;
            case 2:
                label = "SH";
                break;
            case 3:
                label = "ETFH";
                break;
            case 4:
                label = "ETSH";
                break;
            case 5:
                label = "PEN";
                break;
            case 10:
                label = "HT";
                break;
            case 11:
                label = "FT";
                break;
            case 12:
                label = "ETHT";
                break;
            case 13:
                label = "ETFT";
                break;
            // Both 11 and 14 give "FT". showMatchTime uses 14 for matches whose status is
            // "Played".
            case 14:
                label = "FT";
                break;
            case 16:
                label = "KO";
                break;

        }

        return label;
    }

    /**
     * Binds the full fixture card. The order is: penalties, clock, kickoff date, venue, totals,
     * team names and logos, tournament logo, then calls to action with isMatchPage false. match,
     * its info and its liveData are dereferenced without checks.
     */
    public final void bindFixtureCard(Match match, ImageView homelogo, LabelView homeName, LabelView scoreHome, LabelView penHome,
                                             ImageView awaylogo, LabelView awayName, LabelView scoreAway, LabelView penAway,
                                             LabelView stadium, LabelView matchTime, ImageView tournamentLogo,
                                             ImageView icon, CardView cta2CardView, CardView cta1CardView,
                                             LabelView  cta2Label, LabelView cta1Label, LabelView matchClock
    ) {
        MatchInfo matchInfo = match.getMatchInfo();
        List<Contestant> contestants = matchInfo.getContestant();
        LiveData liveData = match.getLiveData();
        match.getMatchInfo().getCompetition();


        // showMatchTime may leave matchClock unchanged for some statuses, so the clock view can
        // keep text from an earlier bind.
        showPenaltyScores(liveData, penHome, penAway);
        showMatchTime(matchInfo, liveData, matchClock);

        LocalDateTime matchDate = matchInfo.getLocalDateTime_UTC();

        // The formatted date is written first and then replaced by "TBC" when the kickoff is not
        // confirmed.
        matchTime.setText(DateFormatter.formatDate(matchDate, org.threeten.bp.format.FormatStyle.FULL));
        if (matchInfo.isTbc()) {
            matchTime.setText("TBC");
        }

        // Without a venue, the optional pin icon is hidden with INVISIBLE, which keeps its space
        // in the row, and the stadium text is cleared.
        if (match.getMatchInfo().getVenue() != null) {
            stadium.setText(match.getMatchInfo().getVenue().getLongName());
        } else {
            if (icon != null) icon.setVisibility(View.INVISIBLE);
            stadium.setText("");
        }

        showTotalScores(liveData, scoreHome, scoreAway);

        // Contestants whose position is neither "home" nor "away" are skipped. If two share a
        // position, the later one overwrites the earlier one.
        if (contestants != null) {
            for (Contestant contestant : contestants) {
                String teamId = contestant.getExternalId();
                String name = contestant.getName() != null ? contestant.getName() : "";
                String logoURL = contestantImageLoader.getImageUrl(contestant, null);
                String pos = contestant.getPosition() != null ? contestant.getPosition() : "";

                switch (pos) {
                    case "home":
                        homeName.setText(name);
                        ImageLoader.load(homelogo, logoURL, 2131231414, null, null);

                        break;

                    case "away":
                        awayName.setText(name);
                        ImageLoader.load(awaylogo, logoURL, 2131231414, null, null);

                        break;
                }

            }
        }

        loadTournamentLogo(tournamentLogo, matchInfo.getTournamentCalendar());

        // false lets bindCallToActions hide ticket, hospitality, generic and shop actions on this
        // card.
        bindCallToActions(matchInfo, cta2CardView, cta1CardView, cta2Label, cta1Label, false);

    }

    /**
     * Binds the detail header for a single match. The status view first gets the kickoff time,
     * then "KO:TBC" when the time is unconfirmed, then a status label when one exists, so the last
     * applicable step wins.
     */
    public final void bindFixtureDetails(Match match, ImageView teamlogo,
                                         LabelView team1Text, LabelView team2Text, LabelView staduim,
                                         LabelView matchDate, LabelView status,
                                         LabelView location,
                                         ImageView tournamentLogo,

                                        ImageView icon, CardView cta2CardView, CardView cta1CardView,
                                    LabelView  cta2Label, LabelView cta1Label


    ) {
        MatchInfo matchInfo = match.getMatchInfo();
        List<Contestant> contestants = matchInfo.getContestant();
        LiveData liveData = match.getLiveData();
        TournamentCalendar tournamentCalendar = matchInfo.getTournamentCalendar();
        matchInfo.getCompetition();

        LocalDateTime localDateTime = matchInfo.getLocalDateTime_UTC();

        matchDate.setText(DateFormatter.formatDate(localDateTime, org.threeten.bp.format.FormatStyle.FULL));
        status.setText(DateFormatter.formatTime(localDateTime));

        // The TBC text is set before the status check so that a played or live match replaces it.
        if (matchInfo.isTbc()) {
            status.setText("KO:TBC");
        }

        // The top-level matchStatus wins over matchDetails' status. The label is lowercased and
        // its first letter capitalised, so a label such as "HALF TIME" would show as "Half time".
        // The text is also enlarged to 17sp.
        if (liveData.getMatchStatus() != null && statusLabel(liveData.getMatchStatus(), false) != null) {
            status.setText(StringUtils.capitalize(statusLabel(liveData.getMatchStatus(), false).toLowerCase()));
            status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        } else if (liveData.getMatchDetails() != null && statusLabel(liveData.getMatchDetails().getMatchStatus(), false) != null) {
            status.setText(StringUtils.capitalize(statusLabel(liveData.getMatchDetails().getMatchStatus(), false).toLowerCase()));
            status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        }


        // Same venue handling as bindFixtureCard: the icon becomes INVISIBLE and the text empty
        // when no venue exists.
        if (match.getMatchInfo().getVenue() != null) {
            staduim.setText(match.getMatchInfo().getVenue().getLongName());
        } else {
            if (icon != null) icon.setVisibility(View.INVISIBLE);
            staduim.setText("");
        }

        if (contestants != null) {
            for (Contestant contestant : contestants) {
                String teamId = contestant.getId();
                String pos = contestant.getPosition() != null ?
                        contestant.getPosition() : "";

                // The single teamlogo view gets the logo of a contestant whose getId is not in
                // TeamRegistry.IDS. When several qualify, the last one loaded wins.
                if (notContains(teamId, TeamRegistry.IDS)) {
                    String logo_url = contestantImageLoader.getImageUrl(contestant, null);


                    ImageLoader.load(teamlogo, logo_url, 2131231290, null, null);

                }

                String shortName = contestant.getShortName();

                // location is rewritten on every pass, so its final text comes from the last
                // contestant in the list; for example, home then away ends as "Away".
                if (pos.equals("home")) {

                    team1Text.setText(shortName);
                    location.setText("Home");
                } else if (pos.equals("away")) {
                    team2Text.setText(shortName);
                    location.setText("Away");
                } else {
                    location.setText("");
                }
            }

        }



        loadTournamentLogo(tournamentLogo, tournamentCalendar);

        // true shows every call to action whatever its icon.
        bindCallToActions(matchInfo, cta2CardView, cta1CardView, cta2Label, cta1Label, true);

    }

    /**
     * Binds one row of a mixed match list. item.type chooses the subclass to cast to, the click
     * listener and the Match. Types 1 and 2 can show the result layout; types 3 and 4 always show
     * the upcoming layout.
     */
    public final void bindMatchItem(Event2 item, View vh, final ListItemListener mListener) {

        ImageView homelogo1 = vh.findViewById(2131362662);
        ImageView awaylogo2 = vh.findViewById(2131362661);
        LabelView date = vh.findViewById(2131362840);
        ImageView tournamentLogo = vh.findViewById(2131362695);

        LabelView score1 = vh.findViewById(2131362865);
        LabelView score2 = vh.findViewById(2131362827);

        TextView team1Text = vh.findViewById(2131362864);
        TextView team2Text = vh.findViewById(2131362826);

        LabelView pen1 = vh.findViewById(2131362863);
        LabelView pen2 = vh.findViewById(2131362825);

        ImageView homelogo = vh.findViewById(2131362663);


        View upcomingLayout = vh.findViewById(2131362288);

        View latestLayout = vh.findViewById(2131362314);

        View indicator = vh.findViewById(2131362291);

        View indicator2 = vh.findViewById(2131362290);

        LabelView tvLabelUpcoming = vh.findViewById(2131362941);

        LabelView live_label = vh.findViewById(2131362942);

        TextView team1Text_upcoming = vh.findViewById(2131362887);
        TextView team2Text_Upcoming = vh.findViewById(2131362888);

        LabelView heading3 = vh.findViewById(2131362833);


        boolean changeInLatestMatch = false;

        Match match = null;

        // type must agree with the runtime subclass, because each case casts without checking; a
        // mismatch throws ClassCastException.
        switch (item.type){
            case 1:
                Event2.FinishedMatchItem latestMatchEntry = (Event2.FinishedMatchItem) item;
                match = latestMatchEntry.match;
                ActivityHolder.LiveMatchViewModel liveMatchViewModel = new ActivityHolder.LiveMatchViewModel(latestMatchEntry);
                vh.setOnClickListener(new com.google.android.material.snackbar.a_2(2, mListener, liveMatchViewModel));
                changeInLatestMatch = true;
                break;

            case 2:
                Event2.ContentNavigationData newsItem = (Event2.ContentNavigationData) item;
                ActivityHolder.ContentNavigationAction newsLatestEntryViewModel = new ActivityHolder.ContentNavigationAction(newsItem);
                vh.setOnClickListener(new ClickAction3(0, mListener, newsLatestEntryViewModel));

                match = newsItem.match;
                changeInLatestMatch = true;

                break;

            case 3:
                Event2.FixtureMatchEntry fixtureMatchEntry = (Event2.FixtureMatchEntry) item;


                ActivityHolder.FixtureViewModel fixMatchItemViewModel = new ActivityHolder.FixtureViewModel(fixtureMatchEntry);
                vh.setOnClickListener(new ClickAction3(1, mListener, fixMatchItemViewModel));


                match = fixtureMatchEntry.match;

                break;

            case 4:
                Event2.ActiveMatchItem upCommingMatchEntry = (Event2.ActiveMatchItem) item;

                ActivityHolder.UpcomingViewModel upcomingVM = new ActivityHolder.UpcomingViewModel(upCommingMatchEntry);
                vh.setOnClickListener(new ResultClickListener( mListener, upcomingVM, 0));

                match = upCommingMatchEntry.match;

                break;

            default:
                break;
        }

        // Unknown types leave match null and return here, after no click listener has been set.
        if (match == null)
            return;


        LiveData liveData = match.getLiveData();
        MatchInfo match_details = match.getMatchInfo();

        List<Contestant> contestants = match_details.getContestant();

        boolean hideUpcoming = false;


        // A labelled top-level status is preferred over one from matchDetails. Either one sets
        // hideUpcoming, which later forces the upcoming layout and the home-side indicator.
        if (liveData != null && liveData.getMatchStatus() != null && statusLabel(liveData.getMatchStatus(), false) != null) {

            String status = statusLabel(liveData.getMatchStatus(), false);
            hideUpcoming = true;

            if (status == null) {
                status = "";
            }

            tvLabelUpcoming.setVisibility(View.VISIBLE);
            live_label.setVisibility(View.VISIBLE);
            tvLabelUpcoming.setText("Match");
            live_label.setText(status);
        } else if (liveData != null && liveData.getMatchDetails() != null && statusLabel(liveData.getMatchDetails().getMatchStatus(), false) != null) {

            String status = statusLabel(liveData.getMatchDetails().getMatchStatus(), false);
            hideUpcoming = true;

            if (status == null) {
                status = "";
            }

            tvLabelUpcoming.setVisibility(View.VISIBLE);
            live_label.setVisibility(View.VISIBLE);
            tvLabelUpcoming.setText("Match");
            live_label.setText(status);
        } else {

            // With no status label only live_label is hidden; tvLabelUpcoming keeps its earlier
            // visibility and text.
            live_label.setVisibility(View.GONE);


        }



        // showTotalScores reads liveData without a null check, so the null guards above do not
        // cover a match without live data.
        showTotalScores(liveData, score1, score2);

        showPenaltyScores(liveData, pen1, pen2);

        // The date view is optional in this layout; the short date format is used when a date
        // exists.
        if (date != null) {
            LocalDateTime datetime = match_details.getMatch_Date();
            if (datetime != null) {
                date.setText(DateFormatter.formatDate(datetime, org.threeten.bp.format.FormatStyle.SHORT));
            }
        }

        // a match with a live status is always shown in the upcoming layout
        boolean isResult = !hideUpcoming && changeInLatestMatch;


        // Example: a type 1 item with no status label gives isResult true and the result layout.
        // The same item with a labelled status gives false and the upcoming layout.
        if (isResult) {

            heading3.setText("Previous Result");

            upcomingLayout.setVisibility(View.GONE);
            latestLayout.setVisibility(View.VISIBLE);

            // The result layout labels each side with the contestant code, or "" when there is
            // none, and loads home and away logos into separate views.
            if (contestants != null) {
                for (Contestant contestant : contestants) {
                    String name = "", shortcode = "";

                    if (contestant.getCode() != null) {
                        shortcode = contestant.getCode();
                        name = contestant.getCode();
                    }

                    String teamId = contestant.getExternalId();
                    String logoURL = this.contestantImageLoader.getImageUrl(contestant, null);
                    String pos = contestant.getPosition() != null ? contestant.getPosition() : "";

                    switch (pos) {
                        case "home":
                            if (shortcode == null)
                                shortcode = "";
                            team1Text.setText(shortcode);
                            ImageLoader.load(homelogo1, logoURL, 2131231290, null, null);
                            break;

                        case "away":
                            if (shortcode == null) shortcode = "";
                            team2Text.setText(shortcode);
                            ImageLoader.load(awaylogo2, logoURL, 2131231290, null, null);
                            break;
                    }

                }
            }
        } else {
            heading3.setText("Upcoming Match");

            upcomingLayout.setVisibility(View.VISIBLE);
            latestLayout.setVisibility(View.GONE);

            // In the upcoming layout, the contestant not listed in TeamRegistry.IDS supplies the
            // logo and the short code. That same code goes into both team text views. A listed
            // contestant instead drives the home/away indicators.
            if (contestants != null) {
                String shortCode = "";
                for (Contestant contestant : contestants) {
                    String homeId = contestant.getId();
                    String pos = contestant.getPosition()!= null ? contestant.getPosition(): "";


                    // Compared by getId; the result-layout path above does not consult the
                    // registry at all.
                    if (notContains(homeId, TeamRegistry.IDS)) {
                        shortCode = contestant.getCode();
                        String logoURL = this.contestantImageLoader.getImageUrl(contestant, null);

                        ImageLoader.load(homelogo, logoURL, 2131231290, null, null);
                    } else {

                        // Example: a listed team with position "away" and no live status makes
                        // indicator visible and indicator2 gone. With a live status, indicator2 is
                        // always the one shown.
                        if ( hideUpcoming) {

                            indicator.setVisibility(View.GONE);
                            indicator2.setVisibility(View.VISIBLE);
                        } else {

                            if (pos.equals("home")) {
                                indicator.setVisibility(View.GONE);
                                indicator2.setVisibility(View.VISIBLE);
                            }
                            else if (pos.equals("away")) {
                                indicator.setVisibility(View.VISIBLE);
                                indicator2.setVisibility(View.GONE);
                            } else {
                                indicator.setVisibility(View.GONE);
                                indicator2.setVisibility(View.GONE);
                            }
                        }
                    }

                }

                if (shortCode == null) {
                    shortCode = "";
                }

                // If no contestant qualified above, shortCode stays "" and both views are cleared.
                team1Text_upcoming.setText(shortCode);
                team2Text_Upcoming.setText(shortCode);


            }
        }

        // The layout may have no tournament logo view; the rest of the method needs it.
        if (tournamentLogo == null)
            return;

        TournamentCalendar tournamentCalendar = match_details.getTournamentCalendar();

        if (tournamentCalendar != null) {

            loadTournamentLogo(tournamentLogo, tournamentCalendar);

        } else {
            // INVISIBLE rather than GONE keeps the row's spacing when there is no tournament.
            tournamentLogo.setVisibility(View.INVISIBLE);
        }



    }

    /**
     * Shows or hides up to two call-to-action cards. The first action fills cta1CardView and
     * cta1Label; the second fills cta2CardView and cta2Label. Each card's visibility is set on
     * every path, so a reused card is always reset. Null icon, title and uri become "".
     */
    public final void bindCallToActions(MatchInfo matchInfo, CardView cta2CardView,
                                   CardView cta1CardView, LabelView cta2Label,
                                   LabelView cta1Label, boolean isMatchPage) {
        // The label lets the icon filter leave the first block yet still go on to bind the second
        // action.
        firstCta:
        if (matchInfo.getFirstcallToAction() != null) {

            CallToAction firstAction = matchInfo.getFirstcallToAction();
            String icon = firstAction.getIcon();
            if (icon == null) icon = "";

            // Off the match page, these four icons hide the card. Any other icon, including ""
            // from a null, keeps it visible.
            if (!isMatchPage) {
                switch (icon) {
                    case "tickets":
                    case "hospitality":
                    case "generic":
                    case "shop":
                        cta1CardView.setVisibility(View.GONE);
                        break firstCta;

                }
            }

            cta1CardView.setVisibility(View.VISIBLE);

            String title = firstAction.getTitle();
            if (title == null) title ="";
            cta1Label.setText(title);
            String uri = firstAction.getUri();

            if (uri == null) uri = "";

            // Both actions pass code 1, this binder and the uri to their dispatcher; the first
            // uses ClickDispatcher and the second ItemClickDispatcher.
            cta1CardView.setOnClickListener(new ClickDispatcher(1, this, uri));
        } else {
            cta1CardView.setVisibility(View.GONE);

        }
        if (matchInfo.getSecondCallToAction() != null) {

            CallToAction secondAction = matchInfo.getSecondCallToAction();

            String icon = secondAction.getIcon();
            if (icon == null) icon = "";

            if (!isMatchPage) {

                switch (icon) {
                    case "tickets":
                    case "hospitality":
                    case "generic":
                    case "shop":
                        cta2CardView.setVisibility(View.GONE);
                        // return ends the method, which matches a break only because this block is
                        // last. Code added after it would be skipped whenever the second action is
                        // filtered out.
                        return;

                }
            }

            cta2CardView.setVisibility(View.VISIBLE);

            String title = secondAction.getTitle();
            if (title == null) title = "";
            cta2Label.setText(title);
            String uri = secondAction.getUri();
            if (uri == null) uri = "";
            cta2CardView.setOnClickListener(new ItemClickDispatcher(1, this, uri));
        } else {
            cta2CardView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the competition logo keyed by the calendar's external id. With no calendar or no id it
     * does nothing, visibility included, so callers that want the view hidden must do it
     * themselves.
     */
    public final void loadTournamentLogo(ImageView logo, TournamentCalendar calendar) {
        if (calendar != null && calendar.getExternalId() != null) {
            String logoId = calendar.getExternalId();
            // The image load passes null as its placeholder, unlike the contestant logos, which
            // pass a drawable id.
            String logoURL = imageUrlProvider.getCompetitionLogoUrl(logoId, false, true);
            ImageLoader.load(logo, logoURL, null, null, null);

        }
    }

    /**
     * Binds the live-match card found inside view. It fills scores, team codes and logos, the
     * highlighted club, and then one of three clock states. Every sub-view is looked up inside
     * liveView, so the card layout must contain all of them.
     */
    public final void bindLiveCard(Match match, View view) {
        View       liveView           = view.findViewById(2131363638);
        View       details            = liveView.findViewById(2131362253);
        ImageView  tourney_icon       = liveView.findViewById(2131362695);
        ImageView  homelogo           = liveView.findViewById(2131362680);
        TextView   hometeam_code      = liveView.findViewById(2131362864);
        LabelView  homeScore          = liveView.findViewById(2131362865);
        LabelView  homePen            = liveView.findViewById(2131362863);
        ImageView  awaylogo           = liveView.findViewById(2131362647);
        TextView   awayteamcode       = liveView.findViewById(2131362826);
        LabelView  awayScore          = liveView.findViewById(2131362827);
        LabelView  awayPen            = liveView.findViewById(2131362825);
        View       scoreView          = liveView.findViewById(2131362208);
        ImageView  scored_club_logo   = liveView.findViewById(2131362698);
        TextView   scored_club_name   = liveView.findViewById(2131362886);
        LabelView  live_match_time    = liveView.findViewById(2131362911);
        DynamicWatch_small ksw        = liveView.findViewById(2131362382);
        LabelView  live_match_status  = liveView.findViewById(2131362935);
        View       ko                 = liveView.findViewById(2131362345);
        View       live_match_time_layout= liveView.findViewById(2131362314);
        ImageView  time_icon          = liveView.findViewById(2131362681);

        // With no match, only the team codes and scores are reset to "-". Logos, clock and status
        // keep their earlier content.
        if (match == null) {
            hometeam_code.setText("-");
            homeScore.setText("-");
            awayteamcode.setText("-");
            awayScore.setText("-");
            return;
        }


        MatchInfo matchInfo = match.getMatchInfo();
        List<Contestant>    contestants    = matchInfo.getContestant();
        LiveData            liveData       = match.getLiveData();



        showPenaltyScores(liveData, homePen, awayPen);
        showTotalScores(liveData, homeScore, awayScore);

        // The highlighted club view is rewritten by every contestant that passes the registry
        // test, so the last one that passes wins. A null external id is replaced by "" before the
        // test.
        if (contestants != null) {
            String shortname = "";

            for (Contestant contestant: contestants) {
                shortname = contestant.getShortName() != null ? contestant.getShortName() : "";
                String teamId   =  contestant.getExternalId() != null ? contestant.getExternalId() : "";
                String logoURL  =  contestantImageLoader.getImageUrl(contestant, null);
                String position =  contestant.getPosition() != null ? contestant.getPosition() : "";

                switch (position) {

                    case "home" :
                        hometeam_code.setText(shortname);
                        ImageLoader.load(homelogo, logoURL, 2131231290, null, null);
                        break;

                    case "away":
                        awayteamcode.setText(shortname);
                        ImageLoader.load(awaylogo, logoURL, 2131231290, null, null);
                        break;


                }

                // a team listed in KEYS is shown here only when it is also listed in IDS
                if (notContains(teamId, TeamRegistry.KEYS) || !notContains(teamId, TeamRegistry.IDS)) {
                    scored_club_name.setText(shortname);
                    ImageLoader.load(scored_club_logo, logoURL, 2131231290, null,null);
                }

                shortname = "";

            }
        }

        // liveData is dereferenced here without a check, so a match must carry live data.
        String matchStatus = liveData.getMatchStatus();
        if (matchStatus == null) matchStatus = "";

        // For "Fixture" the scores become INVISIBLE so the row keeps its width, and scoreView is
        // shown. Either way, the status branches below may hide scoreView again.
        if (matchStatus.equals("Fixture")) {
            details.setVisibility(View.VISIBLE);
            scoreView.setVisibility(View.VISIBLE);


            homeScore.setVisibility(View.INVISIBLE);
            awayScore.setVisibility(View.INVISIBLE);



        } else {
            scoreView.setVisibility(View.GONE);
            details.setVisibility(View.VISIBLE);

            homeScore.setVisibility(View.VISIBLE);
            awayScore.setVisibility(View.VISIBLE);
        }

        loadTournamentLogo(tourney_icon, matchInfo.getTournamentCalendar());

        // Three clock states, in priority order. A labelled status hides the clock, scoreView and
        // kickoff views and shows the label at 12sp. A period id hands drawing to
        // matchHelper.bindMatchTime. Otherwise the kickoff view shows the time.
        if (liveData.getMatchStatus() != null && statusLabel((liveData.getMatchStatus()), false) != null) {
            live_match_time_layout.setVisibility(View.GONE);
            scoreView.setVisibility(View.GONE);
            ko.setVisibility(View.GONE);
            live_match_status.setText(StringUtils.capitalize(statusLabel(liveData.getMatchStatus(),false).toLowerCase()));
            live_match_status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);

        } else if (liveData.getMatchDetails() != null && liveData.getMatchDetails().getPeriodId() != null) {
            int color = accentColor;

            matchHelper.bindMatchTime(liveData, matchInfo, live_match_time, ksw,
                    live_match_status, live_match_time_layout, scoreView, time_icon,
                    color, color, color);
            ko.setVisibility(View.GONE);
        } else {
            // The status first gets "-" so that a missing kickoff date still leaves a placeholder.
            live_match_time_layout.setVisibility(View.GONE);
            scoreView.setVisibility(View.GONE);
            ko.setVisibility(View.VISIBLE);

            live_match_status.setText("-");

            LocalDateTime kickoff = matchInfo.getMatch_Date();

            if (kickoff != null) {
                live_match_status.setText(DateFormatter.formatTime(kickoff));
            }
        }

    }

    /**
     * Binds the latest-result header. The heading and pulsing live dot depend on an exact
     * "Playing" status; any other non-null status gives "Latest Result", and a null one leaves the
     * heading unchanged. It then sets penalties, clock, scores, the layout switch, date, venue,
     * logos and calls to action.
     */
    public final void bindLatestCard(Match match, View view) {

        ImageView homelogo1 =  view.findViewById(2131362662);
        ImageView awaylogo2 =  view.findViewById(2131362661);


        View latestResultLayout =  view.findViewById(2131362314);
        View h =  view.findViewById(2131362273);


        TextView live_label =  view.findViewById(2131362880);
        TextView venue =  view.findViewById(2131362973);
        TextView date =  view.findViewById(2131362840);

        ImageView tournamentLogo =  view.findViewById(2131362695);


        LabelView score1 =  latestResultLayout.findViewById(2131362865);
        LabelView score2 =  latestResultLayout.findViewById(2131362827);

        TextView team1Text1 =  latestResultLayout.findViewById(2131362864);
        TextView team2Text =  latestResultLayout.findViewById(2131362826);

        LabelView pen1 =  view.findViewById(2131362863);
        LabelView pen2 =  view.findViewById(2131362825);

        LabelView matchClock =  view.findViewById(2131362925);
        ImageView liveIndicator =  view.findViewById(2131362655);

        TextView heading =  view.findViewById(2131362833);



        // Without a match, only the two score views are reset before returning.
        if (match == null) {
            score1.setText("-");
            score2.setText("-");
            return;
        }


        LiveData liveData = match.getLiveData();
        MatchInfo match_details = match.getMatchInfo();


        // Only the exact string "Playing" counts here, while the later layout switch relies on
        // statusLabel instead.
        if (liveData.getMatchStatus() != null) {
            if (liveData.getMatchStatus().equals("Playing")) {
                if (liveIndicator != null) {
                    AppUtils.pulseView(liveIndicator, 410);
                    liveIndicator.setVisibility(View.VISIBLE);
                }
                heading.setText("Live Match");
            } else {
                if (liveIndicator != null) liveIndicator.setVisibility(View.GONE);
                heading.setText("Latest Result");
            }
        }

        showPenaltyScores(liveData, pen1, pen2);

        // showMatchTime runs before the TBC check so that "TBC" replaces any clock text for an
        // unconfirmed kickoff.
        showMatchTime(match_details, liveData, matchClock);

        showTotalScores(liveData, score1, score2);



        if (match_details.isTbc() ) {
            matchClock.setText("TBC");
        }



        // A labelled status hides the score layout and shows the block holding live_label instead.
        if (liveData.getMatchStatus() != null && statusLabel(liveData.getMatchStatus(), false) != null) {

            live_label.setText(StringUtils.capitalize(statusLabel(liveData.getMatchStatus(), false).toLowerCase()));
            latestResultLayout.setVisibility(View.GONE);
            h.setVisibility(View.VISIBLE);


        } else {

            latestResultLayout.setVisibility(View.VISIBLE);
            h.setVisibility(View.GONE);

        }

        List<Contestant> contestants = match_details.getContestant();


        // date, venue and tournamentLogo are optional in this layout, and each is written only
        // when found.
        if (date != null) {
            LocalDateTime datestamp = match_details.getMatch_Date();

            if (datestamp != null) {
                date.setText(DateFormatter.formatDate(datestamp, org.threeten.bp.format.FormatStyle.FULL));
            }
        }

        if (venue != null) {

            if (match_details.getVenue() != null && match_details.getVenue().getLongName() != null) {
                venue.setText(match_details.getVenue().getLongName());
            } else {
                venue.setText("-");
            }
        }

        if (tournamentLogo != null) {

            if (match_details.getTournamentCalendar() != null) {
                TournamentCalendar tournamentCalendar = match_details.getTournamentCalendar();
                loadTournamentLogo(tournamentLogo, tournamentCalendar);
            } else {
                tournamentLogo.setVisibility(View.INVISIBLE);
            }
        }

        if (contestants != null) {
            for (Contestant contestant : contestants) {
                String name = "";

                if (contestant.getCode() != null) {
                    name = contestant.getCode();
                }

                String teamId = contestant.getExternalId();

                String logoUrl = contestantImageLoader.getImageUrl(contestant, null);

                String pos = contestant.getPosition() != null ? contestant.getPosition() : "";

                switch (pos) {

                    case "home":
                        ImageLoader.load(homelogo1, logoUrl, 2131231290, null, null);
                        team1Text1.setText(name);
                        break;

                    case "away":
                        ImageLoader.load(awaylogo2, logoUrl, 2131231290, null, null);
                        team2Text.setText(name);
                        break;
                }

            }
        }

        // The call-to-action strip is looked up inside view. It must exist, since cta is
        // dereferenced unchecked.
        View cta = view.findViewById(2131363637);
        CardView ticketCta =  cta.findViewById(2131362044);
        CardView hosp =  cta.findViewById(2131362046);

        View first = cta.findViewById(2131362223);
        View second =  cta.findViewById(2131362319);

        ImageView ticketLogo =  cta.findViewById(2131362603);
        ImageView hospLogo =  cta.findViewById(2131362611);

        LabelView cta1Label =  cta.findViewById(2131362915);

        LabelView cta2Label =  cta.findViewById(2131362852);

        // By parameter position, the first action fills ticketCta and the view held in cta2Label,
        // and the second fills hosp and the view held in cta1Label. true shows all icons.
        bindCallToActions(match_details, hosp, ticketCta, cta1Label, cta2Label, true);
    }

    /**
     * Switches the match-centre header between a no-sponsor size and a sponsor size, shows or
     * hides the sponsor logo and banner, and calls callback.onHeaderUpdated once in both branches.
     * The collapsing toolbar and header view must be present in v, since both are used unchecked.
     */
    public final void bindSeasonSponsor(Match match, View v,
                                        View sponsorBanner, ImageView logo,
                                        MatchcentreActivity.HeaderCallback callback
                                        ) {

        //check for season sponsor

        CollapsingToolbarLayout collapsingToolbar = v.findViewById(2131362133);
        View          head                 =  v.findViewById(2131363215);

        // Every link from match to the 640x360 image URI must be non-null for the sponsor branch
        // to run; any null falls back to the plain header.
        if (match == null || match.getMatchInfo() == null || match.getMatchInfo().getSeasonSponsor() == null||
               match.getMatchInfo().getSeasonSponsor().getFieldCcSponsorMedia() == null ||
                match.getMatchInfo().getSeasonSponsor().getFieldCcSponsorMedia().getFieldMediaCcSponsor() == null||
                match.getMatchInfo().getSeasonSponsor().getFieldCcSponsorMedia().getFieldMediaCcSponsor().getUriCc640x360() == null) {

            // Here the first dimension sets the header height and the second the toolbar's minimum
            // height.
            float originalHeight = collapsingToolbar.getContext().getResources().getDimension(2131166153);
            float reductionHeight = collapsingToolbar.getContext().getResources().getDimension(2131165870);

            ViewGroup.LayoutParams params = head.getLayoutParams();
            collapsingToolbar.setMinimumHeight((int) reductionHeight);
            params.height = (int) originalHeight;
            head.setLayoutParams(params);

            logo.setVisibility(View.GONE);
            sponsorBanner.setVisibility(View.GONE);

            callback.onHeaderUpdated();

        }


        else {

            // In this branch the names swap roles: originalHeight sets the toolbar's minimum
            // height and reductionHeight sets the header height.
            float originalHeight = collapsingToolbar.getContext().getResources().getDimension(2131165871);
            float reductionHeight = collapsingToolbar.getContext().getResources().getDimension(2131165869);

            String imageUrl = match.getMatchInfo().getSeasonSponsor().getFieldCcSponsorMedia().getFieldMediaCcSponsor().getUriCc640x360();

            sponsorBanner.setVisibility(View.VISIBLE);
            logo.setVisibility(View.VISIBLE);


            ViewGroup.LayoutParams params = head.getLayoutParams();
            collapsingToolbar.setMinimumHeight((int) originalHeight);
            params.height = (int) reductionHeight;
            head.setLayoutParams(params);

            // The callback runs after the new layout params are applied but before the image
            // starts loading.
            callback.onHeaderUpdated();

            ImageLoader.load(logo, imageUrl, 2131231415, null, null);

            // A listener is added only for a non-empty link. Without one, any listener already on
            // logo is kept.
            if (match.getMatchInfo().getSeasonSponsor().getFieldMainLink() != null &&
                    match.getMatchInfo().getSeasonSponsor().getFieldMainLink().getUri() != null &&
                    !match.getMatchInfo().getSeasonSponsor().getFieldMainLink().getUri().isEmpty()
            ) {

                String address = match.getMatchInfo().getSeasonSponsor().getFieldMainLink().getUri();

                logo.setOnClickListener(new SponsorLinkClick(this, address));
            }

        }

    }


    /**
     * Writes the clock text for one match. liveData must be non-null, and a null target returns at
     * once. Periods 5 and 10–14 show a code; periods 1–4 get a running minute from the latest
     * entry in the period list; without period data, "Played" gives "FT" and "Fixture" gives "KO -
     * " plus the time. Any other case leaves target unchanged.
     */
    public final void showMatchTime(final MatchInfo matchInfo, LiveData liveData, LabelView target) {
        if (target == null) return;

        MatchDetails match = liveData.getMatchDetails();


        // When match details carry a status that has a label, target is not written.
        if (match != null && liveData.getMatchDetails().getMatchStatus() != null && statusLabel(liveData.getMatchDetails().getMatchStatus(), false) != null) {
            String status_code = liveData.getMatchDetails().getMatchStatus();
        }
        else if (liveData.getMatchDetails() !=null && liveData.getMatchDetails().getPeriodId() != null) {
            Integer mlabel = liveData.getMatchDetails().getPeriodId();

            if (mlabel == null) return;

            // Example: period id 10 shows "HT" via periodLabel and 5 shows "PEN". Ids 1–4 fall
            // through to the minute calculation.
            switch (mlabel) {

                case 5:
                    target.setText("PEN");
                    return;
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    target.setText(periodLabel(mlabel));
                    return;
            }

            if (liveData.getMatchDetails() != null && liveData.getMatchDetails().getPeriod() != null) {

                String matchStatus = liveData.getMatchDetails().getMatchStatus();

                List<Period> periodList = liveData.getMatchDetails().getPeriod();

                if (periodList == null) return;

                // latest period first
                Collections.sort(periodList, new PeriodIdComparator());

                // The list has just been sorted in place with PeriodIdComparator, so index 0 holds
                // the highest period id; an empty list writes nothing.
                if (periodList.size() > 0)  {
                    Period  lastPeriod = periodList.get(0);

                    if (lastPeriod == null) return;

                    // minute at which the current period starts and regularly ends
                    int periodEnd = 45;
                    int periodStart;

                    int minutes = 0;


                    // Only ids 1–4 have a start and regular end. Example: id 3 gives start 90 and
                    // end 105, a length of 15.
                    switch (lastPeriod.getId()) {
                        case 1:
                            periodStart = 0;
                            break;

                        case 2 :
                            periodStart = 45;
                            periodEnd = 90;
                            break;

                        case 3 :
                            periodStart = 90;
                            periodEnd = 105;
                            break;

                        case 4:
                            periodStart = 105;
                            periodEnd = 120;
                            break;


                        // Any other latest-period id, such as 5, returns without writing to
                        // target.
                        default:

                            return;
                    }


                    // A stored length is preferred over the live clock. Without a start time as
                    // well, minutes stays 0 and the period's start minute is shown.
                    if (lastPeriod.getLengthMin() != null) {
                        minutes = lastPeriod.getLengthMin();
                    } else {

                        // The period start is read as UTC and compared with DateFormatter.now(). A
                        // start later than now gives negative minutes, and so a shown minute below
                        // periodStart.
                        ZonedDateTime currentTime    = DateFormatter.now();

                        if (lastPeriod.getLocalDateTime_start() != null) {
                            LocalDateTime periodStartTime = lastPeriod.getLocalDateTime_start();
                            ZonedDateTime kickOffTime = periodStartTime != null ? periodStartTime.atZone(ZoneId.of("UTC")) : null;

                            if (kickOffTime != null && currentTime != null ) {
                                try {
                                    // Whole minutes are truncated toward zero; for example, 30
                                    // minutes 59 seconds counts as 30.
                                    Duration d = Duration.between(kickOffTime, currentTime);
                                    minutes = (int) (d.getSeconds() / 60);
                                } catch (Exception ex) {
                                    minutes = 0;
                                }
                            } else {
                                minutes = 0;
                            }
                        }
                    }

                    int addedMinutes = 0;
                    int shownMinute;

                    // minutes is the time spent in the current period; it is added to periodStart
                    // while it does not exceed the period's length. Period 2 with 30 minutes gives 45 + 30 =
                    // 75 and shows "75' ". Period 1 with 47 minutes exceeds 45, so it shows 45
                    // with addedMinutes = 47 - 45 = 2.
                    if (minutes <= periodEnd - periodStart) {
                        shownMinute = minutes + periodStart;
                    } else {
                        shownMinute = periodEnd;
                        addedMinutes = minutes - (periodEnd - periodStart);
                    }

                    // Example: shownMinute 45 with addedMinutes 2 gives "45' +2'"; with none added
                    // the text ends in a trailing space.
                    target.setText(shownMinute + "' "
                            + (addedMinutes == 0 ? "" : "+" + addedMinutes + "'"));

                }
            }
        } else if (liveData.getMatchStatus() != null) {

            // Only the exact strings "Played" and "Fixture" are handled; any other status leaves
            // target unchanged.
            if (liveData.getMatchStatus().equals("Played")) {
                target.setText(periodLabel(14));
            } else if(liveData.getMatchStatus().equals("Fixture")){

                if (matchInfo != null) {
                    LocalDateTime kickoffDate = matchInfo.getMatch_Date();
                    if (kickoffDate != null) {
                        target.setText("KO - " + DateFormatter.formatTime(kickoffDate));
                    }
                }
            }
        }
    }

    /**
     * Orders Period objects by descending id, so ids 1, 3, 2 sort to 3, 2, 1. A null period or
     * null id compares as equal to anything.
     */
    public static final class PeriodIdComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2)
        {
            Period period1 = (Period) o1;
            Period period2 = (Period) o2;

            if (period1 == null || period1.getId() == null) return 0;
            if (period2 == null || period2.getId() == null) return 0;

            // Comparing the second id with the first reverses the natural Integer order, which is
            // what puts the highest id first.
            return period2.getId().compareTo(period1.getId());

        }

    }

}
