package com.teltevik.classboard.ui.board

import android.view.View
import com.teltevik.classboard.databinding.FragmentBoardBinding

internal object BoardFragmentBindingClosure2 : (View) -> FragmentBoardBinding {
    override fun invoke(p0: View): FragmentBoardBinding = FragmentBoardBinding.bind(p0)
}
