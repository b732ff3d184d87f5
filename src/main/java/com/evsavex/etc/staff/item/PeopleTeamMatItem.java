/*
 * Row for one team's material details. On each bind it rebuilds a container with one inflated
 * sub-view per material entry, showing that entry's stock count and name.
 */
package com.evsavex.etc.staff.item;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.TeamMatDetails;
import com.evsavex.etc.staff.databinding.ItemPeopleTeamMatBinding;
import com.evsavex.etc.staff.databinding.LayoutTeamMatBinding;

public class PeopleTeamMatItem extends BaseItem {
    public TeamMatDetails data;
    /**
     * Context used only to get a LayoutInflater for the per-material sub-views.
     */
    private Context mContext;
    public PeopleTeamMatItem(Context context,TeamMatDetails data) {
        this.data = data;
        mContext = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_people_team_mat;
    }

    @Override
    public void onBinding(int position, int itemCount, ViewDataBinding viewDataBinding) {
        super.onBinding(position, itemCount, viewDataBinding);
        ItemPeopleTeamMatBinding binding = (ItemPeopleTeamMatBinding) getViewDataBinding();
        // Rows are rebound, so the container is emptied first; without this, each rebind would
        // append another copy of every material line.
        binding.llContent.removeAllViews();
        // data.matDetailV125s must be non-null, since the enhanced for loop throws on a null
        // collection. An empty list leaves the container empty.
        for(TeamMatDetails.MatDetailV125sBean bean:data.matDetailV125s){
            // Inflated with no parent and not attached to one; addView below does the attaching.
            LayoutTeamMatBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_team_mat, null, false);
            itemBinding.count.setText(bean.norStock);
            itemBinding.name.setText(bean.matName);
            binding.llContent.addView(itemBinding.getRoot());
        }
    }
}
