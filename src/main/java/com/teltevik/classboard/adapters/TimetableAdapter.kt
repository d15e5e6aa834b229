/*
 * Shows timetable classes in a RecyclerView, one row per ClassDetails, with DiffUtil matching rows
 * by id and comparing their contents with equals. Each bind sets the time and details text. For
 * admins, it also turns the item's day string into a ScheduledDay and sends it with the id to the
 * TimetableItemClickListener. A per-holder observer on selectedItems, removed and re-added on
 * every bind, colors the card outline blue while the class id is selected.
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
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltevik.classboard.R
import com.teltevik.classboard.data.domain.ClassDetails
import com.teltevik.classboard.databinding.TimetableListItemBinding

class TimetableAdapter(private val context: Context,
                       private val isAdmin: Boolean,
                       var selectedItems: LiveData<ArrayList<String>>, private val onItemClickListener: TimetableItemClickListener) :
    ListAdapter<ClassDetails, TimetableAdapter.TimetableViewHolder>(TimetableDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimetableViewHolder {
        return TimetableViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: TimetableViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // The handler is replaced on each bind so it reports the item currently shown; for
        // non-admins the tap does nothing.
        holder.binding.parentLayout.setOnClickListener {
            if(isAdmin) {
                // The day match is exact and case-sensitive, and every string not listed falls
                // back to FRI; for example, "friday", "Monday" and an empty string all become FRI.
                onItemClickListener.onTimetableItemClick(
                    item.id, when (item.day) {
                        "monday" -> ScheduledDay.MON
                        "tuesday" -> ScheduledDay.TUE
                        "wednesday" -> ScheduledDay.WED
                        "thursday" -> ScheduledDay.THUR
                        else -> ScheduledDay.FRI
                    }
                )
            }
        }

        // The cast throws ClassCastException unless the context passed in is a LifecycleOwner, and
        // observation ends with that owner's lifecycle.
        val lifeCycleOwner = context as LifecycleOwner
        holder.selectionObserver?.let { selectedItems.removeObserver(it) } // the row may have shown another item
        // The current selection is sent as soon as the owner is active, so a row bound while "c2"
        // is in the list shows a blue stroke at once.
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
    class TimetableViewHolder(val binding: TimetableListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the observer tied to the class last bound here, or null before the first bind.
         */
        var selectionObserver: Observer<ArrayList<String>>? = null

        fun bind(classDetails: ClassDetails) {
            binding.startToEnd.text = classDetails.classTime
            binding.timetableDetails.text = classDetails.classDetails
        }

        companion object {
            fun from(parent: ViewGroup): TimetableViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = TimetableListItemBinding.inflate(layoutInflater, parent, false)
                return TimetableViewHolder(binding)
            }
        }


    }

    companion object TimetableDiffCallback : DiffUtil.ItemCallback<ClassDetails>() {
        /**
         * Matching by id lets an edited class update in place instead of being removed and
         * inserted again.
         */
        override fun areItemsTheSame(oldItem: ClassDetails, newItem: ClassDetails): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ClassDetails, newItem: ClassDetails): Boolean {
            return oldItem == newItem
        }

    }
}
