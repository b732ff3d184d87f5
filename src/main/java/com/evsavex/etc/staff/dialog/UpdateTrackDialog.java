/*
 * Bottom dialog that edits a transfer record's express company and tracking number and sends them
 * through Api.updateTrack. The company can only be chosen from a ListDialog built over the list
 * passed in, and the choice is kept in the company field. The number is read from the text box
 * when the user confirms. submit checks both values and disables the confirm button while the
 * request runs. It turns the button back on only on error, so a second tap cannot send a duplicate
 * request. On success the listener receives the number and company that were actually sent, and
 * the dialog dismisses itself.
 */
package com.evsavex.etc.staff.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.base.library.manager.ToastManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.TrackCompany;
import com.evsavex.etc.staff.databinding.DialogUpdateTrackBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.UpdateTrackReq;

import java.util.List;

/**
 * Changes the express company and tracking number of a material transfer (updateTrack). The
 * company is picked from the given list; on success the listener gets the new number and company
 * and the dialog closes.
 */
public class UpdateTrackDialog extends Dialog {

    private final Context mContext;
    private final String recordId;
    private final List<TrackCompany> companies;
    private final UpdateTrackListener listener;
    private DialogUpdateTrackBinding binding;
    /**
     * Null until the user picks an entry in chooseCompany. There is no default, so an untouched
     * dialog always fails the first check in submit.
     */
    private TrackCompany company;

    public UpdateTrackDialog(Context context, String recordId, List<TrackCompany> companies, UpdateTrackListener listener) {
        super(context, R.style.bottomDialog);
        this.mContext = context;
        this.recordId = recordId;
        this.companies = companies;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_update_track, null, false);
        setContentView(binding.getRoot());
        binding.tvCompany.setOnClickListener(v -> chooseCompany());
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSure.setOnClickListener(v -> submit());

        // The root has layout params here only because setContentView has attached it, so this
        // block must stay after that call. The width becomes the full screen width and the height
        // wraps the content.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.width = DensityUtil.getScreenWidth(mContext);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.getRoot().setLayoutParams(params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    private void chooseCompany() {
        // A null list and an empty list both stop here with a toast, instead of opening an empty
        // picker.
        if (companies == null || companies.isEmpty()) {
            ToastManager.showMessage(mContext, "暂无快递公司数据");
            return;
        }
        new ListDialog(mContext, "选择快递公司", new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return companies.size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return companies.get(position).name;
            }

            @Override
            public void onClick(int position) {
                // This pick is the only place company is set, and the label on screen is updated
                // to match it.
                company = companies.get(position);
                binding.tvCompany.setText(company.name);
            }
        }).show();
    }

    private void submit() {
        // trim strips surrounding spaces, so a number typed as only spaces reaches the emptiness
        // check below as an empty string.
        String trackNo = binding.etTrackNo.getText().toString().trim();
        if (company == null) {
            ToastManager.showMessage(mContext, "请选择快递公司");
            return;
        }
        if (StringUtils.isEmpty(trackNo)) {
            ToastManager.showMessage(mContext, "请输入快递单号");
            return;
        }
        UpdateTrackReq req = new UpdateTrackReq();
        req.id = recordId;
        req.trackNo = trackNo;
        // The company is copied into a final local so the success callback reports the company
        // that was sent, even if the user picks another one while the request is in flight.
        final TrackCompany sentCompany = company;
        req.trackCmpId = sentCompany.id;
        // The button stays disabled after a success, because the dialog closes then. Only onError
        // turns it back on.
        binding.btnSure.setEnabled(false);
        // updateTrack delivers an empty Object when the server returns no data. onNext, and with
        // it the listener and dismiss, therefore still runs on such a success.
        Api.getInstance(mContext).updateTrack(req)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        ToastManager.showMessage(mContext, "修改成功");
                        if (listener != null) {
                            listener.onUpdateTrack(trackNo, sentCompany);
                        }
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast below shows the error field inherited from FilterSubscriber,
                        // and it is read after super.onError(e) has handled the throwable.
                        super.onError(e);
                        binding.btnSure.setEnabled(true);
                        ToastManager.showMessage(mContext, error);
                    }
                });
    }

    public interface UpdateTrackListener {
        void onUpdateTrack(String trackNo, TrackCompany company);
    }
}
