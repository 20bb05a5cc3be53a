/*
 * Pairs each task kind with its integer code; the codes are not contiguous.
 */
package com.elbeza.common.config

enum class TaskState(val taskCode: Int) {
    COMPLETE_INFO(1),
    COMPLETE_ALBUM(2),
    COMPLETE_VIDEO(10),
    COMPLETE_AUDIO_SIGN(13)
}
