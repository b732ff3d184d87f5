/*
 * Lists material orders fetched with getMatOrderList (first argument 1), 20 per page, with
 * pull-to-refresh and load-more, and lets staff view shipping info, confirm, or refuse each one.
 * Rows are MatOutOrderItem instances whose button listener records the tapped bean in
 * matOrderBean. sure runs after a yes/no dialog and refuse runs after RefuseReasonActivity returns
 * through onActivityResult, and both act on that field. Confirm calls confirmInOrder and sets
 * status 2; refuse calls refuseInOrder, sets status 5 and refetches. page is reset to 1 before
 * every fetch that is not a load-more.
 */
package com.evsavex.etc.staff.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.MatOrderBean;
import com.evsavex.etc.staff.databinding.ActivityMaterialOutBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.MatOutOrderItem;
import com.evsavex.etc.staff.request.OrderIdReq;

import java.util.ArrayList;
import java.util.List;

public class MaterialOutActivity extends StaffTopBarBaseActivity {

    private ActivityMaterialOutBinding binding;

    /**
     * Current 1-based page; onLoadMoreData raises it and onError lowers it again when that
     * load-more fails.
     */
    private int page = 1;

    /**
     * Sent as the page size, and compared with the response length to decide whether load-more
     * stays enabled.
     */
    private int pageSize = 20;

    /**
     * Order targeted by the next sure or refuse call; written by a row's button listener and null
     * until one is tapped.
     */
    private MatOrderBean matOrderBean;

    @Override
    public int getContentView() {
        return R.layout.activity_material_out;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

        binding = (ActivityMaterialOutBinding) getContentViewBinding();
        setTitle("物料转出");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        RecycleViewDivider dividerInfo = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.black6))
                .thickness(DensityUtil.dip2px(mContext, 10)).firstLineVisible(true).lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(dividerInfo);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {

                // Incremented first so getData requests the following page.
                page++;

                getData(true);
            }

            @Override
            public void onRefreshData() {
                // Back to page 1 and false, so an empty answer clears the list rather than keeping
                // stale rows.
                page = 1;

                getData(false);

            }

            @Override
            public void onItemClick(int position) {

                boolean isGridItem = binding.recyclerView.getAdapter().getItem(position) instanceof MatOutOrderItem;
            }
        });

        binding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No result is awaited; onResume reloads page 1 when this screen returns, which
                // shows the new order.
                RouterManager.next(mContext, CreateMatOutActivity.class);
            }
        });
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);

        // A reload from the error or empty view always restarts at the first page.
        page = 1;
        getData(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the foreground refetches the first page, so status changes made on other
        // screens appear.
        page = 1;

        getData(false);
    }

    /**
     * Loads one page for list type 1. With isLoadMore false an empty answer clears the adapter;
     * with true, earlier rows are kept. Example: page 3 fails, page drops back to 2, and the next
     * load-more asks for page 3 again.
     */
    private void getData(boolean isLoadMore) {

        Api.getInstance(mContext).getMatOrderList(1, page, pageSize)
                .subscribe(new FilterSubscriber<List<MatOrderBean>>(mContext) {
                    @Override
                    public void onNext(List<MatOrderBean> result) {

                        if (!StringUtils.isListEmpty(result)) {

                            binding.recyclerView.showSuccess();

                            List<MultiTypeAdapter.IItem> datas = new ArrayList<>();

                            for (MatOrderBean orderBean : result) {

                                // The listener closes over this row's bean, so each button acts on
                                // its own order.
                                MatOutOrderItem wechatReceivingItem = new MatOutOrderItem(orderBean, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Saved first because the dialog and RefuseReasonActivity
                                        // return later, and sure and refuse have no other way to
                                        // know the order.
                                        matOrderBean = orderBean;

                                        switch (v.getId()) {
                                            case R.id.look:

                                                Bundle bundle = new Bundle();
                                                bundle.putString("trackNo", orderBean.trackNo);
                                                bundle.putString("trackCmpCode", orderBean.trackCmpId);
                                                bundle.putString("trackCmpName", orderBean.trackCmpName);
                                                bundle.putString("name", orderBean.contact);
                                                bundle.putString("phone", orderBean.phone);
                                                // address and detail are joined directly; a null
                                                // part appears as "null" through string
                                                // concatenation.
                                                bundle.putString("address", orderBean.address + orderBean.detail);
                                                bundle.putString("id", orderBean.id);

                                                RouterManager.next(mContext, PostInfoActivity.class, bundle);

                                                break;

                                            case R.id.sure:

                                                DialogBaseManager.showYesNoDialog(mContext, "是否确认出库", "确定", "取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {

                                                        // sure runs only on the positive button; choosing
                                                        // the negative button changes nothing.
                                                        if (i == DialogInterface.BUTTON_POSITIVE) {
                                                            sure();
                                                        }
                                                    }
                                                });

                                                break;

                                            case R.id.refuse:

                                                // Request code 100 must match the check in
                                                // onActivityResult, where the returned reason is
                                                // passed to refuse.
                                                RouterManager.next(mContext, RefuseReasonActivity.class, 100);

                                                break;
                                        }
                                    }
                                });

                                datas.add(wechatReceivingItem);
                            }

                            binding.recyclerView.addNormal(isLoadMore, datas);

                            // Fewer than 20 rows means no further page, so load-more is turned
                            // off; exactly 20 keeps it on.
                            binding.recyclerView.setEnableLoadMore(result.size() == pageSize);
                        } else {
                            // Only a first-page or refresh fetch clears the rows on an empty
                            // answer.
                            if (!isLoadMore) {
                                binding.recyclerView.getAdapter().clear();
                            }
                            binding.recyclerView.finish();

                            // The no-data view is shown only when the adapter holds no rows at
                            // all.
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                binding.recyclerView.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                        // Rolls back the optimistic increment so the failed page is asked for
                        // again.
                        if (isLoadMore) {
                            page--;
                        }

                        binding.recyclerView.finish();

                        showMessage(error);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The refusal is sent only when the reason screen ends with RESULT_OK under request code
        // 100.
        if (resultCode == RESULT_OK && requestCode == 100) {
            refuse(data.getStringExtra("reason"));
        }
    }

    /**
     * Calls confirmInOrder for matOrderBean behind a loading dialog; the row is changed only if
     * the call succeeds.
     */
    private void sure() {

        showLoadingDialog();

        OrderIdReq req = new OrderIdReq();
        req.orderId = matOrderBean.id;

        Api.getInstance(mContext).confirmInOrder(req)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();

                        // Setting 2 on the shared bean and notifying the adapter redraws the row
                        // without a new fetch.
                        matOrderBean.status = 2;
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                        hideLoadingDialog();

                        showMessage(error);
                    }
                });
    }

    /**
     * Sends refuseInOrder with the stored order id and the reason typed on the reason screen.
     */
    private void refuse(String reason) {
        showLoadingDialog();

        OrderIdReq req = new OrderIdReq();
        req.orderId = matOrderBean.id;
        req.refuseReason = reason;

        Api.getInstance(mContext).refuseInOrder(req)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();

                        // Status 5 and the reason are stored on the row, and the list is fetched
                        // again: the reload started by onResume may have answered before the refusal.
                        matOrderBean.status = 5;
                        matOrderBean.refuseReason = reason;
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        // Reset so the following getData(false) reloads the list from its first
                        // page.
                        page = 1;
                        getData(false);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                        hideLoadingDialog();

                        showMessage(error);
                    }
                });
    }
}
