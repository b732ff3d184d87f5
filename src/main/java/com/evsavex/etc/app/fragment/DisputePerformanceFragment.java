/*
 * Shows a paged, pull-to-refresh list of dispute performance records for the staff code passed in
 * the fragment arguments, with a date header wherever the day changes. Two filter headers, product
 * type and dispute type, open one shared sliding panel whose RecyclerView is switched between two
 * condition adapters. Product types are a fixed list, and dispute types come from the server.
 * Picking or unpicking a condition updates productCode or disputeCode, resets page to 1 and calls
 * queryPerformance again. page, curDate and the two codes are shared state that refresh,
 * load-more, filter clicks and the slide-out listener all read or change.
 */
package com.evsavex.etc.app.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TimeUtil;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.staff.adapter.DefaultAdapter;
import com.evsavex.etc.staff.adapter.DefaultViewHolder;
import com.evsavex.etc.app.bean.DisputePerformanceBean;
import com.evsavex.etc.app.bean.FilterCondition;
import com.evsavex.etc.app.databinding.FragmentDisputePerformanceBinding;
import com.evsavex.etc.app.dialog.DisputePerformanceDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.DatetimeItem;
import com.evsavex.etc.app.item.DisputePerformanceItem;
import com.evsavex.etc.app.responses.PageRes;
import com.evsavex.etc.app.viewmodel.DisputePerformanceViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 争议业绩
 */
public class DisputePerformanceFragment extends BaseFragment implements View.OnClickListener {
    FragmentDisputePerformanceBinding binding;

    DisputePerformanceViewModel vm;

    String code; //人员编码

    private Animation animationIn;//筛选栏下拉动画
    private Animation animationOut;//筛选栏上拉动画
    private Drawable foldDrawable;//筛选栏折叠图标
    private Drawable expandDrawable;//筛选栏展开图标
    private Drawable expandDrawableSlc;//筛选栏展开图标（已选中）

    DefaultAdapter productTypeAdapter;  //产品类型adapter
    private DefaultAdapter disputeTypeAdapter;

