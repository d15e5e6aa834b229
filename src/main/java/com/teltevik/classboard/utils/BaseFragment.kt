/*
 * Fragment base whose showNavBar flag starts false, so the navigation bar is hidden by default.
 */
package com.teltevik.classboard.utils

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment(), BottomNavFragment {
    override var showNavBar: Boolean = false
}
