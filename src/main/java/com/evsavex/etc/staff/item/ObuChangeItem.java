/*
 * Renders one OBU change record as a list row and turns its status into an action button.
 * onBinding fills in the new and old OBU numbers, each with a greyed label prefix. It then sets
 * the button text and visibility from status and installs a click handler. That handler packs the
 * record's identifiers into a Bundle and routes to a screen chosen by the same status. The codes 1
 * to 4 must stay in step between the label switch and the routing switch, or a button could read
 * as one action and open another.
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
import com.evsavex.etc.staff.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.staff.activity.st_obuchange.ObuChangeExamineCompleteActivity;
import com.evsavex.etc.staff.activity.st_obuchange.ObuChangeExaminePageActivity;
import com.evsavex.etc.staff.activity.st_obuchange.ObuChangeUploadImageActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.bean.ObuChangeRecord;
import com.evsavex.etc.staff.databinding.ItemActivityObuchangeListBinding;
import com.evsavex.etc.staff.utils.TextHandleUtil;

public class ObuChangeItem extends BaseItem {

    /**
     * Record shown by this row; both the binding code and the click handler read it.
     */
    ObuChangeRecord obuChangeRecord;

    public ObuChangeItem(ObuChangeRecord obuChangeRecord){
        this.obuChangeRecord = obuChangeRecord;
    }


    @Override
    public void onBinding(int position, int itemCount, ViewDataBinding viewDataBinding) {
        super.onBinding(position, itemCount, viewDataBinding);
        // The cast holds only while getLayout returns item_activity_obuchange_list, whose
        // generated binding is this class.
        final ItemActivityObuchangeListBinding itembing = (ItemActivityObuchangeListBinding) viewDataBinding;
        itembing.setData(obuChangeRecord);

        // Each branch sets text, and a null number gets an empty string, so a reused row never
        // keeps the previous record's number.
        if(obuChangeRecord.newObuNo == null){
            itembing.tvNewObuNo.setText("");
        }else{
            SpannableString spannableString = new SpannableString("新OBU  "+TextHandleUtil.etcNoTextHandle(obuChangeRecord.newObuNo));
            // Greys characters 0 to 4, which is exactly the four-character label "新OBU"; the two
            // spaces and the formatted number keep the normal colour.
            TextSpanUtil.setSpanColor(spannableString, viewDataBinding.getRoot().getContext().getResources().getColor(R.color.text_color_hint),0,4);
            itembing.tvNewObuNo.setText(spannableString);
        }

        // Same treatment as the new number, with the "旧OBU" label and the same 0 to 4 grey span.
        if(obuChangeRecord.originalObuNo != null){
            SpannableString spannableString = new SpannableString("旧OBU  "+TextHandleUtil.etcNoTextHandle(obuChangeRecord.originalObuNo));
            TextSpanUtil.setSpanColor(spannableString, viewDataBinding.getRoot().getContext().getResources().getColor(R.color.text_color_hint),0,4);
            itembing.tvOriginalObuNo.setText(spannableString);
        }else{
            itembing.tvOriginalObuNo.setText("");
        }

        // Statuses 1 and 3 label the button "审核详情", and 2 and 4 label it "激活". Any other status
        // hides it, and the click switch below has no default, so such a status routes nowhere.
        switch (obuChangeRecord.status){
            case 1:
                itembing.btnActivation.setText("审核详情");
                itembing.btnActivation.setVisibility(View.VISIBLE);
                break;
            case 2:
                itembing.btnActivation.setText("激活");
                itembing.btnActivation.setVisibility(View.VISIBLE);
                break;
            case 3:
                itembing.btnActivation.setText("审核详情");
                itembing.btnActivation.setVisibility(View.VISIBLE);
                break;
            case 4:
                itembing.btnActivation.setText("激活");
                itembing.btnActivation.setVisibility(View.VISIBLE);
                break;
            default:
                itembing.btnActivation.setVisibility(View.GONE);
                break;
        }

        // The listener is replaced on every bind, so it always acts on this item's record.
        itembing.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Bundle per click carries the shared keys to every target; the record's
                // etcOrderId travels under the key userOrderId.
                Bundle bundle = new Bundle();
                bundle.putString("recordId", obuChangeRecord.id);
                bundle.putString("thirdAfterOrderId", obuChangeRecord.thirdAfterOrderId);
                bundle.putString("plateNumber", obuChangeRecord.plateNumber);
                bundle.putString("colorCode", obuChangeRecord.colorCode);
                bundle.putString("userOrderId", obuChangeRecord.etcOrderId);
                bundle.putInt("status", obuChangeRecord.status);
                switch (obuChangeRecord.status) {
                    case 1:
                        RouterManager.next((Activity) view.getContext(), ObuChangeExaminePageActivity.class, bundle);
                        break;
                    case 2:
                        // Status 2 goes to activation only when both activation URLs are
                        // non-empty. If either is null or empty, the user is sent to the image
                        // upload screen instead.
                        if (!TextUtils.isEmpty(obuChangeRecord.activeUrlInner) && !TextUtils.isEmpty(obuChangeRecord.activeUrlOut)) {
                            // The handle is passed as an enum ordinal, so the receiver must map it
                            // back using the same OBUHandle order.
                            bundle.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
                            RouterManager.next((Activity) view.getContext(), OBUActivationReadyActivity.class, bundle);
                        } else{
                            RouterManager.next((Activity) view.getContext(), ObuChangeUploadImageActivity.class, bundle);
                        }
                        break;
                    case 3:
                        // Status 3 opens the result screen with isSuccess false and carries the
                        // record's remarks for display.
                        bundle.putBoolean("isSuccess", false);
                        bundle.putString("remark",obuChangeRecord.remarks);
                        RouterManager.next((Activity) view.getContext(), ObuChangeExamineCompleteActivity.class, bundle);
                        break;
                    case 4:
                        // Status 4 skips the URL check and always opens the activation-ready
                        // screen.
                        bundle.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
                        RouterManager.next((Activity) view.getContext(), OBUActivationReadyActivity.class, bundle);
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
