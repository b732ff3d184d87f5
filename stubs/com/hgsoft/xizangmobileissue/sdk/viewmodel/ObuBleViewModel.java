// Stand-in for the HGSoft issuing SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.hgsoft.xizangmobileissue.sdk.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.library.bluetooth.operation.adapter.DiscoveredBluetoothDevice;
import com.app.library.etc.operation.enumconstant.ProtocolResultStatus;
import com.hgsoft.xizangmobileissue.sdk.bean.CardInfo;
import com.hgsoft.xizangmobileissue.sdk.bean.ObuAndCardInfo;
import com.hgsoft.xizangmobileissue.sdk.bean.ObuSystemInfo;
import com.hgsoft.xizangmobileissue.sdk.event.Event;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import obusim.ObuSim;

/**
 * Stand-in for the HGSoft issuing SDK's OBU view model (com.hgsoft.xizangmobileissue.sdk.viewmodel.ObuBleViewModel),
 * over the simulated OBU of stubs/obusim; devices named HG… connect. Device work runs on one background thread,
 * results come as LiveData events. A random number selects its file's directory first (vehicle info: ESAM DF01;
 * system info: ESAM MF; 0015: card ADF 1001; 0016: card MF) and then asks for a 4-byte challenge. A send…Code
 * call transmits the code (a whole APDU as hex, e.g. a 04D6 update with its MAC) to the ESAM or the card; its
 * write result is true when the answer ends in 9000. A failed select or challenge, or no connection, is posted
 * to sendResultStatus.
 */
public class ObuBleViewModel extends AndroidViewModel {

    public static final String[] NAMES = {"HG"};

    public enum DeviceState {
        DEVICE_CONNECT_FAIL, INIT_DEVICE_FAIL, INIT_DEVICE_DONE
    }

    public final MutableLiveData<Event<ObuAndCardInfo>> obuAndCardInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> randNumberFormVehicle = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> randNumberFormSystem = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> randNumberForm0015 = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> randNumberForm0016 = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> writeVehicleInfoResult = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> writeSystemInfoResult = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> write0015Result = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> write0016Result = new MutableLiveData<>();
    public final MutableLiveData<Event<ProtocolResultStatus>> sendResultStatus = new MutableLiveData<>();

    private final MutableLiveData<DeviceState> initDeviceState = new MutableLiveData<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile ObuSim sim;

    public ObuBleViewModel(Application application) {
        super(application);
    }

    public LiveData<DeviceState> getInitDeviceState() {
        return initDeviceState;
    }

    public void connect(final DiscoveredBluetoothDevice device) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                ObuSim s = device == null ? null : ObuSim.connect(device.getDevice(), NAMES);
                if (s == null) {
                    initDeviceState.postValue(DeviceState.DEVICE_CONNECT_FAIL);
                    return;
                }
                // initialisation: both chips answer a select of their MF
                if (!s.card.transmit("00A40000023F00").endsWith("9000") || !s.esam.transmit("00A40000023F00").endsWith("9000")) {
                    initDeviceState.postValue(DeviceState.INIT_DEVICE_FAIL);
                    return;
                }
                sim = s;
                initDeviceState.postValue(DeviceState.INIT_DEVICE_DONE);
            }
        });
    }

    public void disconnect() {
        sim = null;
    }

    public void startGetCardInfoAndObuInfo() {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                ObuSim s = sim;
                if (s == null) {
                    sendResultStatus.postValue(new Event<>(ProtocolResultStatus.DEVICE_NOT_CONNECTED));
                    return;
                }
                String ef0015 = s.read0015();
                String ef01 = s.readSystemInfo();
                if (ef0015 == null || ef01 == null) {
                    sendResultStatus.postValue(new Event<>(ProtocolResultStatus.READ_INFO_FAIL));
                    return;
                }
                obuAndCardInfoLiveData.postValue(new Event<>(new ObuAndCardInfo(new CardInfo(ef0015), new ObuSystemInfo(ef01))));
            }
        });
    }

    public void getVehicleInfoRandNumber() {
        random(false, "DF01", randNumberFormVehicle);
    }

    public void getSystemInfoRandNumber() {
        random(false, "3F00", randNumberFormSystem);
    }

    public void get0015RandNumber() {
        random(true, "1001", randNumberForm0015);
    }

    public void get0016RandNumber() {
        random(true, "3F00", randNumberForm0016);
    }

    public void sendVehicleInfoCode(String code) {
        send(false, code, writeVehicleInfoResult);
    }

    public void sendSystemInfoCode(String code) {
        send(false, code, writeSystemInfoResult);
    }

    public void send0015Code(String code) {
        send(true, code, write0015Result);
    }

    public void send0016Code(String code) {
        send(true, code, write0016Result);
    }

    private void random(final boolean card, final String dir, final MutableLiveData<Event<String>> out) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                ObuSim s = sim;
                if (s == null) {
                    sendResultStatus.postValue(new Event<>(ProtocolResultStatus.DEVICE_NOT_CONNECTED));
                    return;
                }
                ObuSim.Chip chip = card ? s.card : s.esam;
                if (!chip.transmit("00A4000002" + dir).endsWith("9000")) {
                    sendResultStatus.postValue(new Event<>(ProtocolResultStatus.SELECT_FILE_FAIL));
                    return;
                }
                String rsp = chip.transmit("0084000004");
                if (!rsp.endsWith("9000")) {
                    sendResultStatus.postValue(new Event<>(ProtocolResultStatus.RANDOM_FAIL));
                    return;
                }
                out.postValue(new Event<>(ObuSim.body(rsp)));
            }
        });
    }

    private void send(final boolean card, final String code, final MutableLiveData<Event<Boolean>> out) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                ObuSim s = sim;
                if (s == null) {
                    sendResultStatus.postValue(new Event<>(ProtocolResultStatus.DEVICE_NOT_CONNECTED));
                    return;
                }
                String rsp = (card ? s.card : s.esam).transmit(code == null ? "" : code);
                out.postValue(new Event<>(rsp.endsWith("9000")));
            }
        });
    }

    @Override
    protected void onCleared() {
        worker.shutdown();
    }
}
