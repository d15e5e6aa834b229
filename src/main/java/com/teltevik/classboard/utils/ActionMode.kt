/*
 * Two constants that tell an edit action apart from a normal save.
 */
package com.teltevik.classboard.utils

enum class ActionMode {
    EDIT,
    NORMAL_SAVE
}
