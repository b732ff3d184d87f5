/*
 * Loads the available card types from the server and adds one inflated row per type to a linear
 * container, with an image loaded from the type's url and the type's name. Tapping a name starts
 * one of two vehicle-check screens, chosen by the type id, with that id passed in a bundle. This
 * screen then closes itself with RESULT_OK. onActivityResult also closes it whenever a started
 * screen returns RESULT_OK.
 */
package com.evsavex.etc.staff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.base.library.manager.GlideImageManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.EtcType;
import com.evsavex.etc.staff.databinding.ActivitySelectCardBinding;
import com.evsavex.etc.staff.databinding.LayoutEtcTypeBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

import java.util.List;

public class SelectCardActivity extends StaffTopBarBaseActivity {

    private ActivitySelectCardBinding binding;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySelectCardBinding) getContentViewBinding();
        setTitle("选择卡片类型");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        getEtcType();
    }

    /**
     * The loading dialog opened here is hidden in both onNext and onError, so every outcome of the
     * request dismisses it.
     */
    private void getEtcType() {
        showLoadingDialog();
        Api.getInstance(mContext).getEtcTypes().subscribe(new FilterSubscriber<List<EtcType>>(mContext) {
            @Override
            public void onNext(List<EtcType> typeList) {
                hideLoadingDialog();
                // A null or empty list leaves any existing rows as they are. A non-empty list
                // first clears the container, so repeated loads replace the rows instead of
                // appending duplicates.
                if (!StringUtils.isListEmpty(typeList)) {
                    binding.llEtc.removeAllViews();
                    for (final EtcType etcType : typeList) {
                        // Inflated with no parent and attachToRoot false, so the row is added to
                        // the container only by the explicit addView below.
                        LayoutEtcTypeBinding layoutEtcTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_etc_type, null, false);
                        GlideImageManager.getInstance(mContext).displayImage(etcType.url, layoutEtcTypeBinding.imgBg);
                        layoutEtcTypeBinding.tvName.setText(etcType.name);
                        binding.llEtc.addView(layoutEtcTypeBinding.getRoot());
                        layoutEtcTypeBinding.tvName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("typeId", etcType.id);
                                // Only ids "5201" and "3201" start a screen, both with request
                                // code 100 and the typeId extra. Any other id skips navigation and
                                // still reaches the setResult and finish below.
                                if ("5201".equals(etcType.id)) {
                                    RouterManager.next(mContext, CebCheckCarActivity.class, bundle, 100);
                                }
                                if ("3201".equals(etcType.id)) {
                                    RouterManager.next(mContext, CheckCarActivity.class, bundle, 100);
                                }
                                // Runs for every tapped type right after any startActivity call,
                                // so the caller receives RESULT_OK as soon as a type is chosen.
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    }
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

    /**
     * Any RESULT_OK from a started screen closes this one. Other result codes, or a null Intent,
     * leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_card;
    }
}
