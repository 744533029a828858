// Stand-in for the AndroidNetworkTools library (com.stealthcopter.networktools): a device found on the subnet.
package com.stealthcopter.networktools.subnet;

import java.net.InetAddress;

public class Device {
    public String ip;
    /** from this machine's ARP table (/proc/net/arp); null when not listed */
    public String mac;

    public Device(InetAddress ip) {
        this.ip = ip.getHostAddress();
    }
}
