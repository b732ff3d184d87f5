/*
 * Renders one order in a staff order list, choosing the status text, the strategy label and the
 * action button from the order's biz, etcTypeId, status, vioStatus, ext and payStatus. A click on
 * that button starts a network lookup and then moves to the matching next screen. onBinding picks
 * one of three binders, and each binder wires the button to a fetch method such as getOwnerInfo,
 * getZsOrderDetails, getZsTruckOrderDetails, getIssueState or getZsTruckIssueState. The detail
 * fetches first compare the server's status with the list copy in data and stop with a toast when
 * they differ; otherwise they fill a Bundle for RouterManager.next. All steps share only the
 * OrderBean in data and the Context, which is cast to BaseActivity or Activity throughout.
 */
package com.evsavex.etc.staff.item;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.BaseActivity;
import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.stInfo.ExamineCompleteActivity;
import com.evsavex.etc.staff.activity.stInfo.ExaminePageActivity;
import com.evsavex.etc.staff.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.staff.activity.stInfo.STCheckCarActivity;
import com.evsavex.etc.staff.activity.stInfo.UploadCarImageActivity;
import com.evsavex.etc.staff.activity.zs_activation.CheckingPhoneActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSCheckCarActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSCheckIdentityActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSExaminePageActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUFirstRechargeActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUPayActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckCheckCarActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckCheckIdentityActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckCheckingPhoneActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckExaminePageActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.bean.ZSOrderDetails;
import com.evsavex.etc.staff.bean.ZsEtcType;
import com.evsavex.etc.staff.databinding.ItemObuActivateBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QueryOwnerRes;
import com.evsavex.etc.staff.responses.QueryWalletPayRes;
import com.evsavex.etc.staff.responses.QueryZSDetailsRes;
import com.evsavex.etc.staff.responses.QueryZSTruckDetailsRes;
import com.evsavex.etc.staff.responses.ZsIssueStateRes;

/**
 * List item bound to the item_obu_activate layout; its display and click routing depend on the
 * fields of data at the moment of binding or clicking.
 */
public class OBUActivateItem extends BaseItem {

    /**
     * Row model read by every binder and fetch; the status fields held here are compared with
     * fresh server values before any navigation happens.
     */
    public OrderBean data;
    /**
     * Must be a BaseActivity, because every fetch casts it to BaseActivity for the loading dialog
     * and to Activity for navigation. Any other Context fails with ClassCastException on the first
     * click.
     */
    Context context;

