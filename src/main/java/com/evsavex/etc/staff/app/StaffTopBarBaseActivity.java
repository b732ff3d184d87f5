/*
 * Wraps a subclass's own layout under a shared top bar. initView takes the top-bar binding,
 * inflates the layout from getContentView into its content container and then calls
 * initContentView. initData calls initContentData and then wires the back and right-hand buttons.
 * Nearly every helper reads the top-bar binding, so they work only after initView. Subclasses get
 * title, colour, visibility and right-button helpers, and a CompositeDisposable emptied in
 * onDestroy.
 */
package com.evsavex.etc.staff.app;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.router.RouterManager;
import com.base.library.utils.StatusBarUtils;
import com.base.library.utils.StringUtils;
import com.base.library.widget.ButtonBase;
import com.base.library.widget.ImageViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.databinding.ActivityStaffTopBarBaseBinding;

import io.reactivex.disposables.CompositeDisposable;

public abstract class StaffTopBarBaseActivity extends StaffBaseActivity {
    /**
     * Null until initView assigns it.
     */
    private ActivityStaffTopBarBaseBinding activityTopBarBaseBinding;
    private ViewDataBinding contentViewBinding;
    /**
     * What a page starts and must not outlive it (photo compress and upload chains, countdowns);
     * disposed in onDestroy.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();



    public abstract int getContentView();

    public abstract void initContentData(Bundle savedInstanceState);

    public abstract void initContentView(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A disposed CompositeDisposable also disposes anything added to it afterwards, so work
        // started after this point is cancelled at once.
        disposables.dispose();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initContentData(savedInstanceState);
        // initListener reads the top-bar binding, so it needs initView to have run already.
        initListener();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This binding comes from the layout named by getLayoutId.
        activityTopBarBaseBinding = getViewDataBinding();
        activityTopBarBaseBinding.topLine.setBackgroundResource(getTopLineColor());
        // Passing true attaches the inflated layout straight into viewContent. The returned
        // binding is what getContentViewBinding and getLoadSirView hand out.
        contentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getContentView(), activityTopBarBaseBinding.viewContent, true);
        if (isFitsSystemWindows()) {
            StatusBarUtils.changeHeight(getToolBar());
        }
        initContentView(savedInstanceState);
    }

    @Override
    public String getPageTitle() {
        // Reads the title text view rather than the window title, so it returns empty text until a
        // title is set.
        return activityTopBarBaseBinding.tvTitle.getText().toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_top_bar_base;
    }

    /**
     * Read once in initView; override it to change the top line's background resource.
     */
    public int getTopLineColor() {
        return R.color.light_gray;
    }

    public ActivityStaffTopBarBaseBinding getActivityTopBarBaseBinding() {
        return activityTopBarBaseBinding;
    }

    public ButtonBase getLeftView() {
        return activityTopBarBaseBinding.btnBack;
    }

    public ImageViewBase getRightImage() {
        return activityTopBarBaseBinding.btnRightImg;
    }

    public ViewGroup getToolBar() {
        return activityTopBarBaseBinding.toolbar;
    }

    /**
     * The cast is unchecked; the caller's type must match the layout given by getContentView.
     */
    public <T extends ViewDataBinding> T getContentViewBinding() {
        return (T) contentViewBinding;
    }

    /**
     * A null or empty title is ignored and the previous text stays; setEmpteTitle is the way to
     * blank it. The text is parsed as HTML before display.
     */
    public void setTitle(String title) {
        if (!StringUtils.isEmpty(title)) {
            activityTopBarBaseBinding.tvTitle.setText(Html.fromHtml(title));
        }
    }

    public void setEmpteTitle() {
            activityTopBarBaseBinding.tvTitle.setText("");
    }

    public void setTopBarTextColor(int color) {
        activityTopBarBaseBinding.tvTitle.setTextColor(color);
    }

    /**
     * Takes a color value for the top bar's background.
     */
    public void setTopBarBgColor(int color) {
        activityTopBarBaseBinding.toolbar.setBackgroundColor(color);
    }

    public void setTopBarBarVisible(boolean isVisible) {
        if (!isVisible) {
            activityTopBarBaseBinding.toolbar.setVisibility(View.GONE);
        } else {
            activityTopBarBaseBinding.toolbar.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        activityTopBarBaseBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeftMenuClick(view);
            }
        });
        // Both right-hand buttons call onRightMenuClick, which is empty by default; an override
        // can tell them apart by the view passed in.
        activityTopBarBaseBinding.btnRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightMenuClick(view);
            }
        });
        activityTopBarBaseBinding.btnRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightMenuClick(view);
            }
        });
    }

    public void onLeftMenuClick(View view) {
        RouterManager.goBack(this);
    }

    public void onRightMenuClick(View view) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        RouterManager.goBack(this);
    }

    /**
     * Takes a string resource id and, unlike the String overload, does no empty check and no HTML
     * parsing.
     */
    @Override
    public void setTitle(int res) {
        activityTopBarBaseBinding.tvTitle.setText(res);
    }

    protected void setTopLeftMenuVisible(boolean isVisible) {
        if (isVisible) {
            activityTopBarBaseBinding.btnBack.setVisibility(View.VISIBLE);
        } else {
            activityTopBarBaseBinding.btnBack.setVisibility(View.GONE);
        }
    }

    protected void setTopRightMenuVisible(boolean isVisible) {
        if (isVisible) {
            activityTopBarBaseBinding.btnRightText.setVisibility(View.VISIBLE);
            activityTopBarBaseBinding.btnRightImg.setVisibility(View.VISIBLE);
        } else {
            activityTopBarBaseBinding.btnRightText.setVisibility(View.GONE);
            activityTopBarBaseBinding.btnRightImg.setVisibility(View.GONE);
        }
    }

    protected void setTopLeftButton(int res) {
        Drawable drawable = getResources().getDrawable(res);
        // setCompoundDrawables draws nothing without bounds, so they are set from the drawable's
        // minimum size. The call also clears the top, right and bottom drawables.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        activityTopBarBaseBinding.btnBack.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * The text and image right buttons exclude each other: each setTopRightButton shows one and
     * hides the other.
     */
    protected void setTopRightButton(String str) {
        activityTopBarBaseBinding.btnRightText.setText(str);
        activityTopBarBaseBinding.btnRightText.setVisibility(View.VISIBLE);
        activityTopBarBaseBinding.btnRightImg.setVisibility(View.GONE);
    }

    protected void setTopRightButton(String str,int color) {
        activityTopBarBaseBinding.btnRightText.setText(str);
        // color is a colour resource id, resolved here through ContextCompat.
        activityTopBarBaseBinding.btnRightText.setTextColor(ContextCompat.getColor(this,color));
        activityTopBarBaseBinding.btnRightText.setVisibility(View.VISIBLE);
        activityTopBarBaseBinding.btnRightImg.setVisibility(View.GONE);
    }

    protected void setTopRightButton(int res) {
        activityTopBarBaseBinding.btnRightImg.setImageResource(res);
        activityTopBarBaseBinding.btnRightImg.setVisibility(View.VISIBLE);
        activityTopBarBaseBinding.btnRightText.setVisibility(View.GONE);
    }
    public void showRedTips(boolean isShow, int count) {
        if (isShow) {
            // Visibility follows isShow alone.
            activityTopBarBaseBinding.ivReadStatus.setVisibility(View.VISIBLE);
        } else {
            activityTopBarBaseBinding.ivReadStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public View getLoadSirView() {
        // Load-state pages attach to the content area's root, not to the whole screen with its top
        // bar.
        return contentViewBinding.getRoot();
    }
}
