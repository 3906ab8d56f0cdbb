/*
 * Lists the customer's sent orders in a paged, pull-to-refresh list, filtered by an input string
 * set through setParams. The fragment is the presenter's view. Every full reload resets mPage to 0
 * and clears mIsLoadMore before calling createOrderList. showOrderList and showOrderListError read
 * mIsLoadMore to decide whether to append, replace or roll the page back. Reloads happen on
 * becoming visible, on loading-page creation, after pay or confirm results, and on IM notify
 * messages whose type differs from "1".
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract3.OrderListContract;
import com.quatatec.plus.statistic.presenter4.OrderPresenter2;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.payorder.adapter.OrderListAdapter;
import com.cybetra.yami.ui.payorder.bean.OrderBean;

import io.rong.imlib.model.Message;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我发出的订单
 */
public class SendOrderFragment extends BaseLazyFragment<OrderPresenter2> implements
        OrderListContract.OrderListView {
    public static final String TYPE_MINE = "mine";
    public static final String TYPE_MSG = "msg";

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    OrderListAdapter mAdapter;
    private boolean loaded;
    /**
     * True while the pending request is for a further page. showOrderList appends when it is set
     * and replaces otherwise.
     */
    boolean mIsLoadMore;
    /**
     * Page index sent with each createOrderList call; every full reload sets it back to 0.
     */
    int mPage;
    /**
     * Filter text sent with every request. While it is empty, onVisible2 and IM notifications skip
     * reloading. It is saved and restored under the "inputCon" key.
     */
    String mInputContent;
    /**
     * Handed to OrderListAdapter when initListeners builds it, so setParams must run before that
     * for the type to take effect.
     */
    String mType;
    OrderBean mOrderBean;

    /**
     * Supplies the layout resource id the base fragment inflates.
     */
    @Override
    public int isUserVisible() {
        return com.cybetra.yami.R.layout.fragment_send_order;
    }

    @Override
    public void initPresenter() {
        presenter2.attachView(this);

    }

    /**
     * Creates the adapter and wires the refresh, load-more, item-click and operate listeners.
     * mAdapter stays null until this runs, and onVisible2 and the show methods dereference it.
     */
    @Override
    public void initListeners() {
        mAdapter = new OrderListAdapter(getChildFragmentManager(), getActivity(), mType);
        mRecyclerView.setLayoutManager(new FixLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new SendOrderRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new SendOrderLoadMoreListener(this));
        mAdapter.setmOnItemClickListener(new SendOrderItemClickListener(this));
        mAdapter.setOperateListener(new OrderItemListener(this));
    }

    /**
     * Each time the fragment becomes visible, the loading page appears if the list is empty. When
     * filter text exists, page 0 is requested as a fresh list.
     */
    @Override
    protected void onVisible2() {
        super.onVisible2();
        if (mAdapter.getItemCount() == 0) {
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
        }
        if (!TextUtils.isEmpty(mInputContent)) {
            mPage = 0;
            mIsLoadMore = false;
            presenter2.createOrderList(AuthSession.getCustomerId(), mInputContent
                    , mPage);
        }
    }

    /**
     * An error steps back a failed load-more page, ends the refresh and load-more indicators and,
     * when the list is empty, shows the message on the loading page.
     */
    @Override
    public void showOrderListError(String message) {
        if (mIsLoadMore) {
            // If a load-more request fails, mPage steps back by one so it again names the last
            // page that loaded, for example from 3 to 2.
            mPage--;
        }
        mIsLoadMore = false;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (mAdapter.getItemCount() == 0) {
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
            setLoadingPageMessage(message, "", com.cybetra.yami.R.drawable.icon_network_none, false);
        }
    }

    @Override
    public void showOrderList(List<OrderBean> orders) {
        // A null list is ignored entirely, leaving any refresh or load-more indicator untouched.
        if (orders == null) return;
        if (orders.size() > 0) {

            isParentHidden();
            if (mIsLoadMore) {
                mRefreshLayout.finishLoadMore();
                mAdapter.addData(orders);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.setData(orders);
                mAdapter.notifyDataSetChanged();
            }

        } else if (mIsLoadMore) {
            mRefreshLayout.finishLoadMore();
        } else {
            // An empty fresh result clears the adapter and replaces the list with the no-data
            // placeholder.
            mAdapter.setData(orders);
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
            setLoadingPageMessage(getString(com.cybetra.yami.R.string.msg_holder_order_no_data), getString(com.cybetra.yami.R.string.msg_holder_order_no_data_content), com.cybetra.yami.R.drawable.ic_empty_no_data_new, false);
        }
    }

    @Override
    public void showPayResult(String message) {
        // Any pay result, whatever its message, reloads the list from page 0.
        mPage = 0;
        mIsLoadMore = false;
        presenter2.createOrderList(AuthSession.getCustomerId(), mInputContent
                , mPage);
    }

    @Override
    public void showConfirmResult(String message) {
        // Any confirm result reloads the list from page 0 so the changed order shows its new
        // state.
        mPage = 0;
        mIsLoadMore = false;
        presenter2.createOrderList(AuthSession.getCustomerId(), mInputContent
                , mPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy means receiveContentMessage receives
        // events for the fragment's whole lifetime, not only while visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Call before initListeners so mType reaches the adapter; mInputContent is read again on each
     * later reload.
     */
    public void setParams(String inputContent, String type) {
        mInputContent = inputContent;
        mType = type;
    }

    /**
     * Handles IM messages posted under the "im_receive_message" tag. Only notify-type messages
     * whose notify type is not "1" trigger a page-0 reload, and only when filter text is set.
     */
    @Subscriber(tag = "im_receive_message")
    public void receiveContentMessage(Message message) {
        ConversationMessage conversationMessage = new ConversationMessage(message);
        MessageEntity messageEntity = conversationMessage.getEntity();
        if (messageEntity.getType() == MessageType.TYPE_NOTIFY.getValue()) {
            // A notify-type entity is assumed to carry MsgNotifyEntity content; any other content
            // would throw ClassCastException here.
            MsgNotifyEntity msgNotifyEntity = (MsgNotifyEntity) messageEntity.getMsgContent();
            if (!TextUtils.equals(msgNotifyEntity.type, "1")) {
                if (!TextUtils.isEmpty(mInputContent)) {
                    mPage = 0;
                    mIsLoadMore = false;
                    presenter2.createOrderList(AuthSession.getCustomerId(), mInputContent
                            , mPage);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("inputCon", mInputContent);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to an empty string, which then suppresses the reload in onVisible2 until
            // setParams supplies text.
            mInputContent = savedInstanceState.getString("inputCon", "");
        }
    }

    @Override
    public void showLoading() {
        isParentHidden();
    }

    /**
     * Once the base fragment creates the loading page, the first page is requested. Unlike
     * onVisible2, this runs even when mInputContent is empty.
     */
    @Override
    protected void onLoadingPageCreated(Context context) {
        super.onLoadingPageCreated(context);
        mPage = 0;
        mIsLoadMore = false;
        presenter2.createOrderList(AuthSession.getCustomerId(), mInputContent
                , mPage);
    }

    /**
     * After the base handling, shows the loading page. Without a connection it uses the no-network
     * hint texts; otherwise it shows code as the message with no sub-text, and the message
     * argument is not used.
     */
    @Override
    public void shareRoom(String code, String message) {
        super.shareRoom(code, message);
        showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
        if (!NetworkUtils2.isNetworkConnected(context)) {
            setLoadingPageMessage(getString(com.cybetra.yami.R.string.hint_not_network), getString(com.cybetra.yami.R.string.hint_plz_check_network),
                    com.cybetra.yami.R.drawable.icon_network_none, true);
        } else {
            setLoadingPageMessage(code, "", com.cybetra.yami.R.drawable.icon_network_none, false);
        }
    }

}
