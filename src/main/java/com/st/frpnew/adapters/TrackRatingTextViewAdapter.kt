/*
 * Shows each element of a Gson JsonArray as one row. Each element must itself be an array holding
 * a category name and three integers for the beat, vocal and dj columns. The array is only read,
 * never changed, and no click handling is set up.
 */
package com.st.frpnew.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.st.frpnew.R
import com.st.frpnew.databinding.ItemTrackRatingTextViewBinding
import com.st.frpnew.utils.inflate

class TrackRatingTextViewAdapter(
    private val jsonArray: JsonArray
) :
    RecyclerView.Adapter<TrackRatingTextViewAdapter.ContentVH>() {

    class ContentVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = ItemTrackRatingTextViewBinding.bind(itemView)
    }

    override fun getItemCount(): Int = jsonArray.size()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentVH {
        return ContentVH(parent.inflate(R.layout.item_track_rating_text_view))
    }

    override fun onBindViewHolder(holder: ContentVH, position: Int) {
        // Each element needs at least four entries, a string first and then three values readable
        // as ints, for example ["Overall", 4, 5, 3]. A shorter array or a non-numeric value makes
        // the Gson accessors throw while the row is bound.
        val array = jsonArray[position].asJsonArray
        holder.binding.categoryName.text = array[0].asString
        holder.binding.beatName.text = array[1].asInt.toString()
        holder.binding.vocalName.text = array[2].asInt.toString()
        holder.binding.djName.text = array[3].asInt.toString()
    }
}
