/*
 * Callback that reports a post's id along with its selection group.
 */
package com.teltevik.classboard.adapters

interface PostItemClickListener {
    fun onClick(id: String, postSelectionType: PostSelectionType)
}
