/*
 * Turns an already inflated fragment view into its generated binding, and fails if the expected
 * views are missing.
 */
package com.teltevik.classboard.ui.resources

import android.view.View
import com.teltevik.classboard.databinding.FragmentResourcesBinding

internal object ResourcesFragmentBindingFactory:(View)->FragmentResourcesBinding{
    override fun invoke(view: View): FragmentResourcesBinding = FragmentResourcesBinding.bind(view)
}
