/*
 * Sends a photo to a remote HTTP OCR service, using the endpoint for ID cards, business licences
 * or vehicle licences, and hands back the raw JSON reply. Each recognition method encodes the
 * bitmap as base64 JPEG and places it, with the side value, in an OcrBean serialized to JSON. It
 * then posts that body through a newly built Retrofit Service to the host for that endpoint and
 * reports the result through an OcrListener. Each Flowable overload wraps its listener method so
 * the result can be used as an RxJava stream.
 */
package com.evsavex.etc.staff.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import com.base.library.utils.JsonUtils;
import com.evsavex.etc.staff.bean.OcrBean;
import com.evsavex.etc.staff.bean.Side;
import com.google.gson.Gson;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class OcrUtils {

    /**
     * Every request sends this constant in the Authorization header, after the prefix "APPCODE ".
     */
    private static final String OCR_APPCODE = "YOUR_APPCODE";

    /**
     * onSuccess gets the response body as unparsed text; onFail gets either the transport failure
     * wrapped in an Exception or the exception thrown while reading the body.
     */
    public interface OcrListener {
        void onSuccess(String ocrResult);

        void onFail(Exception e);
    }

    /**
     * Endpoint paths are relative; the host comes from the Retrofit instance that creates the
     * proxy, so each recognition method pairs one path with its own base URL.
     */
    public interface Service {
        /**
         * 身份证识别
         */
        @POST("rest/160601/ocr/ocr_idcard.json")
        Call<ResponseBody> getIdCardResult(@Body RequestBody body, @Header("Authorization") String code);

        /**
         * 营业执照识别
         */
        @POST("rest/160601/ocr/ocr_business_license.json")
        Call<ResponseBody> getBusinessLicenseResult(@Body RequestBody body, @Header("Authorization") String code);

        /**
         * 行驶证识别
         */
        @POST("rest/160601/ocr/ocr_vehicle.json")
        Call<ResponseBody> getVehicleResult(@Body RequestBody body, @Header("Authorization") String code);
    }

    /**
     * 身份证识别
     *
     * @param bitmap  bitmap
     * @param IDType  正反面
     */
    public static void idCardRecognition(Bitmap bitmap, String IDType, OcrListener listener) {

        //配置类型
        Side side = new Side();
        // IDType travels inside Side, and Side's JSON text becomes the configure field of the
        // request.
        side.side = IDType;

        //Ocr类
        OcrBean ocrBean = new OcrBean();
        // bitmapToBase64 adds a data-URI header and base64ToNoHeaderBase64 strips it again, so the
        // image field holds bare base64 JPEG data.
        ocrBean.image = base64ToNoHeaderBase64(bitmapToBase64(bitmap));
        ocrBean.configure = JsonUtils.getInstance().toJson(side);
        String bodyStr = JsonUtils.getInstance().toJson(ocrBean);

        // The request body is the JSON of ocrBean, sent with a UTF-8 JSON content type; the Gson
        // converter is registered, but replies are read as a raw ResponseBody.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), bodyStr);
        // A new Retrofit and Service are built on every call, and nothing is kept between
        // requests.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .baseUrl("https://dm-51.data.aliyun.com/")
                .build();
        Service service = retrofit.create(Service.class);
        Call<ResponseBody> idCardResult = service.getIdCardResult(requestBody, "APPCODE " + OCR_APPCODE);
        // enqueue runs the request off the calling thread; on Android, Retrofit delivers
        // onResponse and onFailure on the main thread by default.
        idCardResult.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (listener != null) {
                    try {
                        // Every HTTP response lands here, including error statuses; for those
                        // Retrofit leaves body() null, so string() throws NullPointerException and
                        // the catch passes it to onFail.
                        String json = response.body().string();
                        listener.onSuccess(json);
                    } catch (Exception e) {
                        listener.onFail(e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (listener != null) {
                    // Network failures arrive as a Throwable and are wrapped, because OcrListener
                    // takes an Exception.
                    listener.onFail(new Exception(t));
                }
            }
        });

    }

    /**
     * Each subscription starts a new request; success emits the JSON once and then completes, and
     * failure ends the stream with the listener's exception.
     */
    public static Flowable<String> idCardRecognition(Bitmap bitmap, String IDType) {
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                idCardRecognition(bitmap, IDType, new OcrListener() {
                    @Override
                    public void onSuccess(String ocrResult) {
                        emitter.onNext(ocrResult);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFail(Exception e) {
                        emitter.onError(e);
                    }
                });
            }
        }, BackpressureStrategy.ERROR);
    }

    /**
     * 营业执照识别
     *
     * @param bitmap
     */
    public static void businessLicenseRecognition(Bitmap bitmap, String IDType, OcrListener listener) {

        //配置类型
        Side side = new Side();
        // Same flow as idCardRecognition but with the business-licence endpoint and its own host;
        // IDType is still sent as the side value.
        side.side = IDType;

        //Ocr类
        OcrBean ocrBean = new OcrBean();
        ocrBean.image = base64ToNoHeaderBase64(bitmapToBase64(bitmap));
        ocrBean.configure = JsonUtils.getInstance().toJson(side);
        String bodyStr = JsonUtils.getInstance().toJson(ocrBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), bodyStr);
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .baseUrl("https://dm-58.data.aliyun.com/")
                .build();
        Service service = retrofit.create(Service.class);
        Call<ResponseBody> businessLicenseResult = service.getBusinessLicenseResult(requestBody, "APPCODE " + OCR_APPCODE);
        businessLicenseResult.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (listener != null) {
                    try {
                        String json = response.body().string();
                        listener.onSuccess(json);
                    } catch (Exception e) {
                        listener.onFail(e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (listener != null) {
                    listener.onFail(new Exception(t));
                }
            }
        });
    }

    /**
     * Flowable form of businessLicenseRecognition, with the same emit-once-then-complete
     * behaviour.
     */
    public static Flowable<String> businessLicenseRecognition(Bitmap bitmap, String IDType) {
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                businessLicenseRecognition(bitmap, IDType, new OcrListener() {
                    @Override
                    public void onSuccess(String ocrResult) {
                        emitter.onNext(ocrResult);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFail(Exception e) {
                        emitter.onError(e);
                    }
                });
            }
        }, BackpressureStrategy.ERROR);
    }

    /**
     * 行驶证识别
     *
     * @param bitmap
     */
    public static void vehicleRecognition(Bitmap bitmap, String IDType, OcrListener listener) {
        //配置类型
        Side side = new Side();
        // Same request shape again, aimed at the vehicle endpoint and its host.
        side.side = IDType;

        //Ocr类
        OcrBean ocrBean = new OcrBean();
        ocrBean.image = base64ToNoHeaderBase64(bitmapToBase64(bitmap));
        ocrBean.configure = JsonUtils.getInstance().toJson(side);
        String bodyStr = JsonUtils.getInstance().toJson(ocrBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), bodyStr);
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .baseUrl("https://dm-53.data.aliyun.com/")
                .build();
        Service service = retrofit.create(Service.class);
        Call<ResponseBody> getVehicleResult = service.getVehicleResult(requestBody, "APPCODE " + OCR_APPCODE);
        getVehicleResult.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (listener != null) {
                    try {
                        String json = response.body().string();
                        listener.onSuccess(json);
                    } catch (Exception e) {
                        listener.onFail(e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (listener != null) {
                    listener.onFail(new Exception(t));
                }
            }
        });
    }

    /**
     * Flowable form of vehicleRecognition; emission and backpressure follow
     * idCardRecognition(Bitmap, String).
     */
    public static Flowable<String> vehicleRecognition(Bitmap bitmap, String IDType) {
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                vehicleRecognition(bitmap, IDType, new OcrListener() {
                    @Override
                    public void onSuccess(String ocrResult) {
                        emitter.onNext(ocrResult);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFail(Exception e) {
                        emitter.onError(e);
                    }
                });
            }
        }, BackpressureStrategy.ERROR);
    }

    /**
     * bitmap转base64
     *
     * @param bitmap
     * @return
     */
    private static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 60; bitmap must not be null, because compress is called on
        // it directly.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        byte[] bitmapBytes = baos.toByteArray();
        // NO_WRAP keeps the base64 on one line, so no newline characters end up inside the JSON
        // string value.
        return "data:image/jpeg;base64," + Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
    }

    /**
     * 消除base64字符串头部的data:image/jpeg;base64,
     *
     * @param base64
     * @return
     */
    private static String base64ToNoHeaderBase64(String base64) {
        // Removes every occurrence of the header; for bitmapToBase64's output that is the single
        // leading prefix.
        return base64.replace("data:image/jpeg;base64,", "");
    }
}
