/*
 * Lists the user's saved addresses and serves as an address chooser. getData reloads the list from
 * the server on every onResume, so addresses added through the top-right button or edited through
 * a row's own click listener show up on return. Tapping a row returns its AddressBean as the
 * "address" result and finishes. A long press asks for confirmation, deletes the address on the
 * server, then removes the row locally.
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
import com.evsavex.etc.staff.bean.AddressBean;
import com.evsavex.etc.staff.databinding.ActivityAddressListBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.AddressItem;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends StaffTopBarBaseActivity {

    private ActivityAddressListBinding binding;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityAddressListBinding) getContentViewBinding();
        setTitle("地址列表");
        setTopRightButton("新增地址");
    }

    @Override
    public void onRightMenuClick(View view) {
        RouterManager.next(mContext, AddAddressActivity.class);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Half-dp light-gray divider, also drawn above the first and below the last row.
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.light_gray))
                .thickness(DensityUtil.dip2px(mContext, 0.5F))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(recycleViewDivider);

        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            // Pull-to-refresh and load-more are empty, so the list only changes through getData on
            // resume or local removal after a delete, and there is no paging.
            @Override
            public void onRefreshData() {

            }

            @Override
            public void onLoadMoreData() {

            }

            @Override
            public void onItemClick(int position) {
                MultiTypeAdapter.IItem iItem = binding.recyclerView.getAdapter().getItem(position);
                AddressBean addressBean = null;
                // Only AddressItem rows produce a result; any other item type is ignored and the
                // screen stays open.
                if (iItem instanceof AddressItem) {
                    addressBean = ((AddressItem) iItem).data;
                    Intent intent = new Intent();
                    intent.putExtra("address", addressBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onItemLongClick(int position) {
                DialogBaseManager.showYesNoDialog(mContext, "是否删除该地址",
                        "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The negative button only dismisses; deletion runs only on the
                                // positive button.
                                switch (which) {
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        break;
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // The item is looked up again at confirm time using the
                                        // position captured at long-press, not the item object
                                        // itself.
                                        MultiTypeAdapter.IItem iItem = binding.recyclerView.getAdapter().getItem(position);
                                        AddressBean addressBean = null;
                                        if (iItem instanceof AddressItem) {
                                            addressBean = ((AddressItem) iItem).data;
                                        }
                                        showLoadingDialog();
                                        Api.getInstance(mContext).deleteAddress(addressBean)
                                                .subscribe(new FilterSubscriber<Object>(mContext) {
                                                    @Override
                                                    public void onNext(Object o) {
                                                        hideLoadingDialog();
                                                        // The row is removed locally only after the server
                                                        // accepts the delete, which avoids a full reload; on
                                                        // error the list is left unchanged.
                                                        binding.recyclerView.getAdapter().removeItem(position);
                                                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                                                        showMessage("删除成功");
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                        hideLoadingDialog();
                                                        showMessage(error);
                                                    }
                                                });
                                        break;
                                }
                            }
                        });
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after the first creation, so this single call covers the initial load
        // as well as refreshes after returning from the add or edit screens.
        getData();
    }

    // 请求数据
    private void getData() {
        Api.getInstance(mContext).getAddressList().subscribe(new FilterSubscriber<List<AddressBean>>(mContext) {
            @Override
            public void onNext(List<AddressBean> addressBeanList) {
                if (!StringUtils.isListEmpty(addressBeanList)) {
                    binding.recyclerView.showSuccess();
                    final List<MultiTypeAdapter.IItem> itemList = new ArrayList<>();
                    for (final AddressBean addressBean : addressBeanList) {
                        // Copies id into addressId on every bean, so a bean handed back as a
                        // result or to the edit screen carries the id in both fields.
                        addressBean.addressId = addressBean.id;
                        itemList.add(new AddressItem(addressBean, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("addressBean", addressBean);
                                // Request code 100; the edited data reaches this list through the
                                // reload in onResume.
                                RouterManager.next(mContext, UpdateAddressActivity.class, bundle, 100);
                            }
                        }));
                    }
                    binding.recyclerView.addNormal(false, itemList);
                } else if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                    binding.recyclerView.showNoDataView();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // No loading dialog to hide here, since getData never shows one.
                showMessage(error);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                AddressBean addressBean = data.getParcelableExtra("address");
            }
        }
    }
}
