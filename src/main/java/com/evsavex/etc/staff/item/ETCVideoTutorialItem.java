/*
 * List row for a video tutorial that sets its image from a resource id in the bean each time it is
 * bound.
 */
package com.evsavex.etc.staff.item;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.VideoTutorialBean;
import com.evsavex.etc.staff.databinding.ItemFragmentServiceVideoTutorialBinding;

public class ETCVideoTutorialItem extends BaseItem {

    public VideoTutorialBean data;
    Context context;
    public ETCVideoTutorialItem(Context context,VideoTutorialBean data){
        this.data = data;
        this.context=context;
    }

    @Override
    public void onBinding(int position, int size, ViewDataBinding viewDataBinding) {
        super.onBinding(position, size, viewDataBinding);
        // Casts the binding passed in, so this item only works with its own layout,
        // item_fragment_service_video_tutorial.
        ItemFragmentServiceVideoTutorialBinding viewBinding = (ItemFragmentServiceVideoTutorialBinding) viewDataBinding;
         // resImage is used as a drawable resource id and is applied on every bind.
         viewBinding.ivImage.setImageResource(data.resImage);
    }

    @Override
    public int getLayout() {
        return R.layout.item_fragment_service_video_tutorial;
    }
}
