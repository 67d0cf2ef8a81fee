package feedui

import android.view.View
import app.ui.components.RowViewHolder
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import media.other.scafc.R

/**
 * Base of the content-feed list screens (quizzes, club content): the empty and progress views a
 * feed load may toggle, and the screen-view event hook.
 */
open class BaseFeedActivity : RowViewHolder() {
    @JvmField
    var emptyView: View? = null

    @JvmField
    var progressView: View? = null

    /** The screen's content is set: its empty view (if its layout has one) is found. */
    override fun onContentChanged() {
        super.onContentChanged()
        emptyView = findViewById(R.id.empty_list_view)
    }

    /** Records this screen's view event (finished when the screen stops). */
    fun sendCcaEvent(id: String, data: CcaEventData?) {
        onEvent(id, data)
    }
}
