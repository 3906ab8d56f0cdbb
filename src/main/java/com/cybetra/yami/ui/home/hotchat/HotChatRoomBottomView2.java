/*
 * Runs the hot chat room's bottom bar: a tappable input field, an emoji button and a send button.
 * Tapping the field or the emoji button, once login and real-name checks pass, opens a floating
 * input fragment or an emoji dialog through the supplied FragmentManager, so setFragmentManager
 * and setImChatContract must be called before any click. A global layout listener on a root view
 * detects the soft keyboard by comparing the visible window frame with the root height; on show it
 * triggers adjustForKeyboard, and on hide it closes the floating input. Ban state from the server
 * switches the field between enabled input and a ban hint.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.libalum.shortvideo.util.DpUtils;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.avatar.LengthLimitFilter;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.home.bean.HotRoomBanStateBean;
import com.cybetra.yami.ui.live.im.view.EmojiShowDialog;
import com.cybetra.yami.ui.user.activity.LoginActivity;

/**
 * 热聊房间底部输入栏
 */
public class HotChatRoomBottomView2 extends RelativeLayout implements ChatInputView {
    /**
     * Told only when keyboard visibility flips, along with the height computed on that layout
     * pass.
     */
    interface KeyboardListener {
        void onKeyboardChanged(boolean softKeyboardVisible, int keyboardHeight);
    }

