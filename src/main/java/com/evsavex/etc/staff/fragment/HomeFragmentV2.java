package com.evsavex.etc.staff.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.BaseActivity;
import com.base.library.BaseFragment;
import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.RealmManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.ColorUtil;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.SPManger;
import com.base.library.utils.StringUtils;
import com.base.library.widget.OnPreventDoubleClickListener;
import com.base.library.widget.RefreshLottieHeader;
import com.evsavex.etc.app.activity.RemoteBidQRActivity;
import com.evsavex.etc.app.activity.RemoteBidQRSettingActivity;
import com.evsavex.etc.app.activity.SSQSignFillInActivity;
import com.evsavex.etc.app.activity.SelectEtcTypeActivity;
import com.evsavex.etc.app.activity.ToDoListActivity;
import com.evsavex.etc.app.activity.message.MessageListActivity;
import com.evsavex.etc.app.activity.qrcode_config.CarWashQrPromotionActivity;
import com.evsavex.etc.app.activity.qrcode_config.CarWashQrSettingActivity;
import com.evsavex.etc.app.activity.qrcode_config.PromoteQrConfigActivity;
import com.evsavex.etc.app.activity.service.ObuChangeProductListActivity;
import com.evsavex.etc.app.activity.work_order.ComplaintManageActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.AdvertInfo;
import com.evsavex.etc.app.bean.CarWashQrParameter;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.bean.RemoteBidParameter;
import com.evsavex.etc.app.bean.RemoteProductType;
import com.evsavex.etc.app.bean.SysConfig;
import com.evsavex.etc.app.bean.ToDoListBean;
import com.evsavex.etc.app.bean.ViolationAppealBean;
import com.evsavex.etc.app.config.ConfigStatistics;
import com.evsavex.etc.app.databinding.ItemTodoTabBinding;
import com.evsavex.etc.app.dialog.ViolationControlDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.TodoListItem;
import com.evsavex.etc.app.realm.MyRealmManager;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.view.TopBanner;
import com.evsavex.etc.app.viewmodel.SignViewModel;
import com.evsavex.etc.app.viewmodel.ToDoViewModel;
import com.evsavex.etc.app.viewmodel.ViolationControlViewModel;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.common.service.ServiceManage;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.databinding.FragmentHomeV2Binding;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentV2 extends BaseFragment {
    private FragmentHomeV2Binding binding;
    private KeyValueBean selectType;
    private SignViewModel signViewModel;
    private ToDoViewModel toDoViewModel;
    /**
     * Used by queryBlack to check whether the employee is under violation control before a car or
     * truck ETC order can start.
     */
    private ViolationControlViewModel controlVM;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding = (FragmentHomeV2Binding) getViewDataBinding();

        // The banner keeps a 2.8:1 ratio inside 15dp side margins. For example, a 1080px-wide
        // screen at density 3 gives (1080 - 90) / 2.8 = 353.57, truncated to 353px.
        int height = (int) ((DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(mContext, 30)) / 2.8f);
        FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        binding.banner.setLayoutParams(bannerLayoutParams);
        // Sizes the placeholder view to the status bar height so the custom title area starts
        // below the system status bar.
        LinearLayout.LayoutParams headerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(getContext()));
        binding.viewStatusBar.setLayoutParams(headerLayoutParams);

        // Only pull-down refresh is used, and it reloads the to-do list. There is no paging, so
        // load-more stays off.
        binding.mRefreshLayout.setEnableLoadMore(false);
        binding.mRefreshLayout.setEnableRefresh(true);
        binding.mRefreshLayout.setRefreshHeader(new RefreshLottieHeader(getContext()));

        // Each grid turns off its own vertical scrolling, so the outer NestedScrollView scrolls
        // the whole page and the lists lay out at full height.
        binding.rvToDoList.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        int spanCount = 3;
        binding.rvTransact.setLayoutManager(new GridLayoutManager(getActivity(), spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvTransact.setAdapter(new DefaultAdapter(getActivity()));

        // This linear manager is set after the grid one above, so the to-do preview ends up as a
        // non-scrolling vertical list.
        binding.rvToDoList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvToDoList.setAdapter(new DefaultAdapter(getActivity()));

    }

    @Override
    public void initData(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view models must exist before initListener and initSSQ run, because both attach
        // observers to their LiveData.
        signViewModel = getViewModel(SignViewModel.class);
        toDoViewModel = getViewModel(ToDoViewModel.class);
        controlVM = getViewModel(ViolationControlViewModel.class);
        initEtcTransact();
        initListener();
        initSSQ();
        // Shows any banner cached by an earlier launch right away. queryData then replaces it once
        // the network answers.
        initBanner(null);
        queryData();
    }

    /**
     * 初始化点击事件
     */
    public void initListener() {
        binding.rlMessage.setOnClickListener(view -> RouterManager.next(mContext, MessageListActivity.class));
        // Opens a confirmation dialog first, and only the positive button goes on to the customer
        // service screen.
        binding.ivCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "本客服通道仅处理ETC办理过程中遇到的相关问题，客服将竭诚为您服务。暂不承接其他售前及合作事宜。", "咨询办理问题", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // -1 is DialogInterface.BUTTON_POSITIVE, the "consult" button. The cancel
                        // button just closes the dialog.
                        if (i == -1) {
                            LaunchUtil.launchActivityByCustomerService(mContext);
                        }
                    }
                });
            }
        });
        binding.ivProductIntroduction.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View view) {
                String url = "https://oss.example/h5/productIntroductionForVideoV2/index.html?";
                // Builds the product introduction page URL. The host depends on whether the Api is
                // in release mode, and the environment name and the account token are added as
                // query parameters.
                if (!Api.getInstance(mContext).isRelease()) {
                    url = "http://203.0.113.10:9989/index.html?";
                }
                url += "env=" + Api.getInstance(mContext).getEnv();
                url += "&token=" + AccountManager.getInstance(view.getContext()).getToken();
                LaunchUtil.launchActivityByUrl(view.getContext(), url);
            }
        });
        binding.ivTrain.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // Opens an embedded mini program through the uni-app service, using a fixed app id
                // and its list page path.
                ServiceManage.getInstance().getUnimpService().openMP(mContext, "__UNI__APP_ID", "pages/index/list");
            }
        });

        binding.ivObuChange.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                Bundle bundle = new Bundle();
                RouterManager.next(getActivity(), ObuChangeProductListActivity.class, bundle);
            }
        });
        // The observed count value itself is ignored. initMessageView reads the current count
        // again and toggles the dot.
        ServiceManage.getInstance().getAppService().observeMessageNumber(this, integer -> {
            initMessageView();
        });
        binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
                if(userInfo != null){
                    toDoViewModel.queryToDoList(userInfo.realmGet$id());
                }

            }
        });
        binding.tvTodoListMore.setOnClickListener(view -> {
            RouterManager.next(mContext, ToDoListActivity.class);
        });
        binding.ivWorkOrder.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, ComplaintManageActivity.class);
            }
        });
        // Each time to-do data arrives, the spinner stops. The section is hidden when getAllTypes
        // is empty, and otherwise the tabs are rebuilt from getNewTypes.
        toDoViewModel.ldToDoList.observe(this, list -> {
            binding.mRefreshLayout.finishRefresh(true);
            if (StringUtils.isListEmpty(toDoViewModel.getAllTypes())) {
                binding.viewTodoList.setVisibility(View.GONE);
            } else {
                binding.viewTodoList.setVisibility(View.VISIBLE);
                initTab();
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // alpha is the scroll fraction of the first 80dp, capped at 1. At density 3, 80dp
                // is 240px, so scrollY 120 gives 0.5 and scrollY 300 gives 1.
                float alpha = scrollY / (float) DensityUtil.dip2px(getActivity(), 80);
                if (alpha >= 1) {
                    alpha = 1;
                }

                // Blends from mainColor at the top toward bgContentColor as alpha rises. The same
                // color is applied to the transact background and the title bar so they match.
                int color = ColorUtil.colorChange(getResources().getColor(R.color.mainColor), getResources().getColor(R.color.bgContentColor), alpha);
                binding.viewTransactBg.setBackgroundColor(color);
                binding.viewTitle.setBackgroundColor(color);
                
                // Past halfway, the bar is light enough that the title and icons switch to their
                // dark versions. Below halfway, the white versions are used.
                if (alpha >= 0.5) {
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.text_color));
                    binding.ivMessage.setImageResource(R.mipmap.icon_home_message_black);
                    binding.ivCustomerService.setImageResource(R.mipmap.icon_contact_customer_service_black);
                } else {
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                    binding.ivMessage.setImageResource(R.mipmap.icon_home_message);
                    binding.ivCustomerService.setImageResource(R.mipmap.icon_contact_customer_service);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        // Checked on every resume. The result reaches the initSSQ observer, which offers the
        // signing dialog when an id comes back.
        signViewModel.queryEmployeeSign(mContext);
        if(userInfo != null){
            toDoViewModel.queryToDoList(userInfo.realmGet$id());
        }
        initMessageView();
    }

    private void queryData() {
        // Stores every non-null system config entry with Realm insertOrUpdate, so entries whose
        // primary key already exists are replaced. Errors only go through the base subscriber
        // handling.
        Api.getInstance(mContext).getConfig().subscribe(new FilterSubscriber<List<SysConfig>>(mContext) {
            @Override
            public void onNext(List<SysConfig> sysConfigs) {
                if (!StringUtils.isListEmpty(sysConfigs)) {
                    for (SysConfig sysConfig : sysConfigs) {
                        if(sysConfig != null){
                            realm.insertOrUpdate(sysConfig);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
        Api.getInstance(mContext).getAdvterInfo("51_APP_home", "app", 3).subscribe(new FilterSubscriber<List<AdvertInfo>>(mContext) {
            @Override
            public void onNext(List<AdvertInfo> imageConfigs) {
                // A non-empty answer is cached as JSON for the next launch and shown. An empty
                // answer clears the cache, so initBanner(null) finds nothing and hides the card.
                if (!StringUtils.isListEmpty(imageConfigs)) {
                    String json = new Gson().toJson(imageConfigs);
                    SPManger.instance().put("SP_HOME_BANNER", json);
                    Log.e("HomeFragment", json);
                    initBanner(imageConfigs);
                } else {
                    SPManger.instance().put("SP_HOME_BANNER", "");
                    initBanner(null);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // On failure the banner already shown from the cache in initData stays as it is.
                showMessage(error);
            }
        });
    }

    /**
     * A null or empty argument falls back to the JSON saved under SP_HOME_BANNER. If that is also
     * empty, the banner card is hidden.
     */
    public void initBanner(List<AdvertInfo> imageConfigs) {
        if (StringUtils.isListEmpty(imageConfigs)) {
            String json = (String) SPManger.instance().get("SP_HOME_BANNER", "");
            Log.e("HomeFragment", json);
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                imageConfigs = gson.fromJson(json, new TypeToken<List<AdvertInfo>>() {
                }.getType());
            }
        }
        if (StringUtils.isListEmpty(imageConfigs)) {
            binding.cardBanner.setVisibility(View.GONE);
        } else {
            List<String> urls = new ArrayList<>();
            List<AdvertInfo> shownConfigs = new ArrayList<>();
            // Null entries are skipped in both lists, so urls and shownConfigs stay the same
            // length and order. For example, entries A, null and B give positions 0 and 1 mapped
            // to A and B.
            for (AdvertInfo imageConfig : imageConfigs) {
                if(imageConfig != null){
                    urls.add(imageConfig.url);
                    shownConfigs.add(imageConfig);
                }
            }
            // When every entry was null, nothing is loaded and the card's visibility is left
            // unchanged.
            if (!StringUtils.isListEmpty(urls)) {
                binding.banner.loadData(urls).display();
                // The listener uses the non-null entries, which are in the same order as urls.
                List<AdvertInfo> finalImageConfigs = shownConfigs;
                binding.banner.setBannerClicklistener(new TopBanner.BannerClicklistener() {
                    @Override
                    public void onClickListener(int position) {
                        // Records a banner click statistics event before following the advert's
                        // Android target URL. Adverts without one do nothing more.
                        ConfigStatistics.onEventObject(getActivity(), "event_35");
                        AdvertInfo imageConfig = finalImageConfigs.get(position);
                        if (!TextUtils.isEmpty(imageConfig.toUrlAndroid)) {
                            if (imageConfig != null) {
                                LaunchUtil.launchActivityByUrl(getActivity(), imageConfig.toUrlAndroid);
                            }
                        }
                    }
                });
                binding.cardBanner.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The dot is visible only for a positive unread count. Zero or a negative count hides it.
     */
    public void initMessageView() {
        if(ServiceManage.getInstance().getAppService().getMessageNumber()>0){
            binding.viewMessageDot.setVisibility(View.VISIBLE);
        }else {
            binding.viewMessageDot.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化ETC业务数据
     */
    public void initEtcTransact() {
        // Three tiles: car, truck and remote handling. The car and truck tiles pass vehicle types
        // 1 and 2 into the blacklist check, and the remote tile asks the server which remote
        // products exist.
        List<FunctionBean> mList = new ArrayList<>();
        mList.add(new FunctionBean(R.mipmap.image_home_v2_etc_car, "客车办理", true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queryBlack(1);
            }
        }));
        mList.add(new FunctionBean(R.mipmap.image_home_v2_etc_truck, "货车办理", true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queryBlack(2);
            }
        }));
        mList.add(new FunctionBean(R.mipmap.image_home_v2_etc_online, "远程办理", true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queryProductTypes();
            }
        }));

        // Reads the FunctionBean from the clicked view's tag. The bean's own listener takes
        // priority, and only when there is none does it fall back to opening bean.activityClass if
        // one is set.
        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunctionBean bean = (FunctionBean) view.getTag();
                if (bean.onClickListener != null) {
                    bean.onClickListener.onClick(view);
                } else {
                    if (bean.activityClass != null) {
                        RouterManager.next(getActivity(), bean.activityClass);
                    }
                }
            }
        };

        ((DefaultAdapter) binding.rvTransact.getAdapter()).setList(mList, R.layout.item_fragment_home_etc, 11, itemClickListener);
    }

    public void initSSQ() {
        // A null id means no signing is needed. Otherwise a signing prompt is queued through the
        // activity's dialog manager instead of being shown directly, and the right button opens
        // the sign form with the id.
        signViewModel.queryEmployeeSignLD.observe(this, id -> {
            if (id == null) {
                return;
            }
            CommonTipsDialog dialog = new CommonTipsDialog(mContext, "签约协议", "为了保障您与示例科技双方的合作权益，请您阅读合作协议后进行合同签约。", "", "", "去签协议");
            dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    RouterManager.next(mContext, SSQSignFillInActivity.class, bundle);
                    dialog.dismiss();
                }
            });
            ((BaseActivity) getActivity()).getDialogManage().addDialog(dialog, 102);
        });
    }

    /**
     * Rebuilds the category tabs each time to-do data arrives. Old tabs are removed first, so
     * repeated refreshes do not stack up duplicates.
     */
    public void initTab() {
        // The listener is installed before any tab is added. TabLayout selects the first tab added
        // to an empty layout, and that selection fires onTabSelected, which sets selectType and
        // fills the preview.
        binding.tabTodoList.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The local binding here is the tab's own item binding and shadows the fragment
                // binding. Only the tab chip's background and text color change.
                ItemTodoTabBinding binding = DataBindingUtil.getBinding(tab.getCustomView());
                binding.getRoot().setBackgroundResource(R.drawable.shape_rect_main_color_r5);
                binding.tvName.setTextColor(getResources().getColor(R.color.white));
                // Tab positions follow the order of getNewTypes, so the tab position indexes
                // straight into that list.
                selectType = toDoViewModel.getNewTypes().get(tab.getPosition());
                refreshToDoList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ItemTodoTabBinding binding = DataBindingUtil.getBinding(tab.getCustomView());
                binding.getRoot().setBackgroundResource(R.drawable.shape_rect_white_r5);
                binding.tvName.setTextColor(getResources().getColor(R.color.text_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        binding.tabTodoList.removeAllTabs();
        List<KeyValueBean> typeList = toDoViewModel.getNewTypes();
        if (typeList != null) {
            for (KeyValueBean bean : typeList) {
                TabLayout.Tab tab = binding.tabTodoList.newTab();
                ItemTodoTabBinding itemBinding = (ItemTodoTabBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_todo_tab, null, false);
                tab.setCustomView(itemBinding.getRoot());
                itemBinding.tvName.setText(bean.value);
                binding.tabTodoList.addTab(tab);
                // The custom view takes the tap itself, so it selects its tab by hand. It skips
                // the tab that is already selected, so onTabReselected is never reached this way.
                itemBinding.getRoot().setOnClickListener(view -> {
                    if (binding.tabTodoList.getTabAt(binding.tabTodoList.getSelectedTabPosition()) != tab) {
                        binding.tabTodoList.selectTab(tab);
                    }
                });
            }

        } else {
            binding.tabTodoList.setVisibility(View.GONE);
        }
    }

    public void refreshToDoList() {
        // selectType must already be set by onTabSelected, and its tag must hold the category's
        // list.
        List<ToDoListBean> mList = (List<ToDoListBean>) selectType.tag;
        DefaultAdapter adapter = (DefaultAdapter) binding.rvToDoList.getAdapter();
        adapter.clear();
        int index = 0;
        for (ToDoListBean item : mList) {
            // index is incremented before the check, so items 1 to 3 are added and the fourth
            // stops the loop. The preview shows at most three entries, and an empty list leaves
            // the adapter cleared.
            if(++index>3){
                break;
            }
            adapter.addItem(new TodoListItem(item));
        }
    }

    /**
     * 查询是否是黑名单人员
     * @param vehicleType
     */
    public void queryBlack(int vehicleType) {
        showLoadingDialog();
        // Success with a non-empty blackId means the employee is under control, so the control
        // dialog is shown. Any other success opens the ETC type picker with the vehicleType of the
        // tapped tile. Failure only shows the server message.
        controlVM.queryEmployeeBlack(getActivity()).observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                if (result.data != null && !TextUtils.isEmpty(result.data.blackId)) {
                    //显示管控弹窗
                    showViolationControlDialog(result.data);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("vehicleType", vehicleType);
                    RouterManager.next(getActivity(), SelectEtcTypeActivity.class, bundle);
                }
            } else {
                showMessage(result.message);
            }
        });

    }

    /**
     * 显示违规管控弹窗
     */
    public void showViolationControlDialog(ViolationAppealBean violationControlBean) {
        new ViolationControlDialog(getActivity(), violationControlBean).show();
    }

    /**
     * 远程办理ETC
     */
    private void remoteHandleEtc() {
        // Requires a logged-in user. It opens that user's Realm, looks up their saved remote-bid
        // settings and closes the Realm before navigating. After closing, only whether parameter
        // is null is checked.
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        RealmManager realmManager = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(userInfo.realmGet$id())));
        RemoteBidParameter parameter = realmManager.where(RemoteBidParameter.class).equalTo("userId", userInfo.realmGet$id()).findFirst();
        realmManager.close();
        // With no saved settings, the settings screen opens first. Otherwise the QR screen opens
        // directly.
        if (parameter == null) {
            RouterManager.next(mContext, RemoteBidQRSettingActivity.class);
        } else {
            RouterManager.next(mContext, RemoteBidQRActivity.class);
        }
    }

    /**
     * 洗车卡
     */
    private void remoteHandleCarWash() {
        // Same flow as remoteHandleEtc, but for the car wash QR settings. With no saved
        // CarWashQrParameter for the user, the setting screen opens; otherwise the promotion
        // screen opens.
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        RealmManager realmManager = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(userInfo.realmGet$id())));
        CarWashQrParameter parameter = realmManager.where(CarWashQrParameter.class).equalTo("userId", userInfo.realmGet$id()).findFirst();
        realmManager.close();
        if(parameter == null) {
            RouterManager.next(mContext, CarWashQrSettingActivity.class);
        }else {
            RouterManager.next(mContext, CarWashQrPromotionActivity.class);
        }
    }

    private void queryProductTypes() {
        showLoadingDialog();
        Api.getInstance(mContext).queryProductTypes().subscribe(new FilterSubscriber<List<RemoteProductType>>(mContext) {
            @Override
            public void onNext(List<RemoteProductType> result) {
                hideLoadingDialog();
                // An empty product list opens the car wash promotion screen with show_empty set. A
                // single product goes straight to its flow: type 1 for ETC, type 2 for car wash,
                // and any other type does nothing. Two or more products open the QR config
                // chooser.
                if (StringUtils.isListEmpty(result)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("show_empty", true);
                    RouterManager.next(mContext, CarWashQrPromotionActivity.class, bundle);
                } else if (result.size() == 1) {
                    if (result.get(0).getType() == 1) {
                        remoteHandleEtc();
                    } else if (result.get(0).getType() == 2) {
                        remoteHandleCarWash();
                    }
                } else {
                    RouterManager.next(mContext, PromoteQrConfigActivity.class);
                }
            }

            @Override
            public void onError(Throwable t) {
                // The loading dialog is hidden on both paths, so a failed query does not leave the
                // spinner up.
                super.onError(t);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    /**
     * The layout resource whose generated binding is FragmentHomeV2Binding, the type initView
     * casts getViewDataBinding to.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_v2;
    }
}
