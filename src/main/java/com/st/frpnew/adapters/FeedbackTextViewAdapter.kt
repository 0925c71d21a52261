/*
 * Shows one row per feedback entry from a JsonArray of three-element arrays holding a name
 * followed by yes and no counts, so ["Q1", 4, 1] shows "Q1", "4" and "1".
 */
package com.st.frpnew.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.st.frpnew.R
import com.st.frpnew.databinding.ItemFeedbackTextViewBinding
import com.st.frpnew.utils.inflate

class FeedbackTextViewAdapter(private val jsonArray: JsonArray): RecyclerView.Adapter<FeedbackTextViewAdapter.ContentVH>() {
    override fun getItemCount() = jsonArray.size()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContentVH(parent.inflate(R.layout.item_feedback_text_view))

    override fun onBindViewHolder(holder: ContentVH, position: Int) {
        jsonArray[position].asJsonArray.apply {
            holder.binding.name.text = get(0).asString
            // The counts go through asInt, so each must be a number or a string that parses as an
            // int; anything else throws while binding.
            holder.binding.yesValue.text = get(1).asInt.toString()
            holder.binding.noValue.text = get(2).asInt.toString()
        }
    }

    class ContentVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemFeedbackTextViewBinding.bind(itemView)
    }
}
