package com.elveto.cmsdkCore.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.elveto.cmsdkCore.configuration.Configuration;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Device state the SDK checks before it sends or records something: connectivity, local
 * addresses, location permission, and the offset of the device clock from an NTP server. The
 * context is Configuration.GLOBALCONTEXT; before Configuration.init every check answers false or
 * null.
 */
public class Utils {

    private static final String TAG = "Utils";

    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int NTP_TIMEOUT_MS = 5000;
    // Seconds from 1900-01-01 (NTP era) to 1970-01-01 (Unix epoch).
    private static final long NTP_TO_UNIX_SECONDS = 2208988800L;

    /**
     * Milliseconds to add to the device clock to get the NTP server's time; 0 until a fetch
     * succeeded.
     */
    private static volatile long ntpOffsetMillis;

    private Utils() {}

    private static NetworkInfo getActiveNetworkInfo() {
        Context context = Configuration.GLOBALCONTEXT;
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }

    public static boolean isDeviceOnline() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean is3GConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean checkCoarseLocationPermission() {
        Context context = Configuration.GLOBALCONTEXT;
        return context != null && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The first non-loopback IPv4 address of the device's interfaces, or null.
     */
    public static String getIpv4() {
        InetAddress address = findAddress(false);
        return address != null ? address.getHostAddress() : null;
    }

    /**
     * The first non-loopback IPv6 address of the device's interfaces, without its zone suffix, or
     * null.
     */
    public static String getLocalIpV6() {
        InetAddress address = findAddress(true);
        if (address == null) {
            return null;
        }
        String host = address.getHostAddress();
        int zone = host.indexOf('%');
        return zone < 0 ? host : host.substring(0, zone);
    }

    private static InetAddress findAddress(boolean ipv6) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    if (ipv6 ? address instanceof Inet6Address : address instanceof Inet4Address) {
                        return address;
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, "findAddress failed", e);
        }
        return null;
    }

    public static void logArray(String tag, String prefix, List<Long> items) {
        Logger.log(tag, prefix + (items != null ? items.toString() : "null"));
    }

    /**
     * Asks the NTP server of Configuration.getNtpHost() for its time on a background thread and
     * keeps the difference to the device clock. Does nothing without a host.
     */
    public static void getCurrentNtpTime() {
        final String host = Configuration.getNtpHost();
        if (TextUtils.isEmpty(host)) {
            Logger.log(TAG, "getCurrentNtpTime: no NTP host configured");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (DatagramSocket socket = new DatagramSocket()) {
                    socket.setSoTimeout(NTP_TIMEOUT_MS);
                    byte[] buffer = new byte[NTP_PACKET_SIZE];
                    // LI 0, version 3, mode 3 (client).
                    buffer[0] = 0x1B;
                    DatagramPacket request = new DatagramPacket(buffer, buffer.length,
                            InetAddress.getByName(host), NTP_PORT);
                    long requestTime = System.currentTimeMillis();
                    socket.send(request);
                    DatagramPacket response = new DatagramPacket(buffer, buffer.length);
                    socket.receive(response);
                    long responseTime = System.currentTimeMillis();
                    // Transmit timestamp of the server: seconds and fraction from byte 40.
                    long seconds = readUnsigned32(buffer, 40);
                    long fraction = readUnsigned32(buffer, 44);
                    long serverTime = (seconds - NTP_TO_UNIX_SECONDS) * 1000L + (fraction * 1000L >>> 32);
                    ntpOffsetMillis = serverTime - (requestTime + responseTime) / 2;
                    Logger.log(TAG, "getCurrentNtpTime: offset " + ntpOffsetMillis + " ms");
                } catch (Exception e) {
                    Logger.log(TAG, "getCurrentNtpTime failed", e);
                }
            }
        }, "cmsdk-ntp").start();
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xFFL) << 24) | ((buffer[offset + 1] & 0xFFL) << 16)
                | ((buffer[offset + 2] & 0xFFL) << 8) | (buffer[offset + 3] & 0xFFL);
    }
}
