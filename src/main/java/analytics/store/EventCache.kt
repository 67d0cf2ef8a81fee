package analytics.store

import app.analytics2.ReportManager
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * The timed analytics events in progress (screen views and the like), by id. An event starts when
 * its screen shows and is finished, with its duration, when the screen goes away; finished events
 * are saved through ReportManager.
 */
object EventCache {
    /** Guards events. */
    @JvmField
    val lock = Any()

    /** Events in progress by id. */
    @JvmField
    val events = HashMap<String, CcaEventData>()

    /** Starts the event id now (date = now in epoch seconds); a running event of that id is replaced. */
    @JvmStatic
    fun putEvent(id: String, data: CcaEventData?) {
        if (data == null) return
        data.setDate(nowSeconds())
        synchronized(lock) {
            events[id] = data
        }
    }

    /** Finishes the event id: its duration is set and it is saved. Unknown ids are ignored. */
    @JvmStatic
    fun finishEvent(id: String) {
        val data = synchronized(lock) { events.remove(id) } ?: return
        if (data.date == null) return
        data.stopEvent()
        ReportManager.instance?.saveEvent(data)
    }

    /**
     * The app went to the background: the event's duration is brought up to date, and it stays in
     * progress (the time in the background is taken off when the app comes back).
     */
    @JvmStatic
    fun pause(id: String) {
        synchronized(lock) {
            val data = events[id]
            if (data?.date != null) {
                data.stopEvent()
            }
        }
    }

    /**
     * The session ended in the background: every event in progress is finished at the time the
     * session closed and saved.
     */
    @JvmStatic
    fun closeSession() {
        val closed = synchronized(lock) {
            val list = events.values.toList()
            events.clear()
            list
        }
        for (data in closed) {
            if (data.date == null) continue
            data.stopEventAtClosureSessiontime()
            ReportManager.instance?.saveEvent(data)
        }
    }

    private fun nowSeconds(): Long =
        LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
}