    /**
     * 1-based page number sent to the server; load-more raises it before the request, and a failed
     * load-more lowers it back.
     */
    private int page = 1;
    /**
     * Rows requested per page; a page that returns exactly this many rows keeps load-more enabled.
     */
    private int pageSize = 20;
    /**
     * Day text of the last date header added. It survives across pages, so a page that continues
     * the same day adds no duplicate header.
     */
    String curDate;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dispute_performance;
    }


    /**
     * Index of the selected row in the product condition list, or -1 for none; kept in step with
     * productCode.
     */
    int productSelectPos = -1;
    private int disputeSelectPos = -1;
    /**
     * An empty string means no filter. The slide-out listener also uses emptiness to choose the
     * header colour and arrow icon.
     */
    String productCode = "";
    String disputeCode = "";



    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentDisputePerformanceBinding) getViewDataBinding();

        // Turning clipToPadding off with a 15dp bottom padding lets the last row scroll clear of
        // the bottom edge while rows still draw under the padding.
        binding.rvData.getRecyclerView().setClipToPadding(false);
        binding.rvData.getRecyclerView().setPadding(0, 0, 0, DensityUtil.dip2px(getContext(), 15));
        binding.rvData.setEnableRefresh(true);
        binding.rvData.setEnableLoadMore(true);

        //筛选条件的上下拉动画
        animationIn = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_top_in);
        animationOut = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_top_out);

        //筛选折叠图标
        foldDrawable = getResources().getDrawable(R.drawable.icon_arrow_up_blue);
        expandDrawable = getResources().getDrawable(R.drawable.icon_arrow_down_black);
        expandDrawableSlc = getResources().getDrawable(R.drawable.icon_arrow_down_blue);

        binding.tvProductType.setOnClickListener(this);
        binding.tvDisputeType.setOnClickListener(this);

        binding.conBg.setOnClickListener(this);

        binding.rvCondition.setLayoutManager(new LinearLayoutManager(requireActivity()));
        addAnimListener(); //添加动画监听
        // Both condition adapters must exist before initData runs, because it clears one and fills
        // the other.
        initConditionAdapter(); //初始化adapter

    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vm = getActivityViewModel(DisputePerformanceViewModel.class);
        // The fragment must be created with an arguments Bundle that holds the key code.
        code = getArguments().getString("code");

        binding.rvData.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                // A refresh asks the activity-scoped view model for the count again and restarts
                // the list at page 1.
                vm.queryETCDisputePerformanceNum(getActivity());
                reloadData(binding.rvData);
            }

            @Override
            public void onLoadMoreData() {
                // page moves forward before the request; onError in queryPerformance undoes the
                // step if the request fails.
                page = page + 1;
                queryPerformance(true, productCode, disputeCode);
            }

            @Override
            public void onItemClick(int position) {

            }

        });

        binding.tvDisputeExplanation.setOnClickListener(v -> {
            new DisputePerformanceDialog().show(getFragmentManager(), null);
        });


        // First load runs with empty filters; then the dispute types are fetched, and the fixed
        // product types go into their adapter.
        reloadData(binding.rvData);
        queryAbnormalTypes();
        productTypeAdapter.addList(getProductTypes(), R.layout.item_layout_condition, BR.condition, view -> {

        });

    }

    /**
     * Empties the dispute condition list, then rebuilds it from the server map with one
     * FilterCondition per entry, the key as code and the value as label. The entry order follows
     * the map's iteration order, and a null map leaves the list empty.
     */
    private void queryAbnormalTypes() {
        disputeTypeAdapter.clear();
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryAbnormalTypes())
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        if (stringStringMap != null) {
                            List<FilterCondition> list = new ArrayList<>();
                            Set<String> keys = stringStringMap.keySet();

                            for (String key : keys) {
                                FilterCondition filterCondition = new FilterCondition();
                                filterCondition.setCode(key);
                                filterCondition.setValue(stringStringMap.get(key));
                                list.add(filterCondition);
                            }

                            disputeTypeAdapter.addList(list, R.layout.item_layout_condition, BR.condition, view -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Restarts at page 1 with whichever product and dispute codes are currently selected.
     */
    @Override
    public void reloadData(View view) {
        super.reloadData(view);

        page = 1;
        queryPerformance(false, productCode, disputeCode);
    }

    /**
     * 查询争议业绩
     *
     * @param loadMore 是否为加载更多
     */
    public void queryPerformance(boolean loadMore, String productType, String disputeCode) {
        // The full-screen loading view appears only when nothing is shown yet, so paging or
        // filtering over a filled list keeps the rows visible.
        if (binding.rvData.getAdapter().getItemCount() == 0)
            binding.rvData.showLoadingView();
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryDisputePerformance(code, page, pageSize,productType ,disputeCode))
                .subscribe(new FilterSubscriber<PageRes<DisputePerformanceBean>>(mContext) {
                    @Override
                    public void onNext(PageRes<DisputePerformanceBean> planMangePageRes) {
                        if (!StringUtils.isListEmpty(planMangePageRes.rows)) {
                            binding.rvData.showSuccess();

                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();

                            if (page == 1) {
                                //第一页先插入首条数据的日期
                                long timeInMillis = TimeUtil.getTimeInMillis(planMangePageRes.rows.get(0).createTime, "yyyy-MM-dd HH:mm:ss");
                                // Setting curDate here makes the loop below treat the first row as
                                // the same day, so no second header is added for it.
                                curDate = DateUtils.getChDateStr(timeInMillis);
                                DatetimeItem datetimeItemNew = new DatetimeItem(curDate);
                                list.add(datetimeItemNew);
                            }

                            long timeInMillis;
                            // Example: rows dated day A, day A, day B produce header A, row, row,
                            // header B, row. On a later page, rows still on curDate's day get no
                            // new header.
                            for (int i = 0; i < planMangePageRes.rows.size(); i++) {
                                DisputePerformanceBean disputePBean = planMangePageRes.rows.get(i);
                                timeInMillis = TimeUtil.getTimeInMillis(disputePBean.createTime,"yyyy-MM-dd HH:mm:ss");


                                String dateStr = DateUtils.getChDateStr(timeInMillis);

                                //日期变化时插入日期分隔项
                                if (!dateStr.equals(curDate)) {
                                    curDate = dateStr;
                                    DatetimeItem datetimeItem = new DatetimeItem(curDate);
                                    list.add(datetimeItem);
                                }

                                DisputePerformanceItem customerItem = new DisputePerformanceItem(mContext, disputePBean, DisputePerformanceFragment.this.code);
                                list.add(customerItem);
                            }
                            binding.rvData.addNormal(loadMore, list);
                            // With pageSize 20, a page of 20 rows keeps load-more on, while a page
                            // of 7 rows marks the end and turns it off.
                            binding.rvData.setEnableLoadMore(planMangePageRes.rows.size() == pageSize);

                        } else {

                            // Empty result: on page 1 an empty list is handed to addNormal in
                            // place of new rows.
                            if (page == 1)
                                binding.rvData.addNormal(loadMore, new ArrayList<>());

                            binding.rvData.finish();
                            if (binding.rvData.getAdapter().getItemCount() <= 0) {
                                binding.rvData.showNoDataView();
                            }
                            // A query that is not load-more shows the no-data view whatever the
                            // adapter count; for load-more it appears only when the adapter holds
                            // nothing.
                            if (!loadMore) {
                                binding.rvData.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base subscriber's handling runs first, then the error text is shown.
                        super.onError(throwable);
                        showMessage(error);
                        // Example: load-more raised page from 2 to 3 and failed, so page returns
                        // to 2 and the next load-more asks for 3 again.
                        if (loadMore)
                            page = page - 1;
                        // Existing rows stay visible after a failure; the no-data view replaces
                        // only an empty list.
                        if (binding.rvData.getAdapter().getItemCount() == 0) {
                            binding.rvData.showNoDataView();
                        } else
                            binding.rvData.showSuccess();

                        binding.rvData.finish();
                    }
                });
    }


    /**
     * 初始化adapter
     */
    private void initConditionAdapter() {
        // Each bound row gets a click listener. It toggles that row's selection, starts closing
        // the panel, stores the chosen code and label, and reloads from page 1 with both filters.
        productTypeAdapter = new DefaultAdapter(requireActivity()) {
            @Override
            public void onBindViewHolder(DefaultViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value captured when this row was bound.
                        productSelectPos = changeConditionSelect(productTypeAdapter, productSelectPos, position);
                        hideAnim();

                        if (productSelectPos == -1) {
                            productCode = "";
                            binding.tvProductType.setText("请选择产品类型");
                        }
                        else {
                            FilterCondition bean = (FilterCondition) ((DefaultAdapter.BaseItem) productTypeAdapter.getItemList().get(productSelectPos)).getBean();
                            productCode = bean.getCode();
                            // The label falls back to the prompt text when the condition has no
                            // value.
                            binding.tvProductType.setText(bean.getValue() != null? bean.getValue() : "请选择产品类型");
                        }

                        // Every filter change restarts paging with loadMore false, so results for
                        // the old filter are replaced, not appended to.
                        page = 1;
                        queryPerformance(false, productCode, disputeCode);
                    }
                });
            }
        };

        // Same toggling and reload as the product list, but writing disputeSelectPos and
        // disputeCode.
        disputeTypeAdapter = new DefaultAdapter(requireActivity()) {
            @Override
            public void onBindViewHolder(DefaultViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        disputeSelectPos = changeConditionSelect(disputeTypeAdapter, disputeSelectPos, position);
                        hideAnim();

                        if (disputeSelectPos == -1) {
                            disputeCode = "";
                            binding.tvDisputeType.setText("请选择争议业绩类型");
                        }
                        else {
                            FilterCondition bean = (FilterCondition) ((DefaultAdapter.BaseItem) disputeTypeAdapter.getItemList().get(disputeSelectPos)).getBean();
                            disputeCode = bean.getCode();
                            binding.tvDisputeType.setText(bean.getValue() != null? bean.getValue() : "请选择争议业绩类型");
                        }

                        page = 1;
                        queryPerformance(false, productCode, disputeCode);
                    }
                });
            }
        };
    }

    /**
     * item点击选中
     *
     * @param lastSelectedPos 之前选中的位置，-1为未选中
     * @param curPos 当前点击的位置
     * @return 新的选中位置，-1为取消选中
     */
    final int changeConditionSelect(DefaultAdapter conditionAdapter, int lastSelectedPos, int curPos) {
        //之前未选中，直接选中当前
        if (lastSelectedPos == -1) {
            // Worked cases: last -1, tap 2 returns 2. Last 2, tap 4 clears 2, marks 4 and returns
            // 4. Last 4, tap 4 clears 4 and returns -1. Only the rows that changed are notified,
            // and both positions must index the adapter's current item list.
            FilterCondition bean = (FilterCondition) ((DefaultAdapter.BaseItem) conditionAdapter.getItemList().get(curPos)).getBean();
            bean.setSelect(true);
            conditionAdapter.notifyItemChanged(curPos);

            lastSelectedPos = curPos;

        } else if (lastSelectedPos != curPos) {
            //取消之前的选中
            FilterCondition bean1 = (FilterCondition) ((DefaultAdapter.BaseItem) conditionAdapter.getItemList().get(lastSelectedPos)).getBean();
            bean1.setSelect(false);
            conditionAdapter.notifyItemChanged(lastSelectedPos);

            //选中当前
            FilterCondition bean2 = (FilterCondition) ((DefaultAdapter.BaseItem) conditionAdapter.getItemList().get(curPos)).getBean();
            bean2.setSelect(true);
            conditionAdapter.notifyItemChanged(curPos);
            lastSelectedPos = curPos;

        } else {
            //取消选中
            FilterCondition bean1 = (FilterCondition) ((DefaultAdapter.BaseItem) conditionAdapter.getItemList().get(curPos)).getBean();
            bean1.setSelect(false);
            conditionAdapter.notifyItemChanged(curPos);

            lastSelectedPos = -1;
        }

        return lastSelectedPos;
    }

    @Override
    public void onClick(View v) {
        // A header tap opens the panel when linCondition is GONE and closes it otherwise. Either
        // way the shared list is switched to that header's adapter, so tapping the other header
        // while the panel is open closes it but swaps its contents.
        if (v.getId() == R.id.tv_product_type) {
            if (binding.linCondition.getVisibility() == View.GONE) {
                // The up arrow marks the header whose panel is opening; down arrows are restored
                // in the slide-out end callback.
                binding.ivProductType.setBackground(foldDrawable);
                showAnim();
            } else {
                hideAnim();
            }

            binding.rvCondition.setAdapter(productTypeAdapter);

        } else if (v.getId() == R.id.tv_dispute_type) {
            if (binding.linCondition.getVisibility() == View.GONE) {
                binding.ivDispute.setBackground(foldDrawable);
                showAnim();
            } else {
                hideAnim();
            }

            binding.rvCondition.setAdapter(disputeTypeAdapter);

        } else if (v.getId() == R.id.con_bg) {
            // A tap on con_bg also closes the panel.
            hideAnim();
        }
    }


    /**
     * 隐藏筛选条件的动画
     */
    final void hideAnim() {
        // Only starts the slide-out; linCondition stays visible until animationOut ends, and is
        // set GONE there.
        binding.rvCondition.startAnimation(animationOut);
    }

    private void showAnim() {
        // Made visible before the slide-in starts so the animation can be seen; onClick reads this
        // visibility to know the panel is open.
        binding.linCondition.setVisibility(View.VISIBLE);
        binding.rvCondition.startAnimation(animationIn);
    }


    /**
     * animationIn's listener does nothing. animationOut's end callback hides the panel and
     * restyles both headers: main colour and blue arrow when a code is selected, black text and
     * black arrow when it is empty.
     */
    private void addAnimListener() {
        animationIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.linCondition.setVisibility(View.GONE);
                binding.tvProductType.setTextColor(productCode.equals("") ? mContext.getResources().getColor(R.color.black1) : mContext.getResources().getColor(R.color.mainColor));
                binding.tvDisputeType.setTextColor(disputeCode.equals("") ? mContext.getResources().getColor(R.color.black1) : mContext.getResources().getColor(R.color.mainColor));
                binding.ivProductType.setBackground(productCode.equals("") ? expandDrawable : expandDrawableSlc);
                binding.ivDispute.setBackground(disputeCode.equals("") ? expandDrawable : expandDrawableSlc);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 产品类型
     */
    private List<FilterCondition> getProductTypes() {
        // Six fixed code and label pairs, all unselected; the chosen code is sent to
        // queryDisputePerformance as the product type filter.
        List<FilterCondition> list = new ArrayList<>();

        FilterCondition filterCondition = new FilterCondition("54013", "招商货车记账卡", false);
        FilterCondition filterCondition1 = new FilterCondition("54014", "招商客车记账卡", false);
        FilterCondition filterCondition2 = new FilterCondition("13022", "太行通卡客车", false);
        FilterCondition filterCondition3 = new FilterCondition("13021", "太行通卡货车", false);
        FilterCondition filterCondition4 = new FilterCondition("43012", "湘通卡", false);
        FilterCondition filterCondition6 = new FilterCondition("52012", "九州卡", false);

        list.add(filterCondition);
        list.add(filterCondition1);
        list.add(filterCondition2);
        list.add(filterCondition3);
        list.add(filterCondition4);
        list.add(filterCondition6);
        return list;
    }
}
