/*
 * Shows artist search results as a list of labels and reports the tapped artist to listener. The
 * backing list belongs to the caller and is changed in place: addAll swaps in a new result set and
 * clear empties it, and both redraw every row.
 */
package com.st.frpnew.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.st.frpnew.R
import com.st.frpnew.databinding.ItemSearchAssignArtistBinding
import com.st.frpnew.models.response.AssignArtist
import com.st.frpnew.utils.inflate

class SearchAssignArtistAdapter(
    private val data: MutableList<AssignArtist>,
    private val listener: (AssignArtist) -> Unit
): RecyclerView.Adapter<SearchAssignArtistAdapter.ContentVH>() {
    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentVH {
        return ContentVH(parent.inflate(R.layout.item_search_assign_artist))
    }

    override fun onBindViewHolder(holder: ContentVH, position: Int) {
        // Rows display the artist's label field.
        holder.binding.artistName.text = data[position].label
    }

    inner class ContentVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemSearchAssignArtistBinding.bind(itemView)
        init {
            itemView.setOnClickListener {
                listener(data[adapterPosition])
            }
        }
    }

    /**
     * The list is cleared first, so each call replaces the earlier results instead of appending to
     * them.
     */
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
