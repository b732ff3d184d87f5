/*
 * Nests a RecyclerView inside a SmartRefreshLayout, which is this FrameLayout's only child, and
 * registers a LoadSir LoadService on the RecyclerView for the loading, empty and no-network views.
 * Rows live in one MultiTypeAdapter. Its item clicks, pull-to-refresh and load-more all funnel
 * into the single RecyclerViewEventListener. A typical cycle: onRefreshData or onLoadMoreData
 * starts a fetch, then the caller passes the page to addNormal, which stores it and ends the
 * animation, and finally calls showSuccess or another state method.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.R;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import java.util.List;

/**
 * List of {@link MultiTypeAdapter.IItem} rows in a pull-to-refresh / load-more layout, with the
 * LoadSir states (loading, no data, no network) over the list. Refresh and load-more are off
 * until enabled. A tap on a state view calls the {@link ReLoadListener}.
 */
public class RecyclerViewBase extends FrameLayout {

    /**
     * Holds recyclerView as its only child and owns both the header and the footer.
     */
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * Built once in the constructor; every show*View method switches states through it.
     */
    private LoadService loadService;
    /**
     * Remembered so that setItemDecoration can remove it before adding a replacement.
     */
    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * May be null; every callback checks it at event time, so it can be set after construction.
     */
    private RecyclerViewEventListener eventListener;
    private ReLoadListener reLoadListener;

    public RecyclerViewBase(Context context) {
        this(context, null);
    }

