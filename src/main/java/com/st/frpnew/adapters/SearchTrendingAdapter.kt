/*
 * Shows a list of AssignArtist entries, one row per entry with only the name filled in, and hands
 * a tapped row's entry to the listener. The adapter keeps and changes the caller's list: addAll
 * swaps in new contents and clear empties it, and each then redraws every row.
 */
package com.st.frpnew.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.st.frpnew.R
import com.st.frpnew.databinding.ItemSearchAssignArtistBinding
import com.st.frpnew.models.response.AssignArtist
import com.st.frpnew.utils.inflate

class SearchTrendingAdapter(
    private val data: MutableList<AssignArtist>,
    private val listener: (AssignArtist) -> Unit
) :
    RecyclerView.Adapter<SearchTrendingAdapter.ContentVH>() {
    inner class ContentVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = ItemSearchAssignArtistBinding.bind(itemView)

        init {
            // The position is read when the tap happens, so a recycled holder reports the entry it
            // currently shows rather than the one it was created for.
            itemView.setOnClickListener { listener(data[adapterPosition]) }
        }
    }

    override fun getItemCount(): Int = data.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentVH {
        return ContentVH(parent.inflate(R.layout.item_search_assign_artist))
    }

    override fun onBindViewHolder(holder: ContentVH, position: Int) {
        holder.binding.artistName.text = data[position].name
    }

    fun addAll(updatedList: List<AssignArtist>) {
        data.clear()
        data.addAll(updatedList)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }
}
