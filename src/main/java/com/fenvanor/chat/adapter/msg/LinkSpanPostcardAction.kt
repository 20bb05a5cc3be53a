/*
 * A private singleton Postcard callback whose invoke forwards to an empty method, leaving the
 * postcard untouched.
 */
package com.fenvanor.chat.adapter.msg

import com.alibaba.android.arouter.facade.Postcard

private object LinkSpanPostcardAction : (Postcard) -> Unit {

    private fun applyPostcard(postcard: Postcard) {
    }

    override fun invoke(p1: Postcard) {
        applyPostcard(p1)
    }
}