    public RecyclerViewBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SmartRefreshLayout(context);
        refreshLayout.setRefreshHeader(new RefreshLottieHeader(context));
        refreshLayout.setRefreshFooter(new LoadMoreFooter(context));
        // Both gestures start disabled, and only setEnableRefresh and setEnableLoadMore turn them
        // on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        recyclerView = new RecyclerView(context);
        // Vertical, non-reversed linear list by default; setLayoutManager can replace it.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        // The adapter's clicks are bridged here so that callers only implement
        // RecyclerViewEventListener.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (eventListener != null) {
                    eventListener.onItemClick(position);
                }
            }

            @Override
            public void onItemLongClick(int position) {
                if (eventListener != null) {
                    eventListener.onItemLongClick(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // With no listener the refresh is closed at once, so the header does not sit in
                // its refreshing state. Otherwise, ending it is left to the caller through
                // finish() or addNormal().
                if (eventListener != null) {
                    eventListener.onRefreshData();
                } else {
                    layout.finishRefresh();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Same split as refresh: with no listener load-more is finished straight away;
                // otherwise the caller must end it.
                if (eventListener != null) {
                    eventListener.onLoadMoreData();
                } else {
                    layout.finishLoadMore();
                }
            }
        });

        // The states cover the list inside the refresh layout, so an empty list can still be pulled.
        loadService = LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new NoNetWorkCallBack())
                .build()
                .register(recyclerView, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // Without a ReLoadListener a tap on a state view does nothing, and the
                        // state view stays shown.
                        if (reLoadListener != null) {
                            reLoadListener.reLoad();
                        }
                    }
                });
    }

    public void setEventListener(RecyclerViewEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setReLoadListener(ReLoadListener reLoadListener) {
        this.reLoadListener = reLoadListener;
    }

    public void setEnableRefresh(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    public void setEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    /** Puts this decoration on the list in place of the one set before. */
    public void setItemDecoration(RecyclerView.ItemDecoration decoration) {
        // Removing the old decoration first keeps repeated calls from stacking lines. Passing null
        // just removes the current one.
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = decoration;
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // The default vertical manager is replaced, and RecycleViewDivider's layout math assumes a
        // vertical list.
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Adds a page of rows: appended when isLoadMore, otherwise in place of all rows. Ends the
     * refresh / load-more animation.
     */
    public void addNormal(boolean isLoadMore, List<? extends MultiTypeAdapter.IItem> items) {
        // Same storage as addItems, but also calls finish(), so this is the method to use for the
        // result of a refresh or load-more.
        adapter.addItems(isLoadMore, items);
        finish();
    }

    /** Appended when append, otherwise in place of all rows. */
    public void addItems(boolean append, List<? extends MultiTypeAdapter.IItem> items) {
        // Unlike addNormal, this leaves any running refresh or load-more animation untouched.
        adapter.addItems(append, items);
    }

    public void addItem(MultiTypeAdapter.IItem item) {
        adapter.addItem(item);
    }

    public void addItem(int index, MultiTypeAdapter.IItem item) {
        adapter.addItem(index, item);
    }

    public void refreshItem(int index, MultiTypeAdapter.IItem item) {
        adapter.refreshItem(index, item);
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns whatever list the adapter hands out; this class keeps no rows of its own.
     */
    public List<MultiTypeAdapter.IItem> getItems() {
        return adapter.getItems();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Stops the refresh and load-more animations. */
    public void finish() {
        // Calls both methods, so a caller does not have to track which of the two gestures
        // started.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void finishLoadMoreWithNoMoreData() {
        // The layout passes this to the footer's setNoMoreData, which shows the no-more text from
        // then on.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void showSuccess() {
        // Shows the list itself again in place of any state view.
        loadService.showSuccess();
    }

    public void showNoDataView() {
        loadService.showCallback(EmptyCallback.class);
    }

    public void showLoadingView() {
        loadService.showCallback(LoadingCallback.class);
    }

    public void showNoNetWorkView() {
        loadService.showCallback(NoNetWorkCallBack.class);
    }

    public void setPaddingTop(int top) {
        // Padding goes on the inner list, not on this FrameLayout, so the state views and refresh
        // layout are not inset.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), top, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
    }

    public void setPaddingBottom(int bottom) {
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bottom);
    }

    /** Applies to the inner list, so rows scroll through its padding. */
    @Override
    public void setClipToPadding(boolean clipToPadding) {
        super.setClipToPadding(clipToPadding);
        // While the FrameLayout's super constructor runs, the field is still null, because
        // ViewGroup can call this method from its attributes before the field is assigned.
        if (recyclerView != null) {
            recyclerView.setClipToPadding(clipToPadding);
        }
    }

    public interface RecyclerViewEventListener {
        void onRefreshData();

        void onLoadMoreData();

        void onItemClick(int position);

        /**
         * Has an empty default, so implementers can ignore long clicks.
         */
        default void onItemLongClick(int position) {
        }
    }

    public interface ReLoadListener {
        void reLoad();
    }

    /** Load-more footer: one line of text telling the state. */
    static class LoadMoreFooter extends SimpleComponent implements RefreshFooter {

        private final TextView stateText;
        /**
         * Once true, state changes and finish leave the no-more text alone until
         * setNoMoreData(false) is called.
         */
        private boolean noMoreData;

        LoadMoreFooter(Context context) {
            super(context, null, 0);
            // Translate style moves the footer up together with the list content instead of
            // showing it behind it.
            mSpinnerStyle = SpinnerStyle.Translate;
            stateText = new TextView(context);
            stateText.setGravity(Gravity.CENTER);
            stateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            stateText.setTextColor(ContextCompat.getColor(context, R.color.text_color_hint));
            stateText.setText(R.string.base_widget_load_more_pull);
            // 14 dp converted to pixels and truncated, for example 42 px at density 3.0.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
            stateText.setPadding(0, padding, 0, padding);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(stateText, lp);
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            if (noMoreData) {
                return;
            }
            // Maps load-more states to texts. States not listed keep whatever text is already
            // shown.
            switch (newState) {
                case None:
                case PullUpToLoad:
                    stateText.setText(R.string.base_widget_load_more_pull);
                    break;
                case ReleaseToLoad:
                    stateText.setText(R.string.base_widget_load_more_release);
                    break;
                case LoadReleased:
                case Loading:
                    stateText.setText(R.string.base_widget_load_more_loading);
                    break;
                default:
                    break;
            }
        }

        @Override
        public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
            if (!noMoreData) {
                // On finish the text changes to the finish text only if the no-more text is not
                // showing.
                stateText.setText(R.string.base_widget_load_more_finish);
            }
            // The layout waits this many milliseconds before closing the footer, so the finish
            // text stays briefly visible.
            return 300;
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            this.noMoreData = noMoreData;
            // Switching the flag off restores the pull text at once. Returning true tells the
            // layout that this footer shows the no-more state itself.
            stateText.setText(noMoreData ? R.string.base_widget_load_more_no_more : R.string.base_widget_load_more_pull);
            return true;
        }
    }
}
