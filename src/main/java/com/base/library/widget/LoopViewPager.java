/*
 * Shows a finite page list as a very long ViewPager whose positions map back to real indexes by
 * modulo, so swiping seems endless both ways. The inner adapter reports real*1000 positions and
 * the pager starts in the middle, at real*500, a multiple of real that shows page 0. Listener
 * wrappers and instantiateItem reduce positions with % getRealCount(). Auto paging is a
 * self-reposting Runnable on the view's handler, removed on detach and posted again on attach
 * while autoChange is set.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager that goes round: after the last page comes the first again. Pages come from a
 * {@link LoopPageAdapter} by their real index; listeners get real indexes too. Auto paging moves
 * to the next page every {@link #AUTO_CHANGE_INTERVAL} ms while there is more than one page.
 */
public class LoopViewPager extends ViewPager {

    public static final long AUTO_CHANGE_INTERVAL = 3000;
    /** Rounds of pages on each side of the start page. */
    private static final int ROUNDS = 500;

    private LoopPageAdapter loopPageAdapter;
    private final InnerAdapter innerAdapter = new InnerAdapter();
    private boolean autoChange;

    private final Runnable autoChangeTask = new Runnable() {
        @Override
        public void run() {
            // With one page or none there is nowhere to move, yet the task still reposts, so
            // paging resumes once more pages exist.
            if (getRealCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            // Reposting itself keeps the cycle going until removeCallbacks takes it off the queue.
            postDelayed(this, AUTO_CHANGE_INTERVAL);
        }
    };

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoopPageAdapter(LoopPageAdapter loopPageAdapter) {
        this.loopPageAdapter = loopPageAdapter;
        // loopPageAdapter is assigned first, because setAdapter makes the pager ask the inner
        // adapter for its count right away.
        setAdapter(innerAdapter);
        toFirstPage();
    }

    /** Rebuilds the pages from the adapter and shows the first one. */
    public void notifyDataSetChanged() {
        innerAdapter.notifyDataSetChanged();
        // Since getItemPosition returns POSITION_NONE, every page is rebuilt; the position then
        // resets to page 0.
        toFirstPage();
    }

    private void toFirstPage() {
        int real = getRealCount();
        // E.g. 3 pages: start at 1500 of 3000 positions, 1500 % 3 = 0, with 1500 swipes left each
        // way. With one page the count is 1 and the pager stays at 0.
        setCurrentItem(real > 1 ? real * ROUNDS : 0, false);
    }

    private int getRealCount() {
        return loopPageAdapter == null ? 0 : loopPageAdapter.getCount();
    }

    public void addOnPageChangeListener(final OnLoopPageChangeListener listener) {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = getRealCount();
                // With no pages the position is reported as 0, avoiding a division by zero.
                listener.onPageScrolled(real == 0 ? 0 : position % real, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int real = getRealCount();
                // No selection callback while there are no pages.
                if (real > 0) {
                    listener.onPageSelected(position % real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    public void startAutoChangePage() {
        autoChange = true;
        // Removing first keeps repeated starts from queuing two tasks and doubling the speed.
        removeCallbacks(autoChangeTask);
        postDelayed(autoChangeTask, AUTO_CHANGE_INTERVAL);
    }

    public void stopAutoChangePage() {
        autoChange = false;
        removeCallbacks(autoChangeTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A pager that returns to the window resumes paging if it was on, with a fresh full
        // interval.
        if (autoChange) {
            removeCallbacks(autoChangeTask);
            postDelayed(autoChangeTask, AUTO_CHANGE_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task on detach stops it from running while the view is off the window.
        removeCallbacks(autoChangeTask);
        super.onDetachedFromWindow();
    }

    private class InnerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int real = getRealCount();
            // Only more than one page is multiplied; a single page does not loop onto itself, and
            // 0 leaves the pager empty.
            return real > 1 ? real * ROUNDS * 2 : real;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Positions are large; modulo gives the real index, e.g. 1501 % 3 = 1.
            View view = loopPageAdapter.getView(position % getRealCount());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // The removed view is handed back to the LoopPageAdapter after it leaves the
            // container.
            loopPageAdapter.destroyItem((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marks every page as changed, so notifyDataSetChanged destroys and recreates them
            // all.
            return POSITION_NONE;
        }
    }

    /**
     * Supplies pages by real index; destroyItem receives each view the pager removes.
     */
    public interface LoopPageAdapter {
        int getCount();

        View getView(int position);

        void destroyItem(View view);
    }

    /**
     * Same callbacks as OnPageChangeListener, with positions reduced to real indexes.
     */
    public interface OnLoopPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int realPosition);

        void onPageScrollStateChanged(int state);
    }
}
