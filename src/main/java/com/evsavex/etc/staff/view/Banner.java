/*
 * Shows an auto-scrolling image carousel with a row of indicator dots. loadData copies the URL
 * list, and display builds one placeholder image per URL, sets a fresh adapter, draws the dots and
 * restarts the timer. A Handler runs mTask every DELAY_TIME ms to advance the page, wrapping at
 * the end. Touches pause the timer and cancel stops it. Page changes update currentItem and the
 * dots, and taps report the page index to the listener.
 */
package com.evsavex.etc.staff.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.library.manager.GlideApp;
import com.base.library.utils.DensityUtil;
import com.base.library.widget.ShapedImageView;
import com.evsavex.etc.staff.R;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private List<ShapedImageView> mViewpagerViews;
    private List<ImageView> mDotImageviews;
    private List<String> mUrls;

    private LinearLayout mDotlayout;
    private ViewPager mViewPager;
    /**
     * Index of the page on screen, shared by the timer task and onPageSelected.
     */
    private int currentItem;
    private int size;
    private int margin;
    private int dotSelected;
    private int dotNormal;
    private int width;
    private int height;

    private BannerClicklistener mBannerClicklistener;
    private MyPager mPagerAdapter;
    private Context context;
    /**
     * Interval in milliseconds between automatic page advances.
     */
    private final int DELAY_TIME = 3000;
    private int imgMode = 0;

    private Handler handler = new Handler();
    /**
     * The task reposts itself, forming a repeating timer. The modulo wraps the index: with 3 URLs,
     * item 2 goes to 0. An empty list returns without reposting, which ends the loop.
     */
    Runnable mTask = new Runnable() { //自动切换图片任务
        @Override
        public void run() {
            if (mUrls.isEmpty()) {
                return;
            }
            currentItem = (currentItem + 1) % mUrls.size();
            mViewPager.setCurrentItem(currentItem);
            handler.postDelayed(mTask, DELAY_TIME);
        }
    };

    /**
     * Attributes are read from the Banner styleable by index. Width and height default to 0,
     * meaning the layout's own pager size is kept.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        mUrls = new ArrayList<>();
        mViewpagerViews = new ArrayList<>();
        mDotImageviews = new ArrayList<>();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        size = a.getDimensionPixelSize(6, 10);
        margin = a.getDimensionPixelSize(5, 10);
        width = a.getDimensionPixelSize(4, 0);
        height = a.getDimensionPixelSize(2, 0);
        dotNormal = a.getResourceId(0, R.drawable.dot_normal);
        dotSelected = a.getResourceId(1, R.drawable.dot_select);
        imgMode = a.getInt(3, 0);
        a.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.banner_layout, this, true);
        mViewPager = view.findViewById(R.id.viewpager);
        mDotlayout = view.findViewById(R.id.layout_dot);
        // The pager's params are overridden only when both sizes are positive. The cast assumes
        // its parent in banner_layout is a LinearLayout.
        if (width > 0 && height > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            mViewPager.setLayoutParams(layoutParams);
        }
        // Keeps currentItem and the dots in step with swipes as well as timer moves.
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * stopAuto runs before setAuto, so repeated calls leave a single pending post of mTask rather
     * than stacking several.
     */
    public void display() {
        drawViewpager();
        drawDots();
        stopAuto();
        setAuto();
    }

    private void setAuto() {
        handler.postDelayed(mTask, DELAY_TIME);
    }

    /**
     * Replaces the list's contents but keeps the same list object. It returns this so the call can
     * chain into display; nothing is drawn until display runs.
     */
    public Banner loadData(List<String> urls) {
        mUrls.clear();
        mUrls.addAll(urls);
        return this;
    }

    private void drawDots() {
        mDotImageviews.clear();
        mDotlayout.removeAllViews();
        // A single image gets no dots, and onPageSelected makes the same check, so it never
        // indexes the empty dot list.
        if (mUrls.size() == 1){
            return;
        }

        for (int i = 0; i < mUrls.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = layoutParams.rightMargin = margin;
            imageView.setLayoutParams(layoutParams);
            mDotImageviews.add(imageView);
            // The first dot starts selected, matching page 0.
            if (i == 0)
                imageView.setImageResource(dotSelected);
            else
                imageView.setImageResource(dotNormal);

            mDotlayout.addView(imageView);
        }
    }

    /**
     * Creates one placeholder view per URL; the real image is loaded later in instantiateItem.
     */
    private void drawViewpager() {
        for (int i = 0; i < mUrls.size(); i++) {
            ShapedImageView view = new ShapedImageView(context);
            // A positive imgMode applies that shape with a 5dp value converted to pixels.
            if (imgMode > 0) {
                view.setShape(imgMode, DensityUtil.dp2px(getContext(), 5));
            }
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setImageResource(R.mipmap.icon_ad_placeholder);
            mViewpagerViews.add(view);
        }

        if (mViewpagerViews != null) {
            mPagerAdapter = new MyPager();
            mViewPager.setAdapter(mPagerAdapter);
        }
    }


    @Override
    public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
    }



    @Override
    public void onPageSelected(final int position) {
        // Recording the swiped-to page lets the timer continue from it. With 5 URLs and a swipe to
        // 4, the next tick goes to (4+1)%5 = 0.
        currentItem = position;
        if (mUrls.size() == 1){
            return;
        }

        // Dot indexes line up with pages because both lists are built from mUrls.
        for (int i = 0; i < mUrls.size(); i++) {
            if (i == position)
                mDotImageviews.get(i).setImageResource(dotSelected);
            else
                mDotImageviews.get(i).setImageResource(dotNormal);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The timer pauses while a finger is down or moving and resumes on up or cancel. The event is
     * still passed to super, so the pager keeps handling swipes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                stopAuto();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAuto();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void stopAuto() {
        handler.removeCallbacks(mTask);
    }

    public Banner(Context context) {
        super(context);
        init(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public void setBannerClicklistener(BannerClicklistener bannerClicklistener) {
        mBannerClicklistener = bannerClicklistener;
    }

    /**
     * Stops automatic paging; a later display or touch-up starts it again.
     */
    public void cancel() {
        handler.removeCallbacks(mTask);
    }

    /**
     * Serves the prebuilt views from mViewpagerViews by position instead of creating new ones.
     */
    class MyPager extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Resets the view to the placeholder, attaches it, binds a click listener that captures
         * this position, and starts a Glide load of the URL. The returned view is the page key
         * that isViewFromObject compares by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
            ShapedImageView imageView = mViewpagerViews.get(position);
            imageView.setImageResource(R.mipmap.icon_ad_placeholder);
            container.addView(imageView, layoutParams);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBannerClicklistener != null)
                        mBannerClicklistener.onClickListener(position);
                }
            });
            GlideApp.with(Banner.this.context).load(mUrls.get(position))
                    .placeholder(R.mipmap.icon_ad_placeholder)
                    .error(R.mipmap.icon_ad_placeholder)
                    .into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Receives the zero-based page index of the tapped image.
     */
    public interface BannerClicklistener {
        void onClickListener(int position);
    }
}
