/*
 * Finds the first printer-class interface of a USB device and its first bulk OUT endpoint, claims
 * that interface, and wraps bulk transfers in an OutputStream that DeviceConnection.send() writes
 * to. printerInterface() is also used by UsbPrintersConnections to pick devices. disconnect()
 * releases the interface, closes the device connection and drops unsent bytes.
 */
package com.dorlelio.printer.library.connection.usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.dorlelio.printer.library.connection.DeviceConnection;
import com.dorlelio.printer.library.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * USB printer: bulk OUT endpoint of the device's printer-class interface.
 * The app must hold the USB permission for the device (UsbManager.requestPermission).
 */
public class UsbConnection extends DeviceConnection {
    private static final int TRANSFER_TIMEOUT_MS = 5000;
    /**
     * Largest slice given to one bulkTransfer call: a 40000-byte buffer goes out as 16384, 16384
     * and 7232 bytes.
     */
    private static final int MAX_TRANSFER = 16384;

    private final UsbManager usbManager;
    private final UsbDevice device;
    private UsbDeviceConnection usbDeviceConnection;
    private UsbInterface usbInterface;

    public UsbConnection(UsbManager usbManager, UsbDevice device) {
        this.usbManager = usbManager;
        this.device = device;
    }

    public UsbDevice getDevice() {
        return this.device;
    }

    /**
     * @return the first printer-class interface of the device, or null
     */
    static UsbInterface printerInterface(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                return usbInterface;
            }
        }
        return null;
    }

    @Override
    public UsbConnection connect() throws EscPosConnectionException {
        if (this.isConnected()) {
            return this;
        }
        if (this.device == null) {
            throw new EscPosConnectionException("USB device is not connected.");
        }
        UsbInterface printerInterface = printerInterface(this.device);
        UsbEndpoint endpoint = null;
        // The loop condition also covers a device with no printer interface: endpoint stays null
        // and the exception below is thrown.
        for (int i = 0; printerInterface != null && i < printerInterface.getEndpointCount(); i++) {
            UsbEndpoint e = printerInterface.getEndpoint(i);
            if (e.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && e.getDirection() == UsbConstants.USB_DIR_OUT) {
                endpoint = e;
                break;
            }
        }
        if (endpoint == null) {
            throw new EscPosConnectionException("Unable to find a printer bulk OUT endpoint on the USB device.");
        }
        UsbDeviceConnection connection = this.usbManager.openDevice(this.device);
        // Claiming with force true detaches a kernel driver bound to the interface; if the claim
        // fails, the opened connection is closed before throwing.
        if (connection == null || !connection.claimInterface(printerInterface, true)) {
            if (connection != null) {
                connection.close();
            }
            throw new EscPosConnectionException("Unable to open the USB device.");
        }
        this.usbDeviceConnection = connection;
        this.usbInterface = printerInterface;
        // Final copy the anonymous stream can capture; the stream uses these locals, not the
        // fields.
        final UsbEndpoint out = endpoint;
        this.outputStream = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                // Single bytes go through the chunked path below.
                this.write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                while (len > 0) {
                    // bulkTransfer returns the count actually sent, so off and len advance by that
                    // count and the loop sends the rest; a negative result ends the write with
                    // IOException, which send() turns into EscPosConnectionException.
                    int sent = connection.bulkTransfer(out, b, off, Math.min(len, MAX_TRANSFER), TRANSFER_TIMEOUT_MS);
                    if (sent < 0) {
                        throw new IOException("USB bulk transfer failed.");
                    }
                    off += sent;
                    len -= sent;
                }
            }
        };
        return this;
    }

    @Override
    public UsbConnection disconnect() {
        this.data.reset();
        if (this.usbDeviceConnection != null) {
            // The interface is released before the connection closes, the reverse of the order in
            // connect().
            this.usbDeviceConnection.releaseInterface(this.usbInterface);
            this.usbDeviceConnection.close();
            this.usbDeviceConnection = null;
            this.usbInterface = null;
        }
        this.outputStream = null;
        return this;
    }
}
