/*
 * Singleton that, when first built, makes sure a ContestantRegistry exists, initialises it, and
 * then takes the shared LiveFeedStore, whose constructor registers for data-update events and
 * fetches live streams. Each shared instance is created lazily with double-checked locking on its
 * own class. SectionStateHandler reads the held store's audio and video lists when it turns a
 * status code into a row.
 */
package app.data;

import android.content.Context;

import java.util.HashMap;

public final class FeedStoreHolder
{
    public static FeedStoreHolder instance = null;
    public final LiveFeedStore store;

    public static FeedStoreHolder getInstance(Context context)
    {
        if (instance == null)
        {
            synchronized (FeedStoreHolder.class)
            {
                if (instance == null)
                {
                    instance = new FeedStoreHolder(context);
                }
            }
        }
        return instance;
    }

    public FeedStoreHolder(Context context)
    {
        kotlin.Unit unit;
        if (ContestantRegistry.instance == null)
        {
            synchronized (ContestantRegistry.class)
            {
                if (ContestantRegistry.instance == null)
                {
                    ContestantRegistry.instance = new ContestantRegistry(context);
                }
                unit = kotlin.Unit.INSTANCE;
            }
        }
        // initialize runs on every construction, even when ContestantRegistry already existed.
        ContestantRegistry.instance.initialize();
        if (LiveFeedStore.instance == null)
        {
            synchronized (LiveFeedStore.class)
            {
                if (LiveFeedStore.instance == null)
                {
                    LiveFeedStore.instance = new LiveFeedStore(context);
                }
            }
        }
        this.store = LiveFeedStore.instance;
        new HashMap<>(0);
    }
}
