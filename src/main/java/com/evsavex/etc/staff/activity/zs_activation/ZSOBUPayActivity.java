/*
 * Takes payment of an ETC service fee: it shows the plate and colour from the passed order
 * details, the fee amount, and a QR code the customer scans to pay. The fee comes from the "fee"
 * extra when present; otherwise the current user's fee list is fetched and its first entry is
 * used. Once a fee is known, initFeeView shows the amount and getServiceFee requests the payment
 * URL using the order's ids and the fee id. The next button re-reads the order from the server.
 * Only an innerStatus of 9 moves on to ZSCheckCarActivity with the fresh details and closes this
 * page.
 */
package com.evsavex.etc.staff.activity.zs_activation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.ObuFeeInfo;
import com.evsavex.etc.staff.bean.ZSOrderDetails;
import com.evsavex.etc.staff.databinding.ActivityZsPayBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QueryZSDetailsRes;
import com.evsavex.etc.staff.view.ColorTransformationMethod;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ZSOBUPayActivity extends StaffTopBarBaseActivity {

    ActivityZsPayBinding zsPayBinding;

    /**
     * Null when the intent carried no "fee" extra, until getFeeList fills it; initFeeView and
     * getServiceFee must not run before it is set.
     */
    ObuFeeInfo obuFeeInfo;
    /**
     * From the "orderDetails" extra; its fields are read without null checks for the plate text
     * and every request.
     */
    ZSOrderDetails zsOrderDetails;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_pay;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        zsPayBinding = (ActivityZsPayBinding) getContentViewBinding();

        // Same sizing as the recharge page: card width is screen width minus 50dp, height half
        // that, with a square QR view 60dp narrower than the card.
        int startW = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this,50);
        RelativeLayout.LayoutParams layoutParamsTopCard = new RelativeLayout.LayoutParams(startW,startW/2);
        layoutParamsTopCard.setMargins(0,DensityUtil.dip2px(this,60),0,0);
        layoutParamsTopCard.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        zsPayBinding.llTopData.setLayoutParams(layoutParamsTopCard);

        LinearLayout.LayoutParams layoutParamsImg = new LinearLayout.LayoutParams(startW - DensityUtil.dip2px(this,60),startW - DensityUtil.dip2px(this,60));
        zsPayBinding.ivQrCode.setLayoutParams(layoutParamsImg);

        zsPayBinding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());


        setTitle("支付");

    }



    @Override
    public void initContentData(Bundle savedInstanceState) {

        obuFeeInfo = (ObuFeeInfo) getIntentParcelable("fee");
        zsOrderDetails = (ZSOrderDetails) getIntentParcelable("orderDetails");


        // Plate and colour are separated by a single tab here.
        zsPayBinding.tvLicensePlate.setText(zsOrderDetails.plateNumber + "\t" + zsOrderDetails.color);

        // Either path ends in initFeeView then getServiceFee; the fetched path only reaches them
        // if the fee list is non-empty.
        if(obuFeeInfo == null) {
            getFeeList();
        } else {
            initFeeView();
            getServiceFee();
        }


        // Status is re-read from the server rather than trusted from the passed details, which may
        // predate payment.
        zsPayBinding.btnNext.setOnClickListener(v -> {
            getZsOrderDetails();
        });

    }

    public void initFeeView() {
        BigDecimal bigDecimal = new BigDecimal(obuFeeInfo.amount);
        // Divides by 100 exactly, e.g. 2000 becomes 20 and shows as ¥20.00.
        BigDecimal value = bigDecimal.divide(new BigDecimal(100));
        zsPayBinding.tvAmount.setText(String.format("¥%.2f", value));
    }

    /**
     * 查询服务费用价格列表
     */
    public void getFeeList() {
        // The fee list is keyed by the current user's id, so a logged-in user must be present.
        UserInfo user = UserManager.getInstance(mContext.getApplicationContext()).getCurUser();
        Api.getInstance(mContext)
                .zsFeeList(user.id, "54014")
                .subscribe(new FilterSubscriber<List<ObuFeeInfo>>(mContext) {
                    @Override
                    public void onNext(List<ObuFeeInfo> obuFeeInfoList) {

                        // When several fees are returned, only the first is used; a null or empty
                        // list shows a message and no QR code is made.
                        if(obuFeeInfoList != null && obuFeeInfoList.size() > 0) {
                            obuFeeInfo = obuFeeInfoList.get(0);
                            initFeeView();
                            getServiceFee();
                        } else {
                            showMessage("未查询到办理费用");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(e.getMessage());
                    }
                });


    }



    /**
     * Reads both zsOrderDetails and obuFeeInfo, so it runs only after a fee has been chosen.
     */
    public void getServiceFee() {
        Api.getInstance(mContext)
                .payServiceFee(zsOrderDetails.etcOrderId,zsOrderDetails.payRecordId, obuFeeInfo.id,zsOrderDetails.userId,zsOrderDetails.userOrderId)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        String text = map.get("codeUrl");
                        try { //生成二维码并显示出来
                            new QRCodeWriter().encode(text,
                                    BarcodeFormat.QR_CODE, 200, 200);
                            // The bitmap shown is the 500x500 one, built from the codeUrl value of
                            // the response.
                            Bitmap bitmap = QRCodeEncoder.encode(text, 500, 500);
                            zsPayBinding.ivQrCode.setImageBitmap(bitmap);
                        } catch (WriterException e) {
                            // Failure leaves the QR view empty; this request opens no loading
                            // dialog, so there is none to close.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(e.getMessage());
                    }
                });
    }




    /**
     * 订单详情
     */
    public void getZsOrderDetails() {
        showLoadingDialog();
        Api.getInstance(this)
                .zsOrderDetails(zsOrderDetails.etcOrderId,""+ zsOrderDetails.currStatus)
                .subscribe(new FilterSubscriber<QueryZSDetailsRes>(this) {
                    @Override
                    public void onNext(QueryZSDetailsRes orderDetailsRes) {
                        hideLoadingDialog();
                        ZSOrderDetails newZsOrderDetails = orderDetailsRes.getZSOrderDetails();
                        if(newZsOrderDetails.innerStatus == 2) { //传入的是未支付，不能操作下一步
                            showMessage("请先完成支付");
                        } else if(newZsOrderDetails.innerStatus == 9){ //传入的是已支付，可以操作下一步
                                // The new bundle carries only the fresh order details, not this
                                // page's original extras.
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("orderDetails", newZsOrderDetails);
                                RouterManager.next(mContext, ZSCheckCarActivity.class,bundle);
                                finish();
                        } else { //其他状态统一提示
                            showMessage("支付状态异常");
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

}
