/*
 * Starts a new packing box. listVolume fetches the allowed box volumes from the server into sts,
 * and tapping the total field opens a single-column picker over them. The chosen value is written
 * back into total. The confirm button parses that value and opens SelectBatchOneActivity with it
 * and an empty boxId for a result. When that screen reports RESULT_OK, this screen closes as well.
 * Because sts is filled asynchronously, a tap on total before the response arrives shows the
 * no-data message.
 */
package com.evsavex.etc.staff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityAddSealBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

import java.util.List;

public class AddSealActivity extends StaffTopBarBaseActivity {

    private ActivityAddSealBinding binding;
    /**
     * Null until listVolume's response arrives, and it stays null if that request fails.
     */
    private List<String> sts;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityAddSealBinding) getContentViewBinding();
        setTitle("新增装箱");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        listVolume();

        binding.total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers both the not-yet-loaded or failed case (null) and an empty server list.
                if (!StringUtils.isListEmpty(sts)) {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Only options1 matters because setPicker receives a flat list, so the
                            // other two indices are unused.
                            String volume = sts.get(options1);
                            binding.total.setText(volume);
                        }
                    }).build();
                    pvOptions.setPicker(sts);
                    pvOptions.show();
                } else {
                    showMessage("暂无数据");
                }
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
    }

    private void listVolume() {
        showLoadingDialog();
        Api.getInstance(mContext).listVolume().subscribe(new FilterSubscriber<List<String>>(mContext) {
            @Override
            public void onNext(List<String> stringList) {
                hideLoadingDialog();
                sts = stringList;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    private void add() {
        // Empty until a volume has been picked, because total only gets text from the picker
        // callback.
        String volume = binding.total.getText().trim();
        if (StringUtils.isEmpty(volume)) {
            showMessage("请选择箱子容量");
            return;
        }
        Bundle bundle = new Bundle();
        // The picked text is parsed as an integer, for example "24" becomes 24; a value that is
        // not a plain integer would make Integer.valueOf throw NumberFormatException.
        bundle.putInt("volume", Integer.valueOf(volume));
        bundle.putString("boxId", "");
        // Request code 100; onActivityResult does not check the code and reacts to any RESULT_OK.
        RouterManager.next(mContext, SelectBatchOneActivity.class, bundle, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the batch flow succeeds, this screen closes too, so the user goes straight back to
        // whatever opened it. Any other result keeps the user here to pick again.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_seal;
    }
}
