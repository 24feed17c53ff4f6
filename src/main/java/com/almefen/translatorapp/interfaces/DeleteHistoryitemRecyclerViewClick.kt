/*
 * One callback that receives the whole SaveHistory row, svid included.
 */
package com.almefen.translatorapp.interfaces

import com.almefen.translatorapp.roomdatabase.SaveHistory

/**
 * Receives the history entry that was long-pressed.
 */
interface DeleteHistoryitemRecyclerViewClick {
    fun OnItemLongClickListener(saveHistory: SaveHistory)
}
