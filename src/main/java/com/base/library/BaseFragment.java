/*
 * Hosts page fragments with data binding and LoadSir state views. onAttach stores the host
 * activity and onCreate opens a Realm handle that onDestroy closes. onCreateView binds the layout,
 * calls initView, wraps the root in LoadSir, calls initData and returns the LoadSir wrapper.
 * Loading dialogs go to the host when it is a BaseActivity, so both share one dialog. ViewModels
 * can be scoped to this fragment or to its host.
 */
package com.base.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.manager.RealmManager;
import com.base.library.manager.ToastManager;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import io.realm.Realm;

/**
 * Base of every page fragment. onCreateView inflates getLayoutId() through data binding, runs
 * initView, puts LoadSir states over the page and runs initData.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host activity.
     */
    protected Activity mContext;
    /**
     * Opened in onCreate and closed in onDestroy, so it outlives view recreation between those
     * calls.
     */
    protected RealmManager realm;

    private ViewDataBinding viewDataBinding;
    private LoadService loadService;
    private Dialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Can be null until the fragment is attached again after it detaches.
        mContext = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = new RealmManager(Realm.getDefaultInstance());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When no binding comes back, the layout is inflated plainly and getViewDataBinding
        // returns null.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View root = viewDataBinding != null ? viewDataBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        initView(savedInstanceState);
        // Unlike in the activity, LoadSir is always registered here, so loadService is non-null
        // once the view exists.
        loadService = LoadSir.getDefault().register(root, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reloadData(v);
            }
        });
        initData(inflater, container, savedInstanceState);
        // LoadSir wraps root, and the wrapper is what goes into the container, so state views can
        // replace the page.
        return loadService.getLoadLayout();
    }

    @Override
    public void onDestroy() {
        // Closes the fragment's own dialog and also the host's loading dialog, then releases
        // Realm.
        hideLoadingDialog();
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * The binding of getLayoutId(); T must be that layout's binding class.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getViewDataBinding() {
        return (T) viewDataBinding;
    }

    /**
     * A tap on a LoadSir state view. Shows the content again; subclasses then request anew.
     */
    public void reloadData(View v) {
        showSuccess();
    }

    public void showMessage(String msg) {
        ToastManager.showMessage(getContext(), msg);
    }

    /**
     * The host screen's loading dialog when the host is a BaseActivity, else one of its own.
     */
    public void showLoadingDialog() {
        // A BaseActivity host shows its shared dialog, so the fragment and the activity never
        // stack two.
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog();
            return;
        }
        // A fragment-owned dialog is made only for other hosts, and only while the host exists and
        // is not finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(activity, R.style.BaseLoadingDialog);
            loadingDialog.setContentView(R.layout.base_dialog_loading);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Hides both the host's dialog and this fragment's own dialog, since either may be
        // showing.
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoadingDialog();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideDialog() {
        // The host's hideDialog runs first; this fragment's loading dialog is then closed too.
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideDialog();
        }
        hideLoadingDialog();
    }

    public void showNoDataView() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    public void showLoadingView() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    public void showSuccess() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    public <T extends ViewModel> T getViewModel(Class<T> cls) {
        // Scoped to this fragment; the model lives as long as the fragment's ViewModelStore.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(cls);
    }

    public <T extends ViewModel> T getActivityViewModel(Class<T> cls) {
        // Scoped to the host activity, so the same instance is shared with the host and with other
        // fragments of it.
        return new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(cls);
    }
}
