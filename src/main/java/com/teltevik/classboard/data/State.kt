/*
 * Lists three states an operation can be in: loading, success or error.
 */
package com.teltevik.classboard.data

enum class State {
    LOADING,
    SUCCESS,
    ERROR
}
