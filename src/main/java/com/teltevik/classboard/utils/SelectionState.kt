/*
 * The two modes, normal viewing or item selection, that StateManager tracks.
 */
package com.teltevik.classboard.utils

enum class SelectionState {
    NORMAL_VIEW_STATE,
    SELECTION_STATE
}
