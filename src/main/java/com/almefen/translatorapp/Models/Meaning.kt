/*
 * Gson model grouping a partOfSpeech with its list of Definition entries.
 */
package com.almefen.translatorapp.Models

import com.google.gson.annotations.SerializedName

data class Meaning(
    @SerializedName("definitions")
    val definitions: List<Definition>,
    @SerializedName("partOfSpeech")
    val partOfSpeech: String
)
