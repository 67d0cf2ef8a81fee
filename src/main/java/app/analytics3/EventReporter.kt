package app.analytics3

import android.app.Application
import android.content.Context
import app.analytics2.ReportManager
import app.fensatro.data.ProfileRepository
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import com.dalrelia.ccanalitycs.fensatro_analytics.data.Report
import com.google.gson.GsonBuilder
import java.io.File

/**
 * Bundles the saved analytics events into reports and sends the reports to the collector of the
 * environment settings (ProfileRepository.uploadReports); a report the collector took is deleted,
 * one it could not take stays for the next send.
 */
class EventReporter private constructor(application: Application) {

    @JvmField
    val contextHolder: Lazy<Context> = lazyOf(application)

    /** Where events are saved; null until ReportManager exists. */
    val eventSink: ReportManager?
        get() = ReportManager.instance

    /** A new foreground session: events saved before it are bundled into a fresh report. */
    fun restart() {
        bundleEvents()
    }

    /** Bundles the event files into one report file, then sends every report file. */
    fun sendReports() {
        bundleEvents()
        ProfileRepository(contextHolder.value as Application).uploadReports()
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
