/*
 * Runs a text translation screen: the user picks source and target languages, types or dictates
 * text, and sends it as a form POST whose JSON reply is joined into the output field and saved to
 * a history table. Both language spinners store only their positions in Shared_Pref, and every
 * later step (the request, speech recognition, swapping, history rows) reads those positions back
 * and looks up a language code by the same index. A translate tap flows from the button to
 * TranslateText, then translate, then the network callback, then parseResult, which fills the view
 * and inserts the row. Around this sit speech playback, a navigation drawer, bottom navigation,
 * ads, purchase hooks and an exit dialog. The Text_To_Speech helper is released in onStop and
 * rebuilt in onResume, so any use of it goes through a null-safe call.
 */
package com.almefen.translatorapp.views

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion
import com.cytatec.room.AppDatabase
import com.almefen.translatorapp.Dictionary.DictionaryActivity
import com.almefen.translatorapp.Models.CountryModel
import com.almefen.translatorapp.R
import com.almefen.translatorapp.Utils.LanguageTranslatePurchaseHelper
import com.almefen.translatorapp.Utils.List
import com.almefen.translatorapp.Utils.Shared_Pref
import com.almefen.translatorapp.Utils.Text_To_Speech
import com.almefen.translatorapp.ads.AdsC
import com.almefen.translatorapp.databinding.ActivityMainBinding
import com.almefen.translatorapp.roomdatabase.SaveHistory
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException

/**
 * Main translate screen; it is its own TextToSpeech init listener (for text_ts) and handles the
 * drawer menu through onNavigationItemSelected.
 */
