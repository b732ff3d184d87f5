/*
 * Binds a withdrawal bank card and submits a withdrawal for the wallet whose id arrives as the
 * "id" intent extra. On start it shows a hint built from the current user's mobile number and
 * prefills owner, ID number and card number from the server. Sending the SMS code and submitting
 * both check the same four fields first; submit also needs the code and an integer amount, and on
 * success opens WithdrawSuccessfulActivity and finishes. A successful code request starts a
 * 30-second countdown on the send button, which onDestroy cancels.
 */
package com.evsavex.etc.staff.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityWithdrawBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.WalletTxReq;
import com.evsavex.etc.staff.utils.LaunchUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class WithdrawActivity extends StaffTopBarBaseActivity {

    private ActivityWithdrawBinding binding;

    /**
     * Kept so onDestroy can stop the countdown, whose ticks would otherwise keep updating the send
     * button after the screen is gone.
     */
    private Disposable countDownDisposable;

    @Override
    public int getContentView() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWithdrawBinding) getContentViewBinding();
        setTitle("绑定提现银行卡");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // Reads the current user's mobile number, which only feeds the hint through
        // StringUtils.getPhoneEnd.
        String mobile = UserManager.getInstance(mContext).getCurUser().realmGet$mobileNumber();

        // Html.fromHtml renders the font tag, so the phone part of the hint appears in #666666.
        binding.tips.setText(Html.fromHtml("请使用您员工账户对应<font color='#666666'>尾号为" + StringUtils.getPhoneEnd(mobile) + "的手机号</font>进行短信验证"));


        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();

            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhoneCode();
            }
        });

        binding.router.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext,"https://agreement.example/gongxiangjingjihezuohuobanxieyi.html");
            }
        });

        // Prefilling starts as soon as the screen is set up; the user can still edit the fields
        // before sending.
        getBankCardInf();
    }

    /**
     * Fetches the saved card details for the wallet id and fills the three fields; a null response
     * leaves them as they were, and on error super.onError runs first, then the inherited error
     * text is shown.
     */
    private void getBankCardInf() {
        showLoadingDialog();
        Api.getInstance(mContext).getBankCardInf(getIntentString("id"))
                .subscribe(new FilterSubscriber<WalletTxReq>(mContext) {
                    @Override
                    public void onNext(WalletTxReq res) {
                        hideLoadingDialog();
                        if (res != null) {
                            binding.name.setText(res.bankCardOwner);
                            binding.idCard.setText(res.idCardNo);
                            binding.bankCard.setText(res.bankCardNo);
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

    private void getPhoneCode() {

        String name = binding.name.getText();
        String idCard = binding.idCard.getText();
        String bankCard = binding.bankCard.getText();
        String money = binding.money.getText();
        binding.editCode.getText().toString();

        // The form is checked before a code is requested, so no SMS is sent for an incomplete
        // form; the request itself carries none of these values.
        if (StringUtils.isEmpty(name)) {
            showMessage("请填写姓名");
            return;
        }
        if (StringUtils.isEmpty(idCard)) {
            showMessage("请填写身份证号码");
            return;
        }
        if (StringUtils.isEmpty(bankCard)) {
            showMessage("请填写银行卡号");
            return;
        }

        if (StringUtils.isEmpty(money)) {
            showMessage("请填写提现金额");
            return;
        }


        showLoadingDialog();
        Api.getInstance(mContext).getTx2BankVerifyCode()
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        getCodeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });

    }

    private void submit() {


        String name = binding.name.getText();
        String idCard = binding.idCard.getText();
        String bankCard = binding.bankCard.getText();
        String money = binding.money.getText();
        String code = binding.editCode.getText().toString();

        if (StringUtils.isEmpty(name)) {
            showMessage("请填写姓名");
            return;
        }
        if (StringUtils.isEmpty(idCard)) {
            showMessage("请填写身份证号码");
            return;
        }
        if (StringUtils.isEmpty(bankCard)) {
            showMessage("请填写银行卡号");
            return;
        }
        if (StringUtils.isEmpty(money)) {
            showMessage("请填写提现金额");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            showMessage("请填写短信验证码");
            return;
        }

        WalletTxReq walletTxReq = new WalletTxReq();
        walletTxReq.bankCardNumber = bankCard;
        walletTxReq.bankCardOwner = name;
        walletTxReq.ownerIdNumber = idCard;
        // Integer.valueOf accepts only whole numbers within int range: "100" becomes 100, while
        // "12.5", "abc" or a value past int range throws and shows a message, ending submit.
        try {
            walletTxReq.amount = Integer.valueOf(money);
        } catch (NumberFormatException e) {
            showMessage("请填写正确的提现金额");
            return;
        }
        walletTxReq.verifyCode = code;
        // The same "id" extra used to prefill the card identifies the wallet being withdrawn from.
        walletTxReq.walletId = getIntentString("id");



        showLoadingDialog();
        Api.getInstance(mContext).txToBankCard(walletTxReq)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        RouterManager.next(mContext, WithdrawSuccessfulActivity.class);
                        // Finishing here means backing out of the success screen skips this form.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });

    }

    /**
     * interval emits 0, 1, 2 and so on every second, starting at once; take(31) keeps 0 through 30
     * and map turns them into 30 down to 0, so the button counts 30 to 0 before onComplete
     * restores it.
     */
    private void getCodeSuccess() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(31)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 30 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        binding.btnSend.setEnabled(false);
                        binding.btnSend.setTextColor(Color.GRAY);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        binding.btnSend.setText(aLong + "秒后重新获取");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        binding.btnSend.setEnabled(true);
                        binding.btnSend.setTextColor(getResources().getColor(R.color.mainColor));
                        binding.btnSend.setText("发送验证码");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops further ticks from reaching the binding.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        super.onDestroy();
    }


}
