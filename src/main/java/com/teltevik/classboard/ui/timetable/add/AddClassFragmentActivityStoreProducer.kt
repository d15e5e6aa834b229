/*
 * Lazily returns the host activity's ViewModelStore, so view models kept there live with the
 * activity, not the fragment.
 */
package com.teltevik.classboard.ui.timetable.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddClassFragmentActivityStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * This throws when the fragment has no activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
