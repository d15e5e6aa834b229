/*
 * Represents an outcome as Success with data, Error with a message string, or Loading.
 */
package com.teltevik.classboard.data

sealed class NetworkResult<out R> {
    data class Success<T>(val data : T) : NetworkResult<T>()

    data class Error(val exception : String) : NetworkResult<Nothing>()

    /**
     * Nothing plus covariant R lets Error and Loading stand in for any NetworkResult type.
     */
    object Loading : NetworkResult<Nothing>()

    override fun toString() : String {
        return when(this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is Loading -> "Loading"
        }
    }
}
