/*
 * Drives the receipt confirmation screen for one material application order, whose id arrives in
 * the launching intent. initContentView builds a three-column grid of difference images, and
 * initContentData binds it to the view model's upload list before queryDetail loads the order and
 * fills the remark and image section. The expected sequence is: saveMatNum stores the received
 * counts, querySignUrl opens a web signing page whose return reloads the order, and confirmReceive
 * submits and moves to ReceiptCompleteActivity. The view model's upload list is the shared state:
 * handleOnlinePic and uploadImage write it, the adapter shows it, and putImgAndRemarkParams sends
 * its keys.
 */
package com.evsavex.etc.app.activity.material;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.TopBarBaseActivity;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.staff.activity.WebActivity;
import com.evsavex.etc.app.adapter.FileGroupAdapter;
import com.evsavex.etc.app.bean.GoodApplyDetail;
import com.evsavex.etc.app.databinding.ActivityGoodapplyConfirmBinding;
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
 * 收货确认页面
 */
public class GoodApplyConfirmActivity extends TopBarBaseActivity implements FileGroupAdapter.OnOperateListener {
    /**
     * Intent extra key under which the caller passes the order id that queryDetail requests.
     */
    public static final String IdKey = "id";
    /**
     * Starts empty and is replaced in initContentView by the intent extra, which can be null if
     * the caller did not set it.
     */
    private String matOrderId = "";
    private ActivityGoodapplyConfirmBinding binding;
    /**
     * Request code for the signing WebActivity; onActivityResult matches it to reload the order
     * after signing.
     */
    private static final int REQUEST_CODE_SIGN = 101;
    private CommitmentAgreementViewModel commitmentAgreementVm;
    private FileGroupAdapter picAdapter;
    /**
     * Menu entries for the image-source dialog; onClick treats index 0 as camera and index 1 as
     * album, so their order must stay aligned with that handler.
     */
    public static final String[] strMenu = new String[] {
            "拍照",
            "相册"
    };

