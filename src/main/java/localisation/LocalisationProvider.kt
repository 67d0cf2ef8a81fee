package localisation

import android.content.Context
import java.util.Locale

/**
 * The language the app's texts are shown in: current, or fallback (English) until one is chosen.
 */
object LocalisationProvider {
    @JvmField
    val fallback: Locale = Locale.ENGLISH

    @JvmField
    var current: Locale? = null

    @JvmField
    var context: Context? = null
}
