package app.fensatro;

import android.content.Context;

import app.callbacks3.ExpiringCache;

public class ConfigHolder extends ExpiringCache {
    public static ConfigHolder instance;
    /**
     * Holds a value of any type; readers must know which type was stored.
     */
    public Object data;

    public ConfigHolder(Context context) {
        super(context);
    }
}
