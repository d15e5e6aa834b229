package com.teltevik.classboard.ui.timetable

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the host activity's view model store so view models are shared across fragments.
class TimetableFragmentActivityStoreProducer(
    internal val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * This throws when detached. The store belongs to the activity and outlives this fragment.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
