/*
 * Shows a phrase book for one category, with each phrase in two languages. onCreate reads a
 * position and two language names from the intent extras, loads the category's JSON asset into two
 * parallel phrase lists, and hands them to a RecyclerView adapter with a code for the second
 * language. The adapter calls back through ontexttospeechphrase to speak a phrase with a
 * Text_To_Speech helper, which onStop shuts down and onResume recreates. A separate platform
 * TextToSpeech is set to US English in onInit, and a native ad is requested into the layout on
 * creation.
 */
package com.almefen.translatorapp.views

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.almefen.translatorapp.R
import com.almefen.translatorapp.Utils.Text_To_Speech
import com.almefen.translatorapp.adaptor.Phrase_Adapter
import com.almefen.translatorapp.ads.AdsC
import com.almefen.translatorapp.databinding.ActivityPhraseBookBinding
import com.almefen.translatorapp.interfaces.PhraseInterface
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class PhraseBookActivity : AppCompatActivity(),
    PhraseInterface, TextToSpeech.OnInitListener {
    private var texttospeech: Text_To_Speech? = null
    var phraseAdapter: Phrase_Adapter? = null
    var recyclerViewPhrasebook: RecyclerView? = null
    var category: String? = null
    var language1: String? = null
    var language2: String? = null
    /**
     * phrase1 and phrase2 are parallel: entry i of each comes from the same JSON object, read
     * under the language1 and language2 keys.
     */
    var phrase1: ArrayList<String>? = null
    var phrase2: ArrayList<String>? = null
    private lateinit var binding: ActivityPhraseBookBinding
    lateinit var text_ts: TextToSpeech
    var adsC: AdsC? = null

    /**
     * Expects an object with a "Data" array whose entries each hold a string under both selected
     * language names. A missing key throws JSONException, which is caught, so the lists keep only
     * the entries read before it. If the file fails to parse or lacks "Data", the lists are never
     * created and stay null.
     */
    private fun initData(fileName: String) {
        try {
            val obj = JSONObject(loadJSONFromAsset(fileName)!!)
            val jsonArray = obj.getJSONArray("Data")
            phrase1 = ArrayList()
            phrase2 = ArrayList()
            var i = 0
            val length = jsonArray.length()
            // The length check keeps the do-while from reading index 0 of an empty array.
            if (length > 0) {
                do {
                    val next = i + 1
                    val jsonObject = jsonArray.getJSONObject(i)
                    Log.d("Details-->", jsonObject.getString(language1))
                    Log.d("Details-->", jsonObject.getString(language2))
                    phrase1!!.add(jsonObject.getString(language1))
                    phrase2!!.add(jsonObject.getString(language2))
                    // With length 3, entries 0, 1 and 2 are read, and the loop stops when next
                    // reaches 3.
                    i = next
                } while (next < length)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. Returns
     * null when opening or reading throws IOException.
     */
    @SuppressLint("LogNotTimber")
    fun loadJSONFromAsset(fileName: String?): String? {
        var json: String? = null
        try {
            val `is` = applicationContext.assets.open(fileName!!)
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    @SuppressLint("LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhraseBookBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adsC = AdsC(this@PhraseBookActivity)
        text_ts = TextToSpeech(this@PhraseBookActivity, this)
        if (adsC != null) {
            adsC!!.loadCustomNativeAds(this@PhraseBookActivity,
                getString(R.string.nativeadsID),
                binding.prhasebooknativeads,
                binding.nativeAdscard.findViewById<ShimmerFrameLayout>(R.id.shimmeref))
        }
        texttospeech = Text_To_Speech(this@PhraseBookActivity, Locale.getDefault())
        // The position indexes the categories array, and the chosen category name is also the
        // asset file name under phrases_bbooks.
        val index = intent.extras!!.getInt("position")
        language1 = intent.extras!!.getString("language1")
        language2 = intent.extras!!.getString("language2")
        val categories = resources.getStringArray(R.array.categories_phrases)
        val languageCodes = resources.getStringArray(R.array.Languages_phrases)
        val languageNames = resources.getStringArray(R.array.Countries_phrases)
        // Languages_phrases and Countries_phrases are used as parallel arrays, so the name's index
        // selects its code. findIndex returns -1 for a name it does not find, which is no valid
        // index, so language2 must appear in the names array.
        val mLanguage2Code = languageCodes[findIndex(languageNames, language2)]
        category = categories[index]
        initData("phrases_bbooks/$category.json")
        setSupportActionBar(binding.appToolbar)
        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.title = ""
        recyclerViewPhrasebook = findViewById(R.id.phrase_RecyclerView)
        if (recyclerViewPhrasebook != null) {
            recyclerViewPhrasebook!!.layoutManager = LinearLayoutManager(this@PhraseBookActivity)
        }
        // The adapter is built only when initData created both lists.
        phraseAdapter = if (phrase1 != null && phrase2 != null) {
            Phrase_Adapter(this@PhraseBookActivity,
                phrase1!!,
                phrase2!!,
                mLanguage2Code,
                this@PhraseBookActivity)
        } else {
            null
        }
        if (recyclerViewPhrasebook != null) {
            recyclerViewPhrasebook!!.adapter = phraseAdapter
        }
        phraseAdapter?.notifyDataSetChanged()
    }

    /**
     * texttospeech may already be null here, because onStop releases it first.
     */
    override fun onDestroy() {
        if (texttospeech != null) {
            texttospeech!!.shutdown()
        }
        texttospeech = null
        text_ts.shutdown()
        super.onDestroy()
    }

    /**
     * Called by the platform when text_ts has started. Only text_ts is set to US English; a
     * missing or unsupported language shows a toast.
     */
    @SuppressLint("NewApi")
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = text_ts.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(this, "The Language specified is not supported!!",
                    Toast.LENGTH_SHORT).show()
            }
        } else {
            Log.e("Text To Speech", "Initilization Failed!!")
        }
    }

    override fun onResume() {
        super.onResume()
        // A new instance is created when onStop has released the last one.
        if (texttospeech == null) texttospeech = Text_To_Speech(this@PhraseBookActivity, Locale.getDefault())
    }

    override fun onStop() {
        if (texttospeech != null) {
            texttospeech!!.shutdown()
        }
        // The engine is released, so phrases are not spoken until onResume runs again.
        texttospeech = null
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Called by the adapter. Speech works only while the helper exists, between onResume and
     * onStop. Below API 21, a toast is shown instead.
     */
    override fun ontexttospeechphrase(textsphrase: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (texttospeech != null) {
                texttospeech!!.speak(textsphrase)
            }
        } else {
            Toast.makeText(this, "Your Device Not Support TTS", Toast.LENGTH_SHORT)
                .show()
        }
    }

    companion object {
        /**
         * Linear search returning the first index whose element equals t. It returns -1 for a null
         * array or no match. For example, ["English", "French"] with "French" gives 1.
         */
        fun findIndex(arr: Array<String>?, t: String?): Int {
            if (arr == null) {
                return -1
            }
            val len = arr.size
            var i = 0
            while (i < len) {
                if (arr[i] == t) {
                    return i
                }
                i++
            }
            return -1
        }
    }
}
