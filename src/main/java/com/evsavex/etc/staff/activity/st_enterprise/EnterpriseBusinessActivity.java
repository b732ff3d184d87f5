/*
 * Shows a two-column grid menu with two enterprise functions, each built from an icon, a label and
 * a target activity class. initContentView stores the binding that initContentData then uses, so
 * initContentData relies on running after it.
 */
package com.evsavex.etc.staff.activity.st_enterprise;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.FunctionBean;
import com.evsavex.etc.staff.databinding.ActivityEnterpriseBusinessBinding;
import com.evsavex.etc.staff.item.EnterpriseBusinnessItem;

public class EnterpriseBusinessActivity extends StaffTopBarBaseActivity {
    ActivityEnterpriseBusinessBinding businessBinding;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("企业ETC办理");
        businessBinding = (ActivityEnterpriseBusinessBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // A span count of 2 puts the two entries below side by side in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        businessBinding.rvData.setLayoutManager(gridLayoutManager);

        // The order of the addItem calls sets the grid order: the registration entry comes first,
        // then the ETC handling entry, and both pass the same trailing true flag.
        businessBinding.rvData.addItem(new EnterpriseBusinnessItem(new FunctionBean(R.mipmap.image_enterprise_registration, "企业注册", EnterpriseListActivity.class,true)));
        businessBinding.rvData.addItem(new EnterpriseBusinnessItem(new FunctionBean(R.mipmap.image_enterprise_etc_handling, "企业ETC办理", EnterpriseETCListActivity.class,true)));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_enterprise_business;
    }
}
