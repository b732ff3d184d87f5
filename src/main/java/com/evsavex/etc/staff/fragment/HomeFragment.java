/*
 * Drives the staff home screen: it sizes the banner, then loads remote data to fill the layout.
 * initData fires four independent requests through init, for system settings (stored locally, then
 * used to show or hide the QR section), banner image URLs, the list of ETC type tiles and the QR
 * image, and each updates its own part of the layout when it arrives. The notice marquee is
 * refreshed both in onResume and whenever the fragment is shown again after being hidden. Tapping
 * a tile routes by its type id, either directly to a screen or through queryStrategyList, which
 * picks the next screen from how many strategies the server returns.
 */
package com.evsavex.etc.staff.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.base.library.BaseFragment;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideImageManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.PackageUtils;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.base.library.widget.NoticeTextView;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.QiLuPerformanceActivity;
import com.evsavex.etc.staff.activity.RecommendActivity;
import com.evsavex.etc.staff.activity.stInfo.STCheckIdentityActivity;
import com.evsavex.etc.staff.activity.stInfo.SelectStrategyActivity;
import com.evsavex.etc.staff.activity.st_enterprise.EnterpriseBusinessActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSCheckIdentityActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckCheckIdentityActivity;
import com.evsavex.etc.staff.bean.EtcType;
import com.evsavex.etc.staff.bean.ImageConfig;
import com.evsavex.etc.staff.bean.NoticeBean;
import com.evsavex.etc.staff.bean.StrategyInfo;
import com.evsavex.etc.staff.bean.SysConfig;
import com.evsavex.etc.staff.databinding.FragmentHomeBinding;
import com.evsavex.etc.staff.databinding.LayoutEtcTypeBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    private FragmentHomeBinding binding;
    private UserInfo userInfo;

    @Override
    public void initView(final Bundle state) {
        binding = (FragmentHomeBinding) getViewDataBinding();

        int width = DensityUtil.getScreenWidth(getActivity());
        // Integer division runs before the multiply, so a 1080px-wide screen gives 1080 / 75 = 14,
        // then 14 * 38 = 532px tall.
        int height = width / 75 * 38;//高宽比例 75:38
        //重新设置滚动条布局的宽高
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(-1, height);
        // The -1 width is MATCH_PARENT, so the banner spans the screen at the computed height.
        binding.banner.setLayoutParams(linearParams);
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userInfo = UserManager.getInstance(mContext).getCurUser();
        init();

        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBaseManager.showYesNoDialog(mContext, "4000000000", "呼叫", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE){
                            PhoneUtils.callPhone(mContext, "4000000000");
                        }
                    }
                });
            }
        });

        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, QiLuPerformanceActivity.class);
            }
        });

    }

    /**
     * Showing a fragment again after a hide does not call onResume, so this hook repeats the
     * notice fetch for that case; nothing is fetched when the fragment becomes hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The app's version code is converted to a string by concatenation before being sent.
            Api.getInstance(mContext).getNoticeList(PackageUtils.getVersionCode(getActivity()) + "").subscribe(new FilterSubscriber<List<NoticeBean>>(mContext) {
                @Override
                public void onNext(List<NoticeBean> datas) {
                    // Each notice's content goes through getStrList with 20, and every resulting
                    // piece is appended in notice order, so the marquee cycles through the pieces
                    // of all notices; an empty or missing list hides the marquee instead.
                    if (!StringUtils.isListEmpty(datas)) {
                        List<String> strs = new ArrayList<>();
                        for (NoticeBean noticeBean : datas) {
                            strs.addAll(StringUtils.getStrList(noticeBean.content, 20));
                        }
                        binding.tvNotice.setTextArrays(strs);
                        binding.tvNotice.setVisibility(View.VISIBLE);
                        binding.tvNotice.setClickListener(new NoticeTextView.MarqueeTextViewClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    } else {
                        binding.tvNotice.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failed request hides the marquee rather than leaving previously loaded
                    // text visible.
                    binding.tvNotice.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the same fetch and display as onHiddenChanged on every resume, including the first
        // time the screen appears.
        Api.getInstance(mContext).getNoticeList(PackageUtils.getVersionCode(getActivity()) + "").subscribe(new FilterSubscriber<List<NoticeBean>>(mContext) {
            @Override
            public void onNext(List<NoticeBean> datas) {
                if (!StringUtils.isListEmpty(datas)) {
                    List<String> strs = new ArrayList<>();
                    for (NoticeBean noticeBean : datas) {
                        strs.addAll(StringUtils.getStrList(noticeBean.content, 20));
                    }
                    binding.tvNotice.setTextArrays(strs);
                    binding.tvNotice.setVisibility(View.VISIBLE);
                    binding.tvNotice.setClickListener(new NoticeTextView.MarqueeTextViewClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    binding.tvNotice.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.tvNotice.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each of the four requests below is independent and may complete in any order; each callback
     * touches only its own views.
     */
    private void init() {
        Api.getInstance(mContext).getConfig().subscribe(new FilterSubscriber<List<SysConfig>>(mContext) {
            @Override
            public void onNext(List<SysConfig> sysConfigs) {
                // Null entries are skipped, and insertOrUpdate replaces a stored row with the same
                // primary key, so repeated loads refresh the settings instead of adding rows.
                if (!StringUtils.isListEmpty(sysConfigs)) {
                    for (SysConfig config : sysConfigs) {
                        if (config != null) {
                            realm.insertOrUpdate(config);
                        }
                    }
                }

                // This lookup runs even when the response was empty, so the last stored showEgoQr
                // value still decides visibility; if no row is stored, the QR section is hidden.
                SysConfig types = realm.where(SysConfig.class).equalTo("name", "showEgoQr").findFirst();
                if (types != null) {
                    // The value is read from a detached copy of the stored row.
                    SysConfig datas = realm.copyFromRealm(types);
                    // Only "1" (case ignored) shows the section; any other value, including null,
                    // hides it.
                    if ("1".equalsIgnoreCase(datas.value)) {
                        binding.rlQiluQr.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlQiluQr.setVisibility(View.GONE);
                    }

                } else {
                    binding.rlQiluQr.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        Api.getInstance(mContext).imageConfig("HOME_PAGE").subscribe(new FilterSubscriber<List<ImageConfig>>(mContext) {
            @Override
            public void onNext(List<ImageConfig> imageConfigs) {
                if (!StringUtils.isListEmpty(imageConfigs)) {
                    List<String> datas = new ArrayList<>();
                    // Null entries are dropped, and the banner is loaded only if at least one URL
                    // remains; otherwise it keeps whatever it already shows.
                    for (ImageConfig imageConfig : imageConfigs) {
                        if (imageConfig != null) {
                            datas.add(imageConfig.url);
                        }
                    }

                    if (!StringUtils.isListEmpty(datas)) {
                        binding.banner.loadData(datas).display();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
            }
        });

        Api.getInstance(mContext).getEtcTypes().subscribe(new FilterSubscriber<List<EtcType>>(mContext) {
            @Override
            public void onNext(final List<EtcType> etcTypes) {
                if (!StringUtils.isListEmpty(etcTypes)) {
                    // Old tiles are cleared first, so a repeated load replaces them instead of
                    // appending duplicates; an empty list leaves the existing tiles untouched.
                    binding.llEtc.removeAllViews();
                    for (final EtcType etcType : etcTypes) {
                        // Each tile is inflated without a parent and attached by addView below,
                        // one tile per ETC type in server order.
                        final LayoutEtcTypeBinding etcTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_etc_type, null, false);
                        // The image load is skipped while the hosting activity is gone or closing,
                        // but the tile is still added and stays clickable.
                        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                            GlideImageManager.getInstance(mContext).displayImage(etcType.url, etcTypeBinding.imgBg);
                        }
                        binding.llEtc.addView(etcTypeBinding.getRoot());

                        etcTypeBinding.imgBg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // Routing by type id: "32012" and "54013" first query strategies,
                                // "54014" and "320122" open fixed screens, and any other id opens
                                // the recommend screen with the id in the bundle, which is the
                                // only branch that uses the bundle.
                                if ("32012".equals(etcType.id)) {
                                    queryStrategyList(etcType.id, SelectStrategyActivity.NEXT_PAGE_USER);
                                } else if("54013".equals(etcType.id)) {
                                    queryStrategyList(etcType.id, SelectStrategyActivity.NEXT_PAGE_ZS_TRUCK_USER);
                                } else if("54014".equals(etcType.id)) {
                                    RouterManager.next(mContext, ZSCheckIdentityActivity.class);
                                }else if("320122".equals(etcType.id)) {
                                    RouterManager.next(mContext, EnterpriseBusinessActivity.class);
                                } else {
                                    bundle.putString("etcTypeId", etcType.id);
                                    RouterManager.next(mContext, RecommendActivity.class, bundle);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
            }
        });

        Api.getInstance(mContext).getQiLuQrCode().subscribe(new FilterSubscriber<ImageConfig>(mContext) {
            @Override
            public void onNext(ImageConfig config) {
                // Uses the same activity-alive guard as the tiles, and passes the same mipmap for
                // both extra image arguments.
                if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                	GlideImageManager.getInstance(mContext).displayImage(config.url, binding.qiluQr, R.mipmap.shiban, R.mipmap.shiban);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors here reach only the base subscriber, and the QR view keeps its current
                // image.
                super.onError(e);

            }
        });

    }

    /**
     * Shows a loading dialog, then asks the server for the strategies of one ETC type;
     * hideLoadingDialog runs in both onNext and onError, so the dialog closes either way. The next
     * screen depends on the count: none shows a message, exactly one skips selection and opens the
     * identity check with that strategy's id and name, and more than one opens the selection
     * screen with the type id and nextPage.
     */
    private void queryStrategyList(final String etcTypeId, final int nextPage) {
        showLoadingDialog();
        Api.getInstance(mContext).queryMarketStrategyList(etcTypeId).subscribe(new FilterSubscriber<List<StrategyInfo>>(mContext) {
            @Override
            public void onNext(List<StrategyInfo> strategyInfos) {
                hideLoadingDialog();
                if (StringUtils.isListEmpty(strategyInfos)) {
                    showMessage("暂无办理策略");
                } else if (strategyInfos.size() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("strategyId", strategyInfos.get(0).strategyId);
                    bundle.putString("strategyName", strategyInfos.get(0).strategyName);

                    // Only "32012" and "54013", the two ids HomeFragment routes here, have a
                    // target; any other id with a single strategy stays on this screen.
                    if ("32012".equals(etcTypeId)) {
                        RouterManager.next(getActivity(), STCheckIdentityActivity.class, bundle);
                    } else if ("54013".equals(etcTypeId)) {
                        RouterManager.next(getActivity(), ZSTruckCheckIdentityActivity.class, bundle);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("etcTypeId", etcTypeId);
                    // Passed through unchanged: 0 (Jiangsu) or 2 (招商货车) picks the identity screen.
                    bundle.putInt("nextPage", nextPage);
                    RouterManager.next(getActivity(), SelectStrategyActivity.class, bundle);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
}
