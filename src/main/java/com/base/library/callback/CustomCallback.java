package com.base.library.callback;

import com.base.library.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state: free use; a tap reloads.
 */
public class CustomCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_callback_custom;
    }
}
