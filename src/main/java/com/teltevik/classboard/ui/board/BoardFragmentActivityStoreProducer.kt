/*
 * Returns the host activity's ViewModelStore, so view models kept in it outlive this fragment;
 * call only while attached.
 */
package com.teltevik.classboard.ui.board

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BoardFragmentActivityStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
