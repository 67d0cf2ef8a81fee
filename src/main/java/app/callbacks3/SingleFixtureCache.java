package app.callbacks3;

import android.content.Context;

/** Keeps track of which singlefixture entities are fetched, and when. */
public class SingleFixtureCache extends ExpiringCache
{
    /** The type of the entity being cached. */
    public final String type;

    public SingleFixtureCache(Context context)
    {
        super(context);
        // Every instance gets the same type value regardless of context.
        type = "singlefixture";
    }
}
