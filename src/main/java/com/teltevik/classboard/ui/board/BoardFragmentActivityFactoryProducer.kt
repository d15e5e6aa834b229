/*
 * Supplies the host activity's default ViewModel factory, so view models created with it use the
 * activity's defaults.
 */
package com.teltevik.classboard.ui.board

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BoardFragmentActivityFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
