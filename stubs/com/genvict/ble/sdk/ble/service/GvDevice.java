// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.ble.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.genvict.ble.sdk.manager.entity.GvApiResult;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import obusim.ObuSim;

/**
 * Part of the Genvict BLE SDK stand-in: the link to the connected device (devices named GV_BT_WX… / GV…), simulated
 * by stubs/obusim, and the device's side of the frame protocol. Frames arrive in chunks and are answered with one
 * notification each:
 * <ul>
 * <li>A6 len(2, LE) cmd params… — simple command; answer cmd+0x10, status, len(1), data.</li>
 * <li>cmd params… (any other first byte, one write) — direct command; answered the same way.</li>
 * <li>A3 channel len(2, LE) TLV… — APDUs (tag i = APDU i) for channel 0 (card) or 2 (ESAM), run in order up to the
 * first status word other than 9000; answer B3, status, len(2, LE), TLV of the responses.</li>
 * <li>A5 0 len(2, LE) TLV(1 = tag, 2 = package) — stores a data package; answer B5, status, 00 00.</li>
 * </ul>
 * Simple/direct commands: C0 serial number (ASCII), C1 version id, C2 battery (percent), C3 card power-on,
 * CC firmware version (ASCII), CD card status (01 = present), A2 card UID. Status 0 = success, else the
 * GvApiResult device codes.
 */
final class GvDevice {

    static final String[] NAMES = {"GV_BT_WX", "GV"};
    private static ObuSim sim;
    private static BluetoothDevice device;
    private static final ByteArrayOutputStream frame = new ByteArrayOutputStream();
    private static final LinkedBlockingQueue<byte[]> answers = new LinkedBlockingQueue<>();
    private static final Map<String, byte[]> packages = new HashMap<>();

    private GvDevice() {
    }

    static synchronized BluetoothDevice connect(String address) {
        sim = ObuSim.connect(address, NAMES);
        device = sim == null ? null : BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        frame.reset();
        answers.clear();
        return device;
    }

    static synchronized GvApiResult write(byte[] chunk) {
        if (sim == null) return GvApiResult.NOT_CONNECTED;
        if (chunk == null || chunk.length == 0) return GvApiResult.SEND_DATA_INVALID;
        frame.write(chunk, 0, chunk.length);
        byte[] f = frame.toByteArray();
        int type = f[0] & 0xFF;
        int need;
        if (type == 0xA6) {
            if (f.length < 3) return GvApiResult.SUCCESS;
            need = 3 + le16(f, 1);
        } else if (type == 0xA3 || type == 0xA5) {
            if (f.length < 4) return GvApiResult.SUCCESS;
            need = 4 + le16(f, 2);
        } else {
            need = f.length;
        }
        if (f.length < need) return GvApiResult.SUCCESS;
        frame.reset();
        answers.add(process(f, need));
        return GvApiResult.SUCCESS;
    }

