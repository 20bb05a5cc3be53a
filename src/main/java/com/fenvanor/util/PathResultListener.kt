/*
 * Turns a gallery selection into file paths for block, using the same mapping openPictureChooser
 * applies inline.
 */
package com.fenvanor.util

import com.elbeza.common.utils.FileUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PathResultListener(private val block: (ArrayList<String>?) -> Unit) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(list1: ArrayList<LocalMedia>?) {
        // Null or empty results leave block uncalled, and so do cancels.
        if (list1 == null || list1.size <= 0) {
            return
        }
        val list: ArrayList<String> = ArrayList()
        for (media in list1) {
            val compressPath = media.compressPath
            // The compressed path wins over the real path; items with neither are dropped, and
            // block runs only if any path remains.
            if (FileUtils.existsOrAccessible(compressPath)) {
                list.add(compressPath)
            } else if (FileUtils.existsOrAccessible(media.realPath)) {
                list.add(media.realPath)
            }
        }
        if (list.size > 0) {
            block(list)
        }
    }

    override fun onCancel() {}
}
