/*
 * Wraps an already inflated board view in its generated binding; the layout's views must be
 * present.
 */
package com.teltevik.classboard.ui.board

import android.view.View
import com.teltevik.classboard.databinding.FragmentBoardBinding

internal object BoardFragmentBindingFactory : (View) -> FragmentBoardBinding {
    override fun invoke(view: View): FragmentBoardBinding = FragmentBoardBinding.bind(view)
}
