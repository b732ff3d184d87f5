/*
 * Routes each OBU operation to one of six vendor SDK managers, picked by the static type field,
 * and turns every vendor reply into an ObuResult<String>. checkBle has to run before any other
 * call, or type has to be set some other way; while type is null or unmatched, every call returns
 * the unrecognized-device failure and no vendor code runs. Connection and information calls go
 * through wrap. APDU calls go through cmd, which also checks the trailing status word. Each
 * vendor's from* converter feeds of, which fills in a default message for a nonzero code.
 * getCardInformation and getObuSysVersion chain a directory select and a read with concatMap, so
 * the read only runs after the select succeeds.
 */
package com.evsavex.etc.staff.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.evsavex.etc.staff.app.StaffConfig;
import com.evsavex.etc.staff.bean.ObuResult;
import com.evsavex.etc.staff.utils.LogUtil;

import java.io.UnsupportedEncodingException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * One entry point over the six vendor managers. checkBle picks the vendor from the Bluetooth name
 * (the name groups in StaffConfig) and stores it in type; every other call goes to that vendor's
 * manager and turns its reply into an ObuResult: status 0 is success, data holds the reply (SN,
 * card number, APDU response), message the error text. Vendor errors arrive as a failed result,
 * never as onError.
 */
public class ObuManager {

    /**
     * These strings are what type holds and what the dispatch methods compare with equals, so
     * changing a value changes the model string the server receives.
     */
    public static final String TYPE_WJ = "WJ";
    public static final String TYPE_JY = "JY";
    public static final String TYPE_JL = "JL";
    public static final String TYPE_CG = "CG";
    public static final String TYPE_ARTC = "ARTC";
    public static final String TYPE_QF = "QF";

    /**
     * The vendor of the device last matched by checkBle (or restored by QueryOBUActivity). It is
     * sent to the server as the device model.
     */
    public static String type;

    /**
     * True when the name starts with one of the StaffConfig name prefixes; type is then set to
     * that vendor.
     */
    public static boolean checkBle(String deviceName) {
        // A nameless scan result is rejected and leaves type as it was.
        if (deviceName == null) {
            return false;
        }
        // The first matching group wins, in the order WJ, JY, JL, CG, ARTC, QF. A name that starts
        // with both a WJ prefix and a JY prefix is treated as WJ.
        String found = null;
        if (match(deviceName, StaffConfig.wjDeviceName)) {
            found = TYPE_WJ;
        } else if (match(deviceName, StaffConfig.jyDeviceName)) {
            found = TYPE_JY;
        } else if (match(deviceName, StaffConfig.jlDeviceName)) {
            found = TYPE_JL;
        } else if (match(deviceName, StaffConfig.cgDeviceName)) {
            found = TYPE_CG;
        } else if (match(deviceName, StaffConfig.artcDeviceName)) {
            found = TYPE_ARTC;
        } else if (match(deviceName, StaffConfig.qfDeviceName)) {
            found = TYPE_QF;
        }
        // With no match, type keeps the previously matched vendor, so later calls still go to that
        // vendor's manager.
        if (found == null) {
            return false;
        }
        // type is written only after a match, so a failed check never clears it.
        type = found;
        return true;
    }

