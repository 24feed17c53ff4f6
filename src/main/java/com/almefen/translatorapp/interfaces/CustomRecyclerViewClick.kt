/*
 * One callback that receives the whole SearchModel rather than a position.
 */
package com.almefen.translatorapp.interfaces

import com.almefen.translatorapp.Models.SearchModel

/**
 * Receives the language picked in the bottom sheet list.
 */
interface CustomRecyclerViewClick {
    fun onItemClick(dataItem: SearchModel)
}
