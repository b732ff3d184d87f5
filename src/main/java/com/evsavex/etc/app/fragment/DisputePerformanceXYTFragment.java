/*
 * Shows a paged, pull-to-refresh list of XYT dispute-performance records for the status code
 * passed in the "code" argument. A slide-down panel lets the user filter that list by dispute
 * type. initView sets up the list, the animations, the arrow icons and the filter adapter.
 * initData reads the code, wires refresh and load-more, loads page 1 and fetches the dispute
 * types. queryPerformance requests the current page with the current disputeCode and inserts a
 * date header whenever a row's date differs from curDate. curDate carries over between pages.
 * Picking a filter row changes disputeCode, hides the panel and reloads from page 1.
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
import com.evsavex.etc.app.bean.DisputePerformanceXytBean;
import com.evsavex.etc.app.bean.FilterCondition;
import com.evsavex.etc.app.databinding.FragmentDisputePerformanceBinding;
import com.evsavex.etc.app.dialog.DisputePerformanceDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.DatetimeItem;
import com.evsavex.etc.app.item.DisputePerformanceXytItem;
import com.evsavex.etc.app.responses.PageRes;
import com.evsavex.etc.app.viewmodel.DisputePerformanceViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DisputePerformanceXYTFragment extends BaseFragment implements View.OnClickListener {
    FragmentDisputePerformanceBinding binding;
    DisputePerformanceViewModel vm;
    /**
     * Pages are 1-based. page is increased before a load-more request and decreased again if that
     * request fails.
     */
    private int page = 1, pageSize = 20;

    private Animation animationIn;
    private Animation animationOut;
    DefaultAdapter disputeTypeAdapter;

    /**
     * Index of the selected row in disputeTypeAdapter, or -1 when no row is selected. It is kept
     * in step with disputeCode by the row click handler.
     */
    int disputeSelectPos = -1;
    String disputeCode = "";//争议类型编码，空串表示未选择

    /**
     * foldDrawable marks the panel as open. expandDrawable marks it closed with no filter, and
     * expandDrawableSlc marks it closed with a filter set.
     */
    private Drawable foldDrawable,expandDrawable,expandDrawableSlc;
    /**
     * The status code from the "code" argument. It is sent with every query and handed to each
     * list item.
     */
    String code;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dispute_performance;
    }

    @Override
    public void initView(Bundle state) {
        binding = (FragmentDisputePerformanceBinding) getViewDataBinding();

        // The product filter row is hidden, and its click case in onClick does nothing.
        binding.linProduct.setVisibility(View.GONE);
        // A 15 dp bottom padding with clipping off lets the last row scroll clear of the bottom
        // edge.
        binding.rvData.getRecyclerView().setClipToPadding(false);
        binding.rvData.getRecyclerView().setPadding(0, 0, 0, DensityUtil.dip2px(getContext(), 15));

        binding.rvData.setEnableRefresh(true);
        binding.rvData.setEnableLoadMore(true);

        animationIn = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_top_in);
        animationOut = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_top_out);

        foldDrawable = getResources().getDrawable(R.drawable.icon_arrow_up_blue);
        expandDrawable = getResources().getDrawable(R.drawable.icon_arrow_down_black);
        expandDrawableSlc = getResources().getDrawable(R.drawable.icon_arrow_down_blue);

        binding.tvProductType.setOnClickListener(this);
        binding.tvDisputeType.setOnClickListener(this);
        binding.conBg.setOnClickListener(this);

        binding.rvCondition.setLayoutManager(new LinearLayoutManager(requireActivity()));
        addAnimListener();
        initConditionAdapter();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vm = getActivityViewModel(DisputePerformanceViewModel.class);
        // Requires arguments holding "code" to be set before initData runs. The host's
        // createFragment sets them.
        code = getArguments().getString("code");
        binding.rvData.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // The page number is advanced before the request. onError rolls it back so the
                // next load-more asks for the same page again.
                page++;
                queryPerformance(true,disputeCode);
            }

            @Override
            public void onRefreshData() {
                // Requests the status counts again through the view model, then reloads page 1
                // with the current filter kept.
                vm.queryETCDisputePerformanceNum(getActivity());
                reloadData(binding.rvData);
            }

            @Override
            public void onItemClick(int pos) {
            }

        });
        binding.tvDisputeExplanation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisputePerformanceDialog dialog = new DisputePerformanceDialog();
                Bundle bundle = new Bundle();
                // The dialog reads this explanation text from the "reason" key.
                bundle.putString("reason","1、推广用户注册的设备号有重复。\n2、上传的图片与注册用户信息不符。\n3、作业位置不匹配。");
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), null);
            }
        });
        reloadData(binding.rvData);
        queryAbnormalTypes();
    }

    private void queryAbnormalTypes() {
        // Clearing first means a repeated call replaces the rows instead of appending a second
        // copy.
        disputeTypeAdapter.clear();
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryAbnormalTypesForXyt()).subscribe(
                new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> stringMap) {
                        if (stringMap != null) {
                            List<FilterCondition> conditions = new ArrayList<>();
                            // Builds one filter row per map entry, in the map's key iteration
                            // order. The key becomes the code and the value becomes the label.
                            for (String s : stringMap.keySet()) {
                                FilterCondition filterCondition = new FilterCondition();
                                filterCondition.setCode(s);
                                filterCondition.setValue(stringMap.get(s));                                conditions.add(filterCondition);
                            }
                            disputeTypeAdapter.addList(conditions, R.layout.item_layout_condition, BR.condition, view -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }
        );
    }



    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // A reload always starts from page 1 but keeps the selected dispute filter.
        page = 1;
        queryPerformance(false,disputeCode);

    }

    public void queryPerformance(boolean isLoadMore, String disputeCode) {
        // The loading view appears only when the list is empty, so refresh and load-more keep
        // existing rows on screen.
        if(binding.rvData.getAdapter().getItemCount() == 0){
            binding.rvData.showLoadingView();
        }
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService()
                .queryDisputePerformanceForXyt(code,page, pageSize,disputeCode))
                .subscribe(new FilterSubscriber<PageRes<DisputePerformanceXytBean>>(mContext) {
                    @Override
                    public void onNext(PageRes<DisputePerformanceXytBean> listPageRes) {
                        if (!StringUtils.isListEmpty(listPageRes.rows)) {
                            binding.rvData.showSuccess();
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();

                            // On page 1, curDate is reset to the first row's date and a header is
                            // added. The loop then adds no duplicate for that row. For example,
                            // rows on days X, X, Y give: header X, row, row, header Y, row.
                            if (page == 1) {
                                long curTime = TimeUtil.getTimeInMillis(listPageRes.rows.get(0).createTime, "yyyy-MM-dd");
                                curDate = DateUtils.getChDateStr(curTime);
                                list.add(new DatetimeItem(curDate));
                            }

                            for (DisputePerformanceXytBean bean : listPageRes.rows) {
                                long curTime = TimeUtil.getTimeInMillis(bean.createTime, "yyyy-MM-dd");
                                // On later pages curDate still holds the last header's date, so a
                                // page that continues the same day starts without a new header.
                                if (!DateUtils.getChDateStr(curTime).equals(curDate)) {
                                    curDate = DateUtils.getChDateStr(curTime);
                                    list.add(new DatetimeItem(curDate));
                                }
                                list.add(new DisputePerformanceXytItem(mContext,bean,DisputePerformanceXYTFragment.this.code));
                            }

                            binding.rvData.addNormal(isLoadMore, list);
                            // Load-more stays on only when a full page came back. For example, 20
                            // rows with pageSize 20 may mean more exist, while 13 rows means this
                            // was the last page.
                            binding.rvData.setEnableLoadMore(listPageRes.rows.size() == pageSize);
                        } else {
                            // An empty first page clears the list by replacing it with an empty
                            // one.
                            if (page == 1)
                                binding.rvData.addNormal(isLoadMore, new ArrayList<>());

                            binding.rvData.finish();

                            if (binding.rvData.getAdapter().getItemCount() <= 0) {
                                binding.rvData.showNoDataView();
                            }

                            // When the request was a refresh or first load (not load-more), an
                            // empty result shows the no-data view.
                            if (!isLoadMore) {
                                binding.rvData.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                        // Undoes the increment from onLoadMoreData so the failed page is requested
                        // again next time.
                        if (isLoadMore && page > 1) {
                            page--;
                        }
                        // After a failure, any rows already loaded stay visible. Only an empty
                        // list shows the no-data view.
                        if(binding.rvData.getAdapter().getItemCount() == 0){
                            binding.rvData.showNoDataView();
                        }else{
                            binding.rvData.showSuccess();
                        }
                        binding.rvData.finish();
                    }
                });

    }
    /**
     * Date label of the most recently added header. It is shared across pages so headers continue
     * correctly when pages are appended.
     */
    String curDate;

    private void initConditionAdapter() {
        disputeTypeAdapter = new DefaultAdapter(requireActivity()) {
            @Override
            public void onBindViewHolder(DefaultViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The click listener is set again on every bind and captures the position at bind
                // time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the selected row again clears the filter. Either way, the panel
                        // closes and the list reloads from page 1 with the new disputeCode.
                        disputeSelectPos = changeConditionSelect(disputeTypeAdapter,disputeSelectPos, position);
                        hideAnim();
                        if (disputeSelectPos == -1) {
                            disputeCode = "";
                            binding.tvDisputeType.setText("请选择争议业绩类型");
                        } else {
                            DefaultAdapter.BaseItem<FilterCondition> item = disputeTypeAdapter.getItemList().get(disputeSelectPos);
                            FilterCondition bean = item.getBean();
                            disputeCode = bean.getCode();
                            String value = bean.getValue();
                            binding.tvDisputeType.setText(value != null ? value : "请选择争议业绩类型");
                        }
                        page = 1;
                        queryPerformance(false, disputeCode);
                    }
                });
            }
        };
    }

    /**
     * Updates the selection flags and returns the new selected index, or -1. For example: old -1,
     * new 2 selects row 2 and returns 2. Old 2, new 4 deselects 2, selects 4 and returns 4. Old 4,
     * new 4 deselects row 4 and returns -1.
     */
    final int changeConditionSelect(DefaultAdapter adapter,int oldpos,int newpos) {
        if (oldpos == -1) {
            DefaultAdapter.BaseItem<FilterCondition> item1 = adapter.getItemList().get(newpos);
            item1.getBean().setSelect(true);
            adapter.notifyItemChanged(newpos);
        } else if (oldpos != newpos) {
            DefaultAdapter.BaseItem<FilterCondition> item1 = adapter.getItemList().get(oldpos);
            FilterCondition bean1 = item1.getBean();
            bean1.setSelect(false);
            adapter.notifyItemChanged(oldpos);

            DefaultAdapter.BaseItem<FilterCondition> item = adapter.getItemList().get(newpos);
            FilterCondition bean = item.getBean();
            bean.setSelect(true);
            adapter.notifyItemChanged(newpos);
        } else {
            DefaultAdapter.BaseItem<FilterCondition> item = adapter.getItemList().get(newpos);
            FilterCondition bean = item.getBean();
            bean.setSelect(false);
            adapter.notifyItemChanged(newpos);
            newpos = -1;
        }
        return newpos;
    }
    private List<FilterCondition> getProductTypes() {
        List<FilterCondition> list = new ArrayList<>();

        return list;
    }

    @Override
    public void onClick(View view) {
        // The dispute-type label toggles the panel and sets the filter adapter on each click. A
        // tap on the background closes the panel.
        switch (view.getId()) {
            case R.id.tv_dispute_type:
                if (binding.linCondition.getVisibility() == View.GONE) {
                    binding.ivDispute.setBackground(foldDrawable);
                    showAnim();
                } else {
                    hideAnim();
                }
                binding.rvCondition.setAdapter(disputeTypeAdapter);
                break;
            case R.id.tv_product_type:
                break;
            case R.id.con_bg:
                hideAnim();
                break;
        }
    }

    /**
     * Only starts the slide-out. Hiding the panel and restoring the label and arrow styling happen
     * in the animationOut end listener.
     */
    final void hideAnim() {
        binding.rvCondition.startAnimation(animationOut);
    }

    private void showAnim() {
        // The panel is made visible before the slide-in starts, so the animation can be seen.
        binding.linCondition.setVisibility(View.VISIBLE);
        binding.rvCondition.startAnimation(animationIn);
    }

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
                // Once the slide-out ends, the panel is removed. The label colour and arrow turn
                // to the main colour and blue when a filter is set, and to black otherwise.
                binding.linCondition.setVisibility(View.GONE);
                binding.tvDisputeType.setTextColor(disputeCode.equals("")?mContext.getResources().getColor(R.color.black1):mContext.getResources().getColor(R.color.mainColor));
                binding.ivDispute.setBackground(disputeCode.equals("")?expandDrawable:expandDrawableSlc);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