    /**
     * The next notification, or null after timeoutMs.
     */
    static byte[] read(long timeoutMs) {
        try {
            return answers.poll(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private static int le16(byte[] b, int off) {
        return (b[off] & 0xFF) | (b[off + 1] & 0xFF) << 8;
    }

    private static byte[] process(byte[] f, int n) {
        int type = f[0] & 0xFF;
        if (type == 0xA6) {
            return n < 4 ? simple(0xA6, 2, new byte[0]) : simple(f[3] & 0xFF, 0, copy(f, 4, n - 4));
        }
        if (type == 0xA3 || type == 0xA5) {
            List<byte[]> values = parseTlv(copy(f, 4, n - 4));
            if (values == null || values.isEmpty()) return framed(type + 0x10, 2, new byte[0]);
            if (type == 0xA5) {
                if (values.size() < 2) return framed(0xB5, 2, new byte[0]);
                packages.put(ObuSim.hex(values.get(0), 0, values.get(0).length), values.get(1));
                return framed(0xB5, 0, new byte[0]);
            }
            int channel = f[1] & 0xFF;
            if (channel != 0 && channel != 2) return framed(0xB3, 3, new byte[0]);
            ObuSim.Chip chip = channel == 0 ? sim.card : sim.esam;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < values.size(); i++) {
                byte[] rsp = ObuSim.bin(chip.transmit(ObuSim.hex(values.get(i), 0, values.get(i).length)));
                writeTlv(out, i + 1, rsp);
                if (rsp.length < 2 || rsp[rsp.length - 2] != (byte) 0x90 || rsp[rsp.length - 1] != 0) break;
            }
            return framed(0xB3, 0, out.toByteArray());
        }
        return simple(type, 0, copy(f, 1, n - 1));
    }

    private static byte[] simple(int cmd, int status, byte[] params) {
        if (status != 0) return small(cmd + 0x10, status, new byte[0]);
        byte[] data;
        switch (cmd) {
            case 0xC0:
                String sn = sim.sn();
                if (sn == null) return small(cmd + 0x10, 2, new byte[0]);
                data = sn.getBytes();
                break;
            case 0xC1:
                data = new byte[]{1, 0, 3};
                break;
            case 0xC2:
                data = new byte[]{(byte) sim.battery};
                break;
            case 0xC3:
                sim.card.reset();
                data = new byte[0];
                break;
            case 0xCC:
                data = sim.version().getBytes();
                break;
            case 0xCD:
                data = new byte[]{1};
                break;
            case 0xA2:
                String cardId = sim.cardId();
                if (cardId == null) return small(cmd + 0x10, 2, new byte[0]);
                data = ObuSim.bin(cardId.substring(12));
                break;
            default:
                return small(cmd + 0x10, 1, new byte[0]);
        }
        return small(cmd + 0x10, 0, data);
    }

    private static byte[] small(int cmd, int status, byte[] data) {
        byte[] b = new byte[3 + data.length];
        b[0] = (byte) cmd;
        b[1] = (byte) status;
        b[2] = (byte) data.length;
        System.arraycopy(data, 0, b, 3, data.length);
        return b;
    }

    private static byte[] framed(int cmd, int status, byte[] data) {
        byte[] b = new byte[4 + data.length];
        b[0] = (byte) cmd;
        b[1] = (byte) status;
        b[2] = (byte) data.length;
        b[3] = (byte) (data.length >> 8);
        System.arraycopy(data, 0, b, 4, data.length);
        return b;
    }

    private static byte[] copy(byte[] b, int off, int len) {
        byte[] out = new byte[Math.max(0, len)];
        System.arraycopy(b, off, out, 0, out.length);
        return out;
    }

    /**
     * TLVs with one-byte tags 1, 2, … in order and BER lengths; null when malformed.
     */
    private static List<byte[]> parseTlv(byte[] b) {
        List<byte[]> values = new ArrayList<>();
        int i = 0;
        while (i < b.length) {
            if ((b[i] & 0xFF) != values.size() + 1 || i + 1 >= b.length) return null;
            int len = b[i + 1] & 0xFF;
            i += 2;
            if (len == 0x81 || len == 0x82) {
                int k = len - 0x80;
                if (i + k > b.length) return null;
                len = k == 1 ? b[i] & 0xFF : (b[i] & 0xFF) << 8 | (b[i + 1] & 0xFF);
                i += k;
            } else if (len > 0x7F) {
                return null;
            }
            if (i + len > b.length) return null;
            values.add(copy(b, i, len));
            i += len;
        }
        return values;
    }

    private static void writeTlv(ByteArrayOutputStream out, int tag, byte[] value) {
        out.write(tag);
        if (value.length < 0x80) {
            out.write(value.length);
        } else if (value.length < 0x100) {
            out.write(0x81);
            out.write(value.length);
        } else {
            out.write(0x82);
            out.write(value.length >> 8);
            out.write(value.length);
        }
        out.write(value, 0, value.length);
    }
}
