package com.teltevik.classboard.ui.timetable

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the host activity's default view model factory.
class TimetableFragmentActivityFactoryProducer(
    internal val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity() throws unless the fragment is attached, so call this only while attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