    /**
     * Matching is a case-sensitive prefix test. An empty prefix array matches nothing, and an
     * empty-string prefix matches every name.
     */
    private static boolean match(String name, String[] prefixes) {
        for (String prefix : prefixes) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static Observable<ObuResult<String>> connectDevice(Context context, BluetoothDevice device) {
        // The vendor is logged before dispatch; a null type logs as "null" and then falls through
        // to unknown.
        LogUtil.writeLog("连接设备:" + type);
        if (TYPE_WJ.equals(type)) {
            return wrap(WJObuManager.connectDevice(context, device), ObuManager::fromWJ);
        } else if (TYPE_JY.equals(type)) {
            // This vendor takes only the MAC address. A null device throws here, before any
            // Observable exists, so wrap cannot turn that into a failed result.
            return wrap(JYObuManager.connectDevice(device.getAddress()), ObuManager::fromJY);
        } else if (TYPE_JL.equals(type)) {
            return wrap(JLObuManager.connectDevice(device), ObuManager::fromJL);
        } else if (TYPE_CG.equals(type)) {
            return wrap(CGObuManager.connectDevice(device), ObuManager::fromCG);
        } else if (TYPE_ARTC.equals(type)) {
            return wrap(ArtcObuManager.connectDevice(context, device), ObuManager::fromArtc);
        } else if (TYPE_QF.equals(type)) {
            return wrap(QFObuManager.connectDevice(context, device), ObuManager::fromQF);
        }
        // Reached when type is null or holds no known vendor; no vendor manager is touched.
        return unknown();
    }

    /**
     * Uses wrap rather than cmd because the reply is not an APDU response, so no status word is
     * checked.
     */
    public static Observable<ObuResult<String>> disconnectDevice(Context context) {
        if (TYPE_WJ.equals(type)) {
            return wrap(WJObuManager.disconnectDevice(context), ObuManager::fromWJ);
        } else if (TYPE_JY.equals(type)) {
            return wrap(JYObuManager.disconnectDevice(), ObuManager::fromJY);
        } else if (TYPE_JL.equals(type)) {
            return wrap(JLObuManager.disconnectDevice(), ObuManager::fromJL);
        } else if (TYPE_CG.equals(type)) {
            return wrap(CGObuManager.disconnectDevice(), ObuManager::fromCG);
        } else if (TYPE_ARTC.equals(type)) {
            return wrap(ArtcObuManager.disconnectDevice(), ObuManager::fromArtc);
        } else if (TYPE_QF.equals(type)) {
            return wrap(QFObuManager.disconnectDevice(), ObuManager::fromQF);
        }
        return unknown();
    }

    /**
     * data is the device serial number (OBU number).
     */
    public static Observable<ObuResult<String>> getDeviceInformation(Context context) {
        // The reply is passed through of without a status-word check, so the vendor's code alone
        // decides success.
        if (TYPE_WJ.equals(type)) {
            return wrap(WJObuManager.getDeviceInformation(context), ObuManager::fromWJ);
        } else if (TYPE_JY.equals(type)) {
            return wrap(JYObuManager.getDeviceInformation(), ObuManager::fromJY);
        } else if (TYPE_JL.equals(type)) {
            return wrap(JLObuManager.getDeviceInformation(), ObuManager::fromJL);
        } else if (TYPE_CG.equals(type)) {
            return wrap(CGObuManager.getDeviceInformation(), ObuManager::fromCG);
        } else if (TYPE_ARTC.equals(type)) {
            return wrap(ArtcObuManager.getDeviceInformation(), ObuManager::fromArtc);
        } else if (TYPE_QF.equals(type)) {
            return wrap(QFObuManager.getDeviceInformation(), ObuManager::fromQF);
        }
        return unknown();
    }

    /**
     * data is the card number; plateNumber is read from the card's 0015 file (bytes 28-39, GBK).
     * A failed plate read leaves plateNumber null and the result successful.
     */
    public static Observable<ObuResult<String>> getCardInformation(final Context context) {
        Observable<ObuResult<String>> card;
        if (TYPE_WJ.equals(type)) {
            // The emitted value is read only for its card id, so any emission counts as success,
            // even when getCardId gives null. A vendor failure reaches this point only as an
            // error, which wrap turns into a failed result.
            card = wrap(WJObuManager.getCardInformation(context), c -> ok(c.getCardId()));
        } else if (TYPE_JY.equals(type)) {
            // This vendor's status carries a card object rather than a String, so fromJY leaves
            // data null. The card id is put in afterwards, and only when the status is 0.
            card = wrap(JYObuManager.getCardInformation(), s -> {
                ObuResult<String> r = fromJY(s);
                if (r.status == 0) {
                    Object data = s.getData();
                    r.data = data instanceof com.genvict.obusdk.data.CardInformation
                            ? ((com.genvict.obusdk.data.CardInformation) data).getCardId() : null;
                }
                return r;
            });
        } else if (TYPE_JL.equals(type)) {
            card = wrap(JLObuManager.getCardInformation(), c -> ok(c.getCardId()));
        } else if (TYPE_CG.equals(type)) {
            card = wrap(CGObuManager.getCardInformation(), c -> ok(c.getCardId()));
        } else if (TYPE_ARTC.equals(type)) {
            card = wrap(ArtcObuManager.getCardInformation(), c -> ok(c.getCardId()));
        } else if (TYPE_QF.equals(type)) {
            card = wrap(QFObuManager.getCardInformation(), c -> ok(c.getCardId()));
        } else {
            return unknown();
        }
        // concatMap holds back the plate read until the card result has arrived. A failed card
        // result is passed on untouched and no further command is sent.
        return card.concatMap(cardResult -> {
            if (cardResult.status != 0) {
                return Observable.just(cardResult);
            }
            // If the select fails, or the read reply does not end in 9000 (cmd sets status 1), the
            // failure flows into the map below and is swallowed there.
            return inEtc0015(context)
                    .concatMap(select -> select.status == 0 ? etcCommand(context, "00B095002B") : Observable.just(select))
                    .map(read -> {
                        if (read.status == 0) {
                            // This mutates the card result created for this emission. wrap builds
                            // a fresh result on each emission, so separate subscriptions do not
                            // share it.
                            cardResult.plateNumber = plateOf0015(read.data);
                        }
                        return cardResult;
                    });
        });
    }

    /**
     * Selection replies are checked by cmd, so a reply ending in anything other than 9000 becomes
     * status 1.
     */
    public static Observable<ObuResult<String>> inEtc0015(Context context) {
        if (TYPE_WJ.equals(type)) {
            return cmd(WJObuManager.inEtc0015(context), ObuManager::fromWJ);
        } else if (TYPE_JY.equals(type)) {
            return cmd(JYObuManager.inEtc0015(), ObuManager::fromJY);
        } else if (TYPE_JL.equals(type)) {
            return cmd(JLObuManager.inEtc0015(), ObuManager::fromJL);
        } else if (TYPE_CG.equals(type)) {
            return cmd(CGObuManager.inEtc0015(), ObuManager::fromCG);
        } else if (TYPE_ARTC.equals(type)) {
            return cmd(ArtcObuManager.inEtc0015(), ObuManager::fromArtc);
        } else if (TYPE_QF.equals(type)) {
            return cmd(QFObuManager.inEtc0015(), ObuManager::fromQF);
        }
        return unknown();
    }

    public static Observable<ObuResult<String>> inEtc0016(Context context) {
        if (TYPE_WJ.equals(type)) {
            return cmd(WJObuManager.inEtc0016(context), ObuManager::fromWJ);
        } else if (TYPE_JY.equals(type)) {
            return cmd(JYObuManager.inEtc0016(), ObuManager::fromJY);
        } else if (TYPE_JL.equals(type)) {
            return cmd(JLObuManager.inEtc0016(), ObuManager::fromJL);
        } else if (TYPE_CG.equals(type)) {
            return cmd(CGObuManager.inEtc0016(), ObuManager::fromCG);
        } else if (TYPE_ARTC.equals(type)) {
            return cmd(ArtcObuManager.inEtc0016(), ObuManager::fromArtc);
        } else if (TYPE_QF.equals(type)) {
            return cmd(QFObuManager.inEtc0016(), ObuManager::fromQF);
        }
        return unknown();
    }

    public static Observable<ObuResult<String>> inObu0016(Context context) {
        if (TYPE_WJ.equals(type)) {
            return cmd(WJObuManager.inObu0016(context), ObuManager::fromWJ);
        } else if (TYPE_JY.equals(type)) {
            return cmd(JYObuManager.inObu0016(), ObuManager::fromJY);
        } else if (TYPE_JL.equals(type)) {
            return cmd(JLObuManager.inObu0016(), ObuManager::fromJL);
        } else if (TYPE_CG.equals(type)) {
            return cmd(CGObuManager.inObu0016(), ObuManager::fromCG);
        } else if (TYPE_ARTC.equals(type)) {
            return cmd(ArtcObuManager.inObu0016(), ObuManager::fromArtc);
        } else if (TYPE_QF.equals(type)) {
            return cmd(QFObuManager.inObu0016(), ObuManager::fromQF);
        }
        return unknown();
    }

    public static Observable<ObuResult<String>> inObuDF01(Context context) {
        if (TYPE_WJ.equals(type)) {
            return cmd(WJObuManager.inObuDF01(context), ObuManager::fromWJ);
        } else if (TYPE_JY.equals(type)) {
            return cmd(JYObuManager.inObuDF01(), ObuManager::fromJY);
        } else if (TYPE_JL.equals(type)) {
            return cmd(JLObuManager.inObuDF01(), ObuManager::fromJL);
        } else if (TYPE_CG.equals(type)) {
            return cmd(CGObuManager.inObuDF01(), ObuManager::fromCG);
        } else if (TYPE_ARTC.equals(type)) {
            return cmd(ArtcObuManager.inObuDF01(), ObuManager::fromArtc);
        } else if (TYPE_QF.equals(type)) {
            return cmd(QFObuManager.inObuDF01(), ObuManager::fromQF);
        }
        return unknown();
    }

    /**
     * The random challenge comes back as the raw reply string, including its trailing status word.
     */
    public static Observable<ObuResult<String>> getEtcRandom(Context context) {
        if (TYPE_WJ.equals(type)) {
            return cmd(WJObuManager.getEtcRandom(context), ObuManager::fromWJ);
        } else if (TYPE_JY.equals(type)) {
            return cmd(JYObuManager.getEtcRandom(), ObuManager::fromJY);
        } else if (TYPE_JL.equals(type)) {
            return cmd(JLObuManager.getEtcRandom(), ObuManager::fromJL);
        } else if (TYPE_CG.equals(type)) {
            return cmd(CGObuManager.getEtcRandom(), ObuManager::fromCG);
        } else if (TYPE_ARTC.equals(type)) {
            return cmd(ArtcObuManager.getEtcRandom(), ObuManager::fromArtc);
        } else if (TYPE_QF.equals(type)) {
            return cmd(QFObuManager.getEtcRandom(), ObuManager::fromQF);
        }
        return unknown();
    }

    public static Observable<ObuResult<String>> getObuRandom(Context context) {
        if (TYPE_WJ.equals(type)) {
            return cmd(WJObuManager.getObuRandom(context), ObuManager::fromWJ);
        } else if (TYPE_JY.equals(type)) {
            return cmd(JYObuManager.getObuRandom(), ObuManager::fromJY);
        } else if (TYPE_JL.equals(type)) {
            return cmd(JLObuManager.getObuRandom(), ObuManager::fromJL);
        } else if (TYPE_CG.equals(type)) {
            return cmd(CGObuManager.getObuRandom(), ObuManager::fromCG);
        } else if (TYPE_ARTC.equals(type)) {
            return cmd(ArtcObuManager.getObuRandom(), ObuManager::fromArtc);
        } else if (TYPE_QF.equals(type)) {
            return cmd(QFObuManager.getObuRandom(), ObuManager::fromQF);
        }
        return unknown();
    }

    /**
     * data is the OBU contract version (byte 9 of the OBU system information file EF01) as a
     * decimal number, e.g. "64" for 0x40.
     */
    public static Observable<ObuResult<String>> getObuSysVersion(final Context context) {
        // The OBU directory is selected first; the read runs only when the select result has
        // status 0, and otherwise the select failure is emitted as is.
        return inObu0016(context)
                .concatMap(select -> select.status == 0 ? obuCommand(context, "00B0810027") : Observable.just(select))
                .map(read -> {
                    if (read.status != 0) {
                        return read;
                    }
                    // The byte at index 9 needs at least 20 hex characters. A shorter reply that
                    // still passed cmd becomes a failure with status -1.
                    if (read.data == null || read.data.length() < 20) {
                        return fail("读取OBU系统信息失败");
                    }
                    // Example: if characters 18 and 19 are "0A", parseInt with radix 16 gives 10
                    // and data becomes "10".
                    return ok(String.valueOf(Integer.parseInt(read.data.substring(18, 20), 16)));
                });
    }

    /**
     * The APDU hex string goes to the vendor unchanged, and data is the raw reply with its status
     * word still on the end.
     */
    public static Observable<ObuResult<String>> etcCommand(Context context, String apdu) {
        if (TYPE_WJ.equals(type)) {
            return cmd(WJObuManager.etcCommand(context, apdu), ObuManager::fromWJ);
        } else if (TYPE_JY.equals(type)) {
            return cmd(JYObuManager.etcCommand(apdu), ObuManager::fromJY);
        } else if (TYPE_JL.equals(type)) {
            return cmd(JLObuManager.etcCommand(apdu), ObuManager::fromJL);
        } else if (TYPE_CG.equals(type)) {
            return cmd(CGObuManager.etcCommand(apdu), ObuManager::fromCG);
        } else if (TYPE_ARTC.equals(type)) {
            return cmd(ArtcObuManager.etcCommand(apdu), ObuManager::fromArtc);
        } else if (TYPE_QF.equals(type)) {
            return cmd(QFObuManager.etcCommand(apdu), ObuManager::fromQF);
        }
        return unknown();
    }

    public static Observable<ObuResult<String>> obuCommand(Context context, String apdu) {
        if (TYPE_WJ.equals(type)) {
            return cmd(WJObuManager.obuCommand(context, apdu), ObuManager::fromWJ);
        } else if (TYPE_JY.equals(type)) {
            return cmd(JYObuManager.obuCommand(apdu), ObuManager::fromJY);
        } else if (TYPE_JL.equals(type)) {
            return cmd(JLObuManager.obuCommand(apdu), ObuManager::fromJL);
        } else if (TYPE_CG.equals(type)) {
            return cmd(CGObuManager.obuCommand(apdu), ObuManager::fromCG);
        } else if (TYPE_ARTC.equals(type)) {
            return cmd(ArtcObuManager.obuCommand(apdu), ObuManager::fromArtc);
        } else if (TYPE_QF.equals(type)) {
            return cmd(QFObuManager.obuCommand(apdu), ObuManager::fromQF);
        }
        return unknown();
    }

    /**
     * Maps each vendor reply and turns a vendor error into a failed result with its message.
     */
    private static <S> Observable<ObuResult<String>> wrap(Observable<S> source, Function<S, ObuResult<String>> mapper) {
        // onErrorReturn comes after map, so an exception thrown inside a mapper also becomes a
        // failed result. The stream then completes after emitting that one result.
        return source.map(mapper).onErrorReturn(e -> {
            LogUtil.writeLogError(e);
            // A vendor exception with no message gets the generic failure text, so message is
            // never null on this path.
            return fail(e.getMessage() == null ? "设备操作失败" : e.getMessage());
        });
    }

    private static Observable<ObuResult<String>> unknown() {
        // Emits one failed result and completes, which keeps callers' concatMap chains working
        // when no vendor is known.
        return Observable.just(fail("未识别的OBU设备"));
    }

    private static ObuResult<String> ok(String data) {
        ObuResult<String> result = new ObuResult<>();
        result.status = 0;
        result.data = data;
        return result;
    }

    private static ObuResult<String> fail(String message) {
        ObuResult<String> result = new ObuResult<>();
        // -1 sets these local failures apart from cmd's status 1 (bad status word) and from vendor
        // codes passed through of.
        result.status = -1;
        result.message = message;
        return result;
    }

    private static ObuResult<String> of(int code, String data, String message) {
        ObuResult<String> result = new ObuResult<>();
        result.status = code;
        result.data = data;
        result.message = message;
        // Example: code 5 with a null message gives "设备操作失败(5)". A nonzero code that has a message
        // keeps it, and a code of 0 keeps whatever message was passed.
        if (code != 0 && message == null) {
            result.message = "设备操作失败(" + code + ")";
        }
        return result;
    }

    /**
     * An APDU reply ends in its status word: only 9000 counts as success (some vendors report
     * code 0 whatever the card answers). An empty reply keeps the vendor's code.
     */
    private static <S> Observable<ObuResult<String>> cmd(Observable<S> source, Function<S, ObuResult<String>> mapper) {
        return wrap(source, mapper).map(result -> {
            String data = result.data;
            // Only results the vendor already reported as 0 are checked. Example: reply "6A82"
            // becomes status 1 with message "指令执行失败:6A82", while "9000" alone passes. A null
            // reply, or one under 4 characters, keeps status 0.
            if (result.status == 0 && data != null && data.length() >= 4 && !data.endsWith("9000")) {
                result.status = 1;
                result.message = "指令执行失败:" + data.substring(data.length() - 4);
            }
            return result;
        });
    }

    private static ObuResult<String> fromWJ(com.wanji.etcble.bean.ServiceStatus s) {
        // ServiceInfo is used as data whatever the code, and as the message only when the code is
        // nonzero, so of supplies no default text for this vendor.
        return of(s.ServiceCode, s.ServiceInfo, s.ServiceCode == 0 ? null : s.ServiceInfo);
    }

    private static ObuResult<String> fromJY(com.genvict.obusdk.data.ServiceStatus s) {
        Object data = s.getData();
        // Any data that is not a String, such as a card object, becomes null here;
        // getCardInformation puts its card id back afterwards.
        return of(s.getStatus(), data instanceof String ? (String) data : null, s.getMessage());
    }

    private static ObuResult<String> fromJL(etc.obu.service.ServiceStatus s) {
        Object info = s.getServiceInfo();
        // Any info object is turned into text with String.valueOf, so a non-String reply still
        // reaches cmd's status-word check as text.
        return of(s.getServiceCode(), info == null ? null : String.valueOf(info), s.getMessage());
    }

    private static ObuResult<String> fromCG(etc.cgutech.bluetoothboxapi.ServiceStatus s) {
        return of(s.getServiceCode(), s.getServiceInfo(), s.getMessage());
    }

    private static ObuResult<String> fromArtc(com.artc.development.artcblelib.api.ServiceStatus s) {
        return of(s.serviceCode, s.serviceInfo, s.message);
    }

    private static ObuResult<String> fromQF(com.ctfo.bdqf.etc.obulib.ServiceStatus s) {
        return of(s.ServiceCode, s.ServiceInfo, s.Message);
    }

    /**
     * The 0015 file: issuer 8, type 1, version 1, network 2, card no 8, dates 4+4, plate 12 (GBK,
     * padded with 00 or FF), then user type, plate colour and vehicle class.
     */
    private static String plateOf0015(String hex) {
        // 80 hex characters make 40 bytes, just enough to cover plate bytes 28 to 39. A shorter or
        // null reply gives no plate.
        if (hex == null || hex.length() < 80) {
            return null;
        }
        byte[] plate = new byte[12];
        int len = 0;
        for (int i = 0; i < 12; i++) {
            // Hex offset 56 is byte 28; each pass parses one two-character pair, up to byte 39.
            int b = Integer.parseInt(hex.substring(56 + i * 2, 58 + i * 2), 16);
            // Reading stops at the first pad byte, so bytes after it are ignored. Example: a
            // two-byte GBK character followed by six ASCII characters fills 8 bytes, and len stops
            // at 8 when byte 36 is 00.
            if (b == 0x00 || b == 0xFF) {
                break;
            }
            plate[len++] = (byte) b;
        }
        try {
            // Only the len bytes collected are decoded, and trim drops any space padding around
            // the plate.
            return new String(plate, 0, len, "GBK").trim();
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
