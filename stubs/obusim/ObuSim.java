// Stand-in for the simulated OBU and ETC card that the device SDK stand-ins drive (no vendor code); see README.md, "Stand-ins".
package obusim;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in shared by the OBU vendor SDK stand-ins in stubs/ (Genvict, Wanji, CTFO/QiLu, ARTC, Juli, CGU, HGSoft);
 * it is no vendor code. It simulates one OBU per Bluetooth address: the OBU's ESAM and the ETC card (CPU user
 * card) inserted in it, each answering ISO 7816 APDUs (hex text in, response hex with status word out).
 * <p>
 * Card: MF 3F00 holds EF 0016 (cardholder, 55 bytes); ADF 1001 holds EF 0015 (issuer info, 50 bytes), the
 * purse (805C get balance, 8050/8052 load) and the cyclic transaction file 0018.
 * ESAM: MF 3F00 holds EF01 (OBU system info, 99 bytes); ADF DF01 holds EF01 (vehicle info, 79 bytes).
 * Commands: 00A4 select (by FID, or by name with P1 04), 00B0 read binary, 04D6 update binary (secure
 * messaging: the data ends with a 4-byte MAC and needs a fresh 0084 challenge; the MAC is not checked, as no
 * keys are shared; a plain 00D6 gets 6982), 0084 get challenge, 00B2 read record, 0020 verify PIN
 * (123456), 805C get balance, 8050 initialize for load, 8052 credit for load. Status words as a card gives
 * them: 9000, 6700, 6A82, 6A83, 6A84, 6A86, 6B00, 6982, 6984, 6985, 6986, 6981, 6282, 63Cx, 6983, 6D00, 6E00.
 * A device is connectable only while the phone's Bluetooth adapter is on and under a name of the SDK's
 * name group (prefix match); it keeps its files across connections.
 */
public class ObuSim {

    private static final Map<String, ObuSim> DEVICES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    public final String address;
    public String name;
    public final Chip card;
    public final Chip esam;
    /**
     * Battery level in percent.
     */
    public int battery = 90;

    private ObuSim(String name, String address) {
        this.name = name;
        this.address = address;
        // factory data derived from the address: OBU contract serial and card number are 12 decimal digits of it
        long n = Long.parseLong(address.replace(":", ""), 16) % 1000000000000L;
        String digits = String.format("%012d", n);
        card = new Chip(true, digits);
        esam = new Chip(false, digits);
    }

