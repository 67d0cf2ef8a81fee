package app.storage

import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import com.dalrelia.ccanalitycs.fensatro_analytics.data.Report

/**
 * Keeps analytics events until they are sent: one file per event, and report files that bundle
 * several events.
 */
interface ReportStorage {
    fun saveEvent(eventData: CcaEventData?)

    fun saveReports(reports: List<Report>)
}
