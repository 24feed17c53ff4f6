/*
 * Gson model of one phonetic entry, holding its text and audio fields.
 */
package com.almefen.translatorapp.Models

import com.google.gson.annotations.SerializedName

data class Phonetic(
    @SerializedName("audio")
    val audio: String,
    @SerializedName("text")
    val text: String
)
