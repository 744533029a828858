/*
 * Handles the outcome of a kpermissions request. If every requested permission is granted, it
 * opens the send-accepted dialog on the activity. Otherwise it shows a short toast saying
 * BLUETOOTH_CONNECT was denied.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import android.widget.Toast

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.request.PermissionRequest

class SendPermissionListener(
    private val request: PermissionRequest,
    private val activity: OrderDetailActivity
): PermissionRequest.Listener {
    override fun onPermissionsResult(result: List<PermissionStatus>) {
        if (result.allGranted()) {
            activity.showDialogSendAccepted()
        } else {
            // at least one permission is denied.
            Toast.makeText(activity, "BLUETOOTH_CONNECT permission is denied.", Toast.LENGTH_SHORT).show()
        }
        // The listener removes itself from the request after handling one result, so later results
        // of that request do not reach it.
        request.removeListener(this)
    }
}
