package app.source

import android.content.Context
import android.os.Bundle
import helpers.Analytics
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

/**
 * Dates as the screens show them. Feed dates are UTC LocalDateTimes (the *_UTC fields) or epoch
 * seconds; they are shown in the device's time zone. Also keeps the analytics device id.
 */
object DateFormatter {
    /** The analytics device id ("dv" in the app's preferences). */
    @JvmField
    var deviceId: String? = null

    @JvmStatic
    fun now(): ZonedDateTime = ZonedDateTime.now()

    /** The start of today in the device's time zone. */
    @JvmStatic
    fun today(): ZonedDateTime = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)

    /** A UTC date-time in the device's time zone. */
    @JvmStatic
    fun toZonedDateTime(utc: LocalDateTime): ZonedDateTime =
        utc.atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault())

    @JvmStatic
    fun toLocalZone(utc: LocalDateTime): ZonedDateTime = toZonedDateTime(utc)

    /** The date of a UTC date-time in the given style, e.g. SHORT "14/08/2024"; null for null. */
    @JvmStatic
    fun formatDate(utc: LocalDateTime?, style: FormatStyle): String? =
        utc?.let { toZonedDateTime(it).format(DateTimeFormatter.ofLocalizedDate(style)) }

    /** The time of day of a UTC date-time, e.g. "15:00"; null for null. */
    @JvmStatic
    fun formatTime(utc: LocalDateTime?): String? =
        utc?.let { toZonedDateTime(it).format(TIME) }

    /** The date of a moment given in epoch seconds, medium style; null for null. */
    @JvmStatic
    fun format(epochSeconds: Long?): String? =
        epochSeconds?.let {
            Instant.ofEpochSecond(it).atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        }

    @JvmStatic
    fun format(utc: LocalDateTime?): String? = formatDate(utc, FormatStyle.MEDIUM)

    @JvmStatic
    fun format(utc: LocalDateTime?, style: FormatStyle): String? = formatDate(utc, style)

    /**
     * Logs a screen view (e.g. "Screen_Viewed_Match_Centre") with the match it shows: its id and
     * its kick-off date, when known.
     */
    @JvmStatic
    fun trackScreen(context: Context, screenName: String, match: Match?) {
        val params = Bundle()
        val info = match?.matchInfo
        info?.externalId?.let { params.putString("Match ID", it) }
        info?.date?.let { params.putString("Match Date", it.toString()) }
        Analytics.getInstance(context).logEvent(screenName, params)
    }

    /** Logs an action event (e.g. the fixtures list's latest-match shortcut) with the match it leads to. */
    @JvmStatic
    fun logEvent(context: Context?, eventName: String, match: Match?) {
        if (context != null) trackScreen(context, eventName, match)
    }

    private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
}
