/*
 * Builds and checks the byte frames exchanged with the card device over Bluetooth. buildCommand
 * wraps TLV-packed APDU strings in a four-byte header, and buildSimpleCommand wraps a type byte
 * plus optional hex argument behind a fixed 0xA6 marker. On the return path, parseResponses first
 * calls checkResponse to verify the echoed command byte and status byte and to trim a header. It
 * then unpacks the TLV reply back into the caller's apdus array and checks and strips each status
 * word in place.
 */
package app.ble.card;

import android.text.TextUtils;
import android.util.Log;

import com.genvict.ble.sdk.manager.entity.GvApiResult;
import com.genvict.ble.sdk.utils.Logger;
import com.genvict.ble.sdk.utils.Utils;

import java.util.List;

import app.ble.api.ApduPacker;

/**
 * APDU 编解码
 */
public class ApduCodec {
    /**
     * 拼装蓝牙交互数据
     */
    public byte[] buildCommand(byte cmd, byte ins, String[] params) {
        // The TLV body comes from ApduPacker with one entry per params element; a null or empty
        // result makes the whole command null.
        byte[] tlv = ApduPacker.pack(params.length, params);
        if (tlv == null || tlv.length <= 0) {
            return null;
        }

        // The header is ins then cmd, then the TLV length as two bytes with the low byte first; a
        // 300-byte TLV (0x012C) gives buf[2]=0x2C and buf[3]=0x01.
        byte[] buf = new byte[tlv.length + 4];

        buf[0] = ins;
        buf[1] = cmd;
        buf[2] = (byte) (tlv.length & 0xFF);
        buf[3] = (byte) ((tlv.length >> 8) & 0xFF);

        System.arraycopy(tlv, 0, buf, 4, tlv.length);

        return buf;
    }

    /**
     * 构造简单命令
     */
    public byte[] buildSimpleCommand(byte type, String arg) {
        String str;

        // With no argument the payload is the single type byte, so type 0x05 gives hex "05" and a
        // one-byte body.
        if (TextUtils.isEmpty(arg)) {
            str = String.format("%02X", type);
        } else {
            str = String.format("%02X%s", type, arg);
        }

        byte[] bin = Utils.hexToBin(str);

        // The 0xA6 marker is followed by the body length with the low byte first, then the body,
        // so a one-byte body gives 0xA6 0x01 0x00 and the byte.
        byte[] buf = new byte[bin.length + 3];

        buf[0] = (byte) 0xA6;
        buf[1] = (byte) (bin.length & 0xFF);
        buf[2] = (byte) ((bin.length >> 8) & 0xFF);

        System.arraycopy(bin, 0, buf, 3, bin.length);

        return buf;
    }

    /**
     * 命令及响应格式检查
     *
     * @param cmd     命令码
     * @param data    响应数据
     * @param dataOffset data 有效数据起始偏移
     */
    public GvApiResult checkResponse(byte cmd, List<byte[]> data, int dataOffset) {
        // Only the first frame in the list is checked; byte 0 must echo cmd and byte 1 is a status
        // where any non-zero value is mapped, read unsigned, to a GvApiResult.
        if (data.get(0)[0] != cmd) {
            return GvApiResult.RECV_CMD_TYPE_ERROR;
        } else if (data.get(0)[1] != 0) {
            Logger.log(Log.ERROR, String.valueOf(data.get(0)[1]));
            return GvApiResult.valueOf(data.get(0)[1] & 0xFF);
        }

        // A dataOffset of 0, or one at or beyond the frame length, keeps the frame whole. Otherwise
        // the leading dataOffset bytes are dropped.
        if (dataOffset != 0 && dataOffset < data.get(0).length) {
            // 删除多余数据
            data.set(0, Utils.interceptArray(data.get(0), dataOffset, data.get(0).length - dataOffset));
        }

        return GvApiResult.SUCCESS;
    }

    /**
     * APDU 响应数据解析
     */
    public GvApiResult parseResponses(byte cmd, List<byte[]> rsps, String[] apdus, int dataOffset) {
        // 检查命令及响应格式
        GvApiResult ret = checkResponse(cmd, rsps, dataOffset);
        if (ret != GvApiResult.SUCCESS) {
            return ret;
        }

        // 解析响应TLV报文
        String str = Utils.binToHex(rsps.get(0), 0, rsps.get(0).length);

        // ApduPacker fills apdus in place, one hex response per slot; slots it leaves null are
        // skipped below.
        if (!ApduPacker.parse(str, apdus.length, apdus)) {
            return GvApiResult.TLV_DATA_PARSE_ERROR;
        }

        // sw1 sw2
        for (int i = 0; i < apdus.length; i++) {
            if (apdus[i] == null) {
                continue;
            }

            // The last four hex characters are SW1 SW2, combined as SW1<<8 | SW2, so a reply
            // ending in "9000" gives 0x9000.
            int sw = Utils.hexToBin(apdus[i].substring(apdus[i].length() - 4, apdus[i].length()))[0] << 8 & 0xff00 |
                    Utils.hexToBin(apdus[i].substring(apdus[i].length() - 4, apdus[i].length()))[1] & 0xff;

            if (sw != 0x9000) {
                // The status word becomes the code of COS_RSP_SW_ERROR, so a reply ending "6A82"
                // yields code 0x6A82.
                GvApiResult apiResult = GvApiResult.COS_RSP_SW_ERROR;
                apiResult.setCode(Integer.parseInt(Utils.intToHex(sw), 16));
                return apiResult;
            }

            // 去除sw1 sw2
            apdus[i] = apdus[i].substring(0, apdus[i].length() - 4);
        }
        return GvApiResult.SUCCESS;
    }
}
