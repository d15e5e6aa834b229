/*
 * Shows board posts as cards in a RecyclerView list, diffed by ListAdapter. Each bind fills the
 * text from the Post, outlines the card when its _id is in the shared selectedItems LiveData, and
 * colours the tag chip by its label text. Taps reach the listener only when isAdmin is true,
 * carrying the post's _id and whether it is pinned. The context passed in must also be a
 * LifecycleOwner, because the selection observers are tied to it.
 */
package com.teltevik.classboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltevik.classboard.R
import com.teltevik.classboard.data.domain.Post
import com.teltevik.classboard.databinding.InfoListItemBinding

class BoardPostAdapter(private val context: Context, private val isAdmin: Boolean, var selectedItems: LiveData<ArrayList<String>>, private val itemClickListener: PostItemClickListener) :
    androidx.recyclerview.widget.ListAdapter<Post, BoardPostAdapter.PostsViewHolder>(
        BoardDiffCallback
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BoardPostAdapter.PostsViewHolder {
        return BoardPostAdapter.PostsViewHolder.from(parent)
    }

    override fun onBindViewHolder(
        holder: BoardPostAdapter.PostsViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
        // Non-admin taps do nothing. For an admin, a pinned post is reported as
        // PostSelectionType.PINNED and any other post as OTHERS.
        holder.binding.parentLayout.setOnClickListener {
            if (isAdmin) {
                itemClickListener.onClick(
                    item._id,
                    if (item.pinned) PostSelectionType.PINNED else PostSelectionType.OTHERS
                )
            }
        }

        holder.selectionObserver?.let { selectedItems.removeObserver(it) } // the row may have shown another item
        // Registering with an active owner makes LiveData deliver its current list at once, so the
        // stroke is right immediately after binding, and the observer goes away when the owner is
        // destroyed. The cast throws ClassCastException if the adapter's context is not a
        // LifecycleOwner.
        holder.selectionObserver = Observer<ArrayList<String>> {
            if (it.contains(item._id)) {
                holder.binding.parent.strokeColor =
                    ContextCompat.getColor(context, R.color.paper_blue)
            } else {
                holder.binding.parent.strokeColor =
                    ContextCompat.getColor(context, R.color.card_stroke_color)
            }
        }.also { selectedItems.observe(context as LifecycleOwner, it) }

        // This reads the label text that bind just set from post.tag, so bind must run first. For
        // example, a tag of "Venue Change" gets the venue colours, while any tag outside the four
        // listed, including an empty one, falls to the cancel colours.
        when (holder.binding.label.text) {
            "General" -> {
                holder.binding.chipLabel.setCardBackgroundColor(ContextCompat.getColor(context, R.color.general))
                holder.binding.label.setTextColor(ContextCompat.getColor(context, R.color.general_text))
            }
            "Reminder" -> {
                holder.binding.chipLabel.setCardBackgroundColor(ContextCompat.getColor(context, R.color.reminder_layout))
                holder.binding.label.setTextColor(ContextCompat.getColor(context, R.color.reminder_text))
            }
            "Time Change" -> {
                holder.binding.chipLabel.setCardBackgroundColor(ContextCompat.getColor(context, R.color.time_layout))
                holder.binding.label.setTextColor(ContextCompat.getColor(context, R.color.time_text))
            }
            "Venue Change" -> {
                holder.binding.chipLabel.setCardBackgroundColor(ContextCompat.getColor(context, R.color.venue_layout))
                holder.binding.label.setTextColor(ContextCompat.getColor(context, R.color.venue_text))
            }
            else -> {
                holder.binding.chipLabel.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cancel_layout))
                holder.binding.label.setTextColor(ContextCompat.getColor(context, R.color.cancel_text))
            }
        }

    }

    class PostsViewHolder constructor(var binding: InfoListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the observer this row registered on selectedItems, so the next bind can remove it
         * before adding one for the new item.
         */
        var selectionObserver: Observer<ArrayList<String>>? = null
        fun bind(post: Post) {
            binding.infoContent.text = post.body
            binding.label.text = post.tag
            binding.formattedTime.text = post.time
            binding.formattedDate.text = post.date
        }

        companion object {
            fun from(parent: ViewGroup): PostsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = InfoListItemBinding.inflate(layoutInflater, parent, false)
                return PostsViewHolder(binding)
            }
        }
    }

    companion object BoardDiffCallback : DiffUtil.ItemCallback<Post>() {
        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
            // Posts count as the same item when _id matches and as the same content only when
            // equal as a whole, so an edited post is rebound in its place.
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem == newItem
        }

    }
}
