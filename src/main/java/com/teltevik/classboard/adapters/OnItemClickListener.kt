/*
 * Tap callback carrying one id, which ResourcesAdapter calls for admins.
 */
package com.teltevik.classboard.adapters

interface OnItemClickListener {
    fun onItemClick(id:String)
}