    @Override
    public int getContentView() {
        return R.layout.activity_goodapply_confirm;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("确认收货");
        binding = (ActivityGoodapplyConfirmBinding) getContentViewBinding();
        binding.setActivity(this);
        matOrderId = getIntent().getStringExtra(IdKey);
        commitmentAgreementVm = getViewModel(CommitmentAgreementViewModel.class);
        picAdapter = new FileGroupAdapter(this);
        // Adds a 15 dp bottom gap under every grid cell so rows of images do not touch.
        binding.rvPic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
            }
        });
        binding.rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        // Each cell gets a third of the screen width minus 90 dp; if 90 dp converts to 270 px on a
        // 1080 px screen, each image is (1080 - 270) / 3 = 270 px.
        int width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 90)) / 3;
        picAdapter.setImageWidth(width);
        // The adapter takes at most nine difference images.
        picAdapter.setMaxUploadNum(9);
        binding.rvPic.setAdapter(picAdapter);
        picAdapter.setOnOperateListener(this);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Hands the adapter the view model's list before the order loads; handleOnlinePic later
        // clears and refills this list and passes it to the adapter again.
        picAdapter.setList(commitmentAgreementVm.getListUploadFile());

        queryDetail();
    }

    private void queryDetail() {
        showLoadingDialog();
        // Fetches the order detail; onNext binds it and then derives the remark and image section
        // from it, and it runs again after saving counts and after returning from signing.
        Api.getInstance(mContext).goodApplyDetail(matOrderId).subscribe(new FilterSubscriber<GoodApplyDetail>(mContext) {
            @Override
            public void onNext(GoodApplyDetail detail) {
                hideLoadingDialog();
                // executePendingBindings applies the new detail to the views immediately, before
                // setRemarkDes and handleOnlinePic read the input fields.
                binding.setDetail(detail);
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
     * 设置备注
     * @param detail detail
     */
    private void setRemarkDes(GoodApplyDetail detail) {
        // Only a non-empty server remark replaces the field, so a null or empty remark leaves the
        // user's typed text in place.
        if(detail.getErrorDesc() != null && !detail.getErrorDesc().isEmpty()) {
            binding.etRemark.setText(detail.getErrorDesc());
        }
    }

    /**
     * 能不能出现【差异图片】一块
     * @param detail detail
     * @return
     */
    private int picVisibility(GoodApplyDetail detail) {
        // The image section is hidden only when the server has no difference images and the
        // entered counts match the applied quantity; otherwise it stays visible.
        if(StringUtils.isEmpty(detail.getErrorImgUrl()) && !isReceiveNumDiffMoveNum(detail)) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * 收货数量和 【商品申领的时 申请数量】是否一致
     */
    private boolean isReceiveNumDiffMoveNum(GoodApplyDetail detail) {
        // Compares the entered counts with the applied quantity getNumber; an empty field counts
        // as a difference, so the method returns true until the counts are filled in.
        boolean diff = false;
        if (detail.getEquipmentType() == 0) { //如果物料类型为 0 走这里的if。
            //判断两个有没有填
            if (binding.etObuNum.getText().toString().isEmpty() || binding.etEtcNum.getText().toString().isEmpty()) {
                return true;
            }
            //判断填的数量 和 原始数量是否相同
            if (Integer.parseInt(binding.etObuNum.getText().toString()) != detail.getNumber()
                    || Integer.parseInt(binding.etEtcNum.getText().toString()) != detail.getNumber()) {
                diff = true;
            }
        } else {
            //其他类型物料只看 binding.etObuNum
            if (binding.etObuNum.getText().toString().isEmpty()) {
                return true;
            }
            if (Integer.parseInt(binding.etObuNum.getText().toString()) != detail.getNumber()) {
                diff = true;
            }
        }
        return diff;
    }

    /**
     * 是否修改了填写的数量
     * @param detail
     * @return
     */
    private boolean isInputNumModify(GoodApplyDetail detail) {
        // Unlike isReceiveNumDiffMoveNum, compares the fields with the counts saved on the server
        // (getObuNum/getEtcNum), so it reports edits that have not yet been stored through
        // saveMatNum.
        boolean diff = false;
        if (detail.getEquipmentType() == 0) {
            //判断两个有没有填
            if (binding.etObuNum.getText().toString().isEmpty() || binding.etEtcNum.getText().toString().isEmpty()) {
                return true;
            }
            //判断填的数量 和 原始数量是否相同
            if (Integer.parseInt(binding.etObuNum.getText().toString()) != detail.getObuNum()
                    || Integer.parseInt(binding.etEtcNum.getText().toString()) != detail.getEtcNum()) {
                diff = true;
            }
        } else {
            //其他类型物料只看 binding.etObuNum
            if (binding.etObuNum.getText().toString().isEmpty()) {
                return true;
            }
            if (Integer.parseInt(binding.etObuNum.getText().toString()) != detail.getObuNum()) {
                diff = true;
            }
        }
        return diff;
    }

    private void handleOnlinePic(GoodApplyDetail detail) {
        binding.linPic.setVisibility(picVisibility(detail));
        // Adding images is enabled only when the order status is 1.
        picAdapter.setUplaod(detail.getStatus() == 1);
        if(!StringUtils.isEmpty(detail.getErrorImgUrl())) {
            // The list is cleared before refilling so that repeated queries do not duplicate
            // server images; when the server has no image URL, locally uploaded entries are kept.
            commitmentAgreementVm.getListUploadFile().clear();
            if (detail.getErrorImgUrl().contains(",")) {
                // A value such as "a.jpg,b.jpg" becomes two entries, each using the same string as
                // both display path and upload key; String.split drops trailing empty pieces.
                String[] strUrls = detail.getErrorImgUrl().split(",");
                for (int i = 0; i < strUrls.length; i++) {
                    UploadFileInfo uploadInfo = new UploadFileInfo();
                    uploadInfo.uploadPath = strUrls[i];
                    uploadInfo.uploadKey = strUrls[i];
                    commitmentAgreementVm.getListUploadFile().add(uploadInfo);
                }
            } else {
                UploadFileInfo uploadInfo = new UploadFileInfo();
                uploadInfo.uploadPath = detail.getErrorImgUrl();
                uploadInfo.uploadKey = detail.getErrorImgUrl();
                commitmentAgreementVm.getListUploadFile().add(uploadInfo);
            }
        }
        picAdapter.setList(commitmentAgreementVm.getListUploadFile());
        picAdapter.notifyDataSetChanged();
    }


    /**
     * 复制物流单号
     * @param detail
     */
    public void copyTrackNo(GoodApplyDetail detail) {
        // A missing tracking number is copied as an empty string, and the success toast still
        // appears.
        String trackNo = detail.getTrackNo() == null ? "" : detail.getTrackNo();
        CopyTextHelper.getInstance(this).copyText(trackNo);
        ToastManager.showMessage(this, "复制成功！");
    }

    /**
     * 根据申领商品Id跳转查询物流
     */
    public void skip2SegDetail(GoodApplyDetail detail) {
        Intent goSegDetail = new Intent(this, SegmentDetailActivity.class);
        // The logistics screen reads the segment type and the order id from these extras.
        goSegDetail.putExtra("segment_type_key", "goodApplySegment");
        goSegDetail.putExtra("id", detail.getId());
        startActivity(goSegDetail);
    }

    private void putImgAndRemarkParams(HashMap<String, Object> params) {
        // Collects the upload key of every entry in list order and joins them with commas, so keys
        // k1 and k2 become "k1,k2" and an empty list gives an empty string.
        List<String> imgUrlList = new ArrayList<>();
        for (UploadFileInfo uploadFileInfo : commitmentAgreementVm.getListUploadFile()) {
            imgUrlList.add(uploadFileInfo.uploadKey);
        }
        String errorImg = String.join(",", imgUrlList);
        params.put("errorImgUrl", errorImg);
        // The remark is trimmed here, unlike the no-difference branches in querySignUrl and
        // confirmReceive, which send it untrimmed.
        params.put("errorDesc", binding.etRemark.getText().toString().trim());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the signing page, including cancel, reloads the order so the signing
        // state comes from the server.
        if(requestCode == REQUEST_CODE_SIGN) {
            queryDetail();
        }
    }

    /**
     * 先保存对方发货的 物料数量
     * @param detail
     */
    public void saveMatNum(GoodApplyDetail detail) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", detail.getId());
        // putNumParams has already shown the validation message when it returns true, so the save
        // simply stops.
        if (putNumParams(detail, params)) return;
        showLoadingDialog();
        Api.getInstance(mContext).goodApplySaveReceiveNum(params).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object obj) {
                hideLoadingDialog();
                // Reloads the order so the saved counts become the baseline for isInputNumModify,
                // and turns uploading on at once; the reloaded status resets that flag through
                // handleOnlinePic when the reply arrives.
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
     * Returns true to mean stop after prompting for a missing count; the emptiness checks trim,
     * but the stored values are the untrimmed text.
     */
    private boolean putNumParams(GoodApplyDetail detail, HashMap<String, Object> params) {
        if (detail.getEquipmentType() == 0) {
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
        } else {
            if (binding.etObuNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入数量");
                return true;
            }
            // For types other than 0 there is only one count field, so its value is sent as both
            // obuNum and etcNum.
            params.put("obuNum", binding.etObuNum.getText().toString());
            params.put("etcNum", binding.etObuNum.getText().toString());
        }
        return false;
    }

    /**
     * 如果收货数量有差异且图片为空
     * @return boolean true表示不走下一步，进行提示图片上传
     */
    private boolean shouldUploadImg(GoodApplyDetail detail) {
        if(isReceiveNumDiffMoveNum(detail) && commitmentAgreementVm.getListUploadFile().isEmpty()) {
            showMessage("请上传差异图片");
            return true;
        }
        return false;
    }


    /**
     * 如果收货数量有差异且收货差异备注为空
     * @return boolean true表示不走下一步，进行提示填写备注
     */
    private boolean shouldCommitRemark(GoodApplyDetail detail) {
        if(isReceiveNumDiffMoveNum(detail) && binding.etRemark.getText().toString().isEmpty()) {
            showMessage("请输入收货差异备注信息");
            return true;
        }
        return false;
    }

    /**
     * 先传图片（多个）、输入备注
     * 签署确认收货函（点击后 跳转到签署页面进行签署）
     */
    public void querySignUrl(GoodApplyDetail detail) {
        // Checks run in this order: unsaved count edits, missing counts, missing difference
        // images, then missing remark, and the first failing check ends the method.
        if(isInputNumModify(detail)) {
            showMessage("请填写收货数量，并点击提交");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", detail.getId());
        if (putNumParams(detail, params)) return;

        if(shouldUploadImg(detail)) {
            return;
        }
        if(shouldCommitRemark(detail)) {
            return;
        }
        // Images are sent only when the counts differ from the applied quantity; otherwise
        // errorImgUrl is sent empty even if images were uploaded.
        if (isReceiveNumDiffMoveNum(detail)) {
            putImgAndRemarkParams(params);
        } else {
            //没有差异时不传差异图片
            params.put("errorImgUrl", ""); //传空
            params.put("errorDesc", binding.etRemark.getText().toString());
        }

        showLoadingDialog();
        Api.getInstance(mContext).goodApplyGetConfirmUrl(params).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object obj) {
                hideLoadingDialog();
                // Only a string reply is treated as the signing URL; it opens WebActivity with
                // REQUEST_CODE_SIGN so that returning reloads the order.
                if(obj instanceof String) {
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

    /**
     *
     * 点击确认收货函中的确认收货时，请求 goodApplyConfirmReceive 接口成功后，跳转页面到receipt_complete
     */
    public void confirmReceive(GoodApplyDetail detail) {
        // Repeats the count, image and remark checks from querySignUrl and also requires
        // getSignContract() to equal 2; the request carries only the id, images and remark, not
        // the counts.
        if(isInputNumModify(detail)) {
            showMessage("请填写收货数量，并点击提交");
            return;
        }
        if(shouldUploadImg(detail)) {
            return;
        }
        if(detail.getSignContract() != 2) {
            showMessage("请先签署确认收货函");
            return;
        }
        if(shouldCommitRemark(detail)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", detail.getId());
        if (isReceiveNumDiffMoveNum(detail)) {
            putImgAndRemarkParams(params);
        } else {
            //没有差异时不传差异图片
            params.put("errorImgUrl", ""); //传空
            params.put("errorDesc", binding.etRemark.getText().toString());
        }

        showLoadingDialog();
        Api.getInstance(mContext).goodApplyConfirmReceive(params).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object obj) {
                hideLoadingDialog();
                //接口成功后，跳转页面到receipt_complete
                Intent intent = new Intent(GoodApplyConfirmActivity.this, ReceiptCompleteActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack once ReceiptCompleteActivity
                // is opened.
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
     * 添加了文件
     * 提醒：在使用FileGroupAdapter的acitvity或者fragment需要实现FileGroupAdapter.OnOperateListener接口
     */
    @Override
    public void onAddFile() {
        showUploadFileImage();
    }

    /**
     * 预览图片
     * @param uploadInfo
     */
    @Override
    public void onPreview(UploadFileInfo uploadInfo) {
        Bundle bundle = new Bundle();
        // Previews use uploadPath; for images loaded from the server this equals the stored URL
        // string.
        bundle.putString("image", uploadInfo.uploadPath);
        RouterManager.next(mContext, ImagePageActivity.class, bundle);
    }

    /**
     * 上传文件 获得图片
     */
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

            @SuppressLint("CheckResult")
            @Override
            public void onClick(int position) {
                if (position == 0) {//拍照
                    // The camera asks for camera and storage permissions and shows an explanation
                    // first, while the album asks only for storage permissions.
                    rxPermission.explainRequest(mContext,
                            "相机和存储权限说明:\n用于拍摄图片和选择图片等功能",
                            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    openPhotoCamera();
                                } else {
                                    showMessage("请授权拍照和读取文件权限");
                                }
                            });
                } else if (position == 1) {//相片
                    rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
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

    /**
     * 图片选择结果回调
     * @param images   对应的集合
     */
    @Override
    public void takeSuccess(List<ImageItem> images) {
        super.takeSuccess(images);

        // Only the first selected image is uploaded, and an empty or null selection does nothing.
        if (images != null && images.size() >= 1) {
            ImageItem item = images.get(0);
            uploadImage(item.path);
        }
    }

    /**
     * 上传图片
     * @param imgPath
     */
    public void uploadImage(String imgPath) {
        showLoadingDialog();

        UploadFileInfo uploadFileInfo = new UploadFileInfo();
        uploadFileInfo.localOriginalPath = imgPath;
        // The same uploadFileInfo object passed to the upload is the one added to the list on
        // success, so putImgAndRemarkParams later reads its uploadKey.
        commitmentAgreementVm.uploadImage(OssBizSceneEnum.Scene.MAT_TRANSFER_RECEIPT_CONFIRMATION, uploadFileInfo).observe(this, oss -> {
            // The observer is tied to this activity's lifecycle; the dialog is hidden on both
            // success and failure.
            hideDialog();
            if (oss.isSuccess()) {
                commitmentAgreementVm.getListUploadFile().add(uploadFileInfo);
                picAdapter.notifyDataSetChanged();

            } else {
                // On failure nothing is added to the list, and the view model's message is shown.
                showMessage(oss.message);
            }
        });
    }
}
