/*
 * Takes the asynchronous dictionary lookup result and writes it into `DictionaryActivity`. Every
 * outcome, whether network failure, empty body or data, first dismisses the activity's progress
 * dialog. It then either shows a toast or fills the result card and makes it visible.
 */
package com.almefen.translatorapp.Dictionary

import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.card.MaterialCardView
import com.almefen.translatorapp.Models.DictionaryModel
import com.almefen.translatorapp.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Uses only the activity's public `progressDialog` and `binding`.
 */
class DictionaryResponseCallback( var activity: DictionaryActivity) : Callback<DictionaryModel> {
    override fun onFailure(call: Call<DictionaryModel>, t: Throwable) {

        if (activity.progressDialog != null) {
            activity.progressDialog!!.dismiss()
        }
        Toast.makeText(activity, t.localizedMessage, Toast.LENGTH_SHORT).show()
        Log.e("TAG", "onFailure: " + t.message)
    }

    /**
     * Only a non-null body counts as a hit. Retrofit gives a null body for non-2xx statuses, so a
     * word the service rejects ends in "Not found".
     */
    override fun onResponse(call: Call<DictionaryModel>, response: Response<DictionaryModel>) {
        Log.d("URL", "getPlaylist: " + response.body())


        if (response.body() != null) {
            val model = response.body()
            if (activity.progressDialog != null) {
                activity.progressDialog!!.dismiss()
            }

            // Only the first entry, its first meaning and that meaning's first definition are
            // shown; for example, a response with two entries displays only the first.
            activity.binding.drawerLayoutd.findViewById<TextView>(R.id.tresult).text = model?.get(0)?.word
            activity.binding.drawerLayoutd.findViewById<TextView>(R.id.tdefinationtext).text = model?.get(0)?.meanings?.get(0)?.definitions?.get(0)?.definition.toString()
            activity.binding.drawerLayoutd.findViewById<TextView>(R.id.tvorigin).text = (model?.get(0)?.origin)
            // A missing example or origin leaves its field empty.
            activity.binding.drawerLayoutd.findViewById<TextView>(R.id.tvexmaple).text = model?.get(0)?.meanings?.get(0)?.definitions?.get(0)?.example ?: ""
            activity.binding.drawerLayoutd.findViewById<MaterialCardView>(R.id.wordcardview2).visibility = View.VISIBLE

        } else {

            if (activity.progressDialog != null) {
                activity.progressDialog!!.dismiss()
            }
            Toast.makeText(activity, "Not found", Toast.LENGTH_SHORT).show()
        }
    }
}
