/*
 * Shows a bottom-anchored, transparent dialog with a text box, an emoji panel toggle, a send
 * button and an optional quote banner. newInstance puts the starting text and whether the emoji
 * panel opens first into the arguments, and onCreateView reads them, binds the views, wires the
 * listeners and then opens either the emoji panel or the keyboard. Emoji state is kept in
 * emojiShown, the visibility of viewEmoji and the toggle icon, and is reported to
 * emojiPanelListener as a height. Quote state lives in quoteText and quoteShown and is reported
 * through quoteListener. The sender and both listeners must be set before onCreateView, or its
 * first notifications are skipped.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.libalum.shortvideo.utils.DpUtils;
import com.garrolia.pick.im.emoji.Emoji;
import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.avatar.LengthLimitFilter;
import com.cybetra.yami.common.im.emoji.callback.EmojiInput;
import com.cybetra.yami.ui.live.im.view.EmojiView;

import org.simple.eventbus.EventBus;

/**
 * Implements EmojiInput so viewEmoji, whose callback is set in bindListeners, can insert emoji
 * into etInput and clear it.
 */
public class HotChatRoomFloatingInputFragment2 extends DialogFragment implements EmojiInput {

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.img_emoji)
    ImageView imgEmoji;
    @BindView(R.id.rl_emoji)
    RelativeLayout rlEmoji;

    @BindView(R.id.tv_send)
    TextView tvSend;

    @BindView(R.id.rl_popup_input)
    RelativeLayout rlPopupInput;
    @BindView(com.huancai.shuangyu.R.id.view_emoji)
    EmojiView viewEmoji;
    @BindView(R.id.view_root)
    RelativeLayout viewRoot;

    /**
     * Holds the bindings made in onCreateView; onDestroyView releases them, and after that every
     * bound view field is null.
     */
    Unbinder unbinder;
    InputMethodManager inputMethodManager;

    private HotChatAdapter.HotChatActionListener messageSender;
    EmojiPanelListener emojiPanelListener;

    /**
     * True while the emoji panel is meant to be open; close() will not dismiss while it is set.
     */
    private boolean emojiShown = false;
    /**
     * Pixel height passed to emojiPanelListener whenever the emoji panel opens.
     */
    private int emojiHeight;
    String inputContent = "";
    private String replyName;
    /** 引用内容 */
    private String quoteText = "";
    /** 引用面板是否展示 */
    private boolean quoteShown = false;

    @BindView(R.id.tvQuoteContent)
    TextView tvQuoteContent;

    @BindView(R.id.ivCloseQuote)
    ImageView ivCloseQuote;
    @BindView(R.id.llQuoteContent)
    RelativeLayout llQuoteContent;

    /** 引用面板回调 */
    interface QuoteListener {
        void onQuoteVisibilityChanged(boolean isVisible);
    }
    /**
     * Stays null until setQuoteListener is called; every notification checks for null first.
     */
    QuoteListener quoteListener = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.hot_chat_room_key_board2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Bottom gravity, a transparent background and full width with wrapped height make the
        // dialog a strip along the bottom of the screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置返回键监听
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Back dismisses without state checks; returning false leaves the key unconsumed, so
            // default handling still runs.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //退出对话框
                dismissAllowingStateLoss();
            }
            return false;
        });
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // 230 dp in pixels, for example 690 px at a density of 3.
        emojiHeight = DpUtils.dpToPx(getContext(), 230);

        // Needs the arguments written by newInstance; without them args is null.
        final Bundle args = getArguments();
        inputContent = args.getString("inputContent");
        etInput.setText(inputContent);
        // Puts the caret after the restored text.
        etInput.setSelection(etInput.getText().length());
        emojiShown = args.getBoolean("showViewEmoji");

        // Listeners are attached before the starting mode is applied, so the views already react
        // when focus or visibility changes below.
        bindListeners();
        // Emoji start: hide the keyboard, show the panel 100 ms later once the keyboard has
        // retracted, and report the panel height; otherwise focus the text box.
        if (emojiShown) {
            imgEmoji.setImageResource(R.mipmap.icon_hot_room_keyborad);
            inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            new Handler().postDelayed(() -> {
                if (viewEmoji != null) {
                    viewEmoji.setVisibility(View.VISIBLE);
                }
            }, 100);
            if (emojiPanelListener != null) {
                emojiPanelListener.showPanel(emojiHeight, true, false);
            }
        } else {
            requestInputFocus();
        }
        // showQuote(text, false) called before the view exists only records the quote; this branch
        // displays it once the views are bound.
        if (quoteShown) {
            tvQuoteContent.setText(quoteText);
            llQuoteContent.setVisibility(View.VISIBLE);
            if (quoteListener != null) {
                quoteListener.onQuoteVisibilityChanged(true);
            }
        }
        return view;
    }

    private void bindListeners() {
        viewEmoji.setCallback(HotChatRoomFloatingInputFragment2.this);
        // Toggle: a GONE panel opens in place of the keyboard; any other visibility switches back
        // to the keyboard and hides the panel.
        rlEmoji.setOnClickListener(v -> {
            if (viewEmoji.getVisibility() == View.GONE) {
                emojiShown = true;
                imgEmoji.setImageResource(R.mipmap.icon_hot_room_keyborad);
                inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                //延迟100毫秒，等键盘收回后再显示表情
                new Handler().postDelayed(() -> {
                    if (viewEmoji != null) {
                        viewEmoji.setVisibility(View.VISIBLE);
                    }
                }, 100);

                // Tells the host the panel needs emojiHeight pixels and is shown.
                emojiPanelListener.showPanel(emojiHeight, true, false);
            } else {
                etInput.requestFocus();
                inputMethodManager.showSoftInput(etInput, 0);
                viewEmoji.setVisibility(View.GONE);
                emojiShown = false;
                imgEmoji.setImageResource(R.mipmap.icon_biaoqing);
            }
        });
        tvSend.setOnClickListener(v -> sendMessage());
        etInput.setFilters(new InputFilter[]{new LengthLimitFilter(20)});
        etInput.addTextChangedListener(new FloatingInputTextWatcher(this));

        etInput.setOnEditorActionListener(new FloatingInputEditorActionListener(this));
        // Tapping the text box closes the emoji panel so it does not sit under the keyboard.
        etInput.setOnClickListener(view -> {
            hideEmojiPanel();
        });

        // Acts only once resumed, so focus changes while the dialog is still being set up do not
        // hide the panel.
        etInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && isResumed()) {
                hideEmojiPanel();
            }
        });
        // Clearing quoteShown here makes the next sendMessage drop the quote text.
        ivCloseQuote.setOnClickListener(v -> {
            quoteShown = false;
            llQuoteContent.setVisibility(View.GONE);
            if (quoteListener != null) {
                quoteListener.onQuoteVisibilityChanged(false);
            }
        });
    }
    /**
     * Changes only local state and views; emojiPanelListener is not notified.
     */
    private void hideEmojiPanel() {
        emojiShown = false;
        viewEmoji.setVisibility(View.GONE);
        imgEmoji.setImageResource(R.mipmap.icon_biaoqing);
    }
    /**
     * Makes the field focusable, takes focus, and hands the rest to a layout listener that
     * receives this fragment.
     */
    private void requestInputFocus() {
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();
        etInput.getViewTreeObserver().addOnGlobalLayoutListener(new FloatingInputLayoutListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is why the delayed tasks and clearInputIfMatches
        // check views for null.
        unbinder.unbind();
    }

    final void sendMessage() {
        // Does nothing when the trimmed text is empty or no sender is set; "  hi " is sent as
        // "hi".
        if (!TextUtils.isEmpty(etInput.getText().toString().trim()) && messageSender != null) {
            String sendMess;
            sendMess = etInput.getText().toString().trim();
            // A quote banner closed by the user clears quoteText, so a stale quote is never sent.
            // The input is not cleared here.
            if (!quoteShown) {
                quoteText = "";
            }
            messageSender.sendTextMessage(sendMess,quoteText,true,false);
        }
    }

    public void clearInputIfMatches(String lastSearchResult) {
        if (etInput != null) {
            // 检查输入的内容是否匹配
            if (lastSearchResult.contains(etInput.getText().toString()) || etInput.getText().toString().contains(lastSearchResult)) {
                etInput.setText("");
            }
        }
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void close() {
        try {
            // Skips while the emoji panel is open or the dialog is not showing; any exception from
            // dismissing is ignored.
            if (!emojiShown && isVisible() && isAdded()) {
                dismissAllowingStateLoss();
            }
        } catch (Exception ignored) {
        }
    }

    public int getViewRootHeight() {
        if (viewRoot != null) {
            // Returns 0 before the view is created, after unbind, or before the first layout pass.
            return viewRoot.getHeight();
        }
        return 0;
    }

    public boolean isQuoteShown() {
        // Reads the banner's visibility, not quoteShown, so after showQuote(text, false) this
        // returns false even though a quote is stored.
        return llQuoteContent != null && llQuoteContent.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            Activity activity = getActivity();
            if (activity != null) {
                // The keyboard is hidden three times, now and after 50 and 100 ms, in case it
                // comes back while the window is torn down.
                hideKeyboard(activity); // 第1次尝试
            }

            new Handler().postDelayed(() -> {
                if (activity != null) {
                    hideKeyboard(activity); // 第2次尝试
                }
            }, 50);

            new Handler().postDelayed(() -> {
                if (activity != null) {
                    hideKeyboard(activity); // 第3次尝试
                }
            }, 100);

            // After the dialog is gone, the host is told the panel height is 0 and it is hidden;
            // exceptions anywhere on this path are ignored.
            super.onDismiss(dialog);
            if (emojiPanelListener != null) {
                emojiPanelListener.showPanel(0, false, false);
            }
        } catch (Exception ignored) {

        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // A dimAmount of 0 leaves the screen behind undimmed.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.dimAmount = 0f;
        dialogWindow.setAttributes(layoutParams);
        // Reapplies full width with wrapped height when the dialog starts.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void refreshInput() {
        // Called through EmojiInput; clearing is done by EmojiInputHelper on etInput.
        EmojiInputHelper.clearInput(etInput);

    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            // Returns -1 instead of throwing when the commit fails with IllegalStateException,
            // such as after the host has saved its state.
            return super.show(transaction, tag);
        } catch (IllegalStateException e) {
        }
        return -1;
    }

    /**
     * Fragments are re-created through a public no-argument constructor, so setup goes through
     * arguments in newInstance.
     */
    public HotChatRoomFloatingInputFragment2() {
    }
    /**
     * showViewEmoji chooses the starting mode in onCreateView; inputContent fills the text box
     * with the caret at the end.
     */
    public static HotChatRoomFloatingInputFragment2 newInstance(String inputContent, boolean showViewEmoji) {

        Bundle args = new Bundle();
        args.putString("inputContent", inputContent);
        args.putBoolean("showViewEmoji", showViewEmoji);

        HotChatRoomFloatingInputFragment2 fragment = new HotChatRoomFloatingInputFragment2();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Any exception from showing is swallowed, so a failed show just leaves no dialog.
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }
    private void hideKeyboard(Activity activity) {
            // A finishing activity is skipped so no destroyed views are touched.
            if (activity == null || activity.isFinishing()) {
                return; // 避免操作已经销毁的视图
            }
            if (inputMethodManager != null && etInput != null) {
                // Hides using the text box's window token first, then falls back to whichever view
                // holds focus, with HIDE_NOT_ALWAYS.
                inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            }
            // 通用方式隐藏键盘
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive() && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
    }

    /** 展示或更新引用面板内容 */
    public void showQuote(String quoteContent, boolean isVisible) {
        // The quote is always recorded and marked shown; the views are touched only when isVisible
        // is true, which needs the view to exist.
        quoteText = quoteContent ;
        quoteShown = true;
        if(isVisible) {
            tvQuoteContent.setText(quoteText);
            llQuoteContent.setVisibility(View.VISIBLE);
            if (quoteListener != null) {
                quoteListener.onQuoteVisibilityChanged(true);
            }
        }

    }

    /** 设置消息发送回调接口 */
    public void setMessageSender(HotChatAdapter.HotChatActionListener messageSender) {
        this.messageSender = messageSender;
    }

    /** 设置表情面板弹出监听器 */
    public void setEmojiPanelListener(EmojiPanelListener emojiPanelListener) {
        this.emojiPanelListener = emojiPanelListener;
    }
    @Override
    public void insertEmoji(Emoji emoji) {
        // Called by viewEmoji through EmojiInput; the insertion into etInput is done by
        // EmojiInputHelper.
        EmojiInputHelper.insertEmoji(etInput, emoji);
    }
    public void setQuoteListener(QuoteListener quoteListener) {
        this.quoteListener = quoteListener;
    }
}
