package com.base.library.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.base.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab bar at the bottom of the main screen. Each tab has a title, an icon (a state list: the
 * selected tab shows its selected state) and a fragment shown in the container. Fragments are
 * added once and then hidden/shown, so they keep their state and get onHiddenChanged.
 * With a listener set, a tab tap only notifies it (the listener calls {@link #showSubPage(int)});
 * without one a tap shows the tab's page.
 */
public class BottomBar extends LinearLayout {

    private static final String TAG_PREFIX = "bottom_bar_";

    private FragmentManager fragmentManager;
    private int containerViewId;
    private final List<String> titles = new ArrayList<>();
    private final List<Drawable> icons = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<View> tabs = new ArrayList<>();
    private IBottomBarOnClick onBottomBarOnClick;
    private int currentPosition = -1;

    public BottomBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public BottomBar init(FragmentManager fm, int containerViewId) {
        this.fragmentManager = fm;
        this.containerViewId = containerViewId;
        return this;
    }

    /** Adds a tab; the last argument is false at every call and changes nothing. */
    public BottomBar addItem(String title, Drawable icon, Fragment fragment, boolean flag) {
        titles.add(title);
        icons.add(icon);
        fragments.add(fragment);
        return this;
    }

    /** Builds the tab views and shows the page at defaultIndex. */
    public BottomBar create(int defaultIndex) {
        removeAllViews();
        tabs.clear();
        ColorStateList textColors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{ContextCompat.getColor(getContext(), R.color.mainColor),
                        ContextCompat.getColor(getContext(), R.color.text_color_hint)});
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            View tab = inflater.inflate(R.layout.base_widget_bottom_bar_item, this, false);
            ImageView icon = tab.findViewById(R.id.base_widget_bottom_bar_icon);
            TextView title = tab.findViewById(R.id.base_widget_bottom_bar_title);
            icon.setImageDrawable(icons.get(i));
            title.setText(titles.get(i));
            title.setTextColor(textColors);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBottomBarOnClick != null) {
                        onBottomBarOnClick.onClickBar(v, position);
                    } else {
                        showSubPage(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        showSubPage(defaultIndex);
        return this;
    }

    public void setOnBottomBarOnClick(IBottomBarOnClick onBottomBarOnClick) {
        this.onBottomBarOnClick = onBottomBarOnClick;
    }

    /** Shows the page of this tab in the container and hides the others (every page is added at the first call). */
    public void showSubPage(int position) {
        if (position < 0 || position >= fragments.size()) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        if (position == currentPosition || fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // After the activity is recreated the manager already holds the page restored under its tag.
            Fragment restored = fragmentManager.findFragmentByTag(TAG_PREFIX + i);
            if (restored != null && restored != fragment) {
                fragment = restored;
                fragments.set(i, restored);
            }
            if (!fragment.isAdded()) {
                transaction.add(containerViewId, fragment, TAG_PREFIX + i);
            }
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        currentPosition = position;
    }

    public interface IBottomBarOnClick {
        void onClickBar(View view, int position);
    }
}
