// Stand-in for the Genvict OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.obusdk.manage;

/**
 * Stand-in for the Genvict OBU SDK's byte helpers (com.genvict.obusdk.manage.MyUtil).
 */
public class MyUtil {

    /**
     * The first len bytes as an unsigned big-endian number ("40" as one byte gives 64).
     */
    public static int bytesToInt(byte[] b, int len) {
        int v = 0;
        for (int i = 0; i < len && i < b.length; i++) {
            v = v << 8 | (b[i] & 0xFF);
        }
        return v;
    }

    /**
     * Hex text (either case; spaces ignored) to bytes; a trailing odd digit is dropped.
     */
    public static byte[] hexToBin(String hex) {
        if (hex == null) return new byte[0];
        hex = hex.replace(" ", "");
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    /**
     * len bytes from offset as upper-case hex.
     */
    public static String binToHex(byte[] b, int offset, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = offset; i < offset + len; i++) {
            sb.append(String.format("%02X", b[i] & 0xFF));
        }
        return sb.toString();
    }
}
