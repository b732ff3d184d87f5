/*
 * Shows a promotion-fee wallet. On each resume it reads the "showWithdrawal" SysConfig row from
 * the local Realm and picks one of two data sources. When the value is "1", getAmount loads the
 * account summary and stores the account id, and getAmountList then pages the record list; the
 * withdraw button and the top-right withdrawal-records menu are shown. Otherwise the list and the
 * button are hidden and getOldAmount fills the same summary labels. The id and page fields are
 * shared by the resume flow, the list's refresh and load-more callbacks, and the two navigation
 * handlers that pass the id on.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.Amount;
import com.evsavex.etc.staff.bean.AmountList;
import com.evsavex.etc.staff.bean.SysConfig;
import com.evsavex.etc.staff.databinding.ActivityAmountBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.AmountListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 推广费账户
 */
public class AmountActivity extends StaffTopBarBaseActivity {

    private ActivityAmountBinding binding;

    /**
     * Account id taken from the getAmount response. It stays null until that response arrives, so
     * a withdraw screen opened earlier receives a null "id".
     */
    private String id;
    /**
     * 1-based page for getAmountList. It is reset to 1 on refresh and on each new summary,
     * incremented on load-more, and decremented again if that load fails.
     */
    private int page = 1;
    /**
     * A page with exactly this many rows is taken to mean another page may follow.
     */
    private int pageSize = 20;

    @Override
    public int getContentView() {
        return R.layout.activity_amount;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityAmountBinding) getContentViewBinding();
        setTitle("推广钱包");

        // Opens the withdraw screen for the current account id.
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view ) {
                Bundle bundle = new Bundle();
                bundle.putString("id",id);
                RouterManager.next(mContext, WithdrawActivity.class, bundle);
            }
        });
    }

    /**
     * Opens the withdrawal-record list for the same account id. The menu text is only set in the
     * branch of onResume that shows withdrawals.
     */
    @Override
    public void onRightMenuClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        RouterManager.next(mContext, WithdrawListActivity.class, bundle);
    }

    @Override
    public void initContentData(Bundle bundle) {

        // Half-dp light-gray divider, also drawn above the first row and below the last.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.light_gray))
                .thickness(DensityUtil.dip2px(mContext, 0.5f))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();

        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        // Refresh restarts at page 1 with isLoadMore false. Load-more advances the page before the
        // request so it asks for the next one, and passes true so the rows are handed to addNormal
        // as a load-more.
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                page = 1;
                getAmountList(false);
            }

            @Override
            public void onLoadMoreData() {
                page++;
                getAmountList(true);
            }

            @Override
            public void onItemClick(int position) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so the choice follows the current config each time the screen
        // returns. A missing row is handled the same way as any value other than "1".
        SysConfig showWithdrawal = realm.where(SysConfig.class).equalTo("name", "showWithdrawal").findFirst();
        if(showWithdrawal != null){
            // The detached copy from copyFromRealm is read instead of the live Realm object. The
            // case-insensitive compare still only matches the string "1".
            SysConfig sysConfig = realm.copyFromRealm(showWithdrawal);
            if("1".equalsIgnoreCase(sysConfig.realmGet$value())){
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.btnSure.setVisibility(View.VISIBLE);
                String topRightButton = "提现记录";
                setTopRightButton(topRightButton);
                getAmount();
            }else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.btnSure.setVisibility(View.GONE);
                getOldAmount();
            }
        }else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.btnSure.setVisibility(View.GONE);
            getOldAmount();
        }
    }

    private void getAmountList(boolean isLoadMore) {
        Api.getInstance(mContext)
                .getAmountList(0, id, page, pageSize)
                .subscribe(new FilterSubscriber<List<AmountList>>(mContext) {
                    @Override
                    public void onNext(List<AmountList> infoList) {
                        // A non-empty page becomes AmountListItem rows. Load-more stays enabled
                        // only for a full page: 20 rows with pageSize 20 allows another request,
                        // while 7 rows ends paging.
                        if (!StringUtils.isListEmpty(infoList)) {
                            binding.recyclerView.showSuccess();

                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            for (AmountList info : infoList) {
                                list.add(new AmountListItem(info));
                            }

                            binding.recyclerView.addNormal(isLoadMore, list);
                            binding.recyclerView.setEnableLoadMore(infoList.size() == pageSize);

                        } else {
                            // An empty or null page stops the refresh or load indicator. The
                            // no-data view appears if the adapter is still empty or if this was a
                            // first-page load.
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                binding.recyclerView.showNoDataView();
                            }
                            if (!isLoadMore) {
                                binding.recyclerView.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Undoes the increment from onLoadMoreData, so the next load-more asks for
                        // the same page again.
                        if (isLoadMore) {
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }

    /**
     * Each non-null summary replaces the account id and reloads the list from page 1 before the
     * six labels are filled.
     */
    private void getAmount() {
        Api.getInstance(mContext)
                .getAmount()
                .subscribe(new FilterSubscriber<Amount>(mContext) {
                    @Override
                    public void onNext(Amount info) {
                        if (info != null) {
                            id = info.id;
                            page = 1;
                            getAmountList(false);
                            binding.balance.setText(info.amountLeftYuan);
                            binding.hadSett.setText(info.txTotalYuan);
                            binding.offline.setText(info.offlineCount);
                            binding.online.setText(info.onlineCount);
                            binding.total.setText(info.total);
                            binding.totalAmount.setText(info.amountYuan);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showMessage(error);
                    }
                });
    }

    /**
     * Summary source used when withdrawals are hidden. It fills the same six labels from
     * differently named fields, leaves id unset and does not load the list.
     */
    private void getOldAmount() {
        Api.getInstance(mContext)
                .getOldAmount()
                .subscribe(new FilterSubscriber<Amount>(mContext) {
                    @Override
                    public void onNext(Amount info) {
                        if (info != null) {
                            binding.balance.setText(info.balance);
                            binding.hadSett.setText(info.hadSett);
                            binding.offline.setText(info.offline);
                            binding.online.setText(info.online);
                            binding.total.setText(info.total);
                            binding.totalAmount.setText(info.totalAmount);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showMessage(error);
                    }
                });
    }
}
