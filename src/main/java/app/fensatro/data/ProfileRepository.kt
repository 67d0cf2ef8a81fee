package app.fensatro.data

import android.app.Application
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import analytics.io.CcaEventListType
import analytics.io.CcaEventReader
import app.data.ReportSubscriber
import app.fixtures2.StringListConverter
import com.google.gson.GsonBuilder
import com.dalrelia.ccanalitycs.fensatro_analytics.data.Report
import java.io.File
import java.io.FileInputStream
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed
import storage.ReportDirectory
import upload.ReportUploader

/**
 * The application constructor serves uploadReports, the database constructor the profile queries;
 * methods cast fields accordingly.
 */
class ProfileRepository : ProfileQueries {

    val owner: Any
    val adapter: Any
    val support: Any

    constructor(application: Application) {
        owner = application
        adapter = ReportDirectory(application, 2)
        support = CcaEventReader()
    }

    constructor(database: FensatroDatabaseBase_Impl) {
        support = StringListConverter()
        owner = database
        // Support is set before this is handed to the adapter.
        adapter = ProfileInsertAdapter(this, database)
        ProfileDeleteStatement(database)
    }

    override fun observeProfiles(): L2.c<ClubCastProfileFeed?> {
        val sql = "SELECT * FROM ClubCastProfileFeed"
        val statement = RoomSQLiteQuery.acquire(sql, 0)

        return io.reactivex.h_2.c(ProfileFeedQuery(this, statement))
    }

    override fun insertProfile(profileFeed: ClubCastProfileFeed) {
        val database: RoomDatabase = owner as FensatroDatabaseBase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (adapter as ProfileInsertAdapter).insert(profileFeed)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun uploadReports() {
        // Mode 0 is the private mode; getDir creates the directory if it is absent.
        val dir = ((adapter as ReportDirectory).application as Application).getDir("cca-reports", 0)
        // A null listing is treated as no files.
        val files = dir.listFiles() ?: arrayOf<File>()
        // Files ending in _lock are left out.
        val reports = files.filterNot { file -> file.name.endsWith("_lock") }.map { file ->
            var events: List<*> = emptyList<Any>()
            try {
                val bytes = FileInputStream(file).use { it.readBytes() }
                val json = String(bytes, Charsets.UTF_8)
                // Only fields marked with Expose are read.
                val parsed: Any = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    .fromJson(json, CcaEventListType().type)
                events = parsed as List<*>
            } catch (e: Exception) {
                // an unreadable report keeps an empty event list
            }
            // A file that fails to read or parse still yields a Report with an empty event list.
            Report(file, events)
        }
        val application = owner as Application
        val uploader = ReportUploader(application, 3)
        val tasks = ArrayList<M2.d>()
        for (report in reports) {
            val action = androidx.media3.exoplayer.analytics.A_2(3, uploader, report)
            // One task per report, all sharing the same uploader.
            tasks.add(M2.d(action))
        }
        io.reactivex.k_2.e(tasks).m(q3.a_2.c).d(ReportSubscriber(uploader))
    }
}
