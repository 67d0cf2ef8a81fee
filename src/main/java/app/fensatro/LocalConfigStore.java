/*
 * Holds a PollServiceClient built from the same context that is passed to the PlayerCache2 base,
 * plus a static slot for a shared instance.
 */
package app.fensatro;

import android.content.Context;

import app.callbacks3.PlayerCache2;
import app.prediction.api.PollServiceClient;

public final class LocalConfigStore extends PlayerCache2 {
    public static LocalConfigStore instance;
    public final PollServiceClient cache;

    public LocalConfigStore(Context context) {
        super(context);
        this.cache = new PollServiceClient(context);
    }
}
