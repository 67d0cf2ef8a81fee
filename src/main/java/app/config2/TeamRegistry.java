/*
 * Static team tables built once when the class loads. ID_TO_CODE maps indices 0 to 3 to team ids.
 * IDS, KEYS and KEY_BY_ID pair each of the same four ids with one key. TEAM_NAMES lists four
 * display names.
 */
package app.config2;

import java.util.HashMap;

import app.core.Pair2;

import app.collections.PairUtils;

public final class TeamRegistry {
    public static final String[] IDS;
    public static final HashMap<Integer, String> ID_TO_CODE;
    public static final TypedStringMap KEY_BY_ID;
    public static final String[] KEYS;
    public static final String[] TEAM_NAMES = {"First Team", "U21", "U18", "Women"};

    static {
        // Indices 0 to 3 line up by position with the four TEAM_NAMES entries.
        Pair2[] pairs = {new Pair2(0, "149"), new Pair2(1, "1293"), new Pair2(2, "226"), new Pair2(3, "259")};
        ID_TO_CODE = (HashMap) PairUtils.toMap(pairs);
        // IDS uses a different order from ID_TO_CODE. KEYS[i] belongs to IDS[i], matching
        // KEY_BY_ID, not to index i of ID_TO_CODE.
        IDS = new String[]{"149", "259", "1293", "226"};
        KEYS = new String[]{"410jti6axb01yhvbc0axsp8li", "2huf9b8pqhr973r0w8dhu8ac4", "cetssizhl208uiazhxb7vopsf", "6vhn6o3xfhxdkmm1u800rjjkl"};
        TypedStringMap keyById = new TypedStringMap(0);
        keyById.put("149", "410jti6axb01yhvbc0axsp8li");
        keyById.put("259", "2huf9b8pqhr973r0w8dhu8ac4");
        keyById.put("1293", "cetssizhl208uiazhxb7vopsf");
        keyById.put("226", "6vhn6o3xfhxdkmm1u800rjjkl");
        KEY_BY_ID = keyById;
    }
}
