package app.db

import android.content.Context
import android.content.res.Configuration
import app.callbacks3.TournamentCalendarCache
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.TournamentCalendar

/**
 * Competition (tournament calendar) shields and logos: light or dark by the device theme, 1x to
 * 3x by screen density, taken from the calendar's icon when it has one and otherwise built on the
 * content server as `<base>/competitions/<external id>/<kind>-<theme>-<scale>.png`.
 */
class ImageUrlProvider(context: Context) {

    private val environment = EnvironmentDatabaseHelper(context)

    private val baseUrl: String?
        get() = environment.baseUrl

    /** The calendars the meta configuration feed brought. */
    val calendarSource: TournamentCalendarCache?
        get() = environment.feedRepository()?.calendarCache

    val darkMode: Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    val densityDpi: Int = context.resources.displayMetrics.densityDpi

    private val scale: String
        get() = when {
            densityDpi >= 480 -> "3x"
            densityDpi >= 320 -> "2x"
            else -> "1x"
        }

    fun buildImageUrl(kind: String, theme: String, scale: String, calendar: TournamentCalendar): String =
        buildImageUrl(kind, theme, scale, calendar.externalId ?: calendar.id ?: "")

    private fun buildImageUrl(kind: String, theme: String, scale: String, externalId: String): String =
        "${(baseUrl ?: "").trimEnd('/')}/competitions/$externalId/$kind-$theme-$scale.png"

    /** A competition's logo: its shield when [shield], else its plain logo; dark when [dark]. */
    fun getCompetitionLogoUrl(externalId: String, dark: Boolean, shield: Boolean): String {
        val kind = if (shield) "shield" else "logo"
        val theme = if (dark) "dark" else "light"
        return buildImageUrl(kind, theme, scale, externalId)
    }

    companion object {
        @JvmField
        var instance: ImageUrlProvider? = null
    }
}
