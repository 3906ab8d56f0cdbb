/*
 * Shows the private conversation list for a chat panel, with a headline area above it whose
 * ViewFlipper rotates a hot chat banner and a rich rank banner. The presenter pushes data in
 * through the View2 callbacks: showConversations fills the adapter, addConversation and
 * updateConversation put rows at the top, and showHeadLine and showRicheHeadLine add banners to
 * the flipper. Event bus subscribers deliver live headline updates, login and connection changes,
 * and incoming messages. initData must run before the presenter calls back, because
 * removeLoadingPage creates the adapter and the banner views those callbacks use.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.plus.statistic.contract2.ConversationContract;
import com.quatatec.plus.statistic.liveroom.PrivateChatPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.core.im.CallInviteSender;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.emq.model.HotChatCloseMQBean;
import com.cybetra.yami.common.emq.model.HotChatNewMsgMQBean;
import com.cybetra.yami.common.emq.model.HotChatRemoveMQBean;
import com.cybetra.yami.common.emq.model.RicheHeadLineMQMessage;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.widget.recycleview.WrapContentLinearLayoutManager;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.live.model.PrivateConversation;
import com.cybetra.yami.ui.msg.widget.HotChatBannerItemView;
import com.cybetra.yami.ui.msg.widget.RicheRankBannerItemView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PrivateChatFragment2 extends BaseFragment<PrivateChatPresenter> implements ConversationContract.View2, ConversationOpener {

    /**
     * Keys for the argument bundle; initArguments reads each one back into the matching field.
     */
    public static final String PARAM_TARGET_USER_ID = "params_target_user_id";
    public static final String PARAM_TARGET_USER_NICK_NAME = "params_target_user_nick_name";
    public static final String PARAM_TARGET_USER_PORTRAIT = "params_target_user_portrait";
    public static final String PARAM_FROM_WOLF_GAME = "PARAMS_FROM_WOLF_GAME";
    @BindView(R.id.rl_toutiao)
    RelativeLayout mRlToutiao;
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.chart_user_rv)
    SwipeMenuRecyclerView mChatRecycleView;
    @BindView(R.id.private_empty_ly)
    LinearLayout mPrivateEmptyLy;
    /**
     * Null until removeLoadingPage runs, so every callback that touches the adapter depends on
     * initData having been called.
     */
    BaseQuickAdapter adapter;
    private String targetUserId;
    private String targetUserNickName;
    private String targetUserPortrait;
    private HotChatBannerItemView hotChatBannerView;
    private RicheRankBannerItemView richeRankBannerView;
    private boolean fromWolfGame;
    /**
     * Last headline passed to showHeadLine; MessageHeadLineRemoveBean compares its hid with the
     * removed id.
     */
    private MessageHeadLineBean headLineBean;
    /**
     * Room id of the most recent headline, from either showHeadLine or the MQ headline event; a
     * removal event resets it to empty.
     */
    String roomId = "";
    /**
     * Latest headline pushed over MQ; kept so that a later removal event can match it by hid.
     */
    private HotChatNewMsgMQBean.ContentBean hotChatContent;

    /**
     * Bound to the main looper, so its messages run on the UI thread; addConversation and
     * updateConversation queue message 1 on it.
     */
    Handler handler = new ConversationListHandler(this, Looper.getMainLooper());

    SwipeMenuItemClickListener swipeMenuItemClickListener = new ConversationMenuClickListener(this);

    /**
     * Stops and empties the flipper, then builds fresh banner views. The banners are not added
     * here; showHeadLine and showRicheHeadLine add them once their data arrives.
     */
    private void setupBanners()
    {
        mViewFlipper.stopFlipping();
        // 先remove掉所有的view
        mViewFlipper.removeAllViews();
        hotChatBannerView = new HotChatBannerItemView(getActivity());
        richeRankBannerView = new RicheRankBannerItemView(getActivity());

        hotChatBannerView.setOnClickListener(new HotChatBannerClickListener(this));

        richeRankBannerView.setOnClickListener(new RicheRankBannerClickListener(this));
    }

    /**
     * Rotates only when more than one banner is present, every 5000 ms; with one or no banner,
     * flipping stops so a single banner stays still.
     */
    private void updateFlipper() {
        if (mViewFlipper != null) {
            if (mViewFlipper.getChildCount() > 1) {
                mViewFlipper.setFlipInterval(5000);
                mViewFlipper.startFlipping();
            } else {
                mViewFlipper.stopFlipping();
            }
        }
    }

    /**
     * Opens the list focused on one user. showConversations selects that user or inserts a row for
     * them.
     */
    public static PrivateChatFragment2 newInstance(String targetUserId, String nickName, String portraitUrl) {
        Bundle args = new Bundle();
        args.putString(PARAM_TARGET_USER_ID, targetUserId);
        args.putString(PARAM_TARGET_USER_NICK_NAME, nickName);
        args.putString(PARAM_TARGET_USER_PORTRAIT, portraitUrl);
        PrivateChatFragment2 fragment = new PrivateChatFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets only the wolf game flag, with no target user. No row is inserted, and showHeadLine
     * hides the headline area.
     */
    public static PrivateChatFragment2 dispatchVisibilityToChildren(boolean fromWolfGame) {
        Bundle args = new Bundle();
        args.putBoolean(PARAM_FROM_WOLF_GAME, fromWolfGame);
        PrivateChatFragment2 fragment = new PrivateChatFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_private_chat2;
    }


    @Override
    public void initViews() {
        presenter.attachView(this);
    }

    /**
     * Despite the name, removes the row at the position, but only when the position is inside the
     * list: with 3 rows, position 3 is ignored.
     */
    @Override
    public void setOnlineStatus(int position) {
        if (adapter.getData().size() > position) {
            adapter.remove(position);
        }
    }

    @Override
    public void showEmptyConversations() {
        adapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "MessageGiftRankTopBean")
    public void MessageGiftRankTopBean(RicheHeadLineMQMessage richeHeadLineBeans) {
        showRicheHeadLine(richeHeadLineBeans.getContent());
    }

    /**
     * The boolean is ignored; any permission change simply reloads the secondary data.
     */
    @Subscriber(tag = "EVENT_RICHE_RANK_HIDER_PERMISSION_CHANGE")
    public void MessageGiftRankTopBean(boolean onStatusChange) {
        if (presenter != null) {
            presenter.loadSecondaryData();
        }
    }

    @Subscriber(tag = "MessageHeadLineBean")
    public void MessageHeadLineBean(HotChatNewMsgMQBean.ContentBean bean) {
        // Updates only the existing banner's data. It neither adds the banner to the flipper nor
        // changes the headline area's visibility.
        if (bean != null)
        {
            hotChatContent = bean;
            roomId = bean.getRoomId();
            if (hotChatBannerView != null) {
                hotChatBannerView.setMQData(hotChatContent);
            }
        }
    }

    @Subscriber(tag = "MessageHeadLineRemoveBean")
    public void MessageHeadLineRemoveBean(HotChatRemoveMQBean.ContentBean bean) {
        if(bean != null)
        {
            // The room id is cleared for every removal, but the banner is blanked only when the id
            // matches the stored REST headline or the latest MQ headline.
            roomId="";
            if((headLineBean != null && headLineBean.getHid() == bean.getId()) ||
                    (hotChatContent != null && hotChatContent.getHid() == bean.getId())) {
                if (hotChatBannerView != null) {
                    hotChatBannerView.setMQData(null);
                }
            }
        }
    }

    @Subscriber(tag = "MessageHotRoomCloseBean")
    public void MessageHotRoomCloseBean(HotChatCloseMQBean.ContentBean bean) {
            // Hides the whole headline area whatever the bean holds; the area comes back only when
            // showHeadLine sees a switch value of 1.
            if (mRlToutiao != null) {
                mRlToutiao.setVisibility(View.GONE);
            }
    }

    @Override
    public void showConversations(List<PrivateConversation> list) {
        // Skips the update while the fragment is leaving its host.
        if(isDetached() || isRemoving())
            return;
        // The last row matching the target gets selected, and the list scrolls to it. If no row
        // matches, selectIndex stays 0, which is also where an inserted row goes.
        int selectIndex = 0;
        boolean hideFirstItem = false;
        for (int i = 0; i < list.size(); i++) {
            PrivateConversation item = list.get(i);
            String targetId = item.conversation.getTargetId();
            if (TextUtils.equals(this.targetUserId, targetId)) {
                item.isSelect = true;
                hideFirstItem = true;
                selectIndex = i;
            } else {
                item.isSelect = false;
            }
        }
        // With a target user the empty view stays hidden even for an empty list, because a row for
        // that user is inserted below.
        if (!TextUtils.isEmpty(this.targetUserId)) {
            // 跳转进来
            if (mPrivateEmptyLy != null) {
                mPrivateEmptyLy.setVisibility(View.GONE);
            }
            // Uses the cached user when there is one; otherwise builds one from the argument nick
            // name and portrait so the row can be shown before any message exists.
            UserEntity userEntity = CallInviteSender.getUser(targetUserId);
            if (userEntity == null) {
                userEntity = new UserEntity(targetUserId, targetUserNickName, "", targetUserPortrait, "http://image.example/voice/user/headimg/a59010ff20814b21a6e90a6e7b2098aa.jpg", 0, 0);
            }
            CallInviteSender.saveUser(userEntity);
            // A placeholder conversation is inserted at the top only when the loaded list has no
            // row for the target, so the target never appears twice.
            if (!hideFirstItem) {
                PrivateConversation chatInfoBean = new PrivateConversation();
                Conversation conversation = new Conversation();
                conversation.setTargetId(targetUserId);
                conversation.setPortraitUrl(targetUserPortrait);
                conversation.setSenderUserName(targetUserNickName);
                conversation.setReceivedTime(System.currentTimeMillis());
                conversation.setSentTime(System.currentTimeMillis());
                chatInfoBean.conversation = conversation;
                chatInfoBean.isSelect = true;
                list.add(0, chatInfoBean);
            }
        } else if (mPrivateEmptyLy != null) {
            if (list == null || list.size() <= 0) {
                mPrivateEmptyLy.setVisibility(View.VISIBLE);
            } else {
                mPrivateEmptyLy.setVisibility(View.GONE);
            }
        }
        // Adds nothing of its own to the list: the list passed in, including any inserted row,
        // becomes the adapter's data.
        adapter.setNewData(list);

        if (mChatRecycleView != null) {
            mChatRecycleView.smoothScrollToPosition(selectIndex);
        }

    }

    @Override
    public void initData() {
        // Order matters: removeLoadingPage creates the adapter and the banner views before the
        // loads are started whose results fill them.
        removeLoadingPage();
        presenter.loadHeadLine();
        presenter.loadSecondaryData();
    }

    @Subscriber(tag = "login_out_refresh")
    public void loginOutRefresh(String type) {
        // Clears the rows at once rather than waiting for the reload. The empty view stays up
        // until showConversations sees data.
        adapter.setNewData(new ArrayList<PrivateConversation>());
        if (presenter != null) {
            presenter.onResume();
        }
        if (mPrivateEmptyLy != null) {
            mPrivateEmptyLy.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setUnreadCount(final int adapterPosition) {
        try {
            // Removes the row, then hides or shows the empty view depending on how many rows
            // remain, and scrolls to the top.
            adapter.remove(adapterPosition);
            List<PrivateConversation> myLists = adapter.getData();
            if (myLists.size() > 0) {
                if (mPrivateEmptyLy != null) {
                    mPrivateEmptyLy.setVisibility(View.GONE);
                }
            } else {
                // Clearing the target keeps the next showConversations from inserting a row for the
                // user who was just removed.
                targetUserId = "";
                if (mPrivateEmptyLy != null) {
                    mPrivateEmptyLy.setVisibility(View.VISIBLE);
                }
            }
            adapter.setNewData(myLists);
            if (mChatRecycleView != null) {
                mChatRecycleView.smoothScrollToPosition(0);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //发一个广播和红点关闭
        EventBusHelper.post("update_live_msg_red_view", "update_tag");
        EventBusHelper.post("hide_live_msg_dialog", "update_tag");
    }

    @Override
    public void onDestroyView() {
        // Drops a pending delayed refresh so it cannot run after the views are gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mViewFlipper != null) {
            mViewFlipper.stopFlipping();
            mViewFlipper.removeAllViews();
        }
        // Closes the page view that setUserVisibleHint opened, in case the fragment is destroyed
        // while still visible.
        EventTracker.trackPageEnd("chat_view_page", "浏览私信页面", sourcePage, "private_chat_page");
        super.onDestroyView();
    }

    @Subscriber(tag = "rc_connect_success")
    public void onRCConnectSuccess(String token) {
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Subscriber(tag = "im_receive_message")
    public void receiveMessage(Message message) {
        // Hides the empty view at once; the presenter then adds or updates the row for the
        // message.
        if (mPrivateEmptyLy != null) {
            mPrivateEmptyLy.setVisibility(View.GONE);
        }
        if (presenter != null) {
            presenter.onMessageReceived(message);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Page start and end tracking follow the visibility hint, so each show or hide produces
        // one event.
        if (isVisibleToUser) {
            EventTracker.trackPageStart("chat_view_page", "浏览私信页面", "private_chat_page");
        } else {
            EventTracker.trackPageEnd("chat_view_page", "浏览私信页面", sourcePage, "private_chat_page");
        }
    }

    /**
     * Zeroes the unread count on every row whose target id equals targetUserId, then redraws all
     * rows; with no target user, no ids match.
     */
    public void clearTargetUnread() {
        List<PrivateConversation> myLists = adapter.getData();
        for (int index = 0; index < myLists.size(); index++) {
            PrivateConversation item = myLists.get(index);
            Conversation conversation = item.conversation;
            String targetId = conversation.getTargetId();
            if (TextUtils.equals(targetUserId, targetId)) {
                conversation.setUnreadMessageCount(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * mPrivateEmptyLy and mChatRecycleView are used without null checks, so this must run after
     * the views are bound.
     */
    public void removeLoadingPage() {
        Context context = getContext();
        mPrivateEmptyLy.setVisibility(View.GONE);
        WrapContentLinearLayoutManager layout = new WrapContentLinearLayoutManager(context);
        mChatRecycleView.setLayoutManager(layout);
        mChatRecycleView.setSwipeMenuCreator(new ConversationSwipeMenuCreator(this));
        mChatRecycleView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        // Replaces any earlier adapter, so rows held by a previous adapter are dropped until
        // onResume returns.
        adapter = new PrivateConversationAdapter(this, R.layout.private_recycler_item_msg);
        mChatRecycleView.setAdapter(adapter);
        // Starts the conversation load only after the new adapter is attached, so
        // showConversations fills that adapter.
        presenter.onResume();

        // 初始化广播播放控件
        setupBanners();
    }

    /**
     * A tapped row opens its conversation in the host dialog (RelationChatFragment), when there is one.
     */
    @Override
    public void openConversation(String targetId) {
        if (getParentFragment() instanceof ConversationOpener) {
            ((ConversationOpener) getParentFragment()).openConversation(targetId);
        }
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // Keys missing from the bundle leave the strings null and the flag false, as the factory
        // for the wolf game case does for the user fields.
        if (arguments != null) {
            targetUserId = arguments.getString(PARAM_TARGET_USER_ID);
            targetUserNickName = arguments.getString(PARAM_TARGET_USER_NICK_NAME);
            targetUserPortrait = arguments.getString(PARAM_TARGET_USER_PORTRAIT);
            fromWolfGame = arguments.getBoolean(PARAM_FROM_WOLF_GAME);
        }
    }

    @Override
    public void addConversation(PrivateConversation chatInfoBean) {
        // Replaces row 0 instead of inserting a row. Removing message 1 before queueing it means
        // calls less than 300 ms apart collapse into one delayed message.
        adapter.setData(0, chatInfoBean);
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 300);
    }

    @Override
    public void updateConversation(PrivateConversation chatInfoBean) {
        // Inserts the row at the top, shifting the others down, and then queues the same delayed
        // message 1 as addConversation.
        adapter.addData(0, chatInfoBean);
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 300);
    }

    @Override
    public void showHeadLine(MessageHeadLineBean messageHeadLineBeans) {
        // In the wolf game the headline area is always hidden, and the bean is neither stored nor
        // shown.
        if (fromWolfGame) {
            if (mRlToutiao != null) {
                mRlToutiao.setVisibility(View.GONE);
            }
            return;
        }
        if (messageHeadLineBeans != null) {
            // Stored before the switch is checked, so a value other than 0 or 1 still updates
            // headLineBean and roomId while leaving visibility as it is.
            headLineBean = messageHeadLineBeans;
            roomId = messageHeadLineBeans.getRoomId();
            if (messageHeadLineBeans.getHcSwitch() == 1) {
                if (mRlToutiao != null) {
                    mRlToutiao.setVisibility(View.VISIBLE);
                }
                if (mViewFlipper != null && hotChatBannerView != null) {
                    // The indexOfChild check keeps repeated headline pushes from adding the same
                    // banner twice.
                    if (mViewFlipper.indexOfChild(hotChatBannerView) < 0) {
                        mViewFlipper.addView(hotChatBannerView);
                    }
                    updateFlipper();
                }
                if (hotChatBannerView != null) {
                    hotChatBannerView.setData(messageHeadLineBeans);
                }
            } else if (messageHeadLineBeans.getHcSwitch() == 0) {
                if (mRlToutiao != null) {
                    mRlToutiao.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showRicheHeadLine(RicheHeadLineBean messageHeadLineBeans) {
        // Does nothing before setupBanners has created the banner views.
        if (mViewFlipper != null && richeRankBannerView != null) {
            // A null bean removes the rank banner; updateFlipper then stops rotation if only the
            // hot chat banner is left.
            if (messageHeadLineBeans == null) {
                mViewFlipper.removeView(richeRankBannerView);
                updateFlipper();
            } else {
                if (mViewFlipper.indexOfChild(richeRankBannerView) < 0) {
                    mViewFlipper.addView(richeRankBannerView);
                }
                updateFlipper();
                if (richeRankBannerView != null) {
                    richeRankBannerView.setData(messageHeadLineBeans);
                }
            }
        }
    }
}
