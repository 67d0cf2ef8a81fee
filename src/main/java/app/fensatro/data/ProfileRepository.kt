/*
 * Reads and stores the profile feed through Room, and uploads saved analytics report files. What
 * the fields hold depends on the constructor: the Application one serves uploadReports, and the
 * database one serves observeProfiles and insertProfile. Each method casts the fields, so it fails
 * with ClassCastException on an instance built the other way.
 */
package app.fensatro.data

import android.app.Application
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.analytics2.ReportManager
import app.fixtures2.StringListConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import com.dalrelia.ccanalitycs.fensatro_analytics.data.Report
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed
import upload.ReportUploader

class ProfileRepository : ProfileDao {

    val owner: Any
    val adapter: Any
    val support: Any

    constructor(application: Application) {
        owner = application
        adapter = application
        // Reads report files: only fields marked with Expose are read.
        support = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    }

    constructor(database: FensatroDatabaseBase_Impl) {
        support = StringListConverter()
        owner = database
        adapter = ProfileInsertAdapter(this, database)
        ProfileDeleteStatement(database)
    }

    override fun observeProfiles(): Maybe<ClubCastProfileFeed> {
        val sql = "SELECT * FROM ClubCastProfileFeed"
        val statement = RoomSQLiteQuery.acquire(sql, 0)

        // The query runs only when the Maybe is subscribed, not when this method returns.
        return Maybe.fromCallable(ProfileFeedQuery(this, statement) as java.util.concurrent.Callable<ClubCastProfileFeed>)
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
        // Mode 0 keeps the directory private to the app. listFiles returns null when the directory
        // cannot be listed, and that case is treated as no files.
        val dir = (adapter as Application).getDir("cca-reports", 0)
        val files = dir.listFiles() ?: arrayOf<File>()
        // Files whose names end in _lock are left out. Every other file is read and parsed here on
        // the calling thread; only the upload subscription below is moved to the io scheduler.
        val reports = files.filterNot { file -> file.name.endsWith("_lock") }.map { file ->
            var events: List<*> = emptyList<Any>()
            try {
                val bytes = FileInputStream(file).use { it.readBytes() }
                val json = String(bytes, Charsets.UTF_8)
                val parsed: Any = (support as Gson)
                    .fromJson(json, object : TypeToken<List<CcaEventData>>() {}.type)
                events = parsed as List<*>
            } catch (e: Exception) {
                // an unreadable report keeps an empty event list
            }
            Report(file, events as MutableList<CcaEventData>)
        }
        val application = owner as Application
        val uploader = ReportUploader(application, 3)
        val tasks = ArrayList<Observable<java.io.File>>()
        for (report in reports) {
            // Turning an upload error into an empty stream keeps one failed report from ending the
            // concat chain, so the later reports are still uploaded in order.
            tasks.add(uploader.upload(report).onErrorResumeNext(Observable.empty<java.io.File>()))
        }
        // A report the collector accepted is deleted; a failed one stays for the next upload.
        Observable.concat(tasks).subscribeOn(Schedulers.io()).subscribe({ file -> ReportManager.deleteReport(file) }, { })
    }
}
