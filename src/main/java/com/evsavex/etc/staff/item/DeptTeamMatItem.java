/*
 * Department form of the team stock row: each bind empties the container and adds one
 * layout_team_mat child per material entry. Each child shows the entry's stock count and material
 * name, so the number of children matches the list.
 */
package com.evsavex.etc.staff.item;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.TeamMatDetails;
import com.evsavex.etc.staff.databinding.ItemDeptTeamMatBinding;
import com.evsavex.etc.staff.databinding.LayoutTeamMatBinding;

public class DeptTeamMatItem extends BaseItem {

    public TeamMatDetails data;
    /**
     * Used only to get a LayoutInflater for the child rows built in onBinding.
     */
    private Context mContext;

    public DeptTeamMatItem(Context context, TeamMatDetails data) {
        this.data = data;
        this.mContext = context;
    }

    @Override
    public void onBinding(int position, int size, ViewDataBinding viewDataBinding) {
        super.onBinding(position, size, viewDataBinding);
        ItemDeptTeamMatBinding viewBinding = (ItemDeptTeamMatBinding) getViewDataBinding();
        // Without this, each rebind of a recycled view would add another full set of children.
        viewBinding.llContent.removeAllViews();
        // A null matDetailV125s throws here; an empty list gives an empty container.
        for (TeamMatDetails.MatDetailV125sBean matDetailV125sBean : data.matDetailV125s) {
            // Inflated detached, with null parent and false, and attached by the addView below.
            LayoutTeamMatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_team_mat, null, false);
            binding.count.setText(matDetailV125sBean.norStock);
            binding.name.setText(matDetailV125sBean.matName);
            viewBinding.llContent.addView(binding.getRoot());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_dept_team_mat;
    }
}
