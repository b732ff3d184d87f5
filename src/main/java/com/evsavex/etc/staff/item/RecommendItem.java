/*
 * Row for a recommended order that gives the layout pick-up type, status text, date, colour and a
 * visibility flag, plus a call action on the user's mobile. Orders whose etcTypeId is "3201" get
 * special handling: a status derived from the status code alone and, at status 4, a "去激活" button.
 * That button runs getIssueState, which queries the issue state while a loading dialog shows. It
 * then opens either the activation-ready screen or the phone checking screen, depending on the
 * response's obuOrderFlag. The constructor's context drives dialogs, the API and routing, so it
 * must be a BaseActivity.
 */
package com.evsavex.etc.staff.item;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.BaseActivity;
import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DateUtils;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.zs_activation.CheckingPhoneActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.bean.RecommendBean;
import com.evsavex.etc.staff.databinding.ItemRecommendBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.ZsIssueStateRes;

public class RecommendItem extends BaseItem {
    public RecommendBean data;

    public RecommendItem(Context context, RecommendBean data) {
        this.data = data;
        this.context = context;
        // Only clicks on the view with id call react, and dialling happens only after the positive
        // button of the confirm dialog.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.call) {
                    DialogBaseManager.showYesNoDialog(context, data.userMobile, "呼叫", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                PhoneUtils.callPhone(context, data.userMobile);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Set in the constructor and later cast to BaseActivity and Activity, so it must be an
     * activity of that type.
     */
    Context context;

    public String getPickType() {
        // Any pickType other than 1, including 0, reads as mail.
        return data.pickType == 1 ? "（自提）" : "（邮寄）";
    }

    public String getStatus() {
        // An empty etcTypeId yields no status text at all.
        if (StringUtils.isEmpty(data.etcTypeId)) {
            return "";
        }
        if (data.etcTypeId.equals("3201")) {
            // status is a boxed Integer; the null check avoids an unboxing NullPointerException,
            // and only 5 counts as activated.
            if (data.status != null && data.status == 5) {
                return "激活成功";
            }
            return "待核实";
        }
        // Other types show the description provided with the order.
        return data.statusDesc;
    }

    public int showOpen() {
        // Visible only when all of these hold: status 6, cancelStatus 1, and a channel equal to
        // "pengwei" ignoring case. The literal comes first, so a null channel gives false rather
        // than throwing.
        if (data.status != null && data.status == 6 && data.cancelStatus == 1 && "pengwei".equalsIgnoreCase(data.channel)) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public String getTime() {
        // Every dash in the short date string is replaced with a slash.
        return DateUtils.getShortDateStr(data.createTime).replace("-", "/");
    }

    public int getColor() {
        // A null status is treated as 0. Statuses 1 to 6 and any unmatched value all give orange,
        // so only 7 shows blue.
        switch (data.status == null ? 0 : data.status) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return Color.parseColor("#FA6400");
            case 7:
                return Color.parseColor("#1690FF");
        }
        return Color.parseColor("#FA6400");
    }

    @Override
    public int getLayout() {
        return R.layout.item_recommend;
    }


    private ItemRecommendBinding itemRecommendBinding;

    @Override
    public void onBinding(int position, int itemCount, ViewDataBinding viewDataBinding) {
        super.onBinding(position, itemCount, viewDataBinding);
        itemRecommendBinding = (ItemRecommendBinding) getViewDataBinding();
        // With the literal first, a null etcTypeId simply skips the extra binding.
        if ("3201".equals(data.etcTypeId)) {
            onBindingZS(viewDataBinding);
        }
    }

    int flag = 1;

    public void onBindingZS(ViewDataBinding viewDataBinding) {
        ItemRecommendBinding binding = (ItemRecommendBinding) viewDataBinding;
        // Only status 4 shows the button, and it wires the button to query the issue state with
        // business type "1".
        if (data.status != null && data.status==4){
            binding.btnActivation.setVisibility(View.VISIBLE);
            binding.btnActivation.setText("去激活");
            binding.btnActivation.setOnClickListener(v ->getIssueState("1"));
        }
    }

    /**
     * 查询订单信息
     *
     */
    public void getIssueState(String bussType) {
        ((BaseActivity) context).showLoadingDialog();
        // colorCode is turned into a string by concatenation with "" before being sent.
        Api.getInstance(context)
                .getIssueState(data.etcOrderId, data.plateNumber, data.colorCode + "", bussType)
                .subscribe(new FilterSubscriber<ZsIssueStateRes>(context) {
                    // The loading dialog is closed first, so it closes whatever the business type.
                    @Override
                    public void onNext(ZsIssueStateRes zsIssueStateRes) {
                        ((BaseActivity) RecommendItem.this.context).hideLoadingDialog();
                        // Only business type "1" leads anywhere; any other type just closes the
                        // dialog.
                        if ("1".equals(bussType)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", data.userMobile);
                            bundle.putString("etcOrderId", data.etcOrderId);
                            bundle.putString("vehiclePlate", data.plateNumber);
                            bundle.putString("colorCode", data.colorCode + "");
                            bundle.putString("obuOrderId", zsIssueStateRes.obuOrderId);
                            // orderNo comes from the response's jsonObject under obuOrderNo, while
                            // obuOrderId is read from a direct field.
                            bundle.putString("orderNo", zsIssueStateRes.jsonObject.get("obuOrderNo"));
                            bundle.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());
                            // obuOrderFlag true goes straight to activation; false sends the user
                            // to phone checking first.
                            if (zsIssueStateRes.obuOrderFlag) {
                                RouterManager.next((Activity) RecommendItem.this.context, ZSOBUActivationReadyActivity.class, bundle);
                            } else {
                                RouterManager.next((Activity) RecommendItem.this.context, CheckingPhoneActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the subscriber's own error handling, the dialog closes and a fixed
                        // failure message is shown.
                        super.onError(e);
                        ((BaseActivity) RecommendItem.this.context).hideLoadingDialog();
                        ((BaseActivity) RecommendItem.this.context).showMessage("获取订单信息失败");
                    }
                });
    }
}