    /**
     * Connects to the device at this address, the name taken from the adapter; null when the adapter is off
     * or the name is not of the group.
     */
    public static ObuSim connect(String address, String... group) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) return null;
        return connect(adapter.getRemoteDevice(address).getName(), address, group);
    }

    public static ObuSim connect(BluetoothDevice device, String... group) {
        if (device == null) return null;
        return connect(device.getName(), device.getAddress(), group);
    }

    /**
     * @return the device, or null when Bluetooth is off, the address invalid or the name not of the group
     */
    public static ObuSim connect(String name, String address, String... group) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) return null;
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address)) return null;
        if (!inGroup(name, group)) return null;
        synchronized (DEVICES) {
            ObuSim sim = DEVICES.get(address);
            if (sim == null) {
                sim = new ObuSim(name, address);
                DEVICES.put(address, sim);
            }
            sim.name = name;
            sim.card.reset();
            sim.esam.reset();
            return sim;
        }
    }

    public static boolean inGroup(String name, String... group) {
        if (name == null) return false;
        for (String prefix : group) {
            if (name.startsWith(prefix)) return true;
        }
        return false;
    }

    /**
     * For SDKs that find their device themselves: a bonded device of the group, else the first one an LE scan
     * reports within the timeout; null when none.
     */
    public static BluetoothDevice findDevice(long timeoutMs, final String... group) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) return null;
        Set<BluetoothDevice> bonded = adapter.getBondedDevices();
        if (bonded != null) {
            for (BluetoothDevice device : bonded) {
                if (inGroup(device.getName(), group)) return device;
            }
        }
        final BluetoothDevice[] found = new BluetoothDevice[1];
        final CountDownLatch latch = new CountDownLatch(1);
        BluetoothAdapter.LeScanCallback callback = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                if (device != null && inGroup(device.getName(), group) && found[0] == null) {
                    found[0] = device;
                    latch.countDown();
                }
            }
        };
        if (!adapter.startLeScan(callback)) return null;
        try {
            latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            adapter.stopLeScan(callback);
        }
        return found[0];
    }

    /**
     * Reads the card's 0015 file (select ADF 1001, read 50 bytes); its hex, or null when the card refuses.
     */
    public String read0015() {
        String[] apdus = {"00A40000021001", "00B0950032"};
        return "9000".equals(run(card, apdus)) ? body(apdus[1]) : null;
    }

    /**
     * Reads the OBU system info (select MF, read the first 27 bytes of EF01); its hex, or null when refused.
     */
    public String readSystemInfo() {
        String[] apdus = {"00A40000023F00", "00B081001B"};
        return "9000".equals(run(esam, apdus)) ? body(apdus[1]) : null;
    }

    /**
     * Card number: network id and card internal number (0015 bytes 10..19), as hex (20 digits); null when
     * the card can't be read.
     */
    public String cardId() {
        String ef15 = read0015();
        return ef15 == null ? null : ef15.substring(20, 40);
    }

    /**
     * Device serial number: the OBU contract serial number (system info bytes 10..17), as hex; null when
     * the ESAM can't be read.
     */
    public String sn() {
        String sys = readSystemInfo();
        return sys == null ? null : sys.substring(20, 36);
    }

    /**
     * Load step 1: select ADF 1001, verify the PIN, initialize for load (P2 = procType, "02" = purse). Returns
     * the last response (status word included), or null when cardId is not this card's number.
     */
    public String initLoad(String cardId, int amount, String terminalNo, String pin, String procType, String keyIndex) {
        if (cardId == null || !cardId.equals(cardId())) return null;
        String[] apdus = {"00A40000021001", String.format("00200000%02X", pin.length() / 2) + pin,
                "805000" + procType + "0B" + keyIndex + String.format("%08X", amount) + terminalNo + "10"};
        String sw = run(card, apdus);
        return "9000".equals(sw) ? apdus[2] : sw;
    }

    /**
     * Load step 2: credit for load with date(4) time(3) MAC2(4) as hex; returns TAC and status word.
     */
    public String creditLoad(String mac2) {
        return card.transmit("805200000B" + mac2 + "04");
    }

    public String version() {
        return "1.0.3";
    }

    /**
     * Runs the APDUs in order on the chip; each is replaced by its response (status word included). Stops at
     * the first response other than 9000 and returns it; "9000" when all succeed.
     */
    public static String run(Chip chip, String[] apdus) {
        for (int i = 0; i < apdus.length; i++) {
            apdus[i] = chip.transmit(apdus[i]);
            if (!apdus[i].endsWith("9000")) return sw(apdus[i]);
        }
        return "9000";
    }

    /**
     * The status word (last four hex digits) of a response.
     */
    public static String sw(String response) {
        return response == null || response.length() < 4 ? "6F00" : response.substring(response.length() - 4);
    }

    /**
     * The response without its status word.
     */
    public static String body(String response) {
        return response == null || response.length() < 4 ? "" : response.substring(0, response.length() - 4);
    }

    // ---------------------------------------------------------------------------------------------------------

    /**
     * Elementary file: transparent (data) or cyclic record file (records, newest first).
     */
    public static class Ef {
        public final int fid;
        public final int sfi;
        public final byte[] data;
        public final int recordLength;
        public final List<byte[]> records;

        Ef(int fid, int sfi, int size) {
            this.fid = fid;
            this.sfi = sfi;
            this.data = new byte[size];
            this.recordLength = 0;
            this.records = null;
        }

        Ef(int fid, int sfi, int recordLength, List<byte[]> records) {
            this.fid = fid;
            this.sfi = sfi;
            this.data = null;
            this.recordLength = recordLength;
            this.records = records;
        }
    }

    /**
     * Dedicated file (MF or ADF).
     */
    public static class Df {
        public final int fid;
        public final byte[] name;
        final Map<Integer, Ef> efs = new LinkedHashMap<>();
        final Map<Integer, Df> dfs = new LinkedHashMap<>();

        Df(int fid, byte[] name) {
            this.fid = fid;
            this.name = name;
        }

        Ef add(Ef ef) {
            efs.put(ef.sfi, ef);
            return ef;
        }

        public Ef ef(int sfi) {
            return efs.get(sfi);
        }
    }

    /**
     * One chip (card or ESAM) with its file tree and session state.
     */
    public static class Chip {
        public final boolean isCard;
        public final Df mf;
        public final Df adf;
        private Df currentDf;
        private Ef currentEf;
        private byte[] challenge;
        // purse (card only)
        private int balance;
        private int onlineSeq;
        private byte[] pin = bin("123456");
        private int pinTries = 3;
        private boolean pinVerified;
        private int loadAmount = -1;
        private byte[] loadTerminal;

        Chip(boolean isCard, String digits) {
            this.isCard = isCard;
            mf = new Df(0x3F00, "1PAY.SYS.DDF01".getBytes());
            if (isCard) {
                mf.add(new Ef(0x0016, 0x16, 55));
                adf = new Df(0x1001, bin("A00000000386980701"));
                Ef ef15 = adf.add(new Ef(0x0015, 0x15, 50));
                adf.add(new Ef(0x0018, 0x18, 23, new ArrayList<byte[]>()));
                // issuer (GBK "江苏" + 32010001), card type 0x16, version 0x40, network 3201, number 2301+digits
                put(ef15.data, 0, bin("BDADCBD532010001"));
                ef15.data[8] = 0x16;
                ef15.data[9] = 0x40;
                put(ef15.data, 10, bin("3201" + "2301" + digits));
            } else {
                Ef ef01 = mf.add(new Ef(0xEF01, 0x01, 99));
                adf = new Df(0xDF01, "ETC.OBU.DF01".getBytes());
                adf.add(new Ef(0xEF01, 0x01, 79));
                // contract provider, contract type 0x01, contract version 0x40, contract serial 3201+digits
                put(ef01.data, 0, bin("BDADCBD532010001"));
                ef01.data[8] = 0x01;
                ef01.data[9] = 0x40;
                put(ef01.data, 10, bin("3201" + digits));
            }
            mf.dfs.put(adf.fid, adf);
            reset();
        }

        /**
         * Power-on: MF selected, no challenge, PIN not verified.
         */
        public synchronized void reset() {
            currentDf = mf;
            currentEf = null;
            challenge = null;
            pinVerified = false;
            loadAmount = -1;
        }

        public synchronized int balance() {
            return balance;
        }

        /**
         * Executes one APDU given as hex text; returns the response data and status word as upper-case hex.
         */
        public synchronized String transmit(String apduHex) {
            byte[] apdu;
            if (apduHex == null) return "6700";
            try {
                apdu = bin(apduHex.replace(" ", ""));
            } catch (RuntimeException e) {
                return "6700";
            }
            if (apdu.length < 4) return "6700";
            int cla = apdu[0] & 0xFF, ins = apdu[1] & 0xFF, p1 = apdu[2] & 0xFF, p2 = apdu[3] & 0xFF;
            byte[] data = null;
            int le = -1;
            if (apdu.length == 5) {
                le = apdu[4] & 0xFF;
            } else if (apdu.length > 5) {
                int lc = apdu[4] & 0xFF;
                if (apdu.length != 5 + lc && apdu.length != 6 + lc) return "6700";
                data = new byte[lc];
                System.arraycopy(apdu, 5, data, 0, lc);
                if (apdu.length == 6 + lc) le = apdu[5 + lc] & 0xFF;
            }
            switch (ins) {
                case 0xA4:
                    return cla == 0x00 ? select(p1, p2, data) : "6E00";
                case 0xB0:
                    return cla == 0x00 ? readBinary(p1, p2, data, le) : "6E00";
                case 0xD6:
                    return cla == 0x00 || cla == 0x04 ? updateBinary(cla, p1, p2, data) : "6E00";
                case 0x84:
                    return cla == 0x00 ? getChallenge(p1, p2, data, le) : "6E00";
                case 0xB2:
                    return cla == 0x00 ? readRecord(p1, p2, data) : "6E00";
                case 0x20:
                    return !isCard ? "6D00" : cla == 0x00 ? verify(p1, p2, data) : "6E00";
                case 0x5C:
                    return !isCard ? "6D00" : cla == 0x80 ? getBalance(p1, p2, data, le) : "6E00";
                case 0x50:
                    return !isCard ? "6D00" : cla == 0x80 ? initializeForLoad(p1, p2, data) : "6E00";
                case 0x52:
                    return !isCard ? "6D00" : cla == 0x80 ? creditForLoad(p1, p2, data) : "6E00";
                default:
                    return "6D00";
            }
        }

        private String select(int p1, int p2, byte[] data) {
            if (data == null) return "6700";
            if (p2 != 0x00 && p2 != 0x0C) return "6A86";
            Df df = null;
            if (p1 == 0x04) {
                if (java.util.Arrays.equals(data, mf.name)) df = mf;
                else if (java.util.Arrays.equals(data, adf.name)) df = adf;
                if (df == null) return "6A82";
            } else if (p1 == 0x00) {
                if (data.length != 2) return "6700";
                int fid = (data[0] & 0xFF) << 8 | (data[1] & 0xFF);
                if (fid == mf.fid) {
                    df = mf;
                } else if (mf.dfs.containsKey(fid)) {
                    df = mf.dfs.get(fid);
                } else {
                    for (Ef ef : currentDf.efs.values()) {
                        if (ef.fid == fid) {
                            currentEf = ef;
                            return "9000";
                        }
                    }
                    return "6A82";
                }
            } else {
                return "6A86";
            }
            currentDf = df;
            currentEf = null;
            if (df != adf) pinVerified = false;
            if (p2 == 0x0C) return "9000";
            // FCI: 6F L 84 L name
            return hex(new byte[]{0x6F, (byte) (df.name.length + 2), (byte) 0x84, (byte) df.name.length}, 0, 4)
                    + hex(df.name, 0, df.name.length) + "9000";
        }

        /**
         * The EF named by P1 (SFI when bit 8 is set) or the current EF; sets it current.
         */
        private Ef target(int p1) {
            if ((p1 & 0x80) != 0) {
                Ef ef = currentDf.ef(p1 & 0x1F);
                if (ef != null) currentEf = ef;
                return ef;
            }
            return currentEf;
        }

        private String readBinary(int p1, int p2, byte[] data, int le) {
            if (data != null || le < 0) return "6700";
            if ((p1 & 0x80) != 0 && (p1 & 0x60) != 0) return "6A86";
            Ef ef = target(p1);
            if (ef == null) return (p1 & 0x80) != 0 ? "6A82" : "6986";
            if (ef.data == null) return "6981";
            int offset = (p1 & 0x80) != 0 ? p2 : (p1 << 8 | p2);
            if (offset > ef.data.length) return "6B00";
            int n = le == 0 ? Math.min(256, ef.data.length - offset) : le;
            if (offset + n > ef.data.length) {
                return hex(ef.data, offset, ef.data.length - offset) + "6282";
            }
            return hex(ef.data, offset, n) + "9000";
        }

        private String updateBinary(int cla, int p1, int p2, byte[] data) {
            if (data == null || data.length == 0) return "6700";
            if ((p1 & 0x80) != 0 && (p1 & 0x60) != 0) return "6A86";
            Ef ef = target(p1);
            if (ef == null) return (p1 & 0x80) != 0 ? "6A82" : "6986";
            if (ef.data == null) return "6981";
            // every file an issuer writes is protected by secure messaging
            if (cla != 0x04) return "6982";
            if (data.length <= 4) return "6700";
            if (challenge == null) return "6984";
            challenge = null;
            int n = data.length - 4;
            int offset = (p1 & 0x80) != 0 ? p2 : (p1 << 8 | p2);
            if (offset > ef.data.length) return "6B00";
            if (offset + n > ef.data.length) return "6A84";
            System.arraycopy(data, 0, ef.data, offset, n);
            return "9000";
        }

        private String getChallenge(int p1, int p2, byte[] data, int le) {
            if (data != null || (le != 4 && le != 8)) return "6700";
            if (p1 != 0 || p2 != 0) return "6A86";
            challenge = new byte[le];
            RANDOM.nextBytes(challenge);
            return hex(challenge, 0, le) + "9000";
        }

        private String readRecord(int p1, int p2, byte[] data) {
            if (data != null) return "6700";
            if ((p2 & 0x07) != 0x04) return "6A86";
            Ef ef = (p2 >> 3) == 0 ? currentEf : currentDf.ef(p2 >> 3);
            if (ef == null) return "6A82";
            if (ef.records == null) return "6981";
            currentEf = ef;
            if (p1 == 0 || p1 > ef.records.size()) return "6A83";
            byte[] rec = ef.records.get(p1 - 1);
            return hex(rec, 0, rec.length) + "9000";
        }

        private String verify(int p1, int p2, byte[] data) {
            if (data == null || data.length < 2 || data.length > 6) return "6700";
            if (p1 != 0 || p2 != 0) return "6A86";
            if (currentDf != adf) return "6985";
            if (pinTries == 0) return "6983";
            if (!java.util.Arrays.equals(data, pin)) {
                pinTries--;
                return pinTries == 0 ? "6983" : String.format("63C%X", pinTries);
            }
            pinTries = 3;
            pinVerified = true;
            return "9000";
        }

        private String getBalance(int p1, int p2, byte[] data, int le) {
            if (data != null || le != 4) return "6700";
            if (p1 != 0 || (p2 != 1 && p2 != 2)) return "6A86";
            if (currentDf != adf) return "6985";
            return String.format("%08X", balance) + "9000";
        }

        private String initializeForLoad(int p1, int p2, byte[] data) {
            if (data == null || data.length != 11) return "6700";
            if (p1 != 0 || p2 != 2) return "6A86";
            if (currentDf != adf) return "6985";
            if (!pinVerified) return "6982";
            int amount = (int) (Long.parseLong(hex(data, 1, 4), 16) & 0x7FFFFFFFL);
            if ((long) balance + amount > 0x7FFFFFFFL) return "6A84";
            loadAmount = amount;
            loadTerminal = new byte[6];
            System.arraycopy(data, 5, loadTerminal, 0, 6);
            byte[] rnd = new byte[4];
            RANDOM.nextBytes(rnd);
            String head = String.format("%08X%04X", balance, onlineSeq) + "0100" + hex(rnd, 0, 4);
            return head + digest(bin(head), data) + "9000";
        }

        private String creditForLoad(int p1, int p2, byte[] data) {
            if (data == null || data.length != 11) return "6700";
            if (p1 != 0 || p2 != 0) return "6A86";
            if (loadAmount < 0) return "6901";
            balance += loadAmount;
            onlineSeq = (onlineSeq + 1) & 0xFFFF;
            // transaction record: seq(2) overdraft(3) amount(4) type(1) terminal(6) date(4) time(3)
            byte[] rec = bin(String.format("%04X000000%08X02", onlineSeq, loadAmount)
                    + hex(loadTerminal, 0, 6) + hex(data, 0, 7));
            Ef ef18 = adf.ef(0x18);
            ef18.records.add(0, rec);
            if (ef18.records.size() > 50) ef18.records.remove(50);
            loadAmount = -1;
            return digest(rec, data) + "9000";
        }
    }

    /**
     * A 4-byte check value over the data (stands in for MAC1/TAC; the simulator holds no keys).
     */
    private static String digest(byte[] a, byte[] b) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(a);
            md.update(b);
            return hex(md.digest(), 0, 4);
        } catch (Exception e) {
            return "00000000";
        }
    }

    private static void put(byte[] dst, int offset, byte[] src) {
        System.arraycopy(src, 0, dst, offset, src.length);
    }

    public static String hex(byte[] b, int offset, int len) {
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = offset; i < offset + len; i++) {
            sb.append(String.format("%02X", b[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Hex text to bytes; throws IllegalArgumentException on odd length or a non-hex digit.
     */
    public static byte[] bin(String hex) {
        if (hex.length() % 2 != 0) throw new IllegalArgumentException("odd hex length");
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16), lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) throw new IllegalArgumentException("not hex: " + hex);
            b[i] = (byte) (hi << 4 | lo);
        }
        return b;
    }
}
