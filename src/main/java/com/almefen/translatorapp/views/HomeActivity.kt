/*
 * The home screen of a voice translator records speech through the system recognizer and posts the
 * recognized text to a translation endpoint. Each result it can read is stored in a Room table,
 * and the stored rows are listed in a RecyclerView. Shared_Pref holds the source and target
 * language names and codes, which the language picker sheet, the swap button and both mic buttons
 * read or write. translationvoiceCheck is 1 for the input mic and 0 for the output mic, and
 * decides which side is spoken and which is the target. Control runs from a mic click through
 * promptSpeechInput, onActivityResult (request code 100), translateText and translate to
 * parseResult, which inserts the row and reloads the list. A Text_To_Speech helper speaks rows on
 * request; it is released in onStop and rebuilt in onResume.
 */
package com.almefen.translatorapp.views

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion
import com.cytatec.room.AppDatabase
import com.cytatec.room.Translation_Data
import com.almefen.translatorapp.Dictionary.DictionaryActivity
import com.almefen.translatorapp.Models.SearchModel
import com.almefen.translatorapp.Utils.LanguageTranslatePurchaseHelper
import com.almefen.translatorapp.Utils.List
import com.almefen.translatorapp.Utils.Shared_Pref
import com.almefen.translatorapp.Utils.Text_To_Speech
import com.almefen.translatorapp.adaptor.Bottomsheet_Adapter
import com.almefen.translatorapp.adaptor.VoiceTranslationAdapter
import com.almefen.translatorapp.ads.AdsC
import com.almefen.translatorapp.databinding.ActivityHomeBinding
import com.almefen.translatorapp.interfaces.CustomRecyclerViewClick
import com.almefen.translatorapp.interfaces.onItemRecyclerViewClickDb

import java.util.Locale

import org.json.JSONArray
import org.json.JSONException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Besides the drawer and TTS init callbacks, the two click interfaces bring language picks from
 * the picker adapter and row deletions and speak requests from the translation list adapter back
 * into this activity.
 */
class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    CustomRecyclerViewClick, onItemRecyclerViewClickDb, TextToSpeech.OnInitListener {

    lateinit var binding: ActivityHomeBinding
    internal lateinit var db: AppDatabase
    /**
     * Nullable because onStop clears it and onResume rebuilds it; every use goes through a safe
     * call, so pitch, speed, stop and speak requests made while it is null are skipped.
     */
    private var texttospeechtran: Text_To_Speech? = null
    /**
     * 1 means the user speaks the source ("from") language and the text is translated into the
     * target; 0 reverses both. With from en and to fr, mode 0 makes the recognizer listen for fr,
     * and the request sends sl=fr and tl=en.
     */
    var translationvoiceCheck = 1
    lateinit var sharedPref: Shared_Pref
    /**
     * A second engine whose only role in this class is to report its init status to onInit and be
     * shut down in onDestroy.
     */
    lateinit var text_ts: TextToSpeech
    /**
     * Rows read from the translation table; loadAllDataFromDatabase replaces it and
     * loaddataToAdapter hands it to a new adapter.
     */
    var arrayList: ArrayList<Translation_Data> = ArrayList()
    /**
     * Kept as a field so onItemClick can dismiss the picker after a language is chosen.
     */
    var dialog: BottomSheetDialog? = null
    /**
     * Handed to every VoiceTranslationAdapter built in loaddataToAdapter.
     */
    var nativeAd: NativeAd? = null
    var adsC: AdsC? = null
    /**
     * 0 makes the picker write the source language and 1 the target; the two label click handlers
     * set it just before opening the sheet.
     */
    var languageCheck = 0

    var languageTranslatePurchaseHelper: LanguageTranslatePurchaseHelper? = null


    lateinit var voiceTranslationAdapter: VoiceTranslationAdapter
    /**
     * Matched in onRequestPermissionsResult to recognize the microphone request.
     */
    private val PERMISSION_REQUEST_CODE = 200

