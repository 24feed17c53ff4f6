/*
 * Shows the saved translation history in a list and lets the user delete one entry after a
 * confirmation dialog, or clear every entry at once. Each load reads all rows in a background
 * coroutine, replaces arrylist and then builds a new adapter on the UI thread. Deletes wait for
 * the database call to finish before starting a reload. onCreate must set the binding and database
 * before the first load, because both the load and the adapter use them.
 */
package com.almefen.translatorapp.views

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.cytatec.room.AppDatabase
import com.almefen.translatorapp.R
import com.almefen.translatorapp.adaptor.SaveHistoryAdapter
import com.almefen.translatorapp.ads.AdsC
import com.almefen.translatorapp.databinding.ActivitySaveHistoryBinding
import com.almefen.translatorapp.interfaces.DeleteHistoryitemRecyclerViewClick
import com.almefen.translatorapp.roomdatabase.SaveHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SaveHistoryActivity : AppCompatActivity(), DeleteHistoryitemRecyclerViewClick {
    var nativeAd: NativeAd? = null
    lateinit var historyBinding: ActivitySaveHistoryBinding
    lateinit var saveHistoryAdapter: SaveHistoryAdapter
    /**
     * Replaced by the query result on each load, and each new adapter is given the list held at
     * that moment.
     */
    var arrylist = ArrayList<SaveHistory>()
    lateinit var database: AppDatabase
    var adsC : AdsC?= null

    fun loadHistoryallFromdatabase() {

        CoroutineScope(Dispatchers.Main).launch {
            GlobalScope.async {
                // Runs off the main thread on GlobalScope, while await suspends the main-thread
                // coroutine until the rows arrive.
                arrylist = database.TranslationDao().getallsavehistory() as ArrayList<SaveHistory>
            }.await()
            // Runs only after await returns, so the adapter is built from the fresh rows.
            loadHistoryAdaptor()
        }

    }

    /**
     * The adapter calls this through DeleteHistoryitemRecyclerViewClick on a long press, and
     * nothing is deleted unless the user taps Yes.
     */
    override fun OnItemLongClickListener(
        saveHistory: SaveHistory
    ) {
        val builder = AlertDialog.Builder(this)

        builder.setTitle("Alert !")


        builder.setMessage("Are you sure  to Delete?")
            .setCancelable(false)
            .setPositiveButton(
                "Yes"
            ) { dialog, id ->

                CoroutineScope(Dispatchers.Main).launch {
                    var deletehistory = GlobalScope.async {
                        database.TranslationDao().deletehistory(saveHistory)

                    }
                    // The list is cleared and reread only after the delete completes, so the
                    // reload no longer sees the removed row.
                    deletehistory.await()
                    arrylist.clear()
                    loadHistoryallFromdatabase()

                }


            }
            .setNegativeButton(
                "No"
            ) { dialog, id -> dialog.dismiss() }
        val alertDialog = builder.create()

        alertDialog.show()

    }

    fun loadHistoryAdaptor() {
        // The caller is already on the main thread, so the block runs at once.
        runOnUiThread{
            historyBinding.rvSavehistory.layoutManager = LinearLayoutManager(this)
            // A new adapter is made on every load instead of the old one being updated.
            saveHistoryAdapter = SaveHistoryAdapter(this, arrylist, database,null, this, nativeAd)
            historyBinding.rvSavehistory.adapter = saveHistoryAdapter
            saveHistoryAdapter.notifyDataSetChanged()
            Log.d("tag", "showhistorydata" + "" + arrylist.size)


        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       historyBinding = ActivitySaveHistoryBinding.inflate(layoutInflater)
        setContentView(historyBinding.root)

        // Must be set before the first load below, which reads it.
        database = AppDatabase(this)

        adsC = AdsC(this)
       adsC!!.loadListNativeAd(this,resources.getString(R.string.nativeadsID))
        loadHistoryallFromdatabase()
        setSupportActionBar(historyBinding.toolbarsavehistory)

       supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")

       historyBinding.deleteallbtn.setOnClickListener {

            CoroutineScope(Dispatchers.Main).launch {
                GlobalScope.async {
                    database.TranslationDao().deleteallsavehistory()

                }.await()
                // Reloaded once the delete is done, so a load still in flight can't bring the
                // rows back.
                loadHistoryallFromdatabase()
            }
            // Detaching the adapter empties the screen at once, without waiting for the delete
            // above to finish. The adapter is set only once the first load is done.
            historyBinding.rvSavehistory.adapter = null
            // Tapping before the first load finishes leaves the lateinit adapter unset, and
            // reading it unchecked would throw.
            if (::saveHistoryAdapter.isInitialized) saveHistoryAdapter.notifyDataSetChanged()
            Toast.makeText(this, "Delete history", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow act as a back press, closing this screen.
        onBackPressed()
        return true

    }

}
