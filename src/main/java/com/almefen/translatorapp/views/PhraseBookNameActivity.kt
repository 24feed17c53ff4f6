/*
 * Shows phrase-book categories in a pair of languages picked with two spinners and opens
 * PhraseBookActivity for the tapped category. One JSON asset supplies both the language list and
 * the per-language category names. The shared state is language1/language2 (language names used as
 * JSON keys) and categoriesList1/categoriesList2 (category names in each language). initCategories
 * fills the two lists, and the swap button exchanges them. Spinner indices are saved in
 * Shared_Pref and restored on start. initLanguages must run before the spinners are filled, and
 * language1 and language2 must be set before initCategories reads them; the rest wires the drawer,
 * bottom bar, ads, settings and exit dialogs.
 */
package com.almefen.translatorapp.views

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.almefen.translatorapp.Dictionary.DictionaryActivity
import com.almefen.translatorapp.R
import com.almefen.translatorapp.Utils.LanguageTranslatePurchaseHelper
import com.almefen.translatorapp.Utils.Shared_Pref
import com.almefen.translatorapp.adaptor.CategoriesAdapter
import com.almefen.translatorapp.ads.AdsC
import com.almefen.translatorapp.databinding.ActivityPhraseBookNameBinding
import com.almefen.translatorapp.interfaces.RecyclerViewClickListener

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class PhraseBookNameActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener{
    private var bindingphrasebook : ActivityPhraseBookNameBinding? = null
    /**
     * Category names in language1, which is the list the adapter shows. categoriesList2 holds the
     * same categories in language2 at the same indices. initCategories replaces both with new
     * lists.
     */
    var categoriesList1: ArrayList<String>? = null
    var categoriesList2: ArrayList<String>? = null
    /**
     * Language names read from the asset's "languages" array, in spinner order. codeList holds the
     * matching "Code" values at the same indices.
     */
    var languageList: ArrayList<String>? = null
    var codeList: ArrayList<String>? = null

    var arrayAdapter: ArrayAdapter<String>? = null
    /**
     * Language names used as keys into each category object in initCategories, and passed as
     * extras to PhraseBookActivity.
     */
    var language1: String? = null
    var language2: String? = null
    var recyclerviewCategories: RecyclerView? = null
    var categoriesAdapter: CategoriesAdapter? = null
    var listener: RecyclerViewClickListener? = null
    /**
     * Counts category taps. It is reset to 0 on every sixth tap, so one tap in six goes through
     * the interstitial path.
     */
    var count = 0
    private var sharedPref: Shared_Pref? = null // Reference to shared preferences class
    var adsC: AdsC? = null
    var languageTranslatePurchaseHelper: LanguageTranslatePurchaseHelper? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingphrasebook = ActivityPhraseBookNameBinding.inflate(layoutInflater)
        setContentView(bindingphrasebook!!.root)
        languageTranslatePurchaseHelper = LanguageTranslatePurchaseHelper(this)
        adsC = AdsC(this)
        sharedPref = Shared_Pref(this)

        // Loads the interstitial ahead of time so the navigation handlers below can ask adsC to
        // show it.
        adsC?.loadInterstitialAd()
        loadNativeAds()
        checkpremiumIcon()

        // The premium drawer entry is shown only while the Shared_Pref purchase flag is false.
        if (sharedPref!!.insPurchase){
            bindingphrasebook?.navViewp?.menu?.findItem(R.id.adspremiumh)?.isVisible = false
        }else{
            bindingphrasebook?.navViewp?.menu?.findItem(R.id.adspremiumh)?.isVisible = true
        }
        bindingphrasebook?.drawerPhrasebook?.findViewById<BottomNavigationView>(R.id.bottomNavigationViewp)?.background = null
        bindingphrasebook?.drawerPhrasebook?.findViewById<BottomNavigationView>(R.id.bottomNavigationViewp)?.background = null

        // The bottom menu item at index 2 is disabled, so it cannot be selected.
        findViewById<BottomNavigationView>(R.id.bottomNavigationViewp).menu.getItem(2).isEnabled = false
        // Each destination starts its activity with no transition and then asks adsC for an
        // interstitial. nav_phrasebook starts a fresh copy of this same activity.
        findViewById<BottomNavigationView>(R.id.bottomNavigationViewp).setOnNavigationItemSelectedListener {

            when(it.itemId){
                R.id.nav_translate ->{
                    startActivity(Intent(this, TextTranslateActivity::class.java))
                    overridePendingTransition(0, 0)
                    adsC?.showInterstitialAd(this@PhraseBookNameActivity, null, true)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.nav_dictionary ->{
                    startActivity(Intent(this, DictionaryActivity::class.java))
                    overridePendingTransition(0, 0)
                    adsC?.showInterstitialAd(this@PhraseBookNameActivity, null, true)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.nav_phrasebook ->{
                    startActivity(Intent(this, PhraseBookNameActivity::class.java))
                    overridePendingTransition(0, 0)
                    adsC?.showInterstitialAd(this@PhraseBookNameActivity, null, true)
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.nav_setting ->{
                    DialogSetting()
                    return@setOnNavigationItemSelectedListener true
                }
                else -> {

                }
            }
            // Returning false for unhandled items tells BottomNavigationView not to mark them as
            // selected.
            false

        }




        // The toolbar lives inside the drawer layout, so it is looked up there before becoming the
        // action bar.
        val toolbar = bindingphrasebook?.drawerPhrasebook?.findViewById<Toolbar>(R.id.app_toolbarp)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        animateNavigationDrawer()
        bindingphrasebook?.navViewp?.setNavigationItemSelectedListener(this)
        bindingphrasebook?.navViewp?.itemIconTintList = null

        //drawer toggle
        val toggle = ActionBarDrawerToggle(
            this,
            findViewById(R.id.drawer_phrasebook),
            findViewById(R.id.app_toolbarp),
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        bindingphrasebook?.drawerPhrasebook?.addDrawerListener(toggle)

        toggle.syncState()
        // Disabling the drawer indicator swaps the hamburger for the ic_ff drawable. The toggle
        // then stops opening the drawer itself and sends toolbar clicks to the listener below,
        // which opens or closes the drawer by hand.
        toggle.isDrawerIndicatorEnabled = false
        toggle.setHomeAsUpIndicator(R.drawable.ic_ff)

        toggle.toolbarNavigationClickListener = View.OnClickListener {

            if (bindingphrasebook?.drawerPhrasebook!!.isDrawerVisible(GravityCompat.START)) {
                bindingphrasebook?.drawerPhrasebook?.closeDrawer(GravityCompat.START)

            } else {
                bindingphrasebook?.drawerPhrasebook?.openDrawer(GravityCompat.START)
            }
        }
        bindingphrasebook?.drawerPhrasebook?.findViewById<ImageView>(R.id.btnpremuimp)?.setOnClickListener {
            languageTranslatePurchaseHelper?.purchaseLanguageSpeakTranslateAdsPackage()
        }

        // Tap handler for category rows, where position is the index into categoriesList1. Taps 1
        // to 5 start PhraseBookActivity directly. Tap 6 resets count to 0, passes the intent to
        // showInterstitialAd, and then loads the next interstitial.
        listener = object : RecyclerViewClickListener {
            override fun onItemClick(position: Int) {
                count++
                val i = Intent(this@PhraseBookNameActivity, PhraseBookActivity::class.java)
                if(count>=6){
                    count = 0
                    i.putExtra("position", position)
                    i.putExtra("language1", language1)
                    i.putExtra("language2", language2)
                    adsC?.showInterstitialAd(this@PhraseBookNameActivity,i,false)
                    adsC?.loadInterstitialAd()
                }else{
                    i.putExtra("position", position)
                    i.putExtra("language1", language1)
                    i.putExtra("language2", language2)
                    startActivity(i)
                }


            }

        }
        // Must run before the adapter below, which dereferences languageList.
        initLanguages()

        arrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, languageList!!)
        arrayAdapter!!.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )
        bindingphrasebook?.drawerPhrasebook?.findViewById<AppCompatSpinner>(R.id.spinnertxtfromp)?.adapter = arrayAdapter

        bindingphrasebook?.drawerPhrasebook?.findViewById<AppCompatSpinner>(R.id.spinnertxtTop)?.adapter = arrayAdapter

        // Restores the saved spinner indices and derives both language names from the same
        // indices. Those names must be set before initCategories uses them as JSON keys.
        bindingphrasebook?.drawerPhrasebook?.findViewById<AppCompatSpinner>(R.id.spinnertxtfromp)?.setSelection(sharedPref!!.spinnerlangphrases1)
        bindingphrasebook?.drawerPhrasebook?.findViewById<AppCompatSpinner>(R.id.spinnertxtTop)?.setSelection(sharedPref!!.spinnerLangphrases2)
        language1= languageList!![sharedPref!!.spinnerlangphrases1]

        language2 =languageList!![sharedPref!!.spinnerLangphrases2]
        initCategories()



        recyclerviewCategories = findViewById(R.id.categoriesView)

        recyclerviewCategories?.layoutManager = LinearLayoutManager(this)
        recyclerviewCategories?.setHasFixedSize(true)


        // The list shows categoriesList1, so row text is in the "from" language.
        categoriesAdapter =
            CategoriesAdapter(this, categoriesList1!!, listener!!)
        recyclerviewCategories?.adapter = categoriesAdapter
        categoriesAdapter!!.notifyDataSetChanged()

        // Swap button. It exchanges the saved indices, the two spinner selections, the language
        // names and the two category lists, then rebuilds the adapter. For example, from=3/to=7
        // becomes from=7/to=3. Swapping the already-built lists avoids parsing the asset again.
        bindingphrasebook?.drawerPhrasebook?.findViewById<ImageView>(R.id.comparetextp)?.setOnClickListener(View.OnClickListener {
            val lang1 = sharedPref!!.spinnerlangphrases1
            sharedPref!!.spinnerlangphrases1 = sharedPref!!.spinnerLangphrases2
            sharedPref!!.spinnerLangphrases2 = lang1
            // The "from" position is read before it is overwritten, so the "to" spinner can
            // receive the old value.
            val index1 = bindingphrasebook?.drawerPhrasebook?.findViewById<AppCompatSpinner>(R.id.spinnertxtfromp)?.selectedItemPosition

            bindingphrasebook?.drawerPhrasebook?.findViewById<AppCompatSpinner>(R.id.spinnertxtTop)?.selectedItemPosition?.let { it1 -> bindingphrasebook?.drawerPhrasebook?.findViewById<AppCompatSpinner>(R.id.spinnertxtfromp)?.setSelection(it1) }

            bindingphrasebook?.drawerPhrasebook?.findViewById<AppCompatSpinner>(R.id.spinnertxtTop)?.setSelection(index1!!)


            val tmp = language1
            language1 = language2
            language2 = tmp

            swapList(categoriesList1, categoriesList2)
            categoriesAdapter = CategoriesAdapter(
                this@PhraseBookNameActivity,
                categoriesList1!!, listener!!
            )
            recyclerviewCategories?.adapter = categoriesAdapter
            categoriesAdapter!!.notifyDataSetChanged()
        })

        // "From" spinner: it stores the new language1 and its index, then rebuilds both lists.
        // initCategories assigns new ArrayList objects, so a new adapter is built over the new
        // categoriesList1.
        bindingphrasebook?.drawerPhrasebook?.findViewById<AppCompatSpinner>(R.id.spinnertxtfromp)?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {

                language1 = languageList!![position]
                sharedPref!!.spinnerlangphrases1 = position
                initCategories()
                categoriesAdapter = CategoriesAdapter(
                    this@PhraseBookNameActivity,
                    categoriesList1!!, listener!!
                )
                recyclerviewCategories?.adapter = categoriesAdapter
                categoriesAdapter!!.notifyDataSetChanged()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // "To" spinner: it updates language2 and its saved index and rebuilds the lists. The
        // adapter is kept because the shown names depend only on language1, which has not changed.
        bindingphrasebook?.drawerPhrasebook?.findViewById<AppCompatSpinner>(R.id.spinnertxtTop)?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {

                language2 = languageList!![position]
                sharedPref!!.spinnerLangphrases2 = position
                initCategories()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Settings dialog with two seek bars bound to the pitchv and speedv preferences. Each progress
     * change is written to Shared_Pref at once, with no save step, and the dialog is shown before
     * the bars are wired.
     */
    private fun DialogSetting() {
        val viewdialog = LayoutInflater.from(this).inflate(R.layout.dailog_setting, null)
        // Builder
        val mBuilder = AlertDialog.Builder(this).setView(viewdialog).setTitle("")
        mBuilder.show()
        val pitchBar = viewdialog.findViewById<SeekBar>(R.id.seekbarpitch)
        pitchBar.progress = sharedPref!!.pitchv
        pitchBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                sharedPref!!.pitchv = seekBar!!.progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        val speedBar = viewdialog.findViewById<SeekBar>(R.id.seekbarspeed)
        speedBar.progress = sharedPref!!.speedv
        speedBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                sharedPref!!.speedv = seekBar!!.progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // A click on the pitch bar sets its progress back to the stored pitch value.
        viewdialog.findViewById<SeekBar>(R.id.seekbarpitch).setOnClickListener { pitchBar.progress = sharedPref!!.pitchv }
    }
    private fun animateNavigationDrawer() {
        // Add Drawer Listener to the Navigation Drawer
        // This listener is called while the Navigation Drawer slides
        bindingphrasebook?.let { it ->
            it.drawerPhrasebook.addDrawerListener(
                object : DrawerLayout.SimpleDrawerListener() {
                    // Shrinks and shifts the content as the drawer slides. The scale is 1 -
                    // slideOffset/2, so a fully open drawer shows the content at half size. The
                    // content scales around its centre, which moves its left edge in by
                    // width*diff/2. Subtracting that amount places the left edge at slideX.
                    // Example: drawer 280, content 1000, offset 1 gives scale 0.5 and translationX
                    // = 280 - 1000*0.5/2 = 30.
                    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                        // Scale the Content Container
                        val slideX = drawerView.width * slideOffset
                        val factor = 0.5f
                        val diffScaledOffset = slideOffset * factor
                        val scaleFactor = 1 - diffScaledOffset
                        bindingphrasebook?.drawerPhrasebook?.findViewById<ConstraintLayout>(R.id.framelayout)?.scaleX = scaleFactor
                        bindingphrasebook?.drawerPhrasebook?.findViewById<ConstraintLayout>(R.id.framelayout)?.scaleY = scaleFactor
                        bindingphrasebook?.drawerPhrasebook?.findViewById<ConstraintLayout>(R.id.framelayout)?.translationX = slideX - bindingphrasebook?.drawerPhrasebook?.findViewById<ConstraintLayout>(R.id.framelayout)?.width!! * diffScaledOffset / 2
                    }
                }
            )
        }

    }

    /**
     * Back first closes an open drawer. Otherwise it shows a non-cancelable exit dialog that
     * offers not now, rate, or exit.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_phrasebook).isDrawerOpen(GravityCompat.START))
            findViewById<DrawerLayout>(R.id.drawer_phrasebook).closeDrawer(GravityCompat.START)
        else {

            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.onbackpress_dialog)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)


            // copyFrom keeps the dialog's existing window attributes and overrides only size and
            // gravity, giving full width and content height, centred.
            dialog.window!!.attributes = WindowManager.LayoutParams().apply {
                copyFrom(dialog.window!!.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }

            val notNowButton = dialog.findViewById<TextView>(R.id.notnowbtn)
            val rateButton = dialog.findViewById<TextView>(R.id.ratebtn)
            val exitButton = dialog.findViewById<TextView>(R.id.exitbtn)

            val frameLayout = dialog.findViewById<FrameLayout>(R.id.backNativeAdsPdf)
            val shimmerFrameLayout = dialog.findViewById<ShimmerFrameLayout>(R.id.shimmedLayoutIdback)

            dialog.show()
            // Loads a native ad into the dialog's frame, with the shimmer layout as its
            // placeholder.
            adsC!!.loadCustomNativeAds(this,getString(R.string.nativeadsID),frameLayout,shimmerFrameLayout)
            dialog.show()

            notNowButton.setOnClickListener {
                dialog.dismiss()
            }
            // finishAffinity also finishes the activities below this one in the task that share
            // its affinity, so the app closes, not just this screen.
            exitButton.setOnClickListener {
                dialog.dismiss()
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
     * Public with a single View parameter, the signature an android:onClick handler needs. It
     * opens HomeActivity without an animation and leaves this activity on the back stack.
     */
    fun btnhome(view: View) {
        val i = Intent(this, HomeActivity::class.java)
        startActivity(i)
        overridePendingTransition(0,0)
    }

    /**
     * Loads the small native ad into the phrasenativeAds frame, with its own shimmer placeholder,
     * only when the binding exposes the bottom navigation view.
     */
    private fun loadNativeAds() {
        if (bindingphrasebook?.bottomNavigationViewp != null){
            adsC?.loadsmallNativeAds(
                this, getString(R.string.nativeadsID),bindingphrasebook?.drawerPhrasebook!!.findViewById<FrameLayout>(R.id.phrasenativeAds),bindingphrasebook?.drawerPhrasebook?.findViewById<ShimmerFrameLayout>(R.id.shimmerefsmall)!!)
        }
    }

    /**
     * Reads a whole asset into a byte buffer sized by available() and decodes it as UTF-8. It
     * returns null on IOException, and a null fileName throws at the !! before the try can return.
     */
    fun loadJSONFromAsset(fileName: String?): String? {
        val json = try {
            val `is` = assets.open(fileName!!)
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Rebuilds both category lists from the asset's "categories" array. Each object holds one name
     * per language, keyed by the language name, so index i in both lists is the same category. A
     * missing key throws JSONException, which is caught and leaves the lists partly filled. A null
     * JSON string throws at the !! and is not caught here.
     */
    private fun initCategories() {
        try {
            val json = loadJSONFromAsset("phrases_bbooks/categ_phras.json")
            val jsonObject = JSONObject(json!!)
            val jsonArray = jsonObject.getJSONArray("categories")
            categoriesList1 = ArrayList()
            categoriesList2 = ArrayList()
            for (i in 0 until jsonArray.length()) {
                val jo_inside = jsonArray.getJSONObject(i)
                Log.d("Details-->", jo_inside.getString(language1))
                Log.d("Details-->", jo_inside.getString(language2))
                categoriesList1!!.add(jo_inside.getString(language1))
                categoriesList2!!.add(jo_inside.getString(language2))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    /**
     * The parameters shadow the fields, so the two list references passed in are written back
     * crossed. Only references move; no elements are copied.
     */
    private fun swapList(categoriesList1: ArrayList<String>?, categoriesList2: ArrayList<String>?) {
        this.categoriesList1 = categoriesList2
        this.categoriesList2 = categoriesList1
    }

    /**
     * Fills languageList and codeList in parallel from the "languages" array. Spinner positions
     * and the saved indices are indexes into these lists. A JSONException is caught and leaves
     * them partly filled or, if thrown before they are created, null.
     */
    private fun initLanguages() {
        try {
            val json = loadJSONFromAsset("phrases_bbooks/categ_phras.json")
            val jsonObject = JSONObject(json!!)
            val jsonArray = jsonObject.getJSONArray("languages")
            languageList = ArrayList()
            codeList = ArrayList()
            for (i in 0 until jsonArray.length()) {
                val jo_inside = jsonArray.getJSONObject(i)
                Log.d("Details-->", jo_inside.getString("Language"))
                languageList!!.add(jo_inside.getString("Language"))
                codeList!!.add(jo_inside.getString("Code"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Drawer item handler. It always returns true and does not close the drawer itself.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.adspremiumh ->{
                languageTranslatePurchaseHelper?.purchaseLanguageSpeakTranslateAdsPackage()
            }
            R.id.navi_rateus ->{
                try {
                    val uri: Uri = Uri.parse("market://details?id=$packageName")
                    val goToMark = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(goToMark)
                } catch (e: ActivityNotFoundException) {
                    val uri: Uri = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    val goToMark = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(goToMark)
                }

            }
            // Shares the web store link for this package as plain text through the system chooser.
            R.id.navi_share ->  ShareCompat.IntentBuilder.from(this).setType("text/plain")
                .setChooserTitle("Chooser title")
                .setText("http://play.google.com/store/apps/details?id=$packageName")
                .startChooser()


            R.id.navi_privacypolicy ->{
                val browsers = Intent(Intent.ACTION_VIEW, Uri.parse("https://apppolicy.example/privacy-policy.html"))
                startActivity(browsers)
            }
        }
        return true
    }
    /**
     * Used by the exit dialog's rate button. It follows the same market-then-web fallback as the
     * drawer's rate item.
     */
    private fun rateUs() {
        try {
            val uris: Uri = Uri.parse("market://details?id=$packageName")
            val gotoMarks = Intent(Intent.ACTION_VIEW, uris)
            startActivity(gotoMarks)
        } catch (e: ActivityNotFoundException) {
            val uris: Uri = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
            val gotoMarks = Intent(Intent.ACTION_VIEW, uris)
            startActivity(gotoMarks)
        }
    }


    /**
     * Hides the toolbar premium button once the purchase flag is set. Nothing in this class makes
     * it visible again.
     */
    private fun checkpremiumIcon() {
        if (sharedPref!!.insPurchase){
            bindingphrasebook?.drawerPhrasebook?.findViewById<ImageView>(R.id.btnpremuimp)?.visibility = View.GONE

        }
    }


}
