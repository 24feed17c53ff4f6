/*
 * One callback that receives only an Int position, not the item.
 */
package com.almefen.translatorapp.interfaces

/**
 * Receives the adapter position of the tapped row.
 */
interface RecyclerViewClickListener {
    fun onItemClick(position: Int)
}
