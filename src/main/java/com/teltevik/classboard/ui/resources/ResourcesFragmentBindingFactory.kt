package com.teltevik.classboard.ui.resources

import android.view.View
import com.teltevik.classboard.databinding.FragmentResourcesBinding

internal object ResourcesFragmentBindingClosure2:(View)->FragmentResourcesBinding{
    override fun invoke(p0: View): FragmentResourcesBinding = FragmentResourcesBinding.bind(p0)
}
