/*
 * Builds display rows for a match's stats feed, where each row pairs the home and away value of
 * one known stat type under a readable title, and keeps the rows for the primary team's current
 * match in one shared repository. getInstance lazily creates that repository. Its constructor
 * resolves the ClubDataRepository and takes the primary entry from ContestantRegistry, creating
 * the registry first if none exists. loadStats reads the current match from that entry, asks the
 * database for the match's stats feed on the io scheduler, and passes the first feed to
 * buildStatList on the computation scheduler, whose result replaces data. buildStatList is static
 * and reads only its argument and StatLabels, so it can be called without an instance and keeps
 * nothing between calls.
 */
package app.data;

import io.reactivex.Observable;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

import io.reactivex.Maybe;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.bracket.Ratings;
import app.fensatro.ClubDataRepository;
import app.config3.StatLabels;
import app.ranking.sort.SortComparator;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LineUp;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Stat;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed;

/**
 * A Ratings subclass that owns the stat rows of one match at a time. Each row is a Ratings.Split
 * whose entries map holds the "home" and "away" values and whose total, note and title are filled
 * by buildStatList. Only loadStats writes to data, and it replaces the whole list rather than
 * editing it.
 */
public final class MatchStatsRepository extends Ratings {

    /**
     * Holds the repository that getInstance hands out. It is volatile so that a thread seeing it
     * non-null in the unlocked check of getInstance also sees every field the constructor set.
     * Without that guarantee, double-checked locking could hand out an object whose final fields
     * are visible but whose data list is not yet initialised.
     */
    public static volatile MatchStatsRepository instance;

    /** The stat rows built from the latest stats feed of the primary team's current match. */
    public ArrayList<Ratings.Split> data = new ArrayList<>(0);

