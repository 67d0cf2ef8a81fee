/*
 * Adds a nullable, publicly settable root view field to AnalyticsActivity.
 */
package app.ui.components

import android.view.View
import app.analytics2.AnalyticsActivity

open class RowViewHolder: AnalyticsActivity() {
    @JvmField
    var rootView: View? = null
}
