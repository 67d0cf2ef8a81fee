package app.fensatro

import android.content.Context
import app.callbacks3.ExpiringCache

/**
 * Base of the content repositories (quiz list, taxonomy, lineup predictions): the load-key
 * throttling of ExpiringCache plus the keys their content is stored and throttled under.
 */
open class ContentRepository(context: Context?) : ExpiringCache(context) {
    /** Key of the content this repository loads (set by the subclass). */
    @JvmField
    var contentKey: String? = null

    /** Prefix of the keys of single content items. */
    @JvmField
    val latestContentKey: String = "latest_content"

    @JvmField
    var CONTENT_EVENT_LINEUP_PREDICTION: String = ""

    @JvmField
    var CONTENT_EVENT_LINEUP_PREDICTION_LIST: String = ""
}
