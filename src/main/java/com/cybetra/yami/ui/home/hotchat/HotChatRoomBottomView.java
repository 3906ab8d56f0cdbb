/*
 * Implements the bottom input bar of a hot chat room. Taps on the text field or the emoji area
 * open a HotChatRoomFloatingInputFragment under the tag "input", seeded with the bar's text, and
 * that dialog reports back through InputPanelListener (setInputContent, updateInputState). A
 * global layout listener on a root view detects the soft keyboard from the ratio of visible frame
 * to root height. On each change it either lifts the bar by animating its bottom margin or closes
 * the floating input. The host must call setFragmentManager and setImChatContract before any
 * click, dialog or margin restore, since those paths dereference both without null checks.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.quatatec.plus.statistic.avatar.LengthLimitFilter;
import com.quatatec.plus.statistic.screen.SystemBarUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.HotRoomBanStateBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;

public class HotChatRoomBottomView extends RelativeLayout implements InputPanelListener {

    @BindView(R.id.tv_input)
    TextView tv_input;
    @BindView(R.id.img_emoji)
    ImageView imgEmoji;
    @BindView(R.id.rl_emoji)
    RelativeLayout rlEmoji;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.view_root)
    RelativeLayout viewRoot;


    private FragmentManager fragmentManager;
    /**
     * False until the first margin animation runs; after that, updateInputState waits 200 ms
     * before acting instead of 0 ms.
     */
    boolean animated;
    private Context context;

    /**
     * Holds the most recently created floating input; every other lookup goes through the fragment
     * manager by the "input" tag instead.
     */
    private HotChatRoomFloatingInputFragment floatingInputFragment;
    private String sourcePage;
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Recomputed on every global layout as root height minus visible frame height, even when
     * visibility does not flip, so the value passed on to updateInputState is current.
     */
    private int keyboardHeight;
    /**
     * Last detected keyboard state; it starts false, so the first layout with the keyboard already
     * up counts as a change.
     */
    private boolean keyboardVisible;

    public HotChatRoomBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Receives send-enabled and tip calls, and is handed to each new floating input as its send
     * listener.
     */
    HotChatRoomContract.HotChatRoomView imChatContract;

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_hot_chat_room_bottom, this);
        ButterKnife.bind(this, view);
        // The bar's text gets a LengthLimitFilter configured with 20 and a text watcher that is
        // given this view.
        tv_input.setFilters(new InputFilter[]{new LengthLimitFilter(20)});
        tv_input.addTextChangedListener(new HotChatBottomTextWatcher(this));
    }


    /**
     * 延迟恢复输入栏的底部外边距
     */
    public void restoreBottomMargin(){
        // The Handler is created on the calling thread, which therefore needs a Looper; after 500
        // ms the bottom margin is set to DensityUtils.a(50) and sending is re-enabled through the
        // contract.
        new Handler().postDelayed(() -> {
            LayoutParams layoutParams = (LayoutParams) getLayoutParams();
            layoutParams.setMargins(0, 0, 0,  DensityUtils.a(50));
            setLayoutParams(layoutParams);
            imChatContract.setSendEnabled(true);
        }, 500);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called on every event, so a scrolling parent cannot take over a gesture that starts on
        // the bar.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public HotChatRoomFloatingInputFragment getFloatingInputView() {
        // Returns null when no fragment carries the "input" tag; the cast fails if a fragment of
        // another type uses that tag.
        return (HotChatRoomFloatingInputFragment) fragmentManager.findFragmentByTag("input");
    }

    @OnClick({R.id.tv_input, R.id.rl_emoji, R.id.rl_send})
    public void onViewClicked(View view) {

        // The field and emoji cases open the same dialog and differ only in whether the emoji
        // panel starts open; without a customer id they launch login instead, but the tracking
        // event is sent either way.
        switch (view.getId()) {
            case R.id.tv_input:
                if (AuthSession.hasCustomerId()) {
                    showInputDialog(false);
                } else {
                    LoginActivity.launchLoginIfNeeded(context);
                }

                TrackingHelper.trackClickEvent("input_public_chat_detail_click", "点击热聊广场输入框", "", "public_chat_detail_page");
                break;

            case R.id.rl_emoji: {
                if (AuthSession.hasCustomerId()) {
                    showInputDialog(true);
                } else {
                    LoginActivity.launchLoginIfNeeded(context);
                }

                TrackingHelper.trackClickEvent("emoji_public_chat_detail_click", "点击热聊广场表情按钮", "", "public_chat_detail_page");
                break;
            }
            case R.id.rl_send: {

                // Rapid repeat taps return early; whitespace-only text is ignored, so "  " sends
                // nothing while " hi " is passed on as "hi".
                if(CommonUtils.isQuickTap()){
                    return;
                }
                if (!TextUtils.isEmpty(tv_input.getText().toString().trim())) {
                    imChatContract.showTip(tv_input.getText().toString().trim(), true, false);
                }
                break;
            }
        }

    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;

    }

    public void setImChatContract(HotChatRoomContract.HotChatRoomView imChatContract) {
        this.imChatContract = imChatContract;
    }

    @Override
    public void setInputContent(CharSequence text) {
        tv_input.setText(text);
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void showInputDialog(boolean showEmojiPanel) {
        String name = "input";
        // Removing any existing "input" fragment in the same transaction that shows the new one
        // leaves at most one fragment with that tag; the unnamed back stack entry lets Back pop
        // the dialog.
        FragmentTransaction fmTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (null != fragment)
            fmTransaction.remove(fragment);
        fmTransaction.addToBackStack((String) null);

        // The new dialog starts with the bar's current text, gets this view for panel callbacks
        // and the contract for sends; sourcePage is passed through setMIMMessageText.
        floatingInputFragment = HotChatRoomFloatingInputFragment.newInstance(tv_input.getText().toString(), showEmojiPanel);
        floatingInputFragment.setPanelListener(this);
        floatingInputFragment.setSendListener(imChatContract);
        floatingInputFragment.setMIMMessageText(sourcePage);

        // Any exception from show is printed and swallowed, leaving no dialog on screen while
        // floatingInputFragment still refers to the unshown instance.
        try {
            floatingInputFragment.show(fmTransaction, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isInputShowing() {
        Fragment fragment = fragmentManager.findFragmentByTag("input");
        // False both when no tagged fragment exists and when it exists but is not visible.
        return null != fragment && fragment.isVisible();
    }

    public void setFloatingInputText(String text) {
        // The floating input clears itself only when its text matches, but the bar's own text is
        // cleared in every case.
        if (getFloatingInputView() != null) getFloatingInputView().clearInputIfMatches(text);
        tv_input.setText("");
    }

    /**
     * 可见区域低于根视图高度的 80% 时视为软键盘弹出
     */
    public void addSoftKeyboardListener(View rootView, SoftKeyboardListener softKeyboardListener) {
        // Example: a root height of 2000 with a visible frame of 1200 gives a ratio of 0.6, so the
        // keyboard counts as shown with height 800; a frame of 1900 gives 0.95, so hidden, with
        // height 100. A root height of 0 yields an infinite or NaN ratio, which compares false and
        // counts as hidden.
        globalLayoutListener = () -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);

            int displayHeight = rect.bottom - rect.top;
            int rootHeight = rootView.getHeight();
            double ratio = (double) displayHeight / rootHeight;

            keyboardHeight = rootHeight - displayHeight;

            boolean visible = ratio < 0.8;
            // Callbacks fire only on a transition. On showing, the bar is lifted only if the
            // floating input is visible and already laid out with a positive height; on hiding,
            // the floating input is closed. The external listener hears about every transition.
            if (visible != keyboardVisible) {
                if (visible) {
                    HotChatRoomFloatingInputFragment floatingInputViewF = getFloatingInputView();
                    if (floatingInputViewF != null && floatingInputViewF.getViewRootHeight() > 0
                            && floatingInputViewF.isVisible()) {
                        updateInputState(keyboardHeight, true, true);
                        LogUtil.d("OnSoftKeyBoardVisibleListener: true " + " " + keyboardHeight);
                    }
                } else {
                    LogUtil.d("OnSoftKeyBoardVisibleListener: false" + " " + keyboardHeight);
                    if (getFloatingInputView() != null) {
                        getFloatingInputView().close();
                    }
                }

                if (softKeyboardListener != null) {
                    softKeyboardListener.onKeyboardChanged(visible, keyboardHeight);
                }
            }
            keyboardVisible = visible;
        };
        // removeSoftKeyboardListener detaches the listener stored here and must be given this same
        // rootView.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void updateInputState(int keyboardHeight, boolean show, boolean fromKeyboard) {
        // The target margin is the keyboard height plus the floating input's root height, minus
        // the system bar height when the keyboard triggered it; e.g. 800 + 120 - 60 = 860. The
        // inner root is hidden while the bar is lifted and shown again when it is lowered.
        new Handler().postDelayed(() -> {
            int toMargin = keyboardHeight;

            if (show) {

                if (getFloatingInputView() != null) {
                    toMargin += getFloatingInputView().getViewRootHeight();
                }

                if (fromKeyboard) {
                    toMargin -= SystemBarUtils.getSystemBarHeight(context);
                }
                viewRoot.setVisibility(GONE);
                animateBottomMargin(true, toMargin);
            } else {
                animateBottomMargin(false, 0);
                viewRoot.setVisibility(VISIBLE);
            }
        }, animated ? 200 : 0);
    }


    /**
     * Notified only when keyboard visibility flips, together with the height measured at that
     * layout.
     */
    interface SoftKeyboardListener {
        void onKeyboardChanged(boolean isShown, int keyboardHeight);
    }


    private void animateBottomMargin(boolean add, int margin) {
        // Marks that an animation has run, so later updateInputState calls use the 200 ms delay.
        animated = true;
        // The same LayoutParams object is mutated on every frame and reapplied, which requests a
        // new layout each time.
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();

        ValueAnimator valueAnimator;
        if (add) {
            // Showing animates the bottom margin from 0 up to the target over 150 ms; hiding uses
            // a 0-to-0 animator, so each of its frames sets the margin to 0.
            valueAnimator = ValueAnimator.ofInt(0, margin);
            valueAnimator.setDuration(150);
        } else {
            valueAnimator = ValueAnimator.ofInt(0, 0);
            valueAnimator.setDuration(150);
        }
        valueAnimator.setRepeatCount(0);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            layoutParams.setMargins(0, 0, 0, value);
            setLayoutParams(layoutParams);

        });
        // BottomMarginAnimatorListener is given this view and the direction flag.
        valueAnimator.addListener( new BottomMarginAnimatorListener(this,  add) );
        valueAnimator.start();
    }

    public void updateBanState(HotRoomBanStateBean banStateBean){

        // State 2 sets no text size, so it keeps whatever size was last applied, such as 14 after
        // an earlier state 1.
        if(banStateBean!=null){
            // Both states 1 and 2 hide emoji and send and disable the input. Only state 1 shows
            // banEndTimeStr and changes the text size (14). Any other state or a null bean resets
            // the size to 16.
            if (banStateBean.banState == 1 || banStateBean.banState == 2) {
                rlEmoji.setVisibility(View.GONE);
                rlSend.setVisibility(View.GONE);
                tv_input.setEnabled(false);
            } else {
                rlEmoji.setVisibility(View.VISIBLE);
                rlSend.setVisibility(View.VISIBLE);
                tv_input.setEnabled(true);
            }
            if (banStateBean.banState == 1) {
                tv_input.setHint("已被禁言至" + banStateBean.banEndTimeStr);
                tv_input.setTextSize(14F);
                tv_input.setText("");
            } else if (banStateBean.banState == 2) {
                tv_input.setHint("已被永久禁言");
                tv_input.setText("");
            } else {
                tv_input.setHint("说点什么吧～");
                tv_input.setTextSize(16F);
            }
        }else{
            rlEmoji.setVisibility(View.VISIBLE);
            rlSend.setVisibility(View.VISIBLE);
            tv_input.setEnabled(true);
            tv_input.setHint("说点什么吧～");
            tv_input.setTextSize(16F);
        }
    }



    public void removeSoftKeyboardListener(View rootView) {
        // Does nothing if addSoftKeyboardListener was never called.
        if (globalLayoutListener != null)
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

}
