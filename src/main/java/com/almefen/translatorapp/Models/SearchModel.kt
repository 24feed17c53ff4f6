/*
 * Read-only pair of countriesName and countriesCode, unlike the mutable CountryModel.
 */
package com.almefen.translatorapp.Models

class SearchModel(
        val countriesName: String,
        val countriesCode: String
    )
