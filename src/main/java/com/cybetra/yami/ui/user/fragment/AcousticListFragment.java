/*
 * Shows one of two lists of voice notes, sent or received, chosen by the type passed to
 * newInstance, and loads them page by page through AcousticListPresenter. initViews reads the type
 * and wires the matching adapter. initData calls refresh, which asks the presenter for page 1.
 * showList takes each loaded page and either replaces or appends rows, then sets the footer and
 * the no-more-data state. Clicking an unreplied received note opens a reply dialog that stores the
 * note in selectedItem and the text in replyContent, and sendVoiceReply later builds a call invite
 * from both.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.core.im.ChatNavigator;
import com.cybetra.yami.core.im.CallInviteSender;
import com.cybetra.yami.core.mvp.contract.RefreshListener;
import com.cybetra.yami.core.mvp.presenter.AcousticListPresenter;
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager;
import com.cybetra.yami.ui.home.dialog.AcousticSuccessDialogFragment;
import com.cybetra.yami.ui.user.adapter.AcousticListAdapter;
import com.cybetra.yami.ui.user.adapter.AcousticListReceiveAdapter;
import com.cybetra.yami.ui.user.adapter.AcousticListSendAdapter;
import com.cybetra.yami.ui.user.bean.AcousticListItemBean;
import com.cybetra.yami.ui.user.bean.NoteTakeBean;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AcousticListFragment extends BasePagerFragment<AcousticListPresenter> implements RefreshListener.AcousticView {
    public static final String EXTRA_TYPE = "extra_type";
    public static final int TYPE_SEND = 1;
    public static final int TYPE_RECEIVE = 2;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Stays -1 when no arguments were set; every branch tests only for TYPE_SEND, so -1 or any
     * other value is handled as the received list.
     */
    int listType = -1;
    private AcousticListSendAdapter sendAdapter;
    AcousticListReceiveAdapter receiveAdapter;
    AcousticListAdapter adapter;
    /**
     * Page to request; refresh resets it to 1, and showList treats page 1 as a fresh list to
     * replace and any other page as one to append.
     */
    int page = 1;
    /**
     * Received note whose reply dialog was opened last; sendVoiceReply reads it together with
     * replyContent.
     */
    AcousticListItemBean selectedItem;
    String replyContent;
    int clickedPosition;

    public static AcousticListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        AcousticListFragment fragment = new AcousticListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        presenter.setView(this);
        Bundle arguments = getArguments();
        if (null != arguments) {
            listType = arguments.getInt(EXTRA_TYPE);
        }
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new AcousticRefreshListener(this));
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);


        // Only one adapter is created here, so the other adapter field stays null for this
        // fragment and is only used on its own branch.
        if (listType == TYPE_SEND) {
            sendAdapter = new AcousticListSendAdapter(com.cybetra.yami.R.layout.item_acoustic_send);
            mRecyclerView.setAdapter(sendAdapter);
            sendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                AcousticListItemBean item = (AcousticListItemBean) adapter.getItem(position);
                if (item != null) {
                    EventTracker.track("transmit_reply_click", "传递的聊天点击", sourcePage, "my_news_page");
                    // A sent note opens a chat with whoever last replied to it, not with the
                    // note's author.
                    ChatNavigator.openChat(getActivity(), item.getLastReplyNickName(), item.getLastReplyCustomerId(), item.getLastReplyHeadUrl());
                }

            });

        } else {
            receiveAdapter = new AcousticListReceiveAdapter(com.cybetra.yami.R.layout.item_acoustic_receive);
            mRecyclerView.setAdapter(receiveAdapter);
            receiveAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                AcousticListItemBean item = (AcousticListItemBean) adapter.getItem(position);
                if (item == null) return;
                EventTracker.track("receive_reply_click", "收到的聊天点击", sourcePage, "my_news_page");


                // Reply state 0 means not yet replied: the note and position are kept and a dialog
                // asks for reply text; state 1 opens a chat with the sender; any other value does
                // nothing.
                if (item.getReplyState() == 0) {
                    selectedItem = item;
                    clickedPosition = position;
                    NoteTakeBean noteTakeBean = new NoteTakeBean();
                    noteTakeBean.setHeadPortraitUrl(item.getHeadPortraitUrl());
                    noteTakeBean.setContent(item.getContent());


                    AcousticSuccessDialogFragment dialogFragment = AcousticSuccessDialogFragment.newInstance(noteTakeBean);
                    dialogFragment.setListener(content -> {
                        // Empty text from the dialog is dropped, so no reply is sent and
                        // replyContent keeps its earlier value.
                        if (!TextUtils.isEmpty(content)) {
                            replyContent = content;
                            if (presenter != null)
                                presenter.sendReply(item.getNoteId());
                        }
                    });
                    dialogFragment.show(getChildFragmentManager(), "");


                } else if (item.getReplyState() == 1) {
                    ChatNavigator.openChat(getActivity(), item.getNickName(), item.getSendCustomerId(), item.getHeadPortraitUrl());
                }


            });
        }
    }


    @Override
    protected void onVisible2() {
        super.onVisible2();
        // Turns load more back on each time the page becomes visible.
        mRefreshLayout.setEnableLoadMore(true);
    }

    public void refresh() {
        // Does nothing until both the bound refresh layout and the presenter exist.
        if (mRefreshLayout != null && presenter != null) {
            page = 1;
            mRefreshLayout.setEnableLoadMore(true);
            // Ends any load-more still running before page 1 is requested again.
            mRefreshLayout.finishLoadMore();
            if (listType == TYPE_SEND) {
                presenter.loadSendList(page);
            } else {
                presenter.loadReceiveList(page);
            }
        }
    }

    public void showEmptyView() {
        if (listType == TYPE_SEND) {
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
            setLoadingPageMessage("暂时还没有传递的心声～", "", com.cybetra.yami.R.drawable.ic_empty_no_data_new, false);
        } else {
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
            setLoadingPageMessage("暂时还没有收到的心声～", "", com.cybetra.yami.R.drawable.ic_empty_no_data_new, false);

        }
    }

    @Override
    public void showList(List<AcousticListItemBean> itemBeans) {
        hideLoading();
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        // Page 1 drops old footers and replaces the rows, while an empty first page shows the
        // empty message instead of setting new data.
        if (page == 1) {
            if (listType == TYPE_SEND) {
                sendAdapter.removeAllFooterView();
                if (itemBeans.size() > 0) {
                    sendAdapter.setNewData(itemBeans);
                    // The end footer is added only when the first page holds 11 to 19 rows: 15
                    // rows get a footer, 20 rows do not, and 5 rows get none even though no more
                    // pages follow.
                    if (itemBeans.size() > 10 && itemBeans.size() < 20) {
                        View view = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.item_homefoot, null);
                        sendAdapter.addFooterView(view);
                    }
                } else {
                    showEmptyView();
                }
            } else {
                receiveAdapter.removeAllFooterView();
                if (itemBeans.size() > 0) {
                    receiveAdapter.setNewData(itemBeans);
                    if (itemBeans.size() > 10 && itemBeans.size() < 20) {
                        View view = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.item_homefoot, null);
                        receiveAdapter.addFooterView(view);
                    }
                } else {
                    showEmptyView();
                }
            }
        } else {
            if (listType == TYPE_SEND) {
                sendAdapter.addData(itemBeans);
                // Any later page shorter than 20 rows gets the end footer, an empty page included.
                if (itemBeans.size() < 20) {
                    View view = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.item_homefoot, null);
                    sendAdapter.addFooterView(view);
                }
            } else {
                receiveAdapter.addData(itemBeans);
                if (itemBeans.size() < 20) {
                    View view = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.item_homefoot, null);
                    receiveAdapter.addFooterView(view);
                }
            }
        }

        // A page of 20 or more rows leaves loading more allowed, and one of 19 or fewer marks the
        // list as ended.
        mRefreshLayout.setNoMoreData(!(itemBeans.size() >= 20));

    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_acoustic_list;
    }

    @Override
    public void initData() {
        refresh();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the fragment receives bus events from
        // creation until destruction.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void countTime(long time) {

    }

    @Override
    public void sendVoiceReply() {
        //收到一份心声点击回复点击
        EventTracker.track("received_voice_click", "收到一份心声回复点击", sourcePage, "AcousticListFragment");
        // Uses selectedItem and replyContent set by the receive-list click and its dialog, so it
        // only has valid input after a reply was entered; the invite goes to the note's sender.
        CallInviteSender.send(CallInviteSender.buildInvite(selectedItem.getSendCustomerId(), replyContent), new VoiceReplyCallback(this));

    }

    @Override
    protected void onLoadingPageLayout(Context context) {
        super.onLoadingPageLayout(context);
        // Hides the loading indicator once the loading page layout has been set up.
        hideLoading();

    }
}
