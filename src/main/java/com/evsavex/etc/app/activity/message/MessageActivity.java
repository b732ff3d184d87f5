/*
 * Shows a message centre: a header row with a pager of top messages, then one row for each message
 * type. reloadData runs from initContentData, onRestart, pull-to-refresh and the reload listener,
 * and it sends two independent requests. The type-list response rebuilds the whole list with the
 * shared header item at position 0. The top-message response only refreshes position 0, and only
 * once types are loaded. Tapping a type opens MessageListActivity, while tapping a top message
 * reports it through MessagePageVM and then opens a page chosen by its skipType.
 */
package com.evsavex.etc.app.activity.message;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.DivisionItemDecoration;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.staff.app.MyApplication;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.MessageTypeBean;
import com.evsavex.etc.staff.binding.BindingAdapterUtils;
import com.evsavex.etc.app.databinding.ActivityMessageBinding;
import com.evsavex.etc.app.databinding.ItemActivityMessageBinding;
import com.evsavex.etc.app.databinding.ItemActivityMessageHeaderBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.app.responses.PageRes;
import com.evsavex.etc.app.view.MessageViewPage;
import com.evsavex.etc.app.viewmodel.message.MessagePageVM;
import com.evsavex.etc.app.viewmodel.message.MessageViewModel;
import com.evsavex.etc.common.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends StaffTopBarBaseActivity {
    private ActivityMessageBinding viewBind;
    /**
     * Last loaded type rows; while it is empty, the screen-wide loading and no-network views are
     * used instead of keeping old rows on screen.
     */
    private List<MessageTypeBean> listMessageType;
    /**
     * Last top messages, kept so that a type-list response arriving after them can still fill the
     * header.
     */
    private List<MessageBean> listTopMessage;
    /**
     * Single header instance, reused at position 0 across every reload so either response can
     * update it.
     */
    private MessageHeaderItem messageHeaderItem;
    /**
     * Set in initContentData, before the first load, so header clicks can report the tapped
     * message.
     */
    private MessagePageVM messageVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_message;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        viewBind = (ActivityMessageBinding) getContentViewBinding();
        setTopBarBgColor(getResources().getColor(R.color.bgContentColor));
        setTitle("消息中心");
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        viewBind.rvMessage.setEnableRefresh(true);
        viewBind.rvMessage.setReLoadListener(new RecyclerViewBase.ReLoadListener() {
            @Override
            public void reLoad() {
                reloadData(viewBind.rvMessage);
            }
        });
        viewBind.rvMessage.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {

            }

            @Override
            public void onRefreshData() {
                reloadData(viewBind.rvMessage);
            }

            @Override
            public void onItemClick(int position) {

            }
        });
        // Starts with a null list, so onBinding hides the pager until top messages arrive.
        messageHeaderItem = new MessageHeaderItem(null);
        DivisionItemDecoration divisionItemDecoration = new DivisionItemDecoration(getResources().getColor(R.color.light_gray)
                , DensityUtil.dip2px(mContext, 0.5f), DensityUtil.dip2px(mContext, 70), (int) getResources().getDimension(com.base.library.R.dimen.default_margin));
        // Answers true only for position 0 (the header) and position 1 (the first type row); every
        // later row answers false.
        divisionItemDecoration.setOnDivisionIgnoreListener(pos -> {
            if (pos == 0 || pos == 1) {
                return true;
            }
            return false;
        });
        viewBind.rvMessage.getRecyclerView().addItemDecoration(divisionItemDecoration);
        viewBind.rvMessage.getRecyclerView().setBackgroundColor(0xFFFFFFFF);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Assigned before reloadData so the view model exists by the time any row can be tapped.
        messageVM = getViewModel(MessagePageVM.class);
        reloadData(viewBind.rvMessage);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen from a pushed page fetches both lists again.
        reloadData(viewBind.rvMessage);
    }

    @Override
    public void reloadData(View reloadView) {
        super.reloadData(reloadView);
        // Both requests run at once and may finish in either order; the shared fields let each
        // response use whatever the other already stored.
        queryMessageTypeList();
        queryTopMessageList();
    }

    /**
     * 查询消息类型列表
     */
    private void queryMessageTypeList() {
        // The full loading view appears only on the first load, so a refresh leaves the current
        // rows on screen.
        if (StringUtils.isListEmpty(listMessageType)) {
            viewBind.rvMessage.showLoadingView();
        }
        // Only page 1 with 20 types is requested; onLoadMoreData is empty, so no later page is
        // fetched.
        Api.getInstance(MyApplication.getContext()).req(Api.getInstance(MyApplication.getContext()).getService().queryMessageTypeList(1, 20))
                .subscribe(new FilterSubscriber<PageRes<MessageTypeBean>>(this) {
                    @Override
                    public void onNext(PageRes<MessageTypeBean> result) {
                        listMessageType = result.rows;
                        if (StringUtils.isListEmpty(listMessageType)) {
                            showNoDataView();
                        } else {
                            showSuccess();
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            // If the top-message request has not finished yet, the header keeps
                            // its earlier list, and queryTopMessageList fills it when it arrives.
                            if (!StringUtils.isListEmpty(listTopMessage)) {
                                messageHeaderItem.setTopMessageList(listTopMessage);
                            }
                            // The header is always the first item, which is why the divider
                            // listener and queryTopMessageList both refer to position 0.
                            list.add(messageHeaderItem);
                            for (MessageTypeBean messageTypeBean : listMessageType) {
                                list.add(new MessageTypeItem(messageTypeBean));
                            }
                            viewBind.rvMessage.addItems(false, list);
                            if (StringUtils.isListEmpty(listMessageType)) {
                                viewBind.rvMessage.showNoDataView();
                            } else {
                                viewBind.rvMessage.showSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed refresh keeps existing rows; the no-network view appears only
                        // when nothing has loaded yet.
                        if (StringUtils.isListEmpty(listMessageType)) {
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
                        listTopMessage = result;
                        // A null response becomes an empty list, so the header later hides its
                        // pager instead of reading null.
                        if (listTopMessage == null) {
                            listTopMessage = new ArrayList<>();
                        }
                        // The header is put into the adapter only by the type-list response, so
                        // before types load there is no item 0 to refresh.
                        if (!StringUtils.isListEmpty(listMessageType)){
                            messageHeaderItem.setTopMessageList(listTopMessage);
                            viewBind.rvMessage.refreshItem(0,messageHeaderItem);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        ;
    }

    /**
     * One row per message type; tapping it opens MessageListActivity with the type's id and name
     * under the keys "typeId" and "name".
     */
    private class MessageTypeItem extends BaseItem {
        private MessageTypeBean messageTypeBean;

        public MessageTypeItem(MessageTypeBean messageTypeBean) {
            this.messageTypeBean = messageTypeBean;
        }

        @Override
        public int getLayout() {
            return R.layout.item_activity_message;
        }

        @Override
        public void onBinding(int position, int dataPosition, ViewDataBinding viewBind) {
            super.onBinding(position, dataPosition, viewBind);
            ItemActivityMessageBinding itemBind = (ItemActivityMessageBinding) viewBind;
            itemBind.setMessageType(messageTypeBean);
            // Loads the type's icon cropped, with the default message head image as the fallback.
            BindingAdapterUtils.loadImageCrop(itemBind.ivHead, messageTypeBean.icoUrl, R.mipmap.default_message_head);
            viewBind.getRoot().setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("typeId", messageTypeBean.messageTypeId);
                bundle.putString("name", messageTypeBean.name);
                RouterManager.next(MessageActivity.this.mContext, MessageListActivity.class, bundle);
            });
        }
    }
    /**
     * Header row holding the top-message pager; its list may be null until the top-message request
     * succeeds.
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
        public void onBinding(int position, int dataPosition, ViewDataBinding itemBind) {
            super.onBinding(position, dataPosition, itemBind);
            ItemActivityMessageHeaderBinding binding = (ItemActivityMessageHeaderBinding) itemBind;
            // A null or empty list hides the pager, but the "all messages" text below is shown in
            // both cases.
            if (StringUtils.isListEmpty(list)) {
                binding.vpMessage.setVisibility(View.GONE);
            } else {
                binding.vpMessage.setOnClickMessageListener(new MessageViewPage.OnClickMessageListener() {
                    @Override
                    public void onClickMessage(MessageBean messageBean) {
                        // The tap is reported before navigating. skipType 1 opens
                        // MessageContentActivity with the full HTML content, and any other value
                        // hands the content string to MessageViewModel.uriHandle.
                        messageVM.queryMessageDetailsList(messageBean.messageId, messageBean.history);
                        if (messageBean.skipType == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("content", messageBean.getCompleteContent());
                            RouterManager.next(MessageActivity.this.mContext, MessageContentActivity.class, bundle);
                        } else {
                            MessageViewModel.uriHandle(MessageActivity.this.mContext, messageBean.content);
                        }
                    }
                });
                binding.vpMessage.setVisibility(View.VISIBLE);
                binding.vpMessage.setList(list);
            }
            binding.tvAllMessageText.setVisibility(View.VISIBLE);
        }
    }
}
