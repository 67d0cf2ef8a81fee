package app.core

import android.content.Context

/**
 * The application context, for code that runs before a screen hands one over.
 */
object ContextHolder {
    @JvmField
    var context: Context? = null
}
