/*
 * Groups a post can belong to when PostItemClickListener reports it.
 */
package com.teltevik.classboard.adapters

enum class PostSelectionType {
    PINNED, OTHERS
}
