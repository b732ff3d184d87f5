/*
 * Pages through messages in two phases. It loads latest messages (history flag "0") and then
 * history messages ("1") in the same list, with a top-message header at position 0. isHistory,
 * pageMessage and historyPage are shared by queryMessageList and its callbacks. A refresh resets
 * them when its response arrives, and load-more advances the counter of the current phase, which
 * onError rolls back. Once a latest page returns fewer than 20 rows, the code switches to history
 * and chains a request that shows those rows in front of the first history page.
 * addMessageHeaderItem places the header from either response.
 */
package com.evsavex.etc.app.activity.message;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.staff.app.MyApplication;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.binding.BindingAdapterUtils;
import com.evsavex.etc.app.databinding.ActivityMessageListBinding;
import com.evsavex.etc.app.databinding.ItemActivityMessageHeaderBinding;
import com.evsavex.etc.app.databinding.ItemActivityMessageListBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.app.responses.PageRes;
import com.evsavex.etc.app.view.MessageViewPage;
import com.evsavex.etc.app.viewmodel.message.MessagePageVM;
import com.evsavex.etc.app.viewmodel.message.MessageViewModel;
import com.evsavex.etc.common.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends StaffTopBarBaseActivity {
    ActivityMessageListBinding viewBind;
    /**
     * True once the latest messages have run out; load-more then pages history messages.
     */
    private boolean isHistory;
    /**
     * Last history page requested; 0 means none yet, so the first history request pre-increments
     * it to 1.
     */
    private int historyPage;
    /**
     * Last latest-message page requested; a refresh response sets it back to 1.
     */
    private int pageMessage;
    private MessageHeaderItem messageHeaderItem;
    private List<MessageBean> listTopMessage;
    private MessagePageVM messageVM;

    public MessageListActivity() {
        isHistory = false;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        viewBind = (ActivityMessageListBinding) getContentViewBinding();
        setTopBarBgColor(getResources().getColor(R.color.transparent));
        setTitle("消息中心");
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        getActivityTopBarBaseBinding().rootView.setBackgroundResource(R.drawable.bg_message_list);
        // Every row gets 10dp at the bottom, left and right, and the first adapter position also
        // gets 10dp on top, so the gap above the list matches the gaps between rows.
        viewBind.rvMessage.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dip2px(mContext,10);
                outRect.left = DensityUtil.dip2px(mContext,10);
                outRect.right = DensityUtil.dip2px(mContext,10);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = outRect.bottom;
                }
            }
        });
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        messageVM = getViewModel(MessagePageVM.class);
        viewBind.rvMessage.setEnableRefresh(true);
        viewBind.rvMessage.setEnableLoadMore(true);
        viewBind.rvMessage.setReLoadListener(new RecyclerViewBase.ReLoadListener() {
            @Override
            public void reLoad() {
                queryMessageList(true);
            }
        });
        viewBind.rvMessage.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                queryMessageList(false);
            }

            @Override
            public void onRefreshData() {
                // Pull-to-refresh reloads both the messages and the header's top messages.
                queryMessageList(true);
                queryTopMessageList();
            }

            @Override
            public void onItemClick(int position) {

            }
        });
        // Null list until queryTopMessageList succeeds; addMessageHeaderItem does not insert the
        // header while the top list is empty.
        messageHeaderItem = new MessageHeaderItem(null);
        queryMessageList(true);
        queryTopMessageList();
    }

    @Override
    public void reloadData(View reloadView) {
        super.reloadData(reloadView);
    }

    private void queryMessageList(boolean isRefresh) {
        queryMessageList(isRefresh, null);
    }

    /**
     *
     * @param isRefresh 是否为下拉刷新（从最新消息第一页开始）
     * @param listFront 最新的数据往前补
     */
    private void queryMessageList(boolean isRefresh,List<MessageBean> listFront) {
        // The loading view covers the screen only when the adapter holds nothing.
        if (viewBind.rvMessage.getAdapter().getItemCount() == 0) {
            viewBind.rvMessage.showLoadingView();
        }
        // A refresh always asks for latest page 1, whatever phase the list was in.
        int pageNo = 1;
        boolean isHistoryLocal = false;
        // Load-more pre-increments the counter of the current phase; after a refresh sets
        // pageMessage to 1, the first load-more asks for latest page 2.
        if (!isRefresh) {//加载更多，按当前阶段翻页
            isHistoryLocal = isHistory;
            if (isHistoryLocal) {//历史消息，
                pageNo = ++historyPage;
            } else {//最新消息，
                pageNo = ++pageMessage;
            }
        }
        // Captured so onError rolls back the counter that was actually incremented, even if
        // isHistory has changed by then.
        final boolean isHistoryReq = isHistoryLocal;
        Api.getInstance(MyApplication.getContext()).req(Api.getInstance(MyApplication.getContext()).getService().queryMessageList(pageNo, 20, null, isHistoryLocal ? "1" : "0"))
                .subscribe(new FilterSubscriber<PageRes<MessageBean>>(this) {
                    @Override
                    public void onNext(PageRes<MessageBean> messagePageRes) {
                        // The counters reset when the refresh response arrives, not when it is
                        // sent, so a failed refresh keeps the old paging state.
                        if (isRefresh) {
                            resetToLatestMessages();
                        }
                        //最新消息不足一页，需要接着加载历史消息
                        if (!isHistory && (messagePageRes == null ||
                                StringUtils.isListEmpty(messagePageRes.rows)
                                || messagePageRes.rows.size() < 20) ) {
                            // With isHistory now true, the chained non-refresh call increments
                            // historyPage and passes this short page as listFront. Example: a
                            // refresh returns 12 latest rows, so history page 1 is requested, and
                            // the 12 rows are shown only when that response arrives, in front of
                            // the history rows.
                            isHistory = true;
                            if (messagePageRes != null && messagePageRes.rows != null) {
                                queryMessageList(false, messagePageRes.rows);
                            } else {
                                queryMessageList(false, null);
                            }
                        } else {
                            List<MessageBean> rows = messagePageRes == null || messagePageRes.rows == null ? new ArrayList<>() : messagePageRes.rows;
                            if (!StringUtils.isListEmpty(listFront) && rows != null) {
                                rows.addAll(0, listFront);
                            } else if (!StringUtils.isListEmpty(listFront)) {
                                rows = listFront;
                            }
                            // End of data is signalled only in the history phase, when a load-more
                            // yields no rows even after any front rows are added.
                            if (isHistory && !isRefresh && StringUtils.isListEmpty(rows)) {//如果已经开始加载历史消息
                                viewBind.rvMessage.finishLoadMoreWithNoMoreData();
                            }
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            for (MessageBean messageBean : rows) {
                                list.add(new MessageItem(messageBean));
                            }

                            // The combined page number decides between replacing and appending.
                            // Example: latest page 1 is short, so historyPage becomes 1 and the
                            // result is 1 + 1 - 1 = 1, which replaces. If latest page 2 is short
                            // instead, the result is 1 + 2 - 1 = 2, which appends.
                            int pageMsg = pageMessage;
                            if (isHistory) {
                                pageMsg = historyPage + pageMessage - 1;
                            }
                            if (pageMsg == 1) {
                                viewBind.rvMessage.addItems(false, list);
                                // The new list holds only message rows, so the header is placed at
                                // position 0 again.
                                addMessageHeaderItem();
                            } else {
                                viewBind.rvMessage.addItems(true, list);
                            }

                            // The count includes the header row when it is present.
                            int itemCount = viewBind.rvMessage.getAdapter().getItemCount();
                            if (itemCount == 0) {
                                viewBind.rvMessage.showNoDataView();
                            } else {
                                viewBind.rvMessage.showSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Refresh requests never touch the counters, so only load-more failures
                        // step back. If history page 3 fails, historyPage returns to 2 and the
                        // next load-more asks for page 3 again.
                        if (!isRefresh) {
                            if (isHistoryReq) {
                                historyPage--;
                            } else {
                                pageMessage--;
                            }
                        }
                        if (viewBind.rvMessage.getAdapter().getItemCount() == 0) {
                            viewBind.rvMessage.showNoNetWorkView();
                        }
                    }
                })
        ;
    }

    /**
     * 查询顶部消息列表
     */
    private void queryTopMessageList() {
        Api.getInstance(MyApplication.getContext()).req(Api.getInstance(MyApplication.getContext()).getService().queryTopMessageList())
                .subscribe(new FilterSubscriber<List<MessageBean>>(this) {
                    @Override
                    public void onNext(List<MessageBean> result) {
                        // listTopMessage is kept non-null for addMessageHeaderItem, while the
                        // header receives the raw result; a null result hides its pager in
                        // onBinding.
                        listTopMessage = result;
                        if (listTopMessage == null) {
                            listTopMessage = new ArrayList<>();
                        }
                        messageHeaderItem.setTopMessageList(result);
                        // If no messages have loaded yet, this returns early, and the page-1
                        // message response adds the header later.
                        addMessageHeaderItem();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        ;
    }

    /**
     * Does nothing while the list is empty. It refreshes a header already at position 0, even when
     * its list is now empty, and inserts a new header only when there are top messages, so a blank
     * header row is never added.
     */
    private void addMessageHeaderItem() {
        if (StringUtils.isListEmpty(viewBind.rvMessage.getItems())) {
            return;
        }
        if (viewBind.rvMessage.getItems().get(0) instanceof MessageHeaderItem) {
            viewBind.rvMessage.refreshItem(0, messageHeaderItem);
        } else {
            if (!StringUtils.isListEmpty(listTopMessage)) {
                viewBind.rvMessage.addItem(0, messageHeaderItem);
            }
        }
    }

    /**
     * 重置到最新消息，重置到第一页
     */
    private void resetToLatestMessages() {
        // historyPage goes to 0 so that the first history request pre-increments it to page 1.
        isHistory = false;
        pageMessage = 1;
        historyPage = 0;
    }

    /**
     * Header row holding the top-message pager; a null or empty list hides the pager.
     */
    private class MessageHeaderItem extends BaseItem {
        List<MessageBean> list;

        public MessageHeaderItem(List<MessageBean> list) {
            this.list = list;
        }

        public void setTopMessageList(List<MessageBean> list) {
            this.list = list;
        }

        @Override
        public int getLayout() {
            return R.layout.item_activity_message_header;
        }

        @Override
        public void onBinding(int position, int dataPosition, ViewDataBinding viewBind) {
            super.onBinding(position, dataPosition, viewBind);
            ItemActivityMessageHeaderBinding binding = (ItemActivityMessageHeaderBinding) viewBind;
            if (StringUtils.isListEmpty(list)) {
                binding.vpMessage.setVisibility(View.GONE);
            } else {
                binding.vpMessage.setOnClickMessageListener(new MessageViewPage.OnClickMessageListener() {
                    @Override
                    public void onClickMessage(MessageBean messageBean) {
                        // The tap is reported before navigating; skipType 1 opens
                        // MessageContentActivity with the full HTML, and any other value goes to
                        // MessageViewModel.uriHandle.
                        messageVM.queryMessageDetailsList(messageBean.messageId, messageBean.history);
                        if (messageBean.skipType == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("content", messageBean.getCompleteContent());
                            RouterManager.next(MessageListActivity.this.mContext, MessageContentActivity.class, bundle);
                        } else {
                            MessageViewModel.uriHandle(MessageListActivity.this.mContext, messageBean.content);
                        }
                    }
                });
                binding.vpMessage.setVisibility(View.VISIBLE);
                binding.vpMessage.setList(list);
            }
        }
    }

    /**
     * One message row, showing the bound message and its icon with the default message head image
     * as the fallback.
     */
    private class MessageItem extends BaseItem {
        private MessageBean messageBean;

        public MessageItem(MessageBean messageBean) {
            this.messageBean = messageBean;
        }

        @Override
        public int getLayout() {
            return R.layout.item_activity_message_list;
        }

        @Override
        public void onBinding(int position, int dataPosition, ViewDataBinding viewBind) {
            super.onBinding(position, dataPosition, viewBind);
            ItemActivityMessageListBinding itemBind = (ItemActivityMessageListBinding) viewBind;
            itemBind.setMessage(messageBean);
            BindingAdapterUtils.loadImageCrop(itemBind.ivHead, messageBean.icoUrl, R.mipmap.default_message_head);
            viewBind.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap is reported first, then the row is marked read locally and redrawn
                    // at its data position, so it already looks read when the user returns.
                    messageVM.queryMessageDetailsList(messageBean.messageId, messageBean.history);
                    messageBean.read = true;
                    MessageListActivity.this.viewBind.rvMessage.refreshItem(dataPosition, MessageItem.this);
                    // skipType 1 opens the HTML content page; any other value passes the content
                    // string to MessageViewModel.uriHandle.
                    if (messageBean.skipType == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("content", messageBean.getCompleteContent());
                        RouterManager.next(MessageListActivity.this.mContext, MessageContentActivity.class, bundle);
                    } else {
                        MessageViewModel.uriHandle(MessageListActivity.this.mContext, messageBean.content);
                    }
                }
            });
        }
    }
}
