/*
 * One callback that receives the phrase text itself, not its position.
 */
package com.almefen.translatorapp.interfaces

/**
 * Receives the phrase whose speaker button was tapped.
 */
interface PhraseInterface {
    fun ontexttospeechphrase(textsphrase: String)
}
