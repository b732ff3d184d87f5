/*
 * Shows shipment tracking for the company and number passed as the intent extras trackCmpName,
 * trackNo and trackCmpCode. The number and company name are displayed straight away. When a number
 * is present, getTrackInf is called and each TrackBean becomes a PostInfoItem row; otherwise a
 * tips view replaces the list. The full company list is also fetched into list in parallel,
 * independent of the tracking request.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.TrackBean;
import com.evsavex.etc.staff.bean.TrackCompany;
import com.evsavex.etc.staff.databinding.ActivityExpressInfoBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.PostInfoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */

public class ExpressInfoActivity extends StaffTopBarBaseActivity{

    private ActivityExpressInfoBinding binding;
    private String trackCmpName;
    private String trackNo;
    private String trackCmpCode;
    /**
     * Filled asynchronously by getAllTrackCompany; it stays null if that request fails.
     */
    private List<TrackCompany> list;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityExpressInfoBinding)getContentViewBinding();
        setTitle("物流信息");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        getAllTrackCompany();

        trackCmpName = getIntentString("trackCmpName");
        trackNo = getIntentString("trackNo");
        trackCmpCode = getIntentString("trackCmpCode");

        binding.expNumber.setText(trackNo);
        binding.expName.setText(trackCmpName);

        // An empty tracking number shows the tips and skips the request entirely.
        if (StringUtils.isEmpty(trackNo)){
            binding.tips.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }else {
            binding.tips.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            getPost();
        }
    }

    private void getAllTrackCompany(){
        Api.getInstance(mContext).getAllTrackCompany()
                .subscribe(new FilterSubscriber<List<TrackCompany>>(mContext) {
                    @Override
                    public void onNext(List<TrackCompany> trackCompanies) {
                        list = trackCompanies;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void getPost(){
        showLoadingDialog();
        // The company code and number come from the intent extras read in initContentData.
        Api.getInstance(mContext).getTrackInf(trackCmpCode,trackNo)
                .subscribe(new FilterSubscriber<List<TrackBean>>(mContext) {
                    @Override
                    public void onNext(List<TrackBean> trackBeans) {
                        hideLoadingDialog();
                        // A null or empty result leaves the list visible but empty, as set before
                        // the request, and the tips stay hidden.
                        if (!StringUtils.isListEmpty(trackBeans)){
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.tips.setVisibility(View.GONE);
                            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                            for (TrackBean bean : trackBeans){
                                items.add(new PostInfoItem(bean));
                            }
                            binding.recyclerView.addNormal(false,items);
                            binding.tips.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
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

    @Override
    public int getContentView() {
        return R.layout.activity_express_info;
    }
}
