// Stand-in for the AndroidNetworkTools library (com.stealthcopter.networktools): TCP port scan of one host with plain Java sockets.
package com.stealthcopter.networktools;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

public class PortScan {
    private final String address;
    private final ArrayList<Integer> ports = new ArrayList<>();
    private int timeOutMillis = 1000;

    public interface PortListener {
        void onResult(int portNo, boolean open);

        void onFinished(ArrayList<Integer> openPorts);
    }

    private PortScan(String address) {
        this.address = address;
    }

    public static PortScan onAddress(String address) {
        return new PortScan(address);
    }

    /**
     * Takes any value; the library rejects a negative timeout with an IllegalArgumentException.
     */
    public PortScan setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    /** TCP connect scan (the only method of this stand-in) */
    public PortScan setMethodTCP() {
        return this;
    }

    /**
     * Takes any int; the library rejects a port outside 1–65535 with an IllegalArgumentException.
     */
    public PortScan setPort(int port) {
        ports.clear();
        ports.add(port);
        return this;
    }

    /** scans on a background thread; listener calls come from that thread */
    public PortScan doScan(PortListener listener) {
        Thread scan = new Thread(() -> {
            ArrayList<Integer> openPorts = new ArrayList<>();
            for (int port : ports) {
                boolean open;
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(address, port), timeOutMillis);
                    open = true;
                } catch (IOException e) {
                    open = false;
                }
                if (open) {
                    openPorts.add(port);
                }
                listener.onResult(port, open);
            }
            listener.onFinished(openPorts);
        }, "port-scan-" + address);
        scan.setDaemon(true);
        scan.start();
        return this;
    }
}
