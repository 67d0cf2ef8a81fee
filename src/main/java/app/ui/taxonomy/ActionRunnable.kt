package app.ui.taxonomy

import android.view.View
import app.concurrency.ThrowingRunnable
import media.other.scafc.ui.taxonomy.TaxonomyContentActivity
import io.reactivex.ObservableEmitter

/**
 * kind 0 expects a TaxonomyContentActivity; any other kind expects an ObservableEmitter. Any other
 * target type throws ClassCastException.
 */
class ActionRunnable(private val target: Any, private val kind: Int) : ThrowingRunnable {
    override fun run() {
        val receiver = target
        when (kind) {
            0 -> {
                val activity = receiver as TaxonomyContentActivity
                // adapter!! throws if unset. With items, contentView is hidden; with none it is
                // shown. The loading view is hidden either way.
                if (activity.adapter!!.items.size > 0) {
                    activity.contentView?.setVisibility(View.GONE)
                } else {
                    activity.contentView?.setVisibility(View.VISIBLE)
                }
                activity.loadingView?.setVisibility(View.GONE)
            }
            else -> {
                (receiver as ObservableEmitter<*>).onComplete()
            }
        }
    }
}
