/*
 * Shows one StrategyInfo as a selectable row on the strategy picker and acts on a tap according to
 * the nextPage mode given at construction. In the NEXT_PAGE_NULL mode the tap hands the chosen
 * strategy back to the calling screen and closes the picker. In the other modes it opens the
 * matching identity or enterprise check screen.
 */
package com.evsavex.etc.staff.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.stInfo.STCheckIdentityActivity;
import com.evsavex.etc.staff.activity.stInfo.SelectStrategyActivity;
import com.evsavex.etc.staff.activity.st_enterprise.STCheckEnterpriseEtcActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckCheckIdentityActivity;
import com.evsavex.etc.staff.bean.StrategyInfo;
import com.evsavex.etc.staff.databinding.ItemActivitySelectStrategyBinding;

public class StrategyItem extends BaseItem {


    Context context;
    /**
     * One of the SelectStrategyActivity NEXT_PAGE constants; any value not matched explicitly
     * falls through to the personal identity check.
     */
    int nextPage;

    public StrategyItem(Context context, StrategyInfo data, int nextPage) {
        this.data = data;
        this.context = context;
        this.nextPage = nextPage;
    }

    public StrategyInfo data;

    @Override
    public int getLayout() {
        return R.layout.item_activity_select_strategy;
    }

    @Override
    public void onBinding(int position, int type, ViewDataBinding viewDataBinding) {
        super.onBinding(position, type, viewDataBinding);
        ItemActivitySelectStrategyBinding binding = (ItemActivitySelectStrategyBinding) viewDataBinding;
        if (null != this.data) {
            String hint = this.data.rateDesc;
            // The special rate text is wrapped in brackets only when present. So rateDesc "A" with
            // specialRateDesc "B" shows "A(B)", and with an empty special text just "A".
            String desc = TextUtils.isEmpty(this.data.specialRateDesc) ? "" : "(" + this.data.specialRateDesc + ")";
            hint = hint + desc;
            binding.tvHint.setText(hint);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every case except NEXT_PAGE_NULL passes strategyId and strategyName to the next screen.
                Bundle bundle = new Bundle();
                bundle.putString("strategyId", data.strategyId);
                bundle.putString("strategyName", data.strategyName);
                switch (nextPage) {
                    case SelectStrategyActivity.NEXT_PAGE_NULL:
                        // This mode needs the item's context to be the picker Activity itself,
                        // because it sets that Activity's result and finishes it.
                        Activity mActivity = (Activity) context;
                        Intent mIntent = new Intent();
                        // The whole StrategyInfo object goes back under the key strategyInfo, so
                        // the caller reads it from the result Intent rather than from the bundle
                        // built above.
                        mIntent.putExtra("strategyInfo", data);
                        mActivity.setResult(Activity.RESULT_OK, mIntent);
                        mActivity.finish();
                        break;
                    case SelectStrategyActivity.NEXT_PAGE_ENTERPRISE:
                        RouterManager.next((Activity) context, STCheckEnterpriseEtcActivity.class, bundle);
                        break;
                    case SelectStrategyActivity.NEXT_PAGE_ZS_TRUCK_USER:
                        RouterManager.next((Activity) context, ZSTruckCheckIdentityActivity.class, bundle);
                        break;
                    default:
                        RouterManager.next((Activity) context, STCheckIdentityActivity.class, bundle);
                        break;
                }
            }
        });
    }
}
