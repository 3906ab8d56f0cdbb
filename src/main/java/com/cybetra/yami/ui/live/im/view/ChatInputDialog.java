/*
 * A bottom-anchored chat input dialog with an emoji panel, a fans-medal panel, a bubble panel and
 * a row of hot-word suggestions. onCreateView reads every setting from the arguments built by
 * newInstance, binds the views and listeners, and registers with EventBus. Typed text flows
 * through InputTextWatcher to the panel callback. Send and hot-word taps go to the send listener's
 * showNotice. Opening a panel hides the soft keyboard, shows the panel 100 ms later through
 * mHandler and reports its height with updateKeyboard. emojiShowing and medalPanelShowing record
 * the open panel, and close() will not dismiss while either is set.
 */
package com.cybetra.yami.ui.live.im.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.garrolia.pick.im.emoji.EmojiItem;
import com.quatatec.plus.statistic.chatroom2.MedalPresenter;
import com.cybetra.yami.common.utils.DisplayUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.adapter2.CueWordAdapter;
import com.quatatec.plus.statistic.livecallback.EmojiCallback;
import com.quatatec.plus.statistic.livecallback.InputCallback;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.livecallback.MedalListCallback;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.recycleview.WrapContentLinearLayoutManager;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;
import com.cybetra.yami.ui.live.model.MedalListBean;
import com.cybetra.yami.ui.live.module.bubble.BubblePanelView;
import com.cybetra.yami.ui.live.view.FansMedalView;
import com.cybetra.yami.ui.live.widget.MedalSignView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 输入框弹窗
 */

public class ChatInputDialog extends DialogFragment implements EmojiCallback, MedalListCallback {

    /**
     * Replaced in onCreateView by the hotWordslist argument. The send button checks trimmed input
     * against it, hot-word taps read it by position, and closing the hint row clears it.
     */
    private List<String> hotWords = new ArrayList<>();
    /**
     * Receives showNotice for both the send button and hot-word taps; while null, sending does
     * nothing.
     */
    private LiveRoomContract.LiveRoomPresenterView sendListener;
    private EmojiView emojiView;
    private FansMedalView fansMedalView;
    private RelativeLayout sendLayout;
    private TextView sendTextView;
    EditText inputEditText;
    private RelativeLayout emojiToggleLayout;
    private FrameLayout leftLayout;
    private ImageView medalIcon;
    MedalSignView medalSignView;
    private RecyclerView hotWordsRecycler;
    private RelativeLayout hotWordsReminderLayout;
    private ImageView closeHotWordsView;
    private RelativeLayout rootLayout;

    /**
     * Set by the two panel toggles and cleared by resetPanels and onStart; close() reads both
     * flags.
     */
    boolean emojiShowing = false;
    boolean medalPanelShowing = false;

    String inputContent = "";
    /**
     * Default hint, overwritten in onCreateView by the inputHint argument and by setMedalInfo when
     * a medal is worn.
     */
    String inputHint = "和主播说点什么吧~";
    String roomId;
    /**
     * Picks the tracking event family: 2 sends party_room events and 1 sends live_room events; any
     * other value sends no click tracking.
     */
    int roomType;
    String pageName;
    private InputCallback panelListener;
    InputMethodManager inputMethodManager;
    /**
     * Posts the delayed panel shows on the main thread. Its callbacks are removed in onDestroyView
     * and onDismiss, so no pending show runs after the dialog goes.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private InputTextWatcher textWatcher;
    private ImageView emojiIcon;
    private BubblePanelView bubblePanelView;
    /**
     * Beans that line up by position with hotWords; only click tracking reads them, for ids and
     * titles.
     */
    List<LiveHotWordsBean> hotWordList;
    /**
     * Height reported to the panel listener when the emoji panel opens; onCreateView sets it to
     * 230 dp in pixels.
     */
    private int bubbleHeight;
    private int chatType;//直播间主播=1，直播间观众=2，其他=3
    private boolean isLiveRoom;
    private boolean hasNobleBubble;
    private MedalPresenter medalPresenter;
    private MedalListBean medalList;
    private int fansMedalHeight;
    /**
     * Set through setMedalInfo. refreshMedalView does nothing while it is null.
     */
    CurrentMedalInfo currentMedalInfo;

    /**
     * Holds the dialog weakly, so the listener does not keep it reachable.
     */
    private static class InputFocusListener implements View.OnFocusChangeListener {

        private final WeakReference<ChatInputDialog> fragmentRef;

