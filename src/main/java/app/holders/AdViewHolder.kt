package app.holders

import android.view.View
import android.widget.FrameLayout
import app.ads2.AdPlacement
import media.other.scafc.R
import ui.base.BaseViewHolder

/**
 * A feed row that shows a banner ad: the banner goes into its container.
 */
class AdViewHolder(view: View) : BaseViewHolder(view) {
    private val container: FrameLayout = view.findViewById(R.id.container_layout)

    /** The ad slot this row shows. */
    var placement: AdPlacement? = null
        private set

    fun getContainer(): FrameLayout = container

    fun bindPlacement(placement: AdPlacement) {
        this.placement = placement
    }
}
