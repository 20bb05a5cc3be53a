/*
 * Single-method interface that maps a page position to the fragment shown there.
 */
package com.fenvanor.gifts.adapter

import androidx.fragment.app.Fragment

fun interface FragmentFactory {
    fun fragmentAt(position: Int): Fragment
}