        public InputFocusListener(ChatInputDialog fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Only a focus gain on a resumed dialog closes the panels; a focus loss, or a dialog
            // that has been collected, changes nothing.
            if (hasFocus && fragmentRef != null && fragmentRef.get() != null &&
                    fragmentRef.get().isResumed()) {
                fragmentRef.get().resetPanels();
            }
        }
    }

    /**
     * Holds its three targets weakly and forwards every edit. Each target is skipped once it has
     * been collected.
     */
    static class InputTextWatcher implements TextWatcher {
        private WeakReference<InputCallback> panelRef;
        private WeakReference<TextView> textViewRef;
        private WeakReference<RelativeLayout> layoutRef;

        InputTextWatcher(InputCallback callback, TextView textView, RelativeLayout layout) {
            this.panelRef = new WeakReference<>(callback);
            this.textViewRef = new WeakReference<>(textView);
            this.layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (panelRef != null && panelRef.get() != null) {
                panelRef.get().setInputContent(s);
            }
            if (textViewRef != null && textViewRef.get() != null) {
                // Empty text disables both the send label and its layout, so the send click cannot
                // fire until something is typed.
                textViewRef.get().setEnabled(!TextUtils.isEmpty(s));
            }
            if (layoutRef != null && layoutRef.get() != null) {
                layoutRef.get().setEnabled(!TextUtils.isEmpty(s));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Wires every control. It must run after the views are found in onCreateView and after
     * panelListener is set, because the text watcher captures the listener here.
     */
    private void bindListeners() {
        emojiView.setCallback(this);
        // Opening clears the medal panel, swaps the icon to a keyboard, hides the soft input and
        // shows the emoji panel 100 ms later. Closing refocuses the field, shows the keyboard and
        // restores the emoji icon, without calling updateKeyboard.
        emojiToggleLayout.setOnClickListener(v -> {
            if (emojiView.getVisibility() == View.GONE) {
                emojiShowing = true;
                medalPanelShowing = false;
                fansMedalView.setVisibility(View.GONE);
                emojiIcon.setImageResource(R.mipmap.icon_chatroom_keyboard);
                inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                mHandler.postDelayed(() -> emojiView.setVisibility(View.VISIBLE), 100);
                if (panelListener != null) {
                    panelListener.updateKeyboard(bubbleHeight, true, false);
                }
            } else {
                inputEditText.requestFocus();
                inputMethodManager.showSoftInput(inputEditText, 0);
                emojiView.setVisibility(View.GONE);
                emojiShowing = false;
                emojiIcon.setImageResource(R.mipmap.icon_emoji);
            }
        });
        // Mirrors the emoji toggle for the medal panel and reports fansMedalHeight. That height
        // stays 0 unless the isFansMedal argument was true.
        leftLayout.setOnClickListener(v -> {
            if (fansMedalView.getVisibility() == View.GONE) {
                medalPanelShowing = true;
                emojiShowing = false;
                emojiView.setVisibility(View.GONE);
                inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                mHandler.postDelayed(() -> fansMedalView.setVisibility(View.VISIBLE), 100);
                if (panelListener != null) {
                    panelListener.updateKeyboard(fansMedalHeight, true, false);
                }
                emojiIcon.setImageResource(R.mipmap.icon_emoji);
            } else {
                inputEditText.requestFocus();
                inputMethodManager.showSoftInput(inputEditText, 0);
                fansMedalView.setVisibility(View.GONE);
                medalPanelShowing = false;
            }
        });
        // The second showNotice flag is true when the trimmed text is not exactly one of hotWords.
        // For example, with hotWords ["hi"], typing " hi " trims to "hi" and sends false. The
        // field is not cleared here.
        sendLayout.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(inputEditText.getText().toString().trim()) && sendListener != null) {
                sendListener.showNotice(inputEditText.getText().toString().trim(),
                        !containsHotWord(inputEditText.getText().toString().trim(), hotWords) ? true : false);
            }
        });