    /**
     * Shows the voice settings dialog with pitch and speed sliders, sets each slider from the
     * saved value and, on every change, saves the raw progress and applies a scaled value to the
     * speech helper.
     */
    private fun DialogSettinghome() {
        val layoutInflaterAndroid = LayoutInflater.from(this)
        val mView: View = layoutInflaterAndroid.inflate(com.almefen.translatorapp.R.layout.dailog_setting, null)
        val alertDialogBuilderUserInput = AlertDialog.Builder(this)
        alertDialogBuilderUserInput.setView(mView).setTitle("")
        alertDialogBuilderUserInput.show()
        val pitch_bar = mView.findViewById<SeekBar>(com.almefen.text.language.translator.R.id.seekbarpitch)
        pitch_bar.progress = sharedPref.pitchv
        pitch_bar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The raw progress is stored, not the scaled float, so reopening the dialog puts
                // the slider back where it was.
                sharedPref.pitchv = seekBar.progress
                // Progress is divided by 50, so progress 25 gives 0.5 and 75 gives 1.5; progress 0
                // to 4 gives less than 0.1 and is replaced by 0.5, e.g. progress 3 gives 0.06,
                // which becomes 0.5.
                var pitch_value = pitch_bar.progress.toFloat() / 50
                if (pitch_value < 0.1) pitch_value = 0.5f
                texttospeechtran?.pitch(pitch_value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val speed_bar = mView.findViewById<SeekBar>(com.almefen.translatorapp.R.id.seekbarspeed)
        speed_bar.progress = sharedPref.speedv
        speed_bar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                sharedPref.speedv = seekBar.progress
                // Same mapping as pitch: progress 50 gives normal rate 1.0, and anything under 0.1
                // falls back to 0.5.
                var speed_value = speed_bar.progress.toFloat() / 50
                if (speed_value < 0.1) speed_value = 0.5f
                texttospeechtran?.speedTTS(speed_value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    /**
     * Shrinks and shifts the main content as the drawer slides open, so the drawer appears to push
     * a scaled-down page aside.
     */
    private fun animateNavigationDrawer() {
        //Add Drawer Listener
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView:View, slideOffset:Float) {
                // Scale runs from 1 when closed to 0.5 when fully open (slideOffset 0 to 1).
                val diffScale = 1 - slideOffset * .5f
                binding.drawerLayout.findViewById<ConstraintLayout>(com.almefen.translatorapp.R.id.container_viewframgnet)
                    .setScaleX(diffScale)
                binding.drawerLayout.findViewById<ConstraintLayout>(com.almefen.translatorapp.R.id.container_viewframgnet)
                    .setScaleY(diffScale)
                val offsetScale = 1 - diffScale
                val xOffset = drawerView.width * slideOffset
                val xOffsetDiff =
                    binding.drawerLayout.findViewById<ConstraintLayout>(com.almefen.translatorapp.R.id.container_viewframgnet).width * offsetScale / 2
                // Scaling shrinks the view about its centre, so its left edge moves right by
                // width*(1-scale)/2; subtracting that keeps the edge next to the drawer. Drawer
                // 600, content 1080, fully open: scale 0.5, xOffset 600, xOffsetDiff 270,
                // translation 330, and the left edge lands at 540-270+330 = 600.
                val xTranslation = xOffset - xOffsetDiff
                binding.drawerLayout.findViewById<ConstraintLayout>(com.almefen.translatorapp.R.id.container_viewframgnet)
                    .setTranslationX(xTranslation)
            }
        })
    }

