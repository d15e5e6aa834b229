/*
 * Returns the host activity's view model store, so view models kept there outlive the fragment.
 */
package com.teltevik.classboard.ui.resources

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ResourcesFragmentActivityStoreProducer(private val fragment:Fragment):()->ViewModelStore{
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
