package com.almefen.translatorapp.Models

import com.google.gson.annotations.SerializedName

/**
 * One dictionary entry, filled by Gson from the matching JSON keys. The service often leaves out
 * origin, so it stays null then.
 */
data class DictionaryModelItem(
    @SerializedName("meanings")
    val meanings: List<Meaning>,
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("phonetics")
    val phonetics: List<Phonetic>,
    @SerializedName("word")
    val word: String
)
