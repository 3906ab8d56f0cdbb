/*
 * Runs a one-to-one chat screen. initViews2 reads the target id, title and source page from the
 * launching intent and wires the toolbar and list through initToolbar and initViews6. For five
 * fixed target ids it opens a different screen and finishes; for any other target it builds the
 * input bar, order strip and list listeners in begin. The presenter gets sends, long-press menus
 * and up-fetch requests, and it calls the view methods here to insert, replace or remove list
 * items, toggle the live banner and set adapter config. Lifecycle hooks sync the read time on
 * resume and destroy, clear unread on pause, and forward activity and permission results to the
 * input component.
 */
package com.cybetra.yami.ui.msg.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.garrolia.pick.im.emoji.EmojiItem;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.UserEntity;
import com.garrolia.pick.im.plugin.InputComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatatec.plus.statistic.chat.ChatPresenter;
import com.quatatec.plus.statistic.contract5.ChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.message.SayHiHelper;
import com.quatatec.plus.statistic.permission.PermissionChecker;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.extra.base.LoadMoreFooterView;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.InputMethodLeakFixer;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.activity.InteractiveMessageToMeActivity;
import com.cybetra.yami.ui.home.activity.MsgOrderActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.msg.adapter.ConversationAdapter;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.msg.dialog.MenuDialog;
import com.cybetra.yami.ui.live.widget.FloatCatButton;
import com.cybetra.yami.ui.msg.plugins.MessagePlugin;
import com.cybetra.yami.ui.msg.plugins.media.callkit.CallNotifications;
import com.cybetra.yami.ui.msg.plugins.media.callkit.RCNotification;
import com.cybetra.yami.ui.msg.widget.MessageOrderListView;
import com.cybetra.yami.ui.user.activity.UserAuthenticationActivity;
import com.cybetra.yami.ui.user.activity.UserAuthenticationCardActivity2;
import com.cybetra.yami.ui.user.bean.ChatMatchDualBean;

