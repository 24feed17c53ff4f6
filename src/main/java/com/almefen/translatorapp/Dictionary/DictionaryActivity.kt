/*
 * Runs a dictionary screen. The user types a word or speaks it, the first word is looked up
 * through a Retrofit `DictionaryInterface`, and the word, definition, example and origin appear in
 * a card that can be read aloud, copied, shared or cleared. `onCreate` calls `setInItData`, which
 * creates the helpers and then wires every listener. A search shows `progressDialog` and queues
 * the call with a `DictionaryResponseCallback`. That callback later fills the views through the
 * public `binding` and dismisses the dialog. Speech input goes through a `RECORD_AUDIO` check, the
 * system recognizer and `onActivityResult`. The text-to-speech engine in `textts` lives from
 * `onResume` until `onStop`, and each user gets a null check.
 */
package com.almefen.translatorapp.Dictionary

import android.Manifest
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
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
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
import com.almefen.translatorapp.R
import com.almefen.translatorapp.Utils.LanguageTranslatePurchaseHelper
import com.almefen.translatorapp.Utils.Shared_Pref
import com.almefen.translatorapp.Utils.Text_To_Speech
import com.almefen.translatorapp.ads.AdsC
import com.almefen.translatorapp.databinding.ActivityDictionaryBinding
import com.almefen.translatorapp.views.HomeActivity
import com.almefen.translatorapp.views.PhraseBookNameActivity
import com.almefen.translatorapp.views.TextTranslateActivity

import java.util.Locale

class DictionaryActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Public because `DictionaryResponseCallback` writes the lookup result into views reached
     * through `binding.drawerLayoutd`.
     */
    lateinit var binding: ActivityDictionaryBinding

    lateinit var sharedPref: Shared_Pref
    lateinit var text_ts: TextToSpeech
    /**
     * Public; shown before each lookup and dismissed by `DictionaryResponseCallback` on success,
     * on an empty body and on failure.
     */
    var progressDialog: ProgressDialog? = null
    var apiInterface: DictionaryInterface? = null

    /**
     * `REQUEST_CODE` ties the speech recognizer result to `onActivityResult`, and
     * `PERMISSION_REQUEST_CODE` ties the microphone request to `onRequestPermissionsResult`.
     */
    private val REQUEST_CODE = 1
    private val PERMISSION_REQUEST_CODE = 200

    /**
     * Reassigned each time the settings dialog opens, so they always point at that dialog's bars.
     */
    var pitchBar: SeekBar? = null
    var speedBar: SeekBar? = null

    var adsUtils: AdsC? = null


    /**
     * Nullable because `onStop` and `onDestroy` clear it, so every use goes through `?.` or a null
     * check.
     */
    private var textts: Text_To_Speech? = null
    var languageTranslatePurchaseHelper: LanguageTranslatePurchaseHelper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityDictionaryBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // `setInItData` must run after `setContentView`, because several lookups call the
        // activity's own `findViewById`, which only finds views once the content is set.
        setContentView(binding.root)
        setInItData()
    }

    /**
     * `sharedPref` must be assigned before `checkpremiumIcon` and the purchase check at the end
     * read it, or the `lateinit` access throws.
     */
    private fun setInItData() {
        languageTranslatePurchaseHelper = LanguageTranslatePurchaseHelper(this)
        textts = Text_To_Speech(this, Locale.getDefault())
        adsUtils = AdsC(this)
        sharedPref = Shared_Pref(this)

        // The interstitial is loaded up front so that `loadIntertitialAdsM` has one ready to show
        // later.
        adsUtils!!.loadInterstitialAd()

        adsUtils!!.loadCustomNativeAds(
            this,
            this.getString(R.string.nativeadsID), binding.drawerLayoutd.findViewById(R.id.nativeAdsD),
            binding.drawerLayoutd.findViewById(R.id.shimmeref)
        )
        // The touch handlers and the `ScrollingMovementMethod` settings below together let the
        // long result fields scroll inside their own bounds.
        TextScrolling()



        binding.drawerLayoutd.findViewById<TextView>(R.id.tdefinationtext).movementMethod = ScrollingMovementMethod()

        binding.drawerLayoutd.findViewById<TextView>(R.id.tvexmaple).movementMethod = ScrollingMovementMethod()
        binding.drawerLayoutd.findViewById<TextView>(R.id.tvorigin).movementMethod = ScrollingMovementMethod()
        binding.drawerLayoutd.findViewById<EditText>(R.id.edt_typetexd).movementMethod = ScrollingMovementMethod()

        setSupportActionBar(binding.drawerLayoutd.findViewById<Toolbar>(R.id.app_toolbard))


        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Starts `HomeActivity` with no transition, without finishing this screen, so it stays on
        // the back stack.
        binding.dictohomeid.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            overridePendingTransition(0, 0)
        }

        checkpremiumIcon()
        binding.drawerLayoutd.findViewById<BottomNavigationView>(R.id.bottomNavigationViewd).background = null
        binding.drawerLayoutd.findViewById<BottomNavigationView>(R.id.bottomNavigationViewd).background = null

        // The item at index 2 is disabled, so it cannot be selected.
        findViewById<BottomNavigationView>(R.id.bottomNavigationViewd).menu.getItem(2).isEnabled = false
        // Each handled item returns true so it is shown as selected, and unknown ids return false.
        // `nav_dictionary` starts another copy of this screen on top of the current one.
        findViewById<BottomNavigationView>(R.id.bottomNavigationViewd).setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_translate -> {

                    startActivity(Intent(this, TextTranslateActivity::class.java))
                    overridePendingTransition(0, 0)
                    // `loadIntertitialAdsM` only shows an ad once `countAds` reaches 2.
                    loadIntertitialAdsM()
                    true


                }
                R.id.nav_dictionary -> {
                    startActivity(Intent(this, DictionaryActivity::class.java))
                    overridePendingTransition(0, 0)
                    loadIntertitialAdsM()
                    true

                }
                R.id.nav_setting -> {
                    DialogSetting()
                    true
                }
                R.id.nav_phrasebook -> {

                    startActivity(Intent(this, PhraseBookNameActivity::class.java))
                    overridePendingTransition(0, 0)
                    loadIntertitialAdsM()
                    true
                }
                else -> false

            }
        }

        animateNavigationDrawer()

        binding.drawerLayoutd.findViewById<NavigationView>(R.id.nav_viewd).setNavigationItemSelectedListener(this)
        binding.drawerLayoutd.findViewById<NavigationView>(R.id.nav_viewd).itemIconTintList = null
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layoutd)
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, findViewById(R.id.app_toolbard),
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )

        binding.drawerLayoutd.addDrawerListener(toggle)
        toggle.syncState()


        // With the drawer indicator off, the toggle shows the custom home icon and no longer opens
        // the drawer itself, so the click listener below does that.
        toggle.isDrawerIndicatorEnabled = false

        toggle.setHomeAsUpIndicator(R.drawable.ic_ff)

        toggle.setToolbarNavigationClickListener {
            if (binding.drawerLayoutd.isDrawerVisible(GravityCompat.START)) {
                binding.drawerLayoutd.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayoutd.openDrawer(GravityCompat.START)
            }
        }


        // Built once and reused for every search.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Seaching....")
        progressDialog!!.setTitle("")

        // When the permission is missing, only the request is made. After the user grants it, they
        // must tap again, since `onRequestPermissionsResult` does not start recognition. Stopping
        // `textts` first keeps playback from being captured or overlapping.
        binding.drawerLayoutd.findViewById<ImageView>(R.id.stt).setOnClickListener {
            if (checkPermission()) {
                textts?.stop()
                getspeaktoText()

            } else {
                requestPermission()
            }
        }

        binding.drawerLayoutd.findViewById<ImageView>(R.id.btnpremuimd).setOnClickListener {
            languageTranslatePurchaseHelper?.purchaseLanguageSpeakTranslateAdsPackage()
        }

        // Only the definition field is checked for emptiness. The shared text joins all four
        // fields; for example, word "cat" gives a text starting with "Word: cat" and then the
        // definition, example and origin lines.
        binding.drawerLayoutd.findViewById<ImageView>(R.id.sharet).setOnClickListener {
            if (findViewById<TextView>(R.id.tdefinationtext).text.isEmpty()) {
                Toast.makeText(this, "Field Empty", Toast.LENGTH_SHORT).show()
            } else {

                textts?.stop()

                val word = binding.drawerLayoutd.findViewById<TextView>(R.id.tresult).text.toString()
                val define = binding.drawerLayoutd.findViewById<TextView>(R.id.tdefinationtext).text.toString()
                val example = binding.drawerLayoutd.findViewById<TextView>(R.id.tvexmaple).text.toString()
                val origin = binding.drawerLayoutd.findViewById<TextView>(R.id.tvorigin).text.toString()
                val myIntent = Intent()
                myIntent.action = Intent.ACTION_SEND
                myIntent.type = "text/plain"
                myIntent.putExtra(Intent.EXTRA_TEXT, "Word: $word\n\nDefination : $define,\n\nExample : $example\n\nOrigin : $origin")
                startActivity(Intent.createChooser(myIntent, "Share with:"))
            }

        }

        // Copies only the definition, not the word, example or origin.
        binding.drawerLayoutd.findViewById<ImageView>(R.id.copyt).setOnClickListener {
            if (findViewById<TextView>(R.id.tdefinationtext).text.isEmpty()) {
                Toast.makeText(this, "Field Empty", Toast.LENGTH_SHORT).show()
            } else {
                textts?.stop()

                copytext(binding.drawerLayoutd.findViewById<TextView>(R.id.tdefinationtext).text)
            }
        }

        // Setting the input to "" also fires the `TextWatcher` below, which hides the card and
        // stops speech a second time.
        binding.drawerLayoutd.findViewById<ImageView>(R.id.deletet).setOnClickListener {
            if (findViewById<TextView>(R.id.tdefinationtext).text.isEmpty()) {
                Toast.makeText(this, "Field Empty", Toast.LENGTH_SHORT).show()
            } else {
                textts?.stop()

                binding.drawerLayoutd.findViewById<TextView>(R.id.tdefinationtext).text = ""
                binding.drawerLayoutd.findViewById<TextView>(R.id.tvexmaple).text = ""
                binding.drawerLayoutd.findViewById<TextView>(R.id.tvorigin).text = ""
                binding.drawerLayoutd.findViewById<TextView>(R.id.tresult).text = ""
                binding.drawerLayoutd.findViewById<EditText>(R.id.edt_typetexd).setText("")
                binding.drawerLayoutd.findViewById<MaterialCardView>(R.id.wordcardview2).visibility = View.GONE
            }
        }

        // Reads only the definition aloud, using the pitch and speed last applied from the
        // settings dialog.
        binding.drawerLayoutd.findViewById<ImageButton>(R.id.btnspeakerdict).setOnClickListener {
            if (findViewById<TextView>(R.id.tdefinationtext).text.isEmpty()) {
                Toast.makeText(this, "Field Empty", Toast.LENGTH_SHORT).show()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    textts?.speak(findViewById<TextView>(R.id.tdefinationtext).text.toString())
                } else {
                    Toast.makeText(this, "Your Device Not Support TTS", Toast.LENGTH_SHORT).show()
                }
            }

        }

        binding.drawerLayoutd.findViewById<EditText>(R.id.edt_typetexd).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Clearing the input box removes the old result card and silences any playback, so a
            // stale result never stays under an empty search field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isEmpty()) {
                    binding.drawerLayoutd.findViewById<MaterialCardView>(R.id.wordcardview2).visibility = View.GONE
                    textts?.stop()
                }
            }
        })

        binding.drawerLayoutd.findViewById<TextView>(R.id.searchword).setOnClickListener {
            if (binding.drawerLayoutd.findViewById<EditText>(R.id.edt_typetexd).text.isEmpty()) {
                Toast.makeText(this, "Please Enter Text", Toast.LENGTH_SHORT).show()
            } else {
                hiddenKeyBoard()
                // Only the first word of the input is looked up
                val word = binding.drawerLayoutd.findViewById<EditText>(R.id.edt_typetexd).text.split("\n", " ").first()
                progressDialog?.show()
                // A fresh service proxy is made on each search. `enqueue` runs asynchronously and
                // hands this activity to the callback so it can fill the views and close the
                // dialog.
                apiInterface = RetrofitResponse.retrofitInstance.create(DictionaryInterface::class.java)
                apiInterface?.getdata(word)?.enqueue(DictionaryResponseCallback(this))
            }

        }
        // The premium drawer entry is hidden once `insPurchase` is true. The flag is read only
        // while the screen is being set up.
        if (sharedPref.insPurchase) {

            binding.navViewd.menu.findItem(R.id.adspremiumh).isVisible = false
        } else {
            binding.navViewd.menu.findItem(R.id.adspremiumh).isVisible = true


        }
    }

    /**
     * Builds a new settings dialog on every open. Each seek bar starts from its stored value, and
     * every movement is saved at once, with no confirm button.
     */
    private fun DialogSetting() {

        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dailog_setting, null)
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this).setView(dialogView).setTitle("")

        dialogBuilder.show()

        pitchBar = dialogView.findViewById(R.id.seekbarpitch)

        // The progress is set before the listener is attached, so restoring the stored value
        // neither writes it back nor changes the engine.
        pitchBar?.progress = sharedPref.pitchv
        if (pitchBar != null) {
            pitchBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    sharedPref.pitchv = seekBar!!.progress
                    // Progress maps to a pitch of progress / 50: 50 gives 1.0 and 100 gives 2.0.
                    // Any progress below 5 yields less than 0.1 and is replaced by 0.5; for
                    // example, 3 gives 0.06 and then 0.5.
                    var pitch = pitchBar!!.progress.toFloat() / 50
                    if (pitch < 0.1) {
                        pitch = 0.5f
                    }
                    if (textts != null) {
                        textts!!.pitch(pitch)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }


        speedBar = dialogView.findViewById(R.id.seekbarspeed)

        speedBar?.progress = sharedPref.speedv


        if (speedBar != null) {
            speedBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    sharedPref.speedv = seekBar!!.progress

                    // Same mapping as pitch: progress / 50, with values under 0.1 (progress below
                    // 5) replaced by 0.5.
                    var speed = speedBar!!.progress.toFloat() / 50
                    if (speed < 0.1) {
                        speed = 0.5f
                    }
                    if (textts != null) {
                        textts!!.speedTTS(speed)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
        dialogView.findViewById<SeekBar>(R.id.seekbarpitch).setOnClickListener {

            pitchBar?.progress = sharedPref.pitchv
        }
    }


    /**
     * For each of the three result fields, the parent is told not to intercept touches while a
     * finger is down, and it regains them on `ACTION_UP`. Vertical drags therefore scroll the text
     * instead of the surrounding layout. Returning false leaves the event for the view's own
     * scrolling.
     */
    private fun TextScrolling() {
        binding.drawerLayoutd.findViewById<TextView>(R.id.tdefinationtext)
            .setOnTouchListener { view, motionEvent ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }

        binding.drawerLayoutd.findViewById<TextView>(R.id.tvexmaple)
            .setOnTouchListener { view, motionEvent ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }

        binding.drawerLayoutd.findViewById<TextView>(R.id.tvorigin)
            .setOnTouchListener { view, motionEvent ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
    }

    /**
     * As the drawer opens (`slideOffset` 0 to 1), the content shrinks to half size around its
     * centre and slides right so its left edge follows the drawer's right edge. For example, with
     * a drawer width of 300, a content width of 1000 and an offset of 1: scale is 0.5, the left
     * edge moves in by 250, and translationX = 300 − 1000·0.5·1/2 = 50, putting the edge at 300.
     */
    private fun animateNavigationDrawer() {
        binding.drawerLayoutd.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                val scaleFactor = 0.5f
                val slideX = drawerView.width * slideOffset

                binding.drawerLayoutd.findViewById<ConstraintLayout>(R.id.container_dictionary).scaleX = 1 - scaleFactor * slideOffset
                binding.drawerLayoutd.findViewById<ConstraintLayout>(R.id.container_dictionary).scaleY = 1 - scaleFactor * slideOffset
                binding.drawerLayoutd.findViewById<ConstraintLayout>(R.id.container_dictionary).translationX = slideX - binding.drawerLayoutd.findViewById<ConstraintLayout>(R.id.container_dictionary).width * scaleFactor * slideOffset / 2
            }
        })
    }

    /**
     * Returns true only when `RECORD_AUDIO` is currently granted.
     */
    private fun checkPermission(): Boolean {
        //Check audio permission for getting voice
        val result = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.RECORD_AUDIO)
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun checkpremiumIcon() {

        if (sharedPref.insPurchase) {
            binding.drawerLayoutd.findViewById<ImageView>(R.id.btnpremuimd).visibility = View.GONE
        }
    }

    /**
     * Below `HONEYCOMB` the older text clipboard is used; otherwise a plain-text `ClipData` is
     * set. The confirmation toast sits at the bottom right, offset 50 by 50.
     */
    private fun copytext(text: CharSequence) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as android.text.ClipboardManager
            clipboard.text = text
        } else {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = ClipData.newPlainText("Your text is copy", text)
            clipboard.setPrimaryClip(clip)
        }
        val toast = Toast.makeText(this, "Your text is copy", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM or Gravity.RIGHT, 50, 50)
        toast.show()

    }

    /**
     * Asks for English free-form recognition. The result returns to `onActivityResult` under
     * `REQUEST_CODE`. If no app can handle the intent, `ActivityNotFoundException` is caught and a
     * toast is shown instead.
     */
    private fun getspeaktoText() {

        val speak = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speak.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        speak.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
        speak.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now!")

        try {
            startActivityForResult(speak, REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(this, "Your device does not support STT.", Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Does nothing when no view has focus, since a window token is needed to hide the keyboard.
     */
    private fun hiddenKeyBoard() {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let {
            inputManager.hideSoftInputFromWindow(it.windowToken, 0)
        }

    }
    /**
     * Always returns true, so any tapped drawer item is treated as handled, including ids not
     * listed here. The drawer is not closed here.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.adspremiumh ->

                languageTranslatePurchaseHelper?.purchaseLanguageSpeakTranslateAdsPackage()

            // Shares a store link built from this app's package name.
            R.id.navi_share -> ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setChooserTitle("Chooser title")
                .setText("http://play.google.com/store/apps/details?id=" + this.packageName)
                .startChooser()

            // Tries the store app's `market:` link first and falls back to the web page when no
            // app handles that scheme.
            R.id.navi_rateus -> {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)
                        )
                    )
                }
            }
            R.id.navi_privacypolicy -> {
                val url = "https://app-policy.example/privacy-policy.html"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)

            }
        }

        return true
    }

    /**
     * Same store-then-web fallback as the drawer's rate item; used by the exit dialog.
     */
    private fun rateUs() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.packageName)))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)))
        }
    }

    private fun requestPermission() {

        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), PERMISSION_REQUEST_CODE)
    }

    /**
     * A grant does nothing further, and an empty `grantResults` is ignored. On a denial from API
     * 23 up, a rationale dialog is shown whose OK re-requests the permission. If the system gives
     * no rationale, the app's settings page is opened instead.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PERMISSION_REQUEST_CODE -> if (grantResults.size > 0) {


                if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        return
                    }
                    if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                        showMessageOKCancel(
                            "You need to allow access to both the permissions"
                        ) { _, _ ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), PERMISSION_REQUEST_CODE)
                            }
                        }
                        return
                    }
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }
            }
        }
    }

    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * The first back press closes an open drawer. Otherwise a dialog opens that cannot be
     * cancelled by touch or back, so the user must choose Rate, Not now or Exit. Exit finishes
     * this activity and every activity below it in the task.
     */
    override fun onBackPressed() {

        if (binding.drawerLayoutd.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayoutd.closeDrawer(GravityCompat.START)
        } else {

            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.onbackpress_dialog)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            val lp = WindowManager.LayoutParams()
            // The window's current attributes are copied, so only the width, height and gravity
            // change.
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            dialog.window!!.attributes = lp

            val rateButton = dialog.findViewById<TextView>(R.id.ratebtn)
            val notNowButton = dialog.findViewById<TextView>(R.id.notnowbtn)
            val exitButton = dialog.findViewById<TextView>(R.id.exitbtn)
            val backdialogViewnativelayout = dialog.findViewById<FrameLayout>(R.id.backNativeAdsPdf)
            val mShimmerViewbackcontainer = dialog.findViewById<ShimmerFrameLayout>(R.id.shimmedLayoutIdback)
            dialog.show()
            // The native ad loads into the dialog's own container and shimmer view, separate from
            // the one on the main screen.
            adsUtils!!.loadCustomNativeAds(
                this@DictionaryActivity, getString(R.string.nativeadsID),
                backdialogViewnativelayout, mShimmerViewbackcontainer
            )
            rateButton.setOnClickListener {
                dialog.dismiss()
                rateUs()
            }
            dialog.show()



            notNowButton.setOnClickListener { dialog.dismiss() }
            exitButton.setOnClickListener {
                dialog.dismiss()
                finish()
                finishAffinity()
            }
        }
    }
    /**
     * Only the first, top-ranked recognition result is used; for example, ["hello world", "hello
     * word"] puts "hello world" into the input. The lookup still waits for a tap on the search
     * button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (!result.isNullOrEmpty()) {
                    binding.drawerLayoutd.findViewById<EditText>(R.id.edt_typetexd).setText(result[0])
                    loadIntertitialAdsM()
                }
            }
        }
    }

    /**
     * Shows an interstitial only when the stored `countAds` is 2 or more; the counter is not
     * changed here.
     */
    fun loadIntertitialAdsM() {
        if (sharedPref.countAds >= 2) {
            adsUtils?.showInterstitialAd(this, null, true)
        }

    }

    override fun onResume() {
        super.onResume()
        // A new engine is made when onStop has released the last one.
        if (textts == null) textts = Text_To_Speech(this, Locale.getDefault())
    }


    override fun onDestroy() {
        if (textts != null) {
            textts!!.shutdown()
        }
        textts = null
        super.onDestroy()
    }

    /**
     * Leaving the screen, for example through bottom navigation, ends playback here, and
     * `onResume` rebuilds the engine on return.
     */
    override fun onStop() {
        // The engine is shut down and the reference cleared.
        if (textts != null) {
            textts!!.shutdown()
        }
        textts = null
        super.onStop()
    }
}
