package com.teltevik.classboard.ui.timetable

import android.view.View
import com.teltevik.classboard.databinding.FragmentTimetableBinding

// Binds the fragment's root view to its generated view binding.
internal object TimetableFragmentBindingFactory : (View) -> FragmentTimetableBinding {
    /**
     * The view must come from the timetable layout; bind fails when a required child view is
     * missing.
     */
    override fun invoke(view: View): FragmentTimetableBinding = FragmentTimetableBinding.bind(view)
}
