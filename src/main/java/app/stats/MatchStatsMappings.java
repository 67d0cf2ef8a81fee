package app.stats;

import java.util.List;
import java.util.Map;

import app.core.Pair2;

import app.collections.MapFactory;
import app.collections.ContentHost;
import app.collections.CollectionsHelper;

/**
 * Each group maps a stat key to its display label; a key may appear in more than one map.
 */
public final class MatchStatsMappings {
    public static final Object attackingStats;
    public static final Object defensiveStats;
    public static final Object disciplineStats;
    public static final Object goalkeeperStats;
    public static final Object passingStats;
    public static final Object playerBasicStats;
    public static final Object accuracyBaseKeys;
    public static final Map<String, List<String>> secondaryKeyAliases;

    static {
        playerBasicStats = ContentHost.mapOf(new Pair2[]{new Pair2("minsPlayed", "Minutes Played"), new Pair2("touches", "Touches"), new Pair2("duelWon", "Duels Won"), new Pair2("aerialWon", "Aerial Duels Won"), new Pair2("interceptions", "Interceptions")});
        goalkeeperStats = ContentHost.mapOf(new Pair2[]{new Pair2("saves", "Saves"), new Pair2("penaltySave", "Penalty Saves"), new Pair2("penaltyConceded", "Penalty Goals Conceded"), new Pair2("goalsConceded", "Goals Conceded"), new Pair2("accurateGoalKicks", "Goal Kick Accuracy"), new Pair2("accurateKeeperThrows", "Keeper Throw Accuracy")});
        passingStats = ContentHost.mapOf(new Pair2[]{new Pair2("totalPass", "Passes"), new Pair2("accuratePass", "Pass Accuracy"), new Pair2("totalLongBalls", "Total Long Balls"), new Pair2("accurateLongBalls", "Long Ball Accuracy"), new Pair2("totalCross", "Crosses"), new Pair2("accurateCross", "Cross Accuracy"), new Pair2("totalAttAssist", "Chances Created")});
        attackingStats = ContentHost.mapOf(new Pair2[]{new Pair2("goals", "Goals"), new Pair2("goalAssist", "Goal Assists "), new Pair2("totalScoringAtt", "Shots"), new Pair2("ontargetScoringAtt", "Shots On Target"), new Pair2("attemptsIbox", "Shots from Inside the Box"), new Pair2("attemptsObox", "Shots from Outside the Box")});
        defensiveStats = ContentHost.mapOf(new Pair2[]{new Pair2("totalTackle", "Tackles"), new Pair2("wonTackle", "Tackles Won"), new Pair2("totalClearance", "Clearances"), new Pair2("blockedScoringAtt", "Blocked Shot")});
        disciplineStats = ContentHost.mapOf(new Pair2[]{new Pair2("fouls", "Fouls"), new Pair2("wasFouled", "Times Fouled"), new Pair2("yellowCard", "Yellow Cards"), new Pair2("redCard", "Red Cards")});
        // Pairs each accuracy key with the key of its total, so an accuracy can be formed as one
        // over the other: for example, 45 accuratePass out of 50 totalPass is 90%.
        accuracyBaseKeys = ContentHost.mapOf(new Pair2[]{new Pair2("accurateGoalKicks", "goalKicks"), new Pair2("accurateKeeperThrows", "keeperThrows"), new Pair2("accuratePass", "totalPass"), new Pair2("accurateLongBalls", "totalLongBalls"), new Pair2("accurateCross", "totalCross"), new Pair2("wonTackle", "totalTackle")});
        // The key list for yellowCard includes yellowCard itself as well as secondYellow.
        List list = CollectionsHelper.listOf(new String[]{"yellowCard", "secondYellow"});
        secondaryKeyAliases = MapFactory.mapOf(new Pair2("yellowCard", list));
    }
}
