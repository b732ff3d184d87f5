/*
 * Shows a pull-to-refresh, paged list of recommendation records fetched from Api.getEmpRcmdList
 * with the filter "1", inserting a date header whenever the record date changes. The page field
 * drives paging: refresh and reload reset it to 1, and load-more increments it. getData reads page
 * both for the request and to decide whether a response starts a new list. curDate carries the
 * last header's date across pages, so a page that continues the same day adds no second header.
 */
package com.evsavex.etc.staff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.RecommendBean;
import com.evsavex.etc.staff.databinding.ActivityRecommendListBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.DatetimeItem;
import com.evsavex.etc.staff.item.RecommendItem;

import java.util.ArrayList;
import java.util.List;

public class VipOrderListFragment extends BaseFragment {

    private ActivityRecommendListBinding binding;
    private int page = 1;
    /**
     * Page size. Only a page holding exactly this many results keeps load-more enabled.
     */
    private int pageSize = 20;
    private String curDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (ActivityRecommendListBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setReLoadListener(new RecyclerViewBase.ReLoadListener() {
            @Override
            public void reLoad() {
                page = 1;
                getData(false);
            }
        });
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                page = 1;
                getData(false);
            }

            @Override
            public void onLoadMoreData() {
                page++;
                getData(true);
            }

            @Override
            public void onItemClick(int position) {
            }
        });
        page = 1;
        getData(false);
    }

    private void getData(boolean isMore) {
        Api.getInstance(mContext).getEmpRcmdList(page, pageSize, "1")
                .subscribe(new FilterSubscriber<List<RecommendBean>>(mContext){
            @Override
            public void onNext(List<RecommendBean> result) {
                if (!StringUtils.isListEmpty(result)) {
                    binding.recyclerView.showSuccess();
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    // A first page always opens with the date of its first record. The loop then
                    // finds that date equal and adds no duplicate header.
                    if (page == 1) {
                        curDate = DateUtils.getChDateStr(result.get(0).createTime);
                        items.add(new DatetimeItem(curDate));
                    }
                    for (RecommendBean bean : result) {
                        // Example: a page 1 dated A, A, B yields header A, two rows, header B and
                        // one row. If page 2 then starts with B, it adds rows only.
                        if (!DateUtils.getChDateStr(bean.createTime).equals(curDate)) {
                            curDate = DateUtils.getChDateStr(bean.createTime);
                            items.add(new DatetimeItem(curDate));
                        }
                        items.add(new RecommendItem(mContext, bean));
                    }
                    binding.recyclerView.addNormal(isMore, items);
                    // With pageSize 20, a page of 20 results keeps load-more on, while a page of
                    // 13 turns it off.
                    binding.recyclerView.setEnableLoadMore(result.size() ==
                            pageSize ? true : false);
                } else {
                    // An empty refresh clears the old rows, while an empty load-more keeps them.
                    // The no-data view appears only if no rows remain.
                    if (!isMore) {
                        binding.recyclerView.getAdapter().clear();
                    }
                    binding.recyclerView.finish();
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        binding.recyclerView.showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment from onLoadMoreData, so the next load-more asks for the
                // same page again.
                if (isMore) {
                    page--;
                }
                super.onError(e);
                showMessage(error);
            }
        });
    }

}
