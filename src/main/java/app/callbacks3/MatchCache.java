/*
 * Plain ExpiringCache subclass; its constructor only forwards the context to the base class.
 */
package app.callbacks3;

import android.content.Context;

public class MatchCache extends ExpiringCache
{
    public MatchCache(Context context)
    {
        super(context);
    }
}
