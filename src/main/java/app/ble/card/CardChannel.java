/*
 * Sends card commands over Bluetooth and returns the checked reply. Every public method builds a
 * frame (ApduCodec or raw bytes) and passes it to Transport.transceive. transceive sends the frame
 * in chunks and blocks for one reply frame. The codec then checks that frame's reply byte (command
 * + 0x10) and status. APDU calls also write the parsed responses back into the caller's array. The
 * codec and transport are fields shared by every call, so timeout changes affect all later
 * commands.
 */
package app.ble.card;

import com.genvict.ble.sdk.ble.service.BleService;
import com.genvict.ble.sdk.ble.service.BleWorker;
import com.genvict.ble.sdk.manager.entity.GvApiResult;
import com.genvict.ble.sdk.tools.ConfigFile;

import java.util.List;

import app.ble.manager.BleDataSender;

/**
 * 卡渠道：组帧（ApduCodec）、分包发送（BleDataSender）并等待设备应答。
 * 简单命令应答为 cmd+0x10、状态、1字节长度、数据；APDU/写数据应答为 0xB3/0xB5、状态、2字节长度（小端）、TLV。
 */
public class CardChannel {

    // APDU 帧
    private static final byte INS_APDU = (byte) 0xA3;
    // 写数据帧
    private static final byte INS_WRITE = (byte) 0xA5;

    /**
     * Builds outgoing frames and checks or parses replies; every send path goes through it.
     */
    public final ApduCodec codec = new ApduCodec();
    public final Transport transport = new Transport();

    /**
     * 蓝牙收发
     */
    public static class Transport {
        // 应答超时
        public long timeout = 3000;

        /**
         * 发送一帧并等待一帧应答，应答放入 rsp
         */
        public GvApiResult transceive(byte[] frame, List<byte[]> rsp) {
            // A null frame is refused before anything goes over the link.
            if (frame == null) {
                return GvApiResult.SEND_DATA_INVALID;
            }
            GvApiResult result = BleDataSender.sendChunked(frame);
            if (result != GvApiResult.SUCCESS) {
                return result;
            }
            // The receive call is chosen by the configured BLE implementation, and timeout is
            // passed through to it. A null answer becomes RECV_TIMEOUT.
            byte[] answer = ConfigFile.BLE_IMPL_TYPE == ConfigFile.BLE_WORKER
                    ? BleWorker.receiveData(timeout) : BleService.receiveData(timeout);
            if (answer == null) {
                return GvApiResult.RECV_TIMEOUT;
            }
            // The answer is appended and rsp is not cleared first, so callers should pass a fresh
            // list.
            rsp.add(answer);
            return GvApiResult.SUCCESS;
        }
    }

    /**
     * 简单命令（0xA6 封装）
     */
    public GvApiResult sendCommand(byte cmd, String[] params, List<byte[]> rsp) {
        // Params are concatenated as hex text. A null array adds no parameter text.
        GvApiResult result = transport.transceive(codec.buildSimpleCommand(cmd, join(params)), rsp);
        if (result != GvApiResult.SUCCESS) {
            return result;
        }
        // The expected reply byte is cmd + 0x10. The last argument is 3 here and 4 for APDU and
        // write replies, the header sizes the class comment gives for the two reply forms.
        return codec.checkResponse((byte) (cmd + 0x10), rsp, 3);
    }

    /**
     * 直接命令（命令字节后跟参数）
     */
    public GvApiResult sendDirectCommand(byte cmd, String[] params, List<byte[]> rsp) {
        // The frame is the raw command byte followed by the parameter bytes, with no codec
        // wrapping.
        byte[] args = com.genvict.ble.sdk.utils.Utils.hexToBin(join(params));
        byte[] frame = new byte[args.length + 1];
        frame[0] = cmd;
        System.arraycopy(args, 0, frame, 1, args.length);
        GvApiResult result = transport.transceive(frame, rsp);
        if (result != GvApiResult.SUCCESS) {
            return result;
        }
        return codec.checkResponse((byte) (cmd + 0x10), rsp, 3);
    }

    /**
     * 卡片 APDU
     */
    public GvApiResult transmitApdus(String[] apdus) {
        // Type 0 addresses the card.
        return transmitApdusByType((byte) 0, apdus);
    }

    /**
     * APDU 下发：type 0 卡片，2 ESAM；apdus 被替换为去掉 SW 的响应
     */
    public GvApiResult transmitApdusByType(byte type, String[] apdus) {
        java.util.ArrayList<byte[]> rsp = new java.util.ArrayList<>();
        GvApiResult result = transport.transceive(codec.buildCommand(type, INS_APDU, apdus), rsp);
        if (result != GvApiResult.SUCCESS) {
            return result;
        }
        // The reply byte is 0xA3 + 0x10 = 0xB3. parseResponses writes the results over the entries
        // of apdus.
        return codec.parseResponses((byte) (INS_APDU + 0x10), rsp, apdus, 4);
    }

    /**
     * 写数据
     */
    public GvApiResult writeData(String pkg, String tag) {
        java.util.ArrayList<byte[]> rsp = new java.util.ArrayList<>();
        // The tag goes first and the package second, always with type 0. The reply is only
        // checked, not parsed into data.
        GvApiResult result = transport.transceive(codec.buildCommand((byte) 0, INS_WRITE, new String[]{tag, pkg}), rsp);
        if (result != GvApiResult.SUCCESS) {
            return result;
        }
        return codec.checkResponse((byte) (INS_WRITE + 0x10), rsp, 4);
    }

    /**
     * A null element is appended as the text "null" by StringBuilder.
     */
    private static String join(String[] params) {
        if (params == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String p : params) {
            sb.append(p);
        }
        return sb.toString();
    }
}