        // A watcher is built only when none exists. onDestroyView nulls it, so a recreated view
        // gets a fresh watcher bound to the current listener and controls.
        if (textWatcher == null) {
            textWatcher = new InputTextWatcher(panelListener, sendTextView, sendLayout);
        }
        inputEditText.addTextChangedListener(textWatcher);
        // A tap on the field sends room-type tracking and then closes any open panel, so the
        // keyboard and panel are not shown together.
        inputEditText.setOnClickListener(v -> {
            if (roomType == 2) {
                TrackingHelper.trackClickEventWithMap("party_room_chat_input_click", "聊天输入框点击",
                        pageName, "party_room_page",
                        NSMap.create().put("room_id", "" + roomId).get());
            } else if (roomType == 1) {
                TrackingHelper.trackClickEventWithMap("live_room_chat_input_click", "聊天输入框点击",
                        pageName, "live_room_page",
                        NSMap.create().put("room_id", "" + roomId).get());
            }
            resetPanels();
        });
        inputEditText.setOnFocusChangeListener(new InputFocusListener(this));
        // Hides the suggestion row and its close control, empties hotWords and asks the panel
        // listener to hide the keyboard.
        closeHotWordsView.setOnClickListener(v -> {
            hotWordsRecycler.setVisibility(View.GONE);
            hotWordsReminderLayout.setVisibility(View.GONE);
            hotWords.clear();
            if (panelListener != null) {
                panelListener.hideKeyboard();
            }
            if (roomType == 2) {
                TrackingHelper.trackClickEventWithMap("party_room_hot_words_close_click", "热词关闭",
                        pageName, "party_room_page",
                        NSMap.create().put("room_id", "" + roomId).get());
            } else if (roomType == 1) {
                TrackingHelper.trackClickEventWithMap("live_room_hot_words_close_click", "热词关闭",
                        pageName, "live_room_page",
                        NSMap.create().put("room_id", "" + roomId).get());
            }
        });
    }

