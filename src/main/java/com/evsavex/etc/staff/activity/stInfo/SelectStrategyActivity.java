/*
 * Lists the strategies for an ETC type so the user can pick one, each row a StrategyItem carrying
 * the nextPage code. A non-empty list passed in the extras is shown without a request. When that
 * list is missing or empty, and on every pull-to-refresh, queryStrategyList fetches the list for
 * etcTypeId. nextPage and etcTypeId are read once in initContentData and reused for every load.
 * The screen is recorded in DestroyActivityUtil by class name while it exists.
 */
package com.evsavex.etc.staff.activity.stInfo;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.StrategyInfo;
import com.evsavex.etc.staff.databinding.ActivitySelectStrategyBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.StrategyItem;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectStrategyActivity extends StaffTopBarBaseActivity {
    ActivitySelectStrategyBinding binding;
    int nextPage;
    /**
     * Codes for nextPage that are handed to each StrategyItem; this class only passes along the
     * value read from the intent.
     */
    public static final int NEXT_PAGE_NULL = -1;//无
    public static final int NEXT_PAGE_USER = 0;
    public static final int NEXT_PAGE_ENTERPRISE = 1;
    public static final int NEXT_PAGE_ZS_TRUCK_USER = 2;
    String etcTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, SelectStrategyActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(SelectStrategyActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_strategy;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySelectStrategyBinding) getContentViewBinding();
        setTitle("办理策略");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        nextPage = getIntentInt("nextPage");
        etcTypeId = getIntentString("etcTypeId");
        // Unchecked cast of a Serializable extra; getExtras() must not be null here, since
        // getSerializable is called on it directly.
        List<StrategyInfo> list = (List<StrategyInfo>) getIntent().getExtras().getSerializable("listStrategyInfo");
        // Pull-to-refresh always queries the server, even when the rows came from the extras;
        // load-more and item clicks do nothing here.
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                queryStrategyList();
            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onLoadMoreData() {

            }
        });
        // Transparent 5 dp dividers, including ones before the first row and after the last, serve
        // as spacing between rows.
        RecycleViewDivider dividerItemDecoration = new RecycleViewDivider.Builder(mContext).color(ContextCompat.getColor(mContext, R.color.transparent)).thickness(DensityUtil.dip2px(mContext, 5)).firstLineVisible(true).lastLineVisible(true).create();
        binding.recyclerView.setItemDecoration(dividerItemDecoration);
        if (list != null && list.size() > 0) {
            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
            for (StrategyInfo strategyInfo : list) {
                items.add(new StrategyItem(SelectStrategyActivity.this, strategyInfo, nextPage));
            }
            binding.recyclerView.addNormal(false, items);
        } else {
            queryStrategyList();
        }

    }

    private void queryStrategyList() {
        Api.getInstance(mContext).queryMarketStrategyList(etcTypeId).subscribe(new FilterSubscriber<List<StrategyInfo>>(mContext) {
            @Override
            public void onNext(List<StrategyInfo> list) {
                // An empty response calls finish and shows the no-data view only when the adapter
                // has no rows, so a refresh that returns nothing keeps the earlier rows.
                if (!StringUtils.isListEmpty(list)) {
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    for (StrategyInfo strategyInfo : list) {
                        items.add(new StrategyItem(SelectStrategyActivity.this, strategyInfo, nextPage));
                    }
                    binding.recyclerView.addNormal(false, items);
                } else {
                    binding.recyclerView.finish();
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Calls finish on failure as the empty path does, then shows the error text set by
                // the subscriber.
                binding.recyclerView.finish();
                showMessage(error);
            }
        });
    }
}
