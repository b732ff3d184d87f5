/*
 * Draws one step of a tracking timeline. It shows or hides the latest marker and the dash
 * connector, and colours the dot by the row's place in the list.
 */
package com.evsavex.etc.staff.item;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.TrackBean;
import com.evsavex.etc.staff.databinding.ItemPostInfoBinding;

public class PostInfoItem extends BaseItem {
    public TrackBean data;
    private ItemPostInfoBinding itemPostInfoBinding;
    public PostInfoItem(TrackBean data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_post_info;
    }

    @Override
    public void onBinding(int itemCount, int position, ViewDataBinding viewDataBinding) {
        super.onBinding(itemCount, position, viewDataBinding);
        itemPostInfoBinding = (ItemPostInfoBinding) getViewDataBinding();
        // Only the row whose position is 0 shows the latest marker.
        if (position == 0) {
            itemPostInfoBinding.latest.setVisibility(View.VISIBLE);
        } else {
            itemPostInfoBinding.latest.setVisibility(View.GONE);
        }

        // The last row hides the dash connector, so the line stops at the final entry.
        if (position == itemCount -1) {
            itemPostInfoBinding.dash.setVisibility(View.GONE);
        } else {
            itemPostInfoBinding.dash.setVisibility(View.VISIBLE);
        }

        // The first row is green, the last blue and all others grey. With a single row, position 0
        // equals itemCount - 1 and the first branch wins, so the dot is green while the dash is
        // hidden.
        if (position == 0) {
            itemPostInfoBinding.dot.setSolidColor(Color.parseColor("#00C556"));
        } else if (position == itemCount - 1) {
            itemPostInfoBinding.dot.setSolidColor(Color.parseColor("#1690FF"));
        } else {
            itemPostInfoBinding.dot.setSolidColor(Color.parseColor("#AAAAAA"));
        }
    }
}