    private Context context;
    @BindView(R.id.tv_input)
    TextView tv_input;
    @BindView(R.id.img_emoji)
    ImageView imgEmoji;
    @BindView(R.id.rl_emoji)
    RelativeLayout rlEmoji;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.view_root)
    RelativeLayout viewRoot;

    /**
     * Visibility from the previous layout pass, compared against the new reading to detect a
     * change.
     */
    private boolean softKeyboardVisible;
    private int keyboardHeight;
    /**
     * Needed by showEmojiPanel, showFloatingInput, isFloatingInputVisible and
     * getFloatingInputView; they dereference it without a null check.
     */
    private FragmentManager fragmentManager;
    HotChatAdapter.HotChatActionListener imChatContract;
    private String sourcePage;
    /**
     * The instance most recently built by showFloatingInput; getFloatingInputView instead looks up
     * whatever fragment is registered under the tag "input".
     */
    private HotChatRoomFloatingInputFragment2 floatingInputFragment;

    /**
     * Becomes true once animateLayoutHeight first runs; while true, adjustForKeyboard waits 200 ms
     * before acting.
     */
    boolean animationStarted;
    /**
     * Holds the most recently registered listener so removeKeyboardListener can detach it.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public HotChatRoomBottomView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflates into this RelativeLayout as root, so the bar's children become its own, then
        // binds the annotated fields and click handler.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_hot_chat_room_bottom2, this));
        //最大长度20
        tv_input.setFilters(new InputFilter[]{new LengthLimitFilter(20)});
        tv_input.addTextChangedListener(new InputTextWatcher(this));
    }

    /**
     * 显示引用面板，输入框未显示时先打开输入框
     */
    public void updateFloatingText(String text) {
        // Opens the floating input first so there is a fragment to show the quote; visibility is
        // read again when passing it on.
        if (!isFloatingInputVisible()) {
            showFloatingInput(false);
        }
        floatingInputFragment.showQuote(text, isFloatingInputVisible()); //显示引用面板
    }

    public void showEmojiPanel() {
        // Any earlier emoji dialog is removed in the same transaction, so only one is shown; the
        // back stack entry lets Back dismiss the new one.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        DialogFragment prev = (DialogFragment) fragmentManager.findFragmentByTag("emojiView");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);
        EmojiShowDialog emojiView = new EmojiShowDialog();
        emojiView.show(transaction, "emojiView");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stops ancestors from intercepting touches that start on the bar, so a scrolling parent
        // does not take them.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public HotChatRoomFloatingInputFragment2 getFloatingInputView() {
        return (HotChatRoomFloatingInputFragment2) fragmentManager.findFragmentByTag("input");
    }

    public boolean getQuoteState() {
        // False until showFloatingInput has created a fragment.
        return floatingInputFragment != null ? floatingInputFragment.isQuoteShown() : false;
    }

    @OnClick({R.id.rl_emoji, R.id.tv_input, R.id.tv_send})
    public void onViewClicked(View view) {
        // Clicks inside ClickUtils' fast-click window are dropped before any branch runs.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_emoji:
                // When the real-name dialog is shown the method returns early, so the tracking
                // event below is skipped; a logged-out tap still sends it after starting login.
                if (UserUtils.isLoggedIn()) {
                    if (RealNameDialogUtils.showRealNameDialogIfNeeded(context)) return;
                    showEmojiPanel();
                } else {
                    LoginActivity.startLoginIfNeeded(context);
                }
                EventTracker.trackEvent("emoji_public_chat_detail_click", "点击热聊广场表情按钮", "", "public_chat_detail_page");
                break;
            case R.id.tv_input: //输入文字
                if (UserUtils.isLoggedIn()) {
                    if (RealNameDialogUtils.showRealNameDialogIfNeeded(context)) return;
                    showFloatingInput(false);
                } else {
                    LoginActivity.startLoginIfNeeded(context);
                }
                EventTracker.trackEvent("input_public_chat_detail_click", "点击热聊广场输入框", "", "public_chat_detail_page");
                break;
            case R.id.tv_send: //发送文字
                if (ClickUtils.isFastClick()) return;
                // Trimmed text that is empty or whitespace-only sends nothing; the bar's text is
                // left for submitInput to clear.
                String inputMsg = tv_input.getText().toString().trim();
                if (!TextUtils.isEmpty(inputMsg)) {
                    imChatContract.sendTextMessage(inputMsg, "", true, false);
                }
                break;
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setImChatContract(HotChatAdapter.HotChatActionListener imChatContract) {
        this.imChatContract = imChatContract;
    }

    @Override
    public void setInputContent(CharSequence inputMsg) {
        tv_input.setText(inputMsg);
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void showFloatingInput(boolean isShowAssociationBar) {
        // Any fragment under "input" is removed so the new one replaces it rather than stacking.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag("input");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);

        // The new fragment starts from the bar's current text and reports back through this view
        // as emoji panel listener and through imChatContract as sender.
        floatingInputFragment = HotChatRoomFloatingInputFragment2.newInstance(tv_input.getText().toString(), isShowAssociationBar);
        floatingInputFragment.setEmojiPanelListener(this);
        floatingInputFragment.setMessageSender(this.imChatContract);
        floatingInputFragment.setReplyName(sourcePage);
        // An exception from show is printed and dropped, leaving floatingInputFragment pointing at
        // an instance that was never shown.
        try {
            floatingInputFragment.show(transaction, "input");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isFloatingInputVisible() {
        Fragment prev = fragmentManager.findFragmentByTag("input");
        return prev != null && prev.isVisible();
    }

    public void closeFloatingInput() {
        // Exceptions from close are swallowed without logging.
        try {
            if (floatingInputFragment != null) {
                floatingInputFragment.close();
            }
        } catch (Exception e) {
        }
    }

    public void submitInput(String msg) {
        // The floating fragment clears its own input only when it matches msg, while the bar's
        // text is cleared unconditionally.
        if (getFloatingInputView() != null) {
            getFloatingInputView().clearInputIfMatches(msg);
        }
        tv_input.setText("");
    }

    public void addKeyboardListener(final View rootView, KeyboardListener keyboardListener) {
        // The lambda is stored in layoutListener in the same expression so it can later be
        // removed.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = () -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getHeight();

            // Visible share of the root height; e.g. root 2000, frame top 0 and bottom 1200 gives
            // 0.6, below 0.8, so the keyboard counts as showing with keyboardHeight 2000 - 1200 +
            // 0 = 800.
            double radio = (double) (r.bottom - r.top) / screenHeight;
            keyboardHeight = screenHeight - r.bottom + r.top; //键盘高度
            boolean isKeyboardShowing = radio < 0.8;
            if (isKeyboardShowing != softKeyboardVisible) { //键盘显示状态改变才调
                if (isKeyboardShowing) {
                    // Layout is adjusted only when the floating input exists, has been measured
                    // (root height above 0) and is visible.
                    if (getFloatingInputView() != null && getFloatingInputView().getViewRootHeight() > 0 && getFloatingInputView().isVisible()) {
                        adjustForKeyboard(keyboardHeight, true, true);
                        LogUtil.d("OnSoftKeyBoardVisibleListener: true " + " " + keyboardHeight);
                    }
                } else {
                    LogUtil.d("OnSoftKeyBoardVisibleListener: false" + " " + keyboardHeight);
                    if (getFloatingInputView() != null) {
                        // Hiding the keyboard always closes the floating input if one is
                        // registered.
                        getFloatingInputView().close();
                    }
                }
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardChanged(isKeyboardShowing, keyboardHeight);
                }
            }
            // Updated on every pass, including ones with no change, so the next comparison uses
            // the latest reading.
            softKeyboardVisible = isKeyboardShowing;
        });
    }

    @Override
    public void adjustForKeyboard(int keyboardHeight, boolean enable, boolean enableNavBarPadding) {
        new Handler().postDelayed(() -> {
            int height = keyboardHeight;
            if (enable) {
                if (getFloatingInputView() != null) {
                    height += getFloatingInputView().getViewRootHeight();
                }

                if (enableNavBarPadding) {
                    height -= DpUtils.getNavBarHeight(context);
                }
                viewRoot.setVisibility(GONE);
                animateLayoutHeight(true, height);
            } else {
                animateLayoutHeight(false, 0);
                viewRoot.setVisibility(VISIBLE);
            }
        }, animationStarted ? 200 : 0);
    }

    /**
     * The animator's update listener is empty, so its effect comes through
     * BottomLayoutAnimatorListener, which receives this view and the expand flag; the collapse
     * case animates from 0 to 0 just to get those callbacks after 150 ms.
     */
    private void animateLayoutHeight(final boolean expandHeight, int height) {
        animationStarted = true;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();

        ValueAnimator valueAnimator;
        if (expandHeight) {
            valueAnimator = ValueAnimator.ofInt(0, height);
            valueAnimator.setDuration(150);
        } else {
            valueAnimator = ValueAnimator.ofInt(0, 0);
            valueAnimator.setDuration(150);
        }
        // A repeat count of 0 plays the animation once, so the repeat mode has no effect.
        valueAnimator.setRepeatCount(0);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.addUpdateListener(animation -> {
        });
        valueAnimator.addListener(new BottomLayoutAnimatorListener(this, expandHeight));
        valueAnimator.start();
    }

    public void updateBanState(HotRoomBanStateBean banStateBean) {
        // States 1 and 2 hide the emoji button, disable input and clear the text. State 1 puts the
        // end time in the hint at 14sp. State 2 leaves the text size as it was; any other state or
        // a null bean restores 16sp.
        if (banStateBean != null) {
            if (banStateBean.banState == 1 || banStateBean.banState == 2) {
                rlEmoji.setVisibility(GONE);
                tv_input.setEnabled(false);
            } else {
                rlEmoji.setVisibility(VISIBLE);
                tv_input.setEnabled(true);
            }

            if (banStateBean.banState == 1) {
                tv_input.setHint("已被禁言至" + banStateBean.banEndTimeStr);
                tv_input.setTextSize(14);
                tv_input.setText("");
            } else if (banStateBean.banState == 2) {
                tv_input.setHint("已被永久禁言");
                tv_input.setText("");
            } else {
                //可发言
                tv_input.setHint(getResources().getString(R.string.hot_new_hint));
                tv_input.setTextSize(16);
            }
        } else {
            // A null bean gets the same treatment as any state other than 1 or 2.
            rlEmoji.setVisibility(VISIBLE);
            tv_input.setEnabled(true);
            tv_input.setHint(getResources().getString(R.string.hot_new_hint));
            tv_input.setTextSize(16);
        }
    }

    public void applyBottomMargin(int bottomMargin, int delay) {
        // After the delay, sets the bottom margin and zeroes the other three, then reports the
        // layout as applied through imChatContract, which must be set by then.
        new Handler().postDelayed(() -> {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            layoutParams.setMargins(0, 0, 0, bottomMargin);
            setLayoutParams(layoutParams);
            imChatContract.onLayoutApplied(true);
        }, delay);
    }

    public void removeKeyboardListener(View rootView) {
        // Must get the same root view that was given to addKeyboardListener, since the listener
        // sits on that view's tree observer.
        if (layoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /** Clears the bar's own text. */
    public void clearInput() {
        tv_input.setText("");
    }
}
