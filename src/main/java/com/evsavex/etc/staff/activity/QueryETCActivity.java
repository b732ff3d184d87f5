/*
 * Looks up the OBU issue status for a plate number and plate color, and decides where the submit
 * button leads. The query button checks both inputs, calls getIssueObu and keeps the response in
 * issueRes. Status 1 shows the card number and "not issued" and shows submit. Status 2 shows
 * "issued" and hides submit. Submit opens ActivateOBUActivity when issueRes has status 1, and
 * SelectCardActivity when issueRes is null, as it is before any query or after a failed one.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityQueryEtcBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.GetObuIssueRes;

public class QueryETCActivity extends StaffTopBarBaseActivity {
    private ActivityQueryEtcBinding binding;
    /**
     * The only state shared by the two buttons. It is replaced by each response that is not null
     * and cleared by each error.
     */
    private GetObuIssueRes issueRes;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityQueryEtcBinding) getContentViewBinding();
        setTitle("查询ETC");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String plateNumber = binding.plateNumber.getText();
                String color = binding.color.getText();
                // The plate is checked before the color, so at most one prompt is shown per tap
                // and no request is sent until both are filled.
                if (StringUtils.isEmpty(plateNumber)) {
                    showMessage("请输入车牌号");
                    return;
                }
                if (StringUtils.isEmpty(color)) {
                    showMessage("请选择车牌颜色");
                    return;
                }
                Api.getInstance(mContext).getIssueObu(color, plateNumber).subscribe(new FilterSubscriber<GetObuIssueRes>(mContext) {
                    @Override
                    public void onNext(GetObuIssueRes res) {
                        // A null response changes nothing, and neither does a status other than 1
                        // or 2, apart from storing issueRes.
                        if (res != null) {
                            issueRes = res;
                            if (res.obuStatus == 1) {
                                binding.tvCardNum.setText(res.ectNo);
                                binding.tvStatus.setText("未发行");
                                binding.btnSubmit.setVisibility(View.VISIBLE);
                            } else if (res.obuStatus == 2) {
                                binding.tvCardNum.setText(res.ectNo);
                                binding.tvStatus.setText("已发行");
                                binding.btnSubmit.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After an error, submit is shown and issueRes is cleared, so the button
                        // leads to card sale.
                        issueRes = null;
                        binding.btnSubmit.setVisibility(View.VISIBLE);
                        showMessage(error);
                    }

                });
            }
        });


        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When issueRes is set but its status is not 1, the tap does nothing.
                if (issueRes != null ) {
                    if(issueRes.obuStatus == 1){
                        //去激活
                        RouterManager.next(mContext,ActivateOBUActivity.class);
                    }
                }else {
                    //去售卡
                    RouterManager.next(mContext,SelectCardActivity.class);
                }
            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.activity_query_etc;
    }
}
