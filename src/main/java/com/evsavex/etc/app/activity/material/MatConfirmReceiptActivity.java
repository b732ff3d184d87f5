/*
 * Runs the screen where staff confirm receipt of a material order. It loads the order by the id in
 * the intent, binds it to the layout, and collects received quantities, up to nine difference
 * photos and a remark. Three server actions follow in order: save the quantities, fetch a signing
 * page URL and open it in a web screen for a result, then confirm receipt, which is refused until
 * the reloaded order shows signContract equal to 2. The photo list lives in the view model and is
 * shared by the grid adapter, the upload callback and the request builders. Quantity checks
 * compare the typed fields with movNum (to detect a receipt difference) and with the saved
 * obuNum/etcNum (to detect unsaved edits), branching by category.
 */
package com.evsavex.etc.app.activity.material;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.staff.activity.WebActivity;
import com.evsavex.etc.app.adapter.FileGroupAdapter;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.MatCat;
import com.evsavex.etc.app.bean.MatOrderDetail;
import com.evsavex.etc.app.databinding.ActivityMatConfirmReceiptBinding;
import com.evsavex.etc.staff.dialog.ListDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.app.utils.CopyTextHelper;
import com.evsavex.etc.app.viewmodel.CommitmentAgreementViewModel;
import com.evsavex.etc.common.bean.UploadFileInfo;
import com.evsavex.etc.common.config.OssBizSceneEnum;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the adapter's operate listener, so add and preview taps in the photo grid arrive here
 * as onAddFile and onPreview.
 */
public class MatConfirmReceiptActivity extends StaffTopBarBaseActivity implements FileGroupAdapter.OnOperateListener {
    /**
     * The same key is read from the incoming intent and used again when opening the segment detail
     * screen.
     */
    public static final String IdKey = "id";
    /**
     * Passed to the web signing page; onActivityResult reloads the order when this code comes
     * back, whatever the result code.
     */
    private static final int REQUEST_CODE_SIGN = 101;
    /**
     * Index order matters: position 0 opens the camera path and position 1 the album path in
     * showUploadFileImage.
     */
    public static final String[] strMenu = {"拍照", "相册",};
    private CommitmentAgreementViewModel commitmentAgreementVm;

    private FileGroupAdapter picAdapter;
    private ActivityMatConfirmReceiptBinding binding;
    private String matOrderId = "";