    /**
     * Only the call button is handled here; the action button gets its own listener each time the
     * item is bound.
     */
    public OBUActivateItem(Context context, OrderBean data) {
        this.data = data;
        this.context = context;
        // The listener checks the clicked view's id, so any other view that reaches it is ignored.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation before dialing, with the customer's mobile number as the
                // dialog text.
                if (view.getId() == R.id.call) {
                    DialogBaseManager.showYesNoDialog(context, data.userMobile, "呼叫", "取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // -1 is the value of DialogInterface.BUTTON_POSITIVE, so only
                                    // the positive button dials and any other choice just closes
                                    // the dialog.
                                    if (which == -1) {
                                        PhoneUtils.callPhone(context, data.userMobile);
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Derives the status text shown for the row. An empty etcTypeId gives "" for every biz. Truck
     * orders show a fixed refund label when payStatus is 4 and statusDesc otherwise. Order type
     * 3201 maps status 5 to one fixed label and anything else, null included, to another. Types
     * 5401 and 54014 use statusDesc. Example: biz "truck_etc", payStatus 4 returns the refund
     * label whatever statusDesc holds.
     */
    public String getStatus() {
        if (StringUtils.isEmpty(data.etcTypeId)) {
            return "";
        }
        // Neither truck branch checks etcTypeId, so any non-empty type id under these biz values
        // gets text. onBinding, however, only shows a button for truck_etc when the type is 54013.
        if ("truck_etc_dep".equals(data.biz)) {
            if (data.payStatus == 4) {
                return "退款";
            } else
                return data.statusDesc;
        } else if ("truck_etc".equals(data.biz)) {
            if (data.payStatus == 4) {
                return "退款";
            } else
                return data.statusDesc;
        } else if ("user_etc".equals(data.biz) && "3201".equals(data.etcTypeId)) {
            // status is compared with a null guard here, so a missing status falls to the second
            // label instead of failing on unboxing.
            if (data.status != null && data.status == 5) {
                return "激活成功";
            } else
                return "待核实";
        } else if ("user_etc".equals(data.biz) && "5401".equals(data.etcTypeId)) {
            return data.statusDesc;
        } else if ("user_etc".equals(data.biz) && "54014".equals(data.etcTypeId)) {
            return data.statusDesc;
        }
        // Any biz and type pair not listed above, for example user_etc with a different etcTypeId,
        // shows no status text.
        return "";
    }

    /**
     * Hides the button and strategy label first, then lets at most one binder show them again. A
     * binding passed in may still hold the visibility set for an earlier item, so without this
     * reset a row could show a stale button.
     */
    @Override
    public void onBinding(int position, int viewType, ViewDataBinding binding) {
        super.onBinding(position, viewType, binding);
        // The cast holds only because getLayout returns item_obu_activate, whose generated binding
        // class is ItemObuActivateBinding.
        ItemObuActivateBinding activationBinding = (ItemObuActivateBinding) binding;
        activationBinding.btnActivation.setVisibility(View.GONE);
        activationBinding.tvStrategy.setVisibility(View.GONE);
        // Branch order matters only by biz and type; an order that matches none of the branches,
        // such as a truck_etc order with a type other than 54013, keeps both views hidden.
        if ("truck_etc_dep".equals(data.biz)) {
            onBindingST(binding);
        } else if ("user_etc".equals(data.biz) && "3201".equals(data.etcTypeId)) {
            // 3201 不显示按钮
        } else if ("user_etc".equals(data.biz) && "5401".equals(data.etcTypeId)) {
            // Types 5401 and 54014 share one binder, which branches again on etcTypeId inside.
            onBindingZS(binding);
        } else if ("user_etc".equals(data.biz) && "54014".equals(data.etcTypeId)) {// 签署文件记名卡
            onBindingZS(binding);
        } else if ("truck_etc".equals(data.biz) && "54013".equals(data.etcTypeId)) {// 货车
            onBindingZSTruck(binding);
        }
    }

    //    判断如何提交提交的界面   记名卡 的判断
    public void onBindingZS(ViewDataBinding binding) {
        // For each case that shows the button, a new click listener is set. When no case matches,
        // the button stays hidden from onBinding's reset.
        ItemObuActivateBinding activationBinding = (ItemObuActivateBinding) binding;
        if ("54014".equals(data.etcTypeId)) {// 线上签署文件
            // The first two branches give the same label and target; getZsOrderDetails later
            // splits status 2 by ext. Example: status 2 and ext 3 lands here in the second branch
            // and later routes to ZSCheckCarActivity.
            if ((data.status == 2 && data.ext == 4)) {//提交照片
                activationBinding.btnActivation.setVisibility(View.VISIBLE);
                activationBinding.btnActivation.setText("继续提交");
                activationBinding.btnActivation.setOnClickListener(view -> getZsOrderDetails());
            } else if ((data.status == 2 || data.status == 9)) {//提交照片
                activationBinding.btnActivation.setVisibility(View.VISIBLE);
                activationBinding.btnActivation.setText("继续提交");
                activationBinding.btnActivation.setOnClickListener(view -> getZsOrderDetails());
            } else if (data.status == 3 && data.vioStatus == 1) {//待审核详情
                activationBinding.btnActivation.setVisibility(View.VISIBLE);
                activationBinding.btnActivation.setText("审核详情");
                activationBinding.btnActivation.setOnClickListener(view -> getZsOrderDetails());
            } else if (data.status == 3 && data.vioStatus == 2) {// 去激活
                activationBinding.btnActivation.setVisibility(View.VISIBLE);
                activationBinding.btnActivation.setText("去激活");
                activationBinding.btnActivation.setOnClickListener(view -> getZsOrderDetails());
            } else if (data.status == 3 && data.vioStatus == 3 && "54014".equals(data.etcTypeId)) {// 重新提交
                activationBinding.btnActivation.setVisibility(View.VISIBLE);
                activationBinding.btnActivation.setText("重新提交");
                activationBinding.btnActivation.setOnClickListener(view -> getZsOrderDetails());
            }
        } else if ("5401".equals(data.etcTypeId)) {
            // Type 5401 shows a button only for status 4, and that button asks for the issue state
            // instead of the order details.
            if (data.status == 4) {//常规去激活
                activationBinding.btnActivation.setVisibility(View.VISIBLE);
                activationBinding.btnActivation.setText("去激活");
                // The "1" business type is the only value getIssueState acts on after a successful
                // reply.
                activationBinding.btnActivation.setOnClickListener(view -> getIssueState("1"));
            }
        }
    }

    /**
     * Truck variant of the ZS binder. Most buttons fetch truck order details, but the activation
     * button asks for the truck issue state.
     */
    public void onBindingZSTruck(ViewDataBinding binding) {
        ItemObuActivateBinding activationBinding = (ItemObuActivateBinding) binding;
        // Repeats the reset done in onBinding, so the strategy label stays hidden for trucks even
        // if this binder is called directly.
        activationBinding.tvStrategy.setVisibility(View.GONE);
        // Status 2 is tested before the status 3/9 branches, so a status 2 order always gets the
        // continue-submit label whatever its vioStatus.
        if (data.status == 2) {//提交照片
            activationBinding.btnActivation.setVisibility(View.VISIBLE);
            activationBinding.btnActivation.setText("继续提交");
            activationBinding.btnActivation.setOnClickListener(view -> getZsTruckOrderDetails());
        } else if ((data.status == 3 || data.status == 9) && data.vioStatus == 1) {//待审核详情
            // Both status 3 and status 9 with vioStatus 1 open the review details.
            activationBinding.btnActivation.setVisibility(View.VISIBLE);
            activationBinding.btnActivation.setText("审核详情");
            activationBinding.btnActivation.setOnClickListener(view -> getZsTruckOrderDetails());
        } else if (data.status == 3 && data.vioStatus == 2) {// 去激活
            // Only this branch goes to getZsTruckIssueState; the other truck buttons load order
            // details, which then choose the screen.
            activationBinding.btnActivation.setVisibility(View.VISIBLE);
            activationBinding.btnActivation.setText("去激活");
            activationBinding.btnActivation.setOnClickListener(view -> getZsTruckIssueState("1"));
        } else if (data.status == 3 && data.vioStatus == 3) {// 重新提交
            activationBinding.btnActivation.setVisibility(View.VISIBLE);
            activationBinding.btnActivation.setText("重新提交");
            activationBinding.btnActivation.setOnClickListener(view -> getZsTruckOrderDetails());
        }
    }

    /**
     * Binder for truck_etc_dep orders. Labels are chosen here, but every click goes to
     * getOwnerInfo, which repeats the same status tests to pick the screen.
     */
    public void onBindingST(ViewDataBinding binding) {
        ItemObuActivateBinding activationBinding = (ItemObuActivateBinding) binding;
        // The strategy label appears only when strategyName has text; TextUtils.isEmpty treats
        // null and "" alike.
        activationBinding.tvStrategy.setVisibility(TextUtils.isEmpty(data.strategyName) ? View.GONE : View.VISIBLE);
        // The branches are tested in order, and the first match wins.
        if (data.status == 2) {//提交照片
            activationBinding.btnActivation.setVisibility(View.VISIBLE);
            activationBinding.btnActivation.setText("继续提交");
        } else if ((data.status == 3 || data.status == 9) && data.vioStatus == 1) {//待审核详情
            activationBinding.btnActivation.setVisibility(View.VISIBLE);
            activationBinding.btnActivation.setText("审核详情");
        } else if (data.status == 9 && data.vioStatus == 2) {// 欠费去待缴费
            // Status 9 with vioStatus 2 is tested before the status 3 branches, so it never gets
            // the activation label.
            activationBinding.btnActivation.setVisibility(View.VISIBLE);
            activationBinding.btnActivation.setText("去缴费");
        } else if (data.status == 3 && data.vioStatus == 2//去激活未退款
                && (data.payStatus == 4 || data.payStatus == 5)) {
            // This test must stay ahead of the general status 3 / vioStatus 2 branch below.
            // Example: status 3, vioStatus 2, payStatus 4 hides the button here; without it that
            // order would be shown the activation label.
            activationBinding.btnActivation.setVisibility(View.GONE);
        } else if (data.status == 3 && data.vioStatus == 2) {//去激活 可缴费
            // Reached for status 3 and vioStatus 2 only when payStatus is neither 4 nor 5.
            activationBinding.btnActivation.setVisibility(View.VISIBLE);
            activationBinding.btnActivation.setText("去激活");
        } else if (data.status == 3 && data.vioStatus == 3) {// 审核详情--这是拒绝
            // Status 3 with vioStatus 3 reuses the review-details label, but getOwnerInfo sends it
            // to ExamineCompleteActivity with isSuccess false.
            activationBinding.btnActivation.setVisibility(View.VISIBLE);
            activationBinding.btnActivation.setText("审核详情");
        } else if (data.status == 5 && data.vioStatus == 2) {//激活成功
            activationBinding.btnActivation.setVisibility(View.VISIBLE);
            activationBinding.btnActivation.setText("重新激活");
        } else {
            // Any other combination, such as status 5 with vioStatus 1, hides the button.
            activationBinding.btnActivation.setVisibility(View.GONE);
        }
        // The listener is set outside the branches, so it is attached even when the button is
        // hidden.
        activationBinding.btnActivation.setOnClickListener(view -> getOwnerInfo(data.id));
    }

    /**
     * Loads owner and vehicle data for a truck_etc_dep order, folds it into res.trucks, and then
     * routes by the status values held in data. The loading dialog is hidden on both success and
     * error.
     */
    public void getOwnerInfo(String orderId) {
        ((BaseActivity) context).showLoadingDialog();
        // The reply arrives later through the FilterSubscriber, so the order fields may have
        // changed on the server since the row was drawn; the check below guards against that.
        Api.getInstance(context).queryOwnerInfo(orderId)
                .subscribe(new FilterSubscriber<QueryOwnerRes>(context) {
                    @Override
                    public void onNext(QueryOwnerRes res) {
                        ((BaseActivity) context).hideLoadingDialog();
                        Bundle bundle = new Bundle();
                        // When a driver record is present, its personal and identity fields
                        // replace those on trucks, and etcCustomerId comes from the driver.
                        // Without a driver, only etcCustomerId is taken from the top-level reply.
                        if (res.driver != null) {
                            res.trucks.name = res.driver.name;
                            res.trucks.idCard = res.driver.idCard;
                            res.trucks.mobileNumber = res.driver.mobileNumber;
                            res.trucks.idUrlUp = res.driver.idUrlUp;
                            res.trucks.idUrlDown = res.driver.idUrlDown;
                            res.trucks.address = res.driver.address;
                            res.trucks.ocrName = res.driver.ocrName;
                            res.trucks.ocrIdCard = res.driver.ocrIdCard;
                            res.trucks.etcCustomerId = res.driver.etcCustomerId; // 获取 etcCustomerId
                        } else {
                            // Top-level etcCustomerId is the fallback when the reply carries no
                            // driver.
                            res.trucks.etcCustomerId = res.etcCustomerId;
                        }
                        // These top-level order ids and strategy fields are copied onto trucks in
                        // both cases, so the parcel handed to the next screen carries them.
                        res.trucks.etcOrderId = res.etcOrderId;
                        res.trucks.userOrderId = res.userOrderId;
                        res.trucks.thirdUserId = res.thirdUserId;
                        res.trucks.obuOrderId = res.obuOrderId;
                        res.trucks.cardType = res.cardType;
                        res.trucks.thirdOrderId = res.thirdOrderId;
                        res.trucks.creditCode = res.creditCode;
                        res.trucks.strategyId = res.strategyId;
                        res.trucks.strategyName = res.strategyName;

                        // All three of status, vioStatus and payStatus must match the fresh reply;
                        // any mismatch shows a toast and returns before any navigation. Example:
                        // the list says status 2 but the server now reports innerStatus 3, so the
                        // user is told to refresh.
                        if (res.innerStatus != data.status || res.vioStatus != data.vioStatus || res.payRecordStatus != data.payStatus) {
                            ToastManager.showMessage(context, "订单状态已变更,请刷新订单列表");
                            return;
                        }

                        String reason = res.reason;
                        // Every destination below receives the merged ownerInfo parcel; the extra
                        // strings differ per branch.
                        bundle.putParcelable("ownerInfo", res.trucks);
                        // These tests copy the order of onBindingST, so the screen opened matches
                        // the label the user clicked. Changing one list without the other makes
                        // them disagree.
                        if (data.status == 2) {//提交照片
                            RouterManager.next((Activity) context, STCheckCarActivity.class, bundle);
                        } else if ((data.status == 3 || data.status == 9) && data.vioStatus == 1) {//待审核详情
                            bundle.putString("userOrderId", res.trucks.userOrderId);
                            bundle.putString("etcOrderId", res.trucks.etcOrderId);
                            bundle.putString("userId", res.trucks.thirdUserId);
                            bundle.putString("driverId", res.trucks.driverId);
                            bundle.putString("cardType", res.trucks.cardType);
                            bundle.putString("plateNumber", res.trucks.plateNumber);
                            bundle.putString("color", res.trucks.plateColor);
                            bundle.putString("companyId", res.trucks.companyId);
                            RouterManager.next((Activity) context, ExaminePageActivity.class, bundle);
                        } else if (data.status == 9 && data.vioStatus == 2) {// 确认缴费界面
                            bundle.putString("userOrderId", res.trucks.userOrderId);
                            bundle.putString("etcOrderId", res.trucks.etcOrderId);
                            bundle.putString("userId", res.trucks.thirdUserId);
                            bundle.putString("companyId", res.trucks.companyId);
                            bundle.putString("driverId", res.trucks.driverId);
                            bundle.putString("cardType", res.trucks.cardType);
                            bundle.putString("plateNumber", res.trucks.plateNumber);
                            bundle.putString("color", res.trucks.plateColor);
                            bundle.putString("thirdOrderId", res.trucks.thirdOrderId);
                            bundle.putBoolean("isSuccess", true);
                            bundle.putBoolean("isPay", true);
                            bundle.putString("reason", reason);

                            bundle.putString("companyId", res.trucks.companyId);
                            RouterManager.next((Activity) context, ExamineCompleteActivity.class, bundle);
                        } else if (data.status == 3 && data.vioStatus == 2) {// 去激活状态
                            bundle.putString("etcOrderId", res.trucks.etcOrderId);
                            bundle.putString("userId", res.trucks.thirdUserId);
                            bundle.putString("userOrderId", res.trucks.userOrderId);
                            bundle.putString("driverId", res.trucks.driverId);
                            bundle.putString("thirdOrderId", res.trucks.thirdOrderId);
                            // uploadPictureFlag decides between the activation-ready screen and
                            // the car-image upload screen.
                            if (res.uploadPictureFlag) {
                                RouterManager.next((Activity) context, OBUActivationReadyActivity.class, bundle);
                            } else {
                                RouterManager.next((Activity) context, UploadCarImageActivity.class, bundle);
                            }
                        } else if (data.status == 3 && data.vioStatus == 3) {// 审核失败的时候
                            bundle.putBoolean("isSuccess", false);
                            bundle.putString("userOrderId", res.trucks.userOrderId);
                            bundle.putString("etcOrderId", res.trucks.etcOrderId);
                            bundle.putString("userId", res.trucks.thirdUserId);
                            bundle.putString("driverId", res.trucks.driverId);
                            bundle.putString("cardType", res.trucks.cardType);
                            bundle.putString("companyId", res.trucks.companyId);
                            bundle.putString("thirdOrderId", res.trucks.thirdOrderId);
                            RouterManager.next((Activity) context, ExamineCompleteActivity.class, bundle);
                        } else if (data.status == 5 && data.vioStatus == 2) {//重新激活
                            bundle.putBoolean("isSuccess", false);
                            bundle.putString("userOrderId", res.trucks.userOrderId);
                            bundle.putString("thirdOrderId", res.trucks.thirdOrderId);
                            bundle.putString("etcOrderId", res.trucks.etcOrderId);
                            bundle.putString("userId", res.trucks.thirdUserId);
                            bundle.putString("driverId", res.trucks.driverId);
                            bundle.putString("cardType", res.trucks.cardType);

                            // Sent as an enum ordinal, so the receiver must map the int back
                            // through the same OBUHandle order. Reordering the enum constants
                            // changes what the int means.
                            bundle.putInt("obuhandle", OBUHandle.ReActivation.ordinal());
                            RouterManager.next((Activity) context, UploadCarImageActivity.class, bundle);
                        }
                    }

                    // Calls the base subscriber's error handling first, then hides the dialog and
                    // shows a fixed failure text.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((BaseActivity) context).hideLoadingDialog();
                        ((BaseActivity) context).showMessage("获取订单信息失败");
                    }
                });
    }

    /**
     * Fetches the issue state of a ZS order by order id, plate, colour and business type. Only
     * bussType "1" leads anywhere; any other value just hides the loading dialog. It is called
     * from the 5401 activation button and from getWalletPay.
     */
    public void getIssueState(String bussType) {
        ((BaseActivity) context).showLoadingDialog();
        // colorCode + "" turns the colour field into the String the API takes.
        Api.getInstance(context).getIssueState(data.etcOrderId, data.plateNumber, data.colorCode + "", bussType)
                .subscribe(new FilterSubscriber<ZsIssueStateRes>(context) {
                    @Override
                    public void onNext(ZsIssueStateRes res) {
                        ((BaseActivity) context).hideLoadingDialog();
                        // Extras come from the list row, apart from obuOrderId and orderNo, which
                        // come from the reply.
                        if ("1".equals(bussType)) {//参数下发
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", data.userMobile);
                            bundle.putString("etcTypeId", data.etcTypeId);
                            bundle.putString("etcOrderId", data.etcOrderId);
                            bundle.putString("vehiclePlate", data.plateNumber);
                            bundle.putString("colorCode", data.colorCode + "");
                            bundle.putString("obuOrderId", res.obuOrderId);
                            // Reads obuOrderNo out of the reply's jsonObject by key.
                            bundle.putString("orderNo", res.jsonObject.get("obuOrderNo"));
                            // OBUHandle is sent as an ordinal, the same way as in getOwnerInfo.
                            bundle.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());
                            // obuOrderFlag picks the activation-ready screen; otherwise the phone
                            // check screen opens first.
                            if (res.obuOrderFlag) {
                                RouterManager.next((Activity) context, ZSOBUActivationReadyActivity.class, bundle);
                            } else {
                                RouterManager.next((Activity) context, CheckingPhoneActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((BaseActivity) context).hideLoadingDialog();
                        ((BaseActivity) context).showMessage("获取订单信息失败");
                    }
                });
    }

    /**
     * Truck copy of getIssueState that calls the truck endpoint and leaves out etcTypeId.
     */
    public void getZsTruckIssueState(String bussType) {
        ((BaseActivity) context).showLoadingDialog();
        Api.getInstance(context).getZsTruckIssueState(data.etcOrderId, data.plateNumber, data.colorCode + "", bussType)
                .subscribe(new FilterSubscriber<ZsIssueStateRes>(context) {
                    @Override
                    public void onNext(ZsIssueStateRes res) {
                        ((BaseActivity) context).hideLoadingDialog();
                        if ("1".equals(bussType)) {//参数下发
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", data.userMobile);
                            bundle.putString("etcOrderId", data.etcOrderId);
                            bundle.putString("vehiclePlate", data.plateNumber);
                            bundle.putString("colorCode", data.colorCode + "");
                            bundle.putString("obuOrderId", res.obuOrderId);
                            bundle.putString("orderNo", res.jsonObject.get("obuOrderNo"));
                            bundle.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());
                            // Both paths can open ZSOBUActivationReadyActivity, so the zsEtcType
                            // ordinal is what marks the order as a truck.
                            bundle.putInt("zsEtcType", ZsEtcType.truck.ordinal());
                            // When obuOrderFlag is false, the truck phone check screen opens
                            // instead of the car one.
                            if (res.obuOrderFlag) {
                                RouterManager.next((Activity) context, ZSOBUActivationReadyActivity.class, bundle);
                            } else {
                                RouterManager.next((Activity) context, ZSTruckCheckingPhoneActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((BaseActivity) context).hideLoadingDialog();
                        ((BaseActivity) context).showMessage("获取订单信息失败");
                    }
                });
    }

    /**
     * 获取货车订单详情
     */
    public void getZsTruckOrderDetails() {
        ((BaseActivity) context).showLoadingDialog();
        // The row's status is sent as a string; the reply's innerStatus is then checked against
        // it.
        Api.getInstance(context).zsOrderTruckDetails(data.etcOrderId, data.status + "")
                .subscribe(new FilterSubscriber<QueryZSTruckDetailsRes>(context) {
                    @Override
                    public void onNext(QueryZSTruckDetailsRes res) {
                        ((BaseActivity) context).hideLoadingDialog();
                        ZSOrderDetails orderDetails = res.getZSOrderDetails();
                        // A mismatch only shows a toast, and the user must refresh the list before
                        // continuing.
                        if (data.status != orderDetails.innerStatus) {
                            ToastManager.showMessage(context, "订单状态已变更,请刷新订单列表");
                            return;
                        }
                        // The first match wins, so the status 3 / vioStatus 3 resubmission must be
                        // tested before the general status 3 or 9 branch.
                        Bundle bundle = new Bundle();
                        // Status 2 opens the truck vehicle check with the whole details parcel,
                        // whatever vioStatus holds.
                        if (data.status == 2) {//提交数据
                            bundle.putParcelable("orderDetails", orderDetails);
                            RouterManager.next((Activity) context, ZSTruckCheckCarActivity.class, bundle);
                        } else if (data.status == 3 && data.vioStatus == 3) {//重新提交数据
                            bundle.putString("orderid", orderDetails.etcOrderId);
                            bundle.putString("strategyId", orderDetails.strategyId);
                            bundle.putString("strategyName", orderDetails.strategyName);
                            bundle.putParcelable("zsOrderDetails", orderDetails);
                            RouterManager.next((Activity) context, ZSTruckCheckIdentityActivity.class, bundle);
                        } else if (data.status == 3 || data.status == 9) {//查看详情
                            bundle.putString("etcOrderId", orderDetails.etcOrderId);
                            bundle.putString("cardType", orderDetails.cardType + "");
                            bundle.putString("phone", orderDetails.mobileNumber);
                            bundle.putString("remark", res.getVioReason());
                            bundle.putString("plateNumber", orderDetails.plateNumber);
                            bundle.putString("color", orderDetails.color);
                            bundle.putString("colorCode", orderDetails.colorCode);
                            bundle.putString("companyId", orderDetails.companyId);
                            bundle.putString("orderExtId", orderDetails.orderExtId);
                            RouterManager.next((Activity) context, ZSTruckExaminePageActivity.class, bundle);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((BaseActivity) context).hideLoadingDialog();
                        ((BaseActivity) context).showMessage("获取订单信息失败");
                    }
                });
    }

    /**
     * 获取订单详情
     */
    public void getZsOrderDetails() {
        ((BaseActivity) context).showLoadingDialog();
        // Fetches ZS order details for the 54014 buttons and routes by status, ext and vioStatus
        // after the same innerStatus check as the truck version.
        Api.getInstance(context).zsOrderDetails(data.etcOrderId, data.status + "")
                .subscribe(new FilterSubscriber<QueryZSDetailsRes>(context) {
                    @Override
                    public void onNext(QueryZSDetailsRes res) {
                        ((BaseActivity) context).hideLoadingDialog();
                        ZSOrderDetails orderDetails = res.getZSOrderDetails();
                        if (data.status != orderDetails.innerStatus) {
                            ToastManager.showMessage(context, "订单状态已变更,请刷新订单列表");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // Status 2 splits on ext: ext 4 goes to payment and ext 3 goes to the car
                        // check. Any other ext value with status 2 matches no branch, so nothing
                        // opens after the dialog is hidden.
                        if (data.status == 2 && data.ext == 4) {//提交数据
                            bundle.putParcelable("orderDetails", orderDetails);
                            RouterManager.next((Activity) context, ZSOBUPayActivity.class, bundle);
                        } else if ((data.status == 2 && data.ext == 3) || data.status == 9) {//提交数据
                            // Status 9 is taken by this branch before the later status 3 or 9
                            // branch, so every status 9 order opens ZSCheckCarActivity.
                            bundle.putParcelable("orderDetails", orderDetails);
                            RouterManager.next((Activity) context, ZSCheckCarActivity.class, bundle);
                        } else if (data.status == 3 && data.vioStatus == 3) {//重新提交数据
                            // Resubmission restarts at the identity check and carries the strategy
                            // id and name from the reply.
                            bundle.putString("orderid", orderDetails.etcOrderId);
                            bundle.putString("strategyId", orderDetails.strategyId);
                            bundle.putString("strategyName", orderDetails.strategyName);
                            bundle.putParcelable("zsOrderDetails", orderDetails);
                            RouterManager.next((Activity) context, ZSCheckIdentityActivity.class, bundle);
                        } else if (data.status == 3 && data.vioStatus == 2) {//去激活前判断等额/首储是否成功
                            // Activation does not open a screen directly. The bundle is built
                            // first and handed to getWalletPay, which decides between first
                            // recharge and issue state.
                            bundle.putString("etcOrderId", orderDetails.etcOrderId);
                            bundle.putString("cardType", orderDetails.cardType + "");
                            bundle.putString("phone", orderDetails.mobileNumber);
                            bundle.putString("remark", res.getVioReason());
                            bundle.putString("plateNumber", orderDetails.plateNumber);
                            bundle.putString("color", orderDetails.color);
                            bundle.putString("colorCode", orderDetails.colorCode);
                            bundle.putString("companyId", orderDetails.companyId);
                            bundle.putString("orderExtId", orderDetails.orderExtId);
                            // etcTypeId is set to the literal "54014" rather than read from data.
                            bundle.putString("etcTypeId", "54014");
                            // The same literal is sent to getWalletPay as its type argument.
                            getWalletPay("54014", bundle);
                        } else if (data.status == 3 || data.status == 9) {//查看详情
                            // Reached here for status 3 with a vioStatus other than 2 or 3, for
                            // example vioStatus 1, and opens the review page.
                            bundle.putString("etcOrderId", orderDetails.etcOrderId);
                            bundle.putString("cardType", orderDetails.cardType + "");
                            bundle.putString("phone", orderDetails.mobileNumber);
                            bundle.putString("remark", res.getVioReason());
                            bundle.putString("plateNumber", orderDetails.plateNumber);
                            bundle.putString("color", orderDetails.color);
                            bundle.putString("colorCode", orderDetails.colorCode);
                            bundle.putString("companyId", orderDetails.companyId);
                            bundle.putString("orderExtId", orderDetails.orderExtId);
                            bundle.putString("etcTypeId", "54014");

                            // Same extras as the activation branch, but the next screen opens
                            // without the wallet check.
                            RouterManager.next((Activity) context, ZSExaminePageActivity.class, bundle);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((BaseActivity) context).hideLoadingDialog();
                        ((BaseActivity) context).showMessage("获取订单信息失败");
                    }
                });
    }

    /**
     * Checks the wallet payment order for this etcOrderId. A payStatus of 2 continues to
     * getIssueState("1"); anything else, a null reply or a null walletPayOrder included, opens the
     * first-recharge screen with the caller's bundle.
     */
    public void getWalletPay(String paperOrEtcTypeId, Bundle bundle) {
        // No loading dialog is shown here, since the caller has already hidden its own;
        // getIssueState shows one again on the success path.
        Api.getInstance(context).getWalletPay(data.etcOrderId, paperOrEtcTypeId)
                .subscribe(new FilterSubscriber<QueryWalletPayRes>(context) {
                    @Override
                    public void onNext(QueryWalletPayRes res) {
                        // The null checks on both the reply and walletPayOrder make a missing
                        // record fall to the else branch instead of throwing.
                        if (res != null && res.walletPayOrder != null && res.walletPayOrder.payStatus == 2) {
                            getIssueState("1");
                        } else {
                            // The bundle prepared by getZsOrderDetails is used only on this path;
                            // the getIssueState path builds its own.
                            RouterManager.next((Activity) context, ZSOBUFirstRechargeActivity.class, bundle);
                        }
                    }

                    // Unlike the other handlers, this one shows the exception's own message
                    // instead of the fixed failure text.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((BaseActivity) context).hideLoadingDialog();
                        ((BaseActivity) context).showMessage(e.getMessage());
                    }
                });

    }


    /**
     * This layout is what makes the ItemObuActivateBinding casts in onBinding and the binders
     * valid.
     */
    @Override
    public int getLayout() {
        return R.layout.item_obu_activate;
    }
}
