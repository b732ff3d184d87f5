/*
 * Builds and submits a transfer-in material order from a form: a material picked from a server
 * list, a contact picked in another screen, a quantity, and a receive mode that needs an address
 * only when the post option is checked. The material list and the latest used address load when
 * the screen starts. Contact and address choices come back through onActivityResult under request
 * codes 100 and 200. onResume then refetches the chosen address by id, and the submit click checks
 * the fields in a fixed order before sending one createMatOrder request.
 */
package com.evsavex.etc.staff.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.AddressBean;
import com.evsavex.etc.staff.bean.MatOrderBean;
import com.evsavex.etc.staff.bean.SysConfig;
import com.evsavex.etc.staff.databinding.ActivityCreateMatInBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.CreateOrderReq;

import java.util.List;

/**
 * @Describe 新建物料转入
 * <p>
 */
public class CreateMatInActivity extends StaffTopBarBaseActivity {
    private ActivityCreateMatInBinding binding;
    /**
     * Server list from getMatList; the picker shows this same list, so a picked index maps
     * straight back into it.
     */
    private List<MatOrderBean> matOrderBeanList;
    /**
     * Chosen material, set either by the preselect in getMatList or by the picker; submit refuses
     * to run while it is null.
     */
    private MatOrderBean matOrderBean;
    /**
     * Address sent only for the post receive mode; filled by getLastAddress, by the address screen
     * result, and refreshed in onResume.
     */
    private AddressBean addressBean;
    /**
     * Contact returned by the contact screen under request code 100; submit needs it.
     */
    private UserInfo userInfo;
    private SysConfig sysConfig;
    /**
     * Quantity step shown in the hints; stays "50" unless the movNumTimes config row exists.
     */
    private String hintNum = "50";

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCreateMatInBinding) getContentViewBinding();
        setTitle("新建转入");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // copyFromRealm gives a detached copy, so the value can be read without holding the
        // managed Realm object.
        sysConfig = realm.where(SysConfig.class).equalTo("name", "movNumTimes").findFirst();
        if (sysConfig != null) {
            sysConfig = realm.copyFromRealm(sysConfig);
            hintNum = sysConfig.realmGet$value();
        }
        binding.moveNum.setHint("建议为"+hintNum+"的倍数");

        // Both requests go out at once and each fills its own fields when it answers, in either
        // order.
        getMatList();
        // A null id is passed, so the query is not tied to any contact.
        getLastAddress(null);

        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the post option shows the address row; any other checked option hides it.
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
                // An empty or missing list opens no picker and shows a message instead.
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
                    showMessage("当前没有物料");
                }
            }
        });

        binding.rspEmpName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is matched in onActivityResult to read the chosen contact.
                RouterManager.next(mContext, SelectContactActivity.class, 100);
            }
        });

        binding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 200 is matched in onActivityResult to read the chosen address.
                RouterManager.next(mContext, AddressListActivity.class, 200);
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: material, contact, quantity, then address; the first
                // missing one shows a message and returns before any request is built or sent.
                CreateOrderReq createOrderReq = new CreateOrderReq();
                // Type 2 marks a transfer-in; the transfer-out screen sends 1.
                createOrderReq.type = 2;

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
                    String json = JSON.toJSONString(userInfo);


                    Log.e("tag", "电话" + userInfo.mobileNumber);
                    Log.e("tag", "名字" + userInfo.name);
                    Log.e("tag", "个人信息" + json);
                } else {
                    showMessage("请选择向谁申请");
                    return;
                }


                if (StringUtils.isEmpty(binding.moveNum.getText())) {
                    showMessage("请输入数量");
                    return;
                } else {
                    createOrderReq.movNum = Integer.valueOf(binding.moveNum.getText());
                }

                // Any id other than the post button, including -1 when nothing is checked, gives
                // receive type 1.
                int id = binding.rg.getCheckedRadioButtonId();
                int type;
                if (id == R.id.post) {
                    type = 2;
                } else {
                    type = 1;
                }
                createOrderReq.receiveType = type;

                // Only receive type 2 needs an address; type 1 sends no addressId.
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
                        // On success the screen closes; on failure it stays open so the form can
                        // be sent again.
                        showMessage("新建转入成功");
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
        Api.getInstance(mContext).getMatList().subscribe(new FilterSubscriber<List<MatOrderBean>>(mContext) {
            @Override
            public void onNext(List<MatOrderBean> data) {
                matOrderBeanList = data;
                if (!StringUtils.isListEmpty(matOrderBeanList)) {
                    for (MatOrderBean bean : matOrderBeanList) {
                        // The first item flagged isChoose == 1 becomes the default; the break
                        // ignores any later flagged items.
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
                // A failed load leaves matOrderBeanList null, so the picker click only shows the
                // no-material message.
                showMessage(error);
            }
        });
    }

    private void getLastAddress(String id) {
        Api.getInstance(mContext).
                getLatestUseAddress("MOV_ORDER", id).
                subscribe(new FilterSubscriber<AddressBean>(mContext) {
                    @Override
                    public void onNext(AddressBean data) {
                        // The answer is used only while no address is set, so a slow reply cannot
                        // replace an address already picked in the address screen.
                        if (addressBean == null) {
                            addressBean = data;
                            // An address with an empty contact is treated as none and clears both
                            // text views, although it is still kept in addressBean.
                            if (addressBean != null && !StringUtils.isEmpty(addressBean.contact)) {
                                binding.address.setText(addressBean.address + addressBean.detail);
                                binding.namePhone.setText(addressBean.contact + " " + addressBean.phone);
                            } else {
                                binding.address.setText("");
                                binding.namePhone.setText("");
                            }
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
        super.onResume();
        // onResume runs after onActivityResult and after returning from the address screen, so the
        // chosen address is fetched again by id to show its current contact and detail.
        if (addressBean != null && !StringUtils.isEmpty(addressBean.id)) {
            Api.getInstance(mContext).getAddressById(addressBean.id).subscribe(new FilterSubscriber<AddressBean>(mContext) {
                @Override
                public void onNext(AddressBean data) {
                    addressBean = data;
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
        } else {
            // With no address, or one without an id, both address text views are cleared.
            binding.address.setText("");
            binding.namePhone.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    // The returned address replaces any earlier one, including the one from
                    // getLastAddress.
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
                        binding.rspEmpName.setText(userInfo.realmGet$name());
                        // A contact whose matCenter flag is set turns the hint from suggesting a
                        // multiple of hintNum into requiring one, e.g. a multiple of 50 with the
                        // default; the quantity itself is not checked here.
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
        return R.layout.activity_create_mat_in;
    }
}
