/*
 * Holds the state of a deposit-refund form: the chosen product and device type, the request object
 * the form fills in, and a loaded detail. paramTips checks the request before it is submitted. The
 * server calls (submit, load detail, confirm difference) come back as LiveData from Api.reqLD,
 * which is handed this view model. detailFiles turns a detail's comma-separated file URLs into
 * UploadFileInfo entries.
 */
package com.evsavex.etc.app.viewmodel.refund_deposit;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.DeviceType;
import com.evsavex.etc.app.bean.MaterialQuota;
import com.evsavex.etc.app.bean.RefundDepositDetail;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.request.AppRefundDepositReq;
import com.evsavex.etc.app.viewmodel.BaseViewModel;
import com.evsavex.etc.common.bean.UploadFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 退押申请提交口
 */
public class RefundDepositViewModel extends BaseViewModel {

    public MaterialQuota selectProduct;
    /**
     * Starts on PACKAGE. isPackage checks this selection by its display name rather than by enum
     * identity.
     */
    public DeviceType selectDevice = DeviceType.PACKAGE;
    public AppRefundDepositReq refundDepositReq = new AppRefundDepositReq();
    public RefundDepositDetail refundDepositDetail;

    public String receiver = "物资部";
    public String address = "示例省示例市示例区示例路1号";
    public String phone = "10000000000";

    /**
     * Builds a new list on each call, always in the order ETC, OBU, PACKAGE, AIO, so callers may
     * change it freely.
     */
    public List<DeviceType> queryDeviceTypes() {
        List<DeviceType> deviceTypes = new ArrayList<>();
        // ETC\OBU\套餐\一体机【可选中一个选项卡】
        deviceTypes.add(DeviceType.ETC);
        deviceTypes.add(DeviceType.OBU);
        deviceTypes.add(DeviceType.PACKAGE);
        deviceTypes.add(DeviceType.AIO);

        return deviceTypes;
    }

    /**
     * Returns the message for the first missing or inconsistent field, or null when the request
     * may be submitted. Checks run in the order product type, device type, counts, then tracking
     * number.
     */
    public String paramTips() {
        if (refundDepositReq.etcTypeId == null || refundDepositReq.etcTypeId.isEmpty())
            return "请选择产品类型";

        if (refundDepositReq.deviceType == null || refundDepositReq.deviceType.isEmpty())
            return "请选择设备类型";

        // A package needs both counts, and they are compared as exact strings: etcCount 3 with
        // obuCount 3 passes, 3 with 4 stops here. Any other device type needs only obuCount, which
        // carries the single refund quantity.
        if (isPackage()) {
            if (refundDepositReq.obuCount == null || refundDepositReq.obuCount.isEmpty())
                return "请输入OBU数量";

            if (refundDepositReq.etcCount == null || refundDepositReq.etcCount.isEmpty())
                return "请输入ETC数量";

            if (!refundDepositReq.etcCount.equals(refundDepositReq.obuCount))
                return "OBU、ETC输入数量请保持一致";

        } else if (refundDepositReq.obuCount == null || refundDepositReq.obuCount.isEmpty())
            return "请输入退押数量";

        if (refundDepositReq.trackingNumber == null || refundDepositReq.trackingNumber.isEmpty())
            return "请输入物流单号";


        return null;
    }

    /**
     * Gives an empty string rather than null when no product is chosen, so the result can be bound
     * straight to text.
     */
    public String showProductName() {
        if (selectProduct == null) {
            return "";
        }
        return selectProduct.etcTypeName;
    }

    public String showDevice() {

        return selectDevice.name;
    }

    public boolean isPackage() {
        return selectDevice != null && selectDevice.name.equals("套餐");
    }

    /**
     * 退押
     */
    public MutableLiveData<HttpResult<Object>> appRefundDeposit() {
        // Sends refundDepositReq as the form left it. No checking happens here, so call paramTips
        // first and submit only when it returns null.
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService()
                .applyRefundDeposit(refundDepositReq), this);
    }

    public MutableLiveData<HttpResult<RefundDepositDetail>> getRefundDepositDetail(String id) {
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext())
                .getService().queryRefundDepositDetail(id), this);
    }

    public MutableLiveData<HttpResult<Object>> confirmDiff(String id) {
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext())
                .getService().confirmRefundDepositDiff(id), this);
    }

    /**
     * Returns an empty list for a null detail or an empty fileUrl. Empty pieces between commas are
     * skipped, e.g. "a,,b" yields two entries. Each URL becomes both uploadPath and uploadKey, the
     * same shape UploadFileInfo.createForUrl builds.
     */
    public List<UploadFileInfo> detailFiles(RefundDepositDetail detail) {
        List<UploadFileInfo> uploadFileInfos = new ArrayList<>();
        if (detail != null && !StringUtils.isEmpty(detail.getFileUrl())) {
            String[] files = detail.getFileUrl().split(",");
            for (String f : files) {
                if (!StringUtils.isEmpty(f)) {
                    UploadFileInfo uploadFileInfo = new UploadFileInfo();
                    uploadFileInfo.uploadPath = f;
                    uploadFileInfo.uploadKey = f;
                    uploadFileInfos.add(uploadFileInfo);
                }
            }
        }
        return uploadFileInfos;
    }
}
