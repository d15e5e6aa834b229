package com.teltevik.classboard.ui.resources

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ResourcesFragmentActivityFactoryProducer(private val thisActivityViewModels:Fragment):()->ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory =thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
