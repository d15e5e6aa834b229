/*
 * Holds selection UI state as LiveData: whether selection mode is on, plus four separate lists of
 * selected strings for resources, class details, exam timetable entries and posts. Each
 * addOrRemove call toggles a string in its list and posts that same list object back. Each clear
 * call posts a new empty list. A forever observer set up at construction mirrors selectionState
 * into a private multiple-selection flag. All writes use postValue, so observers see changes later
 * on the main thread, and a value read right after a post may still show the older value.
 */
package com.teltevik.classboard.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList

class StateManager {

    val selectionState: LiveData<SelectionState>
        get() = _selectionState
    /**
     * Starts in normal view, so selection mode is off until a caller switches it.
     */
    private val _selectionState =
        MutableLiveData(SelectionState.NORMAL_VIEW_STATE)

    val selectedResources: LiveData<ArrayList<String>>
        get() = _selectedResources
    /**
     * Null until the first toggle or clear, and the public getter exposes it read-only.
     */
    private val _selectedResources = MutableLiveData<ArrayList<String>>()

    val selectedClassDetails: LiveData<ArrayList<String>>
        get() = _selectedClassDetails
    private val _selectedClassDetails = MutableLiveData<ArrayList<String>>()

    val selectedExamTimetableDetails: LiveData<ArrayList<String>>
        get() = _selectedExamTimetableDetails
    private val _selectedExamTimetableDetails = MutableLiveData<ArrayList<String>>()

    val selectedPosts: LiveData<ArrayList<String>>
        get() = _selectedPosts
    private val _selectedPosts = MutableLiveData<ArrayList<String>>()

    private val _multipleSelectionEnabled = MutableLiveData<Boolean>()

    init {
        // Never removed, so it lives as long as the manager. Because a value is already set, it
        // fires at once and posts false.
        selectionState.observeForever {

            if(it == SelectionState.SELECTION_STATE){
                _multipleSelectionEnabled.postValue(true)
            }else{
                _multipleSelectionEnabled.postValue(false)
            }
        }
    }

    /**
     * Compared against value, so a state that was posted but not yet dispatched is not seen here.
     */
    fun setSelectionState(state: SelectionState) {
        // Posting an unchanged normal state would start the board's clear-posts / normal-state observers over and over;
        // a selection state is posted again so that its observers update the counter
        if (_selectionState.value != state || state == SelectionState.SELECTION_STATE) _selectionState.postValue(state)
    }

    fun addOrRemoveSelectedResource(item: String) {
        // Falls back to a new list if nothing was posted yet. Otherwise it changes in place the
        // list that observers already hold.
        val existingList = _selectedResources.value ?: ArrayList()
        // Toggle: item a in [a, b] gives [b], and item c gives [a, b, c].
        if (!existingList.contains(item)) {
            existingList.add(item)
        } else {
            existingList.remove(item)
        }
        // Posting the same list object still notifies observers.
        _selectedResources.postValue(existingList)
    }

    fun clearSelectedResources() {
        // Replaced with a new list rather than cleared, so a list that observers received earlier
        // is left unchanged.
        _selectedResources.postValue(ArrayList())
    }

    /**
     * Same toggle as for resources, applied to the class-details list.
     */
    fun addOrRemoveSelectedClassDetails(item: String) {
        val existingList = _selectedClassDetails.value ?: ArrayList()
        if (!existingList.contains(item)) {
            existingList.add(item)
        } else {
            existingList.remove(item)
        }
        _selectedClassDetails.postValue(existingList)
    }

    fun clearSelectedClassDetails() {
        _selectedClassDetails.postValue(ArrayList())
    }

    /**
     * Same toggle, applied to the posts list.
     */
    fun addOrRemoveSelectedPost(item: String) {
        val existingList = _selectedPosts.value ?: ArrayList()
        if (!existingList.contains(item)) {
            existingList.add(item)
        } else {
            existingList.remove(item)
        }
        _selectedPosts.postValue(existingList)
    }

    fun clearSelectedPosts() {
        _selectedPosts.postValue(ArrayList())
    }

    /**
     * Same toggle, applied to the exam timetable list.
     */
    fun addOrRemoveSelectedExam(item: String) {
        val existingList = _selectedExamTimetableDetails.value ?: ArrayList()
        if (!existingList.contains(item)) {
            existingList.add(item)
        } else {
            existingList.remove(item)
        }
        _selectedExamTimetableDetails.postValue(existingList)
    }

    fun clearSelectedExam() {
        _selectedExamTimetableDetails.postValue(ArrayList())
    }
}
