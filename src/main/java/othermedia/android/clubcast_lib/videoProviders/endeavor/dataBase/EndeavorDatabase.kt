/*
 * Declares a version 1 Room database whose only entity is EndeavorEntity.
 */
package othermedia.android.clubcast_lib.videoProviders.endeavor.dataBase

import androidx.room.Database
import androidx.room.RoomDatabase
import entities.EndeavorEntity

@Database(entities = arrayOf(EndeavorEntity::class), version = 1)
abstract class EndeavorDatabase : RoomDatabase() {
    
}
