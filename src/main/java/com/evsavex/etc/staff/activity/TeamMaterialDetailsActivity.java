/*
 * Shows one level of the material stock tree: a header with department name and count, and a list
 * of child rows. getData sends the "id" and "type" intent extras to getTeamStockDetail and builds
 * one row per detail according to its type string. Tapping a department or channel row opens
 * another instance of this activity with that row's id and type, so drilling down stacks screens.
 * The data reloads on every onResume, on refresh and on reload.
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
import com.evsavex.etc.staff.bean.TeamMatDetails;
import com.evsavex.etc.staff.databinding.ActivityTeamMaterialDetailsBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.ChannelTeamMatItem;
import com.evsavex.etc.staff.item.DeptTeamMatItem;
import com.evsavex.etc.staff.item.PeopleTeamMatItem;
import com.evsavex.etc.staff.responses.TeamStockDetailsRes;

import java.util.ArrayList;
import java.util.List;

public class TeamMaterialDetailsActivity extends StaffTopBarBaseActivity {

    private ActivityTeamMaterialDetailsBinding binding;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityTeamMaterialDetailsBinding) getContentViewBinding();
        setTitle("库存详情");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true).lastLineVisible(true).create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                // Refresh and resume both call getData with the same intent extras, so a refresh
                // always reloads the same level.
                getData();
            }
            @Override
            public void onLoadMoreData() { }

            @Override
            public void onItemClick(int position) {
                // Person rows fall through both checks and open nothing; only department and
                // channel rows drill down.
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof DeptTeamMatItem) {
                    TeamMatDetails data = ((DeptTeamMatItem) item).data;
                    Bundle bundle = new Bundle();
                    bundle.putString("id",data.id);
                    bundle.putString("type",data.type);
                    // Starts a new instance of this same class, so Back returns to the parent
                    // level, which reloads in onResume.
                    RouterManager.next(mContext, TeamMaterialDetailsActivity.class, bundle);
                }
                if (item instanceof ChannelTeamMatItem) {
                    TeamMatDetails data = ((ChannelTeamMatItem) item).data;
                    Bundle bundle = new Bundle();
                    bundle.putString("id",data.id);
                    bundle.putString("type",data.type);
                    RouterManager.next(mContext, TeamMaterialDetailsActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        getData();
    }

    /**
     * 获取库存信息
     */
    private void getData() {
        // Both values come from the intent; when opened from TeamMaterialActivity's header, no
        // extras were set.
        Api.getInstance(mContext).getTeamStockDetail(getIntentString("id"), getIntentString("type")).subscribe(new FilterSubscriber<TeamStockDetailsRes>(mContext) {
            @Override
            public void onNext(TeamStockDetailsRes res) {
               if (null != res) {
                   binding.name.setText(res.deptName);
                   binding.total.setText(res.count);
                   // A null response shows the empty view. A response with an empty details list
                   // shows the empty view as well.
                   if (!StringUtils.isListEmpty(res.details)) {
                       binding.recyclerView.showSuccess();
                       List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                       for (TeamMatDetails detail : res.details) {
                           // Type "3" builds a PeopleTeamMatItem, "2" a DeptTeamMatItem and "1" a
                           // ChannelTeamMatItem. Any other value adds no row, so a details list
                           // holding only unknown types still calls showSuccess with an empty item
                           // list.
                           if(detail.type.equals("3"))
                               items.add(new PeopleTeamMatItem(mContext,detail));
                           else if(detail.type.equals("2"))
                               items.add(new DeptTeamMatItem(mContext,detail));
                           else if(detail.type.equals("1"))
                               items.add(new ChannelTeamMatItem(mContext,detail));
                       }
                       binding.recyclerView.addNormal(false,items);
                   } else {
                       // Passing an empty list before showing the empty view drops rows from an
                       // earlier load of this screen, so old children do not remain after a
                       // refresh that returns none.
                       binding.recyclerView.addNormal(false, new ArrayList<MultiTypeAdapter.IItem>());
                       binding.recyclerView.showNoDataView();
                   }
               } else {
                   binding.recyclerView.showNoDataView();
               }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request shows the empty view whether or not rows are already loaded.
                binding.recyclerView.showNoDataView();
                showMessage(error);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_team_material_details;
    }
}
