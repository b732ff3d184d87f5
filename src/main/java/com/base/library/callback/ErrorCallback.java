package com.base.library.callback;

import com.base.library.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state: loading failed; a tap reloads.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_callback_error;
    }
}
