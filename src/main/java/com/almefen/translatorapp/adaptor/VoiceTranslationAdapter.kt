/*
 * Shows stored translations as rows with delete, speak, share and copy controls, and draws a
 * native ad into every second row. The secondary constructor fills the lateinit fields, so it is
 * the one to use before the adapter is attached. Delete and speak are forwarded to the
 * onItemRecyclerViewClickDb callback, while share and copy are handled here through the context.
 * onCreateViewHolder builds the AdsC helper and swaps the TextToSpeech engine, so it runs before
 * any bind that reads them.
 */
package com.almefen.translatorapp.adaptor

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.speech.tts.TextToSpeech
import android.text.ClipboardManager
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.cytatec.room.AppDatabase
import com.cytatec.room.Translation_Data
import com.almefen.translatorapp.R
import com.almefen.translatorapp.ads.AdsC
import com.almefen.translatorapp.interfaces.onItemRecyclerViewClickDb

import java.util.ArrayList
import java.util.Locale

class VoiceTranslationAdapter() : RecyclerView.Adapter<VoiceTranslationAdapter.MyViewHolder>() {
    lateinit var context: Context
    lateinit var database: AppDatabase
    lateinit var arrayList: ArrayList<Translation_Data>
    lateinit var dbRecyclerViewClick: onItemRecyclerViewClickDb
    lateinit var tts: TextToSpeech
    private var adsc: AdsC? = null

    private val ITEM = 1
    private val AD_TYPE = 2

    constructor(
        activity: Context, array: ArrayList<Translation_Data>, db: AppDatabase,
        onitemclick: onItemRecyclerViewClickDb, nativeAd: NativeAd?
    ) : this() {
        context = activity
        arrayList = array
        database = db
        dbRecyclerViewClick = onitemclick
        // The language is set to English only when initialisation does not report ERROR. The
        // callback can run after the constructor returns, which is why it reads the tts field.
        tts = TextToSpeech(context) { status: Int ->
            if (status != TextToSpeech.ERROR) {
                tts.language = Locale.ENGLISH
            }
        }

    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtfrom: TextView = itemView.findViewById<TextView>(R.id.txtfrom)

        /**
         * These three ids are taken from com.almefen.text.language.translator.R rather than this
         * package's R.
         */
        val deletebtn: ImageView = itemView.findViewById<ImageView>(com.almefen.text.language.translator.R.id.deleteicon)
        val textto: TextView = itemView.findViewById<TextView>(R.id.txtTo)
        val sharetext: ImageView = itemView.findViewById<ImageView>(com.almefen.text.language.translator.R.id.shareicon)
        val copytext: ImageView = itemView.findViewById<ImageView>(com.almefen.text.language.translator.R.id.copyicon)
        val speaktextt: TextView = itemView.findViewById<TextView>(R.id.speakertxtt)
        val btnspeak: ImageButton = itemView.findViewById<ImageButton>(R.id.btnspeakervoicet)
        val adslayout: FrameLayout = itemView.findViewById(R.id.voiceadslayout)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data: Translation_Data = arrayList[position]
        holder.txtfrom.text = data.tranFrom
        holder.textto.text = data.tranTo
        Log.d("checkadapterdata", data.tranFrom + ","+data.tranTo)
        val comparisionposition = position + 1
        // Converts to a one-based index: position 1 gives 2, which is even, so positions 1, 3 and
        // 5 get the ad. The ad is read from SaveHistoryAdapter's companion field, not from this
        // class's own.
        if (comparisionposition % 2 == 0 && comparisionposition != 1) {
            val nativeAd = SaveHistoryAdapter.currentNativeAdview

            if (nativeAd != null && adsc != null) {

                adsc!!.populateUnifiedNativeAd(nativeAd, holder.adslayout)

            }

        }

        holder.deletebtn.setOnClickListener {
            // The actual removal is left to the callback, which receives the whole
            // Translation_Data row.
            dbRecyclerViewClick!!.onDbRowItemClick(data)
        }
        holder.btnspeak.setOnClickListener {
            // Speaks the displayed translation through the callback rather than through this
            // adapter's tts engine.
            dbRecyclerViewClick!!.ontexttospeech(holder.textto.text.toString())
        }

        // share translation using this code
        holder.sharetext.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            // Puts the source and the translation into one message, separated by a blank line.
            val shareBody =
                "TranslateFrom : " + data.tranFrom + ",\n\nTranslateTo : " + data.tranTo
            intent.putExtra(Intent.EXTRA_TEXT, shareBody)
            context.startActivity(Intent.createChooser(intent, "Share with:"))
        }

        holder.copytext.setOnClickListener {

            // Below API 11 only the older text clipboard exists, and it takes plain text directly.
            // Newer releases store a ClipData whose label is the toast message.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                @Suppress("DEPRECATION") val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = data.tranTo

            } else {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                val clip = ClipData.newPlainText(
                    "Your text is copy", data.tranTo
                )
                clipboard.setPrimaryClip(clip)
            }
            val toast = Toast.makeText(context, "Your text is copy", Toast.LENGTH_SHORT)
            // The toast is offset 50 px from the bottom-right corner and is shown on both
            // clipboard paths.
            toast.setGravity(Gravity.BOTTOM or Gravity.RIGHT, 50, 50)
            toast.show()


        }

        // Lets a long text scroll inside its own TextView instead of growing the row.
        holder.txtfrom.movementMethod = ScrollingMovementMethod()
        holder.textto.movementMethod = ScrollingMovementMethod()
        holder.txtfrom.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                // Disallow the touch request for parent scroll on touch of child view
                view?.parent?.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the event to the TextView, so its own scrolling still
                // runs.
                return false
            }
        })
        holder.textto.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                // Disallow the touch request for parent scroll on touch of child view
                view?.parent?.requestDisallowInterceptTouchEvent(true)
                return false
            }
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        adsc = AdsC(context)


        // The engine this one replaces is shut down.
        tts.shutdown()
        // The replacement engine's listener logs the same message whatever status arrives and sets
        // no language, so the English setting from the constructor does not carry over.
        tts = TextToSpeech(context, TextToSpeech.OnInitListener { p0 ->
            Log.e("Text To Speech", "Initilization Failed!!")
        })

        // Ad and item rows inflate the same layout, so the ad frame is present in every row.
        val mview: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_itemslist, parent, false)



        return MyViewHolder(mview)
    }

    /**
     * Must match the rule in onBindViewHolder: position 0 gives 1, which is ITEM, and position 1
     * gives 2, which is AD_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        val comparisionposition = position + 1
        return if (comparisionposition % 2 == 0 && comparisionposition != 1) {
            AD_TYPE
        } else {
            ITEM
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    companion object {
        var currentNativeAdview: NativeAd? = null
    }
}
