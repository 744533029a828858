/*
 * After a kpermissions request finishes, this listener fills a shared reference with printer
 * devices built from the Bluetooth connection list when every permission is granted, and otherwise
 * shows a short toast. In both cases it unregisters itself from the request.
 */
package com.dorlelio.slash.menu.common.manager.printer

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dorlelio.printer.library.connection.bluetooth.BluetoothConnections
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.request.PermissionRequest
import kotlin.jvm.internal.Ref

class BluetoothPermissionListener(
    private val request: PermissionRequest, private val ref: Ref.ObjectRef<List<PrinterDevice>>,
    private val fragment: Fragment
):
    PermissionRequest.Listener {
    override fun onPermissionsResult(result: List<PermissionStatus>) {
        if (result.allGranted()) {
            val bluetoothList = BluetoothConnections().list
            // Null connections and connections without a device are skipped, and a null list
            // becomes an empty list, so the ref never ends up null here.
            ref.element = bluetoothList?.mapNotNull { bluetoothConnection ->
                bluetoothConnection?.device?.let { PrinterDevice(it) }
            }?.toMutableList() ?: arrayListOf()
        } else {
            Toast.makeText(fragment.requireContext(), "some permission is denied.", Toast.LENGTH_SHORT).show()
        }
        // Removing the listener stops a later result on the same request from overwriting the ref
        // or showing the toast again.
        request.removeListener(this)
    }
}
