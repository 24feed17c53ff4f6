/*
 * Records speech, translates it over HTTP and keeps a saved history of spoken phrases with their
 * translations. A microphone tap sets translationvoiceCheck and opens the system speech
 * recognizer. Its first result goes through translateText to translate, whose network callback
 * hands the JSON reply to parseResult, which inserts a Translation_Data row and appends it to
 * arrayList. The language pair is stored in Shared_Pref, so picking a language from the bottom
 * sheet or swapping sides changes what later recognitions and requests use. Every list refresh
 * builds a fresh VoiceTranslationAdapter over arrayList, and deleting a row reloads the list from
 * the database.
 */
package com.almefen.translatorapp.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion
import com.cytatec.room.AppDatabase
import com.cytatec.room.Translation_Data
import com.almefen.translatorapp.R
import com.almefen.translatorapp.Models.SearchModel
import com.almefen.translatorapp.Utils.Shared_Pref
import com.almefen.translatorapp.adaptor.Bottomsheet_Adapter
import com.almefen.translatorapp.adaptor.VoiceTranslationAdapter
import com.almefen.translatorapp.databinding.ActivityVoiceTranslateBinding
import com.almefen.translatorapp.interfaces.CustomRecyclerViewClick
import com.almefen.translatorapp.interfaces.onItemRecyclerViewClickDb

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException

class Voice_TranslateActivity : AppCompatActivity(), CustomRecyclerViewClick, onItemRecyclerViewClickDb{
    /**
     * 1 means the user speaks the "from" language and the text goes to the "to" language, while 0
     * reverses both the recognizer language and the request's source and target. It is read again
     * when the reply arrives, so tapping the other microphone before then changes how that reply
     * is sent and labelled.
     */
    var translationvoiceCheck = 1
    /**
     * 0 makes a bottom-sheet pick update the input side and 1 the output side; the label clicks
     * set it just before the sheet opens.
     */
    var languageCheck = 0
    /**
     * Kept so onItemClick can dismiss the sheet that produced the pick.
     */
    var dialog: BottomSheetDialog? = null
    lateinit var translateBinding: ActivityVoiceTranslateBinding
    lateinit var sharedPref: Shared_Pref
    private lateinit var db: AppDatabase
    var nativeAd: NativeAd? = null
   lateinit var voiceTranslationAdapter : VoiceTranslationAdapter
    /**
     * In-memory copy of the saved rows that the list shows; it is replaced on reload and appended
     * to after each insert.
     */
    var arrayList: ArrayList<Translation_Data> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        translateBinding = ActivityVoiceTranslateBinding.inflate(layoutInflater)
        setContentView(translateBinding.root)
        setSupportActionBar(translateBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        sharedPref = Shared_Pref(this)
        db = AppDatabase(this)
        voiceTranslationAdapter = VoiceTranslationAdapter()
        // Runs the DAO query on the main thread before any listeners are set, so the saved history
        // shows at start.
        loadAllDataFromDatabase()
        translateBinding.txtinput.text = sharedPref.myStringfrom
        translateBinding.txtoutput.text = sharedPref.myStringto
        translateBinding.voiceinput.setOnClickListener {
            translationvoiceCheck = 1
            promptSpeechInput(translationvoiceCheck)
        }
        translateBinding.voiceoutput.setOnClickListener {
            translationvoiceCheck = 0
            promptSpeechInput(translationvoiceCheck)
        }
        translateBinding.txtinput.setOnClickListener {
            languageCheck = 0
            inputBottomsheet()
        }
        translateBinding.txtoutput.setOnClickListener {
            languageCheck = 1
            inputBottomsheet()
        }
        // Swaps both the codes and the names in Shared_Pref so later recognition and requests use
        // the reversed pair; the labels end up showing the names.
        translateBinding.compareimg.setOnClickListener {
            //code for languages
            val countrycodefrom = sharedPref.myStringCodefrom
            sharedPref.myStringCodefrom = sharedPref.myStringCodeto
            sharedPref.myStringCodeto = countrycodefrom
            translateBinding.txtinput.text = sharedPref.myStringCodefrom
            translateBinding.txtoutput.text = sharedPref.myStringCodeto
            //code for name
            val countrynamefrom = sharedPref.myStringfrom
            sharedPref.myStringfrom = sharedPref.myStringto
            sharedPref.myStringto = countrynamefrom
            translateBinding.txtinput.text = sharedPref.myStringfrom
            translateBinding.txtoutput.text = sharedPref.myStringto
        }
    }

