/*
 * Renders one enterprise record with a button to edit or resubmit it; a tap opens
 * STCheckEnterpriseActivity with the enterprise id.
 */
package com.evsavex.etc.staff.item;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.st_enterprise.STCheckEnterpriseActivity;
import com.evsavex.etc.staff.bean.EnterpriseInfo;
import com.evsavex.etc.staff.databinding.ItemActivityEnterpriseListBinding;

public class EnterpriseItem extends BaseItem {
  EnterpriseInfo enterpriseInfo;

  public EnterpriseItem(EnterpriseInfo enterpriseInfo) {
    this.enterpriseInfo = enterpriseInfo;
  }

  @Override
  public void onBinding(int position, int viewType, ViewDataBinding binding) {
    super.onBinding(position, viewType, binding);
    ItemActivityEnterpriseListBinding listBinding =
        (ItemActivityEnterpriseListBinding) binding;
    listBinding.setData(enterpriseInfo);
    // Status 1 shows the edit label and status 3 the resubmit label. Any other status hides the
    // button, which then takes no taps.
    if (enterpriseInfo.status == 1) {
      listBinding.btnReSubmit.setText("修改");
      listBinding.btnReSubmit.setVisibility(View.VISIBLE);
    } else if (enterpriseInfo.status == 3) {
      listBinding.btnReSubmit.setText("重新提交");
      listBinding.btnReSubmit.setVisibility(View.VISIBLE);
    } else {
      listBinding.btnReSubmit.setVisibility(View.GONE);
    }
    listBinding.btnReSubmit.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      // The key is the lowercase "enterpriseid", and the receiving screen must read that exact
      // string. Navigation casts the tapped view's context to an Activity.
      bundle.putString("enterpriseid",enterpriseInfo.id);
      RouterManager.next(((Activity) v.getContext()), STCheckEnterpriseActivity.class, bundle);
    });
  }

  @Override
  public int getLayout() {
    return R.layout.item_activity_enterprise_list;
  }
}
