/*
 * Shows label and value pairs from a Gson JsonArray whose elements are two-element arrays, so
 * ["City","Paris"] shows "City" as the label and "Paris" as the value.
 */
package com.st.frpnew.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.st.frpnew.R
import com.st.frpnew.databinding.ItemCityTextViewBinding
import com.st.frpnew.utils.inflate

class CityTextViewAdapter(val jsonArray: JsonArray): RecyclerView.Adapter<CityTextViewAdapter.ContentVH>() {
    override fun getItemCount() = jsonArray.size()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContentVH(parent.inflate(R.layout.item_city_text_view))

    override fun onBindViewHolder(holder: ContentVH, position: Int) {
        // Each element must be an array with at least two string-convertible entries, or
        // asJsonArray or get throws while binding.
        jsonArray[position].asJsonArray.apply {
            holder.binding.label.text = get(0).asString
            holder.binding.value.text = get(1).asString
        }
    }

    class ContentVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemCityTextViewBinding.bind(itemView)
    }
}
