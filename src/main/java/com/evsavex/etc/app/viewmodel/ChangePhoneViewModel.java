/*
 * Drives the verification-code step of a phone change, with a 60-second resend cooldown kept
 * separately for the old and the new number. The send time is stored in SPManger under a key
 * chosen by getSPKey, so the cooldown survives leaving the screen, and isCode and getCode read it
 * back to resume the countdown. signTime runs a one-second ticker that posts the remaining seconds
 * to timeLiveData, with only one ticker alive at a time. Send results go to getCodeSuccess.
 */
package com.evsavex.etc.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.base.library.utils.SPManger;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

public class ChangePhoneViewModel extends BaseViewModel {


    MutableLiveData<Long> timeLiveData = new MutableLiveData<>();
    LiveData<Boolean> codeLD = new MutableLiveData<>();
    /**
     * The running countdown. Each signTime call replaces it, and it is disposed when the view
     * model is cleared.
     */
    DisposableSubscriber<Long> disposableSubscriber = null;
    MutableLiveData<HttpResult> getCodeSuccess = new MutableLiveData<>();

    public LiveData<Long> getTimeLiveData() {
        return timeLiveData;
    }

    public LiveData<Boolean> getCodeLD() {
        return codeLD;
    }

    /**
     * 是否请求验证码了
     */
    public void isCode(boolean isOldPhone) {
        // A missing timestamp reads as 0, which lies far in the past, so no countdown starts.
        long starTime = (long) SPManger.instance().get(getSPKey(isOldPhone), 0l);
        long timeDiff = System.currentTimeMillis() - starTime;
        if (timeDiff < 60 * 1000) {
            // Remaining whole seconds: if the code was sent 15.2 seconds ago, (60000 - 15200) /
            // 1000 gives 44.
            long time = (60 * 1000 + starTime - System.currentTimeMillis()) / 1000;
            signTime(time);
        }
    }

    /**
     * 获取验证码
     */
    public void getCode(String phone, boolean isOldPhone) {
        long starTime = (long) SPManger.instance().get(getSPKey(isOldPhone), 0l);
        long timeDiff = System.currentTimeMillis() - starTime;
        if (timeDiff < 60 * 1000) {
            long time = (60 * 1000 + starTime - System.currentTimeMillis()) / 1000;
            signTime(time);
            // Inside the cooldown no request is sent. The countdown resumes and success is
            // reported, so the screen behaves as it does after a send.
            getCodeSuccess.postValue(HttpResult.createSuccess(true));
        } else {
            net_getCode(phone, isOldPhone);
        }
    }

    /***
     * 标记时间
     */
    public void signTime(long time) {
        // Disposing the previous ticker keeps two countdowns from posting to timeLiveData at once.
        if (disposableSubscriber != null) {
            disposableSubscriber.dispose();
        }
        disposableSubscriber = new DisposableSubscriber<Long>() {
            @Override
            public void onNext(Long o) {
                // Ticks count 0, 1, 2 and so on from subscription, so the first posted value is
                // the full time and the last is 0, after which the ticker stops itself.
                long t = time - o;
                timeLiveData.postValue(t);
                if (t <= 0) {
                    dispose();
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Ticks are produced on the IO scheduler and delivered on the main thread, and ticks the
        // main thread cannot take yet are dropped rather than queued.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(disposableSubscriber);
    }


    public MutableLiveData<HttpResult> getGetCodeSuccess() {
        return getCodeSuccess;
    }

    public void net_getCode(String phone, boolean isOldPhone) {
        // The server tells the numbers apart by type: 1 for the old phone and 2 for the new one.
        Observable<HttpResult<Object>> observable = Api.getInstance(MyApplication.getContext()).getService().changePhoneNewVerifyCode(phone, isOldPhone ? 1 : 2);
        Api.getInstance(MyApplication.getContext()).req(observable).subscribe(new FilterSubscriber<Object>(MyApplication.getContext()) {


            @Override
            public void onNext(Object signRes) {
                // The timestamp is saved only after a successful send, so a failed request starts
                // no cooldown.
                SPManger.instance().put(getSPKey(isOldPhone), System.currentTimeMillis());
                signTime(60);
                getCodeSuccess.postValue(HttpResult.createSuccess(true));
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Posts an error built from the code and error the subscriber holds after its own
                // error handling.
                getCodeSuccess.postValue(HttpResult.createError(code, error));
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposableSubscriber != null) disposableSubscriber.dispose();
    }

    public String getSPKey(boolean isOldPhone) {
        if (isOldPhone)
            return "CHANGE_PHONE_1_CODE_TIME";
        else return "CHANGE_PHONE_2_CODE_TIME";
    }

}
