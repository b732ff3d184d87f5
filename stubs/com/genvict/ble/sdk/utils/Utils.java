// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.utils;

import java.nio.charset.Charset;

/**
 * Stand-in for the Genvict BLE SDK's byte helpers (com.genvict.ble.sdk.utils.Utils).
 */
public class Utils {

    /**
     * Hex text (either case) to bytes; a trailing odd digit is dropped.
     */
    public static byte[] hexToBin(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    /**
     * len bytes from off as upper-case hex.
     */
    public static String binToHex(byte[] b, int off, int len) {
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = off; i < off + len; i++) {
            sb.append(String.format("%02X", b[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Hex text to the characters its bytes encode (ASCII/GBK), trailing NUL bytes dropped.
     */
    public static String hexToStr(String hex) {
        byte[] b = hexToBin(hex);
        int n = b.length;
        while (n > 0 && b[n - 1] == 0) n--;
        return new String(b, 0, n, Charset.forName("GBK"));
    }

    /**
     * A copy of len bytes from start.
     */
    public static byte[] interceptArray(byte[] b, int start, int len) {
        byte[] out = new byte[len];
        System.arraycopy(b, start, out, 0, len);
        return out;
    }

    /**
     * The value as upper-case hex with an even number of digits (0x6A82 gives "6A82").
     */
    public static String intToHex(int value) {
        String s = Integer.toHexString(value).toUpperCase();
        return s.length() % 2 == 0 ? s : "0" + s;
    }

    /**
     * Big-endian unsigned bytes to int ("00000064" gives 100).
     */
    public static int bigBytesToInt(byte[] b) {
        int v = 0;
        for (byte x : b) {
            v = v << 8 | (x & 0xFF);
        }
        return v;
    }

    /**
     * The int as 4 bytes, low byte first.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }
}