import io.rong.calllib.RongCallClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class ConversationActivity extends BaseActivity<ChatPresenter> implements ChatContract.ChatView, MessagePlugin {
    /**
     * Request code checked in onRequestPermissionsResult; when the permissions were granted the
     * call client is told, and notify command 1 goes to the presenter.
     */
    private static final int REQUEST_CALL_PERMISSION = 546;
    /** Bound by ConversationActivity_ViewBinding from the layout's iv_mobile and iv_first_recharge. */
    ImageView mIvMobile;
    FloatCatButton mIvFirstRecharge;
    ConversationAdapter messageAdapter;
    String title;
    String targetId;//当前被观察的对象AccId
    private TextView titleView;
    RecyclerView recyclerView;
    InputComponent inputComponent;
    private LinearLayout orderLayout,liveLayout;
    private MessageOrderListView messageOrderView;
    private View decorView;
    /**
     * Assigned from the presenter in begin, so it stays null until begin has run;
     * setRefreshEnabled calls it directly.
     */
    BaseQuickAdapter.UpFetchListener upFetchListener;
    /**
     * Built when the activity is constructed and attached to the adapter in initViews6.
     */
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new ConversationLoadMoreListener(this);
    /**
     * Written by showStatus and reported by isRecording; it also decides whether the live banner
     * is shown.
     */
    boolean liveOngoing;
    private SmartRefreshLayout refreshLayout;
    private View rootView;
    /**
     * Set to true only in initViews2, after the target has been found not to be one of the fixed
     * system ids.
     */
    private boolean isChatInitialized;
    /**
     * Reloaded from preferences on every isInputEnabled call, so a change to the ban flag applies
     * to the next send without reopening the screen.
     */
    boolean isGlobalBanned = false;
    private ImageView followImage;
    /**
     * Posted after 240 ms by appendMessages when the first page arrives, and after 100 ms by
     * moveToLast.
     */
    Runnable scrollToBottomRunnable = new ScrollToBottomRunnable(this);


    @Override
    public int getLayoutId() {
        return R.layout.base_activity_recyclerview;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Looks up the views from the window's decor view, creates the adapter and attaches the
     * load-more footer and the game-invite item listener. It must run before begin, which uses
     * recyclerView, orderLayout, followImage and messageAdapter.
     */
    private void initViews6() {
        decorView = getWindow().getDecorView();
        rootView = decorView;
        refreshLayout = rootView.findViewById(com.huancai.shuangyu.R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        // A pull-to-refresh gesture asks the presenter to handle status 1; begin switches pull
        // refresh off later for normal chats.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> presenter.onStatusChanged(1));
        recyclerView = decorView.findViewById(R.id.base_recycler_view);
        orderLayout = findViewById(R.id.ll_order);
        followImage = findViewById(R.id.ivFollow);
        liveLayout = decorView.findViewById(R.id.ll_liveIng);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        messageAdapter = createAdapter();
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setLoadMoreView(new LoadMoreFooterView());
        // Load-more is switched on here, then turned off again in begin through
        // setLoadMoreEnabled(false); older history comes through up-fetch instead.
        messageAdapter.setEnableLoadMore(true);
        messageAdapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
        messageAdapter.setHeaderAndEmpty(true);
        messageAdapter.setItemActionListener(new GameInviteListener(this));

    }

    /**
     * Sets every item animator duration to zero and turns off change animations, so inserts at the
     * top and rebinds appear at once.
     */
    public void disableItemAnimations() {
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // The cast expects the list's item animator to be a non-null SimpleItemAnimator.
        itemAnimator.setAddDuration(0);
        itemAnimator.setChangeDuration(0);
        itemAnimator.setMoveDuration(0);
        itemAnimator.setRemoveDuration(0);
        itemAnimator.setSupportsChangeAnimations(false);
    }

    /**
     * The adapter gets whatever targetId holds at the moment it is created, and the presenter as
     * its message callback.
     */
    public ConversationAdapter createAdapter() {
        ConversationAdapter adapter = new ConversationAdapter(targetId);
        adapter.setMsgCallback(presenter);
        return adapter;
    }

    void setLoadMoreEnabled(boolean enabled) {
        messageAdapter.setEnableLoadMore(enabled);
    }

    public CharSequence getTargetId() {
        return targetId;
    }

    void setPullRefreshEnabled(boolean enabled) {
        refreshLayout.setEnableRefresh(enabled);
    }

    public void initToolbar() {
        titleView = (TextView) findViewById(R.id.base_toolbar_title);
        // Back goes through finish, which also applies the reverse transition animation.
        findViewById(R.id.base_toolbar_back).setOnClickListener(v -> ConversationActivity.this.finish());
        findViewById(R.id.base_toolbar_right).setOnClickListener(v -> {
            ConversationSettingActivity.start(ConversationActivity.this,targetId);
            // The string concatenation turns a null targetId into the text null inside the
            // tracking map.
            TrackingHelper.trackClickEventWithMap("setting_chat_button_chat_voice_actor_click", "聊天设置按钮",
                    "chat_voice_actor_page", sourcePage, NSMap.create()
                            .put("voice_actor_id", ""+targetId)
                            .put("voice_actor_nickname", title).get());

        });
    }

    /**
     * True only when targetId equals one of five fixed id strings; TextUtils.equals treats a null
     * targetId as no match, so the result is false.
     */
    public boolean isSystemChat() {
        return TextUtils.equals("1810201521499459795", targetId)
                || TextUtils.equals("1810231739254693242", targetId)
                || TextUtils.equals("1810231738121684156", targetId)
                || TextUtils.equals("1809282012067564328", targetId)
                || TextUtils.equals("1809282012067564327", targetId);
    }

    @Override
    public void setPanelHeight(int panelHeight) {
        // Forwards the panel height to the presenter as a notify command; the permission result
        // path sends the same command with the value 1.
        presenter.sendNotifyCommand(panelHeight);
    }

    /**
     * Requires initViews6 to have run and targetId to be set. It adds the input bar below the
     * list, puts the order list view into orderLayout and hands it to the presenter, then routes
     * up-fetch, long-press, child-click and touch events.
     */
    public void begin() {
        recyclerView.addItemDecoration(new LastItemBottomSpaceDecoration(this));
        inputComponent = new InputComponent(ConversationActivity.this);
        inputComponent.setBackgroundColor(Color.WHITE);
        inputComponent.setOnSendClickListener(v -> {
            // The global ban is checked on each send; the typed text is cleared only when the send
            // actually goes to the presenter.
            if (isInputEnabled()) {
                presenter.sendSimpleText(inputComponent.getContent());
                inputComponent.clearContent();
            }
        });
        // Scrolls the list up by the keyboard height when waitSoftClose is true, and by 0
        // otherwise.
        inputComponent.setInputListener((waitSoftClose, softHeight) ->
                recyclerView.smoothScrollBy(0, !waitSoftClose ? 0 : softHeight));

        messageOrderView = new MessageOrderListView(this);
        messageOrderView.setUp(this,presenter,targetId);
        messageOrderView.setCloseButton(followImage);
        orderLayout.addView( messageOrderView);
        presenter.setOrderListView(messageOrderView);
        // The input bar is appended to the list's grandparent container, so it sits after the
        // refresh layout.
        getListContainer().addView(inputComponent);
        // Both paging modes are turned off here; history is loaded only through the presenter's
        // up-fetch listener set just below.
        setLoadMoreEnabled(false);
        setPullRefreshEnabled(false);

        messageAdapter.setUpFetchEnable(true);
        // Message callbacks (the real-name check) go to the presenter.
        messageAdapter.setMsgCallback(presenter);
        upFetchListener = presenter.getUpFetchListener();
        messageAdapter.setUpFetchListener(upFetchListener);
        // Checks whether the signed-in customer and the target have blocked each other.
        presenter.blockCustomer(AuthSession.getCustomerId(), targetId);
        messageAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                ConversationMessage item = messageAdapter.getItem(position);
                if (item == null) {
                    // A position with no data item returns false, so the long press is not
                    // consumed and no menu opens.
                    return false;
                }
                showMessageMenu(view, position, item);
                return true;
            }
        });
        messageAdapter.setOnItemChildClickListener(this.presenter.getItemChildClickListener());
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger lift the input panel selection and focus are reset. Returning false
                // lets the list still scroll and handle clicks.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (inputComponent != null) {
                        // 列表触摸后重置输入框操作
                        inputComponent.resetSelection();
                        // 列表触摸后清除焦点
                        inputComponent.clearInputFocus();
                    }
                }
                return false;
            }
        });
        // Called last, after all listeners are attached.
        disableItemAnimations();
    }

    @Override
    public boolean isInputEnabled() {
        // Side effect: a toast is shown each time input is refused.
        isGlobalBanned = AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN");
        if (isGlobalBanned) {
            ToastUtils.showToast("你已被全平台禁言~");
        }
        return !isGlobalBanned;
    }

    @Override
    public void countTime(long socialOrderId) {
        super.countTime(socialOrderId);
    }

    @Override
    public void appendMessages(List<ConversationMessage> pickMessages) {
        // Older pages are inserted at index 0. Only when the list was empty before, it jumps to
        // the last item, then posts one delayed scroll. For example, 20 messages into an empty
        // list give scrollToPosition(19) and one runnable 240 ms later; any runnable still pending
        // is removed first, so only one is queued.
        boolean updateUnreadCount = messageAdapter.getData().size() == 0;
        this.messageAdapter.addData(0, pickMessages);
        if (updateUnreadCount) {
            recyclerView.scrollToPosition(messageAdapter.getData().size() - 1);
            recyclerView.removeCallbacks(scrollToBottomRunnable);
            recyclerView.postDelayed(scrollToBottomRunnable, 240);
        }
    }

    @Override
    public ConversationAdapter getAdapter() {
        return messageAdapter;
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the reverse of the transition that onCreate applies.
        overridePendingTransition(R.anim.a_back_b_of_in, R.anim.a_back_b_of_out);
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // The flag is ignored and an up-fetch starts at once; begin must have run, since
        // upFetchListener is assigned there.
        upFetchListener.onUpFetch();
    }

    @Override
    public void scrollToPosition(int position) {
        // Removes the adapter item at the given position; the list itself is not scrolled.
        this.messageAdapter.remove(position);
    }

    @Override
    public void hideInput() {
        // Reloads the order strip; before begin the view is null and nothing happens.
        if(messageOrderView!=null){
            messageOrderView.loadOrders();
        }
    }

    /**
     * Returns true only when v is an EditText and the touch y lies outside its vertical span in
     * window coordinates. For example, a field at top 1500 with height 120 has bottom 1620; a y of
     * 800 returns true and a y of 1550 returns false. Horizontal position is not checked.
     */
    protected boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            if (event.getY() < top || event.getY() > bottom) {
                // 不保留焦点说明不是点击的EditText的区域，需要隐藏键盘
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUnreadCount(int showType) {
        // Builds two local tip messages addressed to targetId. Types 1 and 2 insert both tips,
        // type 3 inserts only the second tip, and 0, negative values or values above 3 insert
        // nothing.
        LogUtils.log("dev_chat", "real, insertChatTipView, type = " + showType);
        if (showType > 0) {
            MessageEntity entityOne = new MessageEntity();
            entityOne.setType(MessageType.TYPE_FIRST_CHAT_TIP_ONE.getValue());
            PickMessage contentOne = PickMessage.obtain(GsonUtils.toJson(entityOne));
            Message messageOne = Message
                    .obtain(targetId, Conversation.ConversationType.PRIVATE, contentOne);
            ConversationMessage conversationMessageOne = new ConversationMessage(messageOne);

            MessageEntity entityTwo = new MessageEntity();
            entityTwo.setType(MessageType.TYPE_FIRST_CHAT_TIP_TWO.getValue());
            PickMessage contentTwo = PickMessage.obtain(GsonUtils.toJson(entityTwo));
            Message messageTwo = Message
                    .obtain(targetId, Conversation.ConversationType.PRIVATE, contentTwo);
            ConversationMessage conversationMessageTwo = new ConversationMessage(messageTwo);


            if (showType == 1) {
                // Adding tip two at index 0 and then tip one at index 0 leaves tip one first and
                // tip two second.
                this.messageAdapter.addData(0, conversationMessageTwo);
                this.messageAdapter.addData(0, conversationMessageOne);
            } else if (showType == 2) {
                this.messageAdapter.addData(0, conversationMessageTwo);
                this.messageAdapter.addData(0, conversationMessageOne);
            } else if (showType == 3) {
                this.messageAdapter.addData(0, conversationMessageTwo);
            }
        }
    }

    @Override
    public boolean isRecording() {
        return liveOngoing;
    }

    @Override
    public void moveToLast() {
        // Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(scrollToBottomRunnable,100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (inputComponent != null) {
            // Results are passed on for the input component to handle.
            inputComponent.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // resetSelection returning true means the input consumed back and the screen stays open.
        // When inputComponent is null, as for chats that never reached begin, back does nothing
        // here.
        if (inputComponent != null && !inputComponent.resetSelection()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle arg0) {
        super.onCreate(arg0);
        // Forward transition; finish applies the matching reverse one.
        overridePendingTransition(R.anim.a_to_b_of_in, R.anim.a_to_b_of_out);
        TrackingHelper.onPageStart("chat_voice_actor_view_page", "声优聊天页",
                "chat_voice_actor_page");
    }

    @Override
    protected void onDestroy() {
        // The read time is synced before super.onDestroy. The order views are refreshed and the
        // item listener cleared only afterwards; the tracking maps use targetId and title as they
        // are now.
        presenter.syncReadTime(System.currentTimeMillis());
        InputMethodLeakFixer.clearInputMethodLeak(this);
        TrackingHelper.onPageEndWithMap("chat_voice_actor_view_page", "声优聊天页",
                sourcePage, "chat_voice_actor_page", NSMap.create()
                        .put("voice_actor_id", ""+targetId)
                        .put("voice_actor_nickname", title).get());
        super.onDestroy();
        if (messageOrderView != null) {
            messageOrderView.refreshOrderViews();
        }
        if (messageAdapter != null) {
            // The cast picks the ItemActionListener overload of setItemActionListener.
            messageAdapter.setItemActionListener((ConversationAdapter.ItemActionListener) null);
        }
        //事件埋点
        TrackingHelper.trackClickEventWithMap("back_chat_button_chat_voice_actor_click", "返回按钮",
                "chat_voice_actor_page", sourcePage, NSMap.create()
                .put("voice_actor_id", ""+targetId)
                .put("voice_actor_nickname", title).get());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The new intent's user info is compared with the current target to decide whether to
        // switch chats.
        UserInfo userInfo = getUserInfoFromIntent(intent);

        // 只有更改了对象才刷新
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())
                && !TextUtils.equals(targetId, userInfo.getUserId())) {
            // This screen closes and a fresh conversation opens for the new user; getPortraitUri
            // must not be null, because toString is called on it.
            finish();
            SayHiHelper.startConversation(this, userInfo.getName(), userInfo.getUserId(),
                    userInfo.getPortraitUri().toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unread count is cleared whenever the screen leaves the foreground.
        presenter.clearUnreadCount();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (inputComponent != null) {
            // Every permission result is forwarded to the input component first, whatever the
            // request code.
            inputComponent.dispatchPermissionResult(requestCode, permissions, grantResults);
        }

        if (requestCode == REQUEST_CALL_PERMISSION) {
            if (PermissionChecker.hasPermissions((Context) this, permissions)) {
                //授予了拨打电话权限
                RongCallClient.getInstance().onPermissionGranted();
                presenter.sendNotifyCommand(1);
            } else {
                RongCallClient.getInstance().onPermissionDenied();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read time is synced whenever the screen returns to the foreground.
        if (presenter != null) {
            presenter.syncReadTime(System.currentTimeMillis());
        }
        // Fixed system ids do not load orders; the view is also null until begin has created it.
        if (messageOrderView != null && !isSystemChat()) {
            messageOrderView.setSourcePage(sourcePage);
            messageOrderView.loadOrders();
        }

    }

    @Override
    public void resetPanel() {
        // Deletes one character or emoji before the cursor in the input field.
        EmojiInputHelper.backspace(inputComponent.getEditText());
    }

    @Override
    public void refresh() {
        // Clears the adapter's up-fetching flag; finishLoad sets the same flag to true.
        messageAdapter.setUpFetching(false);
    }

    @Override
    public void finishLoad() {
        messageAdapter.setUpFetching(true);
    }

    @Override
    public void initViews2() {
        setStatusBarVisibility(View.GONE);
        presenter.attachView(this);
        presenter.setActivity(this);
        initToolbar();
        initViews6();
        title = getIntent().getStringExtra("title");
        targetId = getIntent().getStringExtra("targetId");
        String isAggressive = getIntent().getStringExtra("action");
        sourcePage = getIntent().getStringExtra("source_page");
        presenter.setSourcePage(sourcePage);
        // When the action extra is 1, the orderId extra is sent to the presenter as a waiting
        // order for this target.
        if(TextUtils.equals("1",isAggressive)){
            String orderId =getIntent().getStringExtra("orderId");
            presenter.submitWaitOrder(1,orderId,targetId);
        }
        presenter.loadLoginInfo();
        if (TextUtils.isEmpty(targetId)) {
            UserInfo userInfo = getUserInfoFromIntent(getIntent());
            if (userInfo == null) {
                finish();
                return;
            } else {
                title = userInfo.getName();
                targetId = userInfo.getUserId();
            }
        }
        //取消打招呼消息通知
        RCNotification.cancelNotification(this, targetId);
        // Chat setup and message callback registration run for every target, system ids included,
        // before the system-id branch below.
        presenter.initChat(targetId);
        presenter.registerMessageCallback();
        // Fixed system ids never get an input bar: the read time is synced, this screen finishes
        // and a dedicated screen opens, and returning early skips begin.
        if (isSystemChat()) {
            presenter.syncReadTime(System.currentTimeMillis());
            finish();
            if (TextUtils.equals("1810231739254693242", targetId)) {
                UserEntity userEntity = ImMessageSender.getUser(targetId);
                if (userEntity != null) {
                    String nickname = userEntity.getRemarkName();
                }
                MsgOrderActivity.start(this);
            } else if (TextUtils.equals("1810201521499459795", targetId)) {
                SystemMessageActivity.start(this, "0");
            } else if (TextUtils.equals("1810231738121684156", targetId)) {
                SystemMessageActivity.start(this, "1");
            } else if (TextUtils.equals("1809282012067564328", targetId)) {
                startActivity(new Intent(this, BespokeMessageActivity.class));
            } else if (TextUtils.equals("1809282012067564327", targetId)) {
                InteractiveMessageToMeActivity.start(context);
            }
            return;
        }
        // Only reached for normal chats; begin and the first order load follow.
        isChatInitialized = true;
        titleView.setText(TextUtils.isEmpty(title) ? "" : title);
        begin();
        messageOrderView.loadOrders();
    }


    @Override
    public InputComponent getInputComponent() {
        return inputComponent;
    }

    @Override
    public ConversationMessage getLastMessage() {
        // Returns null when the list is empty; otherwise the last data item, not counting headers.
        int count = messageAdapter.getData().size();
        if (count > 0) {
            return messageAdapter.getItem(count - 1);
        }
        return null;
    }

    @Override
    public void showEmpty() {
        // Converts the last visible adapter position to a data index by subtracting the header
        // count. If that message was sent at least 2 * 60 * 1000 = 120000 ms ago, everything is
        // rebound; for example, one sent 3 minutes earlier gives 180000 ≥ 120000. The null check
        // covers positions with no data item.
        int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        ConversationMessage item = messageAdapter.getItem(lastItemPosition - messageAdapter.getHeaderLayoutCount());
        if (item != null) {
            if (System.currentTimeMillis() - item.getSentTime() >= 2 * 60 * 1000) {
                messageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void hideEmpty() {
        // Disables further up-fetch, so no older pages are requested.
        messageAdapter.setUpFetchEnable(false);
    }

    private UserInfo getUserInfoFromIntent(Intent intent) {
        UserInfo userInfo = CallNotifications.parseUserInfo(this, intent);

        return userInfo;
    }
    @Override
    public ViewGroup getListContainer() {
        // Needs the list nested two levels inside a ViewGroup; begin appends the input bar there.
        return (ViewGroup) recyclerView.getParent().getParent();
    }

    @Override
    public void removeMessage(ConversationMessage message) {
        // Appends the message at the end of the data and smooth-scrolls to the last adapter
        // position; updateMessage also goes through here.
        this.messageAdapter.addData(message);
        recyclerView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        this.messageAdapter.notifyDataSetChanged();
        // Rebinds everything, then scrolls to the data size used as an adapter position; with one
        // header this is the last message.
        recyclerView.scrollToPosition(messageAdapter.getData().size());
    }

    @Override
    public void appendMessage(ConversationMessage message) {
        // Removes the message through the adapter's own lookup.
        messageAdapter.removeMessage(message);
    }

    @Override
    public void sendTextWithMode(String quoteMsg, int sendMode) {
        presenter.sendMessageWithType(quoteMsg, sendMode);
    }

    @Override
    public void resendMessage(ConversationMessage message) {
        // The adapter finds and updates the matching item.
        this.messageAdapter.updateMessage(message);
    }

    @Override
    public void replaceMessage(int index, ConversationMessage message) {
        // Replaces the item at index without changing the list size.
        messageAdapter.setData(index, message);
    }

    @Override
    public void removeAt(int type) {
        // With a bound phone, type 0 opens the card check with params_type 2 and any other type
        // opens the other check with params_refer_url 1; without a bound phone only the bind
        // dialog is shown.
        if (AuthSession.isPhoneBound()) {
            if (type == 0) {
                Intent intent = new Intent(context, UserAuthenticationCardActivity2.class);
                intent.putExtra("params_type", 2);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, UserAuthenticationActivity.class);
                intent.putExtra("params_refer_url", 1);
                context.startActivity(intent);
            }
        } else {
            DialogUtils.showBindPhoneDialog(context);
        }
    }

    /**
     * Picks a menu mode from direction, type and send status. Received text gets 1; sent text gets
     * 1 unless SENT, then 3; sent voice or picture gets 2 only when SENT. Other cases leave the
     * dialog's default mode.
     */
    private void showMessageMenu(View v, int position, ConversationMessage conversationMessage) {
        MenuDialog menuDialog = new MenuDialog(this);
        boolean receiver = conversationMessage.getMessageDirection() == Message.MessageDirection.RECEIVE;
        int messageItemType = conversationMessage.getEntity().getType();

        if (receiver) {
            if (messageItemType == MessageType.TYPE_TEXT.getValue()) {
                menuDialog.setMode(1);
            }
        } else {
            if (messageItemType == MessageType.TYPE_TEXT.getValue()) {
                if (conversationMessage.getSentStatus() != Message.SentStatus.SENT) {
                    menuDialog.setMode(1);
                } else {
                    menuDialog.setMode(3);
                }
            } else if (messageItemType == MessageType.TYPE_VOICE.getValue() || messageItemType == MessageType.TYPE_PIC.getValue()){
                    if (conversationMessage.getSentStatus() == Message.SentStatus.SENT) {
                        menuDialog.setMode(2);
                    }
            }
        }
        // The callback keeps the position and message, so menu actions refer to the item that was
        // long-pressed.
        menuDialog.setMenuClickListener(new MessageMenuCallback(this, position, conversationMessage));
        menuDialog.showMenu(v);
    }

    @Override
    public void insertMessage(int position, ConversationMessage message) {
        // Remove and then add at the same index replaces the item in place, so the list size stays
        // the same.
        messageAdapter.remove(position);
        messageAdapter.addData(position, message);
    }

    @Override
    public void updateMessage(boolean delete, ConversationMessage message) {
        // The delete flag is ignored; the message is always passed to removeMessage, which appends
        // it.
        removeMessage(message);
    }

    @Override
    public void setEmojiProvider(EmojiItem emojiItem) {
        // Inserts the chosen emoji into the input field.
        EmojiInputHelper.insertEmoji(inputComponent.getEditText(), emojiItem);
    }

    @Override
    public void addMessage(ConversationMessage message) {
        // The adapter locates and swaps the matching message.
        messageAdapter.replaceMessage(message);
    }

    @Override
    public void showStatus(boolean recording, String... args) {
        // args must hold at least five entries: index 0 goes to the live screen, 2 and 4 to the
        // adapter config, and 3 to the title when it is not empty. The click listener is set even
        // when the banner is hidden.
        liveOngoing = recording;
        liveLayout.setVisibility(liveOngoing ? View.VISIBLE : View.GONE);
        liveLayout.setOnClickListener(v -> {
            AudienceActivity.start(this, null, args[0], "6");
        });
        if(titleView!=null && !TextUtils.isEmpty(args[3])){
            titleView.setText(args[3]);
        }
        if(messageAdapter!=null){
            messageAdapter.setConfig(args[2],args[4]);
        }
    }

    @Override
    public void showMatchDual(ChatMatchDualBean matchDual) {
        // A null bean or adapter is ignored.
        if(matchDual!=null&&messageAdapter!=null){
            messageAdapter.setMatchBean(matchDual);
        }
    }

    @Override
    public void showLoading() {
    }

    /**
     * The order in this chat was completed: its order card is loaded again.
     */
    @Override
    public void onOrderCompleted() {
        hideInput();
    }
}