    /**
     * voiceCheck picks which stored code tells the recognizer what language to expect, and request
     * code 100 is what onActivityResult matches. A device with no recognizer throws
     * ActivityNotFoundException, which is answered with a toast.
     */
    private fun promptSpeechInput(voiceCheck: Int) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, if (voiceCheck == 1) sharedPref.myStringCodefrom else sharedPref.myStringCodeto)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.app_name))
        try {
            startActivityForResult(intent, 100)
        } catch (ignored: ActivityNotFoundException) {
            Toast.makeText(
                this@Voice_TranslateActivity,
                "Please try again!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Source and target follow translationvoiceCheck: with 1 and stored codes "en"/"es" the
     * request sends sl=en and tl=es, and with 0 it sends sl=es and tl=en. The translate.url system
     * property can override the endpoint. The call returns at once, and the reply arrives later in
     * the callback.
     */
    fun translate(word: String) {
        Ion.with(this)
            .load("POST", System.getProperty("translate.url", "https://translate.googleapis.com/translate_a/single"))
            .setHeader("User-Agent", "Mozilla/5.0")
            .setBodyParameter("client", "gtx")
            .setBodyParameter("sl", if (translationvoiceCheck==1)  sharedPref.myStringCodefrom else sharedPref.myStringCodeto)
            .setBodyParameter("tl",if (translationvoiceCheck==0) sharedPref.myStringCodefrom else sharedPref.myStringCodeto)
            .setBodyParameter("dt", "t")
            .setBodyParameter("q", word)
            .setBodyParameter("ie", "UTF-8")
            .setBodyParameter("oe", "UTF-8")
            .asString()
            .setCallback(object : FutureCallback<String?> {
                override fun onCompleted(e: Exception?, result: String?) {
                    // Failed requests are dropped, so nothing is saved, and a message says so.
                    if (e == null) {
                        parseResult(result)
                    } else {
                        Toast.makeText(this@Voice_TranslateActivity, "please try again", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * The async block waits one second and then only starts the request, so await returns before
     * the reply. The refresh after it shows the current rows, and the new row arrives later
     * through parseResult.
     */
    private suspend fun translateText(it: String?) {
        val check = GlobalScope.async {
                delay(1000)
                try {
                    it?.let { translate(it) }
                }catch (e: Exception) {
                    Toast.makeText(this@Voice_TranslateActivity, "please try again", Toast.LENGTH_SHORT).show()
                }
        }
        check.await()
        loaddataToAdapter()
    }

    private fun loadAllDataFromDatabase(){
        // The getAll result is cast to ArrayList, so the DAO must return one.
        arrayList = db.TranslationDao().getAll() as ArrayList<Translation_Data>
        loaddataToAdapter()
    }



    /**
     * Wrapped in runOnUiThread because the callers include IO and background coroutines. Each call
     * builds a new adapter with the current arrayList and nativeAd rather than updating the old
     * one.
     */
    private fun loaddataToAdapter() {
        runOnUiThread(Runnable {
            findViewById<RecyclerView>(R.id.vc_recyclerview).layoutManager = LinearLayoutManager(this)
            voiceTranslationAdapter = VoiceTranslationAdapter(this@Voice_TranslateActivity,arrayList,db,this@Voice_TranslateActivity,nativeAd)
            findViewById<RecyclerView>(R.id.vc_recyclerview).adapter = voiceTranslationAdapter
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the first of the recognizer's candidate strings is translated, on the IO
            // dispatcher because translateText suspends on a delay.
            100 -> if (resultCode == RESULT_OK && null != data) {
                val result =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                CoroutineScope(Dispatchers.IO).launch {
                        translateText(result!![0])
                }
            }
        }
    }

    /**
     * Expects the reply's first element to be an array of segments, each with translated text at
     * index 0 and source text at index 1. For example, [[["Hola ","Hello "],["mundo","world"]]]
     * gives translation "Hola mundo" and original "Hello world", and the method returns "Hola
     * mundo Hello world". A malformed reply prints the JSON error, and other failures, such as a
     * cast that does not fit, show a toast.
     */
    fun parseResult(inputJson: String?): String {
        var translation: String? = null
        var original = ""
        try {
            val segments = JSONArray(inputJson)[0] as JSONArray
            val segmentCount = segments.length()
            if (segmentCount > 0) {
                var pos = 0
                // Each pass appends to both strings, so after the loop they hold every segment's
                // translated and original text.
                do {
                    val segment = segments[pos++] as JSONArray
                    val translatedText = segment[0]
                    val originalText = segment[1]
                    translation = (translation ?: "") + translatedText.toString()
                    original += originalText.toString()
                    if (pos >= segmentCount) {
                        break
                    }
                } while (true)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e:Exception){
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
        // Nothing is saved when parsing failed or there were no segments.
        if (translation == null) return ""
        // The insert runs off the main thread. Afterwards the UI thread appends the same object to
        // arrayList and rebuilds the list, so memory and database hold the same row.
        GlobalScope.launch {
            // The row is labelled from the two language labels as they show now, the spoken side
            // first.
            var translation_data = Translation_Data(0, original,translation,findViewById<TextView>(if (translationvoiceCheck == 1) R.id.txtinput else R.id.txtoutput).text.toString(),findViewById<TextView>(if (translationvoiceCheck == 1) R.id.txtoutput else R.id.txtinput).text.toString(),if (translationvoiceCheck == 1) sharedPref.lang1 else sharedPref.lang2,if (translationvoiceCheck == 1) sharedPref.lang2 else sharedPref.lang1)
            db.TranslationDao().insertAll(translation_data)
            runOnUiThread { arrayList.add(translation_data); loaddataToAdapter() }
        }
        // This can run before the background insert finishes, so this refresh and the scroll can
        // see arrayList without the new row.
        loaddataToAdapter()
        findViewById<RecyclerView>(R.id.vc_recyclerview).smoothScrollToPosition(arrayList.size)
        Log.d("checkdata", "${findViewById<TextView>(R.id.txtinput).text}${findViewById<TextView>(R.id.txtoutput).text}")
        return "$translation $original"
    }

    /**
     * The delete is awaited before the list is cleared and reread, so the reload no longer
     * contains the removed row.
     */
    override fun onDbRowItemClick(translationData: Translation_Data) {
        CoroutineScope(Dispatchers.Main).launch {
            val check = GlobalScope.async {
                db.TranslationDao().delete(translationData)
            }
            check.await()
            arrayList.clear()
            loadAllDataFromDatabase()
        }
    }



    override fun ontexttospeech(textts: String) {
    }

    /**
     * Stores both the name and the code for the side chosen by languageCheck, so the label and
     * later requests agree.
     */
    override fun onItemClick(dataItem: SearchModel) {
        if(languageCheck == 0){
            sharedPref.myStringfrom =dataItem.countriesName
            sharedPref.myStringCodefrom = dataItem.countriesCode
            translateBinding.txtinput.text = sharedPref.myStringfrom
        }else{
            sharedPref.myStringto = dataItem.countriesName
            sharedPref.myStringCodeto = dataItem.countriesCode
            translateBinding.txtoutput.text = sharedPref.myStringto
        }
        dialog?.dismiss()
    }

    /**
     * A new dialog is made on each open and replaces the field. The search box filters the shared
     * language list as the user types.
     */
    private fun inputBottomsheet() {
        dialog = BottomSheetDialog(this)
        dialog!!.setContentView(R.layout.list_items)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val adapter = Bottomsheet_Adapter(com.almefen.translatorapp.Utils.List.myLangList, this)
        dialog?.findViewById<RecyclerView>(R.id.rv_countrylist)?.layoutManager =
            LinearLayoutManager(this)
        dialog?.findViewById<RecyclerView>(R.id.rv_countrylist)?.adapter = adapter
        dialog?.findViewById<SearchView>(R.id.searchtxt)
            ?.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener, SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(s: String?): Boolean {
                    return false
                }
                override fun onQueryTextChange(s: String?): Boolean {
                    adapter.filter.filter(s.toString())
                    return false
                }
            })
        dialog?.show()
    }

    /**
     * Makes the toolbar's up arrow act like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
