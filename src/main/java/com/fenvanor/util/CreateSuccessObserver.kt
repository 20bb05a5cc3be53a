/*
 * Runs once on the "LiveDataOnCreateSuccess" bus event to continue the deferred openPictureChooser
 * flow as a permission request. It carries the chooser settings on to PermissionGrantCallback.
 */
package com.fenvanor.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.elbeza.common.BaseApplication
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.PermissionUtils

class CreateSuccessObserver(
    private val activity: FragmentActivity,
    private val mediaType: Int,
    private val maxCount: Int,
    private val displayCamera: Boolean,
    private val block: (ArrayList<String>?) -> Unit
) : Observer<Any> {
    override fun onChanged(o: Any) {
        // Unregisters itself before anything else, so a later event on the same key does not
        // request the permissions again.
        BusLiveDataRegistry
            .getInstance()
            .getLiveData<Any>("LiveDataOnCreateSuccess")
            .removeObserver(this)

        logDebug(
            "JurisdictionTAG",
            BaseApplication.getInstance().currentActivity!!.javaClass.simpleName
        )
        // On grant, the callback opens the gallery with these settings; on denial nothing happens
        // and block is not called.
        PermissionUtils.requestActivityPermissions(
            activity,
            PermissionGrantCallback(
                mediaType,
                activity,
                maxCount,
                displayCamera,
                block
            ),
            PERMISSIONS[0],
            PERMISSIONS[1],
            PERMISSIONS[2]
        )
    }
}
