/*
 * Builds and submits a transfer-out material order whose selectable items come from the user's own
 * stock list. It has the same form flow as the transfer-in screen: material picker, contact picker
 * under request code 100, address picker under request code 200, quantity, and a receive mode that
 * needs an address only for post. Here the default address is loaded only after a contact is
 * chosen, using that contact's id. A contact with the matCenter flag cannot have the address
 * changed.
 */
package com.evsavex.etc.staff.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.AddressBean;
import com.evsavex.etc.staff.bean.StockBean;
import com.evsavex.etc.staff.bean.SysConfig;
import com.evsavex.etc.staff.databinding.ActivityCreateMatOutBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.CreateOrderReq;

import java.util.List;

/**
 * @Describe 新建物料转出
 * <p>
 */
public class CreateMatOutActivity extends StaffTopBarBaseActivity {
    private ActivityCreateMatOutBinding binding;
    /**
     * Stock entries from getStockList(true); the picker shows this same list, so a picked index
     * maps straight back into it.
     */
    private List<StockBean> matOrderBeanList;
    /**
     * Chosen stock entry, set by the isChoose preselect or by the picker; submit needs it.
     */
    private StockBean matOrderBean;
    /**
     * Receiving address, filled from the chosen contact's latest address or from the address
     * screen.
     */
    private AddressBean addressBean;
    private UserInfo userInfo;
    private SysConfig sysConfig;
    /**
     * Quantity step shown in the hints; stays "50" unless the movNumTimes config row exists.
     */
    private String hintNum = "50";

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCreateMatOutBinding) getContentViewBinding();
        setTitle("新建转出");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        sysConfig = realm.where(SysConfig.class).equalTo("name", "movNumTimes").findFirst();
        if (sysConfig != null) {
            // copyFromRealm gives a detached copy, so the value can be read without holding the
            // managed Realm object.
            sysConfig = realm.copyFromRealm(sysConfig);
            hintNum = sysConfig.realmGet$value();
        }
        binding.moveNum.setHint("建议为"+hintNum+"的倍数");
        // Only the stock list loads at start; no address is fetched until a contact is picked.
        getMatList();

        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.post) {
                    binding.llAddress.setVisibility(View.VISIBLE);
                } else {
                    binding.llAddress.setVisibility(View.GONE);
                }
            }
        });

        binding.matName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing list shows a message instead of a picker.
                if (!StringUtils.isListEmpty(matOrderBeanList)) {
                    OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mContext,
                            new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    matOrderBean = matOrderBeanList.get(options1);
                                    binding.matName.setText(matOrderBean.matName + " " + matOrderBean.catName);
                                }
                            }).build();

                    optionsPickerView.setPicker(matOrderBeanList);
                    optionsPickerView.show();
                } else {
                    showMessage("您当前没有物料");
                }
            }
        });

        binding.rspEmpName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, SelectContactActivity.class, 100);
            }
        });

        binding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A matCenter contact keeps the address from getLastAddress; the address screen
                // opens only for other contacts or when no contact is set.
                if (userInfo != null && userInfo.realmGet$matCenter()) {
                    showMessage("该员工不支持修改地址");
                } else {
                    RouterManager.next(mContext, AddressListActivity.class, 200);
                }
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: material, contact, quantity, then address; the first
                // missing one shows a message and returns before any request is sent.
                CreateOrderReq createOrderReq = new CreateOrderReq();
                // Type 1 marks a transfer-out; the transfer-in screen sends 2.
                createOrderReq.type = 1;

                if (matOrderBean != null) {
                    createOrderReq.catId = matOrderBean.catId;
                    createOrderReq.matId = matOrderBean.matId;
                } else {
                    showMessage("请选择物料");
                    return;
                }

                if (userInfo != null) {
                    createOrderReq.rspEmpId = userInfo.id;
                    createOrderReq.rspEmpName = userInfo.name;
                    createOrderReq.rspEmpPhone = userInfo.mobileNumber;
                } else {
                    showMessage("请选择接收员工");
                    return;
                }

                if (StringUtils.isEmpty(binding.moveNum.getText())) {
                    showMessage("请输入数量");
                    return;
                } else {
                    createOrderReq.movNum = Integer.valueOf(binding.moveNum.getText());
                }

                int id = binding.rg.getCheckedRadioButtonId();
                int type;
                // Any id other than the post button, including -1 when nothing is checked, gives
                // receive type 1, which needs no address.
                if (id == R.id.post) {
                    type = 2;
                } else {
                    type = 1;
                }
                createOrderReq.receiveType = type;

                if (createOrderReq.receiveType == 2) {
                    if (addressBean != null) {
                        createOrderReq.addressId = addressBean.id;
                    } else {
                        showMessage("请选择收货地址");
                        return;
                    }
                }

                Api.getInstance(mContext).createMatOrder(createOrderReq).subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object data) {
                        // On success the screen closes; on failure it stays open for another try.
                        showMessage("新建转出成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                    }
                });
            }
        });
    }

    private void getMatList() {
        Api.getInstance(mContext).getStockList(true).subscribe(new FilterSubscriber<List<StockBean>>(mContext) {
            @Override
            public void onNext(List<StockBean> data) {
                matOrderBeanList = data;
                if (!StringUtils.isListEmpty(matOrderBeanList)) {
                    for (StockBean bean : matOrderBeanList) {
                        // The first entry flagged isChoose == 1 becomes the default; later flagged
                        // entries are ignored.
                        if (bean.isChoose == 1) {
                            matOrderBean = bean;
                            binding.matName.setText(matOrderBean.matName + " " + matOrderBean.catName);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
            }
        });
    }

    private void getLastAddress(String id) {
        // Looks up the latest address used for MOV_ORDER with the chosen contact's id.
        Api.getInstance(mContext).
                getLatestUseAddress("MOV_ORDER", id).
                subscribe(new FilterSubscriber<AddressBean>(mContext) {
                    @Override
                    public void onNext(AddressBean data) {
                        // Unlike the transfer-in version, the reply always replaces addressBean,
                        // even with null.
                        addressBean = data;
                        // An address with no contact clears both text views but is still kept for
                        // submit.
                        if (addressBean != null && !StringUtils.isEmpty(addressBean.contact)) {
                            binding.address.setText(addressBean.address + addressBean.detail);
                            binding.namePhone.setText(addressBean.contact + " " + addressBean.phone);
                        } else {
                            binding.address.setText("");
                            binding.namePhone.setText("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onResume() {
        // No address refresh happens here, so the address shown stays as set by getLastAddress or
        // the address screen.
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancel leaves the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    // The picked address overwrites the contact's default until another contact is
                    // chosen.
                    addressBean = data.getParcelableExtra("address");
                    if (addressBean != null && !StringUtils.isEmpty(addressBean.contact)) {
                        binding.address.setText(addressBean.address + addressBean.detail);
                        binding.namePhone.setText(addressBean.contact + " " + addressBean.phone);
                    } else {
                        binding.address.setText("");
                        binding.namePhone.setText("");
                    }
                    break;
                case 100:
                    userInfo = data.getParcelableExtra("user");
                    if (userInfo != null) {
                        // Each contact choice fetches that contact's latest address, which
                        // replaces any address picked earlier once the reply arrives.
                        getLastAddress(userInfo.realmGet$id());
                        binding.rspEmpName.setText(userInfo.realmGet$name());
                        // A matCenter contact turns the hint from suggesting a multiple of hintNum
                        // into requiring one, e.g. a multiple of 50 with the default.
                        if (userInfo.realmGet$matCenter()) {
                            binding.moveNum.setHint("必须为"+hintNum+"的倍数");
                        } else {
                            binding.moveNum.setHint("建议为"+hintNum+"的倍数");
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_create_mat_out;
    }
}
