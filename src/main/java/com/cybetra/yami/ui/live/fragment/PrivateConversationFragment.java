/*
 * Runs a one-to-one chat screen with the user whose id arrives in the arguments. initPresenter
 * wires PrivateChatPresenter2, the ConversationAdapter list and the input bar. The presenter then
 * drives the list through this view's callbacks: it prepends older history pages, appends new
 * messages, and replaces or removes items. Event-bus subscribers feed in incoming IM messages for
 * the current target, read receipts, picked picture paths and order-state changes. chatAdapter is
 * the one list that all these paths edit, and onResume and onDestroy both clear the conversation's
 * unread state using the current time.
 */
package com.cybetra.yami.ui.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.quatatec.plus.statistic.contract2.ChatMatchContract;
import com.quatatec.plus.statistic.conversation.ConversationAdapter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.quatatec.plus.statistic.liveroom.PrivateChatPresenter2;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CacheScanner;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.widget.recycleview.WrapContentLinearLayoutManager;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;
import com.cybetra.yami.ui.live.widget.PrivateInputComponent;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.msg.dialog.MenuDialog;
import com.cybetra.yami.ui.msg.widget.FollowView;
import com.cybetra.yami.ui.user.activity.UserAuthenticationActivity;
import com.cybetra.yami.ui.user.activity.UserAuthenticationCardActivity2;
import com.cybetra.yami.ui.user.bean.ChatMatchDualBean;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ReadReceiptMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 描述：私聊会话页
 */
public class PrivateConversationFragment extends BaseFragment<PrivateChatPresenter2> implements ChatMatchContract.View2 {

    /**
     * Argument key written by newInstance and read back in initPresenter.
     */
    private static final String EXTRA_TARGET_USER_ID = "extra_target_user_id";

    @BindView(R.id.chat_rv)
    public RecyclerView mRecyclerView;

    public ConversationAdapter chatAdapter;

    public PrivateInputComponent inputComponent;

    @BindView(R.id.rl_head)
    public RelativeLayout rlHead;

    @BindView(R.id.followView)
    public FollowView followView;

    @BindView(R.id.userInfo)
    public ImageView userInfo;

    @BindView(com.huancai.shuangyu.R.id.ivBack)
    public ImageView ivBack;

    @BindView(com.huancai.shuangyu.R.id.tvTitle)
    public TextView tvTitle;

    /**
     * Taken from the presenter in initPresenter and reused by setInputEnabled, so setInputEnabled
     * throws NullPointerException if it runs before initPresenter.
     */
    private BaseQuickAdapter.UpFetchListener upFetchListener;
    /**
     * If this is null or empty, receiveContentMessage drops every incoming message.
     */
    String targetUserId;
    private String selfUserId;

    /**
     * initPresenter calls getArguments() without a null check, so the fragment has to be created
     * here for the target id to be present.
     */
    public static PrivateConversationFragment newInstance(String targetUserId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TARGET_USER_ID, targetUserId);

