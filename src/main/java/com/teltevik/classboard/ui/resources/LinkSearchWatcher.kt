/*
 * Filters the fragment's list of resource links whenever the search text changes, doing all work
 * only after each edit. Each pass stores the matching links in the shared atomic reference. It
 * then either shows the no-result view or hands the matches to the fragment's adapter. Clearing
 * the text restores the full list.
 */
package com.teltevik.classboard.ui.resources

import android.text.Editable
import android.text.TextWatcher
import com.teltevik.classboard.data.domain.ClassLinks
import com.teltevik.classboard.utils.setGone
import com.teltevik.classboard.utils.setVisible
import java.util.concurrent.atomic.AtomicReference

class LinkSearchWatcher(private val filteredList:AtomicReference<List<ClassLinks>?>,
                                         private val listOfResources: List<ClassLinks>,private val fragment:ResourcesFragment):TextWatcher{
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()){
            val query=s.toString()
            // Matches titles containing the query as typed, upper-cased or lower-cased
            filteredList.set(listOfResources.filter { it.linkTitle.startsWith(query) || it.linkTitle.contains(query)||it.linkTitle.contains(query.uppercase())|| it.linkTitle.contains(query.lowercase())})
            // An empty result hides the list without submitting anything, so the adapter keeps its
            // previous items behind the no-result view.
            if (filteredList.get()!!.isEmpty()){
                fragment.binding.apply {
                    linkRecyclerView.apply {
                        setGone()
                    }
                    noResult.apply {
                        setVisible()
                    }
                }
            }else{
                fragment.binding.apply {
                    noResult.apply {
                        setGone()
                    }
                    linkRecyclerView.apply {
                        setVisible()
                    }
                }
                fragment.adapter.submitList(filteredList.get())
            }
        }else{
            // An empty query undoes any earlier no-result state and resubmits the unfiltered list.
            fragment.binding.apply {
                noResult.apply {
                    setGone()
                }
                linkRecyclerView.apply {
                    setVisible()
                }
            }
            fragment.adapter.submitList(listOfResources)
        }
    }
}
