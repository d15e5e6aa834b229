/*
 * Builds the navigation directions for the two actions leaving the resources screen: one to login
 * and one to adding a link.
 */
package com.teltevik.classboard.ui.resources

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevik.classboard.R

/**
 * The private constructor leaves only the companion functions; neither action carries arguments,
 * so each wraps just an action id.
 */
class ResourcesFragmentDirections private constructor() {
  companion object {
    fun actionResourcesFragmentToLoginFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resourcesFragment_to_loginFragment2)

    fun actionResourcesFragmentToAddLinkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resourcesFragment_to_addLinkFragment)
  }
}