    /**
     * Returns the shared repository and builds it on the first call. Only the context of that
     * first call is used, and later calls ignore their argument. The outer null check lets calls
     * after creation skip the lock. The inner check runs under the class lock, so two threads that
     * both saw null do not each construct a repository and overwrite each other's.
     */
    public static MatchStatsRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (MatchStatsRepository.class) {
                if (instance == null) {
                    // The constructor runs while this class lock is held, so creating the
                    // ContestantRegistry and resolving the database both happen before any other
                    // getInstance caller can obtain the instance. The volatile field is written
                    // only after the constructor returns.
                    instance = new MatchStatsRepository(context);
                }
            }
        }
        // On every call after the first this is reached without taking the lock, because the outer
        // check already found the instance set.
        return instance;
    }

    /**
     * Provides the stats feed. loadStats calls getStatsFeed on it with the current match id and
     * does not check it for null first, so the repository can only load if this lookup returned a
     * value. It is set once in the constructor and never reassigned.
     */
    public final ClubDataRepository database;
    /**
     * The primary entry of ContestantRegistry, read once in the constructor. loadStats asks it for
     * the current match on each call, so changes inside this object are seen. If the registry's
     * primary later becomes a different object, however, this final field still points at the one
     * taken here.
     */
    public final ContestantMatches store;

    /**
     * Needs a Context for ClubDataRepository.getInstance and, when no ContestantRegistry exists yet,
     * for creating one. Constructing this repository therefore creates the shared ContestantRegistry
     * as a side effect, so store is never read from a null instance here.
     */
    public MatchStatsRepository(Context context) {

        super();

        // Uses the same context passed to this constructor. When the repository comes from
        // getInstance, that is the context of the first getInstance call.
        database = ClubDataRepository.getInstance(context);

        // The outer null check keeps the common path lock-free once ContestantRegistry.instance is
        // set. The inner check runs while holding the ContestantRegistry class lock, so two
        // constructors that both passed the outer check do not each create and assign a
        // ContestantRegistry.
        if (ContestantRegistry.instance == null) {
            synchronized (ContestantRegistry.class) {
                if (ContestantRegistry.instance == null) {
                    // The registry is built from this constructor's context. Later constructors
                    // find it already set and reuse it whatever context they were given.
                    ContestantRegistry.instance = new ContestantRegistry(context);
                }
            }
        }
        // loadStats checks store for null before using it. If getPrimary returns null, every later
        // load therefore returns without doing anything instead of failing.
        store = ContestantRegistry.instance.getPrimary();

        new HashMap<>(0);

    }

    // region build stats

    public static ArrayList<Ratings.Split> buildStatList(StatsFeed statMap) {

        // Keyed by stat type, so the home and away lineups write into a single Split per type. The
        // first lineup that reports a type creates the Split, and later lineups reuse it and only
        // add their own side's value. The method returns a new list sorted with SortComparator(1).
        // It returns a new empty list instead when statMap, its match info or its contestant list
        // is null, when there is no line-up data, or when no stat type is a key of
        // StatLabels.statIndexes.
        HashMap<String, Ratings.Split> output = new HashMap<>(0);

        // All three are needed because the home tag comes from the contestant list. When any of
        // them is null the whole block is skipped and the method falls through to the final empty
        // list.
        if (statMap != null && statMap.getMatchInfo() != null && statMap.getMatchInfo().getContestant() != null) {

            // Defaults to empty, so the comparisons below stay non-null even when no contestant
            // has the position "home". In that case only lineups whose contestant id is null or
            // empty count as home, and every other lineup's values go under "away".
            String leftContestantTag = "";
            String statString;
            String lineupTag;
            List<Stat> statList;
            String value;
            String titleString;
            int index;

            // getContestant was checked non-null above, so the size call in the loop below cannot
            // fail on a null list.
            List<Contestant> contestantList = statMap.getMatchInfo().getContestant();

            // Scans every contestant and keeps the external id of the last one whose position is
            // exactly "home". The comparison is case-sensitive, and a null position is compared as
            // an empty string, so it never matches. With contestants [away "B", home "A"],
            // leftContestantTag ends as "A". A home contestant with a null external id resets the
            // tag to empty.
            for (int i = 0; i < contestantList.size(); i++)
                //empty fix
                if ((contestantList.get(i).getPosition() != null ? contestantList.get(i).getPosition() : "").equals("home"))
                    //empty fix
                    leftContestantTag = contestantList.get(i).getExternalId() != null ? contestantList.get(i).getExternalId() : "";

            // A missing live data object or line-up list skips all row building. Execution still
            // reaches the size check on output, which is then empty, so the caller gets an empty
            // list.
            if (statMap.getLiveData() != null && statMap.getLiveData().getLineUp() != null) {

                List<LineUp> lineUpList = statMap.getLiveData().getLineUp();

                for (int i = 0; i < lineUpList.size(); i++) {

                    // Each lineup is handled on its own, but all lineups write into the same
                    // output map, so the order of lineups decides which one creates each Split.
                    LineUp lineUp = lineUpList.get(i);
                    statList = lineUp.getStat();
                    // A lineup without a contestant id gets an empty tag. That tag matches
                    // leftContestantTag only when no home contestant was found or the home
                    // external id was null, and such a lineup is then written as home.
                    lineupTag = lineUp.getContestantId() != null ? lineUp.getContestantId() : "";

                    // A lineup with a null stat list contributes nothing. Its side stays unset in
                    // every Split unless another lineup on the same side fills it.
                    if (statList != null) {

                        // Collects this lineup's stats plus any derived half rows, so the second
                        // loop can treat originals and halves the same way. It is rebuilt for each
                        // lineup, so derived rows never leak between teams.
                        ArrayList<Stat> outStatList = new ArrayList<>(0);

                        for (int j = 0; j < statList.size(); j++) {

                            Stat stat = statList.get(j);
                            // May be null. The half-split test below checks for null before the
                            // map lookup, and the second loop turns null into an empty string.
                            statString = stat.getType();

                            // Every original stat is kept here, even one with a null or unknown
                            // type. Filtering against statIndexes happens only in the second loop.
                            outStatList.add(stat);

                            // stats with half splits get extra first half / second half rows
                            if (statString != null && StatLabels.possessionLabels.containsKey(statString)) {

                                // Only the keys of possessionLabels are used here, not its values.
                                // Each matching stat adds two new Stat objects whose type is the
                                // original type plus "_fh" or "_sh" and whose value is the feed's
                                // fh or sh field. For a "possessionPercentage" stat with fh "58"
                                // and sh "52", the list gains "possessionPercentage_fh" = "58" and
                                // "possessionPercentage_sh" = "52" directly after the original.
                                Stat stationStat1 = new Stat();
                                statString = stat.getType() + "_fh";
                                //empty fix
                                value = stat.getFh() != null ? stat.getFh() : "";
                                // A missing first-half value becomes an empty string rather than
                                // null. If its key is in statIndexes, the row is still built, with
                                // a blank value for this side.
                                stationStat1.setValue(value);
                                stationStat1.setType(statString);
                                outStatList.add(stationStat1);

                                // Built the same way as the first-half row; only the suffix and
                                // the source field differ. The derived rows set only type and
                                // value, which is all the second loop reads.
                                Stat stationStat2 = new Stat();
                                statString = stat.getType() + "_sh";
                                //empty fix
                                value = stat.getSh() != null ? stat.getSh() : "";
                                stationStat2.setValue(value);
                                stationStat2.setType(statString);
                                outStatList.add(stationStat2);

                            }

                        }

                        // Second pass: each collected stat whose type is a key of
                        // StatLabels.statIndexes becomes a new Split or is added onto an existing
                        // one. Every other type is dropped without notice. This includes a derived
                        // "_fh" or "_sh" key that statIndexes does not list, even when its parent
                        // type is listed.
                        for (int j = 0; j < outStatList.size(); j++) {

                            Stat stat = outStatList.get(j);
                            //empty fix
                            statString = stat.getType() != null ? stat.getType() : "";
                            // Null values become empty strings, so every value written into
                            // entries below is non-null.
                            value = stat.getValue() != null ? stat.getValue() : "";

                            if (StatLabels.statIndexes.containsKey(statString)) {

                                // The index goes into total. Together with note, it is fixed by
                                // whichever lineup first creates the Split for this type. Later
                                // lineups reuse the stored Split and leave both fields as they
                                // were.
                                index = StatLabels.statIndexes.get(statString);

                                // A new Split is built on every pass. When the type is already in
                                // output, the stored Split replaces it a few lines down and the
                                // new one is not used, so total, title and entries accumulate on
                                // the first Split created for the type.
                                Ratings.Split output_stat = new Ratings.Split(statString);
                                output_stat.total = index;
                                // Records the home contestant's tag. It is fixed before any lineup
                                // is read, so every row built from one feed carries the same note.
                                output_stat.note = leftContestantTag;

                                // Reusing the stored Split is what merges the two teams. With home
                                // "A" and away "B" both reporting "touches" as "310" and "290",
                                // the first lineup creates the Split and sets "home" to "310". The
                                // second finds it here and sets "away" to "290", leaving one row
                                // with both values.
                                if (output.containsKey(statString))
                                    output_stat = output.get(statString);

                                // output only ever receives non-null Splits and the new Split is
                                // never null, so this test passes every time; it only guards the
                                // dereferences below.
                                if (output_stat != null) {

                                    // The side is chosen by an exact string match between the
                                    // lineup's contestant id and the home external id. If one
                                    // lineup reports the same type twice, or two lineups land on
                                    // the same side, the later value overwrites the earlier one
                                    // under that key.
                                    if (lineupTag.equals(leftContestantTag))
                                        synchronized (output_stat.lock) {
                                            // entries is written only while holding the Split's own
                                            // lock. A reader that takes the same lock sees the map
                                            // either before or after this put, never mid-update.
                                            output_stat.entries.put("home", value);
                                        }
                                    else
                                        synchronized (output_stat.lock) {
                                            output_stat.entries.put("away", value);
                                        }

                                    // The raw type is the fallback title. Any key not named in
                                    // either switch keeps its feed key as its title, for example a
                                    // derived half row of a type other than possessionPercentage
                                    // keeps a title ending in "_fh" or "_sh".
                                    titleString = statString;

                                    // Matching is exact and case-sensitive on the feed key, so a
                                    // key that differs only in case gets no friendly title. The
                                    // three possession keys are handled in this outer switch;
                                    // every other key goes to the default branch and its inner
                                    // switch.
                                    switch (statString) {

                                        // This key and the second-half key below come from the
                                        // half expansion above whenever possessionPercentage is a
                                        // key of possessionLabels. They get titles only if
                                        // statIndexes also lists them, because only such keys get
                                        // this far.
                                        case "possessionPercentage_fh":
                                            titleString = "1st Half";
                                            break;

                                        case "possessionPercentage_sh":
                                            titleString = "2nd Half";
                                            break;

                                        // Gives the undivided possession row the title
                                        // "Possession", which keeps it apart from the "1st Half"
                                        // and "2nd Half" rows built from the same feed stat.
                                        case "possessionPercentage":
                                            titleString = "Possession";
                                            break;

                                        // Every key other than the three possession keys arrives
                                        // here. A key with no matching inner case keeps the raw
                                        // type assigned to titleString above.
                                        default:

                                            // The inner switch has no default. Each case only
                                            // assigns titleString and none changes statString, so
                                            // the output key and the statIndexes lookup always use
                                            // the feed's own type; only the displayed text
                                            // differs.
                                            switch (statString) {

                                                // A label here has an effect only for keys that
                                                // passed the statIndexes check earlier. A case whose
                                                // key is missing from that map is never reached by
                                                // this method.
                                                case "errorLeadToGoal":
                                                    titleString = "Errors Lead To Goal";
                                                    break;

                                                case "errorLeadToShot":
                                                    titleString = "Errors Lead To Shot";
                                                    break;

                                                case "goalAssistDeadball":
                                                    titleString = "Goal Assists from Dead Ball";
                                                    break;

                                                case "subsMade":
                                                    titleString = "Substitutions Made";
                                                    break;

                                                case "gameStarted":
                                                    titleString = "Games Started";
                                                    break;

                                                case "totalFwdZonePass":
                                                    titleString = "Total Forward Zone Passes";
                                                    break;

                                                case "attFastbreak":
                                                    titleString = "Shots from Counter-attacks";
                                                    break;

                                                case "wasFouled":
                                                    titleString = "Times Fouled";
                                                    break;

                                                case "attCmissRight":
                                                    titleString = "Right Close Misses";
                                                    break;

                                                case "attFreekickGoal":
                                                    titleString = "Goal from Free Kicks";
                                                    break;

                                                case "attFreekickMiss":
                                                    titleString = "Misses from Free Kicks";
                                                    break;

                                                case "attFreekickPost":
                                                    titleString = "Posts from Free Kicks";
                                                    break;

                                                case "outfielderBlock":
                                                    titleString = "Shots Blocked by Defender";
                                                    break;

                                                case "attGoalHighCentre":
                                                    titleString = "Top Centre Goals";
                                                    break;

                                                case "leftsidePass":
                                                    titleString = "Leftside Passes";
                                                    break;

                                                case "accurateLayoffs":
                                                    titleString = "Accurate Layoffs";
                                                    break;

                                                case "divingSave":
                                                    titleString = "Diving Saves";
                                                    break;

                                                case "goodHighClaim":
                                                    titleString = "Good High Claims";
                                                    break;

                                                case "successfulFinalThirdPasses":
                                                    titleString = "Successful Final Third Passes";
                                                    break;

                                                case "diveCatch":
                                                    titleString = "Dive Catches";
                                                    break;

                                                case "attCmissHigh":
                                                    titleString = "High Close Misses";
                                                    break;

                                                case "attCmissLeft":
                                                    titleString = "Left Close Misses";
                                                    break;

                                                case "attGoalLowCentre":
                                                    titleString = "Bottom Centre Goals";
                                                    break;

                                                case "totalCrossNocorner":
                                                    titleString = "Total Crosses (Excluding Corners)";
                                                    break;

                                                case "accurateCross":
                                                    titleString = "Accurate Crosses";
                                                    break;

                                                case "passesRight":
                                                    titleString = "Passes Right";
                                                    break;

                                                case "penGoalsConceded":
                                                    titleString = "Penalty Goals Conceded";
                                                    break;

                                                case "attSetpiece":
                                                    titleString = "Shots from Set-Pieces";
                                                    break;

                                                case "crosses18yard":
                                                    titleString = "Crosses Within 18 Yards Caught by the Goalkeeper";
                                                    break;

                                                // Case labels within this inner switch must be
                                                // distinct string constants, or the class will not
                                                // compile. Adding a title means adding a new label,
                                                // and renaming a title changes only the text shown,
                                                // not which row the value lands in.
                                                case "totalLaunches":
                                                    titleString = "Total Launches";
                                                    break;

                                                case "aerialLost":
                                                    titleString = "Aerial Duels Lost";
                                                    break;

                                                case "penAreaEntries":
                                                    titleString = "Penalty Area Entries";
                                                    break;

                                                case "attBxLeft":
                                                    titleString = "Shots from the Left of the Box";
                                                    break;

                                                case "accurateGoalKicks":
                                                    titleString = "Accurate Goal Kicks";
                                                    break;

                                                case "attCorner":
                                                    titleString = "Shots from Corners";
                                                    break;

                                                case "standCatch":
                                                    titleString = "Stand Catches";
                                                    break;

                                                case "successfulPutThrough":
                                                    titleString = "Successful Put Throughs";
                                                    break;

                                                case "longPassOwnToOpp":
                                                    titleString = "Long Passes Own Half To Opposition Half";
                                                    break;

                                                case "attPenTarget":
                                                    titleString = "Saved Penalties";
                                                    break;

                                                case "penaltySave":
                                                    titleString = "Penalties Save";
                                                    break;

                                                case "goalAssist":
                                                    titleString = "Goal Assists";
                                                    break;

                                                case "attHdGoal":
                                                    titleString = "Headed Goals";
                                                    break;

                                                case "attHdMiss":
                                                    titleString = "Missed Headed Shots";
                                                    break;

                                                case "attHdPost":
                                                    titleString = "Post Headed Shots";
                                                    break;

                                                case "fkFoulWon":
                                                    titleString = "Foul Free Kicks Won";
                                                    break;

                                                case "assistFreeKickWon":
                                                    titleString = "Fouls Won Leading to Goal";
                                                    break;

                                                case "assistOwnGoal":
                                                    titleString = "Forced Own Goals";
                                                    break;

                                                case "attOboxOwnGoal":
                                                    titleString = "Own Goals from outside the Box";
                                                    break;

                                                case "touches":
                                                    titleString = "Touches";
                                                    break;

                                                case "interception":
                                                    titleString = "Interceptions";
                                                    break;

                                                case "headPass":
                                                    titleString = "Head Passes";
                                                    break;

                                                case "attemptsIbox":
                                                    titleString = "Shots from Inside the Box";
                                                    break;

                                                case "attemptsObox":
                                                    titleString = "Shots from Outside the Box";
                                                    break;

                                                case "overrun":
                                                    titleString = "Overruns";
                                                    break;

                                                case "attLfGoal":
                                                    titleString = "Left-footed Goals";
                                                    break;

                                                case "attLgLeft":
                                                    titleString = " Long Range Left Shots";
                                                    break;

                                                case "rightsidePass":
                                                    titleString = "Rightside Passes";
                                                    break;

                                                case "attHdTarget":
                                                    titleString = "Saved Headed Shots";
                                                    break;

                                                case "totalOffside":
                                                    titleString = "Total Offsides";
                                                    break;

                                                case "attOneOnOne":
                                                    titleString = "One-on-One Shots";
                                                    break;

                                                case "effectiveClearance":
                                                    titleString = "Effective Clearances";
                                                    break;

                                                case "minsPlayed":
                                                    titleString = "Minutes Played";
                                                    break;

                                                case "clearanceOffLine":
                                                    titleString = "Clearances Off Line";
                                                    break;

                                                case "putThrough":
                                                    titleString = "Put Throughs";
                                                    break;

                                                // Two feed keys share this title. Since output is
                                                // keyed by type and not by title, a feed containing
                                                // both produces two separate rows titled "Yellow
                                                // Cards", provided statIndexes lists both keys.
                                                case "totalYellowCard":
                                                case "yellowCard":
                                                    titleString = "Yellow Cards";
                                                    break;

                                                case "attRfGoal":
                                                    titleString = "Right-footed Goals";
                                                    break;

                                                case "attLfTarget":
                                                    titleString = "Left-footed Saved Shots";
                                                    break;

                                                case "attGoalHighRight":
                                                    titleString = "Top Right Goals";
                                                    break;

                                                case "penaltyWon":
                                                    titleString = "Penalties Won";
                                                    break;

                                                case "ballRecovery":
                                                    titleString = "Ball Recoveries";
                                                    break;

                                                case "cleanSheet":
                                                    titleString = "Clean Sheets";
                                                    break;

                                                case "possLostAll":
                                                    titleString = "Total Losses of Possesion";
                                                    break;

                                                case "challengeLost":
                                                    titleString = "Challenges Lost";
                                                    break;

                                                case "cornerTaken":
                                                    titleString = "Corners Taken";
                                                    break;

                                                case "attMissHighLeft":
                                                    titleString = "Missed Shot — High Left";
                                                    break;

                                                case "attObpGoal":
                                                    titleString = "Goals from Other Body Parts";
                                                    break;

                                                case "attObxLeft":
                                                    titleString = "Shots from Outside the Box to the Left";
                                                    break;

                                                case "attMissRight":
                                                    titleString = "Missed Shot — Right";
                                                    break;

                                                case "accuratePass":
                                                    titleString = "Accurate Passes";
                                                    break;

                                                case "totalSubOff":
                                                    titleString = "Total Substitutions Off";
                                                    break;

                                                case "totalCross":
                                                    titleString = "Total Crosses";
                                                    break;

                                                case "totalTackle":
                                                    titleString = "Total Tackles";
                                                    break;

                                                case "totalThrows":
                                                    titleString = "Total Throws";
                                                    break;

                                                case "totalSubOn":
                                                    titleString = "Total Substitutions On";
                                                    break;

                                                case "attGoalLowLeft":
                                                    titleString = "Bottom Left Goals";
                                                    break;

                                                case "possLostCtrl":
                                                    titleString = "Total Losses of Possesion (Excluding Clearances)";
                                                    break;

                                                case "defenderGoals":
                                                    titleString = "Defender Goals";
                                                    break;

                                                case "totalKeeperSweeper":
                                                    titleString = "Total Keeper Sweepers";
                                                    break;

                                                case "dangerousPlay":
                                                    titleString = "Dangerous Plays";
                                                    break;

                                                case "attObxCentre":
                                                    titleString = "Shots from Outside the Box in the Centre";
                                                    break;

                                                case "attGoalLowRight":
                                                    titleString = "Bottom Right Goals";
                                                    break;

                                                case "totalPass":
                                                    titleString = "Total Passes";
                                                    break;

                                                case "attSvHighCentre":
                                                    titleString = "Shots Saved High Centre";
                                                    break;

                                                case "hitWoodwork":
                                                    titleString = "Hits Woodwork";
                                                    break;

                                                case "totalAttAssist":
                                                    titleString = "Chances Created";
                                                    break;

                                                case "penaltyFaced":
                                                    titleString = "Penalties Faced";
                                                    break;

                                                case "rescindedRedCard":
                                                    titleString = "Rescinded Red Cards";
                                                    break;

                                                case "secondYellow":
                                                    titleString = "Second Yellows";
                                                    break;

                                                case "totalAttackingPass":
                                                    titleString = "Total Attacking Passes";
                                                    break;

                                                case "attLgCentre":
                                                    titleString = "Long Range Center Shots";
                                                    break;

                                                // Another pair of keys mapped to one title. Each key
                                                // still gets its own Split with its own total from
                                                // statIndexes, so both rows can appear side by side
                                                // with identical titles.
                                                case "attOboxTarget":
                                                case "savedObox":
                                                    titleString = "Saved Shots from Outside the Box";
                                                    break;

                                                case "fwdpass":
                                                    titleString = "Forward Passes";
                                                    break;

                                                case "totalClearance":
                                                    titleString = "Total Clearances";
                                                    break;

                                                case "attGoalHighLeft":
                                                    titleString = "Top Left Goals";
                                                    break;

                                                case "firstHalfGoals":
                                                    titleString = "First Half Goals";
                                                    break;

                                                case "foulThrowIn":
                                                    titleString = "Foul Throw Ins";
                                                    break;

                                                case "fouledFinalThird":
                                                    titleString = "Fouled Final Third";
                                                    break;

                                                case "backwardPass":
                                                    titleString = "Backward Passes";
                                                    break;

                                                case "attemptsConcededIbox":
                                                    titleString = "Attempts Conceded Inside the Box";
                                                    break;

                                                case "attemptsConcededObox":
                                                    titleString = "Attempts Conceded Outside the Box";
                                                    break;

                                                case "goalAssistIntentional":
                                                    titleString = "Goal Assists Intentional";
                                                    break;

                                                case "possWonAtt3rd":
                                                    titleString = "Possesions Won in Attacking Third";
                                                    break;

                                                case "forwardGoals":
                                                    titleString = "Forward Goals";
                                                    break;

                                                case "attIboxGoal":
                                                    titleString = "In Box Goals";
                                                    break;

                                                case "attIboxMiss":
                                                    titleString = "In Box Missed Shots";
                                                    break;

                                                case "attIboxPost":
                                                    titleString = "In Box Post Shots";
                                                    break;

                                                case "headClearance":
                                                    titleString = "Head Clearances";
                                                    break;

                                                case "possWonDef3rd":
                                                    titleString = "Possesions Won in Defensive Third";
                                                    break;

                                                case "punches":
                                                    titleString = "Punches";
                                                    break;

                                                case "totalFlickOn":
                                                    titleString = "Total Flick Ons";
                                                    break;

                                                case "ptsDroppedWinningPos":
                                                    titleString = "Points Dropped from Winning Positions";
                                                    break;

                                                case "goalsConcededIbox":
                                                    titleString = "Goals Conceded Inside the Box";
                                                    break;

                                                case "goalsConcededObox":
                                                    titleString = "Goals Conceded Outside the Box";
                                                    break;

                                                case "bigChanceCreated":
                                                    titleString = "Big Chances Created";
                                                    break;

                                                case "accurateCrossNocorner":
                                                    titleString = "Accurate Crosses (excluding corners)";
                                                    break;

                                                case "attOboxBlocked":
                                                    titleString = "Blocked Shots from Outside the Box";
                                                    break;

                                                case "gkSmother":
                                                    titleString = "Smothers";
                                                    break;

                                                case "shotFastbreak":
                                                    titleString = "Shots from Fast Break";
                                                    break;

                                                case "unsuccessfulTouch":
                                                    titleString = "Unsuccessful Touches";
                                                    break;

                                                case "accuratePullBack":
                                                    titleString = "Accurate Pull Backs";
                                                    break;

                                                case "blockedCross":
                                                    titleString = "Blocked Crosses";
                                                    break;

                                                case "accurateThroughBall":
                                                    titleString = "Accurate Through Balls";
                                                    break;

                                                case "handBall":
                                                    titleString = "Hand Balls";
                                                    break;

                                                case "interceptionsInBox":
                                                    titleString = "Interceptions In Box";
                                                    break;

                                                case "possWonMid3rd":
                                                    titleString = "Possesions Won in Midfield Third";
                                                    break;

                                                case "attPostRight":
                                                    titleString = "Right Post Shots";
                                                    break;

                                                case "touchesInOppBox":
                                                    titleString = "Touches In Opposition Box";
                                                    break;

                                                case "openPlayPass":
                                                    titleString = "Open Play Passes";
                                                    break;

                                                case "postScoringAtt":
                                                    titleString = "Post Shots";
                                                    break;

                                                case "lostCorners":
                                                    titleString = "Lost Corners";
                                                    break;

                                                case "fouls":
                                                    titleString = "Fouls";
                                                    break;

                                                case "goals":
                                                    titleString = "Goals";
                                                    break;

                                                case "totalHighClaim":
                                                    titleString = "Total High Claims";
                                                    break;

                                                case "accurateCornersIntobox":
                                                    titleString = "Accurate Corners in to Box";
                                                    break;

                                                case "attFreekickTarget":
                                                    titleString = "Saved Free Kicks";
                                                    break;

                                                case "saves":
                                                    titleString = "Saves";
                                                    break;

                                                case "attMissHigh":
                                                    titleString = "Missed Shot — High";
                                                    break;

                                                case "attMissLeft":
                                                    titleString = "Missed Shot — Left";
                                                    break;

                                                case "turnover":
                                                    titleString = "Turnovers";
                                                    break;

                                                case "savedIbox":
                                                    titleString = "Saved Shots from Inside the Box";
                                                    break;

                                                case "attPenGoal":
                                                    titleString = "Penalty Goals";
                                                    break;

                                                case "attPenMiss":
                                                    titleString = "Missed Penalties";
                                                    break;

                                                case "attPenPost":
                                                    titleString = "Post Penalties";
                                                    break;

                                                // Titles are plain string literals. The value stored
                                                // in entries is neither parsed nor checked here, so
                                                // a title says nothing about whether the value is a
                                                // count, a percentage or free text.
                                                case "ontargetScoringAtt":
                                                    titleString = "Shots On Target";
                                                    break;

                                                case "attFreekickTotal":
                                                    titleString = "Shots from Free Kicks";
                                                    break;

                                                case "attObxdRight":
                                                    titleString = "Shots from Outside the Box from the Right";
                                                    break;

                                                case "diveSave":
                                                    titleString = "Dive Saves";
                                                    break;

                                                case "ontargetAttAssist":
                                                    titleString = "Assists to On Target Shots";
                                                    break;

                                                case "wonContest":
                                                    titleString = "Won Contests";
                                                    break;

                                                case "wonCorners":
                                                    titleString = "Won Corners";
                                                    break;

                                                case "blockedScoringAtt":
                                                    titleString = "Blocked Scoring Attempts";
                                                    break;

                                                case "totalLayoffs":
                                                    titleString = "Total Layoffs";
                                                    break;

                                                case "successfulOpenPlayPass":
                                                    titleString = "Successful Open Play Passes";
                                                    break;

                                                case "attSvLowCentre":
                                                    titleString = "Shots Saved Low Centre";
                                                    break;

                                                case "shotsConcOnfield":
                                                    titleString = "Shots Conceded by Team while on Field";
                                                    break;

                                                case "attAssistSetplay":
                                                    titleString = "Shot Assists from Set-Pieces";
                                                    break;

                                                case "shieldBallOop":
                                                    titleString = "Shield Out-of-play Balls";
                                                    break;

                                                case "attIboxTarget":
                                                    titleString = "In Box Saved Shots";
                                                    break;

                                                case "assistHandballWon":
                                                    titleString = "Forced Handballs Leading to Goal";
                                                    break;

                                                case "sixYardBlock":
                                                    titleString = "Six Yard Blocks";
                                                    break;

                                                case "accurateBackZonePass":
                                                    titleString = "Accurate Back Zone Passes";
                                                    break;

                                                case "passesLeft":
                                                    titleString = "Passes Left";
                                                    break;

                                                case "totalFastbreak":
                                                    titleString = "Total Fast Breaks";
                                                    break;

                                                case "totalThroughBall":
                                                    titleString = "Total Through Balls";
                                                    break;

                                                case "attOpenplay":
                                                    titleString = "Shots from Open Play";
                                                    break;

                                                case "accurateKeeperSweeper":
                                                    titleString = "Accurate Keeper Sweepers";
                                                    break;

                                                case "totalCornersIntobox":
                                                    titleString = "Total Corners Into Box";
                                                    break;

                                                case "totalLongBalls":
                                                    titleString = "Total Long Balls";
                                                    break;

                                                case "assistAttemptSaved":
                                                    titleString = "Goals Scored on Saved Shot Rebound";
                                                    break;

                                                case "goalAssistSetplay":
                                                    titleString = "Goal Assists from Set-Pieces";
                                                    break;

                                                case "offsideProvoked":
                                                    titleString = "Offsides Provoked";
                                                    break;

                                                case "attLfTotal":
                                                    titleString = "Left-footed Shots";
                                                    break;

                                                case "attLgRight":
                                                    titleString = "Long Range Right Shots";
                                                    break;

                                                case "attRfTarget":
                                                    titleString = "Right-footed Saved Shots";
                                                    break;

                                                case "goalsConcOnfield":
                                                    titleString = "Goals Conceded by Team while on Field";
                                                    break;

                                                case "ptsGainedLosingPos":
                                                    titleString = "Points Gained from Losing Positions";
                                                    break;

                                                case "goalFastbreak":
                                                    titleString = "Goals from Fast Break";
                                                    break;

                                                case "accurateLongBalls":
                                                    titleString = "Accurate Long Balls";
                                                    break;

                                                case "successfulFiftyFifty":
                                                    titleString = "Won 50-50s";
                                                    break;

                                                case "assistBlockedShot":
                                                    titleString = "Goals Scored on Block Shot Rebound";
                                                    break;

                                                case "attCmissHighRight":
                                                    titleString = "High Right Close Misses";
                                                    break;

                                                case "attIboxOwnGoal":
                                                    titleString = "Own Goals from inside the Box";
                                                    break;

                                                case "accurateChippedPass":
                                                    titleString = "Accurate Chipped Passes";
                                                    break;

                                                case "crosses18yardplus":
                                                    titleString = "Crosses Beyond 18 Yards Caught by the Goalkeeper";
                                                    break;

                                                // Same pattern as the yellow-card pair: both keys
                                                // get the title "Red Cards" and stay separate rows
                                                // if the feed and statIndexes contain both.
                                                case "redCard":
                                                case "totalRedCard":
                                                    titleString = "Red Cards";
                                                    break;

                                                case "attemptedTackleFoul":
                                                    titleString = "Attempted Tackle Fouls";
                                                    break;

                                                case "effectiveBlockedCross":
                                                    titleString = "Effective Blocked Crosses";
                                                    break;

                                                case "goalsConceded":
                                                    titleString = "Goals Conceded";
                                                    break;

                                                case "failedToBlock":
                                                    titleString = "Failed Block Attempts";
                                                    break;

                                                case "attCmissHighLeft":
                                                    titleString = "High Left Close Misses";
                                                    break;

                                                case "possessionPercentage":
                                                    titleString = "Possession %";
                                                    break;

                                                case "effectiveHeadClearance":
                                                    titleString = "Effective Head Clearances";
                                                    break;

                                                case "attBxRight":
                                                    titleString = "Shots from the Right of the Box";
                                                    break;

                                                case "formationPlace":
                                                    titleString = "Formation Place";
                                                    break;

                                                case "dispossessed":
                                                    titleString = "Dispossessions";
                                                    break;

                                                case "wonTackle":
                                                    titleString = "Won Tackles";
                                                    break;

                                                case "goalsOpenplay":
                                                    titleString = "Goals from Open Play";
                                                    break;

                                                case "goalAssistOpenplay":
                                                    titleString = "Goal Assists from Open Play";
                                                    break;

                                                case "penaltyConceded":
                                                    titleString = "Penalties Conceded";
                                                    break;

                                                case "accurateLaunches":
                                                    titleString = "Accurate Launches";
                                                    break;

                                                case "finalThirdEntries":
                                                    titleString = "Final Third Entries";
                                                    break;

                                                case "keeperPickUp":
                                                    titleString = "Keeper Pick Ups";
                                                    break;

                                                case "assistPenaltyWon":
                                                    titleString = "Goals Scored from Awarded Penalties";
                                                    break;

                                                // The feed key and the title can differ widely. Code
                                                // that looks rows up should use the map key, which
                                                // is the type, and not the title, which is for
                                                // display only.
                                                case "totalScoringAtt":
                                                    titleString = "Shots";
                                                    break;

                                                case "assistPost":
                                                    titleString = "Goals Scored on Post Rebound";
                                                    break;

                                                case "attSvHighRight":
                                                    titleString = "Shots Saved High Right";
                                                    break;

                                                case "blockedPass":
                                                    titleString = "Blocked Passes";
                                                    break;

                                                case "shotOffTarget":
                                                    titleString = "Shots Off Target";
                                                    break;

                                                case "fiftyFifty":
                                                    titleString = "50-50s";
                                                    break;

                                                case "keeperThrows":
                                                    titleString = "Keeper Throws";
                                                    break;

                                                case "contentiousDecision":
                                                    titleString = "Contentious Decisions";
                                                    break;

                                                case "attAssistOpenplay":
                                                    titleString = "Shot Assists from Open Play";
                                                    break;

                                                case "accurateThrows":
                                                    titleString = "Accurate Throws";
                                                    break;

                                                case "totalBackZonePass":
                                                    titleString = "Total Back Zone Passes";
                                                    break;

                                                case "savedSetpiece":
                                                    titleString = "Saved Set-Pieces";
                                                    break;

                                                case "accurateFwdZonePass":
                                                    titleString = "Accurate Forward Zone Passes";
                                                    break;

                                                case "attBxCentre":
                                                    titleString = "Shots from the Centre of the Box";
                                                    break;

                                                case "freekickCross":
                                                    titleString = "Freekick Crosses";
                                                    break;

                                                case "totalContest":
                                                    titleString = "Total Contests";
                                                    break;

                                                case "attMissHighRight":
                                                    titleString = "Missed Shot — High Right";
                                                    break;

                                                case "bigChanceMissed":
                                                    titleString = "Big Chances Missed";
                                                    break;

                                                case "midfielderGoals":
                                                    titleString = "Midfielder Goals";
                                                    break;

                                                case "attOboxGoal":
                                                    titleString = "Goals from Outside the Box";
                                                    break;

                                                case "attOboxMiss":
                                                    titleString = "Missed Shots from Outside the Box";
                                                    break;

                                                case "attOboxPost":
                                                    titleString = "Post Shots from Outside the Box";
                                                    break;

                                                case "totalPullBack":
                                                    titleString = "Total Pull Backs";
                                                    break;

                                                case "attHdTotal":
                                                    titleString = "Headed Shots";
                                                    break;

                                                case "ownGoals":
                                                    titleString = "Own Goals";
                                                    break;

                                                case "lastManTackle":
                                                    titleString = "Last Man Tackles";
                                                    break;

                                                case "accurateFlickOn":
                                                    titleString = "Accurate Flick Ons";
                                                    break;

                                                case "bigChanceScored":
                                                    titleString = "Big Chances Scored";
                                                    break;

                                                case "formationUsed":
                                                    titleString = "Formation Used";
                                                    break;

                                                case "attObxRight":
                                                    titleString = "Shots from Outside the Box to the Right";
                                                    break;

                                                case "attObxdLeft":
                                                    titleString = "Shots from Outside the Box from the Left";
                                                    break;

                                                case "interceptionWon":
                                                    titleString = "Interceptions Won";
                                                    break;

                                                case "offtargetAttAssist":
                                                    titleString = "Assists to Off Target Shots";
                                                    break;

                                                case "sixSecondViolation":
                                                    titleString = "Six Second Violations";
                                                    break;

                                                case "totalFinalThirdPasses":
                                                    titleString = "Total Final Third Passes";
                                                    break;

                                                case "aerialWon":
                                                    titleString = "Aerial Duels Won";
                                                    break;

                                                case "ownGoalAccrued":
                                                    titleString = "Own Goals Accrued";
                                                    break;

                                                case "totalChippedPass":
                                                    titleString = "Total Chipped Passes";
                                                    break;

                                                case "fkFoulLost":
                                                    titleString = "Fouls Committed";
                                                    break;

                                                case "duelLost":
                                                    titleString = "Duels Lost";
                                                    break;

                                                case "attRfTotal":
                                                    titleString = "Right-footed Shots";
                                                    break;

                                                case "attSvLowRight":
                                                    titleString = "Shots Saved Low Right";
                                                    break;

                                                case "crossNotClaimed":
                                                    titleString = "Crosses Not Claimed";
                                                    break;

                                                case "duelWon":
                                                    titleString = "Duels Won";
                                                    break;

                                                case "accurateFreekickCross":
                                                    titleString = "Accurate Freekick Crosses";
                                                    break;

                                                case "assistPassLost":
                                                    titleString = "Heavily Defected Passes";
                                                    break;

                                                case "standSave":
                                                    titleString = "Stand Saves";
                                                    break;

                                                case "goalKicks":
                                                    titleString = "Goal Kicks";
                                                    break;

                                                case "attIboxBlocked":
                                                    titleString = "In Box Blocked Shots";
                                                    break;

                                                case "attPostHigh":
                                                    titleString = "Crossbar Shots";
                                                    break;

                                                case "attPostLeft":
                                                    titleString = "Left Post Shots";
                                                    break;

                                                case "lastManContest":
                                                    titleString = "Last Man Contests";
                                                    break;

                                                case "accurateKeeperThrows":
                                                    titleString = "Accurate Keeper Throws";
                                                    break;

                                                case "backPass":
                                                    titleString = "Back Passes";
                                                    break;

                                                case "attSvHighLeft":
                                                    titleString = "Shots Saved High Left";
                                                    break;

                                                case "attSvLowLeft":
                                                    titleString = "Shots Saved Low Left";
                                                    break;

                                                // This is the last label. Any key not listed up to
                                                // here keeps its raw type as the title.
                                                case "longPassOwnToOppSuccess":
                                                    titleString = "Successful Long Passes Own Half To Opposition Half";
                                                    break;

                                            }

                                            // Default is the last branch of the outer switch, so
                                            // this break only ends it explicitly; there is no
                                            // later branch to fall into.
                                            break;

                                    }

                                    // The title is set again on every pass, but each pass derives
                                    // it from the same key, so the second lineup writes the same
                                    // title the first one did.
                                    output_stat.title = titleString;
                                    // Needed for a new Split. For a reused Split it stores the
                                    // same object under the same key again, so the map size does
                                    // not change.
                                    output.put(statString, output_stat);

                                }

                            }

                        }

                    }

                }

            }

            // An empty map means either no lineups produced stats or no stat type is known to
            // statIndexes. That case falls through to the new empty list below, just like invalid
            // input.
            if (output.size() > 0) {

                ArrayList<Ratings.Split> output_array = new ArrayList<>(0);
                // Copies the map values into a new list that the caller owns. HashMap iteration
                // order is unspecified, so the only ordering callers can rely on is what the sort
                // on the next line produces.
                output_array.addAll(new ArrayList<>(output.values()));
                // Sorts in place using SortComparator constructed with 1. The order of rows comes
                // entirely from that comparator, which receives Splits whose total holds the
                // statIndexes index set above.
                Collections.sort(output_array, new SortComparator(1));

                return output_array;

            }

        }

        // Reached for invalid input or when nothing matched. It returns a new list on each call
        // and never null, so loadStats always assigns a usable list.
        return new ArrayList<>(0);

    }

    // endregion

    @SuppressLint("CheckResult")
    public final void loadStats() {

        // Does nothing when there is no primary entry or it has no current match, and data keeps
        // its previous rows. Otherwise it starts an asynchronous load and returns at once: data
        // changes later on a computation-scheduler thread, and nothing here tells the caller when.
        Match currentMatch = store != null ? store.getCurrentMatch() : null;
        if (currentMatch == null) {
            return;
        }
        // The match id is read now, so a change of current match after this call does not redirect
        // a load already started. subscribeOn makes the database query run on the io scheduler
        // rather than on the calling thread.
        Observable<StatsFeed> queryResult = database.getStatsFeed(currentMatch.getId()).subscribeOn(Schedulers.io());
        // firstElement keeps only the first feed the query emits and then disposes the upstream,
        // so an Observable that keeps emitting updates is read once per loadStats call. If the
        // Observable completes without emitting, the Maybe completes empty and data is not
        // replaced. observeOn moves buildStatList and the assignment onto the computation
        // scheduler.
        Maybe<StatsFeed> queryResultSource = queryResult.firstElement().observeOn(Schedulers.computation());
        // On success data is replaced with the newly built list. The error handler does nothing,
        // so a failed query leaves the previous rows in place. The completion action is empty
        // because an empty Maybe has no feed to build from. The Disposable returned by subscribe
        // is not kept, which is the result the CheckResult suppression above refers to.
        queryResultSource.subscribe((StatsFeed statsFeed) -> data = buildStatList(statsFeed),
                throwable -> {
                },
                Functions.EMPTY_ACTION);

    }

}
