package app.callbacks3;

import android.content.Context;
import android.util.ArrayMap;

import java.util.Calendar;

/** <p>Base class for records of the times at which entities, identified by a string key, were
 * loaded or checked.</p><p>An entity may be loaded again once 12 seconds have passed since its
 * last recorded load. An entity counts as fresh for 5 seconds after its freshness time was
 * recorded.</p> */
public class ExpiringCache
{
    /** Used to synchronise access to the loadTimes map */
    public final Object loadLock = new Object();
    /** Used to synchronise access to the expiryTimes map */
    public final Object expiryLock = new Object();
    /** The context for this cache. */
    public final Context context;

    /** The time, in milliseconds past the epoch, at which a load was last recorded for each key. */
    public final ArrayMap<String, Long> loadTimes;
    /** The time, in milliseconds past the epoch, at which freshness was last recorded for each key. */
    public final ArrayMap<String, Long> expiryTimes;

    /** Constructs an empty cache.  @param context The context for this cache. */
    public ExpiringCache(Context context)
    {
        this.context = context;
        loadTimes = new ArrayMap<>(0);
        expiryTimes = new ArrayMap<>(0);
    }

    /** <p>Gets whether or not the entity with the provided key should be loaded - that is, either it
     * has no recorded load or its last load was more than 12 seconds ago. Has a side-effect of
     * recording the "now" time as the load time of that entity if and only if the return result is True.</p>
     * @param key The key with which to identify the entity.
     * @return True if the entity should be loaded, False otherwise. */
    public final boolean shouldLoad(String key)
    {
        synchronized (loadLock) {
        Calendar when = Calendar.getInstance();
        if (when != null) {
            // Taken once, before any lookup, so every window comparison below uses this same
            // moment.
            Calendar now = Calendar.getInstance();
            if (!loadTimes.containsKey(key)) {                                              // If the cache doesn't have the given key...
                // The first call for a key starts its window, so an immediate second call returns
                // false.
                recordLoad(Calendar.getInstance().getTimeInMillis(), key);                    // ...record now and load
                return true;
            } else {
                when = Calendar.getInstance();
                long loaded;
                synchronized (loadLock) {
                    loaded = loadTimes.get(key);
                }
                when.setTimeInMillis(loaded);                                               // Get when the last load was recorded
                when.add(Calendar.SECOND, 12);                                              // Set to at the end of the load window
                // The end point counts as inside the window. Loaded at 1,000 ms, the window ends
                // at 13,000 ms. A check at 13,000 returns false, and one at 13,001 returns true. A
                // false result does not renew the stamp.
                if (when.compareTo(now) >= 0) {                                             // If still in the load window, we're done...
                    return false;
                }                                                                           // We are past the load window, fall through - we need to retrieve
            }
        }
        // Reached once the 12-second window has passed. The new stamp starts a fresh window.
        recordLoad(Calendar.getInstance().getTimeInMillis(), key);                          // Set for now
        return true;
        }
    }

    /** <p>Gets whether or not the entity with the given key had its freshness time recorded within the
     * last 5 seconds. If not, the "now" time is recorded for it.</p>
     * @param key The key with which to identify the entity.
     * @return True if the entity is still fresh, False otherwise. */
    public final boolean isFresh(String key)
    {
        synchronized (expiryLock) {
        Calendar when;
        Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        // A true result never renews the stamp. Freshness lasts 5 seconds from the last recorded
        // time, however often it is checked.
        if (expiryTimes.containsKey(key)) {
            when = Calendar.getInstance();
            long exp;
            synchronized (expiryLock) {
                exp = expiryTimes.get(key);
            }
            when.setTimeInMillis(exp);
            when.add(Calendar.SECOND, 5);
            // Recorded at 1,000 ms, the key counts as fresh through 6,000 ms inclusive.
            if (when.compareTo(now) >= 0) {
                return true;
            }
            // Re-stamping a stale key means the next call within 5 seconds returns true.
            recordExpiry(Calendar.getInstance().getTimeInMillis(), key);
        } else {
            // An unknown key is reported stale, but its freshness window starts now.
            recordExpiry(Calendar.getInstance().getTimeInMillis(), key);
        }
        return false;
        }
    }
    
    /** <p>Removes the recorded load time of the entity with the given key.</p>
     * @param key The key with which to identify the entity. */
    public final void clearLoad(String key)
    {
        synchronized (loadLock) {
            // After removal, the next shouldLoad for this key returns true.
            loadTimes.remove(key);
        }
    }

    /** <p>Records the time from which the entity with the given key counts as fresh.</p>
     * @param stamp The time, in milliseconds past the epoch.
     * @param key The key with which to identify the entity. */
    public final void recordExpiry(long stamp, String key)
    {
        synchronized (expiryLock) {
            // Overwrites any earlier stamp. A future stamp extends the fresh period past 5
            // seconds.
            expiryTimes.put(key, stamp);
        }
    }

    /** Removes the recorded freshness time for the entity with the given key.
     * @param key The key with which to identify the entity. */
    public final void clearExpiry(String key)
    {
        synchronized (expiryLock) {
            // After removal, the next isFresh for this key returns false.
            expiryTimes.remove(key);
        }
    }
    
    /** Records the given time as the load time of the entity with the given key.
     * @param stamp The time that the load started, in milliseconds past the epoch.
     * @param key The key with which to identify the entity. */
    public final void recordLoad(long stamp, String key)
    {
        synchronized (loadLock) {
            // Overwrites any earlier stamp. A future stamp extends the no-reload period past 12
            // seconds.
            loadTimes.put(key, stamp);
        }
    }
}
