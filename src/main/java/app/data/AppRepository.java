/*
 * Builds a repository that holds a new feed subscriber plus the process-wide SsoManager and
 * ConfigHolder instances, creating each of those two only if it does not exist yet.
 */
package app.data;

import android.content.Context;

import app.auth.SsoManager;
import app.callbacks3.ExpiringCache;
import app.fensatro.ConfigHolder;
import app.feed.FeedSubscriber;
import app.prediction.api.PollServiceClient;

final public class AppRepository extends ExpiringCache
{
    //the static repository instance
    public static AppRepository instance = null;

    //the current storage controller
    public final FeedSubscriber eventSource;
    public final SsoManager matchSource;
    public final ConfigHolder registrySource;

    public AppRepository(final Context context)
    {
        super(context);
        this.eventSource = new FeedSubscriber(context, 7);
        // Double-checked locking: the outer test skips the lock once the shared instance exists,
        // and the inner test stops two threads that both saw null from each building one.
        if (SsoManager.instance == null) {
            synchronized (SsoManager.class) {
                if (SsoManager.instance == null) {
                    SsoManager.instance = new SsoManager(context);
                }
            }
        }
        this.matchSource = SsoManager.instance;
        if (ConfigHolder.instance == null) {
            synchronized (ConfigHolder.class) {
                if (ConfigHolder.instance == null) {
                    final ConfigHolder newRegistrySource = new ConfigHolder(context);
                    // The poll client is attached before the holder is stored in the shared field,
                    // so code that reads ConfigHolder.instance afterwards finds the client already
                    // set.
                    newRegistrySource.pollClient = new PollServiceClient(context);
                    ConfigHolder.instance = newRegistrySource;
                }
            }
        }
        // Every AppRepository points at the same holder, whatever context later constructors
        // receive.
        this.registrySource = ConfigHolder.instance;
        return;
    }

}
