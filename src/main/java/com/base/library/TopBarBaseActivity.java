package com.base.library;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.router.RouterManager;
import com.base.library.utils.StatusBarUtils;

/**
 * A screen under a top bar (back button, title, right button). The page's own layout
 * (getContentView()) is inflated through data binding into the area below the bar, which is also
 * where the LoadSir states show.
 */
public abstract class TopBarBaseActivity extends BaseActivity {

    private View toolbar;
    private TextView tvTitle;
    private ViewDataBinding contentViewBinding;
    private View contentView;

    public abstract int getContentView();

    public abstract void initContentView(Bundle savedInstanceState);

    public abstract void initContentData(Bundle savedInstanceState);

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_bar_base;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.base_top_bar);
        tvTitle = findViewById(R.id.base_top_bar_title);
        ViewGroup content = findViewById(R.id.base_top_bar_content);
        contentViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentView(), content, true);
        contentView = contentViewBinding != null ? contentViewBinding.getRoot() : content.getChildAt(0);
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(getContentView(), content, false);
            content.addView(contentView);
        }
        if (isFitsSystemWindows()) {
            StatusBarUtils.changeHeight(toolbar);
        }
        initContentView(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initContentData(savedInstanceState);
        findViewById(R.id.base_top_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.goBack(TopBarBaseActivity.this);
            }
        });
    }

    /**
     * Unchecked cast; T must be the binding class of getContentView().
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getContentViewBinding() {
        return (T) contentViewBinding;
    }

    /**
     * Null or empty titles keep the current text.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    @Override
    public View getLoadSirView() {
        return contentView;
    }
}
