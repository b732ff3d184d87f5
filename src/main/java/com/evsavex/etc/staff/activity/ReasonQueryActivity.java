/*
 * Fetches one blacklist record for the plate and shows it as lines of text. Success and failure
 * both end in the same result view: describe builds the lines on success, and the error text fills
 * the view otherwise.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.BlackBean;
import com.evsavex.etc.staff.databinding.ActivityReasonQueryBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

/**
 * Looks up why the plate in the "plateNumber" extra is blacklisted (getBlack) and shows the
 * record: card, bank card, date and how it is handled.
 */
public class ReasonQueryActivity extends StaffTopBarBaseActivity {

    private ActivityReasonQueryBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_reason_query;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityReasonQueryBinding) getContentViewBinding();
        setTitle("原因查询");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        String plateNumber = getIntentString("plateNumber");
        binding.tvPlateNumber.setText("车牌号：" + plateNumber);
        showLoadingDialog();
        Api.getInstance(mContext).getBlack(plateNumber)
                .subscribe(new FilterSubscriber<BlackBean>(mContext) {
                    @Override
                    public void onNext(BlackBean black) {
                        hideLoadingDialog();
                        binding.tvResult.setText(describe(black));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        // The error goes into the result view, so the page is not left blank, and
                        // is also shown as a message.
                        binding.tvResult.setText(error);
                        showMessage(error);
                    }
                });
    }

    /**
     * A reply without a card number means the plate is on no blacklist.
     */
    private String describe(BlackBean black) {
        // Each other field adds a line only when it is non-empty. The handling line always
        // appears, falling back to a fixed text when handle is empty. For example, a record with
        // only etcNo and createTime yields three lines: card, date and handling.
        if (StringUtils.isEmpty(black.etcNo)) {
            return "未查询到该车牌的黑名单记录";
        }
        StringBuilder text = new StringBuilder();
        text.append("ETC卡号：").append(black.etcNo);
        if (!StringUtils.isEmpty(black.bankNo)) {
            text.append("\n银行卡号：").append(black.bankNo);
        }
        if (!StringUtils.isEmpty(black.idCard)) {
            text.append("\n证件号码：").append(black.idCard);
        }
        if (!StringUtils.isEmpty(black.createTime)) {
            text.append("\n列入时间：").append(black.createTime);
        }
        text.append("\n处理方式：").append(StringUtils.isEmpty(black.handle) ? "请联系客服处理" : black.handle);
        return text.toString();
    }
}