        PrivateConversationFragment fragment = new PrivateConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        // The view is attached before initChat, so that presenter callbacks made during setup can
        // reach this fragment.
        presenter.attachView(this);
        targetUserId = getArguments().getString(EXTRA_TARGET_USER_ID);
        presenter.initChat(targetUserId);
        mRecyclerView.addItemDecoration(new PrivateConversationItemDecoration(this));
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(
                this.getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the target id, and the presenter becomes its listener. With up-fetch
        // enabled, scrolling to the top calls the presenter's listener to load older messages.
        chatAdapter = new ConversationAdapter(targetUserId);
        chatAdapter.setListener(presenter);
        mRecyclerView.setAdapter(chatAdapter);
        chatAdapter.setUpFetchEnable(true);
        upFetchListener = presenter.getUpFetchListener();
        chatAdapter.setUpFetchListener(upFetchListener);
        // Kept so that receiveContentMessage can tell the user's own echoed messages apart from
        // the target's messages.
        selfUserId = AuthSession.getCustomerId();
        presenter.blockCustomer(selfUserId, targetUserId);
        // Returns false when there is no item at the position, so the long press is not consumed.
        chatAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            ConversationMessage message = chatAdapter.getItem(position);
            if (message == null) {
                return false;
            }
            showMessageMenu(view, position, message);
            return true;
        });
        chatAdapter.setOnItemChildClickListener(presenter.getItemChildClickListener());
        mRecyclerView.setBackgroundResource(R.color.white);
        // Must run after the RecyclerView is bound. The cast to SimpleItemAnimator throws ClassCastException if
        // the list's item animator is another type.
        createLoadingPage();
        mRecyclerView.setOnTouchListener(new SwipeHideTouchListener(this));
        rlHead.setOnClickListener(new EmptyClickListener(this));
        ivBack.setOnClickListener(new CloseConversationClickListener(this));
        userInfo.setOnClickListener(new UserInfoClickListener(this));
        // Found by id on mView rather than bound by Butter Knife; the cast requires that view to
        // be a PrivateInputComponent.
        inputComponent = (PrivateInputComponent) mView.findViewById(R.id.input_component);
        inputComponent.setup(this);
        // A global ban shows a toast and keeps the typed text. Otherwise the text is sent and the
        // input is cleared.
        inputComponent.setOnSendClickListener(view -> {
            if (AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")) {
                ToastUtils.showToast("你已被全平台禁言~");
                return;
            }
            presenter.sendNewText(inputComponent.getContent());
            inputComponent.clearInput();
        });
        followView.setUp(presenter, targetUserId);
        // Runs last, after the list and follow view are ready. receiveContentMessage also calls it
        // again for some notifications.
        presenter.bindService();

    }

    @Override
    public void initListeners() {

    }

    @Override
    public int isUserVisible() {
        return R.layout.fragment_private_conversation;
    }

    @Override
    public void showLoading2() {
        chatAdapter.setUpFetching(false);
    }

    @Override
    public void hideLoading() {
        chatAdapter.setUpFetching(true);
    }

    /**
     * Stops loading further history when the list reaches the top; the existing items stay in the
     * list.
     */
    @Override
    public void clearMessages() {
        chatAdapter.setUpFetchEnable(false);
    }

    /**
     * Returns null on an empty list. receiveContentMessage uses the result to align an incoming
     * message's receive time.
     */
    @Override
    public ConversationMessage getLastMessage() {
        int size = chatAdapter.getData().size();
        ConversationMessage msg = null;
        if (size > 0) {
            msg = chatAdapter.getItem(size - 1);
        }
        return msg;
    }

    /**
     * Both arguments are ignored: the whole list is redrawn and then jumps to the last index.
     */
    @Override
    public void setMatchCounts(int position, int msgCount) {
        chatAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(chatAdapter.getData().size() - 1);
    }

    /**
     * History pages are inserted at index 0, above the current items. The list scrolls to the
     * bottom only when it was empty beforehand; for example, 20 messages into an empty list scroll
     * to index 19, while later pages keep the user's position.
     */
    @Override
    public void showMessages(List<ConversationMessage> messages) {
        boolean isFirst = false;

        if (chatAdapter.getData().size() == 0) {
            isFirst = true;
        }
        chatAdapter.addData(0, messages);

        if (isFirst && mRecyclerView != null && chatAdapter != null
                && chatAdapter.getData() != null) {
            mRecyclerView.scrollToPosition(chatAdapter.getData().size() - 1);
        }
    }

    /**
     * Appends at the end and then smooth-scrolls to the newest item. A null message skips the
     * append but still scrolls.
     */
    @Override
    public void updateMessage(ConversationMessage message) {
        if (chatAdapter != null && message != null) {
            chatAdapter.addData(message);
        }
        if (mRecyclerView != null && chatAdapter != null && chatAdapter.getData() != null
                && chatAdapter.getData().size() > 0) {
            mRecyclerView.smoothScrollToPosition(chatAdapter.getData().size() - 1);
        }
    }

    /**
     * Hands the message to the adapter's updateMessage. receiveContentMessage routes messages with
     * send status 70 here.
     */
    @Override
    public void removeMessage(ConversationMessage message) {
        chatAdapter.updateMessage(message);
    }

    /**
     * Zeroes every item-animator duration and turns off change animations, so replaced and
     * inserted messages appear in place without animating.
     */
    public void createLoadingPage() {
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        simpleItemAnimator.setAddDuration(0);
        simpleItemAnimator.setChangeDuration(0);
        simpleItemAnimator.setMoveDuration(0);
        simpleItemAnimator.setRemoveDuration(0);
        simpleItemAnimator.setSupportsChangeAnimations(false);
        return;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    /**
     * The phone-binding check comes first and returns early. Status 0 opens
     * UserAuthenticationCardActivity2, and any other value opens UserAuthenticationActivity.
     */
    @Override
    public void setMatchState(int status) {
        if (!AuthSession.isPhoneBound()) {
            DialogUtils.showBindPhoneDialog(context);
            return;
        }

        if (status == 0) {
            Intent intent = new Intent(context, UserAuthenticationCardActivity2.class);
            intent.putExtra("params_type", 2);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, UserAuthenticationActivity.class);
            intent.putExtra("params_refer_url", 1);
            context.startActivity(intent);
        }
    }

    @Override
    public void showMatchResult(ChatMatchDualBean dualBean) {
        if (dualBean != null && chatAdapter != null) {
            chatAdapter.setMatchBean(dualBean);
        }
    }

    @Override
    public void showMessageWithFlag(boolean isSend, ConversationMessage message) {
        updateMessage(message);
    }

    /**
     * Replaces the item at position by removing it and adding the new message at the same index;
     * the position must be a valid index.
     */
    @Override
    public void insertMessage(int position, ConversationMessage message) {
        chatAdapter.remove(position);
        chatAdapter.addData(position, message);
    }

    /**
     * Reads indexes 1, 2 and 3 of the arguments, so fewer than four values throw
     * ArrayIndexOutOfBoundsException. Index 2 sets the title only when it is non-empty and tvTitle
     * is bound.
     */
    @Override
    public void showMatchTags(boolean matchFlag, String... topicAndRemark) {
        if (chatAdapter != null) {
            if (tvTitle != null && !TextUtils.isEmpty(topicAndRemark[2])) {
                tvTitle.setText(topicAndRemark[2]);
            }
            chatAdapter.setExtras(topicAndRemark[1], topicAndRemark[3]);
        }
    }

    @Override
    public void setTimer(int p) {
        chatAdapter.remove(p);
    }

    @Override
    public void resendMessage(ConversationMessage message) {
        chatAdapter.removeMessage(message);
    }

    /**
     * The flag is ignored; every call starts another history fetch through the stored up-fetch
     * listener.
     */
    @Override
    public void setInputEnabled(boolean enabled) {
        upFetchListener.onUpFetch();
    }

    @Subscriber(tag = "single_pic_url")
    public void onPicReturn(String path) {
        // The path received from the event bus goes out through sendTextContent.
        presenter.sendTextContent(path);
    }

    @Subscriber(tag = "im_receive_message")
    public void receiveContentMessage(Message message) {
        // Incoming messages are ignored until a target id is known, and then only messages whose
        // target id matches it are handled.
        if (TextUtils.isEmpty(targetUserId)) {
            return;
        }
        if (TextUtils.equals(targetUserId, message.getTargetId())) {
            ConversationMessage cMessage = new ConversationMessage(message);
            MessageEntity messageEntity = cMessage.getEntity();

            // Messages with send status 70 update an existing entry instead of being appended, and
            // skip the read handling below.
            if(messageEntity.getSendStatus() == 70){
                removeMessage(cMessage);
                return ;
            }

            // Done before appending, while the last item is still the previous message.
            ConversationMessage lastMessage = getLastMessage();
            if (lastMessage != null) {
                presenter.setSameReceiveTime(cMessage, lastMessage);
            }

            // The message is marked read, with a receipt and an unread reset, only when the top
            // activity is AudienceActivity, LiveActivity or ChatRoomActivity. Under any other
            // activity it stays unread.
            if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof AudienceActivity
                    || com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof LiveActivity
                    || com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof ChatRoomActivity) {
                presenter.markRead(message);
                ImMessageSender.sendReadReceipt(targetUserId, messageEntity.getSendTime());
                ImMessageSender.clearUnread(targetUserId);
            }
            updateMessage(cMessage);
            scrollToEnd();
            // The new-message flag is raised only when the target sent the message and the
            // entity's sender is not the current user.
            if (!TextUtils.isEmpty(message.getSenderUserId()) && TextUtils.equals(targetUserId, message.getSenderUserId())
                    && !TextUtils.equals(selfUserId, cMessage.getEntity().getSenderId())) {
                ChatSettingsManager.getInstance().setHasNewMessage(true);
            }
            // Notify content is cast to MsgNotifyEntity. Any notify type other than "1" or "2"
            // re-runs bindService, and evaluation notifications always do.
            if (messageEntity.getType() == MessageType.TYPE_NOTIFY.getValue()) {
                MsgNotifyEntity notify = (MsgNotifyEntity) messageEntity.getMsgContent();
                if (!TextUtils.equals(notify.type, "1") && !TextUtils.equals(notify.type, "2")) {
                    presenter.bindService();
                }
            } else if (messageEntity.getType() == MessageType.TYPE_NOTIFY_EVALUATE.getValue()) {
                presenter.bindService();
            }

            // For these four item types, every cache key whose value equals the target id and that
            // has a non-empty cache value becomes one report entry. For example, with a cache of
            // {A: target, B: other} where A has a value, one entry is reported with orderId A. If
            // every matching key has an empty value, an empty list is still reported.
            if (cMessage.getItemType() == 4629
                    || cMessage.getItemType() == 4631
                    || cMessage.getItemType() == 4633
                    || cMessage.getItemType() == 4627) {

                if (CacheScanner.from(this.context).getCacheMap().containsValue(targetUserId)) {

                    HashMap<String, String> cacheMap = CacheScanner.from(this.context).getCacheMap();
                    ArrayList<HashMap<String, String>> messageParams = new ArrayList<>();
                    for (Map.Entry<String, String> entry : cacheMap.entrySet()) {
                        if (entry.getValue().equals(targetUserId)) {
                            String ack = entry.getKey();
                            if (!TextUtils.isEmpty(CacheScanner.from(this.context).getCacheValue(ack))) {
                                // A LinkedHashMap keeps the three fields in insertion order.
                                HashMap<String, String> cardMsg = new LinkedHashMap<>();
                                cardMsg.put("receiveId", AuthSession.getCustomerId());
                                cardMsg.put("sendId", targetUserId);
                                cardMsg.put("orderId", ack);
                                messageParams.add(cardMsg);
                            }
                        }
                    }
                    presenter.reportMessages(messageParams);
                }
            }
        }
    }

    /**
     * Walks from the newest message backward and stops at the first one already READ. Null items
     * and messages sent after the receipt's last send time only move endPos; every other message
     * goes to sendMessageEntity. For example, with indexes 0 to 4, index 1 READ, and index 4 newer
     * than the receipt, index 4 is skipped, 3 and 2 are sent, and the walk breaks at 1, giving
     * startPos 3, endPos 2 and a count of 2.
     */
    @Subscriber(tag = "EVENT_READ_RECEIP")
    public void eventReadReceip(Message message) {
        // The cast requires the event's content to be a ReadReceiptMessage.
        ReadReceiptMessage readMessage = (ReadReceiptMessage) message.getContent();
        long lastMessageSendTime = readMessage.getLastMessageSendTime();
        BaseQuickAdapter adapter = this.getMessageList();
        int startPos = -1;
        int endPos = 0;
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            ConversationMessage bean = (ConversationMessage) adapter.getItem(i);
            if (bean == null) {
                endPos = i;
                continue;
            }
            if (bean.getSentStatus().getValue() == Message.SentStatus.READ.getValue()) {
                break;
            }
            endPos = i;
            if (bean.getEntity().getSendTime() - lastMessageSendTime > 0L) {
                continue;
            }
            if (startPos == -1) {
                startPos = i;
            }
            presenter.sendMessageEntity(bean);
        }
        if (startPos != -1) {
            this.setMatchCounts(endPos, startPos - endPos + 1);
        }
    }

    @Override
    public ConversationAdapter getMessageList() {
        return chatAdapter;
    }

    /**
     * Despite its name this does not scroll. It redraws the whole list when the last visible
     * message is at least 120000 ms old, so time labels can refresh.
     */
    @Override
    public void scrollToEnd() {
        try {
            if ((mRecyclerView != null)
                    && (mRecyclerView.getLayoutManager() != null)) {
                LinearLayoutManager llm =
                        (LinearLayoutManager) mRecyclerView.getLayoutManager();
                if (llm == null) {
                    return;
                }
                int lastVisiblePosition = llm.findLastVisibleItemPosition();
                if (chatAdapter != null) {
                    // The visible position minus the header count gives the data index. Any
                    // exception from this lookup or from the layout-manager cast is caught and
                    // ignored.
                    ConversationMessage message = chatAdapter.getItem(lastVisiblePosition - chatAdapter.getHeaderLayoutCount());
                    // 最后可见消息已超过两分钟时刷新列表
                    if (message != null && System.currentTimeMillis() - message.getSentTime() >= 1000 * 60 * 2) {
                        chatAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Scrolls to the last adapter position 200 ms later, and only when there is more than one
     * item. getItemCount includes header views, and new Handler() binds to the calling thread's
     * looper.
     */
    public void scrollToBottomDelayed() {
        new Handler().postDelayed(() -> {
            if (mRecyclerView != null && chatAdapter != null && chatAdapter.getData() != null && chatAdapter.getItemCount() > 1) {
                mRecyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
            }
        }, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            // Guarded for a null presenter, unlike the same call in onResume.
            presenter.clearUnread(System.currentTimeMillis());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells subscribers the conversation view is gone, each time the view is destroyed.
        EventBusUtils.post("HIDE_PRIVATE_CONVERSATION", "hide_tag");
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.clearUnread(System.currentTimeMillis());
        // The root view takes focus so that BackKeyListener receives key events while the fragment
        // is resumed.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(this));

    }

    /**
     * Builds two local tip messages for the target without sending them. Types 1 and 2 insert tip
     * one above tip two at the top of the list, and type 3 inserts only tip two. Zero or negative
     * builds nothing, and values above 3 build both tips but insert neither.
     */
    @Override
    public void setProgressVisible(int type) {
        LogUtils.printZFN("zfn_chat", "private,real, insertChatTipView, type = " + type);
        if (type > 0) {
            MessageEntity<String> entity = new MessageEntity<>();
            entity.setType(MessageType.TYPE_FIRST_CHAT_TIP_ONE.getValue());
            PickMessage disPickMessage = PickMessage.obtain(GsonUtils.toJson(entity));
            Message message = Message.obtain(targetUserId, Conversation.ConversationType.PRIVATE, disPickMessage);
            ConversationMessage cMessage = new ConversationMessage(message);

            MessageEntity<String> entity2 = new MessageEntity<>();
            entity2.setType(MessageType.TYPE_FIRST_CHAT_TIP_TWO.getValue());
            PickMessage disPickMessage2 = PickMessage.obtain(GsonUtils.toJson(entity2));
            Message message2 = Message.obtain(targetUserId, Conversation.ConversationType.PRIVATE, disPickMessage2);
            ConversationMessage cMessage2 = new ConversationMessage(message2);

            if (type == 1) {
                // Adding tip two at 0 and then tip one at 0 leaves tip one first.
                chatAdapter.addData(0, cMessage2);
                chatAdapter.addData(0, cMessage);
            } else if (type == 2) {
                chatAdapter.addData(0, cMessage2);
                chatAdapter.addData(0, cMessage);
            } else if (type == 3) {
                chatAdapter.addData(0, cMessage2);
            }
        }
    }

    @Override
    public void showMessage(ConversationMessage message) {
        this.chatAdapter.replaceMessage(message);
    }

    @Subscriber(tag = "msg_order_state_changed")
    public void insertOrderStatus(Message message) {
        // Order-state changes are appended through the presenter with the flag set to true.
        presenter.appendMessage(message, true);
    }

    /*
     * 长按消息列表的某一行弹出详细菜单
     */
    private void showMessageMenu(final View view, final int p, final ConversationMessage message) {
        MenuDialog menuDialog = new MenuDialog(view.getContext());
        // Received text uses mode 1. Sent text uses mode 1 until it reaches SENT and mode 3
        // afterwards, and sent voice or picture uses mode 2 only once SENT. Any other message
        // keeps the dialog's default mode.
        boolean myMessage = message.getMessageDirection() == Message.MessageDirection.RECEIVE;
        int type = message.getEntity().getType();

        if (myMessage) {
            if (type == MessageType.TYPE_TEXT.getValue()) {
                menuDialog.setMode(1);
            }
        } else {
            if (type == MessageType.TYPE_TEXT.getValue()) {
                if (message.getSentStatus() != Message.SentStatus.SENT) {
                    menuDialog.setMode(1);
                } else {
                    menuDialog.setMode(3);
                }
            } else if (type == MessageType.TYPE_VOICE.getValue() || type == MessageType.TYPE_PIC.getValue()) {
                if (message.getSentStatus() == Message.SentStatus.SENT) {
                    menuDialog.setMode(2);
                }
            }
        }
        // The callback receives the position, message and anchor view so it can act on that row.
        menuDialog.setMenuClickListener(new MessageMenuCallback(this, p, message, view));
        menuDialog.showMenu(view);
    }



}
