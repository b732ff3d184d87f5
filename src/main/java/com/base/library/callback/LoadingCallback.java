package com.base.library.callback;

import android.content.Context;
import android.view.View;

import com.base.library.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state: loading. A tap does not reload while loading.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_callback_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
