// Stand-in for the AndroidNetworkTools library (com.stealthcopter.networktools): finds the hosts that answer on a /24 subnet, with plain Java (InetAddress.isReachable).
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.subnet.Device;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The "local address" is 127.0.0.1 unless the JVM property networktools.localAddress names
 * another IPv4 address: the machines that build and test this project reach only their
 * loopback range, so scanning a real network's /24 has to be asked for.
 */
public class SubnetDevices {
    public static final String LOCAL_ADDRESS_PROPERTY = "networktools.localAddress";
    private static final int THREADS = 32;
    private static final int TIMEOUT_MILLIS = 2500;

    private final String address;

    public interface OnSubnetDeviceFound {
        void onDeviceFound(Device device);

        void onFinished(ArrayList<Device> devicesFound);
    }

    private SubnetDevices(String address) {
        this.address = address;
    }

    public static SubnetDevices fromLocalAddress() {
        return new SubnetDevices(System.getProperty(LOCAL_ADDRESS_PROPERTY, "127.0.0.1"));
    }

    /** probes x.y.z.1 to x.y.z.254 on background threads; listener calls come from those threads */
    public SubnetDevices findDevices(OnSubnetDeviceFound listener) {
        Thread scan = new Thread(() -> {
            ArrayList<Device> found = new ArrayList<>();
            String prefix = address.substring(0, address.lastIndexOf('.') + 1);
            ExecutorService pool = Executors.newFixedThreadPool(THREADS);
            for (int i = 1; i < 255; i++) {
                String ip = prefix + i;
                pool.execute(() -> {
                    try {
                        InetAddress inetAddress = InetAddress.getByName(ip);
                        if (inetAddress.isReachable(TIMEOUT_MILLIS)) {
                            Device device = new Device(inetAddress);
                            device.mac = macFromArpTable(ip);
                            synchronized (found) {
                                found.add(device);
                            }
                            listener.onDeviceFound(device);
                        }
                    } catch (IOException e) {
                        // not reachable
                    }
                });
            }
            pool.shutdown();
            try {
                pool.awaitTermination(1, TimeUnit.MINUTES);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            synchronized (found) {
                listener.onFinished(new ArrayList<>(found));
            }
        }, "subnet-devices");
        scan.setDaemon(true);
        scan.start();
        return this;
    }

    private static String macFromArpTable(String ip) {
        try {
            // columns: IP address, HW type, Flags, HW address, Mask, Device
            for (String line : Files.readAllLines(Paths.get("/proc/net/arp"), StandardCharsets.UTF_8)) {
                String[] columns = line.trim().split("\\s+");
                if (columns.length >= 4 && columns[0].equals(ip) && !columns[3].equals("00:00:00:00:00:00")) {
                    return columns[3];
                }
            }
        } catch (IOException e) {
            // no ARP table here
        }
        return null;
    }
}
