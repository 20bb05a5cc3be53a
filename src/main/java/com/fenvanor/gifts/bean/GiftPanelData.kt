/*
 * Settings for a gift panel: optional host container, dialog mode and scene.
 */
package com.fenvanor.gifts.bean

import android.widget.FrameLayout

class GiftPanelData(var container: FrameLayout? = null) {
    var showInDialog: Boolean = false
    var scenes: GiftsScenes = GiftsScenes.CHAT
}
