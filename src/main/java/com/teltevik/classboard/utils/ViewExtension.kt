/*
 * Shorthands for setting view visibility and for showing a long, fading, tinted Snackbar that can
 * be anchored above another view.
 */
package com.teltevik.classboard.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun showSnackBar(message: String, view: View, anchorView: View? = null, color: Int) {
    // The anchor is set only when one is given.
    if (anchorView != null) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(color)
            .setAnchorView(anchorView)
            .setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
            .show()
    } else
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(color)
            .setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
            .show()
}

/**
 * The receiver form compiles to the same JVM signature as the top-level function, so it needs a
 * distinct JVM name.
 */
@JvmName("showMessageSnackBar")
fun String.showSnackBar(view: View, anchorView: View? = null, color: Int) = showSnackBar(this, view, anchorView, color)
