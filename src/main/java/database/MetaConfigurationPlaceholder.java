package database;

import androidx.room.Dao;

/**
 * DAO type listed by ClubDatabase_Impl's type-converter map; it declares no queries.
 */
@Dao
public interface MetaConfigurationPlaceholder {
}
