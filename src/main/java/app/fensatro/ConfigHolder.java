package app.fensatro;

import android.content.Context;

import app.callbacks3.ExpiringCache;
import app.prediction.api.PollServiceClient;

public class ConfigHolder extends ExpiringCache {
    public static ConfigHolder instance;
    /**
     * Holds a value of any type; readers must know which type was stored.
     */
    public Object data;
    /** The poll client AppRepository attaches before publishing the shared instance. */
    public PollServiceClient pollClient;

    public ConfigHolder(Context context) {
        super(context);
    }
}
