package com.dorlelio.printer.library.connection.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/**
 * USB printers plugged into this device.
 */
public class UsbPrintersConnections {

    /**
     * @return a connection to the first plugged-in device that has a printer interface, or null
     */
    public static UsbConnection selectFirstConnected(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            return null;
        }
        // Returns the first match only. Permission is not checked here, and connect() fails
        // without it.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (UsbConnection.printerInterface(device) != null) {
                return new UsbConnection(usbManager, device);
            }
        }
        return null;
    }
}
