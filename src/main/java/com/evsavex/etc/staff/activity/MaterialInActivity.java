/*
 * Shows a paged, pull-to-refresh list of material orders fetched with getMatOrderList (first
 * argument 2), and lets staff view shipping details, confirm receipt, or refuse an order. getData
 * builds one MatInOrderItem per returned bean. Each item's button listener stores its bean in
 * matOrderBean before acting, so sure and refuse, which run later from a dialog or from
 * onActivityResult, act on the last row tapped. The page field is shared by refresh, load-more,
 * reload and onResume, and it is reset to 1 before every fetch that is not a load-more. Confirm
 * and refuse change the bean in place and redraw the adapter.
 */
package com.evsavex.etc.staff.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.evsavex.etc.staff.databinding.ActivityMaterialInBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.MatInOrderItem;
import com.evsavex.etc.staff.item.MatOutOrderItem;
import com.evsavex.etc.staff.request.OrderIdReq;

import java.util.ArrayList;
import java.util.List;

public class MaterialInActivity extends StaffTopBarBaseActivity {

    private ActivityMaterialInBinding binding;

    /**
     * 1-based page index sent with each request; load-more raises it before fetching and a failed
     * load-more lowers it again, so after a failure it points back to the last page that loaded.
     */
    private int page = 1;

    /**
     * Used both as the request size and as the test for more data: a response of exactly 20 keeps
     * load-more on, and a shorter one turns it off.
     */
    private int pageSize = 20;

    /**
     * Bean of the row whose button was last tapped. sure and refuse take no order parameter and
     * read it from here; it stays null until a row button is tapped.
     */
    private MatOrderBean matOrderBean;

    @Override
    public int getContentView() {
        return R.layout.activity_material_in;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

        binding = (ActivityMaterialInBinding) getContentViewBinding();
        setTitle("物料转入");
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

                // Advance before fetching so getData asks for the next page; onError steps back if
                // the request fails.
                page++;

                getData(true);
            }

            @Override
            public void onRefreshData() {
                // Refresh starts over from the first page and passes false, so an empty result
                // clears the old rows instead of keeping them.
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

                // The new order shows up on return because onResume fetches page 1 again.
                RouterManager.next(mContext, CreateMatInActivity.class);
            }
        });
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);

        // Reset before refetching so a retry from the error view starts at the first page.
        page = 1;
        getData(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs every time the screen becomes visible again, so orders created or changed on
        // screens opened from here are picked up.
        page = 1;

        getData(false);
    }

    /**
     * isLoadMore is true only when called from onLoadMoreData; it is handed to addNormal and
     * decides whether an empty result clears the rows. Example: page 1 returns 20 beans and
     * load-more stays on; page 2 returns 7 beans, which are added, and load-more turns off.
     */
    private void getData(boolean isLoadMore) {

        Api.getInstance(mContext).getMatOrderList(2, page, pageSize)
                .subscribe(new FilterSubscriber<List<MatOrderBean>>(mContext) {
                    @Override
                    public void onNext(List<MatOrderBean> result) {
                        Log.e("tag", "正常-------");
                        // Only a non-empty page builds rows. Otherwise the else branch ends the
                        // refresh or load-more state and may show the empty view.
                        if (!StringUtils.isListEmpty(result)) {

                            binding.recyclerView.showSuccess();

                            List<MultiTypeAdapter.IItem> datas = new ArrayList<>();

                            for (MatOrderBean orderBean : result) {

                                // Each row gets its own listener that captures its bean, so the
                                // look, sure and refuse buttons know which order they belong to.
                                MatInOrderItem wechatReceivingItem = new MatInOrderItem(orderBean, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Must be stored before the switch, because sure and
                                        // refuse run after the dialog closes or the reason screen
                                        // returns, and they read the order only from this field.
                                        matOrderBean = orderBean;

                                        switch (v.getId()) {
                                            case R.id.look:

                                                Bundle bundle = new Bundle();
                                                bundle.putString("trackNo", orderBean.trackNo);
                                                bundle.putString("trackCmpCode", orderBean.trackCmpId);
                                                bundle.putString("trackCmpName", orderBean.trackCmpName);
                                                bundle.putString("name", orderBean.contact);
                                                bundle.putString("phone", orderBean.phone);
                                                // The two address parts are joined with no
                                                // separator; by Java string concatenation, a null
                                                // part becomes the text "null".
                                                bundle.putString("address", orderBean.address + orderBean.detail);
                                                bundle.putString("id", orderBean.id);

                                                RouterManager.next(mContext, PostInfoActivity.class, bundle);

                                                break;

                                            case R.id.sure:

                                                DialogBaseManager.showYesNoDialog(mContext, "是否确认收货", "确定", "取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {

                                                        // Only the positive button calls sure; the negative
                                                        // button leaves the order unchanged.
                                                        if (i == DialogInterface.BUTTON_POSITIVE) {
                                                            sure();
                                                        }
                                                    }
                                                });

                                                break;

                                            case R.id.refuse:

                                                // Started with request code 100; the reason comes
                                                // back through onActivityResult, which then refuses
                                                // the order held in matOrderBean.
                                                RouterManager.next(mContext, RefuseReasonActivity.class, 100);

                                                break;
                                        }
                                    }
                                });

                                datas.add(wechatReceivingItem);
                            }

                            binding.recyclerView.addNormal(isLoadMore, datas);

                            // A page of exactly pageSize leaves load-more on even when no rows
                            // follow; the next load-more then lands in the empty branch, which
                            // only ends the loading state.
                            binding.recyclerView.setEnableLoadMore(result.size() == pageSize);
                        } else {
                            // An empty first page clears the old rows, while an empty load-more
                            // page keeps the rows already shown.
                            if (!isLoadMore) {
                                binding.recyclerView.getAdapter().clear();
                            }
                            binding.recyclerView.finish();

                            // The empty view appears only if nothing remains in the adapter, so an
                            // empty load-more after earlier pages leaves the list visible.
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                binding.recyclerView.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                        binding.recyclerView.finish();

                        // Undo the increment from onLoadMoreData so the next load-more asks for
                        // the same page again.
                        if (isLoadMore) {
                            page--;
                        }

                        Log.e("tag", "错误" + ex.getMessage());
                        showMessage(error);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return for request code 100 refuses; backing out of the reason screen
        // sends nothing.
        if (resultCode == RESULT_OK && requestCode == 100) {
            refuse(data.getStringExtra("reason"));
        }
    }

    /**
     * Confirms receipt for the order in matOrderBean. On success the bean is updated in place with
     * no refetch; on failure it is left untouched and the error message is shown.
     */
    private void sure() {

        showLoadingDialog();

        OrderIdReq req = new OrderIdReq();
        req.orderId = matOrderBean.id;

        Api.getInstance(mContext).confirmReceive(req)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();

                        // The row was built from this same bean object, so notifyDataSetChanged
                        // redraws it with status 3.
                        matOrderBean.status = 3;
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
     * Sends the refusal for matOrderBean with the reason returned by RefuseReasonActivity, using
     * the same loading-dialog pattern as sure.
     */
    private void refuse(String reason) {
        showLoadingDialog();

        OrderIdReq req = new OrderIdReq();
        req.orderId = matOrderBean.id;
        req.refuseReason = reason;

        Api.getInstance(mContext).refuseReceive(req)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();

                        // Status 4 and the reason are stored on the row, and the list is fetched
                        // again: the reload started by onResume may have answered before the refusal.
                        matOrderBean.status = 4;
                        matOrderBean.refuseReason = reason;
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        // Reset to page 1 so the refetch replaces the list instead of asking for a
                        // later page.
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
