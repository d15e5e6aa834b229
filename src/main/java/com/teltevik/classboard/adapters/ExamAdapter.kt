/*
 * Shows exam entries in a RecyclerView, and lets DiffUtil work out row changes from each
 * ExamDetails id and its equality. Each bind fills the row's text and wires a row tap that reaches
 * the TimetableItemClickListener only for admins. It also attaches an observer to the shared
 * selectedItems LiveData, which outlines the card in blue while its id is selected. The holder
 * keeps its current observer, so a recycled row can drop the old one before it observes for the
 * new item.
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
import com.teltevik.classboard.data.domain.ExamDetails
import com.teltevik.classboard.databinding.ExamListItemBinding

class ExamAdapter(
    private val context: Context,
    private val isAdmin: Boolean,
    var selectedItems: LiveData<ArrayList<String>>,
    private val onItemClickListener: TimetableItemClickListener
) :
    ListAdapter<ExamDetails, ExamAdapter.ExamViewHolder>(ExamDiffUtilCallBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
        return ExamViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is set again on every bind, so the closure captures the item now at this
        // position; for non-admins the tap is consumed and nothing happens.
        holder.binding.parentLayout.setOnClickListener {
            if(isAdmin) {
                onItemClickListener.onExamItemClick(
                    item.id
                )
            }
        }

        // The cast throws ClassCastException unless the context given to the adapter is a
        // LifecycleOwner, and the observer stops when that owner's lifecycle is destroyed.
        val lifeCycleOwner = context as LifecycleOwner
        holder.selectionObserver?.let { selectedItems.removeObserver(it) } // the row may have shown another item
        // LiveData sends its current list to a new observer once the owner is active, so the
        // stroke is set right away; for example, a list holding "e1" makes row e1 blue and every
        // other row the default stroke.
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

    class ExamViewHolder(val binding: ExamListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the observer registered for the item last bound here, or null before the first
         * bind.
         */
        var selectionObserver: Observer<ArrayList<String>>? = null
        fun bind(examDetails: ExamDetails) {
            binding.examDetails.text = examDetails.examDetails
            binding.formattedTime.text = examDetails.examTime
            binding.formattedDate.text = examDetails.examDate
        }

        companion object {
            fun from(parent: ViewGroup): ExamViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ExamListItemBinding.inflate(layoutInflater, parent, false)
                return ExamViewHolder(binding)
            }
        }
    }


    companion object ExamDiffUtilCallBack : DiffUtil.ItemCallback<ExamDetails>() {
        /**
         * Rows with the same id count as the same item even when their text changes, and
         * areContentsTheSame then decides whether the row is rebound.
         */
        override fun areItemsTheSame(oldItem: ExamDetails, newItem: ExamDetails): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ExamDetails, newItem: ExamDetails): Boolean {
            return oldItem == newItem
        }

    }

}
