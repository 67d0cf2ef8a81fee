/*
 * Holds fixed ad-unit lookup tables, one per screen kind, each a map with a single entry under key
 * 0. All are filled once in the static initializer and exposed as public static fields.
 */
package app.config3;

import java.util.HashMap;

public final class AdUnitIds {
    public static final HashMap<Integer, String> listAdUnitIds;
    public static final HashMap<Integer, String> articleAdUnit;
    public static final HashMap<Integer, String> fixturesAdUnit;
    public static final HashMap<Integer, String> noAdUnit;
    public static final HashMap<Integer, String> homeAdUnit;
    /** The match centre overview list's map. */
    public static final HashMap<Integer, String> ADUNITID_MATCHCENTREOVERVIEWLIST;
    /** articleAdUnit under the name the news article screen reads. */
    public static final HashMap<Integer, String> ADUNITID_NEWSARTICLELIST;

    static {
        // The news list map serves the list screens (football tab, news lists).
        HashMap map = new HashMap<Integer, String>(0) {};
        map.put(0, "/NETWORK_CODE/app_news_list");
        listAdUnitIds = map;
        // Each table gets a fresh map. Reusing the local variable only moves the reference, so the
        // fields set earlier keep their own maps.
        map = new HashMap<Integer, String>(0) {};
        map.put(0, "/NETWORK_CODE/app_news_article");
        articleAdUnit = map;
        map = new HashMap<Integer, String>(0) {};
        map.put(0, "/NETWORK_CODE/app_fixtures_list");
        fixturesAdUnit = map;
        map = new HashMap<Integer, String>(0) {};
        // The no-ad table maps key 0 to an empty string rather than leaving the key absent.
        map.put(0, "");
        noAdUnit = map;
        map = new HashMap<Integer, String>(0) {};
        map.put(0, "/NETWORK_CODE/app_home");
        homeAdUnit = map;
        map = new HashMap<Integer, String>(0) {};
        map.put(0, "/NETWORK_CODE/app_matchcentre_overview");
        ADUNITID_MATCHCENTREOVERVIEWLIST = map;
        // This is the same map object as articleAdUnit, not a copy, so a change made through
        // either name shows through both.
        ADUNITID_NEWSARTICLELIST = articleAdUnit;
    }
}
