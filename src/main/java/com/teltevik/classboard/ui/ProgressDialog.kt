/*
 * A full-screen dialog showing the progress_dialog layout. It cannot be dismissed by the user,
 * only by code.
 */
package com.teltevik.classboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.teltevik.classboard.R

class ProgressDialog : DialogFragment() {

    companion object {
        const val TAG = "ProgressDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        // Back presses and touches outside the dialog do not dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because DialogFragment adds the view itself.
        return inflater.inflate(R.layout.progress_dialog, container, false)
    }


}
