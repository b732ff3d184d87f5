package com.evsavex.etc.app.utils;

/**
 * Byte conversions for the card and OBU beans.
 */
public class ByteUtil {

    /**
     * Hex text (either case), two digits a byte, to bytes.
     */
    public static byte[] hexToBin(String hex) {
        byte[] bin = new byte[hex.length() / 2];
        for (int i = 0; i < bin.length; i++) {
            bin[i] = (byte) (Character.digit(hex.charAt(2 * i), 16) << 4 | Character.digit(hex.charAt(2 * i + 1), 16));
        }
        return bin;
    }

    /**
     * The first count bytes as an unsigned big-endian number.
     */
    public static int bigBytesToInt(byte[] bin, int count) {
        int value = 0;
        for (int i = 0; i < count && i < bin.length; i++) {
            value = value << 8 | (bin[i] & 0xFF);
        }
        return value;
    }
}
