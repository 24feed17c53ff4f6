/*
 * Binds one text row per category string and reports taps through RecyclerViewClickListener as the
 * row's position. The list is read as given and is never changed here.
 */
package com.almefen.translatorapp.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almefen.translatorapp.databinding.PhrasecategoriesItemBinding
import com.almefen.translatorapp.interfaces.RecyclerViewClickListener

import java.util.ArrayList

/**
 * Phrasebook category rows. A tap reports the row's position, which is also the category's index
 * in categories_phrases.
 */
class CategoriesAdapter(
    private val context: Context,
    private val categoriesList: ArrayList<String>,
    private val listener: RecyclerViewClickListener
) : RecyclerView.Adapter<CategoriesAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: PhrasecategoriesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * Inflates with the constructor's context rather than the parent's, so rows take that
         * context's theme.
         */
        return MyViewHolder(
            PhrasecategoriesItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.txPhrase.text = categoriesList[position]
        holder.itemView.setOnClickListener {
            // The position is the one at bind time. This adapter never changes its list, so the
            // position points at the tapped category.
            listener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }
}
