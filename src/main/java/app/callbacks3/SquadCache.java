/*
 * ExpiringCache subclass adding a public tag string, which stays null until a caller assigns it.
 */
package app.callbacks3;

import android.content.Context;

public class SquadCache extends ExpiringCache
{
    public String tag;

    public SquadCache(Context context)
    {
        super(context);
    }
}
