package com.teltevik.classboard.ui.resources

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ResourcesFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val thisActivityViewModels:Fragment):()->ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory =thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
