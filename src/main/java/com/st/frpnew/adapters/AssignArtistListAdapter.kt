/*
 * Shows a list of artists from a caller-owned mutable list, each row with a name and an avatar
 * loaded by Glide over a placeholder. Click handlers are attached once per view holder in init and
 * look the row up by its current adapter position, so they follow rows that shift. addAll replaces
 * the whole list, while removeArtist drops one row with an item-removed notification; the position
 * handed to listener is the index removeArtist expects.
 */
package com.st.frpnew.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.st.frpnew.R
import com.st.frpnew.databinding.ItemAssignArtistListBinding
import com.st.frpnew.models.response.AssignArtist
import com.st.frpnew.utils.inflate

class AssignArtistListAdapter(
    private val data: MutableList<AssignArtist>,
    private val isApproved: Boolean,
    private val listener: (AssignArtist, Int) -> Unit,
    private val profileListener: (AssignArtist) -> Unit
): RecyclerView.Adapter<AssignArtistListAdapter.ContentVH>() {
    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentVH {
        return ContentVH(parent.inflate(R.layout.item_assign_artist_list))
    }

    override fun onBindViewHolder(holder: ContentVH, position: Int) {
        holder.bindView(data[position])
    }

    inner class ContentVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding = ItemAssignArtistListBinding.bind(itemView)

        init {
            binding.apply {
                // isApproved is fixed for the whole adapter, so the date's visibility is set once
                // per holder rather than on every bind.
                requestedDate.visibility = if (isApproved) View.GONE else View.VISIBLE
                artistView.setOnClickListener {
                    val position = adapterPosition
                    // NO_POSITION means the row is being removed or the list is being rebound, so
                    // the click is ignored instead of indexing data with -1.
                    if (position != RecyclerView.NO_POSITION) profileListener(data[position])
                }
                unAssignArtist.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) listener(data[position], position)
                }
            }
        }

        fun bindView(assignArtist: AssignArtist) {
            binding.apply {
                artistName.text = assignArtist.name
                Glide.with(itemView)
                    .load(assignArtist.link_avatar)
                    .apply(RequestOptions().placeholder(R.drawable.avatar_icon))
                    .into(artistPic)
            }
        }
    }

    fun addAll(updatedList: List<AssignArtist>) {
        data.clear()
        data.addAll(updatedList)
        notifyDataSetChanged()
    }

    /**
     * position must be a valid index into data, such as the one passed to listener; an
     * out-of-range value makes removeAt throw.
     */
    fun removeArtist(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }
}
