package app.callbacks3;

import java.util.HashMap;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant;

/** Shared store of Contestant entities, keyed by string. */
public final class ContestantRegistry
{
    /** Lock for the contestants map. */
    public final static Object lock = new Object();

    /** The stored contestants, keyed by string. */
    public final static HashMap<String, Contestant> contestants = new HashMap<>();

    /** The shared instance of this class. */
    public final static ContestantRegistry instance = new ContestantRegistry();

    /** Stores a contestant under the given key. An existing entry is replaced only when teamIndex is 1.
     * @param slug The key to store the contestant under.
     * @param contestant The contestant to remember. */
    public static void store(String slug, Contestant contestant, int teamIndex)
    {
        // The first contestant stored for a key is kept unless teamIndex is 1. store(k, a, 2) then
        // store(k, b, 2) keeps a, while a later store(k, c, 1) replaces it with c.
        synchronized (lock) {
            if (!contestants.containsKey(slug)) {
                contestants.put(slug, contestant);
            } else if (teamIndex == 1) {
                contestants.put(slug, contestant);
            }
        }
    }

    /** Finds the stored contestant for the given key.
     * @param slug The key to retrieve a value for.
     * @return The stored contestant, or null if none is stored.
     */
    public static Contestant lookup(String slug)
    {
        Contestant c;
        synchronized (lock) {
            // The static lock is shared by all callers, so reads never overlap a store.
            c = contestants.get(slug);
        }
        return c;
    }
}
