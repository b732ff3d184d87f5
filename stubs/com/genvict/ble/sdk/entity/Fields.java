// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.entity;

import com.genvict.ble.sdk.utils.Utils;

/**
 * Part of the Genvict BLE SDK stand-in: field cutting for the entity parsers.
 */
class Fields {

    /**
     * len bytes from byte offset off of the hex text, as hex; "" past its end.
     */
    static String cut(String hex, int off, int len) {
        if (hex == null || hex.length() < 2 * off) return "";
        return hex.substring(2 * off, Math.min(hex.length(), 2 * (off + len)));
    }

    /**
     * The same field decoded as GBK text.
     */
    static String text(String hex, int off, int len) {
        return Utils.hexToStr(cut(hex, off, len));
    }
}
