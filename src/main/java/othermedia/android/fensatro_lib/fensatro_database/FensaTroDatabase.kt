/*
 * Abstract Room database that hands out three DAOs, StatsDao, MetaconfigurationDao and
 * BraneNiaDao, each through its own abstract getter.
 */
package othermedia.android.fensatro_lib.fensatro_database

import androidx.room.RoomDatabase
import app.fensatro.data.BraneNiaDao
import app.fensatro.data.MetaconfigurationDao
import app.fensatro.data.StatsDao

abstract class FensaTroDatabase : RoomDatabase() {
    abstract fun getCashDao(): StatsDao

    abstract fun getEventDao(): MetaconfigurationDao

    abstract fun getSessionDao(): BraneNiaDao
}
