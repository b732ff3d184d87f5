/*
 * Collects a photo of the signed enterprise agreement and submits it. The photo button asks for
 * camera and storage permissions before opening the camera. takeSuccess uploads the first captured
 * image through the view model; on success it keeps that image as agreement and previews it.
 * submit refuses until an upload has succeeded, then sends that upload's key. Both view-model
 * results are observed with this activity as owner, and each one hides the loading dialog before
 * acting.
 */
package com.evsavex.etc.app.activity.user;

import android.Manifest;
import android.os.Bundle;
import android.widget.ImageView;

import com.base.library.TopBarBaseActivity;
import com.base.library.manager.GlideApp;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.viewmodel.CommitmentAgreementViewModel;
import com.evsavex.etc.common.bean.UploadFileInfo;
import com.evsavex.etc.common.config.OssBizSceneEnum;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

/**
 * An enterprise's compliance agreement: the user photographs the signed agreement, which is
 * uploaded, then submits its address.
 */
public class CommitmentAgreementForEnterpriseActivity extends TopBarBaseActivity {
    private CommitmentAgreementViewModel commitmentAgreementVm;
    /**
     * Assigned only after an upload succeeds; while it is null, submit stops with a message.
     */
    private UploadFileInfo agreement;

    @Override
    public int getContentView() {
        return R.layout.activity_commitment_agreement_enterprise;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("签署《合规承诺书》");
        commitmentAgreementVm = getViewModel(CommitmentAgreementViewModel.class);
        findViewById(R.id.btn_photo).setOnClickListener(v ->
                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            // The camera opens only when the request reports granted; otherwise
                            // the user is asked to allow both camera and file access.
                            if (granted) {
                                openPhotoCamera();
                            } else {
                                showMessage("请授权拍照和读取文件权限");
                            }
                        }));
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
    }

    @Override
    public void takeSuccess(List<ImageItem> images) {
        super.takeSuccess(images);
        // A null or empty result ends here with nothing uploaded; otherwise only the first image
        // is used.
        if (images == null || images.isEmpty()) {
            return;
        }
        UploadFileInfo uploadFileInfo = new UploadFileInfo();
        uploadFileInfo.localOriginalPath = images.get(0).path;
        showLoadingDialog();
        commitmentAgreementVm.uploadImage(OssBizSceneEnum.Scene.COMPANY_COMPLIANCE_AGREEMENT, uploadFileInfo).observe(this, result -> {
            hideLoadingDialog();
            if (result.isSuccess()) {
                // Because this is assigned only on success, a failed retry keeps the previous good
                // upload for submit.
                agreement = uploadFileInfo;
                GlideApp.with(mContext).load(uploadFileInfo.localPath).into((ImageView) findViewById(R.id.iv_agreement));
            } else {
                showMessage(result.message);
            }
        });
    }

    private void submit() {
        if (agreement == null) {
            showMessage("请上传签署的承诺书照片");
            return;
        }
        showLoadingDialog();
        // Only the upload key is sent; the picture itself was already uploaded in takeSuccess.
        commitmentAgreementVm.signCommitmentAgreementForEnterprise(agreement.uploadKey).observe(this, result -> {
            hideLoadingDialog();
            if (result.isSuccess()) {
                showMessage("提交成功");
                finish();
            } else {
                showMessage(result.message);
            }
        });
    }
}
