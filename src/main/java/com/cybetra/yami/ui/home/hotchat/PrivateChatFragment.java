/*
 * Shows a private conversation list in a bottom-anchored dialog, with a child area that hosts a
 * single conversation or its settings screen and a banner flipper for the hot-chat and rank
 * headlines. The presenter pushes lists and headlines through the View2 callbacks, and
 * string-tagged subscribers react to pushed headline events, incoming IM messages, login changes
 * and the child screens opening or closing. Opening a child screen hides the title, grows the root
 * to 500dp plus 50dp and pushes a fragment onto the child back stack. Closing it returns the root
 * to 500dp. A global-layout listener on the activity's decor view detects the soft keyboard and
 * sizes the root to the space above it. Several subscribers use adapter, emptyLayout and the
 * banner views without null checks, so they rely on initViews having run.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.contract2.ConversationContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.liveroom.PrivateChatPresenter;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.emq.model.HotChatCloseMQBean;
import com.cybetra.yami.common.emq.model.HotChatNewMsgMQBean;
import com.cybetra.yami.common.emq.model.HotChatRemoveMQBean;
import com.cybetra.yami.common.emq.model.RicheHeadLineMQMessage;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.recycleview.WrapContentLinearLayoutManager;
import com.cybetra.yami.ui.live.fragment.PrivateConversationFragment;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.live.model.PrivateConversation;
import com.cybetra.yami.ui.msg.activity.ConversationSettingFragment;
import com.cybetra.yami.ui.msg.widget.HotChatBannerItemView;
import com.cybetra.yami.ui.msg.widget.RicheRankBannerItemView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PrivateChatFragment extends BaseDialogFragment<PrivateChatPresenter> implements ConversationContract.View2, ConversationOpener {

    /**
     * Bundle keys written by newInstance and read back by initArguments, so both must use the same
     * constants.
     */
    public static final String TARGET_USER_ID_KEY = "params_target_user_id";
    public static final String TARGET_USER_PORTRAIT_KEY = "params_target_user_portrait";
    public static final String TARGET_USER_NICK_NAME_KEY = "params_target_user_nick_name";

    /**
     * These four views are filled by PrivateChatFragment_ViewBinding and set back to null on
     * unbind, which is why some handlers check them for null.
     */
    @BindView(R.id.rl_toutiao)
    RelativeLayout mRlToutiao;
    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;
    /**
     * Container for the child conversation or settings fragment. showConversationFragment makes it
     * visible and closePrivateConversation hides it.
     */
    private FrameLayout flContent;
    private LinearLayout emptyLayout;
    SwipeMenuRecyclerView recyclerView;
    BaseQuickAdapter adapter;
    /**
     * User whose conversation is selected, and inserted at the top if it is missing from the list.
     * Null or empty means no preselection. setUnreadCount clears it when the list becomes empty.
     */
    String targetUserId;
    private String targetUserNickName;
    private String targetUserPortrait;
    /**
     * Room of the current hot-chat headline. showHeadLine and the MessageHeadLineBean subscriber
     * set it, and a matching removal event resets it to empty.
     */
    String roomId = "";
    /**
     * Main-looper handler. updateConversation and addConversation restart a 300 ms timer for
     * message 1 on it, and onDestroyView clears everything queued on it.
     */
    Handler mHandler = new PrivateChatHandler(this, Looper.getMainLooper());
    /**
     * Posted on mRlRoot 150 ms into initViews when a target user is given. onDestroyView removes
     * it if it is still pending.
     */
    private Runnable delayedRunnable = new PrivateChatRefreshTask(this);

    SwipeMenuItemClickListener swipeMenuItemClickListener = new PrivateConversationSwipeListener(this);
    private HotChatBannerItemView hotChatBannerView;
    private RicheRankBannerItemView richeRankBannerView;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Last measured gap in px between the real screen height and the visible window frame. It is
     * recomputed on every global layout pass.
     */
    int keyboardHeight;
    /**
     * Keyboard state from the previous layout pass. adjustLayoutForKeyboard runs only when this
     * state flips.
     */
    private boolean keyboardVisible;
    private boolean keyboardShown;
    PrivateConversationFragment conversationFragment;

    /**
     * Resets the flipper and creates both banner views but adds neither. showHeadLine and
     * showRicheHeadLine add them once data arrives, so the flipper stays empty until then.
     */
    private void initBanners() {
        mViewFlipper.stopFlipping();
        mViewFlipper.removeAllViews();
        hotChatBannerView = new HotChatBannerItemView(getActivity());
        richeRankBannerView = new RicheRankBannerItemView(getActivity());
        hotChatBannerView.setOnClickListener(new HotChatEntryClickListener(this));
        richeRankBannerView.setOnClickListener(new HotChatGroupClickListener(this));
    }

    /**
     * Flipping only happens with two or more banners, every 5000 ms. With zero or one banner the
     * flipper is stopped, so a lone banner stays put. It is called after each add or remove so the
     * state follows the child count.
     */
    private void startBannerFlipping() {
        if (mViewFlipper.getChildCount() > 1) {
            mViewFlipper.setFlipInterval(5000);
            mViewFlipper.startFlipping();
        } else {
            mViewFlipper.stopFlipping();
        }
    }

    @Subscriber(tag = "MessageGiftRankTopBean")
    public void MessageGiftRankTopBean(RicheHeadLineMQMessage messageGiftRankTopBean) {
        // Delegates to showRicheHeadLine, so a null content removes the rank banner.
        showRicheHeadLine(messageGiftRankTopBean.getContent());
    }

    @Subscriber(tag = "MessageHeadLineBean")
    public void MessageHeadLineBean(HotChatNewMsgMQBean.ContentBean mContent) {
        // Null content is ignored. Otherwise the pushed content replaces roomId and the hot-chat
        // banner's data. The banner is not added to the flipper here, so it only appears once
        // showHeadLine has added it.
        if (mContent != null) {
            roomId = mContent.getRoomId();
            hotChatContent = mContent;
            hotChatBannerView.setMQData(hotChatContent);
        }
    }

    /**
     * The headline from the presenter and the last pushed hot-chat content. A removal event is
     * matched against the hid of both.
     */
    private MessageHeadLineBean headLineBean;
    private HotChatNewMsgMQBean.ContentBean hotChatContent;

    @Subscriber(tag = "MessageHeadLineRemoveBean")
    public void MessageHeadLineRemoveBean(HotChatRemoveMQBean.ContentBean mContent) {
        if (mContent == null)
            return;
        // Clears the banner when the removed id matches either stored headline. For example,
        // headLineBean with hid 7 and a removal id of 7 resets roomId to empty and gives the
        // banner null data, while the banner itself stays in the flipper.
        if ((headLineBean != null && headLineBean.getHid() == mContent.getId()) || (hotChatContent != null && hotChatContent.getHid() == mContent.getId())) {
            roomId = "";
            hotChatBannerView.setMQData(null);
        }
    }

    @Subscriber(tag = "MessageHotRoomCloseBean")
    public void MessageHotRoomCloseBean(HotChatCloseMQBean.ContentBean mContent) {
        // Hides the whole headline strip. The view is null once the binding is undone, hence the
        // check.
        if (mRlToutiao != null) {
            mRlToutiao.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "CLOSE_PRIVATE_CONVERSATION_FRAGMENT")
    public void closePrivateConversation(String targetId) {
        // Undoes openConversation: the title comes back, the root returns to 500dp and the content
        // container is hidden. The child fragment itself is not popped here.
        mTvTitle.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
        params.height = DensityUtils.dp2px(500);
        mRlRoot.setLayoutParams(params);
        flContent.setVisibility(View.GONE);

        // Zeros the unread count of every entry whose target matches targetId, then redraws the
        // whole list so the change shows.
        List<PrivateConversation> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            Conversation item = list.get(i).conversation;
            if (TextUtils.equals(targetId, item.getTargetId())) {
                item.setUnreadMessageCount(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 关闭内层聊天界面
     */
    @Subscriber(tag = "CLOSE_PRIVATE_CONVERSATION_USER_INFO")
    public void closePrivateConversationInfo(String targetId) {
        // Keeps the 500dp plus 50dp height and pops the latest child back-stack entry, which
        // returns from the settings screen pushed by privateConversationInfo to the conversation
        // below it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
        params.height = DensityUtils.dp2px(500) + DensityUtils.dp2px(50);
        mRlRoot.setLayoutParams(params);
        getChildFragmentManager().popBackStack();
    }

    public void openConversation(String targetId) {
        // The null checks allow calls before binding or after unbinding. showConversationFragment
        // still runs, but replaceFragment skips the transaction if the fragment is not added.
        if (mTvTitle != null) {
            mTvTitle.setVisibility(View.GONE);
        }
        if (mRlRoot != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
            params.height = DensityUtils.dp2px(500) + DensityUtils.dp2px(50);
            mRlRoot.setLayoutParams(params);
        }
        showConversationFragment(targetId);
    }

    @Override
    public void initData() {
        // Attaches this fragment as the presenter's view, which the View2 callbacks such as
        // showConversations depend on.
        presenter.attachView(this);
    }

    @Subscriber(tag = "login_out_refresh")
    public void loginOutRefresh(String userId) {
        // Empties the list and shows the empty layout at once, then asks the presenter to reload.
        // A later showConversations may hide the empty layout again.
        adapter.setNewData(new ArrayList<>());
        presenter.onResume();
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConversations(List<PrivateConversation> data) {
        boolean isLiveConversation = false;//判断conversation列表是否包含当前用户

        // Marks only the entry whose target id equals targetUserId as selected and keeps its index
        // for scrolling. With no match the index stays 0. For example, targetUserId u2 in [u1, u2,
        // u3] selects index 1. The list must be non-null here.
        int selectPosition = 0;
        for (int j = 0, size = data.size(); j < size; j++) {
            PrivateConversation conversation = data.get(j);
            String targetId = conversation.conversation.getTargetId();
            if (TextUtils.equals(targetUserId, targetId)) {
                conversation.isSelect = true;
                isLiveConversation = true;
                selectPosition = j;
            } else {
                conversation.isSelect = false;
            }
        }
        // Without a target user, the empty layout simply mirrors whether the list has entries.
        if (TextUtils.isEmpty(targetUserId)) {
            if (data != null && data.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }

        } else { //手动添加会话
            // With a target user the list is never shown as empty, because that user's
            // conversation is either found or inserted below.
            emptyLayout.setVisibility(View.GONE);
            // Caches the target user for the IM sender. When no stored info exists, the user is
            // built from the bundle's nickname and portrait.
            UserEntity userEntity = ImMessageSender.getUserInfo(targetUserId);
            if (userEntity == null) {
                userEntity = new UserEntity(targetUserId, targetUserNickName, "", targetUserPortrait, "http://image.example/voice/user/headimg/a59010ff20814b21a6e90a6e7b2098aa.jpg", 0, 0);
            }
            ImMessageSender.cacheUser(userEntity);
            // Inserts a placeholder conversation at index 0, already selected and stamped with the
            // current time. selectPosition stays 0, which matches its index.
            if (!isLiveConversation) {
                PrivateConversation conversation = new PrivateConversation();
                Conversation con = new Conversation();
                con.setTargetId(targetUserId);
                con.setPortraitUrl(targetUserPortrait);
                con.setSenderUserName(targetUserNickName);
                con.setReceivedTime(System.currentTimeMillis());
                con.setSentTime(System.currentTimeMillis());
                conversation.conversation = con;
                conversation.isSelect = true;
                data.add(0, conversation);
            }
        }
        // Replaces the adapter data wholesale, then scrolls to the selected entry. That is 0 when
        // nothing matched or when the entry was inserted.
        adapter.setNewData(data);
        recyclerView.smoothScrollToPosition(selectPosition);
    }

    /**
     * 加载会话列表
     */
    @Override
    protected void initListeners() {
        // Requests the conversation list and the presenter's secondary data. The secondary data is
        // requested again when the rank permission event arrives.
        presenter.onResume();
        presenter.loadSecondaryData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 更新我的私信未读消息红点，更新直播间未读消息红点
        EventBusUtils.post("update_live_msg_red_view", "update_tag");
        // 将私信对话框关闭
        EventBusUtils.post("hide_live_msg_dialog", "update_tag");
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending list refresh, the 150 ms delayed task and the keyboard listener
        // before the views go away. mRlRoot is still needed here to remove the task that was
        // posted on it.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mRlRoot != null) {
            mRlRoot.removeCallbacks(delayedRunnable);
        }

        if (globalLayoutListener != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        // Closes the page-view tracking opened in setUserVisibleHint, using the same page
        // identifiers.
        TrackingHelper.onPageEnd("chat_view_page", "\u6d4f\u89c8\u79c1\u4fe1\u9875\u9762", sourcePage, "private_chat_page");
        super.onDestroyView();
    }

    @Subscriber(tag = "HIDE_PRIVATE_CONVERSATION")
    public void onHideMsgDialog(String userId) {
        // Dropping the reference makes refreshConversationFragment a no-op until a conversation is
        // opened again.
        conversationFragment = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        toggleKeyboard();//hide the input method
    }

    @Subscriber(tag = "rc_connect_success")
    public void onRCConnectSuccess(String userId) {
        presenter.onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom-anchored, full width and wrap-content height. This is
        // done in onStart because the dialog window exists by then.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);

    }

    public void showConversationFragment(String targetId) {
        // Each call builds a new child fragment and pushes it onto the child back stack. The
        // fragment is kept in conversationFragment so keyboard changes can scroll it.
        conversationFragment = PrivateConversationFragment.newInstance(targetId);
        replaceFragment(getContext(), R.id.fl_content, conversationFragment);
        if (flContent != null) {
            flContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示用户详情
     */
    @Subscriber(tag = "OPEN_PRIVATE_CONVERSATION_USER_INFO")
    public void privateConversationInfo(String targetId) {
        // Pushes the settings screen over the conversation in the same container and keeps the
        // 500dp plus 50dp height. closePrivateConversationInfo pops it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
        params.height = DensityUtils.dp2px(500) + DensityUtils.dp2px(50);
        mRlRoot.setLayoutParams(params);
        replaceFragment(getContext(), R.id.fl_content, ConversationSettingFragment.newInstance(targetId));
    }

    @Override
    public void showEmptyConversations() {
        // Only redraws the existing rows; the empty layout's visibility is left as it is.
        adapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "im_receive_message")
    public void receiveMessage(Message message) {
        // Any incoming IM message hides the empty layout before the presenter handles it.
        emptyLayout.setVisibility(View.GONE);
        presenter.onMessageReceived(message);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracking starts when the page becomes visible and ends when it is hidden. onDestroyView
        // sends the same end call.
        if (isVisibleToUser) {
            TrackingHelper.onPageStart("chat_view_page", "\u6d4f\u89c8\u79c1\u4fe1\u9875\u9762", "private_chat_page");
        } else {
            TrackingHelper.onPageEnd("chat_view_page", "\u6d4f\u89c8\u79c1\u4fe1\u9875\u9762", sourcePage, "private_chat_page");
        }
    }


    @Subscriber(tag = "SHOW_PRIVATE_CONVERSATION_EMOJI")
    public void showPrivateConversationEmoji(boolean isVisibilityGone) {
        // Only true restores the 500dp plus 50dp height. False leaves the current height, such as
        // a keyboard-adjusted one, unchanged.
        if (isVisibilityGone) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
            params.height = DensityUtils.dp2px(500) + DensityUtils.dp2px(50);
            mRlRoot.setLayoutParams(params);
        }
    }

    public void refreshConversationFragment() {
        // Does nothing when no conversation is open or after HIDE_PRIVATE_CONVERSATION has cleared
        // the reference.
        if (conversationFragment != null) {
            conversationFragment.scrollToBottomDelayed();
        }
    }

    @Override
    public void setOnlineStatus(int position) {
        // Removes a row only when the position is below the row count. For example, with 3 rows
        // position 3 does nothing.
        if (adapter.getData().size() > position)
            adapter.remove(position);
    }

    public static PrivateChatFragment newInstance(String targetUserId, String targetUserNickName, String targetUserPortrait) {
        // initArguments reads these values back. A null or empty targetUserId opens the list with
        // no preselected or inserted conversation.
        Bundle arg = new Bundle();
        arg.putString(PrivateChatFragment.TARGET_USER_ID_KEY, targetUserId);
        arg.putString(PrivateChatFragment.TARGET_USER_NICK_NAME_KEY, targetUserNickName);
        arg.putString(PrivateChatFragment.TARGET_USER_PORTRAIT_KEY, targetUserPortrait);
        PrivateChatFragment privateChatFragment = new PrivateChatFragment();
        privateChatFragment.setArguments(arg);
        return privateChatFragment;
    }

    @Subscriber(tag = "EVENT_RICHE_RANK_HIDER_PERMISSION_CHANGE")
    public void MessageGiftRankTopBean(boolean estimate) {
        if (presenter != null) {
            // Reloads the secondary data when this permission event fires. The boolean is not
            // consulted, and the presenter may not exist yet.
            presenter.loadSecondaryData();
        }
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Without a bundle the three target fields stay null, which TextUtils.isEmpty treats the
        // same as empty.
        if (bundle != null) {
            targetUserId = bundle.getString(TARGET_USER_ID_KEY);
            targetUserNickName = bundle.getString(TARGET_USER_NICK_NAME_KEY);
            targetUserPortrait = bundle.getString(TARGET_USER_PORTRAIT_KEY);
        }
    }

    public void addKeyboardListener(View rootView) {
        // On each layout pass, compares the visible frame height with the real screen height and
        // treats a ratio below 0.8 as keyboard shown. For example, 1200 of 2000 px gives 0.6, so
        // the keyboard counts as shown with keyboardHeight 800. 1900 of 2000 gives 0.95, so it
        // counts as hidden.
        globalLayoutListener = () -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = r.bottom - r.top;

            int realScreenHeight = DensityUtils.getScreenHeight(context);
            keyboardHeight = realScreenHeight - screenHeight;

            boolean isKeyboardShown = ((double) screenHeight / realScreenHeight) < 0.8;

            // Acts only when the state changes, so repeated layout passes do not reapply the
            // height.
            if (isKeyboardShown != keyboardVisible) {
                if (isKeyboardShown) {
                    adjustLayoutForKeyboard(keyboardHeight, true, true);
                } else {
                    adjustLayoutForKeyboard(keyboardHeight, false, false);
                }
            }
            keyboardVisible = isKeyboardShown;
        };
        // Registered on the view passed in, which initViews supplies as the decor view.
        // onDestroyView removes it from the decor view, so both must be the same view.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public void initViews(View view) {
        addKeyboardListener(getActivity().getWindow().getDecorView());
        Context mContext = getContext();
        emptyLayout = view.findViewById(R.id.private_empty_ly);
        emptyLayout.setVisibility(View.GONE);//默认隐藏
        flContent = (FrameLayout) view.findViewById(R.id.fl_content);
        recyclerView = (SwipeMenuRecyclerView) view.findViewById(R.id.chart_user_rv);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setSwipeMenuCreator(new PrivateChatSwipeCreator(this));
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        adapter = new PrivateConversationAdapter(this, R.layout.private_recycler_item_msg);
        recyclerView.setAdapter(adapter);
        // Requests the conversation list as soon as the adapter is in place.
        presenter.onResume();
        if (!TextUtils.isEmpty(targetUserId)) {
            mRlRoot.postDelayed(delayedRunnable, 150);
        }
        // The banner views exist only after this call. Until then showRicheHeadLine returns early.
        initBanners();
    }

    @Override
    public void setUnreadCount(int position) {
        // Removes the row at position, then toggles the empty layout. An empty list also clears
        // targetUserId, so a later showConversations does not insert that user again. Any
        // exception, such as an invalid position, is caught and ignored.
        try {
            adapter.remove(position);
            List<PrivateConversation> data = adapter.getData();
            if (data.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
            } else {
                targetUserId = "";
                emptyLayout.setVisibility(View.VISIBLE);
            }
            adapter.setNewData(data);
            recyclerView.smoothScrollToPosition(0);
        } catch (Exception e) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_private_chat;
    }

    @Override
    protected void initView(View view) {
        initViews(view);
    }

    @Override
    public void updateConversation(PrivateConversation conversation) {
        // Inserts the conversation at the top and restarts the 300 ms timer for message 1, so a
        // burst of updates yields one message. For example, three updates 100 ms apart deliver
        // message 1 once, 300 ms after the last one.
        adapter.addData(0, conversation);
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, 300);
    }

    public void adjustLayoutForKeyboard(int keyboardHeight, boolean keyboardShown, boolean isKeyboardHidden) {
        // 当软键盘弹起时，调整布局
        this.keyboardShown = keyboardShown;
        if (keyboardShown) {
            if (mRlRoot != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
                int realScreenHeight = DensityUtils.getScreenHeight(context);
                // Height is 50dp + (screen - keyboard - 50dp), which equals screen - keyboard, so
                // the dialog fills exactly the space above the keyboard. For example, a 2000 px
                // screen with an 800 px keyboard gives 1200 px. The open conversation is then
                // scrolled to its bottom.
                int topPadding = realScreenHeight - keyboardHeight - DensityUtils.dp2px(50);
                params.height = DensityUtils.dp2px(50) + topPadding;
                mRlRoot.setLayoutParams(params);
                refreshConversationFragment();
            }
        } else {
            if (mRlRoot != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
                // When the keyboard is hidden, the height returns to 500dp plus 50dp and the open
                // conversation is scrolled again.
                params.height = DensityUtils.dp2px(500) + DensityUtils.dp2px(50);
                refreshConversationFragment();
                mRlRoot.setLayoutParams(params);
            }

        }
    }


    /**
     * 给FragmentLayout加Fragment的方法
     */
    public void replaceFragment(Context context, int container, Fragment fragment) {
        // Skips the transaction when the fragment is not attached, because there is no child
        // fragment manager to use then.
        if (isAdded()) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(container, fragment);
            // Each replace is added to the back stack under the context's class name, so
            // popBackStack undoes only the latest one.
            fragmentTransaction.addToBackStack(context.getClass().getName());
            fragmentTransaction.commit();
        }
    }

    @Override
    public void addConversation(PrivateConversation conversation) {
        adapter.setData(0, conversation);
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, 300);

    }

    @Override
    public void showHeadLine(MessageHeadLineBean headLineBean) {
        if (headLineBean != null) {
            roomId = headLineBean.getRoomId();
            this.headLineBean = headLineBean;
            // hcSwitch 1 shows the strip and adds the hot-chat banner once, with indexOfChild
            // guarding against duplicates. 0 hides the strip. Any other value only updates roomId
            // and the stored bean.
            if (headLineBean.getHcSwitch() == 1) {
                mRlToutiao.setVisibility(View.VISIBLE);
                if (mViewFlipper.indexOfChild(hotChatBannerView) < 0)
                    mViewFlipper.addView(hotChatBannerView);
                startBannerFlipping();
                hotChatBannerView.setData(headLineBean);
            } else if (headLineBean.getHcSwitch() == 0) {
                mRlToutiao.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showRicheHeadLine(RicheHeadLineBean params) {
        // Returns early before binding or before initBanners has created the rank banner.
        if (mViewFlipper == null || richeRankBannerView == null)
            return;
        // Null data removes the rank banner. Otherwise the banner is added once. Either way
        // flipping is re-checked against the child count.
        if (params == null) {
            mViewFlipper.removeView(richeRankBannerView);
            startBannerFlipping();
            return;
        }
        if (mViewFlipper.indexOfChild(richeRankBannerView) < 0)
            mViewFlipper.addView(richeRankBannerView);
        startBannerFlipping();
        richeRankBannerView.setData(params);
    }
}
