/*
 * Opens an RFCOMM socket to one Bluetooth device and hands its output stream to DeviceConnection,
 * whose buffered bytes reach the printer on send(). isConnected() follows outputStream, so
 * connect() returns at once while a stream is set. disconnect() empties the buffer, closes the
 * socket and clears the stream, so a later connect() opens a new socket.
 */
package com.dorlelio.printer.library.connection.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.dorlelio.printer.library.connection.DeviceConnection;
import com.dorlelio.printer.library.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.util.UUID;

/**
 * Bluetooth printer: an RFCOMM socket on the Serial Port Profile.
 */
@SuppressLint("MissingPermission")
public class BluetoothConnection extends DeviceConnection {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final BluetoothDevice device;
    private BluetoothSocket socket;

    public BluetoothConnection(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return this.device;
    }

    @Override
    public BluetoothConnection connect() throws EscPosConnectionException {
        // A stream already set means connected, so a second call keeps the open socket instead of
        // opening another.
        if (this.isConnected()) {
            return this;
        }
        if (this.device == null) {
            throw new EscPosConnectionException("Bluetooth device is not connected.");
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // discovery slows the connection down
            adapter.cancelDiscovery();
        }
        try {
            this.socket = this.device.createRfcommSocketToServiceRecord(SPP_UUID);
            this.socket.connect();
            this.outputStream = this.socket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
            // Closes any half-open socket and clears the stream and buffer, so isConnected() stays
            // false after the failure.
            this.disconnect();
            throw new EscPosConnectionException("Unable to connect to bluetooth device.");
        }
        return this;
    }

    @Override
    public BluetoothConnection disconnect() {
        // Bytes written but not yet sent are dropped here and never reach the printer on a later
        // connection.
        this.data.reset();
        if (this.socket != null) {
            try {
                this.socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.socket = null;
        }
        this.outputStream = null;
        return this;
    }
}
