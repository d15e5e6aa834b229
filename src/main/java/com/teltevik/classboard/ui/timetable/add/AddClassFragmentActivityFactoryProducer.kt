/*
 * Lazily supplies the host activity's default ViewModel factory as a no-argument function.
 */
package com.teltevik.classboard.ui.timetable.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddClassFragmentActivityFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so call invoke
     * only after attachment.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
