/*
 * Base for the ETC activation flows: subclasses implement scanning, the operation itself,
 * stopping, disconnecting and picture submission, while this class keeps the shared progress
 * state. One ETCActivationStatus object is created in the constructor and reused for the life of
 * the view model. postStatus and switchStep change that object in place and repost it, so
 * observers of getLiveDataStatus always receive the same instance with new contents. Order details
 * fetched by queryOrderDetails are also cached in ldEtcDetals.
 */
package com.evsavex.etc.app.viewmodel.etcActivation;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ApiException;
import com.base.library.http.HttpResult;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.ETCActivationStatus;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.utils.LogUtil;
import com.evsavex.etc.app.viewmodel.BaseViewModel;
import com.evsavex.etc.common.bean.UploadFileInfo;

import io.reactivex.Observable;

import java.util.Map;

public abstract class ETCOperationViewModel extends BaseViewModel {
    /**
     * Obtained from the application context when the instance is built, so it holds no screen
     * context.
     */
    BluetoothManager manager = (BluetoothManager) MyApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
    public MutableLiveData<OrderDetails> ldEtcDetals = new MutableLiveData<>();

    public abstract MutableLiveData<HttpResult<Map<String, String>>> submitPicturep(Context mContext, String obu1, String obu2, String invoice, String certificate, String plateCar);

    /**
     * Left null here; they must be assigned before anything observes or posts to them.
     */
    public MutableLiveData<UploadFileInfo> imgCarFrontLD ;
    public MutableLiveData<UploadFileInfo> imgCarWindshieldLD ;

    MutableLiveData<ETCActivationStatus> liveDataStatus;//数据总线

    public ETCOperationViewModel() {
        liveDataStatus = new MutableLiveData<>();
        // Seeding a value here is what lets every postStatus and switchStep call getValue()
        // without a null check. setValue requires the main thread, so the view model must be built
        // there.
        liveDataStatus.setValue(new ETCActivationStatus());
    }

    public static final String Tag = "ETCActivationViewModel";

    public boolean isStopOperation() {
        if (liveDataStatus.getValue() == null) {
            return false;
        }
        return liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.stopOperation;
    }


    /**
     * Lets a long-running operation bail out between steps: once the step is stopOperation, it
     * reports a failure with the user-interrupted message and returns true so the caller can
     * return.
     */
    public boolean checkStopOperation() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return true;
        }
        return false;
    }


    public abstract ListDialog.StringAdapter getBleAdapter();

    public abstract void scanBle();

    public abstract void operation();

    public abstract void stopOperation();//中断操作

    public abstract void disconnect();

    public abstract void putBundle(Bundle bundle);

    /**
     * 获取业务类型
     *
     * @param etcTypeId etc类型id
     * @param obuInfo obu信息
     */
    public String getBussType(String etcTypeId, OBUHandle obuInfo) {
        // Returns "1" for every input; for id 13011, obuInfo is dereferenced, so it must not be
        // null there.
        if ("13011".equals(etcTypeId)) {
            obuInfo.ordinal();
        }
        return "1";
    }

    public LiveData<ETCActivationStatus> getLiveDataStatus() {
        return liveDataStatus;
    }

    /**
     * 中间状态
     */
    protected void postStatus(String message) {
        // Changes only the message, leaving step, result and data as they were.
        liveDataStatus.getValue().setMessage(message);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    protected void postStatus(boolean result, String message) {
        postStatus(result, message, null);
    }

    protected void postStatus(boolean result, String message, Object data) {
        LogUtil.writeLog(message);
        // data is replaced even when null, clearing anything a previous call attached.
        liveDataStatus.getValue().setData(data);
        if (result) {
            liveDataStatus.getValue().success();
        } else {
            liveDataStatus.getValue().fail();
        }
        liveDataStatus.getValue().setMessage(message);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    public String createLog(String log) {
        return "OBU" + log;
    }

    /**
     * 跳转状态
     */
    protected void switchStep(ETCActivationStatus.Step step) {
        liveDataStatus.getValue().switchStep(step);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    /**
     * 查询订单详情
     */
    public MutableLiveData<HttpResult<QueryDetailsRes>> queryOrderDetails(Context mContext, String etcTypeId, String orderId) {
        Observable<HttpResult<QueryDetailsRes>> observable = Api.getInstance(mContext).getService()
                .orderDetails(orderId, etcTypeId);
        MutableLiveData<HttpResult<QueryDetailsRes>> ld = new MutableLiveData<>();
        // reqResult delivers the whole HttpResult rather than just its data, so onNext can forward
        // code and message to ld as well.
        Api.getInstance(mContext).reqResult(observable)
                .subscribe(new FilterSubscriber<HttpResult<QueryDetailsRes>>(mContext) {
                    @Override
                    public void onNext(HttpResult<QueryDetailsRes> result) {
                        OrderDetails orderDetails = result.data.getOrderDetails();
                        // The order details are tagged with the etcTypeId used for the query
                        // before being cached; setValue here needs the main thread, while ld is
                        // posted.
                        orderDetails.etcTypeId = etcTypeId;
                        ldEtcDetals.setValue(orderDetails);
                        ld.postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ld.postValue(((ApiException) e).result);
                        } else {
                            // Errors that are not ApiException get a new HttpResult built from the
                            // subscriber's code and error fields, so ld always gets a value. The
                            // result is posted before the base error handling runs.
                            HttpResult result = new HttpResult();
                            result.code = code;
                            result.message = error;
                            ld.postValue(result);
                        }
                        super.onError(e);
                    }
                });
        return ld;
    }
}