class TextTranslateActivity : AppCompatActivity(), TextToSpeech.OnInitListener,
    NavigationView.OnNavigationItemSelectedListener {
    /**
     * Request code for the speech recognizer launched in getspeaktoText; onActivityResult only
     * reads results that carry it.
     */
    private val REQUEST_CODE = 1
    lateinit var arrayList: ArrayList<CountryModel>
    var languageTranslatePurchaseHelper: LanguageTranslatePurchaseHelper? = null
    /**
     * Last recognized phrase, kept after it has been appended to the input field.
     */
    private var speakText: String? = null
    lateinit var sharedPref: Shared_Pref
    /**
     * Row built in parseResult and handed to the DAO; onCreate starts it as a placeholder so the
     * lateinit field is never read before it is set.
     */
    lateinit var SaveData: SaveHistory
    var adsC: AdsC? = null
    /**
     * Set by the spinner listener to a display name from List.countriesName, not a code; the
     * request itself reads positions from Shared_Pref instead.
     */
    var stxtfrom = "en"
    var stxtto = "en"
    /**
     * Speech engine used by the speaker button and the settings sliders; it is null between onStop
     * and onResume.
     */
    private var tText_To_Speech: Text_To_Speech? = null
    private var db: AppDatabase? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Platform engine created in onCreate; in this class it is only configured in onInit and shut
     * down in onDestroy.
     */
    lateinit var text_ts: TextToSpeech
    /**
     * Request code for the RECORD_AUDIO prompt, checked in onRequestPermissionsResult.
     */
    private val PERMISSION_REQUEST_CODE = 200

    private lateinit var binding: ActivityMainBinding

    /**
     * Wires the bottom bar: the item at index 2 is disabled, and every other item opens a screen
     * with no transition animation and may show an interstitial.
     */
    private fun BottomNativationItemclick() {

        binding.drawerTexttranslate.findViewById<BottomNavigationView>(R.id.bottomNavigationViewt).background =
            null

        binding.drawerTexttranslate.findViewById<BottomNavigationView>(R.id.bottomNavigationViewt).background =
            null

     // Index 2 is the third menu item, which stays unselectable.
     findViewById<BottomNavigationView>(R.id.bottomNavigationViewt).menu.getItem(2).isEnabled = false

        findViewById<BottomNavigationView>(R.id.bottomNavigationViewt).setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_dictionary -> {
                    startActivity(Intent(this, DictionaryActivity::class.java))
                    overridePendingTransition(0, 0)
                    loadIntertitialAdsM()
                    true
                }
                R.id.nav_phrasebook -> {
                    startActivity(Intent(this, PhraseBookNameActivity::class.java))
                    overridePendingTransition(0, 0)
                    loadIntertitialAdsM()
                    true
                }
                R.id.nav_setting -> {
                    DialogSetting()
                    true
                }
                // Starts a fresh instance of this same activity on top of the current one.
                R.id.nav_translate -> {
                    startActivity(Intent(this, TextTranslateActivity::class.java))
                    overridePendingTransition(0, 0)
                    loadIntertitialAdsM()
                    true
                }
                else -> false
            }
        }
    }


    /**
     * Shows the speech settings dialog; each slider writes its raw progress to Shared_Pref on
     * every change and pushes a derived value to the live engine.
     */
    private fun DialogSetting() {
        val dialog = LayoutInflater.from(this).inflate(R.layout.dailog_setting, null)
        val builder = AlertDialog.Builder(this).setView(dialog).setTitle("")

        // The views are found in the inflated layout after showing, which works because the view
        // tree was inflated before the builder took it.
        builder.show()
       var pitchBar: SeekBar = dialog.findViewById(com.almefen.text.language.translator.R.id.seekbarpitch)
        pitchBar.progress = sharedPref.getPitchv()
        pitchBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                sharedPref.setPitchv(seekBar.progress)
                // Progress maps to pitch by dividing by 50, for example progress 100 gives 2.0 and
                // progress 25 gives 0.5.
                var pitchData: Float = pitchBar.progress.toFloat() / 50
                // A very low slider reading is replaced rather than clamped: progress 4 gives
                // 0.08, which is below 0.1 and becomes 0.5.
                if (pitchData < 0.1) pitchData = 0.5f
                // The engine may be null after onStop; the value is still saved to prefs above.
                tText_To_Speech?.pitch(pitchData)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        //  End Pitch
        //  Start Set speed
        var speedBar: SeekBar = dialog.findViewById(R.id.seekbarspeed)
        speedBar.progress = sharedPref.getSpeedv()
        speedBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                sharedPref.setSpeedv(seekBar.progress)
                // Same mapping as pitch: progress 75 gives a rate of 1.5, and anything under 0.1
                // becomes 0.5.
                var speedData: Float = speedBar.progress.toFloat() / 50
                if (speedData < 0.1) speedData = 0.5f
                tText_To_Speech?.speedTTS(speedData)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

    }


    /**
     * Lets the input and output fields scroll their own text when they sit inside a scrolling
     * parent.
     */
    private fun TextScrolling() {
        binding.drawerTexttranslate.findViewById<EditText>(R.id.edt_typetext)
            .setOnTouchListener(View.OnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    // On lift the parent may intercept again, so later drags outside the field
                    // scroll the page normally.
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false leaves the event unconsumed, so the field still handles taps,
                // cursor placement and its own scrolling.
                false
            })

        binding.drawerTexttranslate.findViewById<TextView>(R.id.edt_translatetext)
            .setOnTouchListener(View.OnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            })
    }

    /**
     * Called from an IO coroutine; translate only queues the Ion request and returns, and the
     * progress dialog is then shown on the UI thread.
     */
    suspend fun TranslateText() {
        GlobalScope.async {
            translate(binding.drawerTexttranslate.findViewById<EditText>(R.id.edt_typetext).text.toString())
           runOnUiThread { progressDialog?.show() }
        }
        // The caller's coroutine stays suspended for one second while the request runs on its own.
        delay(1000)
    }

    /**
     * Shrinks and shifts the main content as the drawer opens, so the page appears to slide aside
     * with it.
     */
    private fun animateNavigationDrawer() {
        binding.drawerTexttranslate.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Scale the View based on current slide offset
                val diffScaledOffset = slideOffset * (1 - 0.5f)
                val offsetScale = 1 - diffScaledOffset
                binding.drawerTexttranslate.findViewById<ConstraintLayout>(R.id.container_transl).scaleX =
                    offsetScale
                binding.drawerTexttranslate.findViewById<ConstraintLayout>(R.id.container_transl).scaleY =
                    offsetScale

                // Translate the View, accounting for the scaled width
                val xOffset: Float =
                    drawerView.width * slideOffset - binding.drawerTexttranslate.findViewById<ConstraintLayout>(
                        R.id.container_transl
                    ).width * diffScaledOffset / 2
                binding.drawerTexttranslate.findViewById<ConstraintLayout>(R.id.container_transl).translationX =
                    xOffset
            }
        })
    }

    /**
     * True only when RECORD_AUDIO is already granted; callers ask for it otherwise.
     */
    private fun checkPermission(): Boolean {
        val result =
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.RECORD_AUDIO)
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Hides the premium button once a purchase has been recorded; it is only hidden, never shown
     * again here.
     */
    private fun checkpremiumIcon() {
        if (sharedPref.getInsPurchase()) {
            binding.drawerTexttranslate.findViewById<ImageView>(R.id.btnpremuimt).visibility = View.GONE
        }
    }

    /**
     * Puts the text on the system clipboard; the legacy text clipboard service is used below
     * Honeycomb and a ClipData with a label on newer versions.
     */
    private fun copytext(text: CharSequence) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = text
        } else {
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = ClipData.newPlainText("Your text is copy", text)
            clipboard.setPrimaryClip(clip)
        }
        val toast =
            Toast.makeText(this, "Your text is copy", Toast.LENGTH_SHORT)
        // The toast is placed at the bottom right, pushed 50 px in from each edge.
        toast.setGravity(Gravity.BOTTOM or Gravity.RIGHT, 50, 50)
        toast.show()
    }

    /**
     * Starts the system speech recognizer in free-form mode; the result comes back through
     * onActivityResult with REQUEST_CODE.
     */
    private fun getspeaktoText() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // Recognition uses the source language, found by the saved source spinner position in the
        // code list.
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            List.countriesCode.get(sharedPref.getSpinnerlang1())
        )
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now!")
        // A device with no recognizer app throws here, and the user gets a toast instead of a
        // crash.
        try {
            startActivityForResult(intent, REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(this@TextTranslateActivity, "Your device does not support STT.", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Closes the soft keyboard using the focused view's window token; with no focused view it does
     * nothing.
     */
    private fun hiddenKeyboard() {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let { inputManager.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /**
     * Fills the small native ad slot, with the shimmer layout as its loading placeholder.
     */
    private fun loadNativeAds() {
        adsC?.loadCustomNativeAds(
            this,
            getString(R.string.nativeadsID),
            binding.drawerTexttranslate.findViewById<FrameLayout>(R.id.texttransltesmalltiveads),
            binding.drawerTexttranslate.findViewById<ShimmerFrameLayout>(R.id.shimmeref)
        )
    }

    /**
     * Opens the store listing through the market scheme and falls back to a web page when no app
     * handles that scheme.
     */
    private fun rateUs() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.packageName)
                )
            )
        } catch (unused: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)
                )
            )
        }
    }

    /**
     * The answer arrives in onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Two-button dialog; Cancel has no listener and only closes it.
     */
    private fun showMessageOKCancel(
        message: String,
        okListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * Sends the text as form fields and passes the raw reply to parseResult; the endpoint can be
     * overridden with the translate.url system property.
     */
    private fun translate(word: String) {
        // sl and tl are codes looked up by the saved spinner positions, so the name list shown in
        // the spinners and List.countriesCode must stay in the same order.
        Ion.with(this)
            .load("POST", System.getProperty("translate.url", "https://translate.googleapis.com/translate_a/single"))
            .setHeader("User-Agent", "Mozilla/5.0")
            .setBodyParameter("client", "gtx")
            .setBodyParameter("sl", List.countriesCode.get(sharedPref.getSpinnerlang1()))
            .setBodyParameter("tl", List.countriesCode.get(sharedPref.getSpinnerLang2()))
            .setBodyParameter("dt", "t")
            .setBodyParameter("q", word.replace("\n", " "))
            .setBodyParameter("ie", "UTF-8")
            .setBodyParameter("oe", "UTF-8")
            .asString()
            .setCallback(object : FutureCallback<String> {
                // parseResult's return value is not used here; its effect is the view update and
                // the history insert.
                override fun onCompleted(e: Exception?, result: String?) {
                    // On a failed request the callback returns early. parseResult isn't called and
                    // the output field keeps its previous text; the dialog closes and a toast says so.
                    if (e != null) {
                        progressDialog?.dismiss()
                        Toast.makeText(this@TextTranslateActivity, "please try again", Toast.LENGTH_SHORT).show()
                        return
                    }
                    parseResult(result)

                    Log.d("tag", "showlaug" + result)
                }
            })
    }
/**
 * Shows an interstitial only when the stored ad count is at least 1.
 */
fun loadIntertitialAdsM(){
    if(sharedPref.getCountAds()>=1){
        adsC?.showInterstitialAd(this,null,true)
    }
}


    /**
     * Handles the speech recognizer's answer; a cancelled or empty recognition leaves the input
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (result != null && !result.isEmpty()) {
                // Only the first, most likely hypothesis is kept.
                speakText = result[0]
                // The phrase is appended with a space on each side, so repeated dictation does not
                // run words together: "hello" then "world" gives " hello  world ".
                binding.drawerTexttranslate.findViewById<EditText>(R.id.edt_typetext).append(" "+speakText+" ")
                loadIntertitialAdsM()

            }
        }
    }

    /**
     * Back closes an open drawer first; otherwise it shows an exit dialog instead of leaving
     * directly.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_texttranslate).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_texttranslate).closeDrawer(GravityCompat.START)
        } else {

            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.onbackpress_dialog)
            // The dialog cannot be dismissed by Back or an outside tap, so it closes only through
            // its three buttons.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val layoutParams = WindowManager.LayoutParams()
            // Copying the current attributes keeps the window's other settings while only width,
            // height and gravity are changed.
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            dialog.window!!.attributes = layoutParams
            val exitButton: TextView = dialog.findViewById(R.id.exitbtn)


            val backNativeAdsPdf: FrameLayout = dialog.findViewById(R.id.backNativeAdsPdf)
            val shimmedLayoutIdback: ShimmerFrameLayout =
                dialog.findViewById(R.id.shimmedLayoutIdback)
            dialog.show()
            // The native ad loads into the dialog's own container after the dialog is shown.
            adsC!!.loadCustomNativeAds(
                this,
                getString(R.string.nativeadsID),
                backNativeAdsPdf,
                shimmedLayoutIdback
            )
            val rateButton: TextView = dialog.findViewById(R.id.ratebtn)
            val notNowButton: TextView = dialog.findViewById(R.id.notnowbtn)
            dialog.show()

            notNowButton.setOnClickListener { dialog.dismiss() }
            exitButton.setOnClickListener {
                dialog.dismiss()
                // finishAffinity also finishes the activities below this one in the task, so the
                // app closes rather than returning to an earlier screen.
                finish()
                finishAffinity()
            }
            rateButton.setOnClickListener {
                dialog.dismiss()
                rateUs()
            }
        }
    }

    @SuppressLint("CutPasteId")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        languageTranslatePurchaseHelper = LanguageTranslatePurchaseHelper(this)
        // Passing this as listener makes onInit run once the engine is ready, and that callback
        // touches binding, which is already set.
        text_ts = TextToSpeech(this, this)
        tText_To_Speech = Text_To_Speech(this, Locale.getDefault())
        db = AppDatabase(this)
        // sharedPref has to exist before checkpremiumIcon, the spinner setup and any click handler
        // read it.
        sharedPref = Shared_Pref(this)
        adsC = AdsC(this)

        adsC?.loadInterstitialAd()
        SaveData = SaveHistory(0, "", "", 0, 0)
        Log.e("country", "list" + List.countriesName)

        loadNativeAds()
        TextScrolling()
        checkpremiumIcon()

        binding.drawerTexttranslate.findViewById<TextView>(R.id.edt_translatetext).movementMethod =
            ScrollingMovementMethod()


        BottomNativationItemclick()

        // Created here and shown later by TranslateText; parseResult and the failure callback
        // dismiss it.
        progressDialog = ProgressDialog(this)

        progressDialog!!.setMessage("Its loading....")
        progressDialog!!.setTitle("")


        setSupportActionBar(binding.drawerTexttranslate.findViewById<Toolbar>(R.id.app_toolbart))
        supportActionBar?.setTitle("")
        // The home-as-up button is turned on so the toggle's custom indicator shows in the
        // toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        animateNavigationDrawer()
        // To enable Navigation Item selection, we need to set an OnNavigationItemSelectedListener.
        binding.drawerTexttranslate.findViewById<NavigationView>(R.id.nav_viewt).setNavigationItemSelectedListener(this)
        binding.drawerTexttranslate.findViewById<NavigationView>(R.id.nav_viewt).itemIconTintList = null


        val navigationDrawer: DrawerLayout = findViewById(R.id.drawer_texttranslate)
        val toolbar: Toolbar = findViewById(R.id.app_toolbart)
        val toggle = ActionBarDrawerToggle(
            this, navigationDrawer, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerTexttranslate.addDrawerListener(toggle)
        toggle.syncState()
        // With the drawer indicator off, the toggle shows the custom icon set below, and taps
        // reach the listener below instead of the default handling.
        toggle.setDrawerIndicatorEnabled(false)
        toggle.setHomeAsUpIndicator(R.drawable.ic_ff)

        // button click
        toggle.toolbarNavigationClickListener = View.OnClickListener { v ->
            if (binding.drawerTexttranslate.isDrawerVisible(GravityCompat.START)) {
                binding.drawerTexttranslate.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerTexttranslate.openDrawer(GravityCompat.START)
            }
        }


        binding.drawerTexttranslate.findViewById<EditText>(R.id.edt_typetext)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Clearing the input hides the result card and stops any speech in progress,
                    // so the old translation is not left on show.
                    if (s.length == 0) {
                        //  hide
                        binding.drawerTexttranslate.findViewById<MaterialCardView>(R.id.cardview3).visibility = View.GONE
                        tText_To_Speech?.stop()
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })

        // Speaks the translated text; an empty output field only gives a toast.
        binding.drawerTexttranslate.findViewById<ImageButton>(R.id.btnspeakericon).setOnClickListener {
            val speak = binding.drawerTexttranslate.findViewById<TextView>(R.id.edt_translatetext).getText()

            if (speak.length != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    tText_To_Speech?.speak(findViewById<TextView>(R.id.edt_translatetext).getText().toString())
                } else {
                    Toast.makeText(this@TextTranslateActivity, "Your Device Not Support TTS", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this@TextTranslateActivity, "Field empty", Toast.LENGTH_SHORT).show()
            }
        }

        //Purchase Premium Ads
        binding.drawerTexttranslate.findViewById<ImageView>(R.id.btnpremuimt).setOnClickListener {
            languageTranslatePurchaseHelper?.purchaseLanguageSpeakTranslateAdsPackage()
        }
        // Swap source and target languages
        binding.drawerTexttranslate.findViewById<ImageView>(R.id.comparetext).setOnClickListener {
            val fromIndex = sharedPref.getSpinnerlang1()
            sharedPref.setSpinnerlang1(sharedPref.getSpinnerLang2())
            sharedPref.setSpinnerLang2(fromIndex)
            binding.drawerTexttranslate.findViewById<Spinner>(R.id.spinnertxtfrom).setSelection((sharedPref.getSpinnerlang1()))
            binding.drawerTexttranslate.findViewById<AppCompatSpinner>(R.id.spinnertxtTo).setSelection(sharedPref.getSpinnerLang2())


        }
        // One adapter backs both spinners, so a position means the same language in each.
        val countryList = List.countriesName

        val fromadapter = ArrayAdapter(
            this@TextTranslateActivity,
            R.layout.support_simple_spinner_dropdown_item,
            countryList
        )
        fromadapter.setDropDownViewResource(R.layout.spinneritem)
        binding.drawerTexttranslate.findViewById<Spinner>(R.id.spinnertxtfrom).setAdapter(fromadapter)
        binding.drawerTexttranslate.findViewById<AppCompatSpinner>(R.id.spinnertxtTo).setAdapter(fromadapter)
        // Selections are restored from prefs before the listeners are attached.
        binding.drawerTexttranslate.findViewById<Spinner>(R.id.spinnertxtfrom).setSelection((sharedPref.getSpinnerlang1()))
        binding.drawerTexttranslate.findViewById<AppCompatSpinner>(R.id.spinnertxtTo).setSelection(sharedPref.getSpinnerLang2())
        binding.drawerTexttranslate.findViewById<Spinner>(R.id.spinnertxtfrom).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Saves the picked position under a fresh Shared_Pref instance; later reads go
                // through the same preferences as the activity's instance.
                stxtfrom = List.countriesName[position]
                val sharedPref = Shared_Pref(this@TextTranslateActivity)
                sharedPref.setSpinnerlang1(position)
                Log.d(
                    "tag",
                    "sfrom" + sharedPref.getLang1()
                )
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                Log.d("tag", "nothingselced$adapterView")
            }
        }
        binding.drawerTexttranslate.findViewById<AppCompatSpinner>(R.id.spinnertxtTo).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Saves the target position, which translate reads as tl and the history row
                // stores.
                stxtto = List.countriesName[position]
                val sharedPref = Shared_Pref(this@TextTranslateActivity)
                sharedPref.setSpinnerLang2(position)
                Log.d("tag", "sfrom$stxtto")
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                Log.d("tag", "nothingselced$adapterView")
            }
        }

        //Share icon
        binding.drawerTexttranslate.findViewById<ImageView>(R.id.shareicon).setOnClickListener {
            // Sharing needs a translation; the message holds the source and the result as
            // "TranslateFrom : src,\n\nTranslateTo : dst".
            val sharecheckcount = binding.drawerTexttranslate.findViewById<TextView>(R.id.edt_translatetext).getText()
            if (sharecheckcount.length != 0) {
                tText_To_Speech?.stop()
                val sharetext = binding.drawerTexttranslate.findViewById<EditText>(R.id.edt_typetext).getText().toString()
                val sharetextTo =
                    binding.drawerTexttranslate.findViewById<TextView>(R.id.edt_translatetext).getText().toString()
                var intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "TranslateFrom : $sharetext,\n\nTranslateTo : $sharetextTo"
                )
                startActivity(Intent.createChooser(intent, "Share with:"))
            } else {
                Toast.makeText(this@TextTranslateActivity, "Field empty", Toast.LENGTH_SHORT).show()
            }
        }

        // Copy Icon
        binding.drawerTexttranslate.findViewById<ImageView>(R.id.copyicon).setOnClickListener {
            // Copies only the translated text, and only when there is some.
            val copycheckcount = binding.drawerTexttranslate.findViewById<TextView>(R.id.edt_translatetext).getText()
            if (copycheckcount.length != 0) {
                tText_To_Speech?.stop()
                copytext(binding.drawerTexttranslate.findViewById<TextView>(R.id.edt_translatetext).getText())
            } else {
                Toast.makeText(this@TextTranslateActivity, "Field empty", Toast.LENGTH_SHORT).show()
            }

        }

        // To delete to All text

        binding.drawerTexttranslate.findViewById<ImageView>(R.id.deleteicon).setOnClickListener {
            // Acts only when a translation exists; clearing the input also fires the text watcher,
            // which hides the card and stops speech again.
            val deletecheckcount = binding.drawerTexttranslate.findViewById<TextView>(R.id.edt_translatetext).getText()
            if (deletecheckcount.length != 0) {
                tText_To_Speech?.stop()
                binding.drawerTexttranslate.findViewById<TextView>(R.id.edt_translatetext).setText("")
                binding.drawerTexttranslate.findViewById<EditText>(R.id.edt_typetext).setText("")
                binding.drawerTexttranslate.findViewById<MaterialCardView>(R.id.cardview3).visibility = View.GONE
            } else {
                Toast.makeText(this@TextTranslateActivity, "Translate Field Empty", Toast.LENGTH_SHORT).show()
            }


        }

        // to hit the speak to text
        binding.drawerTexttranslate.findViewById<ImageView>(R.id.imgspeaktotext).setOnClickListener {

            // Without the permission the prompt is shown and nothing else happens; after a grant
            // the user must tap the mic again to start recognition.
            if (!checkPermission()) {
                requestPermission()
            } else {
                tText_To_Speech?.stop()
                getspeaktoText()

            }

        }
        // Opens the home screen
        binding.voiceimgbtn.setOnClickListener{
            startActivity(Intent(this, HomeActivity::class.java))
            overridePendingTransition(0, 0)
        }
        // Translate button
        binding.drawerTexttranslate.findViewById<TextView>(R.id.btntranslate).setOnClickListener {
            tText_To_Speech?.stop()
            hiddenKeyboard()
            if (binding.drawerTexttranslate.findViewById<EditText>(R.id.edt_typetext).getText().toString().length == 0) {
                Toast.makeText(this@TextTranslateActivity, "please type!", Toast.LENGTH_LONG).show()
            } else {
                Log.d("tag", "" + List.countriesCode.get(sharedPref.getSpinnerlang1()))
                Log.d("tag", "" + List.countriesCode.get(sharedPref.getSpinnerLang2()))
                // The result card is shown before the reply arrives; parseResult fills it later.
                binding.drawerTexttranslate.findViewById<MaterialCardView>(R.id.cardview3).visibility= View.VISIBLE

                // TranslateText suspends, so it needs a coroutine; the IO scope is not tied to the
                // activity's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    TranslateText()
                }
                // The interstitial is requested right away, while the translation is still
                // running.
                adsC!!.showInterstitialAd(this,null,false)
            }
        }

        // The drawer's premium entry is shown only while no purchase is recorded.
        if (sharedPref.getInsPurchase()) {
           binding.navViewt.menu.findItem(R.id.adspremiumh).isVisible = false
        } else {
          binding.navViewt.menu.findItem(R.id.adspremiumh).isVisible = true
        }
    }

    /**
     * tText_To_Speech is usually already null here because onStop released it; text_ts is released
     * only here.
     */
    public override fun onDestroy() {
        if (tText_To_Speech != null) {
            tText_To_Speech!!.shutdown()
        }
        tText_To_Speech = null
        text_ts.shutdown()
        super.onDestroy()
    }

    /**
     * Only text_ts calls this; it sets US English and enables the speaker button even if that
     * language is missing.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = text_ts.setLanguage(Locale.US)
            binding.drawerTexttranslate.findViewById<ImageButton>(R.id.btnspeakericon).isEnabled = true
            // A missing or unsupported language only gives a toast; the engine stays usable for
            // other locales.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(
                    this,
                    "The Language specified is not supported!!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Log.e("Text To Speech", "Initilization Failed!!")
        }
    }

    /**
     * Handles drawer items; the drawer is not closed here, and true is returned for every item,
     * including ones not matched.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navi_history -> startActivity(Intent(this, SaveHistoryActivity::class.java))
            R.id.navi_privacypolicy -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy.example/privacy-policy.html")
                )
            )
            // Starts the same purchase flow as the premium icon on the screen.
            R.id.adspremiumh -> {
                languageTranslatePurchaseHelper?.purchaseLanguageSpeakTranslateAdsPackage()
            }
            // Same store-then-web fallback as rateUs.
            R.id.navi_rateus -> try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + this.packageName)
                    )
                )
            } catch (ex: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)
                    )
                )
            }
            // Shares the app's web store link through the system chooser.
            R.id.navi_share -> {
                ShareCompat.IntentBuilder.from(this)
                    .setType("text/plain")
                    .setChooserTitle("Chooser title")
                    .setText("http://play.google.com/store/apps/details?id=" + this.packageName)
                    .startChooser()
            }
        }
        return true
    }

    /**
     * Handles only the microphone prompt; a grant needs no action, and on versions below M a
     * denial is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An interrupted request returns empty arrays, so nothing happens. Any value other
            // than PERMISSION_GRANTED is a denial.
            PERMISSION_REQUEST_CODE -> if (grantResults.size > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // When the system still allows a rationale, the user can re-request from
                        // the dialog; otherwise the app settings page is opened so the permission
                        // can be granted by hand.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                            showMessageOKCancel(
                                "You need to allow access to both the permissions"
                            ) { dialog, which ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermissions(
                                        arrayOf(Manifest.permission.RECORD_AUDIO),
                                        PERMISSION_REQUEST_CODE
                                    )
                                }
                            }
                            return
                        }
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The package scheme URI points the settings screen at this app's details
                        // page.
                        intent.data = Uri.fromParts("package", this.packageName, null)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onStop releases this engine, so a new instance is built when the activity returns to
        // the foreground.
        if (tText_To_Speech == null) tText_To_Speech = Text_To_Speech(this, Locale.getDefault())
    }

    /**
     * Releases the engine when the screen is hidden; the field is cleared so onResume knows to
     * rebuild it.
     */
    override fun onStop() {
        if (tText_To_Speech != null) tText_To_Speech!!.shutdown()
        tText_To_Speech = null
        super.onStop()
    }

    /**
     * Joins the translated and original pieces of each sentence; the view and history use the
     * translated part, and the return value is both parts separated by a space.
     */
    fun parseResult(inputJson: String?): String {
        var texttranslate = ""
        var textspoken = ""
        try {
            // The first element holds one [translated, original] pair per sentence
            val jsonArray = JSONArray(inputJson)[0] as JSONArray
            val totalNumberOfItems: Int = jsonArray.length()

            // With items ["Hola ","Hello "] and ["mundo","world"], texttranslate becomes "Hola
            // mundo" and textspoken "Hello world".
            for (i in 0 until totalNumberOfItems) {
                val jsonArray2: JSONArray = jsonArray[i] as JSONArray
                texttranslate += jsonArray2[0].toString()
                textspoken += jsonArray2[1].toString()
            }
        } catch (e: JSONException) {
            e.printStackTrace()

        } catch (ex: java.lang.Exception) {
            progressDialog?.dismiss()
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }


        // The database insert runs on a background coroutine so the main thread is not blocked;
        // the row stores the spinner positions, not language codes.
        GlobalScope.launch {
            SaveData = SaveHistory(
                0,
                textspoken,
                texttranslate,
                sharedPref.getSpinnerlang1(),
                sharedPref.getSpinnerLang2()
            )
            // A reply with nothing translated is not kept.
            if (texttranslate.isNotEmpty()) db?.TranslationDao()?.insertallhistory(SaveData)
        }

        // Always dismisses the dialog and overwrites the output field, even with an empty string
        // after a parse failure.
        progressDialog?.dismiss()
        binding.drawerTexttranslate.findViewById<TextView>(R.id.edt_translatetext).setText(texttranslate)
        return "$texttranslate $textspoken"
    }
}
