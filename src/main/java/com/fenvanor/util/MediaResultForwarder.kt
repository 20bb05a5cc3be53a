/*
 * Passes the picture selector's raw LocalMedia list, possibly null, straight to block; a cancel
 * calls nothing.
 */
package com.fenvanor.util

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class MediaResultForwarder(
    private val block: (ArrayList<LocalMedia>?) -> Unit
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(selectList: ArrayList<LocalMedia>?) {
        block(selectList)
    }

    override fun onCancel() { }
}
