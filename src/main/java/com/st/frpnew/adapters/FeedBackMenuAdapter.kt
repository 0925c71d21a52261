/*
 * Shows a paged list of songs from a Gson JsonArray, with a trailing spinner row while more items
 * load. A row counts as a loading row when its object has an "isLoadingItem" key; getItemViewType
 * maps that to the loading layout and every other row to a song row. The caller adds the footer
 * with addLoadingFooter before fetching, removes it with removeLoadingFooter once data arrives,
 * and then appends the new items with addAll.
 */
package com.st.frpnew.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.st.frpnew.R
import com.st.frpnew.databinding.ItemFeedbackMenuBinding
import com.st.frpnew.databinding.ItemLoadingBinding
import com.st.frpnew.utils.inflate

class FeedBackMenuAdapter(
    val data: JsonArray,
    val listener: (JsonObject) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val item = 1
    private val loading = 2
    override fun getItemCount() = data.size()

    override fun getItemViewType(position: Int): Int {
        // Only the presence of the key matters, not its value.
        return if (data[position].asJsonObject.has("isLoadingItem")) loading else item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == item)
            ContentVH(parent.inflate(R.layout.item_feedback_menu))
        else
            LoadingVH(parent.inflate(R.layout.item_loading))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows show static content, so only song rows need binding.
        when (holder) {
            is ContentVH -> {
                holder.bindView(data[position].asJsonObject)
            }
        }
    }

    inner class ContentVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemFeedbackMenuBinding.bind(itemView)
        init {
            itemView.setOnClickListener {
                listener(data[adapterPosition].asJsonObject)
            }
        }

        fun bindView(data: JsonObject) {
            binding.apply {
                songName.text = data["song_name"].asString
                artistName.text = data["artiste"].asString
                downloadCount.text = data["downloads"].asString
                listenCount.text = data["listens"].asString
            }
        }
    }

    inner class LoadingVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemLoadingBinding.bind(itemView)
    }

    /**
     * Appends to the existing array rather than replacing it, so earlier pages stay in the list.
     */
    fun addAll(updatedArray: JsonArray) {
        data.addAll(updatedArray)
        notifyDataSetChanged()
    }

    fun addLoadingFooter() {
        JsonObject().let {
            it.addProperty("isLoadingItem", true)
            data.add(it)
            notifyItemInserted(data.size() - 1)
        }
    }

    fun removeLoadingFooter() {
        data.let {
            // Only the last element is checked, so calling this on an empty list, or a second
            // time, changes nothing.
            if (it.size() <= 0) return
            val position = it.size() - 1
            if (it[position].asJsonObject.has("isLoadingItem")) {
                it.remove(position)
                notifyItemRemoved(position)
            }
        }
    }
}
