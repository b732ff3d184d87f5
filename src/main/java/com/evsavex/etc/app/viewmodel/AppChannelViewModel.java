/*
 * Fetches the current user's app download channel configuration, both as a single entry and as a
 * list, showing a locally cached copy first and then the server's answer. Each query reads JSON
 * cached in SPManger and posts it only if it was stored for the same user id, then requests fresh
 * data. A successful reply is stamped with the user id, posted and written back to the cache. On
 * failure, null is posted only when the LiveData holds no value, so an earlier value stays, and
 * both methods return the same long-lived LiveData field on every call.
 */
package com.evsavex.etc.app.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.base.library.utils.SPManger;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.ChannelConfigBean;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AppChannelViewModel extends BaseViewModel {

    /**
     * Shared by every call to queryDownloadAppQr, so observers see the cached value and then the
     * server value.
     */
    public MutableLiveData<ChannelConfigBean> ldDownload = new MutableLiveData<>();
    public MutableLiveData<List<ChannelConfigBean>> ldDownloadList = new MutableLiveData<>();

    /**
     * 查询二维码下载地址
     */
    public MutableLiveData<ChannelConfigBean> queryDownloadAppQr(Context mContext) {
        UserInfo user = UserManager.getInstance(mContext).getCurUser();
        // Without a logged-in user nothing is posted, and the LiveData is returned unchanged.
        if (user == null) return ldDownload;

        Api api = Api.getInstance(MyApplication.getContext());
        String downloadChannelConfig = (String) SPManger.instance().get("DOWNLOAD_CHANNEL_CONFIG", "");
        if (!TextUtils.isEmpty(downloadChannelConfig)) {
            Gson gson = new Gson();
            ChannelConfigBean configBean = gson.fromJson(downloadChannelConfig, ChannelConfigBean.class);
            // The cache key is the same for every user, so a copy saved for another account is
            // ignored here.
            if (configBean.userId.equals(user.realmGet$id())) {
                ldDownload.postValue(configBean);
            }
        }

        api.reqResult(api.getService().queryConsumerAppUrl(user.realmGet$id())).subscribe(new FilterSubscriber<HttpResult<ChannelConfigBean>>(MyApplication.getContext()) {
            @Override
            public void onNext(HttpResult<ChannelConfigBean> data) {
                if (data.isSuccess()) {
                    // The reply carries no user id of its own, and stamping it here is what lets
                    // the next cache read match this user.
                    data.data.userId = user.realmGet$id();
                    ldDownload.postValue(data.data);
                    Gson gson = new Gson();
                    String configBeanStr = gson.toJson(data.data);
                    SPManger.instance().put("DOWNLOAD_CHANNEL_CONFIG", configBeanStr);
                } else {
                    // A value already shown is kept. Only a LiveData that has never held a value
                    // gets an explicit null, so observers still hear back.
                    if (ldDownload.getValue() == null)
                        ldDownload.postValue(null);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (ldDownload.getValue() == null)
                    ldDownload.postValue(null);
                super.onError(t);
            }
        });

        return ldDownload;
    }

    public MutableLiveData<List<ChannelConfigBean>> queryDownloadAppQrList(Context mContext) {
        UserInfo user = UserManager.getInstance(mContext).getCurUser();
        if (user == null) return ldDownloadList;
        Api api = Api.getInstance(MyApplication.getContext());
        String downloadChannelConfig = (String) SPManger.instance().get("DOWNLOAD_CHANNEL_LIST_CONFIG", "");
        if (!TextUtils.isEmpty(downloadChannelConfig)) {
            Gson gson = new Gson();
            List<ChannelConfigBean> configBean = gson.fromJson(downloadChannelConfig, new TypeToken<List<ChannelConfigBean>>() {
            }.getType());
            // The list is matched to the user by its first element's id, since every element is
            // stamped with the same id before it is saved.
            if (!StringUtils.isListEmpty(configBean) && TextUtils.equals(configBean.get(0).userId, user.realmGet$id())) {
                ldDownloadList.postValue(configBean);
            }
        }

        api.reqResult(api.getService().queryConsumerAppUrlList(user.realmGet$id())).subscribe(new FilterSubscriber<HttpResult<List<ChannelConfigBean>>>(MyApplication.getContext()) {
            @Override
            public void onNext(HttpResult<List<ChannelConfigBean>> data) {
                if (data.isSuccess()) {
                    for (ChannelConfigBean configBean : data.data) {
                        configBean.userId = user.realmGet$id();
                    }
                    ldDownloadList.postValue(data.data);
                    Gson gson = new Gson();
                    String configBeanStr = gson.toJson(data.data);
                    SPManger.instance().put("DOWNLOAD_CHANNEL_LIST_CONFIG", configBeanStr);
                } else {
                    if (ldDownloadList.getValue() == null)
                        ldDownloadList.postValue(null);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (ldDownloadList.getValue() == null)
                    ldDownloadList.postValue(null);
                super.onError(t);
            }
        });

        return ldDownloadList;
    }

}
