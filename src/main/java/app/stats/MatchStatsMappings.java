/*
 * Holds fixed tables for match statistics: six maps from a stat key to its display label, one per
 * category, plus accuracyBaseKeys pairing each accuracy-style key with another key, and
 * secondaryKeyAliases listing extra keys for yellowCard. All are built once in the static
 * initializer and, being final, never reassigned.
 */
package app.stats;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class MatchStatsMappings {
    public static final Map<String, String> attackingStats;
    public static final Map<String, String> defensiveStats;
    public static final Map<String, String> disciplineStats;
    public static final Map<String, String> goalkeeperStats;
    public static final Map<String, String> passingStats;
    public static final Map<String, String> playerBasicStats;
    public static final Map<String, String> accuracyBaseKeys;
    public static final Map<String, List<String>> secondaryKeyAliases;

    static {
        // Kotlin's mapOf keeps insertion order, so iterating a map yields entries in the order
        // written here.
        playerBasicStats = MapsKt.mapOf(new Pair<>("minsPlayed", "Minutes Played"), new Pair<>("touches", "Touches"), new Pair<>("duelWon", "Duels Won"), new Pair<>("aerialWon", "Aerial Duels Won"), new Pair<>("interceptions", "Interceptions"));
        goalkeeperStats = MapsKt.mapOf(new Pair<>("saves", "Saves"), new Pair<>("penaltySave", "Penalty Saves"), new Pair<>("penaltyConceded", "Penalty Goals Conceded"), new Pair<>("goalsConceded", "Goals Conceded"), new Pair<>("accurateGoalKicks", "Goal Kick Accuracy"), new Pair<>("accurateKeeperThrows", "Keeper Throw Accuracy"));
        passingStats = MapsKt.mapOf(new Pair<>("totalPass", "Passes"), new Pair<>("accuratePass", "Pass Accuracy"), new Pair<>("totalLongBalls", "Total Long Balls"), new Pair<>("accurateLongBalls", "Long Ball Accuracy"), new Pair<>("totalCross", "Crosses"), new Pair<>("accurateCross", "Cross Accuracy"), new Pair<>("totalAttAssist", "Chances Created"));
        attackingStats = MapsKt.mapOf(new Pair<>("goals", "Goals"), new Pair<>("goalAssist", "Goal Assists "), new Pair<>("totalScoringAtt", "Shots"), new Pair<>("ontargetScoringAtt", "Shots On Target"), new Pair<>("attemptsIbox", "Shots from Inside the Box"), new Pair<>("attemptsObox", "Shots from Outside the Box"));
        defensiveStats = MapsKt.mapOf(new Pair<>("totalTackle", "Tackles"), new Pair<>("wonTackle", "Tackles Won"), new Pair<>("totalClearance", "Clearances"), new Pair<>("blockedScoringAtt", "Blocked Shot"));
        disciplineStats = MapsKt.mapOf(new Pair<>("fouls", "Fouls"), new Pair<>("wasFouled", "Times Fouled"), new Pair<>("yellowCard", "Yellow Cards"), new Pair<>("redCard", "Red Cards"));
        // Each key here is also a key in goalkeeperStats, passingStats or defensiveStats, whose
        // labels for them mostly end in Accuracy; goalKicks and keeperThrows are not keys of any
        // label map, while totalPass, totalLongBalls, totalCross and totalTackle are.
        accuracyBaseKeys = MapsKt.mapOf(new Pair<>("accurateGoalKicks", "goalKicks"), new Pair<>("accurateKeeperThrows", "keeperThrows"), new Pair<>("accuratePass", "totalPass"), new Pair<>("accurateLongBalls", "totalLongBalls"), new Pair<>("accurateCross", "totalCross"), new Pair<>("wonTackle", "totalTackle"));
        List<String> list = CollectionsKt.listOf(new String[]{"yellowCard", "secondYellow"});
        // The yellowCard list starts with yellowCard itself, followed by secondYellow.
        secondaryKeyAliases = MapsKt.mapOf(new Pair<>("yellowCard", list));
    }
}
