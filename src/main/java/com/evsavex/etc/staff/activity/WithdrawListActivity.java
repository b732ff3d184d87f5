/*
 * Shows the withdrawal records of the wallet whose id arrives as the "id" intent extra, as a paged
 * list with pull to refresh. A refresh resets page to 1 and reloads, load-more increments page and
 * appends; both go through getAmountList, whose loadMore flag tells the two apart. Load-more stays
 * enabled only while a full page comes back, and a failed load-more moves page back so the same
 * page is retried.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.AmountList;
import com.evsavex.etc.staff.databinding.ActivityWithdrawListBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.AmountRecordsItem;

import java.util.ArrayList;
import java.util.List;

public class WithdrawListActivity extends StaffTopBarBaseActivity {


    private ActivityWithdrawListBinding binding;
    /**
     * 1-based page number sent with each request; it advances before a load-more call and is
     * rolled back if that call fails.
     */
    private int page = 1;
    private int pageSize = 20;


    @Override
    public int getContentView() {
        return R.layout.activity_withdraw_list;
    }


    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWithdrawListBinding) getContentViewBinding();
        setTitle("提现记录");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        RecycleViewDivider itemDecoration = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.light_gray))
                .thickness(DensityUtil.dip2px(mContext, 0.5f))
                .firstLineVisible(true)
                .lastLineVisible(true).create();
        binding.recyclerView.setItemDecoration(itemDecoration);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                page++;
                getAmountList(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getAmountList(false);
            }

            @Override
            public void onItemClick(int position) {

            }
        });

        getAmountList(false);

    }


    private void getAmountList(boolean loadMore) {
        Api.getInstance(mContext)
                .getRecordsList(0, getIntentString("id"), page, pageSize)
                .subscribe(new FilterSubscriber<List<AmountList>>(mContext) {
                    @Override
                    public void onNext(List<AmountList> res) {
                        if (!StringUtils.isListEmpty(res)) {//请求成功，数据不为空，
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> itemList = new ArrayList<>();
                            for (AmountList amountList : res) {
                                itemList.add(new AmountRecordsItem(amountList));
                            }
                            binding.recyclerView.addNormal(loadMore, itemList);
                            // With pageSize 20, a page of 20 rows keeps load-more on, while a page
                            // of 13 marks the last page and turns it off.
                            binding.recyclerView.setEnableLoadMore((res.size() == pageSize) ? true : false);
                        } else { //列表数据为空

                            // An empty result ends the refresh or load indicator; the no-data view
                            // appears when the adapter holds no rows or when this was a first load
                            // or refresh, so an empty load-more keeps rows already shown.
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                binding.recyclerView.showNoDataView();
                            }
                            if (!loadMore) {
                                binding.recyclerView.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment from onLoadMoreData so the next load-more asks for
                        // the same page again.
                        if (loadMore) {
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }
}
