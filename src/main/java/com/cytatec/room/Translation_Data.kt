/*
 * Room entity for one saved translation: the from and to texts, the FromLang and ToLang strings,
 * and the FromPos and ToPos integers.
 */
package com.cytatec.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Translation_Data(
    @PrimaryKey(autoGenerate = true) var uid: Int,
    @ColumnInfo(name = "Fromtranslation") var tranFrom: String?,
    @ColumnInfo(name = "Totranslation") var tranTo: String?,
    @ColumnInfo(name = "FromLang") var langFrom: String?,
    @ColumnInfo(name = "ToLang") var langTo: String?,
    @ColumnInfo(name = "FromPos") var posFrom: Int,
    @ColumnInfo(name = "ToPos") var posTo: Int
)
