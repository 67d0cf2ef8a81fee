/*
 * ExpiringCache subclass adding settable slug and title strings; its constructor only forwards the
 * context.
 */
package app.callbacks3;

import android.content.Context;

public class FixtureCache extends ExpiringCache
{
    public String      slug;
    public String title;

    public FixtureCache(Context context)
    {
        super(context);
    }
}
