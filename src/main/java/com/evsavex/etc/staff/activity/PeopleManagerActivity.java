/*
 * Shows one department or channel: a header with its manager, name and headcount, and a list of
 * its child channels, departments and people loaded from the server. The intent extras deptId,
 * channelId, type, title and isCreate choose the node and decide whether a create button appears.
 * Tapping a child channel or department opens another copy of this screen for that child, so the
 * tree is walked by stacking screens. Person rows and the header open detail screens only when the
 * server marked them editable. Data is reloaded in every onResume, so edits made in detail screens
 * show on return.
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
import com.evsavex.etc.staff.bean.ChildInfo;
import com.evsavex.etc.staff.databinding.ActivityPeopleManagerBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.ChannelItem;
import com.evsavex.etc.staff.item.DeptItem;
import com.evsavex.etc.staff.item.PeopleItem;
import com.evsavex.etc.staff.responses.ChildListRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员管理
 */
public class PeopleManagerActivity extends StaffTopBarBaseActivity {

    private ActivityPeopleManagerBinding binding;
    private String deptId;
    private String channelId;
    /**
     * Copied from the last response. It decides whether tapping the header opens an info screen
     * and whether the more icon shows. It stays false until the first response arrives, so header
     * taps made before then do nothing.
     */
    private boolean isUpdate = false;
    /**
     * The same value picks the request in getData (getCompanyChildList by channelId versus
     * getDeptChildList by deptId) and the header's target screen.
     */
    private int type;//1=渠道，其它不是渠道

    /**
     * Set on every initContentData, so it holds the most recently created screen of this class,
     * and nested screens overwrite it. It is cleared when that screen is destroyed, and a screen of
     * this class resumed after that screen finished takes its place.
     */
    public static PeopleManagerActivity instance;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle(getIntentString("title"));
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        instance = this;
        // Both ids are passed down to children. A department child gets its own id as deptId and
        // keeps this screen's channelId; a channel child does the reverse.
        deptId = getIntentString("deptId");
        channelId = getIntentString("channelId");
        type = getIntentInt("type");


        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.light_gray))
                .thickness(DensityUtil.dip2px(mContext, 0.5f))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();

        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {

            }

            @Override
            public void onRefreshData() {

            }

            @Override
            public void onItemClick(int position) {
                // Rows are told apart by item class: each of the three checks below opens a
                // different screen.
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof DeptItem) {
                    ChildInfo info = ((DeptItem) item).data;
                    Bundle bundle = new Bundle();
                    bundle.putString("deptId", info.id);
                    bundle.putString("channelId", channelId);
                    bundle.putInt("type", info.type);
                    bundle.putString("title", info.name);
                    bundle.putBoolean("isCreate", false);
                    // Opens a new copy of this screen with isCreate false, so the "新建" button
                    // shows only on a screen that was started with isCreate true.
                    RouterManager.next(mContext, PeopleManagerActivity.class, bundle);
                }
                if (item instanceof ChannelItem) {
                    ChildInfo info = ((ChannelItem) item).data;
                    Bundle bundle = new Bundle();
                    bundle.putString("deptId", deptId);
                    bundle.putString("channelId", info.id);
                    bundle.putInt("type", info.type);
                    bundle.putString("title", info.name);
                    bundle.putBoolean("isCreate", false);
                    RouterManager.next(mContext, PeopleManagerActivity.class, bundle);
                }
                if (item instanceof PeopleItem) {
                    ChildInfo info = ((PeopleItem) item).data;
                    // A person row opens a screen only when the server flagged that row as
                    // editable; otherwise the tap does nothing.
                    if (info.isUpdate) {
                        Bundle bundle = new Bundle();
                        bundle.putString("emId", info.id);
                        // The deptId passed is this screen's own, not one taken from the row.
                        bundle.putString("deptId", deptId);
                        RouterManager.next(mContext, PeopleInfoActivity.class, bundle);
                    }
                }


            }
        });
        binding.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header opens the channel info screen in channel mode (type 1) and the
                // department info screen otherwise. It does this only after a response has set
                // isUpdate.
                if (isUpdate) {
                    if (type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("channelId", channelId);
                        RouterManager.next(mContext, ChannelInfoActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("deptId", deptId);
                        RouterManager.next(mContext, DeptInfoActivity.class, bundle);
                    }
                }
            }
        });

        // The right button added here leads to onRightMenuClick, which opens
        // CreateAccountActivity.
        if (getIntentBoolean("isCreate")) {
            setTopRightButton("新建");
        }
    }

    @Override
    public void onRightMenuClick(View view) {
        RouterManager.next(mContext, CreateAccountActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Takes over the static reference when its holder is gone or finishing. For example, a
        // parent screen becomes the holder again once a child screen of this class closes.
        if (instance == null || instance.isFinishing()) {
            instance = this;
        }
        // This is the only place data is fetched, including the first load after creation, because
        // initContentData makes no request.
        getData();
    }

    @Override
    public void onDestroy() {
        // Clears the reference only when this screen still holds it, so destroying an older screen
        // does not drop a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void getData() {
        showLoadingDialog();
        if (type == 1) {
            //渠道
            Api.getInstance(mContext).getCompanyChildList(channelId)
                    .subscribe(new FilterSubscriber<ChildListRes>(mContext) {
                        @Override
                        public void onNext(ChildListRes childListRes) {
                            hideLoadingDialog();
                            refreshView(childListRes);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingDialog();
                            // On failure the whole page switches to the no-data view after the
                            // loading dialog closes.
                            showNoDataView();
                            showMessage(error);
                        }
                    });
        } else {
            //部门
            Api.getInstance(mContext).getDeptChildList(deptId)
                    .subscribe(new FilterSubscriber<ChildListRes>(mContext) {
                        @Override
                        public void onNext(ChildListRes childListRes) {
                            hideLoadingDialog();
                            refreshView(childListRes);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingDialog();
                            showNoDataView();
                            showMessage(error);
                        }
                    });
        }

    }

    private void refreshView(ChildListRes data) {
        if (data != null) {
            showSuccess();
            isUpdate = data.isUpdate;
            if (isUpdate) {
                binding.imgMore.setVisibility(View.VISIBLE);
            } else {
                binding.imgMore.setVisibility(View.GONE);
            }
            binding.manager.setText(data.manager);
            binding.name.setText(data.name);
            // Adds the unit suffix, for example a total of 12 shows as "12人".
            binding.total.setText(data.total + "人");

            if (!StringUtils.isListEmpty(data.childInfos)) {
                binding.recyclerView.showSuccess();
                List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                for (int i = 0; i < data.childInfos.size(); i++) {
                    ChildInfo childInfo = data.childInfos.get(i);
                    // Marks the current user by appending "（自己）" to the name. This changes the
                    // response object itself.
                    if (childInfo.isSelf) {
                        childInfo.name = childInfo.name + "（自己）";
                    }
                    // Type 1 becomes a channel row, 2 a department row and 3 a person row. Any
                    // other type is skipped and gets no row.
                    switch (childInfo.type) {
                        case 1:
                            items.add(new ChannelItem(childInfo));
                            break;
                        case 2:
                            items.add(new DeptItem(childInfo));
                            break;
                        case 3:
                            items.add(new PeopleItem(childInfo));
                            break;
                    }
                }

                binding.recyclerView.addNormal(false, items);
            } else {
                // With no children the header is still filled; only the list area shows the
                // no-data view.
                binding.recyclerView.showNoDataView();
            }

        } else {
            // A null response puts the whole page into the no-data view.
            showNoDataView();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_people_manager;
    }
}
