/*
 * Fragment base whose showNavBar flag starts true, unlike BaseFragment.
 */
package com.teltevik.classboard.utils

import androidx.fragment.app.Fragment

open class BottomNavTopLevelFragment : Fragment(), BottomNavFragment {
    override var showNavBar: Boolean = true
}
