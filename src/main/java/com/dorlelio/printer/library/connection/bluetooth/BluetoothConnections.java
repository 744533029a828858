package com.dorlelio.printer.library.connection.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Set;

/**
 * The devices paired with this phone, as printer connections.
 */
@SuppressLint("MissingPermission")
public class BluetoothConnections {

    /**
     * @return one connection per paired device, or null when there is no adapter or it is off
     */
    public BluetoothConnection[] getList() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Null means there is no usable adapter; an empty array means the adapter is on but
        // nothing is paired.
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        if (devices == null) {
            return null;
        }
        BluetoothConnection[] list = new BluetoothConnection[devices.size()];
        int i = 0;
        for (BluetoothDevice device : devices) {
            // The order follows the set's iteration and may change between calls.
            list[i++] = new BluetoothConnection(device);
        }
        return list;
    }
}
