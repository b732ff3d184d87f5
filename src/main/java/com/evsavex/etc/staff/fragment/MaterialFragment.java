/*
 * Shows the staff member's stock as a refreshable list and offers buttons to the material-out,
 * material-in and team screens. getData fetches the stock list and fills the recycler view; it
 * runs on every resume, on pull-to-refresh and on reload, so the list is fetched again after
 * returning from the screens this fragment opens. The team button is hidden for users whose type
 * is 4.
 */
package com.evsavex.etc.staff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.MaterialInActivity;
import com.evsavex.etc.staff.activity.MaterialOutActivity;
import com.evsavex.etc.staff.activity.TeamMaterialActivity;
import com.evsavex.etc.staff.bean.StockBean;
import com.evsavex.etc.staff.databinding.FragmentMaterialBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.StockItem;

import java.util.ArrayList;
import java.util.List;

public class MaterialFragment extends BaseFragment {

    private FragmentMaterialBinding binding;

    @Override
    public void initView(Bundle state) {
        binding = (FragmentMaterialBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        // With no current user, the team button keeps the visibility set in its layout.
        if(userInfo != null) {
            binding.team.setVisibility(userInfo.type == 4? View.GONE: View.VISIBLE);
        }

        // A transparent 10dp divider, drawn also before the first row and after the last, acts
        // purely as spacing between stock rows.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        // Only pull-to-refresh is enabled here; load-more is switched off after each successful
        // load because getData requests no further pages.
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                getData();
            }

            @Override
            public void onLoadMoreData() {
            }

            @Override
            public void onItemClick(int position) {

            }
        });

        binding.matOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, MaterialOutActivity.class);
            }
        });

        binding.matIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, MaterialInActivity.class);
            }
        });

        binding.team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, TeamMaterialActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Called from the base fragment's reload action; after the base handling runs, the list is
     * fetched again.
     */
    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        getData();
    }


    private void getData() {

        Api.getInstance(mContext).getStockList(false).subscribe(new FilterSubscriber<List<StockBean>>(mContext) {
            @Override
            public void onNext(List<StockBean> datas) {
                if (!StringUtils.isListEmpty(datas)) {
                    // showSuccess switches the view back from any no-data state before rows are
                    // added.
                    binding.recyclerView.showSuccess();
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    for (StockBean stockBean : datas) {
                        items.add(new StockItem(stockBean));
                    }
                    // Passes false to addNormal, the same call the empty branch uses to clear
                    // rows, so a load replaces the shown rows instead of appending to them.
                    binding.recyclerView.addNormal(false, items);
                    binding.recyclerView.setEnableLoadMore(false);
                } else {
                    // An empty response clears the rows and shows the no-data view.
                    binding.recyclerView.addNormal(false, new ArrayList<MultiTypeAdapter.IItem>());
                    // The no-data view appears only if the adapter holds no items after that call.
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        binding.recyclerView.showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request shows the no-data view along with the error message.
                binding.recyclerView.showNoDataView();
                showMessage(error);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material;
    }
}
