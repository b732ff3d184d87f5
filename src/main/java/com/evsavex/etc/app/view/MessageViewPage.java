/*
 * Shows a list of MessageBean items as an auto-advancing looping pager inside a card, with a row
 * of page dots laid over its bottom edge. The pager and the dot row are built once in every
 * constructor, and setList swaps the data, refreshes the pager and redraws the dots. Each page is
 * an inflated item whose text ends in a fixed blue suffix, and a tap on a page hands its bean to
 * the registered OnClickMessageListener. The page-change callback and drawDots share the selected
 * page index, and drawDots rebuilds the dots from it.
 */
package com.evsavex.etc.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.base.library.utils.DensityUtil;
import com.base.library.widget.LoopViewPager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.ItemActivityMessageSubHeaderBinding;
import com.evsavex.etc.common.bean.MessageBean;

import java.util.List;

public class MessageViewPage extends CardView {
    LoopViewPager vpMessage;
    LinearLayout dotlayout;
    private String event;
    List<MessageBean> list;
    /**
     * Index of the current page. The page-change listener sets it, and drawDots reads it to decide
     * which dot is drawn wide.
     */
    private int nowSelect;
    private int dotSelected = R.drawable.dot_message_select;
    private int dotNormal = R.drawable.dot_message_no_select;
    private OnClickMessageListener onClickMessageListener;

    public MessageViewPage(Context context) {
        super(context);
        init();
    }

    public MessageViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageViewPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The pager is added before the dot row, so the dot row, as the later child of this
     * FrameLayout-based card, is drawn on top of the pages.
     */
    public void init() {
        initMessage();
        initDotView();
    }

    public void initDotView() {
        dotlayout = new LinearLayout(getContext());
        // A wrap-content row pinned to the bottom centre, 10dp above the card's lower edge.
        FrameLayout.LayoutParams dotLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        dotLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        dotLayoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 10));
        dotlayout.setLayoutParams(dotLayoutParams);
        addView(dotlayout);
    }

    public void startAutoChangePage() {
        vpMessage.startAutoChangePage();
    }

    public void stopAutoChangePage() {
        vpMessage.stopAutoChangePage();
    }


    /**
     * Builds the full-size pager. Auto paging starts here before any data exists, and getCount
     * reports zero until setList supplies a list.
     */
    public void initMessage() {
        vpMessage = new LoopViewPager(getContext());
        FrameLayout.LayoutParams messageLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        vpMessage.setLayoutParams(messageLayoutParams);
        startAutoChangePage();
        vpMessage.setLoopPageAdapter(new LoopViewPager.LoopPageAdapter() {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public View getView(int position) {
                MessageBean messageBean = list.get(position);
                return createMessageView(messageBean);
            }

            // Pages are built fresh by getView, so nothing is released here.
            @Override
            public void destroyItem(View view) {

            }

        });

        vpMessage.addOnPageChangeListener(new LoopViewPager.OnLoopPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Dots are redrawn on every page change so the wide dot follows the visible page.
                nowSelect = position;
                drawDots();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        addView(vpMessage);
    }

    private View createMessageView(MessageBean messageBean) {
        // Inflated without a parent, and the pager takes the returned root as the page view.
        ItemActivityMessageSubHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_activity_message_sub_header, null, false);
        // The suffix is appended to the title and also passed to setEndText.
        // MiddleEllipsisTextView then keeps exactly those trailing characters visible and tints
        // them blue when it shortens the text to two lines.
        binding.tvMessage.setText(messageBean.title + "查看详情>>");
        binding.tvMessage.setEndText("查看详情>>");
        binding.tvMessage.setEndTextColor(getResources().getColor(R.color.blue));
        binding.tvMessage.setMaxLines(2);
        // The listener is read at tap time, so a listener set after the pages were built still
        // receives clicks.
        binding.getRoot().setOnClickListener(v -> {
            if (onClickMessageListener != null) onClickMessageListener.onClickMessage(messageBean);
        });

        return binding.getRoot();
    }

    /**
     * nowSelect is not reset here, so the highlighted dot stays at the previous page index until
     * the next page change.
     */
    public void setList(List<MessageBean> list) {
        this.list = list;
        vpMessage.notifyDataSetChanged();
        drawDots();
    }

    private void drawDots() {
        // With no list or a single item there is nothing to page between, so the dot row is
        // hidden.
        if (list == null || list.size() <= 1) {
            dotlayout.setVisibility(GONE);
            return;
        }
        dotlayout.setVisibility(VISIBLE);
        // Dots are rebuilt from scratch on each call, so the row always holds one dot per item.
        dotlayout.removeAllViews();
        int dotsize = DensityUtil.dip2px(getContext(), 4);
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams dot_layoutparams = new LinearLayout.LayoutParams(dotsize, dotsize);
            // Every dot except the first gets a left gap equal to one dot size.
            if (i != 0) {
                dot_layoutparams.leftMargin = dotsize;
            }
            imageView.setLayoutParams(dot_layoutparams);
            if (i == nowSelect) {
                imageView.setImageResource(dotSelected);
                // The width is changed on the params object already attached to the view, so it
                // still takes effect. For three items with page 1 selected, the widths are 4, 10
                // and 4 dp and the gaps are 0, 4 and 4 dp.
                dot_layoutparams.width = DensityUtil.dip2px(getContext(), 10);
            } else {
                imageView.setImageResource(dotNormal);
                dot_layoutparams.width = dotsize;
            }
            dotlayout.addView(imageView);
        }
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setOnClickMessageListener(OnClickMessageListener listener) {
        this.onClickMessageListener = listener;
    }

    public interface OnClickMessageListener {
        void onClickMessage(MessageBean messageBean);
    }
}
