/*
 * Two callbacks per row: one receives the whole Translation_Data row, the other only the text to
 * speak.
 */
package com.almefen.translatorapp.interfaces

import com.cytatec.room.Translation_Data

/**
 * Row actions of the saved translations list: the delete button and the speaker button.
 */
interface onItemRecyclerViewClickDb {
    fun onDbRowItemClick(translationData: Translation_Data)

    fun ontexttospeech(textts: String)
}
