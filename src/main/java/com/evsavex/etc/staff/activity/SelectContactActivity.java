/*
 * Employee search screen that lists searchEmployee results in a RecyclerViewBase as
 * SelectContactItem rows. Tapping a row returns that row's UserInfo to the caller under the "user"
 * extra with RESULT_OK. A search with an empty keyword runs once at start. After that, searching
 * needs a non-empty keyword typed in. The refresh and load-more callbacks are empty, so the list
 * changes only through search.
 */
package com.evsavex.etc.staff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivitySelectContactBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.SelectContactItem;

import java.util.ArrayList;
import java.util.List;

public class SelectContactActivity extends StaffTopBarBaseActivity {

    private ActivitySelectContactBinding binding;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySelectContactBinding) getContentViewBinding();
        setTitle("员工搜索");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // A 10dp divider is drawn between rows and also before the first and after the last row.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.black6))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {

            }

            @Override
            public void onLoadMoreData() {

            }

            @Override
            public void onItemClick(int position) {
                // Only SelectContactItem rows return a result. A click on any other item type
                // leaves the screen open.
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof SelectContactItem) {
                    UserInfo userInfo = ((SelectContactItem) item).data;
                    Intent intent = new Intent();
                    intent.putExtra("user", userInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, so it shows the prompt
                // instead of sending a request.
                String name = binding.etName.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    showMessage("请输入搜索关键字");
                } else {
                    search(name);
                }
            }
        });

        // Called directly, so it bypasses the empty-keyword check in the button handler, and the
        // first load always sends an empty keyword.
        search("");
    }

    /**
     * A non-empty result switches the list to its success state and wraps each UserInfo in its own
     * item before handing them to addNormal. A null or empty result shows the no-data view. On
     * error only a message is shown and the list keeps its previous content.
     */
    private void search(String name) {
        showLoadingDialog();
        Api.getInstance(mContext).searchEmployee(name).subscribe(new FilterSubscriber<List<UserInfo>>(mContext) {
            @Override
            public void onNext(List<UserInfo> userInfoList) {
                hideLoadingDialog();
                if (!StringUtils.isListEmpty(userInfoList)) {
                    binding.recyclerView.showSuccess();
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    for (UserInfo userInfo : userInfoList) {
                        items.add(new SelectContactItem(userInfo));
                    }
                    binding.recyclerView.addNormal(false, items);
                } else {
                    binding.recyclerView.showNoDataView();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_contact;
    }
}
