/*
 * ExpiringCache subclass adding a public label string, which stays null until a caller sets it.
 */
package app.callbacks3;

import android.content.Context;

public class PlayerCache extends ExpiringCache
{
    public String label;

    public PlayerCache(Context context)
    {
        super(context);
    }
}
