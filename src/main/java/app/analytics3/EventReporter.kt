package app.analytics3

import android.app.Application
import android.content.Context
import android.util.Log
import app.analytics2.ReportManager
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import com.dalrelia.ccanalitycs.fensatro_analytics.data.Report
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * Bundles the saved analytics events into reports and hands the reports over. There is no
 * analytics collector here: a handed-over report is kept in memory (sentReports) and its files are
 * deleted.
 */
class EventReporter private constructor(application: Application) {

    @JvmField
    val contextHolder: Lazy<Context> = lazyOf(application)

    /** Where events are saved; null until ReportManager exists. */
    val eventSink: ReportManager?
        get() = ReportManager.instance

    /** Reports handed over in this process, oldest first. */
    @JvmField
    val sentReports = ArrayList<List<CcaEventData>>()

    /** A new foreground session: events saved before it are bundled into a fresh report. */
    fun restart() {
        bundleEvents()
    }

    /** Bundles the event files into one report file, then sends every report file. */
    fun sendReports() {
        bundleEvents()
        val context = contextHolder.value
        val reportDir = context.getDir("cca-reports", Context.MODE_PRIVATE)
        val files = reportDir.listFiles() ?: arrayOf<File>()
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val type = object : TypeToken<List<CcaEventData>>() {}.type
        for (file in files.sortedBy { it.name }) {
            try {
                val events: List<CcaEventData> = gson.fromJson(file.readText(), type) ?: emptyList()
                synchronized(sentReports) { sentReports.add(events) }
                Log.d(TAG, "report " + file.name + ": " + events.size + " events")
            } catch (e: Exception) {
                Log.w(TAG, "unreadable report " + file.name)
            }
            ReportManager.deleteReport(file)
        }
    }

    /** Moves the single-event files into one report file. */
    private fun bundleEvents() {
        val manager = eventSink ?: return
        val context = contextHolder.value
        val eventDir = context.getDir("cca-events", Context.MODE_PRIVATE)
        val files = eventDir.listFiles() ?: return
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val reports = ArrayList<Report>()
        for (file in files) {
            try {
                reports.add(Report(file, gson.fromJson(file.readText(), CcaEventData::class.java)))
            } catch (e: Exception) {
                ReportManager.deleteReport(file)
            }
        }
        if (reports.isNotEmpty()) {
            manager.saveReports(reports)
        }
    }

    companion object {
        private const val TAG = "EventReporter"

        @Volatile
        private var instance: EventReporter? = null

        @JvmStatic
        fun getInstance(context: Context): EventReporter {
            return instance ?: synchronized(EventReporter::class.java) {
                instance ?: EventReporter(context.applicationContext as Application).also { instance = it }
            }
        }
    }
}
