/*
 * Returns the host activity's default view model factory on each call, and throws if the fragment
 * has no activity.
 */
package com.teltevik.classboard.ui.resources

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ResourcesFragmentActivityFactoryProducer(private val fragment:Fragment):()->ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory =fragment.requireActivity().defaultViewModelProviderFactory
}
