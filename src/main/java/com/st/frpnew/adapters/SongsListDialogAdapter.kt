/*
 * Shows a list of Datum songs with a send button on each row, plus a placeholder row at the end.
 * Any Datum whose id is "loading" marks that placeholder. getItemViewType gives it the
 * item_loading layout, addLoadingFooter appends one, and removeLoadingFooter drops it only while
 * it is last. Pressing send passes that row's Datum to the listener.
 */
package com.st.frpnew.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.st.frpnew.R
import com.st.frpnew.databinding.ItemSongsListDialogBinding
import com.st.frpnew.models.Datum
import com.st.frpnew.utils.changeBackground
import com.st.frpnew.utils.inflate

class SongsListDialogAdapter(
    private val dataList: MutableList<Datum>,
    private val listener: (Datum) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val item = 1
    private val loading = 2

    override fun getItemCount(): Int = dataList.size
    override fun getItemViewType(position: Int): Int {
        // The check uses the id alone, so any entry with id "loading" gets the loading layout
        // whatever its other fields hold.
        return if (dataList[position].id == "loading") loading else item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == item)
            ContentVH(parent.inflate(R.layout.item_songs_list_dialog))
        else
            LoadingVH(parent.inflate(R.layout.item_loading))
    }

    inner class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemSongsListDialogBinding.bind(itemView)

        init {
            binding.btnSend.changeBackground(R.color.dark_blue)
            binding.btnSend.setOnClickListener { listener(dataList[adapterPosition]) }
        }
    }

    class LoadingVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have no fields to fill, so they are skipped.
        if (holder is ContentVH) {
            holder.binding.songName.text = dataList[position].songName
            holder.binding.artistName.text = dataList[position].artiste
        }
    }

    fun addAll(updatedList: List<Datum>) {
        // This appends rather than replaces. If a footer is present, the new entries land after
        // it, and removeLoadingFooter, which looks only at the last entry, will then leave it in
        // place. Remove the footer before adding.
        dataList.addAll(updatedList)
        notifyDataSetChanged()
    }

    fun addLoadingFooter() {
        val datum = Datum().also {
            it.id = "loading"
        }
        dataList.add(datum)
        // The footer was just appended, so its index is size - 1. With 10 songs the size becomes
        // 11 and the footer sits at index 10.
        notifyItemInserted(dataList.size - 1)
    }

    fun removeLoadingFooter() {
        // An empty list is left alone. Only a last entry with id "loading" is removed, so a second
        // call in a row does nothing.
        if (dataList.size > 0) {
            val position: Int = dataList.size - 1
            if (dataList[position].id == "loading") {
                dataList.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    // Helpers
    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }
}
