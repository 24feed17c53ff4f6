/*
 * Lazily builds one shared Retrofit client with a Gson converter and reuses it on every later
 * access.
 */
package com.almefen.translatorapp.Dictionary

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitResponse{
    /**
     * Read once when the object initializes; the dictionary.url system property overrides the
     * built-in default.
     */
    private val BASE_URL = System.getProperty("dictionary.url", "https://api.dictionaryapi.dev/api/v2/entries/en/")
    private var retrofit: Retrofit? = null

    val retrofitInstance: Retrofit
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit!!
        }
}
