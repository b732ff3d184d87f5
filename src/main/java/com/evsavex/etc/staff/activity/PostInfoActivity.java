/*
 * Shows a parcel's recipient and tracking history and lets the user change the carrier and
 * tracking number. The recipient, address and starting tracking values come from intent extras,
 * and the carrier list is requested first so the edit dialog can offer it. When a tracking number
 * is present, getPost queries the history with the carrier code and number and fills the list.
 * Submitting the dialog replaces the tracking fields on screen and queries again.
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
import com.evsavex.etc.staff.databinding.ActivityPostInfoBinding;
import com.evsavex.etc.staff.dialog.UpdateTrackDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.PostInfoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class PostInfoActivity extends StaffTopBarBaseActivity {

    private ActivityPostInfoBinding binding;

    private String trackCmpCode, trackNo;

    /**
     * Null until the getAllTrackCompany response arrives. edit hands the dialog whatever value
     * this holds at that moment.
     */
    private List<TrackCompany> list;

    private String trackCmpName;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("物流信息");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Started before the extras are read; its result is needed only when the edit dialog
        // opens.
        getAllTrackCompany();
        trackCmpCode = getIntentString("trackCmpCode");
        trackNo = getIntentString("trackNo");
        trackCmpName = getIntentString("trackCmpName");

        binding.expNumber.setText(trackNo);
        binding.expName.setText(trackCmpName);
        binding.name.setText(getIntentString("name"));
        binding.phone.setText(getIntentString("phone"));
        binding.address.setText(getIntentString("address"));
        // With no tracking number no query is made, and the tips view takes the list's place.
        if (StringUtils.isEmpty(trackNo)) {
            binding.tips.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.tips.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            getPost();
        }

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit();
            }
        });
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edit();

            }
        });

    }

    private void edit() {
        // The dialog receives the record id from the "id" extra along with the carrier list.
        UpdateTrackDialog dialog = new UpdateTrackDialog(mContext, getIntentString("id"), list, new UpdateTrackDialog.UpdateTrackListener() {
            @Override
            public void onUpdateTrack(String num, TrackCompany data) {
                trackNo = num;
                // The chosen carrier's id becomes the code sent with the number in getTrackInf.
                trackCmpCode = data.id;
                trackCmpName = data.name;
                binding.expNumber.setText(trackNo);
                binding.expName.setText(trackCmpName);
                getPost();

            }
        });
        dialog.show();
    }

    private void getAllTrackCompany() {
        Api.getInstance(mContext).getAllTrackCompany()
                .subscribe(new FilterSubscriber<List<TrackCompany>>(mContext) {
                    @Override
                    public void onNext(List<TrackCompany> childListRes) {
                        list = childListRes;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void getPost() {
        showLoadingDialog();
        Api.getInstance(mContext).getTrackInf(trackCmpCode, trackNo).subscribe(new FilterSubscriber<List<TrackBean>>(mContext) {
            @Override
            public void onNext(List<TrackBean> trackBeans) {
                hideLoadingDialog();
                if (!StringUtils.isListEmpty(trackBeans)) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.tips.setVisibility(View.GONE);
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    for (TrackBean data : trackBeans) {
                        items.add(new PostInfoItem(data));
                    }
                    // Passing false gives the rows of this one query, with no paging.
                    binding.recyclerView.addNormal(false, items);

                    binding.tips.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // The edit control is made visible only here, after a non-empty history
                    // arrives.
                    binding.edit.setVisibility(View.VISIBLE);
                } else {
                    // An empty history hides the list and shows the tips; the edit control's
                    // visibility is left as it was.
                    binding.tips.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                // On failure the list and tips keep whatever state they had before the query.
                showMessage(error);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_post_info;
    }
}
