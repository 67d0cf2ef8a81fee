/*
 * Declares an abstract subclass of RowViewHolder that adds no members of its own.
 */
package othermedia.android.clubcastbase.ui.ticket

import app.ui.components.RowViewHolder

abstract class RedeemPassKitActivity : RowViewHolder()
