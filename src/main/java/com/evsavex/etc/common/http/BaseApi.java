package com.evsavex.etc.common.http;

import android.content.Context;
import android.text.TextUtils;

import com.base.library.utils.SPManger;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.staff.BuildConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client shared by the Api classes: OkHttp with the subclass's timeout, the
 * logged-in account's token in the {@link #TOKEN_HEADER} header of every request, Gson and the
 * RxJava2 call adapter. The base URL follows the app's environment setting.
 */
public abstract class BaseApi {

    public static final String TOKEN_HEADER = "token";
    public static final String ONLINE_URL = "https://service.example/";

    /**
     * Online builds always use the fixed host. Other builds use the URL saved under "SP_NET_URL"
     * (the environment screen) and fall back to the fixed host when it is empty. Retrofit needs
     * the trailing slash.
     */
    protected String getBaseUrl() {
        if (BuildConfig.IS_ONLINE) {
            return ONLINE_URL;
        }
        String url = (String) SPManger.instance().get("SP_NET_URL", "");
        if (TextUtils.isEmpty(url)) {
            url = ONLINE_URL;
        }
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }

    protected long getTimeOut() {
        return 30;
    }

    protected TimeUnit getTimeOutUnit() {
        return TimeUnit.SECONDS;
    }

    protected OkHttpClient getOkHttpClient(final Context context) {
        final Context appContext = context.getApplicationContext();
        return new OkHttpClient.Builder()
                .connectTimeout(getTimeOut(), getTimeOutUnit())
                .readTimeout(getTimeOut(), getTimeOutUnit())
                .writeTimeout(getTimeOut(), getTimeOutUnit())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Read on every request, so a login or logout takes effect at once.
                        String token = AccountManager.getInstance(appContext).getToken();
                        Request request = chain.request();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header(TOKEN_HEADER, token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    protected Retrofit getRetrofit(Context context) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(getOkHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
