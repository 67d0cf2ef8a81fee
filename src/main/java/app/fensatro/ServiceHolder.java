/*
 * Holds a second static reference, instance2, to the shared TournamentCalendarCache.
 * Instance.getInstance creates TournamentCalendarCache.instance if it is absent, copies it into
 * instance2, and returns instance2 on every later call. Both steps use double-checked locking on
 * TournamentCalendarCache.class.
 */
package app.fensatro;

import android.content.Context;

import app.callbacks3.TournamentCalendarCache;
import kotlin.Unit;

public final class ServiceHolder extends TournamentCalendarCache {

    public static TournamentCalendarCache instance2;

    protected ServiceHolder() {
        super(null);
    }

    public static final class Instance {

        public static TournamentCalendarCache getInstance(Context context) {

            if (ServiceHolder.instance2 == null) {

                synchronized (TournamentCalendarCache.class) {

                    if (ServiceHolder.instance2 == null) {

                        if (TournamentCalendarCache.instance == null) {

                            // This locks the same class that the enclosing block already holds.
                            // Java monitors are reentrant, so the nested block does not deadlock.
                            synchronized (TournamentCalendarCache.class) {

                                if (TournamentCalendarCache.instance == null) {

                                    TournamentCalendarCache.instance = new TournamentCalendarCache(context);
                                }


                                Unit unit = Unit.INSTANCE;

                            }
                        }

                        ServiceHolder.instance2 = TournamentCalendarCache.instance;
                    }

                    Unit unit = Unit.INSTANCE;

                }

            }

            return ServiceHolder.instance2;

        }
    }
}
