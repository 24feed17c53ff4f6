/*
 * Binds paired phrases side by side and wires three row actions to the target text. Speaking goes
 * out through PhraseInterface, while copying and sharing are done here with the clipboard and a
 * share chooser. The row count comes from phrase1 alone, so phrase2 must be at least as long, or
 * binding a row throws IndexOutOfBoundsException.
 */
package com.almefen.translatorapp.adaptor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.almefen.translatorapp.databinding.DetailPhraseitemBinding
import com.almefen.translatorapp.interfaces.PhraseInterface

import java.util.ArrayList

/**
 * Phrase rows: index n of phrase1 (source language) and phrase2 (target language) is the same
 * phrase. The speaker, copy and share buttons act on the target phrase; share sends both.
 * language2Code is the phrasebook code of the target language.
 */
class Phrase_Adapter(
    private val context: Context,
    private val phrase1: ArrayList<String>,
    private val phrase2: ArrayList<String>,
    val language2Code: String,
    private val phraseInterface: PhraseInterface
) : RecyclerView.Adapter<Phrase_Adapter.MyViewHolder>() {

    class MyViewHolder(val binding: DetailPhraseitemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DetailPhraseitemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val from = phrase1[position]
        val to = phrase2[position]
        holder.binding.txtPhrase1.text = from
        holder.binding.txtPhrase2.text = to

        holder.binding.imgSpeaker.setOnClickListener {
            phraseInterface.ontexttospeechphrase(to)
        }

        holder.binding.imgCopy.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The first argument is only the clip's label; the copied content is the target phrase
            // alone.
            clipboard.setPrimaryClip(ClipData.newPlainText("Your text is copy", to))
            val toast = Toast.makeText(context, "Your text is copy", Toast.LENGTH_SHORT)
            // The offsets are 50 pixels in from the bottom-right corner.
            toast.setGravity(Gravity.BOTTOM or Gravity.RIGHT, 50, 50)
            toast.show()
        }

        holder.binding.imgShare.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            // Example: from "Hello" and to "Bonjour" give "TranslateFrom : Hello," then a blank
            // line, then "TranslateTo : Bonjour".
            intent.putExtra(Intent.EXTRA_TEXT, "TranslateFrom : $from,\n\nTranslateTo : $to")
            context.startActivity(Intent.createChooser(intent, "Share with:"))
        }
    }

    override fun getItemCount(): Int {
        return phrase1.size
    }
}
