/*
 * Gives a fragment its host activity's default ViewModel factory as a callable, so requireActivity
 * throws if it is invoked before the fragment is attached.
 */
package com.teltevik.classboard.ui.timetable.exam

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddExamFragmentActivityFactoryProducer(private val fragment: Fragment) :
        () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
