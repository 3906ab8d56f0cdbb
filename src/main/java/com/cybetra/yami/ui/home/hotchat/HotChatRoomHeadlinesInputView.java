/*
 * A dialog sheet pinned to the bottom of the screen, where the user types a headline with a limit
 * of 36 characters and can switch between the soft keyboard and an emoji panel. The send button
 * passes the trimmed text to sendCallback.showTip. The dialog then closes when EventBus delivers
 * either the "HotChatRoomHeadLineSendSuccess" tag or the "NO_COIN" tag. It registers with EventBus
 * in onCreateView and unregisters in onDetach. onDestroyView clears the bound views, and after
 * that point only the null-checked paths may touch them. On dismiss, the keyboard is hidden at
 * once and again at 50 ms and 100 ms.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.garrolia.pick.im.emoji.EmojiItem;
import com.quatatec.plus.statistic.avatar.LengthLimitFilter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.livecallback.EmojiCallback;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.im.view.EmojiView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements EmojiCallback so that viewEmoji can report an emoji pick (onEmojiSelected) and a
 * delete request (showPanel) back to the input field.
 */
public class HotChatRoomHeadlinesInputView extends DialogFragment implements EmojiCallback {
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.img_emoji)
    ImageView imgEmoji;
    @BindView(R.id.rl_emoji)
    RelativeLayout rlEmoji;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.rl_popup_input)
    RelativeLayout rlPopupInput;
    @BindView(com.huancai.shuangyu.R.id.view_emoji)
    EmojiView viewEmoji;
    @BindView(R.id.view_root)
    RelativeLayout viewRoot;
    @BindView(R.id.tv_input_number)
    TextView tv_input_number;
    @BindView(R.id.tv_close)
    TextView tv_close;
    Unbinder unbinder;
    /**
     * Gets the trimmed text when the user taps send. While this stays null, the send button does
     * nothing.
     */
    private HotChatRoomContract.HotChatRoomView sendCallback;
    InputMethodManager inputMethodManager;
    boolean emojiShowing = false;

    /**
     * Must run after the views are bound. onCreateView calls it last, after the listeners are in
     * place. The global-layout listener receives this fragment.
     */
    private void initInputFocus() {
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();
        etInput.getViewTreeObserver().addOnGlobalLayoutListener(new SoftInputShower(this));
    }

    public HotChatRoomHeadlinesInputView() {
    }

    public static HotChatRoomHeadlinesInputView newInstance() {
        return new HotChatRoomHeadlinesInputView();
    }

    private void initListeners() {
        viewEmoji.setCallback(this);
        rlEmoji.setOnClickListener(v -> {
            // GONE means keyboard mode. The keyboard is asked to hide first, and the panel becomes
            // visible 100 ms later. The null check covers views that were unbound while the post
            // was pending.
            if (viewEmoji.getVisibility() == View.GONE) {
                emojiShowing = true;
                imgEmoji.setImageResource(R.mipmap.icon_hot_room_keyborad);
                inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                new Handler().postDelayed(() -> {
                    if (null != viewEmoji) viewEmoji.setVisibility(View.VISIBLE);
                }, 100);
            } else {
                // Panel is open: the field gets focus back, the keyboard reopens, the panel hides
                // and the emoji icon returns.
                etInput.requestFocus();
                inputMethodManager.showSoftInput(etInput, 0);
                viewEmoji.setVisibility(View.GONE);
                emojiShowing = false;
                imgEmoji.setImageResource(R.mipmap.icon_biaoqing);
            }
        });
        rlSend.setOnClickListener(view -> {
            // Blank or whitespace-only text is ignored. The text is not cleared here; clearing
            // happens through clearInputIfMatches.
            if (!TextUtils.isEmpty(etInput.getText().toString().trim())) {
                if (sendCallback != null)
                    sendCallback.showTip(etInput.getText().toString().trim(), true, true);
            }
        });
        NewlineFilter tNewlineFilter = new NewlineFilter(this);
        // setFilters replaces any filters set in the layout. The length filter runs before the
        // newline filter.
        etInput.setFilters(new InputFilter[]{new LengthLimitFilter(36), tNewlineFilter});
        etInput.addTextChangedListener(new InputCountWatcher(this));
        // Tapping the field closes the emoji panel and leaves the keyboard as it is.
        etInput.setOnClickListener(view -> hideEmojiPanel());
        tv_close.setOnClickListener(view -> close());
        etInput.setOnFocusChangeListener((v, hasFocus) -> {
            // isResumed() stops the focus request made in onCreateView, before the fragment
            // resumes, from running this.
            if (hasFocus && isResumed()) {
                hideEmojiPanel();
            }
        });
    }

    private void hideEmojiPanel() {
        emojiShowing = false;
        viewEmoji.setVisibility(View.GONE);
    }

    /**
     * Dismisses only while the dialog is shown and attached, and swallows any exception. A call on
     * a hidden or detached dialog therefore has no effect.
     */
    public void close() {
        try {
            if (isVisible() && isAdded()) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }

    @Subscriber(tag = "HotChatRoomHeadLineSendSuccess")
    public void connectCuccess(String content) {
        close();
    }

    /**
     * 清除 输入框内容
     */
    public void clearInputIfMatches(String content) {
        // Clears the field when either string contains the other. For example, a field holding
        // "hi" and content "hi there" is cleared. An empty field always matches, because every
        // string contains "". A null content throws a NullPointerException.
        if (etInput != null) {
            if (content.contains(etInput.getText().toString()) || etInput.getText().toString().contains(content)) {
                etInput.setText("");
            }
        }
    }

    public void dismissDialog() {
        try {
            if (isVisible() && isAdded()) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns 0 before binding and after unbinding, because viewRoot is null in both cases.
     */
    public int getViewRootHeight() {
        if (viewRoot != null) {
            return viewRoot.getHeight();
        }
        return 0;
    }

    @Subscriber(tag = "NO_COIN")
    public void noCoin(String content) {
        close();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_hot_chat_headlines_input, container, false);
        unbinder = ButterKnife.bind(this, view);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back dismisses the dialog, but the listener returns false, so the key event still
        // reaches the dialog's default handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissAllowingStateLoss();
            }
            return false;
        });
        // Paired with the unregister in onDetach.
        EventBus.getDefault().register(this);
        // Must be set before any click listener or the global-layout listener uses it.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        initListeners();
        initInputFocus();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every view field, which is why the delayed callbacks and
        // clearInputIfMatches check for null.
        unbinder.unbind();
        EventBusUtils.post("HIDE_HEAD_INPUT_DIALIG", "hide_tag");//头条输入界面控制显示
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            // The activity is captured before super.onDismiss, so the delayed retries can still
            // reach it after the fragment detaches. Every exception, including one from super, is
            // swallowed.
            Activity context = null;
            if (getActivity() != null) {
                context = getActivity();
                hideKeyboard(context);
            }
            Activity finalContext = context;
            new Handler().postDelayed(() -> {
                if (finalContext != null) {
                    hideKeyboard(finalContext);
                }
            }, 50);
            new Handler().postDelayed(() -> {
                if (finalContext != null) {
                    hideKeyboard(finalContext);
                }
            }, 100);
            super.onDismiss(dialog);
        } catch (Exception e) {
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so the dim amount of 0.5 and the full-width layout are applied again
        // after every return.
        emojiShowing = false;
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = 0.5f;
        window.setAttributes(wlp);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void showPanel() {
        // Reached through EmojiCallback from the emoji panel. It removes input from the field
        // through EmojiInputHelper.
        EmojiInputHelper.delete(etInput);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        int value = -1;
        try {
            value = super.show(transaction, tag);
        } catch (IllegalStateException e) {
        }
        return value;
    }

    /**
     * 关闭软键盘
     */
    private void hideKeyboard(Activity context) {
        // A finishing activity is skipped. The keyboard is then hidden twice: once by the field's
        // window token, and once by the token of whichever view has focus in the activity.
        if (context == null || context.isFinishing()) {
            return;
        }
        if (inputMethodManager != null && etInput != null) {
            inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && context.getCurrentFocus() != null && context.getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    public void setSendCallback(HotChatRoomContract.HotChatRoomView sendCallback) {
        this.sendCallback = sendCallback;
    }

    @Override
    public void onEmojiSelected(EmojiItem emojiItem) {
        EmojiInputHelper.insert(etInput, emojiItem);
    }

    /**
     * Any fragment already under this tag is removed before the new dialog is shown on the
     * same transaction. The transaction goes on the back stack, and a failed show is only printed.
     */
    public static void showDialogFragment(FragmentManager fm, DialogFragment newDlgFragment, String tag) {
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // A back press pops this transaction, which removes the dialog again.
        ft.addToBackStack(null);
        try {
            // DialogFragment.show with a transaction commits it, so no separate commit is made.
            newDlgFragment.show(ft, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
