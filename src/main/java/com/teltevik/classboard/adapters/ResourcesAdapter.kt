/*
 * Lists class links in a RecyclerView, showing each link's title with a control that opens the URL
 * in another app. Tapping the row itself forwards the link id to the OnItemClickListener only when
 * isAdmin is true. As in the other adapters, each bind swaps the holder's observer on the shared
 * selectedItems LiveData, so that the card outline follows whether the link id is selected.
 * DiffUtil matches rows by URL and compares their contents with equals.
 */
package com.teltevik.classboard.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltevik.classboard.R
import com.teltevik.classboard.data.domain.ClassLinks
import com.teltevik.classboard.databinding.LinkListBinding

class ResourcesAdapter(
    private val context: Context,
    private val isAdmin: Boolean,
    var selectedItems: LiveData<ArrayList<String>>,
    private val onItemClickListener: OnItemClickListener
) :
    ListAdapter<ClassLinks, ResourcesAdapter.ResourcesViewHolder>(ResourceDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourcesViewHolder {
        return ResourcesViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ResourcesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The row tap is separate from the link control set up in bind, so an admin can select a
        // row without opening its URL.
        holder.binding.parentLayout.setOnClickListener {
            if(isAdmin) {
                onItemClickListener.onItemClick(item.id)
            }
        }
        // The context must be a LifecycleOwner, or this cast throws ClassCastException.
        val lifeCycleOwner = context as LifecycleOwner
        holder.selectionObserver?.let { selectedItems.removeObserver(it) } // the row may have shown another item
        // Selection is checked by id, while DiffUtil matches rows by URL, so the two can disagree
        // if one URL appears under different ids.
        holder.selectionObserver = Observer<ArrayList<String>> {
                if (it.contains(item.id)) {
                    holder.binding.parent.strokeColor =
                        ContextCompat.getColor(context, R.color.paper_blue)
                } else {
                    holder.binding.parent.strokeColor =
                        ContextCompat.getColor(context, R.color.card_stroke_color)
                }
            }.also { selectedItems.observe(lifeCycleOwner, it) }
    }

    class ResourcesViewHolder(val binding: LinkListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the observer registered for the link last bound here, or null before the first
         * bind.
         */
        var selectionObserver: Observer<ArrayList<String>>? = null
        fun bind(link: ClassLinks) {
            binding.linkTitle.text = link.linkTitle
            // This listener is reset on every bind, so a recycled row opens the URL of its current
            // link.
            binding.clickLink.setOnClickListener {
                // Uri.parse does not validate the text; a malformed or unhandled URL only fails
                // when startActivity finds no matching activity.
                val uri = Uri.parse(link.linkUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    itemView.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) { // no app opens this link
                    Toast.makeText(itemView.context, R.string.url_invalid, Toast.LENGTH_SHORT).show()
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ResourcesViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = LinkListBinding.inflate(inflater, parent, false)
                return ResourcesViewHolder(binding)
            }
        }
    }

    companion object ResourceDiffCallback : DiffUtil.ItemCallback<ClassLinks>() {
        override fun areItemsTheSame(oldItem: ClassLinks, newItem: ClassLinks): Boolean {
            // Two entries with the same linkUrl count as one item, even if their ids or titles
            // differ.
            return oldItem.linkUrl == newItem.linkUrl
        }

        override fun areContentsTheSame(oldItem: ClassLinks, newItem: ClassLinks): Boolean {
            return oldItem == newItem
        }

    }
}