    /**
     * toggleSoftInput flips the keyboard's state, so it is called only when isKeyboardVisible
     * reports the keyboard as shown; otherwise it would open it.
     */
    private void hideKeyboard() {
        if (isKeyboardVisible()) {
            InputMethodManager inputMethodManager = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Clears both flags and hides both panels. It leaves the soft keyboard and the emoji icon
     * image as they are.
     */
    private void resetPanels() {
        emojiShowing = false;
        medalPanelShowing = false;
        emojiView.setVisibility(View.GONE);
        fansMedalView.setVisibility(View.GONE);
    }

    /**
     * Builds a horizontal suggestion list over hotWords. A tap sends click tracking, then sends
     * that word with flag false. Any exception in the handler, such as an index past the end of
     * hotWordList, is caught; the rest of that tap is then skipped.
     */
    private void initHotWordsView() {
        CueWordAdapter cueWordAdapter = new CueWordAdapter();
        final LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotWordsRecycler.setLayoutManager(linearLayoutManager);
        hotWordsRecycler.setAdapter(cueWordAdapter);
        cueWordAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                if (hotWordList != null) {
                    if (roomType == 2) {
                        // The party-room event takes content_title from hotWords, while the
                        // live-room event below takes it from the bean's content.
                        TrackingHelper.trackClickEventWithMap("party_room_chat_hotWords_click",
                                "聊天热词点击", pageName, "party_room_page",
                                NSMap.create().put("room_id", "" + roomId)
                                        .put("content_position_id", "" + position)
                                        .put("content_id", "" + hotWordList.get(position).id)
                                        .put("content_title", "" + hotWords.get(position)).get());
                    } else if (roomType == 1) {
                        TrackingHelper.trackClickEventWithMap("live_room_chat_hotWords_click",
                                "聊天热词点击", pageName, "live_room_page",
                                NSMap.create().put("content_position_id", "" + position)
                                        .put("content_id", "" + hotWordList.get(position).id)
                                        .put("content_title", "" + hotWordList.get(position).content)
                                        .put("room_id", "" + roomId).get());
                    }
                }
                // The bounds check guards the send, but not the tracking above, which indexes
                // hotWordList and hotWords directly.
                if (hotWords.size() > 0 && position < hotWords.size()
                        && !TextUtils.isEmpty(hotWords.get(position)))
                    sendListener.showNotice(hotWords.get(position), false);
            } catch (Exception e) {

            }

        });
        hotWordsRecycler.setVisibility(hotWords.size() > 0 ? View.VISIBLE : View.GONE);
        hotWordsReminderLayout.setVisibility(hotWords.size() > 0 ? View.VISIBLE : View.GONE);
        cueWordAdapter.setNewData(hotWords);
    }

    /**
     * Treats the keyboard as shown when the visible frame's bottom is above two thirds of the
     * decor view's height. For example, with a decor height of 2400 the limit is 1600: a bottom of
     * 1500 gives true, and 2400 gives false. Any exception, such as having no activity, yields
     * false.
     */
    private boolean isKeyboardVisible() {
        boolean isKeyboardVisible = false;
        try {
            int heightDiff = getActivity().getWindow().getDecorView().getHeight();
            Rect rect = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            isKeyboardVisible = heightDiff * 2 / 3 > rect.bottom;
        } catch (Exception e) {

        }

        return isKeyboardVisible;
    }

    /**
     * Makes the field focusable, takes focus and registers SoftInputShowListener on the view
     * tree's global layout events.
     */
    private void setupInputFocus() {
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.requestFocus();
        inputEditText.getViewTreeObserver().addOnGlobalLayoutListener(new SoftInputShowListener(this));
    }

    /**
     * Dismisses only while no emoji or medal panel is open and the fragment is added and visible.
     * State loss is allowed, and exceptions are ignored.
     */
    public void close() {
        try {
            if (!emojiShowing && !medalPanelShowing) {
                if (isVisible() && isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Clears the field when either string contains the other. For example, a field of "hello" is
     * cleared by "hello world". An empty field always matches. text must not be null, or contains
     * throws.
     */
    public void clearInputIfMatches(String text) {
        if (inputEditText != null) {
            if (text.contains(inputEditText.getText().toString()) || inputEditText.getText().toString().contains(text)) {
                inputEditText.setText("");
            }
        }
    }

    /**
     * Same as close() but without the panel check.
     */
    public void dismissSafely() {
        try {
            if (isVisible() && isAdded()) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns 0 before the view is created and before the first layout.
     */
    public int getRootHeight() {
        if (rootLayout != null) {
            return rootLayout.getHeight();
        }
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_live_input_show, container, false);
        inputEditText = view.findViewById(R.id.et_content);
        emojiToggleLayout = view.findViewById(R.id.rl_emoji);
        leftLayout = view.findViewById(R.id.layout_left);
        medalIcon = view.findViewById(R.id.view_medal);
        medalSignView = (MedalSignView) view.findViewById(R.id.medal_sign_view);
        emojiView = view.findViewById(com.huancai.shuangyu.R.id.view_emoji);
        fansMedalView = view.findViewById(R.id.view_fans_medal);
        sendLayout = view.findViewById(R.id.rl_send);
        sendTextView = view.findViewById(R.id.tv_send);
        hotWordsRecycler = view.findViewById(com.huancai.shuangyu.R.id.mRecyclerView);
        hotWordsReminderLayout = view.findViewById(R.id.rl_close_reminder);
        rootLayout = view.findViewById(R.id.view_root);
        closeHotWordsView = view.findViewById(R.id.img_close_reminder);
        emojiIcon = view.findViewById(R.id.img_emoji);
        bubblePanelView = view.findViewById(R.id.view_bubble);
        // Pins the dialog to the bottom, full width, over a transparent background.
        getDialog().getWindow().setGravity(android.view.Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back dismisses with state loss allowed. Returning false still lets the event go on to
        // the dialog's default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    try {
                        dismissAllowingStateLoss();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }

                }
                return false;
            }

        });
        // Registered here and unregistered in onDetach, which only happens when medalPresenter is
        // non-null. onCreateView always sets medalPresenter further down.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // getArguments must be non-null here, as newInstance ensures. A missing list leaves
        // hotWords null.
        hotWords = bundle.getStringArrayList("hotWordslist");
        inputContent = bundle.getString("inputContent");
        inputHint = bundle.getString("inputHint");
        // The watcher is only attached later in bindListeners, so this initial text does not reach
        // setInputContent and does not update the send controls.
        inputEditText.setText(inputContent);
        inputEditText.setSelection(inputEditText.getText().length());
        if (!TextUtils.isEmpty(inputHint)) {
            inputEditText.setHint(inputHint);
        }
        // Defaults to false when newInstance got no varargs.
        boolean isAnchor = bundle.getBoolean("isAnchor");
        isLiveRoom = bundle.getBoolean("isLiveRoom");
        hasNobleBubble = bundle.getBoolean("nobleBubble");
        // Live-room anchor gives 1, live-room audience gives 2, and any non-live room gives 3.
        if (isLiveRoom) {
            if (isAnchor) {
                chatType = 1;
            } else {
                chatType = 2;
            }
        } else {
            chatType = 3;
        }
        bubblePanelView.setFromType(chatType);
        // The bubble panel shows for bubble users or anchors. Only non-anchors get the noble flag,
        // and the fans tab is hidden outside live rooms or for anchors.
        if (bundle.getBoolean("isBubble") || isAnchor) {
            bubblePanelView.setVisibility(View.VISIBLE);
            if (!isAnchor) {
                bubblePanelView.setNobleBubble(hasNobleBubble);
            }
            if (!isLiveRoom || isAnchor) {
                bubblePanelView.hideFansTab();
            }
        }
        if (bundle.getBoolean("isFansMedal")) {
            medalIcon.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fansMedalView.getLayoutParams();
            // Scales 260 by screen width over 375 with integer math. For example, a
            // 1080-pixel-wide screen gives 280800 / 375 = 748.
            fansMedalHeight = (260 * DensityUtils.getScreenWidth(getContext())) / 375;
            params.height = fansMedalHeight;
            fansMedalView.setLayoutParams(params);
        } else {
            medalIcon.setVisibility(View.GONE);
        }
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        bubbleHeight = DisplayUtils.dp2px(getContext(), 230);
        // Opens the medal panel at once and skips setupInputFocus. The panel listener hears
        // updateKeyboard only if it was set before the dialog was shown.
        if (bundle.getBoolean("isShowMedalList")) {
            medalPanelShowing = true;
            inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
            mHandler.postDelayed(() -> fansMedalView.setVisibility(View.VISIBLE), 100);
            if (panelListener != null) {
                panelListener.updateKeyboard(fansMedalHeight, true, false);
            }
        } else {
            setupInputFocus();
        }
        bindListeners();
        // Suggestions are built only when there is at least one word; otherwise the row keeps its
        // layout visibility.
        if (hotWords != null && hotWords.size() > 0) {
            initHotWordsView();
        }
        //更新勋章和牌子
        refreshMedalView();
        // The presenter reports back through showMedalList. The list is fetched only when the fans
        // medal is enabled.
        medalPresenter = new MedalPresenter(this);
        if (bundle.getBoolean("isFansMedal")) {
            medalPresenter.loadMedalList(isLiveRoom);
        }
        // Starts page tracking. onDestroyView ends it with the same chatType split.
        if (chatType == 1 || chatType == 2) {
            TrackingHelper.onPageStart("noble_type_chat_live_room_view_page", "打开直播间聊天框",
                    "noble_type_chat_live_room_page");
        } else {
            TrackingHelper.onPageStart("noble_type_chat_party_room_view_page", "打开派对聊天框",
                    "noble_type_chat_party_room_page");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (inputEditText != null) {
            inputEditText.clearComposingText();
            inputEditText.clearFocus();
            inputEditText.removeTextChangedListener(textWatcher);
            textWatcher = null;
            inputEditText.setOnClickListener(null);
            inputEditText.setOnFocusChangeListener(null);
        }
        setPanelListener(null);
        // Announces through EventBusUtils that the floating input is hidden.
        EventBusUtils.post("FLOAT_INPUT_DIALOG_HIDE", "hide_tag");
        if (chatType == 1 || chatType == 2) {
            TrackingHelper.onPageEnd("noble_type_chat_live_room_view_page", "打开直播间聊天框",
                    "live_room_page", "noble_type_chat_live_room_page");
        } else {
            TrackingHelper.onPageEnd("noble_type_chat_party_room_view_page", "打开派对聊天框",
                    "party_room_page", "noble_type_chat_party_room_page");
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (medalPresenter != null) {
            medalPresenter.release();
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            super.onDismiss(dialog);
            if (panelListener != null) {
                panelListener.updateKeyboard(0, false, false);
            }
            if (bubblePanelView != null) {
                bubblePanelView.releasePresenter();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onEmojiSelected(EmojiItem emojiItem) {
        EmojiInputHelper.insertEmoji(inputEditText, emojiItem);
    }

    @Subscriber(tag = "ON_REFRESH_MEDAL_LIST")
    public void onMedalRefresh(String message) {
        //重新获取勋章列表
        medalPresenter.loadMedalList(isLiveRoom);
    }

    @Override
    public void onPause() {
        super.onPause();
        inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStart() {
        super.onStart();
        emojiShowing = false;
        medalPanelShowing = false;
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideKeyboard();
    }

    @Override
    public void showMedalList(MedalListBean medalList) {
        this.medalList = medalList;
        if (fansMedalView != null) {
            fansMedalView.showMedals(medalList);
        }
    }


    @Override
    public void showPanel() {
        EmojiInputHelper.prepareInput(inputEditText);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            return super.show(transaction, tag);
        } catch (IllegalStateException e) {
            return -1;
        }
    }

    public void refreshMedalView() {
        // Pushes currentMedalInfo to the bubble and fans panels, then picks one of three looks. A
        // worn medal shows the sign view with its image and name. An unworn medal shows
        // medal_no_wear, and a count of 0 shows medal_no_get. It returns early when there is no
        // info or before the view exists.
        if (currentMedalInfo == null) {
            return;
        }
        if (bubblePanelView != null) {
            bubblePanelView.setMedalInfo(currentMedalInfo);
        }
        if (fansMedalView != null) {
            fansMedalView.setCurrentMedalInfo(currentMedalInfo);
        }
        if (leftLayout == null) {
            return;
        }
        if (currentMedalInfo.getMedalCount() > 0) {
            if (currentMedalInfo.isIsWear()) {
                medalIcon.setVisibility(View.GONE);
                medalSignView.setVisibility(View.VISIBLE);
                loadMedalImage(currentMedalInfo.getMedalUrl());
                medalSignView.setNickName(currentMedalInfo.getName());
            } else {
                medalIcon.setImageResource(R.mipmap.medal_no_wear);
                medalSignView.setVisibility(View.GONE);
                medalIcon.setVisibility(View.VISIBLE);
            }
        } else {
            medalSignView.setVisibility(View.GONE);
            medalIcon.setVisibility(View.VISIBLE);
            medalIcon.setImageResource(R.mipmap.medal_no_get);
        }
        // Installs a new FansMedalActionListener on each refresh, replacing the previous one.
        fansMedalView.setOnMedalChangeListener(new FansMedalActionListener(this));
    }

    /**
     * params[0] is the isAnchor flag and params[1] the noble-bubble flag. Any that are omitted are
     * not stored, and reading them later gives false.
     */
    public static ChatInputDialog newInstance(ArrayList<String> list, String inputContent,
                                              String inputHint, boolean isBubble, boolean isFansMedal, boolean isShowMedalList, boolean isLiveRoom, boolean... params) {
        ChatInputDialog dialog = new ChatInputDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("hotWordslist", list);
        bundle.putString("inputContent", inputContent);
        bundle.putString("inputHint", inputHint);
        bundle.putBoolean("isBubble", isBubble);
        bundle.putBoolean("isFansMedal", isFansMedal);
        bundle.putBoolean("isShowMedalList", isShowMedalList);
        bundle.putBoolean("isLiveRoom", isLiveRoom);
        if (params.length > 0) {
            bundle.putBoolean("isAnchor", params[0]);
        }
        if (params.length > 1) {
            bundle.putBoolean("nobleBubble", params[1]);
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Used only for click tracking, matched by position with hotWords; set it before the user taps
     * a suggestion.
     */
    public void setHotWords(List<LiveHotWordsBean> hotWordList) {
        this.hotWordList = hotWordList;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {

        }
    }

    /**
     * Loads the image with bg_medal_level1 as its placeholder into a MedalBackgroundTarget for the
     * sign view.
     */
    public void loadMedalImage(String imageUrl) {
        ImageLoader.loadIntoTarget(medalSignView.getContext(), imageUrl, R.mipmap.bg_medal_level1,
                new MedalBackgroundTarget(this, medalSignView));
    }

    /**
     * Exact, case-sensitive match. For example, "Hi" does not match "hi". An empty or null word,
     * or a null list, gives false.
     */
    public static boolean containsHotWord(String searchWord, List<String> hotWords) {
        if (TextUtils.isEmpty(searchWord) || null == hotWords) return false;
        for (int i = 0; i < hotWords.size(); i++) {
            if (TextUtils.equals(searchWord, hotWords.get(i))) return true;
        }
        return false;
    }

    /**
     * A worn medal switches the hint at once. Before the view exists only the fields change;
     * onCreateView later replaces inputHint with the argument hint and applies it when that hint
     * is not empty.
     */
    public void setMedalInfo(CurrentMedalInfo medalInfo) {
        this.currentMedalInfo = medalInfo;
        if (medalInfo != null && medalInfo.isIsWear()) {
            inputHint = "我是铁粉我骄傲";
            if (inputEditText != null) {
                inputEditText.setHint(inputHint);
            }
        }
        refreshMedalView();
    }

    /**
     * These values are read only by click tracking.
     */
    public void setRoomInfo(String roomId, int roomType, String pageName) {
        this.roomId = roomId;
        this.roomType = roomType;
        this.pageName = pageName;
    }

    public void setSendListener(LiveRoomContract.LiveRoomPresenterView sendListener) {
        this.sendListener = sendListener;
    }

    public void setPanelListener(InputCallback inputCallback) {
        this.panelListener = inputCallback;
    }
}
