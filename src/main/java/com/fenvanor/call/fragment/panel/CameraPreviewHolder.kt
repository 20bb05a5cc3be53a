/*
 * Puts either a remote RTC view for uid or a local CameraTextureView into a container, and toggles
 * a separate view's visibility. The cameraActive flag makes attach and release run only once each
 * until the other is called.
 */
package com.fenvanor.call.fragment.panel

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.fenvanor.agora.view.CameraTextureView
import com.fenvanor.call.business.CallManager

class CameraPreviewHolder(
    private val context: Context,
    private var container: FrameLayout?,
    private var view: View?,
    private var useRemoteView: Boolean = false
) {
    private var cameraView: CameraTextureView? = null
    private var cameraActive = false
    /**
     * -1 means no uid has been set, and unsubscribe then does nothing.
     */
    private var uid: Long = -1

    init {
        setVisible(true)
    }

    fun reset() {
        setVisible(true)
        // Shows the view again before dropping any attached preview.
        release()
    }

    fun getContainer(): FrameLayout? {
        return container
    }

    fun isUseRemoteView(): Boolean {
        return useRemoteView
    }

    fun release() {
        if (!cameraActive) return
        // In the remote branch cameraView is null, so release only clears the container.
        cameraView?.clearSurfaceTextureListener()
        cameraView = null
        container?.removeAllViews()
        cameraActive = false
    }

    fun unsubscribe(subscribe: Boolean) {
        // Passes the uid to CallManager only when one is set and subscribe is true.
        if (uid != -1L &&subscribe){
            CallManager.getInstance().setRemoteUid(uid)
        }
    }

    /** Drops the view as release does, then hands the uid on as unsubscribe does. */
    fun detach(subscribe: Boolean) {
        release()
        unsubscribe(subscribe)
    }

    fun setUid(uid: Long) {
        this.uid = uid
    }

    fun attach() {
        if (cameraActive) return
        if (useRemoteView) {
            // Built from the current uid, so setUid must come before attach.
            val holder = CallManager.getInstance().createRtcView(context, uid, false)
            container?.removeAllViews()
            container?.addView(holder)
        } else {
            cameraView = CameraTextureView(context)
            container?.removeAllViews()
            container?.addView(cameraView)
        }
        cameraActive = true
    }

    fun setVisible(visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
