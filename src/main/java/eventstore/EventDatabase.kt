/*
 * SQLite helper for the push event store; the table is created on first open, and any version
 * change drops it and starts empty.
 */
package eventstore

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import database.DatabaseHelper

/**
 * The store of push events kept on the device: table Event (json_events, date_update,
 * offline_id).
 */
class EventDatabase(context: Context, @JvmField val kind: Int) : DatabaseHelper(context, NAME, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS Event (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "json_events TEXT, " +
                "date_update INTEGER, " +
                "offline_id TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // An upgrade discards all stored events instead of migrating them, so moving VERSION from
        // 1 to 2 empties the table.
        db.execSQL("DROP TABLE IF EXISTS Event")
        onCreate(db)
    }

    companion object {
        const val NAME = "push_events.db"
        const val VERSION = 1

        @Volatile
        @JvmField
        var instance: EventDatabase? = null
    }
}
