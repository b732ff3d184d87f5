package com.base.library.manager;

import android.app.Activity;
import android.content.Context;

import com.base.library.dialog.CommonTipsDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * RxPermissions that can first tell the user why permissions are asked for.
 */
public class PermissionManager extends RxPermissions {

    private boolean openExplain;

    public PermissionManager(Activity activity) {
        super(activity);
    }

    /**
     * Whether explainRequest shows its explanation before asking.
     */
    public void setOpenExplain(boolean openExplain) {
        this.openExplain = openExplain;
    }

    /**
     * Like request, but when the explanation is on and a permission is still missing, the
     * explanation is shown first: "确定" goes on to ask, "取消" emits false.
     */
    public Observable<Boolean> explainRequest(final Context context, final String explain, final String... permissions) {
        if (!openExplain || allGranted(permissions)) {
            return request(permissions);
        }
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                CommonTipsDialog dialog = new CommonTipsDialog(context, "权限说明", explain, null, "取消", "确定");
                dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                    @Override
                    public void onLeftClick() {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }

                    @Override
                    public void onRightClick() {
                        request(permissions).subscribe(granted -> {
                            emitter.onNext(granted);
                            emitter.onComplete();
                        }, emitter::onError);
                    }
                });
                dialog.show();
            }
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }
}
