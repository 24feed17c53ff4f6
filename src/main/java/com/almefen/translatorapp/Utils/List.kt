/*
 * Holds one fixed table of twenty languages and derives three lists from it, so names, codes and
 * search entries cannot disagree. Each list is built once, when the object is first used, and
 * keeps the table's order.
 */
package com.almefen.translatorapp.Utils

import com.almefen.translatorapp.Models.SearchModel

/**
 * The languages offered for translation, as name and translate/recognizer code. countriesName and
 * countriesCode are parallel, so a spinner position indexes both; myLangList holds the same
 * entries, in the same order, for the bottom sheet.
 */
object List {
    /**
     * Order matters: the Shared_Pref defaults take positions 0 and 1, and saved spinner positions
     * index these lists. Inserting or reordering entries shifts what every saved position means.
     */
    private val languages = arrayOf(
        "English" to "en",
        "French" to "fr",
        "Spanish" to "es",
        "German" to "de",
        "Italian" to "it",
        "Portuguese" to "pt",
        "Dutch" to "nl",
        "Russian" to "ru",
        "Polish" to "pl",
        "Turkish" to "tr",
        "Arabic" to "ar",
        "Persian" to "fa",
        "Hindi" to "hi",
        "Urdu" to "ur",
        "Bengali" to "bn",
        "Indonesian" to "id",
        "Chinese" to "zh-CN",
        "Japanese" to "ja",
        "Korean" to "ko",
        "Swedish" to "sv"
    )

    /**
     * Example: position 16 gives Chinese here and zh-CN in countriesCode.
     */
    val countriesName: ArrayList<String> = languages.mapTo(ArrayList()) { it.first }

    val countriesCode: ArrayList<String> = languages.mapTo(ArrayList()) { it.second }

    val myLangList: ArrayList<SearchModel> =
        languages.mapTo(ArrayList()) { SearchModel(it.first, it.second) }
}