    @Override
    public int getContentView() {
        return R.layout.activity_mat_confirm_receipt;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("确认收货");
        matOrderId = getIntent().getStringExtra(IdKey);
        binding = (ActivityMatConfirmReceiptBinding) getContentViewBinding();
        binding.setActivity(this);
        commitmentAgreementVm = getViewModel(CommitmentAgreementViewModel.class);
        picAdapter = new FileGroupAdapter(this);

        // Adds 15dp below every grid cell, which spaces the rows of the three-column grid.
        binding.rvPic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dip2px(mContext, 15f);
            }
        });
        binding.rvPic.setLayoutManager(new GridLayoutManager(this, 3));

        // 图片宽度：屏幕宽度减去90dp间距后三等分
        int imageWidth = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 90f)) / 3;
        picAdapter.setImageWidth(imageWidth);
        // Caps the grid at nine photos.
        picAdapter.setMaxUploadNum(9);

        binding.rvPic.setAdapter(picAdapter);
        picAdapter.setOnOperateListener(this);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Shows whatever files the view model already holds before the order detail arrives;
        // handleOnlinePic may replace them once the server answers.
        picAdapter.setList(commitmentAgreementVm.getListUploadFile());
        queryDetail();
    }

    /**
     * Called on start, after quantities are saved and after returning from the signing page, so
     * every return here rebinds the detail and rebuilds the photo block from the latest server
     * state.
     */
    private void queryDetail() {
        showLoadingDialog();
        Api.getInstance(mContext).queryOrderDetail(matOrderId).subscribe(new FilterSubscriber<MatOrderDetail>(mContext) {
            @Override
            public void onNext(MatOrderDetail detail) {
                hideLoadingDialog();
                binding.setDetail(detail);
                // Forces the new detail into the bound views now rather than on the next frame, so
                // the field reads that follow in handleOnlinePic run after the binding update.
                binding.executePendingBindings();
                setRemarkDes(detail);
                handleOnlinePic(detail);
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
     * The remark field is overwritten only when the server has a non-empty errorDesc; otherwise
     * whatever the user typed is kept.
     */
    private void setRemarkDes(MatOrderDetail detail) {
        if (detail.getErrorDesc() != null && !detail.getErrorDesc().isEmpty()) {
            binding.etRemark.setText(detail.getErrorDesc());
        }
    }

    /**
     * 物料收货图片展示区块不展示？
     * 1.数量没差异&&没有照片: 隐藏
     * 2.数量没差异&&有照片: 展示
     * 3.数量有差异&&没照片: 展示
     * 4.数量有差异&&有照片: 展示
     */
    private int picVisibility(MatOrderDetail detail) {
        // 服务器给的有照片
        if (!StringUtils.isEmpty(detail.getErrorImgUrl())) {
            // Server photos alone keep the block visible, even when the typed quantities match.
            return View.VISIBLE;
        }
        // 数量不一致
        if (isReceiveNumDiffMoveNum(detail)) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * 判断输入的数量是否和服务器给出的一致
     */
    private boolean isReceiveNumDiffMoveNum(MatOrderDetail detail) {
        // Returns true when the typed quantity differs from movNum for this category. An empty
        // field also counts as a difference. Packages need both the OBU and ETC fields to equal
        // movNum. Example: movNum 10, OBU 10, ETC 9 gives true.
        if (detail.getCatId().equals(MatCat.PACKAGE.getCatId())) {
            //套餐
            if (binding.etObuNum.getText().toString().isEmpty()
                    || binding.etEtcNum.getText().toString().isEmpty()) {
                // Treating an empty field as a difference makes the photo block visible and makes
                // photos and a remark required.
                return true;
            }
            // Parsing assumes the text is a plain integer; any other text makes Integer.parseInt
            // throw NumberFormatException.
            int inputObuNum = Integer.parseInt(binding.etObuNum.getText().toString());
            int inputInputNum = Integer.parseInt(binding.etEtcNum.getText().toString());
            if (inputObuNum != detail.getMovNum() || inputInputNum != detail.getMovNum()) {
                return true;
            }
        } else if (detail.getCatId().equals(MatCat.ETC.getCatId())) {
            //ETC
            if (binding.etEtcNum.getText().toString().trim().isEmpty()) {
                return true;
            }
            int inputNum = Integer.parseInt(binding.etEtcNum.getText().toString());
            if (inputNum != detail.getMovNum()) {
                return true;
            }
        } else if (detail.getCatId().equals(MatCat.OBU.getCatId())) {
            //OBU
            if (binding.etObuNum.getText().toString().trim().isEmpty()) {
                return true;
            }
            int inputNum = Integer.parseInt(binding.etObuNum.getText().toString());
            if (inputNum != detail.getMovNum()) {
                return true;
            }
        } else {
            //一体机
            if (binding.etAioNum.getText().toString().isEmpty()) {
                return true;
            }
            // Any category other than package, ETC or OBU falls through to the all-in-one quantity
            // field.
            int inputNum = Integer.parseInt(binding.etAioNum.getText().toString());
            if (inputNum != detail.getMovNum()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 输入的数字和服务器给的不一致
     * （前端本地对比,为了免去频繁点击确定请求接口添加此判断）
     */
    private boolean isInputNumModify(MatOrderDetail detail) {
        // Unlike isReceiveNumDiffMoveNum, this compares the fields with the quantities last saved
        // on the server, so true means the typed numbers have not been submitted yet. Example:
        // saved OBU 8 and typed 9 gives true, which blocks signing and confirming until saveMatNum
        // runs and the detail is reloaded.
        if (detail.getCatId().equals(MatCat.PACKAGE.getCatId())) {
            //套餐
            if (binding.etObuNum.getText().toString().isEmpty()
                    || binding.etEtcNum.getText().toString().isEmpty()) {
                return true;
            }
            int inputObuNum = Integer.parseInt(binding.etObuNum.getText().toString());
            int inputInputNum = Integer.parseInt(binding.etEtcNum.getText().toString());
            if (inputObuNum != detail.getObuNum() || inputInputNum != detail.getEtcNum()) {
                return true;
            }
        } else if (detail.getCatId().equals(MatCat.ETC.getCatId())) {
            //ETC
            if (binding.etEtcNum.getText().toString().trim().isEmpty()) {
                return true;
            }
            int inputNum = Integer.parseInt(binding.etEtcNum.getText().toString());
            if (inputNum != detail.getEtcNum()) {
                return true;
            }
        } else if (detail.getCatId().equals(MatCat.OBU.getCatId())) {
            //OBU
            if (binding.etObuNum.getText().toString().trim().isEmpty()) {
                return true;
            }
            int inputNum = Integer.parseInt(binding.etObuNum.getText().toString());
            if (inputNum != detail.getObuNum()) {
                return true;
            }
        } else {
            //一体机
            if (binding.etAioNum.getText().toString().isEmpty()) {
                return true;
            }
            int inputNum = Integer.parseInt(binding.etAioNum.getText().toString());
            //一体机服务器给的是obuNum
            if (inputNum != detail.getObuNum()) {
                return true;
            }
        }
        return false;
    }

    //展示服务器返回的差异图片，添加至适配器
    private void handleOnlinePic(MatOrderDetail detail) {
        // Visibility is computed here, after the binding update, because picVisibility reads the
        // quantity fields.
        binding.linPic.setVisibility(picVisibility(detail));
        // Uploading is enabled only when status equals 2. saveMatNum also turns it on, but the
        // reload it starts resets it from status when the detail arrives.
        picAdapter.setUplaod(detail.getStatus() == 2);
        if (!StringUtils.isEmpty(detail.getErrorImgUrl())) {
            // When the server holds any photos, they replace the local list entirely, so locally
            // added photos are dropped.
            commitmentAgreementVm.getListUploadFile().clear();
            // Example: "a,b" yields two entries, each using the same string as path and key. A
            // value without a comma yields one entry. The key is what putImgAndRemarkParams later
            // sends back.
            if (detail.getErrorImgUrl().contains(",")) {
                String[] errorImgUrl = detail.getErrorImgUrl().split(",");
                for (int i = 0; i < errorImgUrl.length; i++) {
                    UploadFileInfo uploadFileInfo = new UploadFileInfo();
                    uploadFileInfo.uploadPath = errorImgUrl[i];
                    uploadFileInfo.uploadKey = errorImgUrl[i];
                    commitmentAgreementVm.getListUploadFile().add(uploadFileInfo);
                }
            } else {
                UploadFileInfo uploadFileInfo = new UploadFileInfo();
                uploadFileInfo.uploadPath = detail.getErrorImgUrl();
                uploadFileInfo.uploadKey = detail.getErrorImgUrl();
                commitmentAgreementVm.getListUploadFile().add(uploadFileInfo);
            }
        }
        // When the server has no photos, the local list is left unchanged and only redisplayed.
        picAdapter.setList(commitmentAgreementVm.getListUploadFile());
        picAdapter.notifyDataSetChanged();
    }

    //保存物料数量
    public void saveMatNum(MatOrderDetail detail) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", detail.getId());
        // A true result means a required field was empty and a message has already been shown, so
        // no request is sent.
        if (putNumParams(detail, params)) {
            return;
        }
        showLoadingDialog();
        Api.getInstance(mContext).saveReceiveMatNum(params).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object obj) {
                hideLoadingDialog();
                //重新刷新数据
                queryDetail();
                picAdapter.setUplaod(true);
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
     * Fills both obuNum and etcNum for every category. Single-category orders send the same typed
     * text under both keys. Values are sent as the raw untrimmed strings, not as numbers. Returns
     * true to tell the caller to stop.
     */
    private boolean putNumParams(MatOrderDetail detail, HashMap<String, Object> params) {
        if (detail.getCatId().equals(MatCat.PACKAGE.getCatId())) {
            //套餐
            if (binding.etObuNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入OBU数量");
                return true;
            }
            if (binding.etEtcNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入ETC数量");
                return true;
            }
            params.put("obuNum", binding.etObuNum.getText().toString());
            params.put("etcNum", binding.etEtcNum.getText().toString());
        } else if (detail.getCatId().equals(MatCat.ETC.getCatId())) {
            //ETC
            if (binding.etEtcNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入ETC数量");
                return true;
            }
            params.put("obuNum", binding.etEtcNum.getText().toString());
            params.put("etcNum", binding.etEtcNum.getText().toString());
        } else if (detail.getCatId().equals(MatCat.OBU.getCatId())) {
            //OBU
            if (binding.etObuNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入OBU数量");
                return true;
            }
            params.put("obuNum", binding.etObuNum.getText().toString());
            params.put("etcNum", binding.etObuNum.getText().toString());
        } else {
            //一体机
            if (binding.etAioNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入一体机数量");
                return true;
            }
            params.put("obuNum", binding.etAioNum.getText().toString());
            params.put("etcNum", binding.etAioNum.getText().toString());
        }
        return false;
    }


    /**
     * Joins the upload keys with commas, the inverse of the split in handleOnlinePic. An empty
     * list produces "". The remark is trimmed here.
     */
    private void putImgAndRemarkParams(HashMap<String, Object> params) {
        List<String> listOssKey = new ArrayList<>();
        for (UploadFileInfo info : commitmentAgreementVm.getListUploadFile()) {
            listOssKey.add(info.uploadKey);
        }
        params.put("errorImgUrl", String.join(",", listOssKey));
        params.put("errorDesc", binding.etRemark.getText().toString().trim());
    }

    /**
     * 是否需要上传差异图片
     */
    private boolean shouldUploadImg(MatOrderDetail detail) {
        // Photos are required only when a receipt difference exists and the shared list is empty.
        if (isReceiveNumDiffMoveNum(detail) && commitmentAgreementVm.getListUploadFile().isEmpty()) {
            showMessage("请上传差异图片");
            return true;
        }
        return false;
    }

    /**
     * 是否需要提交备注信息
     */
    private boolean shouldCommitRemark(MatOrderDetail detail) {
        // Only an empty remark is rejected; unlike putNumParams, spaces alone pass this check.
        if (isReceiveNumDiffMoveNum(detail) && binding.etRemark.getText().toString().isEmpty()) {
            showMessage("请输入收货差异备注信息");
            return true;
        }

        return false;

    }

    //复制跟踪单号
    public void copyTrackNo(MatOrderDetail detail) {
        // A null tracking number is copied as an empty string, and the success toast is shown in
        // either case.
        String copyStr = "";
        if (detail.getTrackNo() == null) {
            copyStr = "";
        } else {
            copyStr = detail.getTrackNo();
        }
        CopyTextHelper.getInstance(this).copyText(copyStr);
        ToastManager.showMessage(this, "复制成功！");
    }

    //查看物料段
    public void skip2SegDetail(MatOrderDetail detail) {
        Intent intent = new Intent(this, SegmentDetailActivity.class);
        // The segment screen receives the type marker "matSegment" together with the order id
        // under IdKey.
        intent.putExtra("segment_type_key", "matSegment");
        intent.putExtra(IdKey, detail.getId());
        startActivity(intent);
    }

    //查询点击保存按钮确认签收函地址
    public void querySignUrl(MatOrderDetail detail) {
        // Checks run in order: unsaved quantity edits, empty quantity fields, missing photos, then
        // missing remark. The first failure shows its message and stops the request.
        if (isInputNumModify(detail)) {
            showMessage("请填写收货数量，并点击提交");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", detail.getId());
        if (putNumParams(detail, params)) {
            return;
        }
        if (shouldUploadImg(detail)) {
            return;
        }
        if (shouldCommitRemark(detail)) {
            return;
        }
        // Without a difference, the request sends an empty errorImgUrl and the untrimmed remark.
        // With a difference, it sends the joined keys and the trimmed remark.
        if (isReceiveNumDiffMoveNum(detail)) {
            putImgAndRemarkParams(params);
        } else {
            params.put("errorImgUrl", "");
            params.put("errorDesc", binding.etRemark.getText().toString());
        }

        showLoadingDialog();
        Api.getInstance(mContext).getConfirmUrl(params).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object obj) {
                hideLoadingDialog();
                // Only a String result opens the signing page; any other type closes the loading
                // dialog and does nothing else.
                if (obj instanceof String) {
                    //跳转h5网页进行签字
                    Bundle bundle = new Bundle();
                    bundle.putString("url", obj.toString());
                    RouterManager.next(mContext, WebActivity.class, bundle, REQUEST_CODE_SIGN);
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

    public void confirmReceive(MatOrderDetail detail) {
        if (isInputNumModify(detail)) {
            showMessage("请填写收货数量，并点击提交");
            return;
        }
        if (shouldUploadImg(detail)) {
            return;
        }

        // The photo check runs before the signature check and the remark check after it, so the
        // user sees the messages in that order.
        if (detail.getSignContract() != 2) {//否
            showMessage("请先签署确认收货函");
            return;
        }

        if (shouldCommitRemark(detail)) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // This request carries the id under "orderId", while the save and sign-URL requests use
        // "id".
        params.put("orderId", detail.getId());
        if (isReceiveNumDiffMoveNum(detail)) {
            putImgAndRemarkParams(params);
        } else {
            params.put("errorImgUrl", "");
            params.put("errorDesc", binding.etRemark.getText().toString());
        }

        showLoadingDialog();
        Api.getInstance(mContext).confirmReceiveWithSign(params).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object obj) {
                hideLoadingDialog();
                //进入确认收货详情页
                Intent intent = new Intent(MatConfirmReceiptActivity.this, ReceiptCompleteActivity.class);
                startActivity(intent);
                // Finishes this screen after opening the completion page, so back navigation does
                // not return to the confirmed order.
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

    //结果接收
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloading on return is how a completed signature reaches the detail that confirmReceive
        // checks.
        switch (requestCode) {
            case REQUEST_CODE_SIGN:
                //重新刷新数据
                queryDetail();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddFile() {
        showUploadFileImage();
    }

    @Override
    public void onPreview(UploadFileInfo uploadInfo) {
        Bundle bundle = new Bundle();
        // Previews uploadPath; for server photos that is the same string as the key.
        bundle.putString("image", uploadInfo.uploadPath);
        RouterManager.next(mContext, ImagePageActivity.class, bundle);
    }

    private void showUploadFileImage() {
        ListDialog listDialog = new ListDialog(mContext, new ListDialog.StringAdapter() {

            @Override
            public int getCount() {
                return strMenu.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return strMenu[position];
            }

            @Override
            public void onClick(int position) {
                // The camera path requests camera and storage permissions with an explanation
                // first; the album path requests only storage. A denial shows a message instead of
                // opening the picker.
                if (position == 0) {
                    rxPermission.explainRequest(mContext, "相机和存储权限说明:\n用于拍摄图片和选择图片等功能", Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(b -> {
                                if (b) {
                                    openPhotoCamera();
                                } else {
                                    showMessage("请授权拍照和读取文件权限");
                                }
                            });
                } else if (position == 1) {
                    rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(b -> {
                                if (b) {
                                    openPhotoAlbum();
                                } else {
                                    showMessage("请授权读取文件权限");
                                }
                            });
                }
            }
        });
        listDialog.show();
    }

    @Override
    public void takeSuccess(List<ImageItem> images) {
        super.takeSuccess(images);
        // Only the first returned image is uploaded; any others are ignored.
        if (null != images && images.size() >= 1) {
            uploadImage(images.get(0).path);
        }
    }

    /**
     * 上传图片
     *
     * @param imgPath 图片本地路径
     */
    public void uploadImage(String imgPath) {
        showLoadingDialog();
        UploadFileInfo uploadFileInfo = new UploadFileInfo();
        uploadFileInfo.localOriginalPath = imgPath;
        // The file is added to the shared list only after a successful upload, and the observer is
        // tied to this activity's lifecycle.
        commitmentAgreementVm.uploadImage(OssBizSceneEnum.Scene.MAT_TRANSFER_RECEIPT_CONFIRMATION, uploadFileInfo).observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                commitmentAgreementVm.getListUploadFile().add(uploadFileInfo);
                picAdapter.notifyDataSetChanged();
            } else {
                showMessage(result.message);
            }
        });
    }


}
