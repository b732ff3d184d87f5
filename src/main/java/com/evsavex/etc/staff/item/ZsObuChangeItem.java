/*
 * Binds one OBU replacement record to a list row and turns its status into a single action button.
 * Binding first hands the record to the layout, then overwrites the new and old OBU texts with
 * formatted, partly greyed versions. A tap on the button packs the record's identifiers into a
 * Bundle. It then routes to the review, upload, activation or review-result screen, chosen by the
 * same status code that set the button's text.
 */
package com.evsavex.etc.staff.item;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.staff.activity.zs_obuchange.ZSObuChangeExamineCompleteActivity;
import com.evsavex.etc.staff.activity.zs_obuchange.ZSObuChangeExaminePageActivity;
import com.evsavex.etc.staff.activity.zs_obuchange.ZsObuChangeUploadCarImageActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.bean.ObuChangeRecord;
import com.evsavex.etc.staff.databinding.ItemActivityObuchangeListBinding;
import com.evsavex.etc.staff.utils.TextHandleUtil;

public class ZsObuChangeItem extends BaseItem {
    ObuChangeRecord obuChangeRecord;
    public ZsObuChangeItem(ObuChangeRecord obuChangeRecord){
        this.obuChangeRecord = obuChangeRecord;
    }

    @Override
    public void onBinding(int position, int type, ViewDataBinding viewDataBinding) {
        super.onBinding(position, type, viewDataBinding);

        ItemActivityObuchangeListBinding binding = (ItemActivityObuchangeListBinding) viewDataBinding;
        binding.setData(obuChangeRecord);
        // A missing number clears the text instead of showing the prefix alone; the old number
        // below is handled the same way.
        if(obuChangeRecord.newObuNo == null){
            binding.tvNewObuNo.setText("");
        }else {
            SpannableString spannableStr = new SpannableString("新OBU  " + TextHandleUtil.etcNoTextHandle(obuChangeRecord.newObuNo));
            // The prefix is a four-character label, the character meaning new plus OBU, followed
            // by two spaces. So the span 0 to 4 greys only the label and leaves the spaces and the
            // formatted number in the normal color.
            TextSpanUtil.setSpanColor(spannableStr, binding.getRoot().getContext().getResources().getColor(R.color.text_color_hint), 0, 4);
            binding.tvNewObuNo.setText(spannableStr);
        }
        if(obuChangeRecord.originalObuNo != null) {
            SpannableString spannableStr = new SpannableString("旧OBU  " + TextHandleUtil.etcNoTextHandle(obuChangeRecord.originalObuNo));
            TextSpanUtil.setSpanColor(spannableStr, binding.getRoot().getContext().getResources().getColor(R.color.text_color_hint), 0, 4);
            binding.tvOriginalObuNo.setText(spannableStr);
        }else {
            binding.tvOriginalObuNo.setText("");
        }
        // Statuses 1 and 3 show a review-details button, and 2 and 4 an activate button. Any other
        // status hides it, so the listener attached below never fires for those records.
        switch (obuChangeRecord.status){
            case 1:
                binding.btnActivation.setText("审核详情");
                binding.btnActivation.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.btnActivation.setText("激活");
                binding.btnActivation.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.btnActivation.setText("审核详情");
                binding.btnActivation.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.btnActivation.setText("激活");
                binding.btnActivation.setVisibility(View.VISIBLE);
                break;
            default:
                binding.btnActivation.setVisibility(View.GONE);
                break;

        }
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("recordId", obuChangeRecord.id);
                bundle.putString("vehiclePlate", obuChangeRecord.plateNumber);
                bundle.putString("colorCode", obuChangeRecord.colorCode);
                bundle.putString("etcOrderId", obuChangeRecord.etcOrderId);
                // Every target screen gets these five values; the cases below add extras per
                // route.
                bundle.putInt("status", obuChangeRecord.status);
                switch (obuChangeRecord.status){
                    case 1://审核页面
                        RouterManager.next((Activity) v.getContext(), ZSObuChangeExaminePageActivity.class, bundle);
                        break;
                    case 2://激活页面
                        // With no activeUrlOut the flow starts by uploading car photos; when one
                        // exists it goes straight to the activation-ready screen.
                        if(TextUtils.isEmpty(obuChangeRecord.activeUrlOut)){
                            // The OBU handling mode travels as the enum's ordinal, so the receiver
                            // must map it back by position. Reordering the OBUHandle constants
                            // would change its meaning.
                            bundle.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
                            RouterManager.next((Activity) v.getContext(), ZsObuChangeUploadCarImageActivity.class,bundle);

                        }else {

                            bundle.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
                            RouterManager.next((Activity) v.getContext(), com.evsavex.etc.staff.activity.zs_activation.ZSOBUActivationReadyActivity.class, bundle);
                        }
                        break;
                    case 3://审核详情
                        // Status 3 opens the result screen as a failed review, passing the
                        // record's remarks under the key remark.
                        bundle.putBoolean("isSuccess", false);
                        bundle.putString("remark", obuChangeRecord.remarks);
                        RouterManager.next((Activity) v.getContext(), ZSObuChangeExamineCompleteActivity.class, bundle);
                        break;
                    case 4://激活页面
                        // Status 4 goes to activation-ready directly, without the activeUrlOut
                        // check used for status 2.
                        bundle.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
                        RouterManager.next((Activity) v.getContext(), com.evsavex.etc.staff.activity.zs_activation.ZSOBUActivationReadyActivity.class, bundle);
                        break;
                }

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_obuchange_list;
    }

}
