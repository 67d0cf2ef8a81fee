/*
 * Plain ExpiringCache subclass with no members of its own; construction only forwards the context.
 */
package app.callbacks3;

import android.content.Context;

public class ResultCache extends ExpiringCache
{
    public ResultCache(Context context)
    {
        super(context);
    }
}
