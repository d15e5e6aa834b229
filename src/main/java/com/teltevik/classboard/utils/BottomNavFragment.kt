/*
 * Contract for fragments that expose a mutable flag for showing the navigation bar.
 */
package com.teltevik.classboard.utils

interface BottomNavFragment {
    var showNavBar: Boolean
}
