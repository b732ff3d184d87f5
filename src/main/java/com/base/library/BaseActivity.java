/*
 * Hosts screens and gives them shared services. A router registration, a permission helper, a
 * Realm handle, a lazily made dialog queue and a reusable loading dialog are all released in
 * onDestroy. Photo picking runs from openPhotoAlbum or openPhotoCamera through onActivityResult
 * into handlePhotoResult. handlePhotoResult copies the picture into cache/photos and reports the
 * file through the takeSuccess or takeFail hooks. The camera's output URI is saved in the instance
 * state, so a result that arrives after recreation can still be read and then deleted.
 */
package com.base.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.DialogQueueManager;
import com.base.library.manager.PermissionManager;
import com.base.library.manager.RealmManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.StatusBarUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * Base of every screen. onCreate sets the layout of getLayoutId() through data binding, then runs
 * initView, puts LoadSir states over getLoadSirView() and runs initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * onActivityResult only handles these two codes, so a subclass's own request codes must not
     * reuse them.
     */
    private static final int REQUEST_CODE_ALBUM = 0x7F01;
    private static final int REQUEST_CODE_CAMERA = 0x7F02;
    /**
     * This key keeps cameraUri in the saved state while the camera app is in front, in case this
     * activity is recreated meanwhile.
     */
    private static final String STATE_CAMERA_URI = "base_camera_uri";

    protected Activity mContext;
    /**
     * Wraps Realm.getDefaultInstance() opened in onCreate; onDestroy closes it, so it must not be
     * used after that.
     */
    protected RealmManager realm;
    protected PermissionManager rxPermission;

    private ViewDataBinding viewDataBinding;
    private LoadService loadService;
    private Dialog loadingDialog;
    /**
     * Created only by getDialogManage and cleared in onDestroy only if it was created.
     */
    private DialogQueueManager dialogManage;
    /**
     * Where the camera writes the photo (null when it hands back only a thumbnail).
     */
    private Uri cameraUri;

    /**
     * Passed to DataBindingUtil.setContentView in onCreate.
     */
    public abstract int getLayoutId();

    /**
     * Runs after the content is bound and before LoadSir is registered, so views found here can be
     * returned by getLoadSirView.
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Last step of onCreate; loadService already exists by then, so the show…View calls take
     * effect here.
     */
    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera URI before any result is delivered, because onActivityResult
        // needs it.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
        }
        mContext = this;
        // Registered here and again on every resume; removed in onDestroy.
        RouterManager.addActivity(this);
        rxPermission = new PermissionManager(this);
        realm = new RealmManager(Realm.getDefaultInstance());
        // The transparent status bar is set before the content view is bound.
        if (isFitsSystemWindows()) {
            StatusBarUtils.setTransparent(this);
        }
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView(savedInstanceState);
        // Read only after initView, so a subclass can return a view it created there; with null,
        // no LoadService exists.
        View loadSirView = getLoadSirView();
        if (loadSirView != null) {
            loadService = LoadSir.getDefault().register(loadSirView, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    reloadData(v);
                }
            });
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RouterManager.addActivity(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog before the window goes away, then releases the dialog queue,
        // Realm and the router entry.
        hideDialog();
        if (dialogManage != null) {
            dialogManage.clear();
        }
        if (realm != null) {
            realm.close();
        }
        RouterManager.removeActivity(this);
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
     * The view the LoadSir states (loading, no data, no network) cover; none by default.
     */
    public View getLoadSirView() {
        // With the default null, showLoadingView, showNoDataView, showNoNetWorkView and
        // showSuccess do nothing.
        return null;
    }

    /**
     * A tap on a LoadSir state view. Shows the content again; subclasses then request anew.
     */
    public void reloadData(View v) {
        showSuccess();
    }

    /**
     * Whether the screen draws under a transparent status bar.
     */
    protected boolean isFitsSystemWindows() {
        // When true, onCreate makes the status bar transparent.
        return true;
    }

    public void showMessage(String msg) {
        ToastManager.showMessage(this, msg);
    }

    public void showMessage(int resId) {
        ToastManager.showMessage(this, getString(resId));
    }

    /**
     * Tells of a failure in a dialog the user closes; screens override it to offer more.
     */
    public void showErrorDialog(String msg) {
        // No listener is passed for the button.
        DialogBaseManager.showTitleYesDialog(this, "提示", msg, "确定", null);
    }

    public void showLoadingDialog() {
        // Showing a dialog on a finishing activity can fail, so the call is ignored then.
        if (isFinishing()) {
            return;
        }
        // Built once and reused. It ignores back presses and outside taps, so only
        // hideLoadingDialog closes it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.BaseLoadingDialog);
            loadingDialog.setContentView(R.layout.base_dialog_loading);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated calls do not show a second copy.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showDefaultProgress() {
        // Same as showLoadingDialog.
        showLoadingDialog();
    }

    /**
     * Closes every dialog this class shows.
     */
    public void hideDialog() {
        hideLoadingDialog();
    }

    public void showLoadingView() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    public void showNoDataView() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    public void showNoNetWorkView() {
        if (loadService != null) {
            loadService.showCallback(NoNetWorkCallBack.class);
        }
    }

    public void showSuccess() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    public String getIntentString(String key) {
        return getIntent().getStringExtra(key);
    }

    /**
     * 0 when the extra is absent (callers open a new-issue activation without "obuhandle", read as ordinal 0).
     */
    public int getIntentInt(String key) {
        return getIntent().getIntExtra(key, 0);
    }

    public boolean getIntentBoolean(String key) {
        return getIntent().getBooleanExtra(key, false);
    }

    public Parcelable getIntentParcelable(String key) {
        return getIntent().getParcelableExtra(key);
    }

    public void goBack() {
        RouterManager.goBack(this);
    }

    /**
     * Dialogs of this screen shown one at a time by priority.
     */
    public DialogQueueManager getDialogManage() {
        // Created on first use, so screens that never queue dialogs allocate none.
        if (dialogManage == null) {
            dialogManage = new DialogQueueManager();
        }
        return dialogManage;
    }

    public <T extends ViewModel> T getViewModel(Class<T> cls) {
        // A new provider is built on each call, but the activity's ViewModelStore keeps one
        // instance per class, so repeated calls return the same model.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(cls);
    }

    /**
     * Lets the user pick one picture; the result arrives in takeSuccess or takeFail.
     */
    public void openPhotoAlbum() {
        // Picks from external images. If no app handles the intent, takeFail is called at once.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            startActivityForResult(intent, REQUEST_CODE_ALBUM);
        } catch (android.content.ActivityNotFoundException e) {
            takeFail("无法打开相册");
        }
    }

    /**
     * Lets the user take one photo; the result arrives in takeSuccess or takeFail.
     */
    public void openPhotoCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Clears any earlier URI so a stale location is never read for this photo.
        cameraUri = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Inserts an empty MediaStore row for the camera to write into. If insertion fails or
            // returns null, the camera is asked for a thumbnail only.
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            cameraUri = null;
        }
        if (cameraUri != null) {
            // Without EXTRA_OUTPUT, the camera returns a small Bitmap in the "data" extra, which
            // handlePhotoResult reads.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }
        try {
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (android.content.ActivityNotFoundException e) {
            takeFail("无法打开相机");
        }
    }

    /**
     * Empty by default; a subclass overrides it to receive a one-item list holding the cached
     * file's path.
     */
    public void takeSuccess(List<ImageItem> images) {
    }

    /**
     * Empty by default; receives a short message for cancel, missing data or read failure.
     */
    public void takeFail(String message) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes go only to super.
        if (requestCode != REQUEST_CODE_ALBUM && requestCode != REQUEST_CODE_CAMERA) {
            return;
        }
        try {
            handlePhotoResult(requestCode, resultCode, data);
        } finally {
            // The finally block runs even after cancel or an exception, so the row made by
            // openPhotoCamera is always removed and cameraUri reset.
            if (requestCode == REQUEST_CODE_CAMERA && cameraUri != null) {
                // The photo is copied into the app's cache, so the gallery entry is not kept.
                try {
                    getContentResolver().delete(cameraUri, null, null);
                } catch (RuntimeException ignored) {
                }
                cameraUri = null;
            }
        }
    }

    private void handlePhotoResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, including a cancel, ends in takeFail.
        if (resultCode != RESULT_OK) {
            takeFail("已取消");
            return;
        }
        try {
            File file;
            // An album result must carry a content URI; that URI is copied into the cache.
            if (requestCode == REQUEST_CODE_ALBUM) {
                if (data == null || data.getData() == null) {
                    takeFail("未选择图片");
                    return;
                }
                file = copyToFile(data.getData());
            } else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                // A thumbnail Bitmap in the "data" extra is used before cameraUri; cameraUri is
                // copied only when no Bitmap came back.
                file = saveBitmap((Bitmap) data.getExtras().get("data"));
            } else if (cameraUri != null) {
                file = copyToFile(cameraUri);
            } else {
                takeFail("拍照失败");
                return;
            }
            // The path points into cache/photos, not at the original picture.
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            List<ImageItem> images = new ArrayList<>();
            images.add(item);
            takeSuccess(images);
        } catch (IOException e) {
            // Only IOException becomes takeFail; other exceptions propagate, and the finally in
            // onActivityResult still runs.
            takeFail("读取图片失败");
        }
    }

    private File newImageFile() throws IOException {
        // Files go under cache/photos, and the folder is made on demand; if it cannot be made,
        // IOException is thrown.
        File dir = new File(getCacheDir(), "photos");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    private File copyToFile(Uri uri) throws IOException {
        File file = newImageFile();
        // A null stream from the resolver is turned into IOException, so handlePhotoResult reports
        // it through takeFail.
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot read " + uri);
        }
        // Both streams close even if copying fails midway; data moves in 8 KB chunks.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private File saveBitmap(Bitmap bitmap) throws IOException {
        File file = newImageFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // Saved as JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
