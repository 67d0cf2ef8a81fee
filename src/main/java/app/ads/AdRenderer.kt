package app.ads

import app.ads2.AdPlacement
import app.ads3.AdBannerBinder
import app.ui.binding.TextBinding
import app.holders.AdViewHolder

open class AdRenderer : TextBinding() {

    // Subclasses may return a delegate that does the binding
    open fun getDelegate(): AdRenderer? = null

    /**
     * Binding does nothing without a delegate; a delegate must be an AdBannerBinder or the cast
     * throws.
     */
    open fun bind(
        data: AdPlacement,
        holder: AdViewHolder
    ) {
        (getDelegate() as AdBannerBinder?)?.bind(data, holder)
    }
}
