/*
 * Supplies LoadSir's no-data state view by returning its layout resource from onCreateView.
 */
package com.base.library.callback;

import com.base.library.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state: no data.
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_callback_empty;
    }
}
