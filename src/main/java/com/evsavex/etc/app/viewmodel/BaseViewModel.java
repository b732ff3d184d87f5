package com.evsavex.etc.app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.base.library.http.HttpResult;
import com.evsavex.etc.staff.app.MyApplication;
import com.evsavex.etc.staff.http.Api;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the view models: the requests they start end with them (onCleared disposes them).
 */
public class BaseViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Sends a request whose answer nobody reads (e.g. marking a message read); a failure is
     * dropped.
     */
    protected <T> void req(Observable<HttpResult<T>> observable) {
        addDisposable(Api.getInstance(MyApplication.getContext()).req(observable)
                .subscribe(data -> {
                }, e -> {
                }));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
