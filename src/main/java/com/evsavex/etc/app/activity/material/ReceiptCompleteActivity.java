/*
 * A static confirmation page: it gives the base activity only its layout and title, and
 * initContentData loads and requests nothing.
 */
package com.evsavex.etc.app.activity.material;

import android.os.Bundle;

import com.base.library.TopBarBaseActivity;
import com.evsavex.etc.app.R;

/**
 * Tells the user that the receipt is confirmed.
 */
public class ReceiptCompleteActivity extends TopBarBaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_receipt_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("确认收货");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
    }
}
