/*
 * Provides one shared player repository that exposes the process-wide LocalConfigStore as its
 * cache. getInstance creates the repository on first call under the class lock. The constructor
 * first calls ContestantCache.InstanceProvider.get with the context, then creates the store only
 * if no instance exists yet.
 */
package app.data;

import android.content.Context;

import java.util.HashMap;

import app.fensatro.LocalConfigStore;

final public class PlayerRepository
{

    //the static repository instance
    public static PlayerRepository instance = null;

    //the current storage controller
     public final LocalConfigStore cache;

    /** The shared repository, created on first use with double-checked locking. */
    public static PlayerRepository getInstance(final Context context)
    {
        if (instance == null) {
            synchronized (PlayerRepository.class) {
                if (instance == null) {
                    instance = new PlayerRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * Context is used only when the repository or the store is being created for the first time.
     */
    public PlayerRepository(final Context context)
    {
        ContestantCache.InstanceProvider.get(context);
        new HashMap<>(0);
        if (LocalConfigStore.instance == null) {
            synchronized (LocalConfigStore.class) {
                if (LocalConfigStore.instance == null) {
                    LocalConfigStore.instance = new LocalConfigStore(context);
                }
            }
        }
        // Every PlayerRepository shares this same store, as does any other class that reads
        // LocalConfigStore.instance.
        this.cache = LocalConfigStore.instance;
        return;
    }
}
