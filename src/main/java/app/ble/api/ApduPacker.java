/*
 * Converts between a list of hex APDU strings and one TLV byte stream, and back. pack turns the
 * first count strings into tagged records. parse walks a hex reply record by record and files each
 * value under its tag. Neither method keeps state. Both reject malformed input with null or false
 * instead of throwing.
 */
package app.ble.api;

import com.genvict.ble.sdk.utils.Utils;

import java.io.ByteArrayOutputStream;

/**
 * APDU TLV 打包/解析：第 i 条（从 1 起）的标签为 i，长度按 BER（<0x80 一字节，0x81 nn，0x82 nnnn）。
 */
public class ApduPacker {

    /**
     * 打包前 count 条 hex 文本；无数据或非 hex 时返回 null
     */
    public static byte[] pack(int count, String[] apdus) {
        // Each record is appended in order, so tags come out as 1, 2, …, count.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (int i = 0; i < count; i++) {
                // A null string or one with an odd number of hex digits ends packing with null,
                // and no partial stream is returned.
                if (apdus[i] == null || apdus[i].length() % 2 != 0) return null;
                byte[] value = Utils.hexToBin(apdus[i]);
                out.write(i + 1);
                // Example lengths: 2 bytes give 01 02 for tag 1; 200 bytes give 0x81 C8; 300 bytes
                // give 0x82 01 2C. Here write(int) keeps only the low byte.
                if (value.length < 0x80) {
                    out.write(value.length);
                } else if (value.length < 0x100) {
                    out.write(0x81);
                    out.write(value.length);
                } else {
                    out.write(0x82);
                    // The shift sends the high byte first; for 300 that byte is 0x01, and the next
                    // write sends 0x2C.
                    out.write(value.length >> 8);
                    out.write(value.length);
                }
                out.write(value, 0, value.length);
            }
        } catch (NumberFormatException e) {
            // Non-hex digits make hexToBin throw, and the caller then gets null instead of the
            // exception.
            return null;
        }
        return out.toByteArray();
    }

    /**
     * 解析响应 TLV（hex 文本）到 out：标签 i 的值写入 out[i-1]，未出现的位置置 null
     */
    public static boolean parse(String hex, int count, String[] out) {
        // Slots are cleared first, so any tag missing from the reply leaves its slot null.
        for (int i = 0; i < count; i++) {
            out[i] = null;
        }
        byte[] b;
        try {
            b = Utils.hexToBin(hex);
        } catch (NumberFormatException e) {
            return false;
        }
        int i = 0;
        while (i < b.length) {
            int tag = b[i] & 0xFF;
            // A tag must lie in 1..count and be followed by at least a length byte; otherwise the
            // whole reply is refused.
            if (tag < 1 || tag > count || i + 1 >= b.length) return false;
            int len = b[i + 1] & 0xFF;
            i += 2;
            // 0x81 or 0x82 means one or two more length bytes follow (k = len − 0x80). Any other
            // first length byte at 0x80 or above is refused.
            if (len == 0x81 || len == 0x82) {
                int k = len - 0x80;
                if (i + k > b.length) return false;
                len = k == 1 ? b[i] & 0xFF : (b[i] & 0xFF) << 8 | (b[i + 1] & 0xFF);
                i += k;
            } else if (len > 0x7F) {
                return false;
            }
            // Example: reply "01029000" gives tag 1, length 2, and "9000" in out[0]. If a tag
            // repeats, the later value overwrites the earlier one.
            if (i + len > b.length) return false;
            out[tag - 1] = Utils.binToHex(b, i, len);
            i += len;
        }
        // Reaching the end of the bytes exactly is success; an input with no bytes returns true
        // with every slot null.
        return true;
    }
}
