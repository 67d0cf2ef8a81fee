/*
 * Abstract ExpiringCache subclass that adds no members; its constructor only forwards the context.
 */
package app.callbacks3;

import android.content.Context;

public abstract class AbstractExpiringCache extends ExpiringCache
{
    public AbstractExpiringCache(Context context)
    {
        super(context);
    }
}