    /**
     * True only when RECORD_AUDIO is granted; both mic buttons check this before starting the
     * recognizer.
     */
    private fun checkPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.RECORD_AUDIO
        )
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only hides the premium button for purchasers; nothing here shows it again.
     */
    private fun checkpremiumIcon() {
        if (sharedPref.insPurchase) {
            binding.drawerLayout.findViewById<ImageView>(com.almefen.translatorapp.R.id.btnpremuimads).setVisibility(View.GONE)
        }
    }

    /**
     * Builds a new picker sheet on each call, filled with the full language list; the search box
     * filters the adapter as the user types, and the chosen item comes back through onItemClick.
     */
    private fun inputBottomsheet() {
        dialog = BottomSheetDialog(this)
        dialog!!.setContentView(com.almefen.translatorapp.R.layout.list_items)
        dialog!!.setCanceledOnTouchOutside(true)
        // The window background is made transparent so only the layout's own background is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val adapter = Bottomsheet_Adapter(List.myLangList, this)
        dialog!!.findViewById<RecyclerView>(com.almefen.translatorapp.R.id.rv_countrylist)
            ?.setLayoutManager(LinearLayoutManager(this))
        dialog!!.findViewById<RecyclerView>(com.almefen.translatorapp.R.id.rv_countrylist)?.setAdapter(adapter)
        dialog!!.findViewById<SearchView>(com.almefen.translatorapp.R.id.searchtxt)
            ?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to the SearchView; filtering already
                // happens on each text change.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    adapter.filter.filter(newText.toString())
                    return false
                }
            })
        dialog!!.show()
    }

    /**
     * Writes the picked name and code to the side chosen by languageCheck and updates that label,
     * so later recognizer and translate calls use the new code.
     */
    override fun onItemClick(dataItem: SearchModel) {
        if (languageCheck == 0) {
            sharedPref.myStringfrom = dataItem.countriesName
            sharedPref.myStringCodefrom = dataItem.countriesCode
            binding.drawerLayout.findViewById<TextView>(com.almefen.translatorapp.R.id.txtinput).setText(sharedPref.myStringfrom)
        } else {
            sharedPref.myStringto = dataItem.countriesName
            sharedPref.myStringCodeto = dataItem.countriesCode
            binding.drawerLayout.findViewById<TextView>(com.almefen.translatorapp.R.id.txtoutput).setText(sharedPref.myStringto)
        }
        dialog?.dismiss()
    }

    /** back press dialog **/
    override fun onBackPressed() {
        // An open drawer is closed first; the exit dialog appears only when the drawer is already
        // closed.
        if (findViewById<DrawerLayout>(com.almefen.translatorapp.R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(com.almefen.translatorapp.R.id.drawer_layout).closeDrawer(GravityCompat.START)
        } else {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(com.almefen.translatorapp.R.layout.onbackpress_dialog)
            // The dialog can't be cancelled by outside taps or back, so it closes only through its
            // own buttons.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window!!.attributes)
            // The copied window attributes are widened to full screen width and centred before
            // being applied.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            dialog.window!!.attributes = lp
            val exitButton = dialog.findViewById<TextView>(com.almefen.translatorapp.R.id.exitbtn)
            val backNativeAds = dialog.findViewById<FrameLayout>(com.almefen.translatorapp.R.id.backNativeAdsPdf)
            val shimmedlayout =
                dialog.findViewById<ShimmerFrameLayout>(com.almefen.translatorapp.R.id.shimmedLayoutIdback)
            dialog.show()
            // Loads a native ad into the dialog's frame, with the shimmer layout passed along as
            // well.
            adsC!!.loadCustomNativeAds(this@HomeActivity, getString(com.almefen.translatorapp.R.string.nativeadsID), backNativeAds, shimmedlayout)
            val notNowButton = dialog.findViewById<TextView>(com.almefen.translatorapp.R.id.notnowbtn)
            val rateButton = dialog.findViewById<TextView>(com.almefen.translatorapp.R.id.ratebtn)
            dialog.show()
            notNowButton.setOnClickListener { dialog.dismiss() }
            exitButton.setOnClickListener {
                dialog.dismiss()
                // finishAffinity after finish closes every activity of this task, not just this
                // screen.
                finish()
                finishAffinity()
            }
            rateButton.setOnClickListener {
                dialog.dismiss()
                rateUs()
            }
        }
    }

    /**
     * Order matters: db and sharedPref are lateinit and must be assigned before
     * loadAllDataFromDatabase and checkpremiumIcon read them, or they would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        languageTranslatePurchaseHelper = LanguageTranslatePurchaseHelper(this)
        /*================admob here===============*/
        adsC = AdsC(this)
        // Created before sharedPref, so it starts with the device locale and not with any stored
        // pitch or speed.
        texttospeechtran = Text_To_Speech(this, Locale.getDefault())
        if (adsC != null) {
            adsC!!.loadListNativeAd(this@HomeActivity, resources.getString(com.almefen.translatorapp.R.string.nativeadsID))
        }
        if (adsC != null) {
            adsC!!.loadInterstitialAd()
        }
        sharedPref = Shared_Pref(this)
        db = AppDatabase.invoke(this)
        text_ts = TextToSpeech(this, this)
        // An empty adapter so the lateinit field is set even when the table is empty and
        // loaddataToAdapter never runs; onDbRowItemClick calls notifyDataSetChanged on it.
        voiceTranslationAdapter = VoiceTranslationAdapter()
        /*=====calling translation data load from database=====*/
        loadAllDataFromDatabase()
        checkpremiumIcon()
        /*set the saved language names on the text views*/
        binding.drawerLayout.findViewById<TextView>(com.almefen.translatorapp.R.id.txtinput).setText(sharedPref.myStringfrom)
        binding.drawerLayout.findViewById<TextView>(com.almefen.translatorapp.R.id.txtoutput).setText(sharedPref.myStringto)

        // set background to null for bottom nav
        binding.drawerLayout.findViewById<BottomNavigationView>(com.almefen.translatorapp.R.id.bottomNavigationView)
            .background = null
        // disable the item at position 2
        findViewById<BottomNavigationView>(com.almefen.translatorapp.R.id.bottomNavigationView).menu.getItem(2).isEnabled = false
        // Handle Bottom Nav item clicks
        findViewById<BottomNavigationView>(com.almefen.translatorapp.R.id.bottomNavigationView).setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // Settings opens the dialog in place; the three items below start another screen
                // with no transition and count toward an interstitial through loadIntertitialsAds.
                com.almefen.translatorapp.R.id.nav_setting -> {
                    DialogSettinghome()
                    return@setOnNavigationItemSelectedListener true
                }
                com.almefen.translatorapp.R.id.nav_translate -> {
                    startActivity(Intent(this, TextTranslateActivity::class.java))
                    overridePendingTransition(0, 0)
                    loadIntertitialsAds()
                    return@setOnNavigationItemSelectedListener true
                }
                com.almefen.translatorapp.R.id.nav_phrasebook -> {
                    startActivity(Intent(this, PhraseBookNameActivity::class.java))
                    overridePendingTransition(0, 0)
                    loadIntertitialsAds()
                    return@setOnNavigationItemSelectedListener true
                }
                com.almefen.translatorapp.R.id.nav_dictionary -> {
                    startActivity(Intent(this, DictionaryActivity::class.java))
                    overridePendingTransition(0, 0)
                    loadIntertitialsAds()
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Returning false for any other id leaves that item unselected in the bar.
            false
        }
        /*setting toolbar*/
        setSupportActionBar(binding.drawerLayout.findViewById<Toolbar>(com.almefen.translatorapp.R.id.app_toolbar))
        // An empty title so the toolbar shows only its icons.
        getSupportActionBar()?.setTitle("")

        animateNavigationDrawer()

        binding.navView.setNavigationItemSelectedListener(this)
        //   Set Raw color of icon
        binding.navView.setItemIconTintList(null)

        //Setting Action bar Tool
        val toggle = ActionBarDrawerToggle(
            this,
            findViewById<DrawerLayout>(com.almefen.translatorapp.R.id.drawer_layout),
            findViewById<Toolbar>(com.almefen.translatorapp.R.id.app_toolbar),
            com.almefen.translatorapp.R.string.navigation_drawer_open,
            com.almefen.translatorapp.R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // With the drawer indicator off, the toggle no longer opens the drawer itself, so the
        // custom icon's click listener below opens or closes it.
        toggle.isDrawerIndicatorEnabled = false
        toggle.setHomeAsUpIndicator(com.almefen.translatorapp.R.drawable.ic_ff)
        toggle.setToolbarNavigationClickListener {
            if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) binding.drawerLayout.closeDrawer(
                GravityCompat.START
            ) else binding.drawerLayout.openDrawer(
                GravityCompat.START
            )
        }
        /*=======input voice btn======= */
        binding.drawerLayout.findViewById<ImageView>(com.almefen.translatorapp.R.id.voiceinput).setOnClickListener {
            // Without permission the tap only requests it; the grant branch in
            // onRequestPermissionsResult does nothing, so the user taps again to start listening.
            if (!checkPermission()) {
                requestPermission()
            } else {
                // Mode 1 is set before prompting, and any speech in progress is stopped before the
                // recognizer starts.
                translationvoiceCheck = 1
                texttospeechtran?.stop()
                promptSpeechInput(translationvoiceCheck)
            }
        }
        /*=======output voice btn=======*/
        binding.drawerLayout.findViewById<ImageView>(com.almefen.translatorapp.R.id.voiceoutput).setOnClickListener {
            if (!checkPermission()) {
                requestPermission()
            } else {
                // Mode 0: the user speaks the target language and the result is translated back
                // into the source.
                translationvoiceCheck = 0
                texttospeechtran?.stop()
                promptSpeechInput(translationvoiceCheck)
            }
        }
        // Setting languageCheck before opening the sheet tells onItemClick which side to update.
        binding.drawerLayout.findViewById<TextView>(com.almefen.translatorapp.R.id.txtinput).setOnClickListener(View.OnClickListener {
            languageCheck = 0
            inputBottomsheet()
        })

        binding.drawerLayout.findViewById<TextView>(com.almefen.translatorapp.R.id.txtoutput).setOnClickListener(View.OnClickListener {
            languageCheck = 1
            inputBottomsheet()
        })
        // Starts another HomeActivity with no transition.
        binding.voiceimgbtn.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    HomeActivity::class.java
                )
            )
            overridePendingTransition(0, 0)
        }

        binding.drawerLayout.findViewById<ImageView>(com.almefen.translatorapp.R.id.btnpremuimads).setOnClickListener {
            // Same purchase flow as the drawer's premium item.
            languageTranslatePurchaseHelper?.purchaseLanguageSpeakTranslateAdsPackage()
        }
        /*==================================================
                            HOME Screen All Btn and activity  CLick
        ===================================================*/
        // interchange btn code
        binding.drawerLayout.findViewById<ImageView>(com.almefen.translatorapp.R.id.compareimg).setOnClickListener {
            // Swaps the codes, then the names. With from en/English and to fr/French, both become
            // fr/French and en/English. The labels briefly get the codes, but the name swap
            // overwrites them, so they end up showing names.
            val tmp = sharedPref.myStringCodefrom
            sharedPref.myStringCodefrom = sharedPref.myStringCodeto
            sharedPref.myStringCodeto = tmp
            binding.drawerLayout.findViewById<TextView>(com.almefen.translatorapp.R.id.txtinput).setText(sharedPref.myStringCodefrom)
            binding.drawerLayout.findViewById<TextView>(com.almefen.translatorapp.R.id.txtoutput).setText(sharedPref.myStringCodeto)
            val tmpName = sharedPref.myStringfrom
            sharedPref.myStringfrom = sharedPref.myStringto
            sharedPref.myStringto = tmpName

            binding.drawerLayout.findViewById<TextView>(com.almefen.translatorapp.R.id.txtinput).setText(
            sharedPref.myStringfrom
        )
            binding.drawerLayout.findViewById<TextView>(com.almefen.translatorapp.R.id.txtoutput).setText(sharedPref.myStringto)
        }
        // The drawer's premium entry is shown only to users who haven't purchased.
        if (sharedPref.insPurchase) {
            binding.navView.menu.findItem(com.almefen.translatorapp.R.id.adspremiumh).setVisible(false)
        } else {
            binding.navView.menu.findItem(com.almefen.translatorapp.R.id.adspremiumh).setVisible(true)
        }
    }

    /**
     * Reads every row on the calling thread. The cast means getAll must return an ArrayList, or a
     * ClassCastException follows. With rows present, a new adapter is built and the empty-state
     * image and prompt are hidden. With none, they are shown and the current adapter is left
     * alone.
     */
    private fun loadAllDataFromDatabase() {
        arrayList = db.TranslationDao().getAll() as ArrayList<Translation_Data>
        if (arrayList?.size!! > 0) {
            loaddataToAdapter()
            binding.drawerLayout.findViewById<ImageView>(com.almefen.translatorapp.R.id.img_transl).visibility = View.GONE
            binding.drawerLayout.findViewById<TextView>(com.almefen.translatorapp.R.id.pressmictext).visibility = View.GONE
        } else {
            binding.drawerLayout.findViewById<ImageView>(com.almefen.translatorapp.R.id.img_transl).visibility = View.VISIBLE
            binding.drawerLayout.findViewById<TextView>(com.almefen.translatorapp.R.id.pressmictext).visibility = View.VISIBLE
        }
    }

    /**
     * Starts at 1, so loadIntertitialsAds shows an ad on the 2nd, 4th, 6th… call: call 1 makes it
     * 2, call 2 shows the ad and resets to 1.
     */
    var countsAds = 1
    private fun loadIntertitialsAds() {
        if (countsAds == 2) {
            adsC!!.showInterstitialAd(this@HomeActivity, null, false)
            countsAds = 1
        } else {
            countsAds += 1
        }
    }

    /**
     * Deletes the tapped row off the main thread and waits for it before touching the UI.
     */
    override fun onDbRowItemClick(translationData: Translation_Data) {
        texttospeechtran?.stop()
        CoroutineScope(Dispatchers.Main).launch {
            val check = GlobalScope.async {
                // delete data from database
                db.TranslationDao().delete(translationData)
            }
            check.await()
            // Cleared and notified before the reload because loadAllDataFromDatabase builds a new
            // adapter only when rows remain; after deleting the last row, nothing else refreshes
            // the list.
            arrayList?.clear()
            voiceTranslationAdapter.notifyDataSetChanged()

            loadAllDataFromDatabase()
        }
    }

    /**
     * Builds a new adapter from the current arrayList each time and scrolls to the end.
     * runOnUiThread is needed because translateText reaches this from a background coroutine.
     */
    private fun loaddataToAdapter() {
        runOnUiThread {
            findViewById<RecyclerView>(com.almefen.translatorapp.R.id.vc_recyclerview).setLayoutManager(LinearLayoutManager(this))
            voiceTranslationAdapter = VoiceTranslationAdapter(this, arrayList, db, this, nativeAd)
            findViewById<RecyclerView>(com.almefen.translatorapp.R.id.vc_recyclerview).setAdapter(voiceTranslationAdapter)
            findViewById<RecyclerView>(com.almefen.translatorapp.R.id.vc_recyclerview).smoothScrollToPosition(arrayList!!.size)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used by promptSpeechInput; a cancelled recognition or a missing
        // intent does nothing.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && null != data) {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                CoroutineScope(Dispatchers.IO).launch {
                    // The recognizer returns its hypotheses best first, so only the first is
                    // translated.
                    val text = result!![0]
                    translateText(text)
                }
                // Each successful recognition counts toward the every-second-call interstitial.
                loadIntertitialsAds()
            }
        }
    }
    /*==========voice to text translation code=============*/
    /**
     * Showing google speech input dialog
     */
    private fun promptSpeechInput(voiceCheck: Int) {
        //intent for speech to text
        val mSpeechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        mSpeechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // The recognizer listens for the source code in mode 1 and the target code in mode 0,
        // matching the sl parameter that translate later sends.
        mSpeechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            if (voiceCheck == 1) sharedPref.myStringCodefrom else sharedPref.myStringCodeto
        )
        mSpeechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            getString(com.almefen.translatorapp.R.string.app_name)
        )

        try {
            // Request code 100 must match the check in onActivityResult; with no recognizer
            // installed a toast is shown instead.
            startActivityForResult(mSpeechRecognizerIntent, 100)
        } catch (a: ActivityNotFoundException) {
            Toast.makeText(
                this,
                "Please try again!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Creating a url with query want to translate
     * @param word - text to translate
     */

    internal fun translate(word: String?) {
        // Posts a form to the endpoint in the translate.url system property, or the built-in
        // default when it is unset. sl and tl follow translationvoiceCheck: mode 1 sends from→to
        // and mode 0 to→from. dt=t asks for translated text, and ie/oe set UTF-8. Ion delivers the
        // reply asynchronously: success goes to parseResult and a failure shows a toast.
        Ion.with(this)
            .load("POST", System.getProperty("translate.url", "https://translate.googleapis.com/translate_a/single"))
            .setHeader("User-Agent", "Mozilla/5.0")
            .setBodyParameter("client", "gtx")
            .setBodyParameter("sl", if (translationvoiceCheck == 1) sharedPref.myStringCodefrom else sharedPref.myStringCodeto)
            .setBodyParameter("tl", if (translationvoiceCheck == 0) sharedPref.myStringCodefrom else sharedPref.myStringCodeto)
            .setBodyParameter("dt", "t")
            .setBodyParameter("q", word)
            .setBodyParameter("ie", "UTF-8")
            .setBodyParameter("oe", "UTF-8")
            .asString()
            .setCallback(FutureCallback<String> { e, result ->
                if (e == null) {
                    parseResult(result)

                } else {
                    Toast.makeText(this@HomeActivity, "please try again", Toast.LENGTH_SHORT).show()
                }
            })
    }


    /**
     * Parsing the JSON response from google
     * @param  inputJson  {@link String} of JSON data
     */
    fun parseResult(inputJson: String?): String {
        // Builds the translation and the spoken original from the reply segments, stores them as a
        // row with both language labels, reloads the list and returns "translation original".
        var segments: JSONArray? = null
        var translation: String? = null
        var original = ""
        try {
            // Response layout as read here: element 0 of the outer array is an array of segments,
            // and each segment is an array. Index 0 of a segment goes to translation and index 1 to
            // original. Each pass appends to both, so every segment reaches the database.
            segments = JSONArray(inputJson).get(0) as JSONArray
            // Example: [[["Hola ","Hello "],["mundo","world"]]] has two segments, giving
            // translation "Hola mundo" and original "Hello world".
            val segmentCount = segments.length()

            if (segmentCount > 0) {
                run {
                    var i = 0
                    while (true) {
                        val segment = segments.get(i) as JSONArray
                        val translatedText = segment.get(0)
                        translation = (translation ?: "") + translatedText.toString()
                        val originalText = segment.get(1)
                        original += originalText.toString()
                        // The loop runs segmentCount times (i = 0 .. segmentCount - 1). The length
                        // check above keeps get(0) from running on an empty array.
                        if (i + 1 >= segmentCount) {
                            break
                        }
                        i++
                    }
                }
            }
        } catch (e: JSONException) {
            // A parse error is only logged; segments appended before the failure stay, so a
            // partial result is still stored below.
            e.printStackTrace()
        } catch (e: Exception) {
            // Any other failure shows a toast and also falls through to the null check, so nothing
            // is stored if no segment was read.
            Toast.makeText(this@HomeActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
        // A reply with no segment read is not stored.
        if (translation == null) return ""

        // The language names stored here are read from the txtinput/txtoutput text views at insert
        // time, not from sharedPref. In mode 0 the spoken side is the target, so the two swap.
        var data = Translation_Data(
            0,
            original,
            translation,
            findViewById<DrawerLayout>(com.almefen.translatorapp.R.id.drawer_layout).findViewById<TextView>(if (translationvoiceCheck == 1) com.almefen.translatorapp.R.id.txtinput else com.almefen.translatorapp.R.id.txtoutput).text.toString(),
            findViewById<DrawerLayout>(com.almefen.translatorapp.R.id.drawer_layout).findViewById<TextView>(if (translationvoiceCheck == 1) com.almefen.translatorapp.R.id.txtoutput else com.almefen.translatorapp.R.id.txtinput).text.toString(),
            if (translationvoiceCheck == 1) sharedPref.lang1 else sharedPref.lang2,
            if (translationvoiceCheck == 1) sharedPref.lang2 else sharedPref.lang1,
        )
        // Insert, then reload, so the new row is already in arrayList when the list is rebuilt.
        db.TranslationDao().insertAll(data)
        loadAllDataFromDatabase()
        // Scrolls to the top of the new list.
        findViewById<RecyclerView>(com.almefen.translatorapp.R.id.vc_recyclerview).smoothScrollToPosition(0)
        // Logs both label texts joined together.
        Log.d("checkdata" , findViewById<DrawerLayout>(com.almefen.translatorapp.R.id.drawer_layout).findViewById<TextView>(com.almefen.translatorapp.R.id.txtinput).text.toString() +  findViewById<DrawerLayout>(com.almefen.translatorapp.R.id.drawer_layout).findViewById<TextView>(com.almefen.translatorapp.R.id.txtoutput).text.toString())
        return "$translation $original"
    }

    /**
     * Handles drawer items. Rate opens the store app, or the web store page when no store app is
     * present. Share sends a plain-text store link through a chooser. The privacy item opens a
     * browser page, and the premium item starts the purchase flow. Every item returns true, so it
     * is shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            com.almefen.translatorapp.R.id.navi_rateus -> {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName())
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())
                        )
                    )
                }
            }
            com.almefen.translatorapp.R.id.navi_share -> {
                val mimeType = "text/plain"
                val title = "Chooser title"
                ShareCompat.IntentBuilder.from(this).setType(mimeType).setChooserTitle(title)
                    .setText("http://play.google.com/store/apps/details?id=" + getPackageName())
                    .startChooser()
            }
            com.almefen.translatorapp.R.id.navi_privacypolicy -> {
                val visitUs =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html"))
                startActivity(visitUs)
            }
            com.almefen.translatorapp.R.id.adspremiumh -> {
                languageTranslatePurchaseHelper?.purchaseLanguageSpeakTranslateAdsPackage()
            }
        }
        return true
    }

    /*request voice permission*/
    private fun requestPermission() {
        // The answer arrives in onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * OK runs the given listener; Cancel just closes the dialog.
     */
    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty result array means the request was interrupted, and nothing happens.
            PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty()) {
                // On a grant nothing happens here; the user taps a mic button again to record.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    //Checking for record audio permission
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // True when the user denied without choosing not to be asked again, so an
                        // explanation followed by a new request still makes sense.
                        val micOk = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
                        if (micOk) {
                            showMessageOKCancel(
                                "You need to allow access to both the permissions",
                                DialogInterface.OnClickListener { dialog, which ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO),
                                            PERMISSION_REQUEST_CODE)
                                    }
                                })
                            return
                        } else {
                            // When no rationale can be shown, usually after a permanent denial,
                            // the app's system settings page is opened so the user can grant the
                            // permission there.
                            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Same store-app-then-web fallback as the drawer's rate item.
     */
    private fun rateUs() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())
                )
            )
        }
    }


    override fun onDestroy() {
        // Both engines are shut down and the reference is cleared.
        if (texttospeechtran != null) {
            texttospeechtran!!.shutdown()
        }
        texttospeechtran = null
        // text_ts is released only here, not in onStop, so it lives for the whole activity.
        text_ts.shutdown()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // onStop releases the engine, so it is made again when the screen comes back.
        if (texttospeechtran == null) texttospeechtran = Text_To_Speech(this, Locale.getDefault())
    }

    override fun onStop() {
        // Releasing the  object of TTS
        if (texttospeechtran != null) {
            texttospeechtran!!.shutdown()
        }
        // Clearing the reference makes calls between onStop and onResume no-ops, and lets
        // onResume's null check build a new engine.
        texttospeechtran = null
        super.onStop()
    }

    /**
     * Speaks a row's text on API 21 and up; older devices get a toast. If the helper is null
     * because the screen is stopped, nothing is spoken.
     */
    override fun ontexttospeech(textts: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            texttospeechtran?.speak(textts)
        } else {
            Toast.makeText(this@HomeActivity, "Your Device Not Support TTS", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * init TTS Object
     */

    override fun onInit(status: Int) {
        // Only logs the init status of text_ts; no code here waits on it.
        when (status) {
            TextToSpeech.SUCCESS -> {
                Log.wtf(ContentValues.TAG, "TextToSpeech.SUCCESS")
            }
            TextToSpeech.ERROR -> {
                Log.wtf(ContentValues.TAG, "TextToSpeech.ERROR")
            }
            else -> {
                Log.wtf(ContentValues.TAG, "status is $status")
            }
        }
    }

    /**
     * Waits one second, then starts the request. translate only enqueues the call and returns, so
     * the adapter refresh at the end shows the list from before the new row. parseResult reloads
     * the list once the reply is stored. The catch covers only failures while starting the
     * request, not the reply.
     */
    private suspend fun translateText(value: String?) {
        GlobalScope.async {
            delay(1000L)
            try {
                value?.let { translate(it) }
            } catch (e: Exception) {
                Toast.makeText(this@HomeActivity, "please try again", Toast.LENGTH_SHORT).show()
            }
        }.await()
        loaddataToAdapter()
    }
}
