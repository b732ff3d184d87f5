/*
 * Shows a pre-recharge page for one ETC order: a card sized from the screen width, the plate and
 * colour, the amount due, and a QR code to pay it. On start it queries the wallet-pay record for
 * the order id from the intent. It takes the fee entry from that record, shows the amount, then
 * requests a payment code URL and renders it as a QR bitmap. The same query runs again with
 * isCheck true when the button is tapped. Only a payStatus of 2 forwards every incoming extra to
 * CheckingPhoneActivity and closes this page.
 */
package com.evsavex.etc.staff.activity.zs_activation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.ObuFeeInfo;
import com.evsavex.etc.staff.databinding.ActivityZsFirstRechargeBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QueryWalletPayRes;
import com.evsavex.etc.staff.view.ColorTransformationMethod;
import com.google.zxing.WriterException;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 预充值
 */
public class ZSOBUFirstRechargeActivity extends StaffTopBarBaseActivity {

    /**
     * Cast from the base class's content binding in initContentView; every later view access goes
     * through it, so it must be set before initContentData runs.
     */
    ActivityZsFirstRechargeBinding zsPayBinding;

    /**
     * Read from the "etcOrderId" extra and sent with both server requests.
     */
    String etcOrderId;

    /**
     * Fee entry from the first wallet-pay response; its amount feeds the price text and its id the
     * payment-code request.
     */
    ObuFeeInfo obuFeeInfo;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_first_recharge;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        zsPayBinding = (ActivityZsFirstRechargeBinding) getContentViewBinding();

        // Card width is screen width minus 50dp and height is half of that, e.g. if dip2px(50)
        // gives 150 on a 1080px screen, the card is 930 by 465.
        int startW = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this,50);
        RelativeLayout.LayoutParams layoutParamsTopCard = new RelativeLayout.LayoutParams(startW,startW/2);
        // Places the card 60dp below the top of its RelativeLayout parent, centred horizontally.
        layoutParamsTopCard.setMargins(0,DensityUtil.dip2px(this,60),0,0);
        layoutParamsTopCard.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        zsPayBinding.llTopData.setLayoutParams(layoutParamsTopCard);

        // QR view is a square 60dp narrower than the card; with the 930px card and 60dp as 180px,
        // each side is 750px.
        LinearLayout.LayoutParams layoutParamsImg = new LinearLayout.LayoutParams(startW - DensityUtil.dip2px(this,60),startW - DensityUtil.dip2px(this,60));
        zsPayBinding.ivQrCode.setLayoutParams(layoutParamsImg);

        zsPayBinding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());


        setTitle("预充值");

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcOrderId = getIntentString("etcOrderId");
        String plateNumber = getIntentString("plateNumber");
        String color = getIntentString("color");
        // Joined with two tabs into one text; a missing extra is printed as "null" by string
        // concatenation.
        zsPayBinding.tvLicensePlate.setText(plateNumber + "\t\t" + color);

        // Initial load with isCheck false: the response is used only to show the fee and fetch the
        // QR code.
        getWalletPay(false);

        // Tapping next re-queries the same record to see whether the customer has paid since the
        // page opened.
        zsPayBinding.btnNext.setOnClickListener(v -> {
            getWalletPay(true);
        });



    }

    public void initFeeView() {
        BigDecimal bigDecimal = new BigDecimal(obuFeeInfo.amount);
        // The amount is shown divided by 100, e.g. 1500 becomes 15 and prints as ¥15.00; dividing
        // by 100 always gives an exact decimal, so divide without a scale cannot throw here.
        BigDecimal value = bigDecimal.divide(new BigDecimal(100));
        zsPayBinding.tvAmount.setText(String.format("¥%.2f", value));
    }



    /**
     * The loading dialog opened here is closed by this callback in check mode, but in load mode
     * only by getServiceFee's callbacks.
     */
    public void getWalletPay(boolean isCheck) {
        showLoadingDialog();
        Api.getInstance(this)
                .getWalletPay(etcOrderId,"54014")
                .subscribe(new FilterSubscriber<QueryWalletPayRes>(this) {
                    @Override
                    public void onNext(QueryWalletPayRes queryWalletPayRes) {
                        if(isCheck) {
                            hideDialog();
                            // A null response or null order counts as unpaid and only shows a
                            // prompt.
                            if(queryWalletPayRes != null
                                    && queryWalletPayRes.walletPayOrder != null
                                    && queryWalletPayRes.walletPayOrder.payStatus == 2) {
                                // Passes on the same extras this page received, so the next page
                                // gets the order id, plate and colour unchanged.
                                Bundle bundle = getIntent().getExtras();
                                RouterManager.next(mContext, CheckingPhoneActivity.class,bundle);
                                finish();
                            } else {
                                showMessage("请先完成充值");
                            }
                        } else {
                            // The fee must be stored before initFeeView and getServiceFee, which
                            // both read obuFeeInfo.
                            obuFeeInfo = queryWalletPayRes.feeType;
                            initFeeView();
                            getServiceFee();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideDialog();
                        showMessage(e.getMessage());
                    }
                });
    }


    /**
     * Needs obuFeeInfo already set, because its id goes into the request.
     */
    public void getServiceFee() {
        Api.getInstance(mContext)
                .firstWalletPay(etcOrderId, "54014", obuFeeInfo.id)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        String text = map.get("codeUrl");
                        try { //生成二维码并显示出来
                            // Encodes the returned codeUrl as a 500x500 QR bitmap.
                            Bitmap bitmap = QRCodeEncoder.encode(text, 500, 500);
                            zsPayBinding.ivQrCode.setImageBitmap(bitmap);
                        } catch (WriterException e) {
                            // An encoding failure leaves the image empty, but the dialog below
                            // still closes.
                            e.printStackTrace();
                        }
                        hideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideDialog();
                        showMessage(e.getMessage());
                    }
                });
    }





}
