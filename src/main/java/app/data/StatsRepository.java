/*
 * Holds per-position lists of StatEntry objects and the label-to-index tables that say which
 * statistics each playing position shows. statsForPosition is a pure lookup keyed by position
 * name. addStat adds an entry to the per-position map and keeps an existing list ordered by index
 * through IndexComparator, with duplicates removed. The constructor ties every instance to one
 * shared SeasonStatsRepository, creating it on first use with the supplied Context.
 */
package app.data;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import app.collections.PairUtils;
import app.core.Pair2;
import app.fensatro.SeasonStatsRepository;
import app.stats.StatEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class StatsRepository
  {
    public static StatsRepository instance;

    /**
     * The same SeasonStatsRepository object for every StatsRepository built in the process, since
     * the constructor always reads the shared instance.
     */
    public final SeasonStatsRepository store;

    /**
     * Lists keyed by position name; once a position holds two or more entries, addStat keeps its
     * list sorted by StatEntry.index and free of equal entries.
     */
    public final HashMap<String, List<StatEntry>> statsByPosition;
    public final HashMap<String, List<StatEntry>> pendingStats;

    /**
     * Maps each statistic label to an integer index for the given position. A HashMap keeps no
     * insertion order, so the integers, not the listing order, carry the sequence. The switch
     * compares exact, case-sensitive strings, so "goalkeeper" falls to the default table, and a
     * null position throws NullPointerException as any Java string switch does.
     */
    public static HashMap statsForPosition(String position) {
        HashMap pairArray;

        switch (position) {
            // Goalkeepers get 17 labels with indices 0 to 16, including keeper-only ones such as
            // saves, punches and catches.
            case "Goalkeeper":
                pairArray = PairUtils.toMap(
                        new Pair2("Appearances", 0),
                        new Pair2("Time Played", 1),
                        new Pair2("Clean Sheets", 2),
                        new Pair2("Saves Made", 3),
                        new Pair2("Penalties Saved", 4),
                        new Pair2("Punches", 5),
                        new Pair2("Catches", 6),
                        new Pair2("Total Clearances", 7),
                        new Pair2("Goals Conceded", 8),
                        new Pair2("Own Goal Scored", 9),
                        new Pair2("Yellow Cards", 10),
                        new Pair2("Total Red Cards", 11),
                        new Pair2("Total Fouls Conceded", 12),
                        new Pair2("Goals", 13),
                        new Pair2("Goal Assists", 14),
                        new Pair2("Total Passes", 15),
                        new Pair2("Successful Long Passes", 16));
                break;

            // The defender table spans indices 0 to 28. "Total Tackles" is listed sixth but
            // carries 24, so ordering by index places it after "Offsides" (23). "Goals" appears
            // twice with the same index 2, so whichever entry the map keeps, the result is the
            // same.
            case "Defender":
                pairArray = PairUtils.toMap(
                        new Pair2("Appearances", 0),
                        new Pair2("Time Played", 1),
                        new Pair2("Goals", 2),
                        new Pair2("Clean Sheets", 3),
                        new Pair2("Goals Conceded", 4),

                        new Pair2("Total Tackles", 24),
                        new Pair2("Last Man Tackle", 5),
                        new Pair2("Blocked Shots", 6),
                        new Pair2("Interceptions", 7),
                        new Pair2("Total Clearances", 8),
                        new Pair2("Clearances Off the Line", 9),
                        new Pair2("Recoveries", 10),
                        new Pair2("Duels won", 11),
                        new Pair2("Duels lost", 12),
                        new Pair2("Aerial Duels won", 13),
                        new Pair2("Aerial Duels lost", 14),
                        new Pair2("Own Goal Scored", 15),
                        new Pair2("Goal Assists", 16),
                        new Pair2("Total Passes", 17),
                        new Pair2("Through balls", 18),
                        new Pair2("Successful Long Passes",19),
                        new Pair2("Yellow Cards", 20),
                        new Pair2("Total Red Cards", 21),
                        new Pair2("Total Fouls Conceded", 22),
                        new Pair2("Offsides", 23),
                        new Pair2("Goals", 2),
                        new Pair2("Headed Goals", 25),
                        new Pair2("Right Foot Goals", 26),
                        new Pair2("Left Foot Goals", 27),
                        new Pair2("Hit Woodwork", 28));
                break;

            // Midfielders get 27 labels with indices 0 to 26, centred on goals, shots and passing.
            case "Midfielder":
                pairArray = PairUtils.toMap(
                        new Pair2("Appearances", 0),
                        new Pair2("Time Played", 1),
                        new Pair2("Goals", 2),
                        new Pair2("Headed Goals", 3),
                        new Pair2("Right Foot Goals", 4),
                        new Pair2("Left Foot Goals", 5),
                        new Pair2("Penalty Goals", 6),
                        new Pair2("Total Shots", 7),
                        new Pair2("Shots On Target ( inc goals )", 8),
                        new Pair2("Hit Woodwork", 9),
                        new Pair2("Goal Assists", 10),
                        new Pair2("Total Passes", 11),
                        new Pair2("Through balls", 12),
                        new Pair2("Successful Long Passes", 13),
                        new Pair2("Yellow Cards", 14),
                        new Pair2("Total Red Cards", 15),
                        new Pair2("Total Fouls Conceded", 16),
                        new Pair2("Offsides", 17),
                        new Pair2("Total Tackles", 18),
                        new Pair2("Blocked Shots", 19),
                        new Pair2("Interceptions", 20),
                        new Pair2("Total Clearances", 21),
                        new Pair2("Recoveries", 22),
                        new Pair2("Duels won", 23),
                        new Pair2("Duels lost", 24),
                        new Pair2("Aerial Duels won", 25),
                        new Pair2("Aerial Duels lost", 26));
                break;

            // The attacker table holds the same labels and indices as the midfielder table.
            case "Attacker":
                pairArray = PairUtils.toMap(
                        new Pair2("Appearances", 0),
                        new Pair2("Time Played", 1),
                        new Pair2("Goals", 2),
                        new Pair2("Headed Goals", 3),
                        new Pair2("Right Foot Goals", 4),
                        new Pair2("Left Foot Goals", 5),
                        new Pair2("Penalty Goals", 6),
                        new Pair2("Total Shots", 7),
                        new Pair2("Shots On Target ( inc goals )", 8),
                        new Pair2("Hit Woodwork", 9),
                        new Pair2("Goal Assists", 10),
                        new Pair2("Total Passes", 11),
                        new Pair2("Through balls", 12),
                        new Pair2("Successful Long Passes", 13),
                        new Pair2("Yellow Cards", 14),
                        new Pair2("Total Red Cards", 15),
                        new Pair2("Total Fouls Conceded", 16),
                        new Pair2("Offsides", 17),
                        new Pair2("Total Tackles", 18),
                        new Pair2("Blocked Shots", 19),
                        new Pair2("Interceptions", 20),
                        new Pair2("Total Clearances", 21),
                        new Pair2("Recoveries", 22),
                        new Pair2("Duels won", 23),
                        new Pair2("Duels lost", 24),
                        new Pair2("Aerial Duels won", 25),
                        new Pair2("Aerial Duels lost", 26)
                );
                break;

            default:
                // Unknown positions get the outfield list
                pairArray = PairUtils.toMap(
                        new Pair2("Appearances", 0),
                        new Pair2("Time Played", 1),
                        new Pair2("Goals", 2),
                        new Pair2("Headed Goals", 3),
                        new Pair2("Right Foot Goals", 4),
                        new Pair2("Left Foot Goals", 5),
                        new Pair2("Penalty Goals", 6),
                        new Pair2("Total Shots", 7),
                        new Pair2("Shots On Target ( inc goals )", 8),
                        new Pair2("Hit Woodwork", 9),
                        new Pair2("Goal Assists", 10),
                        new Pair2("Total Passes", 11),
                        new Pair2("Through balls", 12),
                        new Pair2("Successful Long Passes", 13),
                        new Pair2("Yellow Cards", 14),
                        new Pair2("Total Red Cards", 15),
                        new Pair2("Total Fouls Conceded", 16),
                        new Pair2("Offsides", 17),
                        new Pair2("Total Tackles", 18),
                        new Pair2("Blocked Shots", 19),
                        new Pair2("Interceptions", 20),
                        new Pair2("Total Clearances", 21),
                        new Pair2("Recoveries", 22),
                        new Pair2("Duels won", 23),
                        new Pair2("Duels lost", 24),
                        new Pair2("Aerial Duels won", 25),
                        new Pair2("Aerial Duels lost", 26)
                );
                break;
        }
        // Every branch assigns pairArray, so a map from PairUtils.toMap is returned for any
        // non-null position.
        return pairArray;
    }
    /**
     * Adds an entry under a position. For a new position, a one-element list is stored. For an
     * existing list, the entry is appended, the list is sorted by index, duplicates are removed,
     * and the result replaces the old list in the map. Example: indices [0, 2] plus a new entry
     * with index 1 give [0, 2, 1], then [0, 1, 2]. If the key is present but mapped to null,
     * nothing is stored and the null stays.
     */
    public final void addStat(String position, StatEntry entry) {
        if (this.statsByPosition.containsKey(position)) {
            List list = (List) this.statsByPosition.get(position);
            if (list != null) {
                list.add(entry);
            }
            // Keep the list sorted by index and free of duplicates
            ArrayList newList = list == null ? null : new ArrayList((Collection) CollectionsKt.distinct((Iterable) CollectionsKt.sortedWith((Iterable) list, (Comparator) (new IndexComparator()))));

            if (newList != null) {
                // The previous list returned by put is not used; the map simply points at the new
                // copy.
                List set = this.statsByPosition.put(position, newList);
            }

        } else {
            // A single entry needs no sorting, so it is stored directly.
            ArrayList newEntries = new ArrayList();
            newEntries.add(entry);
            this.statsByPosition.put(position, newEntries);
        }
    }


    /**
     * The Context is used only by whichever call first creates the shared store; contexts passed
     * to later calls are ignored.
     */
    public StatsRepository(Context context) {
        super();
        // Lazily creates the shared store
        if (SeasonStatsRepository.instance == null) {
            // The second null check inside the lock means that when two threads both pass the
            // outer check, only the first to take the lock creates the store.
            synchronized (SeasonStatsRepository.class) {
                if (SeasonStatsRepository.instance == null) {
                    SeasonStatsRepository.instance = new SeasonStatsRepository(context);
                }
            }
        }
        store = SeasonStatsRepository.instance;
        // Both maps start empty for each instance; unlike the store, they are not shared between
        // instances.
        statsByPosition = new HashMap();
        pendingStats = new HashMap();
    }


}
