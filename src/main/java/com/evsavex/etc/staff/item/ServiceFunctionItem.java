/*
 * Draws one FunctionBean as a tappable icon on a service grid and decides what a tap does.
 * onBinding puts the bean on the icon as its tag, and the shared listener reads it back from there
 * rather than from the item.
 */
package com.evsavex.etc.staff.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.FunctionBean;
import com.evsavex.etc.staff.databinding.ItemFragmentServiceFunctionBinding;

public class ServiceFunctionItem extends BaseItem {

    public FunctionBean data;
    Context context;

    public ServiceFunctionItem(Context context, FunctionBean data) {
        this.data = data;
        this.context = context;
        // Assigns the inherited onClickListener field. A tap prefers the bean's own listener, then
        // opens its activityClass, and with neither it shows a not-yet-available message.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunctionBean data = (FunctionBean) view.getTag();
                if (data.onClickListener != null) {
                    data.onClickListener.onClick(view);
                } else if (data.activityClass != null) {
                    RouterManager.next(context, data.activityClass);
                } else {
                    ToastManager.showMessage(context, "功能暂未开放，敬请期待");
                }
            }
        };

    }

    @Override
    public void onBinding(int position, int type, ViewDataBinding viewDataBinding) {
        super.onBinding(position, type, viewDataBinding);
        ItemFragmentServiceFunctionBinding binding = (ItemFragmentServiceFunctionBinding) viewDataBinding;
        binding.ivImage.setImageResource(data.image);
        // The click handler finds its bean only through this tag; without it the cast would yield
        // null.
        binding.ivImage.setTag(data);
        binding.ivImage.setOnClickListener(onClickListener);
    }

    @Override
    public int getLayout() {
        return R.layout.item_fragment_service_function;
    }

}
