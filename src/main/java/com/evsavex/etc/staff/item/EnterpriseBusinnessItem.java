/*
 * Grid tile for one business function, bound to a FunctionBean. A tap on its image runs the bean's
 * own listener if set. Otherwise it opens the bean's activity class, and with neither set it shows
 * a not-yet-available toast. Each bind also sets the tile height from the screen width.
 */
package com.evsavex.etc.staff.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.FunctionBean;
import com.evsavex.etc.staff.databinding.ItemActivityEnterpriseBusinessBinding;

public class EnterpriseBusinnessItem extends BaseItem {

  FunctionBean data;

  public EnterpriseBusinnessItem(FunctionBean functionBean) {
    this.data = functionBean;
  }

  @Override
  public void onBinding(int position, int size, ViewDataBinding viewDataBinding) {
    super.onBinding(position, size, viewDataBinding);
    ItemActivityEnterpriseBusinessBinding binding= (ItemActivityEnterpriseBusinessBinding) viewDataBinding;
    // Hands the bean to the layout's data variable; the image is set by hand below from its
    // resource id.
    binding.setData(data);
    binding.ivImage.setImageResource(data.image);
    // Replaced on every bind, so a recycled tile always acts for its current bean.
    binding.ivImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if(data.onClickListener != null){
          data.onClickListener.onClick(view);
        }else if(data.activityClass != null) {
          RouterManager.next(view.getContext(),data.activityClass);
        }else {
          ToastManager.showMessage(view.getContext() ,"功能暂未开放,敬请期待");
        }
      }
    });

    ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
    // Half the screen width, divided by 18 then times 14, all in integer steps: width 1080 gives
    // 540, then 30, then 420 px.
    layoutParams.height = (DensityUtil.getScreenWidth(binding.getRoot().getContext())/2/18) * 14;
  }

  @Override
  public int getLayout() {
    return R.layout.item_activity_enterprise_business;
  }
}
