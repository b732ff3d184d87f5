/*
 * Shows the staff member's material quotas as a list, plus a submit button whose label and target
 * depend on the latest quota application. Both requests run on every resume, so returning from an
 * application screen refreshes the list and the button. The button reads mQuoOrderRes, filled by
 * lastQuota, to route to the review, confirm, pay or new-application screen.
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
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.QuotaBean;
import com.evsavex.etc.staff.databinding.ActivityMaterialQuotaBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.MatQuotaItem;
import com.evsavex.etc.staff.responses.QuoOrderRes;

import java.util.ArrayList;
import java.util.List;

public class MatQuotaActivity extends StaffTopBarBaseActivity {

    private ActivityMaterialQuotaBinding binding;
    /**
     * Latest quota application, null until lastQuota returns; an empty one (status 0) when there is
     * none.
     */
    private QuoOrderRes mQuoOrderRes;

    @Override
    public int getContentView() {
        return R.layout.activity_material_quota;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityMaterialQuotaBinding) getContentViewBinding();
        setTitle("物料额度");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Transparent 10 dp dividers with first and last lines shown put equal gaps above, between
        // and below the items.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent)).thickness(DensityUtil.dip2px(mContext, 10)).firstLineVisible(true).lastLineVisible(true).create();
        binding.recyclerView.setItemDecoration(divider);

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statuses 1, 21 and 11 each open the screen for that stage, and only the pay
                // screen receives the application as a parcel. Any other status, or no result yet,
                // opens a new application.
                if (mQuoOrderRes != null) {
                    switch (mQuoOrderRes.status) {
                        case 1: //待审核
                            RouterManager.next(mContext, AddQuotaReviewActivity.class);
                            break;
                        case 21://待确认
                            RouterManager.next(mContext, AddQuotaSureActivity.class);
                            break;
                        case 11: //待支付
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("quoOrderRes", mQuoOrderRes);
                            RouterManager.next(mContext, AddQuotaPayActivity.class, bundle);
                            break;
                        default:
                            RouterManager.next(mContext, AddQuotaActivity.class);
                            break;
                    }
                } else {
                    RouterManager.next(mContext, AddQuotaActivity.class);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        lastQuota();
        getData();
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // Retry reloads only the quota list; the button keeps the state from the last lastQuota
        // result.
        getData();
    }

    private void lastQuota() {
        // The loading dialog covers only this request; getData runs alongside it without one.
        showLoadingDialog();
        Api.getInstance(mContext).lastQuota().subscribe(new FilterSubscriber<QuoOrderRes>(mContext) {
            @Override
            public void onNext(QuoOrderRes res) {
                hideLoadingDialog();
                if (res != null) {
                    mQuoOrderRes = res;
                    // The three statuses that the submit handler routes to a progress screen get
                    // the progress label here, keeping label and target in step.
                    switch (res.status) {
                        case 21:
                        case 1:
                        case 11:
                            binding.btnSubmit.setText("查看申请进度");
                            break;
                        default:
                            binding.btnSubmit.setText("新增额度");
                            break;
                    }
                } else {
                    binding.btnSubmit.setText("新增额度");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    private void getData() {
        Api.getInstance(mContext).queryQuota().subscribe(new FilterSubscriber<List<QuotaBean>>(mContext) {
            @Override
            public void onNext(List<QuotaBean> list) {
                // For a non-empty list, each QuotaBean becomes one MatQuotaItem and load-more is
                // turned off, since queryQuota takes no paging arguments.
                if (!StringUtils.isListEmpty(list)) {
                    binding.recyclerView.showSuccess();
                    List<MultiTypeAdapter.IItem> itemList = new ArrayList<>();
                    for (QuotaBean bean : list) {
                        itemList.add(new MatQuotaItem(bean));
                    }
                    binding.recyclerView.addNormal(false, itemList);
                    binding.recyclerView.setEnableLoadMore(false);
                } else if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                    binding.recyclerView.showNoDataView();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Any error switches to the no-data view, even when rows were shown before, and
                // shows the message.
                binding.recyclerView.showNoDataView();
                showMessage(error);
            }
        });
    }

}
