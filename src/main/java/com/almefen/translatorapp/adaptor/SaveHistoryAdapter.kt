/*
 * Binds saved translation pairs from a list into rows whose layout also holds an ad frame, and
 * draws the shared native ad into every third row. getItemViewType and onBindViewHolder apply the
 * same position rule. The ad is read from the companion field when a row is bound.
 * onCreateViewHolder must run before binding, because it creates the AdsC helper that the bind
 * step checks for. A long press hands the row's SaveHistory to the delete callback.
 */
package com.almefen.translatorapp.adaptor

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.cytatec.room.AppDatabase
import com.almefen.translatorapp.R
import com.almefen.translatorapp.ads.AdsC
import com.almefen.translatorapp.interfaces.DeleteHistoryitemRecyclerViewClick
import com.almefen.translatorapp.roomdatabase.SaveHistory
import com.almefen.translatorapp.views.SaveHistoryActivity

import java.util.ArrayList

class SaveHistoryAdapter(
    private var context: SaveHistoryActivity,
    private var arraylist: ArrayList<SaveHistory>,
    private var database: AppDatabase,
    private var adsc: AdsC? = null,
    val itemLongClickDelete: DeleteHistoryitemRecyclerViewClick?,
    nativeAd: NativeAd?

) : RecyclerView.Adapter<SaveHistoryAdapter.MyViewHolder>() {
    private val ITEM = 1
    private val AD_TYPE = 2
    companion object {
        /**
         * Shared by all instances and read at bind time, so setting it affects only rows bound
         * afterwards; VoiceTranslationAdapter reads this same field.
         */
        var currentNativeAdview: NativeAd? = null
    }

    override fun getItemCount(): Int {
        return arraylist.size
    }

    override fun getItemViewType(position: Int): Int {
        // Converts to a one-based index, so position 2 gives 3, and 3 % 3 == 0; positions 2, 5 and
        // 8 are ads, and the rest are items.
        val comparisionposition = position + 1
        return if (comparisionposition % 3 == 0 && comparisionposition != 1) {
            AD_TYPE
        } else {
            ITEM
        }
    }


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvfrom: TextView = itemView.findViewById<TextView>(R.id.txtfromsaveh)
        val tvto: TextView = itemView.findViewById<TextView>(R.id.txttpsaveh)
        val adslayout: FrameLayout = itemView.findViewById(R.id.historyadslayout)


    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val datahistory: SaveHistory = arraylist[position]
        holder.tvfrom.text = datahistory.tranFrom
        holder.tvto.text = datahistory.tranTo
        Log.d("tag", "txtfromhistory" + holder.tvfrom)
        val comparisionposition = position + 1
        // Uses the same rule as getItemViewType. Ad rows still show their tranFrom and tranTo
        // text, because both view types use one layout.
        if (comparisionposition % 3 == 0 && comparisionposition != 1) {
            val nativeAd = currentNativeAdview

            if (nativeAd != null && adsc != null) {

                adsc!!.populateUnifiedNativeAd(nativeAd, holder.adslayout)

            }

        }

        // Returning true consumes the long press, so no ordinary click is delivered after it.
        holder.itemView.setOnLongClickListener {

            if (itemLongClickDelete != null) {
                itemLongClickDelete!!.OnItemLongClickListener(datahistory)
            }
            true
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // A fresh AdsC bound to the activity is created each time a holder is made.
        adsc = AdsC(context)
        val mview: View
        if (viewType == AD_TYPE) {
            mview = LayoutInflater.from(parent.context)
                .inflate(R.layout.savehistoryitems, parent, false)

        } else {
            mview = LayoutInflater.from(parent.context)
                .inflate(R.layout.savehistoryitems, parent, false)
        }

        return MyViewHolder(mview)
    }
}
