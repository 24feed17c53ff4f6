/*
 * Gson model of one definition, with its example and synonym and antonym lists, mapped by JSON
 * field name.
 */
package com.almefen.translatorapp.Models

import com.google.gson.annotations.SerializedName

data class Definition(
    @SerializedName("antonyms")
    val antonyms: List<Any>,
    @SerializedName("definition")
    val definition: String,
    @SerializedName("example")
    val example: String,
    @SerializedName("synonyms")
    val synonyms: List<String>
)
