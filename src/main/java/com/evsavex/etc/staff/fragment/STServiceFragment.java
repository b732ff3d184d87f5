/*
 * Builds a fixed service page for Jiangsu trucks, with nothing loaded from the network: two
 * function tiles, a two-column grid of six video tutorials, five regional toll-discount rows and
 * seven question-and-answer entries. initView sets the layout managers and spacing on the bound
 * lists. initData then fills those lists, relying on the binding that initView assigned. Tapping a
 * tutorial opens the video player with that tutorial's URL. The two function tiles open the OBU
 * change screen and the customer service web page.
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
import com.evsavex.etc.staff.activity.st_obuchange.STCheckObuChangeActivity;
import com.evsavex.etc.staff.adapter.DefaultAdapter;
import com.evsavex.etc.staff.bean.ETCDiscountBean;
import com.evsavex.etc.staff.bean.FunctionBean;
import com.evsavex.etc.staff.bean.HelpInfo;
import com.evsavex.etc.staff.bean.VideoTutorialBean;
import com.evsavex.etc.staff.databinding.FragmentStServiceBinding;
import com.evsavex.etc.staff.item.ETCDiscountItem;
import com.evsavex.etc.staff.item.ETCHelpItem;
import com.evsavex.etc.staff.item.ServiceFunctionItem;
import com.evsavex.etc.staff.utils.LaunchUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务 - 江苏货车
 */
public class STServiceFragment extends BaseFragment {

    /**
     * Cast from the view data binding in initView, and null until then, so initData must not run
     * before it.
     */
    FragmentStServiceBinding binding;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentStServiceBinding) getViewDataBinding();
        // Every function tile gets a right offset of 12 dp, converted to pixels for the current
        // screen density.
        binding.rvFunction.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(getActivity(), 12);

            }
        });
        // Two columns, so the two function tiles sit side by side.
        binding.rvFunction.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Vertical scrolling is turned off so this grid does not scroll on its own inside the
        // page. The six tutorials in two columns lay out as three rows.
        binding.rvETCVideoTutorial.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each tutorial cell gets the same 12 dp right offset, including cells in the right-hand
        // column.
        binding.rvETCVideoTutorial.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(getActivity(), 12);
            }
        });
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This tile names its target screen directly, so tapping it opens
        // STCheckObuChangeActivity.
        binding.rvFunction.addItem(new ServiceFunctionItem(getActivity(), new FunctionBean(R.mipmap.icon_service_st_function_obuchange, "OBU更换", STCheckObuChangeActivity.class, true)));
        // This tile supplies its own click listener instead of a target activity, and opens the
        // customer service page by URL.
        binding.rvFunction.addItem(new ServiceFunctionItem(getActivity(), new FunctionBean(R.mipmap.icon_service_st_function_customer, "客服服务", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext, "https://oss.example/app/yxt/customService/home.html");
            }
        })));

        // Each entry holds a cover image, a title, a category label and a video URL. The order of
        // the adds is the order shown in the grid.
        List<VideoTutorialBean> videoTutorialList = new ArrayList<>();
        videoTutorialList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_wx_st, "微信充值", "ETC充值", "https://oss.example/course/deposit/deposit_wx2.MP4"));
        videoTutorialList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_abc_st, "农行充值", "ETC充值", "https://oss.example/course/deposit/deposit_abc.MP4"));
        videoTutorialList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_reactivation_st, "重新激活", "OBU重新激活", "https://oss.example/course/deposit/deposit_react.MP4"));
        videoTutorialList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_open_card_st, "个人开卡", "ETC开卡", "https://oss.example/course/deposit/person_etc.MP4"));
        videoTutorialList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_enterprise_open_card_st, "企业开卡", "ETC开卡", "https://oss.example/course/deposit/enter_openetc.MP4"));
        videoTutorialList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_enterprise_recharge_st, "企业充值", "ETC充值", "https://oss.example/course/deposit/deposit_enter.MP4"));
        DefaultAdapter defaultAdapter = new DefaultAdapter(getActivity());
        // The click handler reads the bean from the clicked view's tag, so the adapter's row
        // binding must store the row's VideoTutorialBean there or the cast fails. The URL travels
        // to VideoPlayActivity under the key "url".
        defaultAdapter.setList(videoTutorialList, R.layout.item_fragment_service_video_tutorial, view -> {
            VideoTutorialBean videoTutorialBean = (VideoTutorialBean) view.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("url", videoTutorialBean.videoUrl);
            RouterManager.next(getActivity(), VideoPlayActivity.class, bundle);
        });
        binding.rvETCVideoTutorial.setAdapter(defaultAdapter);

        // Each row gives a region, a discount rate, where it applies and which vehicles qualify.
        // The "其他" row is the fallback for all other regions.
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("江苏", "85折", "省内高速", "江苏运政车")));
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("山东", "85折", "省内高速", "全类型货车")));
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("贵州", "86折", "省内高速", "4轴货车")));
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("广西", "85折", "省内高速", "2-4轴货车")));
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("其他", "95折", "省内高速", "全类型货车")));
        // Each entry is a question with its answer, listed in display order.
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("办理货车ETC需要哪些证件？", "需要行驶证、身份证，如果办理江苏运政卡还需要提供道路运输证。")));
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("企业车辆能否办理？", "可以办理，绑定个人充值可以现场或邮寄办理，绑定企业银行卡扣款请联系市场人员提交企业其他证件。")));
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("办理预付费卡，如何充值？", "在“易行通”App选择充值的车辆或ETC卡，完成充值支付后，再完成写卡充值即可。")));
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("预付费的金额，是否会被冻结？", "享受全国通行费95折，江苏牌车辆办理运政卡的，在江苏省内享受85折。")));
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("ETC设备如何使用？", "ETC设备包含ETC卡和OBU设备，需要激活OBU设备后配套使用才能正常通行ETC车道。ETC卡片取出可刷卡通行人工车道。")));
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("OBU设备如何充电？", "支持太阳能充电，正常情况下处于待机状态，只有通行收费站时车道会唤醒设备进行交易。")));
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("ETC激活前后设备屏幕显示什么？", "激活前：显示“已拆卸”“标签失效”等，属于正常情况。 " +
                "激活后：正常应该显示“记账卡”或者“card”，两秒后熄灭即为正常激活状态。")));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_st_service;
    }
}
