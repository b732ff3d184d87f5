/*
 * Binds an enterprise menu row whose click handling comes from outside, through BaseItem's
 * listener.
 */
package com.evsavex.etc.staff.item;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.EnterpriseInfo;

public class EnterpriseMenuItem extends BaseItem {

    public EnterpriseInfo data;

    public EnterpriseMenuItem(EnterpriseInfo data) {
        this.data = data;
    }

    @Override
    public void onBinding(int position, int viewType, ViewDataBinding binding) {
        super.onBinding(position, viewType, binding);
        // Only when a listener exists is the EnterpriseInfo stored in the root view's tag, so one
        // shared listener can read back which enterprise was tapped.
        if (getOnClickListener() != null) {
            binding.getRoot().setTag(data);
            binding.getRoot().setOnClickListener(getOnClickListener());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_enterprise_etc_menu;
    }
}
