/*
 * Lists StatesCounts rows, each showing a state name with its download and listen counts. A tap
 * passes that row's region_code to the listener. The list given to the constructor is kept and
 * changed in place: addAll replaces its contents, clear empties it, and both redraw every row.
 */
package com.st.frpnew.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.st.frpnew.R
import com.st.frpnew.databinding.ItemStateListingBinding
import com.st.frpnew.models.response.StatesCounts
import com.st.frpnew.utils.inflate

class StateListingAdapter(
    val data: MutableList<StatesCounts>,
    val listener: (String) -> Unit
) :
    RecyclerView.Adapter<StateListingAdapter.ContentVH>() {
    inner class ContentVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = ItemStateListingBinding.bind(itemView)

        init {
            // A null region_code is sent as an empty string, so the listener always receives a
            // non-null String.
            itemView.setOnClickListener { listener(data[adapterPosition].region_code ?: "") }
        }

        /**
         * Inside this method, the parameter hides the adapter's data list.
         */
        fun bindView(data: StatesCounts) {
            binding.stateName.text = data.state_name
            binding.downloadCount.text = data.downloadcnt.toString()
            binding.listenCount.text = data.listencnt.toString()
        }
    }

    override fun getItemCount(): Int = data.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentVH {
        return ContentVH(parent.inflate(R.layout.item_state_listing))
    }

    override fun onBindViewHolder(holder: ContentVH, position: Int) {
        holder.bindView(data[position])
    }

    fun addAll(updatedList: List<StatesCounts>) {
        data.clear()
        data.addAll(updatedList)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }
}
