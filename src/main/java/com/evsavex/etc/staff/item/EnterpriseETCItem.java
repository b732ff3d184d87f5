/*
 * Renders one enterprise ETC order row and makes its action button a shortcut to the order's next
 * step, chosen by status. onBinding picks the button label and visibility from innerStatus,
 * vioStatus and payRecordStatus. A click calls getOwnerInfo, which fetches fresh order details and
 * merges driver and order fields into the returned truck record. It opens a screen only if the
 * server's three status values still match the row's. The routing branches in getOwnerInfo mirror
 * the label branches in onBinding, so a change to one needs the same change in the other.
 */
package com.evsavex.etc.staff.item;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.BaseActivity;
import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.stInfo.ExamineCompleteActivity;
import com.evsavex.etc.staff.activity.stInfo.ExaminePageActivity;
import com.evsavex.etc.staff.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.staff.activity.stInfo.STCheckCarActivity;
import com.evsavex.etc.staff.activity.stInfo.UploadCarImageActivity;
import com.evsavex.etc.staff.bean.EnterpriseETCOrder;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.databinding.ItemActivityEnterpriseEtcListBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QueryOwnerRes;

public class EnterpriseETCItem extends BaseItem {

  /**
   * The order as shown in the list; its status fields decide the button label and, after a click,
   * which screen opens.
   */
  EnterpriseETCOrder data;
  /**
   * Must be a BaseActivity, because getOwnerInfo casts it to show and hide the loading dialog and
   * to navigate.
   */
  Context context;

  public EnterpriseETCItem(Context context, EnterpriseETCOrder data) {
    this.data = data;
    this.context = context;
  }

  @Override
  public void onBinding(int position, int viewType, ViewDataBinding binding) {
    super.onBinding(position, viewType, binding);
    ItemActivityEnterpriseEtcListBinding listBinding =
        (ItemActivityEnterpriseEtcListBinding) binding;
    listBinding.setData(data);
    // Hides the strategy label when strategyName is null or empty.
    listBinding.tvStrategy.setVisibility(
        TextUtils.isEmpty(data.strategyName) ? View.GONE : View.VISIBLE);
    // Branch order matters: the (3, 2) case with payRecordStatus 4 or 5 must be tested before the
    // plain (3, 2) case, or it would never be reached. For example, innerStatus 3, vioStatus 2,
    // payRecordStatus 4 hides the button, while payRecordStatus 1 shows the activation label.
    if (data.innerStatus == 2) {
      listBinding.btnActivation.setVisibility(View.VISIBLE);
      listBinding.btnActivation.setText("继续提交");
    } else if ((data.innerStatus == 3 || data.innerStatus == 9) && data.vioStatus == 1) {
      listBinding.btnActivation.setVisibility(View.VISIBLE);
      listBinding.btnActivation.setText("审核详情");
    } else if (data.innerStatus == 9 && data.vioStatus == 2) {
      //        去缴费
      listBinding.btnActivation.setVisibility(View.VISIBLE);
      listBinding.btnActivation.setText("去缴费");
    } else if (data.innerStatus == 3 && data.vioStatus == 2
        && (data.payRecordStatus == 4 || data.payRecordStatus == 5)) {
      listBinding.btnActivation.setVisibility(View.GONE);
    } else if (data.innerStatus == 3 && data.vioStatus == 2) {
      //        安排激活
      listBinding.btnActivation.setVisibility(View.VISIBLE);
      listBinding.btnActivation.setText("去激活");
    } else if (data.innerStatus == 3 && data.vioStatus == 3) {
      listBinding.btnActivation.setVisibility(View.VISIBLE);
      listBinding.btnActivation.setText("审核详情");
    } else if (data.innerStatus == 5 && data.vioStatus == 2) {
      //        去重新激活
      listBinding.btnActivation.setVisibility(View.VISIBLE);
      listBinding.btnActivation.setText("重新激活");
    } else {
      // Every state left visible above has a matching route in getOwnerInfo, so a tap always leads
      // somewhere.
      listBinding.btnActivation.setVisibility(View.GONE);
    }
    // The listener is attached on every bind, even when the button is GONE; a GONE button receives
    // no taps.
    listBinding.btnActivation.setOnClickListener(v -> getOwnerInfo(data.etcOrderId));
  }

