// Stand-in for LoadSir's com.kingja.loadsir.callback.SuccessCallback (com.kingja.loadsir:loadsir, not served by any registry).
package com.kingja.loadsir.callback;

/**
 * The "content" state: the registered view itself (used by its class only).
 */
public class SuccessCallback extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }
}
