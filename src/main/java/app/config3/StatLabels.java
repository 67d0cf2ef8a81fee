/*
 * Defines static lookup tables for match statistics, keyed by stat name, that map each stat to a
 * display label, a group, a chart kind or a position. All are filled in one static initializer
 * through a single reused local variable, so each field gets its own map.
 */
package app.config3;

import java.util.HashMap;

public final class StatLabels {
    /**
     * These three are raw HashMap types, so callers get Object values and must cast them.
     */
    public static final HashMap possessionLabels;
    public static final HashMap statCategories;
    public static final HashMap chartTypes;

    public static final HashMap<String, Integer> statIndexes;

    static {
        // Anonymous subclasses of HashMap with initial capacity 0. The maps grow as entries are
        // put.
        HashMap map = new HashMap<String, String>(0) {
        };
        map.put("possessionPercentage", "Possession %");
        possessionLabels = map;
        map = new HashMap<String, String>(0) {
        };
        // Possession-style stats share the "Possession %" group label, and so do interception,
        // offsides and corners.
        map.put("possessionPercentage", "Possession %");
        map.put("possessionPercentage_fh", "Possession %");
        map.put("possessionPercentage_sh", "Possession %");
        map.put("interception", "Possession %");
        map.put("totalOffside", "Possession %");
        map.put("cornerTaken", "Possession %");
        // Pass and cross counts form the Distribution group, shot counts form Attack, tackles and
        // clearances form Defence, and cards and fouls form Discipline.
        map.put("totalPass", "Distribution");
        map.put("accuratePass", "Distribution");
        map.put("totalCross", "Distribution");
        map.put("accurateCross", "Distribution");
        map.put("totalScoringAtt", "Attack");
        map.put("ontargetScoringAtt", "Attack");
        map.put("blockedScoringAtt", "Attack");
        map.put("attemptsObox", "Attack");
        map.put("attemptsIbox", "Attack");
        map.put("totalTackle", "Defence");
        map.put("totalClearance", "Defence");
        map.put("wonTackle", "Defence");
        map.put("totalYellowCard", "Discipline");
        map.put("totalRedCard", "Discipline");
        map.put("fkFoulLost", "Discipline");
        statCategories = map;
        map = new HashMap<String, String>(0) {
        };
        // Every stat keyed here uses the same horizontal_bar chart kind.
        map.put("possessionPercentage", "horizontal_bar");
        map.put("possessionPercentage_fh", "horizontal_bar");
        map.put("possessionPercentage_sh", "horizontal_bar");
        map.put("interception", "horizontal_bar");
        map.put("totalOffside", "horizontal_bar");
        map.put("cornerTaken", "horizontal_bar");
        map.put("totalPass", "horizontal_bar");
        map.put("accuratePass", "horizontal_bar");
        map.put("totalCross", "horizontal_bar");
        map.put("accurateCross", "horizontal_bar");
        map.put("totalScoringAtt", "horizontal_bar");
        map.put("ontargetScoringAtt", "horizontal_bar");
        map.put("blockedScoringAtt", "horizontal_bar");
        map.put("attemptsObox", "horizontal_bar");
        map.put("attemptsIbox", "horizontal_bar");
        map.put("totalTackle", "horizontal_bar");
        map.put("totalClearance", "horizontal_bar");
        map.put("wonTackle", "horizontal_bar");
        map.put("totalYellowCard", "horizontal_bar");
        map.put("totalRedCard", "horizontal_bar");
        map.put("fkFoulLost", "horizontal_bar");
        chartTypes = map;
        map = new HashMap<String, Integer>(0) {
        };
        // Indexes run from 0 to 20 without gaps, in the same key order as the tables above, so an
        // index gives a stat's place in that order. For example, totalPass is 6 and fkFoulLost is
        // 20.
        map.put("possessionPercentage", 0);
        map.put("possessionPercentage_fh", 1);
        map.put("possessionPercentage_sh", 2);
        map.put("interception", 3);
        map.put("totalOffside", 4);
        map.put("cornerTaken", 5);
        map.put("totalPass", 6);
        map.put("accuratePass", 7);
        map.put("totalCross", 8);
        map.put("accurateCross", 9);
        map.put("totalScoringAtt", 10);
        map.put("ontargetScoringAtt", 11);
        map.put("blockedScoringAtt", 12);
        map.put("attemptsObox", 13);
        map.put("attemptsIbox", 14);
        map.put("totalTackle", 15);
        map.put("totalClearance", 16);
        map.put("wonTackle", 17);
        map.put("totalYellowCard", 18);
        map.put("totalRedCard", 19);
        map.put("fkFoulLost", 20);
        statIndexes = map;
        // this last map is built but not kept
        map = new HashMap<String, Integer>(0) {
        };
        // Only these three stats get entries, numbered from 1 rather than 0.
        map.put("possessionPercentage", 1);
        map.put("totalScoringAtt", 2);
        map.put("ontargetScoringAtt", 3);
    }
}
