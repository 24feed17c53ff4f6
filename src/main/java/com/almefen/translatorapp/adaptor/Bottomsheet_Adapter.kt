/*
 * Shows language rows from filteredList, a private copy, while languageList stays the full source.
 * Filtering has two steps: performFiltering builds a new list of matches, then publishResults
 * swaps it in and redraws every row. A tap reports the row's SearchModel rather than its position,
 * so the caller gets the right language even while the list is narrowed.
 */
package com.almefen.translatorapp.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.almefen.translatorapp.Models.SearchModel
import com.almefen.translatorapp.databinding.CountryListItemBinding
import com.almefen.translatorapp.interfaces.CustomRecyclerViewClick

import java.util.ArrayList

/**
 * Language rows of the bottom sheet. The search box narrows the rows to names containing its text,
 * ignoring case; the list passed in is never changed.
 */
class Bottomsheet_Adapter(
    private val languageList: ArrayList<SearchModel>,
    private val customRecyclerViewClick: CustomRecyclerViewClick
) : RecyclerView.Adapter<Bottomsheet_Adapter.MyViewHolder>(), Filterable {
    /**
     * Starts as a full copy, so every row shows before the first search.
     */
    private var filteredList: ArrayList<SearchModel> = ArrayList(languageList)

    class MyViewHolder(val binding: CountryListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            CountryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = filteredList[position]
        holder.binding.tvCountry.text = item.countriesName
        holder.itemView.setOnClickListener {
            customRecyclerViewClick.onItemClick(item)
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            // Runs on the filter's worker thread, so it only reads languageList.
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Null or blank text gives back the whole list. Surrounding spaces are trimmed, so
                // " FR " still matches French.
                val query = constraint?.toString()?.trim() ?: ""
                val matches = if (query.isEmpty()) {
                    ArrayList(languageList)
                } else {
                    languageList.filterTo(ArrayList()) {
                        it.countriesName.contains(query, ignoreCase = true)
                    }
                }
                val results = FilterResults()
                results.values = matches
                results.count = matches.size
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // The cast holds because performFiltering always stores an ArrayList of
                // SearchModel in values.
                filteredList = results.values as ArrayList<SearchModel>
                notifyDataSetChanged()
            }
        }
    }
}
