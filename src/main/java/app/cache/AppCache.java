/*
 * Keeps two separate maps from string keys to long values, and writes to each one only while
 * holding that map's own lock object. Writers to one map therefore never wait on writers to the
 * other.
 */
package app.cache;

import android.app.Application;
import android.util.ArrayMap;

public class AppCache {

    public final Application application;

    public final Object lockB = new Object();
    public final Object lockA = new Object();

    public final ArrayMap mapB;
    public final ArrayMap mapA;

    public AppCache(Application application) {
        this.application = application;

        mapB = new ArrayMap(0);
        mapA = new ArrayMap(0);
    }

    /**
     * The value comes before the key, and a repeated key replaces its earlier value.
     */
    public final void putLongInB(long x, String key) {
        synchronized (lockB) {
            mapB.put(key, x);
        }
    }

    public final void putLongInA(long x, String key) {
        synchronized (lockA) {
            mapA.put(key, x);
        }
    }
}
