/*
 * Builds a service screen from fixed content: a two-column grid of function entries and a
 * single-column list of video tutorials. initView sets up both RecyclerViews and fills the grid.
 * The first grid entry opens ZSCheckObuChangeActivity, and the second opens a web page through
 * LaunchUtil. initData then gives the tutorial list a DefaultAdapter over two VideoTutorialBean
 * entries, and tapping a row opens VideoPlayActivity with that row's video URL.
 */
package com.evsavex.etc.staff.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.BaseFragment;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.VideoPlayActivity;
import com.evsavex.etc.staff.activity.zs_obuchange.ZSCheckObuChangeActivity;
import com.evsavex.etc.staff.adapter.DefaultAdapter;
import com.evsavex.etc.staff.bean.FunctionBean;
import com.evsavex.etc.staff.bean.VideoTutorialBean;
import com.evsavex.etc.staff.databinding.FragmentZsServiceBinding;
import com.evsavex.etc.staff.item.ServiceFunctionItem;
import com.evsavex.etc.staff.utils.LaunchUtil;

import java.util.ArrayList;
import java.util.List;

public class ZSServiceFragment extends BaseFragment {

    FragmentZsServiceBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zs_service;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentZsServiceBinding) getViewDataBinding();
        binding.rvFunction.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets a 12 dp right gap, converted to pixels for the current screen
                // density. No other side is changed.
                outRect.right = DensityUtil.dip2px(getActivity(), 12);
            }
        });
        // Two columns, so the two entries added below sit side by side in one row.
        binding.rvFunction.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // This entry names its target activity class, while the next entry supplies its own click
        // listener instead.
        binding.rvFunction.addItem(new ServiceFunctionItem(getActivity(), new FunctionBean(R.mipmap.icon_service_zs_function_obuchange, "OBU更换", ZSCheckObuChangeActivity.class, true)));
        binding.rvFunction.addItem(new ServiceFunctionItem(getActivity(), new FunctionBean(R.mipmap.icon_service_zs_function_customer, "客服服务", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext, "https://files.example/app/ygs/customService/home.html");
            }
        })));
        // Vertical scrolling is turned off, so the tutorial list does not scroll by itself.
        binding.rvETCVideoTutorial.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvETCVideoTutorial.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives each tutorial row the same 12 dp right gap as the function grid.
                outRect.right = DensityUtil.dip2px(getActivity(), 12);
            }
        });
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<VideoTutorialBean> beans = new ArrayList<>();
        beans.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_open_card_zs, "ETC开卡", "客车ETC开卡", "https://files.example/course/deposit/zscar_openetc.MP4"));
        beans.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_reactivation_zs, "重新激活", "OBU重新激活", "https://files.example/course/ygs_reactive.MP4"));

        DefaultAdapter adapter = new DefaultAdapter(getActivity());
        adapter.setList(beans, R.layout.item_fragment_service_video_tutorial, (v) -> {
            // The cast relies on the adapter having set each row's tag to its VideoTutorialBean.
            // The bean's videoUrl is handed on under the key url.
            VideoTutorialBean tag = (VideoTutorialBean) v.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("url", tag.videoUrl);
            RouterManager.next(getActivity(), VideoPlayActivity.class, bundle);
        });
        binding.rvETCVideoTutorial.setAdapter(adapter);
    }

}
