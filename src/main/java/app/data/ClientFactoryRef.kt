/*
 * Function object that builds a new PollCache from a Context on every call.
 */
package app.data

import android.content.Context

object ClientFactoryRef : (Context) -> PollCache {
    override fun invoke(ctx: Context): PollCache = PollCache(ctx)
}
