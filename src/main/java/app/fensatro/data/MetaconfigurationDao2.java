/*
 * Declares a Room DAO with no methods, so it offers no database operations.
 */
package app.fensatro.data;

import androidx.room.Dao;

@Dao
public interface MetaconfigurationDao2
{
}