  /**
   * Precondition: context is a BaseActivity. The loading dialog shown here is hidden again in both
   * onNext and onError.
   */
  public void getOwnerInfo(String orderId) {
    ((BaseActivity) context).showLoadingDialog();
    Api.getInstance(context).queryCompanyCarInfo(orderId)
        .subscribe(new FilterSubscriber<QueryOwnerRes>(context) {
          @Override
          public void onNext(QueryOwnerRes data) {
            ((BaseActivity) EnterpriseETCItem.this.context).hideLoadingDialog();
            Bundle bundle = new Bundle();
            // When the response has a driver, the driver's personal fields overwrite the truck
            // record's. Without a driver, only the response-level etcCustomerId is copied.
            if (data.driver != null) {
              data.trucks.name = data.driver.name;
              data.trucks.idCard = data.driver.idCard;
              data.trucks.mobileNumber = data.driver.mobileNumber;
              data.trucks.idUrlUp = data.driver.idUrlUp;
              data.trucks.idUrlDown = data.driver.idUrlDown;
              data.trucks.address = data.driver.address;
              data.trucks.ocrName = data.driver.ocrName;
              data.trucks.ocrIdCard = data.driver.ocrIdCard;
              data.trucks.etcCustomerId = data.driver.etcCustomerId;
            } else {
              data.trucks.etcCustomerId = data.etcCustomerId;
            }
            // Order-level identifiers are copied onto the truck record because that record alone
            // travels on as the ownerInfo parcelable.
            data.trucks.companyId = data.companyId;
            data.trucks.companyName = data.companyName;
            data.trucks.etcOrderId = data.etcOrderId;
            data.trucks.userOrderId = data.userOrderId;
            data.trucks.thirdUserId = data.thirdUserId;
            data.trucks.obuOrderId = data.obuOrderId;
            data.trucks.cardType = data.cardType;
            data.trucks.thirdOrderId = data.thirdOrderId;
            data.trucks.creditCode = data.creditCode;
            data.trucks.strategyId = data.strategyId;
            data.trucks.strategyName = data.strategyName;
            // Here data is the fresh response and EnterpriseETCItem.this.data is the list row. Any
            // mismatch in the three status values means the row is stale, so the user is told to
            // refresh and no screen opens; the dialog was already hidden above.
            if (data.innerStatus != EnterpriseETCItem.this.data.innerStatus || data.vioStatus != EnterpriseETCItem.this.data.vioStatus || data.payRecordStatus != EnterpriseETCItem.this.data.payRecordStatus) {
              ToastManager.showMessage(EnterpriseETCItem.this.context, "订单状态已变更,请刷新列表");
              return;
            }
            String reason = data.reason;
            bundle.putParcelable("ownerInfo", data.trucks);
            // Routing can read the row's statuses because the check above proved them equal to the
            // server's.
            if (EnterpriseETCItem.this.data.innerStatus == 2) {
              RouterManager.next(((Activity) EnterpriseETCItem.this.context), STCheckCarActivity.class, bundle);
            } else if ((EnterpriseETCItem.this.data.innerStatus == 3 || EnterpriseETCItem.this.data.innerStatus == 9) && EnterpriseETCItem.this.data.vioStatus == 1) {
              bundle.putString("userOrderId", data.trucks.userOrderId);
              bundle.putString("etcOrderId", data.trucks.etcOrderId);
              bundle.putString("userId", data.trucks.thirdUserId);
              bundle.putString("driverId", data.trucks.driverId);
              bundle.putString("cardType", data.trucks.cardType);
              bundle.putString("plateNumber", data.trucks.plateNumber);
              bundle.putString("color", data.trucks.plateColor);
              bundle.putString("companyId", data.trucks.companyId);
              RouterManager.next(((Activity) EnterpriseETCItem.this.context), ExaminePageActivity.class, bundle);
            } else if (EnterpriseETCItem.this.data.innerStatus == 9 && EnterpriseETCItem.this.data.vioStatus == 2) {
              bundle.putString("userOrderId", data.trucks.userOrderId);
              bundle.putString("etcOrderId", data.trucks.etcOrderId);
              bundle.putString("userId", data.trucks.thirdUserId);
              bundle.putString("driverId", data.trucks.driverId);
              bundle.putString("cardType", data.trucks.cardType);
              bundle.putString("plateNumber", data.trucks.plateNumber);
              bundle.putString("color", data.trucks.plateColor);
              bundle.putString("thirdOrderId", data.trucks.thirdOrderId);
              bundle.putBoolean("isSuccess", true);
              bundle.putBoolean("isPay", true);
              bundle.putString("reason", reason);
              bundle.putString("companyId", data.trucks.companyId);
              RouterManager.next(((Activity) EnterpriseETCItem.this.context), ExamineCompleteActivity.class, bundle);
            } else if (EnterpriseETCItem.this.data.innerStatus == 3 && EnterpriseETCItem.this.data.vioStatus == 2) {
              //        安排激活
              bundle.putString("etcOrderId", data.trucks.etcOrderId);
              bundle.putString("userId", data.trucks.thirdUserId);
              bundle.putString("userOrderId", data.trucks.userOrderId);
              bundle.putString("driverId", data.trucks.driverId);
              bundle.putString("thirdOrderId", data.trucks.thirdOrderId);
              // With uploadPictureFlag true, the user goes straight to activation preparation;
              // otherwise vehicle photos are taken first in UploadCarImageActivity. Rows with
              // payRecordStatus 4 or 5 would also match this branch, but their button is hidden.
              if (data.uploadPictureFlag) {
                RouterManager.next(((Activity) EnterpriseETCItem.this.context), OBUActivationReadyActivity.class, bundle);
              } else {
                RouterManager.next(((Activity) EnterpriseETCItem.this.context), UploadCarImageActivity.class, bundle);
              }
            } else if (EnterpriseETCItem.this.data.innerStatus == 3 && EnterpriseETCItem.this.data.vioStatus == 3) {
              bundle.putBoolean("isSuccess", false);
              bundle.putString("userOrderId", data.trucks.userOrderId);
              bundle.putString("etcOrderId", data.trucks.etcOrderId);
              bundle.putString("userId", data.trucks.thirdUserId);
              bundle.putString("driverId", data.trucks.driverId);
              bundle.putString("cardType", data.trucks.cardType);
              bundle.putString("companyId", data.trucks.companyId);
              bundle.putString("thirdOrderId", data.trucks.thirdOrderId);
              RouterManager.next(((Activity) EnterpriseETCItem.this.context), ExamineCompleteActivity.class, bundle);
            } else if (EnterpriseETCItem.this.data.innerStatus == 5 && EnterpriseETCItem.this.data.vioStatus == 2) {
              //        重新激活
              bundle.putBoolean("isSuccess", false);
              bundle.putString("userOrderId", data.trucks.userOrderId);
              bundle.putString("thirdOrderId", data.trucks.thirdOrderId);
              bundle.putString("etcOrderId", data.trucks.etcOrderId);
              bundle.putString("userId", data.trucks.thirdUserId);
              bundle.putString("driverId", data.trucks.driverId);
              bundle.putString("cardType", data.trucks.cardType);
              // The enum is sent as its ordinal, so the receiving screen must map the int back
              // through OBUHandle.values(); reordering the enum constants would change what this
              // number means.
              bundle.putInt("obuhandle", OBUHandle.ReActivation.ordinal());
              RouterManager.next(((Activity) EnterpriseETCItem.this.context), UploadCarImageActivity.class, bundle);
            }
          }

          // Runs the subscriber's own error handling first, then clears the dialog and shows a
          // fixed failure message; no screen opens.
          @Override
          public void onError(Throwable e) {
            super.onError(e);
            ((BaseActivity) EnterpriseETCItem.this.context).hideLoadingDialog();
            ((BaseActivity) EnterpriseETCItem.this.context).showMessage("获取订单信息失败");
          }
        });
  }

  @Override
  public int getLayout() {
    return R.layout.item_activity_enterprise_etc_list;
  }
}
