package app.callbacks3

import android.content.Context

/**
 * Base of the content repositories (lineup predictions, taxonomy, quiz list): the load-window
 * bookkeeping of ExpiringCache for the given context.
 */
open class ContentRepository(context: Context) : ExpiringCache(context)
