package com.almefen.translatorapp.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of savehistory_table. Pass svid 0 when inserting so the table assigns the next id; the
 * positions are the spinner positions of the two languages and may be null.
 */
@Entity(tableName = "savehistory_table")
data class SaveHistory(
    @PrimaryKey(autoGenerate = true) var svid: Int,
    @ColumnInfo(name = "tran_from") var tranFrom: String?,
    @ColumnInfo(name = "tran_to") var tranTo: String?,
    @ColumnInfo(name = "pos_from") var posFrom: Int?,
    @ColumnInfo(name = "pos_to") var posTo: Int?
)
