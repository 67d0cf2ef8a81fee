package app.feeds2

import media.other.scafc.R

/**
 * Styleable attribute sets of the app's custom views, in index order.
 */
object StyleableAttrs {
    /** CodeVerificationView: 0 box background colour, 1 text colour, 2 number of boxes. */
    @JvmField
    val CodeVerificationView: IntArray = R.styleable.CodeVerificationView
}
