package rxadapters

import app.data.FanHubLoader
import io.reactivex.Observable
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.FubHubLayoutFeedItem

/**
 * Turns each fan hub layout the More tab receives (stored or from the network) into its content
 * blocks ([kind] 5), in layout order. [loader] is the More tab's FanHubLoader.
 */
class LoaderCallback(private val loader: Any, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val layout = (value as? List<*>)?.filterIsInstance<FubHubLayoutFeedItem>()
        return Observable.just(FanHubLoader.buildItems(layout, null))
    }
}
