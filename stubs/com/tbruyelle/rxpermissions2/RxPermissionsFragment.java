// Stand-in for RxPermissions 0.9's headless fragment (com.tbruyelle.rxpermissions2:rxpermissions, not served by any registry).
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Sends permission requests to the system on behalf of {@link RxPermissions} and runs each request's callback
 * when the answer comes back.
 */
public class RxPermissionsFragment extends Fragment {

    private final SparseArray<Runnable> pending = new SparseArray<>();
    private int nextRequestCode = 42;

    public RxPermissionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    void requestPermissions(String[] permissions, Runnable onResult) {
        int requestCode = nextRequestCode++;
        pending.put(requestCode, onResult);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Runnable onResult = pending.get(requestCode);
        if (onResult != null) {
            pending.remove(requestCode);
            onResult.run();
        }
    }
}
