/*
 * Fetches two lists of dispute performance counts, one for ETC and one for XYT, and exposes each
 * through its own LiveData field. Each query method builds its service call, runs it through the
 * Api request wrapper and posts the list on success or null on failure, so observers must read
 * null as a failed load.
 */
package com.evsavex.etc.app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.app.responses.DisputePerformanceNumRes;

import io.reactivex.Observable;

import java.util.List;

public class DisputePerformanceViewModel extends BaseViewModel {
    /**
     * Holds the last ETC result; a null value is what the error path posts.
     */
    public MutableLiveData<List<DisputePerformanceNumRes>> ldETCDisputePerformanceNum = new MutableLiveData<>();
    public MutableLiveData<List<DisputePerformanceNumRes>> ldXYTDisputePerformanceNum = new MutableLiveData<>();



    public void queryETCDisputePerformanceNum(Context mContext) {
        Observable<HttpResult<List<DisputePerformanceNumRes>>> observable = Api.getInstance(mContext).getService().
                queryDisputePerformanceNum();
        Api.getInstance(mContext).req(observable).subscribe(new FilterSubscriber<List<DisputePerformanceNumRes>>(mContext) {
            @Override
            public void onNext(List<DisputePerformanceNumRes>  result) {
                ldETCDisputePerformanceNum.postValue(result);
            }
            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, then null is posted so the
                // observer still receives a value for this request instead of waiting forever.
                super.onError(e);
                ldETCDisputePerformanceNum.postValue(null);
            }
        });
    }

    public void queryXYTDisputePerformanceNum(Context mContext) {
        Observable<HttpResult<List<DisputePerformanceNumRes>>> observable = Api.getInstance(mContext).getService().
                queryXYTDisputePerformanceNum();
        Api.getInstance(mContext).req(observable).subscribe(new FilterSubscriber<List<DisputePerformanceNumRes>>(mContext) {
            @Override
            public void onNext(List<DisputePerformanceNumRes> result) {
                ldXYTDisputePerformanceNum.postValue(result);
            }
            @Override
            public void onError(Throwable e) {
                // Same order as the ETC query: base handling, then null into the XYT field.
                super.onError(e);
                ldXYTDisputePerformanceNum.postValue(null);
            }
        });
    }

}
