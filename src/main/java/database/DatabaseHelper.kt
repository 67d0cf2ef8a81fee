package database

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

/**
 * Base of the app's plain SQLite stores.
 */
abstract class DatabaseHelper(context: Context, name: String, version: Int) :
    SQLiteOpenHelper(context, name, null, version)
