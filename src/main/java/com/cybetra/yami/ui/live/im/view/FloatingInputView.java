/*
 * A bottom-anchored DialogFragment chat input for live and party rooms: the user types text, picks
 * emoji or fan medals from panels, taps suggested hot words, and sends a chat message, or a danmu
 * plus the message when the danmu switch is on. onCreateView reads the arguments that newInstance
 * stored, derives pageType, sizes the panels and wires every listener through bindListeners. The
 * host supplies send handling, panel-height callbacks and tracking data through setSendCallback,
 * setPresenter and setRoomInfo, and optionally setHotWords, setMedalInfo and setDanmuPrice. The
 * panel toggles share the emojiShown and medalShown flags, which close() checks before dismissing.
 * onDestroyView and onDismiss drop pending handler callbacks and held references so nothing fires
 * into the host after the dialog is gone.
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
import android.view.Gravity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.libalum.shortvideo.util.DpUtils;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.im.emoji.Emoji;
import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ToastUtils2;
import com.cybetra.yami.R;
import com.cybetra.yami.core.live.chat.contract.ChatInputPresenter;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.core.live.chat.contract.EmojiInput;
import com.cybetra.yami.core.live.chat.contract.MedalDisplayView;
import com.cybetra.yami.core.live.chat.presenter.MedalListPresenter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.recycleview.WrapContentLinearLayoutManager;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.im.adapter.CueWordsAdapter;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;
import com.cybetra.yami.ui.live.model.MedalListBean;
import com.cybetra.yami.ui.live.module.bubble.BubblePanelView;
import com.cybetra.yami.ui.live.view.FansMedalView;
import com.cybetra.yami.ui.live.widget.MedalSignView;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FloatingInputView extends DialogFragment implements EmojiInput, MedalDisplayView {
    /**
     * True while the emoji panel is the active input instead of the keyboard; each toggle that
     * sets one panel flag clears the other, and close() refuses to dismiss while either is set.
     */
    boolean emojiShown = false;
    boolean medalShown = false;
    String initialContent = "";
    String hintText = "和主播说点什么吧~";
    ImageView danmuImage;
    EditText contentInput;
    MedalSignView medalSignView;
    CurrentMedalInfo medalInfo;
    InputMethodManager inputMethodManager;
    String roomId;
    /**
     * Beans from setHotWords, used only for click tracking ids and titles; the displayed and sent
     * strings come from hotWordStrings, so the two lists are matched by position.
     */
    List<LiveHotWordsBean> hotWordsData;
    int roomType;
    String pageName;
    /**
     * Main-thread handler for the 100 ms delayed panel reveals; its queue is emptied in both
     * onDestroyView and onDismiss.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private MedalListBean medalListBean;
    private FrameLayout leftLayout;
    private ImageView medalImage;
    private EmojiView emojiView;
    private RelativeLayout emojiToggleLayout;
    private FansMedalView fansMedalView;
    private RelativeLayout sendLayout;
    private TextView sendText;
    private RelativeLayout hotWordsCloseLayout;
    private RecyclerView hotWordsList;
    private RelativeLayout rootLayout;
    private ImageView emojiToggleImage;
    private ImageView closeReminderImage;
    private BubblePanelView bubblePanel;
    private boolean nobleBubble;

    /**
     * Emoji panel height in px (230dp), reported to the presenter when the emoji panel opens.
     */
    private int emojiPanelHeight;
    /**
     * Medal panel height in px, set only when isFansMedal is true: screen width * 260 / 375, e.g.
     * 1080 px wide gives 280800 / 375 = 748 after integer division; stays 0 otherwise.
     */
    private int medalPanelHeight;

    private MedalListPresenter medalPresenter;

    /**
     * Replaced in onCreateView by the "hotWordslist" argument, which may be null; later uses
     * either check for null or go through containsHotWord, which returns false on null.
     */
    private List<String> hotWordStrings = new ArrayList<>();

    /**
     * 1 is an anchor in a live room, 2 a viewer in a live room, 3 a party room; it selects the
     * tracking page names and the bubble panel source.
     */
    private int pageType;

    private String danmuPrice = "";

    private boolean isLiveRoom;

    /**
     * Drops both panel flags and hides both panels; called when the text field is tapped or gains
     * focus, so the keyboard becomes the only input.
     */
    private void resetPanels() {
        emojiShown = false;
        medalShown = false;
        emojiView.setVisibility(View.GONE);
        fansMedalView.setVisibility(View.GONE);
    }

    /**
     * Builds a horizontal list of hotWordStrings; onCreateView calls this only when that list is
     * non-empty, and the close controls are shown under the same condition.
     */
    private void setupHotWords() {
        CueWordsAdapter adapter = new CueWordsAdapter();
        RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        hotWordsList.setLayoutManager(layoutManager);
        hotWordsList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Any exception in tracking or sending, such as hotWordsData being shorter than the
            // displayed list, is swallowed so a tap never crashes the dialog; a throw during
            // tracking also skips the send.
            try {
                if (hotWordsData != null) {
                    // roomType 2 tracks a party-room click titled with the shown string, roomType
                    // 1 a live-room click titled with the bean's own content; other values track
                    // nothing but still send.
                    if (roomType == 2) {
                        EventTracker.trackClick("party_room_chat_hotWords_click", "聊天热词点击",
                                pageName, "party_room_page", NSMap.create()
                                .put("room_id", roomId + "")
                                .put("content_position_id", position + "")
                                .put("content_id", hotWordsData.get(position).id + "")
                                .put("content_title", hotWordStrings.get(position) + "")
                                .get());
                    } else if (roomType == 1) {
                        EventTracker.trackClick("live_room_chat_hotWords_click", "聊天热词点击",
                                pageName, "live_room_page", NSMap.create()
                                .put("content_position_id", position + "")
                                .put("content_id", hotWordsData.get(position).id + "")
                                .put("content_title", hotWordsData.get(position).content + "")
                                .put("room_id", roomId + "")
                                .get());
                    }
                }
                // Sends the tapped word unchanged with false as the second argument, the same flag
                // the send button uses for typed text that exactly equals a hot word.
                if (hotWordStrings.size() > 0 && position < hotWordStrings.size() &&
                        !TextUtils.isEmpty(hotWordStrings.get(position))) {
                    sendCallback.sendMessage(hotWordStrings.get(position), false);
                }
            } catch (Exception e) {
            }
        });
        hotWordsList.setVisibility(hotWordStrings.size() > 0 ? View.VISIBLE : View.GONE);
        hotWordsCloseLayout.setVisibility(hotWordStrings.size() > 0 ? View.VISIBLE : View.GONE);
        adapter.setNewData(hotWordStrings);
    }

    /**
     * 软键盘是否打开
     */
    private boolean isKeyboardOpen() {
        // The keyboard counts as open when the visible frame ends above two thirds of the decor
        // height; e.g. a 2400 px decor gives 1600, so a visible bottom of 1400 means open and 2400
        // means closed. Any failure, such as no attached activity, counts as closed.
        try {
            boolean isOpen = false;
            int screenHeight = getActivity().getWindow().getDecorView().getHeight();
            Rect rect = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            if ((screenHeight * 2 / 3) > rect.bottom) {
                isOpen = true;
            }
            return isOpen;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Picks the hint by priority: danmu switch on gives the price hint built from danmuPrice,
     * otherwise a worn medal gives the fan hint, otherwise the default; the field is only updated
     * once the view exists.
     */
    final void updateHint() {
        if (SpUtils.getBoolean(getContext(), "SP_IS_ROOM_OPEN_DANMU", false)) {
            hintText = "发送弹幕(" + danmuPrice + "鱼翅/条)";
        } else if (medalInfo != null && medalInfo.isIsWear()) {
            hintText = "我是铁粉我骄傲";
        } else {
            hintText = "和主播说点什么吧~";
        }

        if (contentInput != null) {
            contentInput.setHint(hintText);
        }
    }

    /**
     * Focuses the text field and adds a KeyboardLayoutListener holding this fragment on the
     * field's global layout; onCreateView skips this when the dialog opens straight onto the medal
     * list.
     */
    private void setupFocus() {
        contentInput.setFocusable(true);
        contentInput.setFocusableInTouchMode(true);
        contentInput.requestFocus();

        contentInput.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    private void bindListeners() {
        emojiView.setCallback(this);

        // Opening hides the keyboard first, reveals the panel 100 ms later and then reports the
        // emoji panel height to the presenter; closing refocuses the field, shows the keyboard,
        // hides the panel and restores the emoji icon.
        emojiToggleLayout.setOnClickListener(v -> {
            //显示表情
            if (emojiView.getVisibility() == View.GONE) {
                emojiShown = true;
                medalShown = false;
                fansMedalView.setVisibility(View.GONE);
                emojiToggleImage.setImageResource(R.mipmap.icon_chatroom_keyboard);

                inputMethodManager.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);
                mHandler.postDelayed(() -> {
                    emojiView.setVisibility(View.VISIBLE);

                }, 100);

                if (presenterRef != null && presenterRef.get() != null) {
                    presenterRef.get().onInputPanelChanged(emojiPanelHeight, true, false);
                }
            } else {
                //显示键盘
                contentInput.requestFocus();
                inputMethodManager.showSoftInput(contentInput, 0);
                emojiView.setVisibility(View.GONE);
                emojiShown = false;
                emojiToggleImage.setImageResource(R.mipmap.icon_emoji);
            }
        });

        // Same sequence as the emoji toggle but for the medal panel with medalPanelHeight; it also
        // resets the emoji icon because the emoji panel is hidden here.
        leftLayout.setOnClickListener(v -> {
            if (fansMedalView.getVisibility() == View.GONE) {
                medalShown = true;
                emojiShown = false;
                emojiView.setVisibility(View.GONE);

                inputMethodManager.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);
                mHandler.postDelayed(() -> {
                    fansMedalView.setVisibility(View.VISIBLE);
                }, 100);

                if (presenterRef != null && presenterRef.get() != null) {
                    presenterRef.get().onInputPanelChanged(medalPanelHeight, true, false);
                }
                emojiToggleImage.setImageResource(R.mipmap.icon_emoji);
            } else {
                //显示键盘
                contentInput.requestFocus();
                inputMethodManager.showSoftInput(contentInput, 0);
                fansMedalView.setVisibility(View.GONE);
                medalShown = false;
            }
        });

        sendLayout.setOnClickListener(v -> {
            // Whitespace-only text or a missing callback sends nothing; every check and send below
            // uses the trimmed text.
            if (TextUtils.isEmpty(contentInput.getText().toString().trim()) || sendCallback == null)
                return;

            // 1 means plain chat and 2 means a danmu was also sent; the value only affects
            // tracking.
            int type = 1;
            if (SpUtils.getBoolean(getContext(), "SP_IS_ROOM_OPEN_DANMU", false)) {
                // With the danmu switch on, trimmed text over 50 characters is rejected with a
                // toast and nothing is sent; otherwise the danmu goes out and the normal message
                // below is sent as well.
                if (contentInput.getText().toString().trim().length() > 50) {
                    ToastUtils2.show("内容输入过长，弹幕仅限发送50字");
                    return;
                }
                type = 2;
                sendCallback.sendDanmu(contentInput.getText().toString().trim());
            }

            // The second argument is true only when the trimmed text is not exactly one of
            // hotWordStrings.
            sendCallback.sendMessage(contentInput.getText().toString().trim(), !containsHotWord(contentInput.getText().toString().trim(), hotWordStrings));

            // pageType 1 and 2 add gift_price from danmuPrice for danmu sends, while pageType 3
            // tracks only the room id.
            if (pageType == 1) {//主播
                if (type == 1) {
                    EventTracker.trackClick("send_chat_content_button_click", "聊天内容发送按钮点击",
                            pageName, "chat_voice_actor_page",
                            NSMap.create().put("user_id_dynamic", UserUtils.getUserId()).put("click_type", type + "").get());
                } else {
                    EventTracker.trackClick("send_chat_content_button_click", "聊天内容发送按钮点击",
                            pageName, "chat_voice_actor_page",
                            NSMap.create().put("user_id_dynamic", UserUtils.getUserId()).put("click_type", type + "")
                                    .put("gift_price", danmuPrice).get());
                }
            } else if (pageType == 2) {//直播间
                if (type == 1) {
                    EventTracker.trackClick("send_chat_content_button_click", "聊天内容发送按钮点击",
                            pageName, "live_room_page",
                            NSMap.create().put("room_id", roomId).put("click_type", type + "").get());
                } else {
                    EventTracker.trackClick("send_chat_content_button_click", "聊天内容发送按钮点击",
                            pageName, "live_room_page",
                            NSMap.create().put("room_id", roomId).put("click_type", type + "")
                                    .put("gift_price", danmuPrice).get());
                }

            } else if (pageType == 3) {//派对
                EventTracker.trackClick("send_chat_content_button_click", "聊天内容发送按钮点击",
                        pageName, "party_room_page",
                        NSMap.create().put("room_id", roomId).get());
            }
        });

        // The watcher is created once and keeps the presenter SoftReference that exists at this
        // moment; a later setPresenter replaces the fragment's field but not the watcher's copy.
        if (inputWatcher == null) {
            inputWatcher = new InputTextWatcher(presenterRef, sendText, sendLayout);
        }
        contentInput.addTextChangedListener(inputWatcher);

        contentInput.setOnClickListener(v -> {
            if (roomType == 2) {
                EventTracker.trackClick("party_room_chat_input_click", "聊天输入框点击",
                        pageName, "party_room_page", NSMap.create().put("room_id", roomId + "").get());
            } else if (roomType == 1) {
                EventTracker.trackClick("live_room_chat_input_click", "聊天输入框点击",
                        pageName, "live_room_page", NSMap.create().put("room_id", roomId + "").get());
            }

            resetPanels();
        });

        contentInput.setOnFocusChangeListener(new FocusChangeListener(this));

        // Closing hot words empties hotWordStrings in place, so later containsHotWord checks find
        // no hot words, then notifies the presenter.
        closeReminderImage.setOnClickListener(v -> {
            hotWordsList.setVisibility(View.GONE);
            hotWordsCloseLayout.setVisibility(View.GONE);

            hotWordStrings.clear();
            if (presenterRef != null && presenterRef.get() != null) {
                presenterRef.get().onHotWordsClosed();
            }

            if (roomType == 2) {
                EventTracker.trackClick("party_room_hot_words_close_click", "热词关闭", pageName,
                        "party_room_page", NSMap.create().put("room_id", roomId + "").get());
            } else if (roomType == 1) {
                EventTracker.trackClick("live_room_hot_words_close_click", "热词关闭", pageName,
                        "live_room_page", NSMap.create().put("room_id", roomId + "").get());
            }
        });

        // Each new view starts with the danmu switch off in shared preferences and the closed
        // icon, so updateHint falls back to the medal or default hint until the danmu listener
        // changes the switch.
        SpUtils.putBoolean(getContext(), "SP_IS_ROOM_OPEN_DANMU", false);
        danmuImage.setImageResource(R.mipmap.ic_danmu_close);
        danmuImage.setOnClickListener(new DanmuClickListener(this));
    }

    /**
     * toggleSoftInput flips the keyboard state, so it runs only when isKeyboardOpen reports the
     * keyboard showing, which turns the toggle into a hide.
     */
    private void hideKeyboardIfOpen() {
        if (isKeyboardOpen()) {
            ((InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Clears the field when either text contains the other, e.g. field "hi" and str "hi there"; an
     * empty field is contained in any str. str must be non-null or contains throws.
     */
    public void clearInputIfMatches(String str) {
        if (contentInput != null && (str.contains(contentInput.getText().toString()) || contentInput.getText().toString().contains(str))) {
            contentInput.setText("");
        }
    }

    public void loadMedalImage(String imgUrl) {
        ImageLoader.loadImage(medalSignView.getContext(), imgUrl, R.mipmap.bg_medal_level1,
                new MedalImageListener(this, medalSignView));
    }


    public void setDanmuPrice(String danmuPrice) {
        this.danmuPrice = danmuPrice;
        updateHint();
    }

    /**
     * Dismisses only when neither panel is open and the fragment is added and visible;
     * dismissIfVisible omits the panel check.
     */
    public void close() {
        try {
            if (!emojiShown && !medalShown && isVisible() && isAdded()) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns 0 before the view is created.
     */
    public int getRootHeight() {
        if (rootLayout != null) {
            return rootLayout.getHeight();
        }

        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_live_input_show, container, false);
        contentInput = (EditText) view.findViewById(R.id.et_content);
        emojiToggleLayout = (RelativeLayout) view.findViewById(R.id.rl_emoji);
        leftLayout = (FrameLayout) view.findViewById(R.id.layout_left);

        medalImage = (ImageView) view.findViewById(R.id.view_medal);
        medalSignView = (MedalSignView) view.findViewById(R.id.medal_sign_view);

        emojiView = (EmojiView) view.findViewById(com.huancai.shuangyu.R.id.view_emoji);
        fansMedalView = (FansMedalView) view.findViewById(R.id.view_fans_medal);
        sendLayout = (RelativeLayout) view.findViewById(R.id.rl_send);
        sendText = (TextView) view.findViewById(R.id.tv_send);
        hotWordsList = (RecyclerView) view.findViewById(com.huancai.shuangyu.R.id.mRecyclerView);
        hotWordsCloseLayout = (RelativeLayout) view.findViewById(R.id.rl_close_reminder);

        rootLayout = (RelativeLayout) view.findViewById(R.id.view_root);
        closeReminderImage = (ImageView) view.findViewById(R.id.img_close_reminder);
        emojiToggleImage = (ImageView) view.findViewById(R.id.img_emoji);
        bubblePanel = (BubblePanelView) view.findViewById(R.id.view_bubble);
        danmuImage = (ImageView) view.findViewById(R.id.iv_danmu);

        // Anchors the dialog at the bottom with a transparent background, full width and content
        // height.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Back dismisses the dialog; returning false still lets the default key handling run.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                try {
                    dismissAllowingStateLoss();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            return false;
        });

        // Registration lets onMedalRefresh receive events; onDetach unregisters.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();

        // Arguments are expected to be set, as newInstance does; a null bundle would throw here.
        hotWordStrings = bundle.getStringArrayList("hotWordslist");
        initialContent = bundle.getString("inputContent");
        hintText = bundle.getString("inputHint");

        // isAnchor and nobleBubble read as false when newInstance received fewer varargs.
        boolean isAnchor = bundle.getBoolean("isAnchor");
        isLiveRoom = bundle.getBoolean("isLiveRoom");
        nobleBubble = bundle.getBoolean("nobleBubble");

        danmuImage.setVisibility(isLiveRoom ? View.VISIBLE : View.GONE);

        if (isLiveRoom) {
            if (isAnchor) {
                pageType = 1;
            } else {
                pageType = 2;
            }
        } else {
            pageType = 3;
        }

        bubblePanel.setFromType(pageType);

        // The bubble panel shows for bubble-enabled rooms or for anchors; noble bubbles apply only
        // to non-anchors, and the bubble list is loaded here only for party rooms or anchors.
        if (bundle.getBoolean("isBubble") || isAnchor) {
            bubblePanel.setVisibility(View.VISIBLE);
            if (!isAnchor) {
                bubblePanel.setNobleBubble(nobleBubble);
            }

            if (!isLiveRoom || isAnchor) {
                bubblePanel.loadBubbleList();
            }
        }

        if (bundle.getBoolean("isFansMedal")) {
            medalImage.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fansMedalView.getLayoutParams();
            medalPanelHeight = DensityUtils.getScreenWidth(getContext()) * 260 / 375;
            layoutParams.height = medalPanelHeight;
            fansMedalView.setLayoutParams(layoutParams);
        } else {
            medalImage.setVisibility(View.GONE);
        }

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        emojiPanelHeight = DpUtils.dp2px(getContext(), 230);

        // The panel flags restart as closed for each new view, so close() can dismiss again.
        emojiShown = false;
        medalShown = false;

        // Opening on the medal list repeats the medal toggle: keyboard hidden, panel revealed
        // after 100 ms, height reported; otherwise the field takes focus for typing.
        if (bundle.getBoolean("isShowMedalList")) {
            medalShown = true;
            inputMethodManager.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);
            mHandler.postDelayed(() -> fansMedalView.setVisibility(View.VISIBLE), 100);

            if (presenterRef != null && presenterRef.get() != null) {
                presenterRef.get().onInputPanelChanged(medalPanelHeight, true, false);
            }
        } else {
            setupFocus();
        }

        bindListeners();

        // Restores the draft with the cursor at its end; an empty inputHint argument lets
        // updateHint choose the hint instead.
        contentInput.setText(initialContent);
        contentInput.setSelection(contentInput.getText().length());
        if (TextUtils.isEmpty(hintText)) {
            updateHint();
        } else {
            contentInput.setHint(hintText);
        }

        if (hotWordStrings != null && hotWordStrings.size() > 0) {
            setupHotWords();
        }

        // Applies any medal info that setMedalInfo stored before the view existed.
        refreshMedal();

        // Created for every view so onMedalRefresh and onDetach can use it, but it loads the list
        // here only when fan medals are enabled.
        medalPresenter = new MedalListPresenter(this);
        if (bundle.getBoolean("isFansMedal")) {
            medalPresenter.loadMedalList(isLiveRoom);
        }

        if (pageType == 1 || pageType == 2) {
            EventTracker.trackPageStart("noble_type_chat_live_room_view_page", "打开直播间聊天框", "noble_type_chat_live_room_page");
        } else {
            EventTracker.trackPageStart("noble_type_chat_party_room_view_page", "打开派对聊天框", "noble_type_chat_party_room_page");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Tears down in order: pending callbacks, the field's listeners and the watcher's
        // references, then the presenter reference and send callback, so no late callback reaches
        // the host. setPresenter(null) leaves presenterRef holding a reference to null, which
        // every get() check handles.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (contentInput != null) {
            contentInput.clearComposingText();
            contentInput.clearFocus();
            contentInput.removeTextChangedListener(inputWatcher);
            contentInput.setOnClickListener(null);
            contentInput.setOnFocusChangeListener(null);

            if (inputWatcher != null) {
                if (inputWatcher.presenterRef != null && inputWatcher.presenterRef.get() != null) {
                    inputWatcher.presenterRef.clear();
                    inputWatcher.presenterRef = null;
                }
                if (inputWatcher.sendTextRef != null && inputWatcher.sendTextRef.get() != null) {
                    inputWatcher.sendTextRef.clear();
                    inputWatcher.sendTextRef = null;
                }
                if (inputWatcher.sendLayoutRef != null && inputWatcher.sendLayoutRef.get() != null) {
                    inputWatcher.sendLayoutRef.clear();
                    inputWatcher.sendLayoutRef = null;
                }
            }
            inputWatcher = null;
        }
        if (presenterRef != null) {
            presenterRef.clear();
            presenterRef = null;
        }
        inputMethodManager = null;
        setSendCallback(null);
        setPresenter(null);

        // Broadcasts that the floating input dialog is hidden.
        EventBusHelper.post("FLOAT_INPUT_DIALOG_HIDE", "hide_tag");

        if (pageType == 1 || pageType == 2) {
            EventTracker.trackPageEnd("noble_type_chat_live_room_view_page", "打开直播间聊天框", "live_room_page", "noble_type_chat_live_room_page");
        } else {
            EventTracker.trackPageEnd("noble_type_chat_party_room_view_page", "打开派对聊天框", "party_room_page", "noble_type_chat_party_room_page");
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // EventBus unregistration is tied to medalPresenter, which onCreateView creates in the
        // same pass that registers.
        if (medalPresenter != null) {
            medalPresenter.detach();
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        try {
            if (mHandler != null) {
                // Drop pending panel show callbacks so they don't fire 100ms later
                mHandler.removeCallbacksAndMessages(null);
            }
            super.onDismiss(dialog);
            // Tells the presenter the input area now takes zero height.
            if (presenterRef != null && presenterRef.get() != null) {
                presenterRef.get().onInputPanelChanged(0, false, false);
            }

            if (bubblePanel != null) {
                bubblePanel.release();
            }
        } catch (Exception e) {
        }
    }

    @Subscriber(tag = "ON_REFRESH_MEDAL_LIST")
    public void onMedalRefresh(String msg) {
        medalPresenter.loadMedalList(isLiveRoom);
    }


    @Override
    public void onPause() {
        super.onPause();

        // Relies on onCreateView having set both contentInput and inputMethodManager.
        inputMethodManager.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Intentionally saves nothing
    }

    @Override
    public void onStart() {
        super.onStart();

        // No dimming behind the dialog
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0f;
        window.setAttributes(lp);
        // Re-applies full width and content height on every start.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A second keyboard hide after onPause, through the application's input service and
        // guarded by the visible-frame check.
        hideKeyboardIfOpen();
    }

    public void refreshMedal() {
        // The bubble panel receives medalInfo even when null; everything after needs non-null info
        // and a created view.
        if (bubblePanel != null) {
            bubblePanel.setMedalInfo(medalInfo);
        }

        if (medalInfo == null) {
            return;
        }

        if (fansMedalView != null)
            fansMedalView.setCurrentMedalInfo(medalInfo);

        if (leftLayout == null)
            return;

        // Three states: medals owned and one worn shows the sign view with its image and name;
        // owned but none worn shows the not-worn icon; none owned shows the not-owned icon.
        if (medalInfo.getMedalCount() > 0) {
            if (medalInfo.isIsWear()) {
                medalImage.setVisibility(View.GONE);
                medalSignView.setVisibility(View.VISIBLE);
                loadMedalImage(medalInfo.getMedalUrl());
                medalSignView.setNickName(medalInfo.getName());
            } else {
                medalImage.setImageResource(R.mipmap.medal_no_wear);
                medalSignView.setVisibility(View.GONE);
                medalImage.setVisibility(View.VISIBLE);
            }
        } else {
            medalSignView.setVisibility(View.GONE);
            medalImage.setVisibility(View.VISIBLE);
            medalImage.setImageResource(R.mipmap.medal_no_get);
        }
        // A new MedalChangeListener holding this fragment is attached on every refresh.
        fansMedalView.setOnMedalChangeListener(new MedalChangeListener(this));
    }

    @Override
    public void deleteEmoji() {
        EmojiInputHelper.backspace(contentInput);
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        try {
            return super.show(transaction, tag);
        } catch (IllegalStateException e) {
            return -1;
        }
    }

    /**
     * The trailing booleans are positional: the first is isAnchor, the second nobleBubble, and any
     * further values are ignored.
     */
    public static FloatingInputView newInstance(ArrayList<String> hotWordslist,
                                                String inputContent,
                                                String inputHint,
                                                boolean isBubble,
                                                boolean isFansMedal,
                                                boolean isShowMedalList,
                                                boolean isLiveRoom,
                                                boolean... verticalRoomType) {
        FloatingInputView frag = new FloatingInputView();
        Bundle args = new Bundle();
        args.putStringArrayList("hotWordslist", hotWordslist);
        args.putString("inputContent", inputContent);
        args.putString("inputHint", inputHint);
        args.putBoolean("isBubble", isBubble);
        args.putBoolean("isFansMedal", isFansMedal);
        args.putBoolean("isShowMedalList", isShowMedalList);
        args.putBoolean("isLiveRoom", isLiveRoom);
        if (verticalRoomType.length > 0) {
            args.putBoolean("isAnchor", verticalRoomType[0]);
        }
        if (verticalRoomType.length > 1) {
            args.putBoolean("nobleBubble", verticalRoomType[1]);
        }
        frag.setArguments(args);
        return frag;
    }

    public void dismissIfVisible() {
        try {
            if (isVisible() && isAdded()) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Any exception from showing is swallowed, so a failed show leaves the dialog hidden
        // without notice.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    /**
     * Can be called before the view exists, because refreshMedal returns early while leftLayout is
     * still null.
     */
    public void setMedalInfo(CurrentMedalInfo medalInfo) {
        this.medalInfo = medalInfo;
        updateHint();
        refreshMedal();
    }

    public void setHotWords(List<LiveHotWordsBean> hotWordsData) {
        this.hotWordsData = hotWordsData;
    }

    public void setRoomInfo(String roomId, int roomType, String pageName) {
        this.roomId = roomId;
        this.roomType = roomType;
        this.pageName = pageName;
    }

    /**
     * Exact, case-sensitive comparison with each hot word; empty text or a null list gives false.
     */
    public static boolean containsHotWord(String str, List<String> hotWords) {
        if (TextUtils.isEmpty(str) || hotWords == null) {
            return false;
        }

        for (int i = 0; i < hotWords.size(); i++) {
            if (TextUtils.equals(str, hotWords.get(i))) {
                return true;
            }
        }

        return false;
    }

    public void setSendCallback(ChatMessageCallbacks.OnMessageReadListener sendCallback) {
        this.sendCallback = sendCallback;
    }

    private ChatMessageCallbacks.OnMessageReadListener sendCallback;

    private SoftReference<ChatInputPresenter> presenterRef;

    public void setPresenter(ChatInputPresenter presenter) {
        // Even null is wrapped in a new SoftReference, so presenterRef is non-null after any call
        // and callers must check get().
        presenterRef = new SoftReference<>(presenter);
    }

    @Override
    public void insertEmoji(Emoji emoji) {
        EmojiInputHelper.insert(contentInput, emoji);
    }

    @Override
    public void setMedalList(MedalListBean bean) {
        // Keeps the bean and forwards it to the medal panel only when the view exists.
        medalListBean = bean;
        if (fansMedalView != null) {
            fansMedalView.setMedalList(medalListBean);
        }
    }


    /**
     * Mirrors each text change into the presenter and enables the send views; onDestroyView clears
     * its references.
     */
    static class InputTextWatcher implements TextWatcher {
        private SoftReference<ChatInputPresenter> presenterRef;
        private WeakReference<TextView> sendTextRef;
        private WeakReference<RelativeLayout> sendLayoutRef;

        InputTextWatcher(SoftReference<ChatInputPresenter> presenterRef, TextView sendTextRef, RelativeLayout sendLayoutRef) {
            this.presenterRef = presenterRef;
            this.sendTextRef = new WeakReference<>(sendTextRef);
            this.sendLayoutRef = new WeakReference<>(sendLayoutRef);
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
            if (presenterRef != null && presenterRef.get() != null) {
                presenterRef.get().setInputContent(text == null ? null : text.toString());
            }

            if (sendTextRef != null && sendTextRef.get() != null) {
                // Any non-empty text enables sending, spaces included, while the send click itself
                // ignores whitespace-only text.
                sendTextRef.get().setEnabled(!TextUtils.isEmpty(text));
            }

            if (sendLayoutRef != null && sendLayoutRef.get() != null) {
                sendLayoutRef.get().setEnabled(!TextUtils.isEmpty(text));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }


    }

    private InputTextWatcher inputWatcher;

    /**
     * Holds the fragment weakly so the field's listener does not keep it alive.
     */
    private static class FocusChangeListener implements View.OnFocusChangeListener {

        private WeakReference<FloatingInputView> viewRef;

        public FocusChangeListener(FloatingInputView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Only a resumed fragment resets panels, so focus gained while onCreateView runs
                // leaves the panel flags as set there.
                if (viewRef != null && viewRef.get() != null && viewRef.get().isResumed()) {
                    viewRef.get().resetPanels();
                }
            }
        }
    }
}
