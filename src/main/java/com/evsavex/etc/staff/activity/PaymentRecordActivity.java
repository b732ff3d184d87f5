/*
 * Lists payment records from queryTruckFeeRecord page by page in a RecyclerView with refresh and
 * load-more. Every load requests the current page with a fixed size of 20. onResume and
 * pull-to-refresh reset page to 1 and replace the rows, while load-more increments it and appends.
 * A full page turns load-more on and a shorter one turns it off, and a failed load-more steps page
 * back so the next attempt asks for the same page.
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
import com.evsavex.etc.staff.bean.PaymentRecordInfo;
import com.evsavex.etc.staff.databinding.ActivityPaymentRecordBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.PaymentRecordItem;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordActivity extends StaffTopBarBaseActivity {
    ActivityPaymentRecordBinding binding;
    /**
     * 1-based page number shared by all loads; it is changed before each request and rolled back
     * only when a load-more fails.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityPaymentRecordBinding) getContentViewBinding();
        setTitle("付费记录");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume keeps the list current after returning from
        // another screen; initContentData starts no request itself, so this is also where rows are
        // first fetched.
        page = 1;
        getPaymentRecord(false);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Draws a 10dp band in the content background colour between rows, and also above the
        // first row and below the last.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext,R.color.bgContentColor))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                page++;
                getPaymentRecord(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getPaymentRecord(false);
            }

            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_payment_record;
    }

    /**
     * isLoadMore decides whether addNormal appends or replaces, and whether page is rolled back on
     * error.
     */
    private void getPaymentRecord(boolean isLoadMore) {
        Api.getInstance(mContext).queryTruckFeeRecord(page, pageSize)
                .subscribe(new FilterSubscriber<List<PaymentRecordInfo>>(mContext) {
                    @Override
                    public void onNext(List<PaymentRecordInfo> list) {
                        if (!StringUtils.isListEmpty(list)) {
                            List<MultiTypeAdapter.IItem> iItems = new ArrayList<>();
                            for (PaymentRecordInfo info : list) {
                                iItems.add(new PaymentRecordItem(info));
                            }
                            binding.recyclerView.addNormal(isLoadMore, iItems);
                            // Load-more stays on only after a full page: 20 items means more may
                            // follow, while 13 items marks the last page and turns it off.
                            binding.recyclerView.setEnableLoadMore(iItems.size() == pageSize);
                        } else {
                            // An empty first page clears the list, and any empty page stops the
                            // refresh or load indicator. The no-data view appears only when the
                            // adapter holds no items, so an empty later page keeps the rows shown.
                            if (!isLoadMore) {
                                binding.recyclerView.getAdapter().clear();
                            }
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) {
                            // Undoing the increment from onLoadMoreData makes the next scroll
                            // retry the same page instead of skipping it; a failed refresh leaves
                            // page at 1.
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }
}
