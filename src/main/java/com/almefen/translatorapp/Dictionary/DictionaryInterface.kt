/*
 * Retrofit GET endpoint that takes the full request URL per call and parses the reply into
 * DictionaryModel.
 */
package com.almefen.translatorapp.Dictionary

import com.almefen.translatorapp.Models.DictionaryModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface DictionaryInterface {
    @GET
    fun getdata(@Url url: String): Call<DictionaryModel>?
}
