/*
 * Finds the device's IPv4 address by walking the network interfaces. It skips interfaces that are
 * down or loopback and returns the first IPv4, non-loopback address it meets. Any exception is
 * printed, and the method then falls back to the empty string.
 */
package cn.pririrex.www.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class IpAdressUtils {

    /**
     * The IPv4 address the device is reached at on its active network, "" when it has none.
     */
    public static String getNetIp() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces may return null when the device has no interfaces. The guard
            // treats that as no address.
            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        // The result follows enumeration order, so with two active interfaces, say
                        // Wi-Fi and mobile, whichever is listed first wins.
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
