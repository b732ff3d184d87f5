/*
 * Loads the deposit settings from getDeposit into the form: the amount in yuan, the default pickup
 * radio, and the express and self-pickup switches. On confirm it writes the form back into the
 * same DepositBean and sends it with saveDeposit, finishing on success. Because the loaded object
 * is reused, any fields not shown on screen are sent back as they were loaded.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.DepositBean;
import com.evsavex.etc.staff.databinding.ActivityDepositBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

/**
 * Desc:押金设置
 */

public class DepositActivity extends StaffTopBarBaseActivity{

    private ActivityDepositBinding binding;
    /**
     * Null until getDeposit returns; confirm refuses to save until then.
     */
    private DepositBean mDeposit;

    @Override
    public void initContentView(Bundle savedInstanceState) {

        binding = (ActivityDepositBinding)getContentViewBinding();
        setTitle("押金设置");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        Api.getInstance(mContext)
                .getDeposit()
                .subscribe(new FilterSubscriber<DepositBean>(mContext) {
                    @Override
                    public void onNext(DepositBean depositBean) {
                        mDeposit = depositBean;

                        // pickSelfPrice holds fen and is shown in yuan via fen2yuan; saving
                        // converts it back with yuan2fen.
                        binding.edit.setText(StringUtils.fen2yuan(depositBean.pickSelfPrice));
                        // Only defPickType 1 selects self pickup; any other value selects post.
                        binding.rg.check(depositBean.defPickType == 1 ? R.id.self:R.id.post);
                        // On load, a flag counts as on only when it is 1. On save, on is written
                        // as 1 and off as 2, so an off flag loaded as 0 is saved as 2.
                        binding.youjiOpen.setChecked(depositBean.pickExpress == 1);
                        binding.zitiOpen.setChecked(depositBean.pickSelf == 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String fen = binding.edit.getText().toString().trim();
                if (StringUtils.isEmpty(fen)){
                    showMessage("请输入金额");
                    return;
                }

                if (mDeposit == null){
                    showMessage("押金设置未加载");
                    return;
                }

                try {
                    // Any failure in yuan2fen or in parsing its result as an Integer shows an
                    // error and returns before any other bean field is changed.
                    mDeposit.pickSelfPrice = Integer.valueOf(StringUtils.yuan2fen(fen));
                }catch (Exception e){
                    showMessage("请输入正确的金额");
                    return;
                }

                // Any checked button other than R.id.self, including no selection, is saved as 2.
                mDeposit.defPickType = binding.rg.getCheckedRadioButtonId() == R.id.self?1:2;
                mDeposit.pickExpress = binding.youjiOpen.isChecked() ? 1 : 2;
                mDeposit.pickSelf = binding.zitiOpen.isChecked() ? 1 : 2;

                Api.getInstance(mContext).saveDeposit(mDeposit)
                        .subscribe(new FilterSubscriber<Object>(mContext) {
                            @Override
                            public void onNext(Object o) {
                                showMessage("设置成功");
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

    @Override
    public int getContentView() {
        return R.layout.activity_deposit;
    }

}
