/*
 * Room DAO covering both tables. Translation_Data and SaveHistory each get a full read, a vararg
 * insert, a delete of a single row and a delete of all rows. Every call is synchronous and blocks
 * its caller.
 */
package com.cytatec.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.almefen.translatorapp.roomdatabase.SaveHistory

@Dao
interface Translation_Dao {
    @Query("SELECT * FROM translation_data")
    fun getAll(): List<Translation_Data>

    @Insert
    fun insertAll(vararg translationData: Translation_Data?)

    /**
     * Room matches the row to delete by primary key, so the passed object needs the uid of a
     * stored row.
     */
    @Delete
    fun delete(translationData: Translation_Data?)

    @Query("DELETE FROM translation_data")
    fun deleteAll()

    @Insert
    fun insertallhistory(vararg saveHistory: SaveHistory?)

    @Delete
    fun deletehistory(saveHistory: SaveHistory?)


    @Query("SELECT * FROM savehistory")
    fun getallsavehistory(): List<SaveHistory>

    @Query("DELETE FROM savehistory")
    fun deleteallsavehistory()


}
