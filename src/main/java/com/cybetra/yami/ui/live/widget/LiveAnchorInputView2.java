/*
 * Bottom input bar for a live room that opens a floating chat input dialog and an emoji dialog,
 * and moves itself up above the soft keyboard. observeKeyboard watches a root view's layout to
 * detect the keyboard appearing or going away: when it appears with the input dialog visible it
 * calls updateKeyboard, and when it goes away it closes the dialog. This view registers itself as
 * the input dialog's panel listener, and updateKeyboard drives animateBottomMargin, which animates
 * this view's bottom margin. attachFragmentManager must be called first, because the dialog
 * methods use the fragment manager without a null check.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.livecallback.InputCallback;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.im.view.ChatInputDialog;
import com.cybetra.yami.ui.live.im.view.EmojiShowDialog;

public class LiveAnchorInputView2 extends RelativeLayout implements InputCallback {
    private Context context;

    /**
     * Set at the start of each margin animation, and while it is set a pending updateKeyboard
     * waits 200 ms; nothing in this class clears it.
     */
    boolean animating;
    String sourcePage;
    LiveRoomContract.LiveRoomPresenterView imChatContract;
    /**
     * Text handed to the input dialog when it opens; it starts empty, and if it is set to null,
     * updateKeyboard does nothing.
     */
    private CharSequence inputContent = "";
    private boolean allowEmoji;
    private FragmentManager fragmentManager;

    private int keyboardHeight;
    private boolean keyboardShown;

    public LiveAnchorInputView2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
    }

    private void initView() {
        View inflateView = LayoutInflater.from(context).inflate(R.layout.view_live_anchor_input_message2, this);
        ButterKnife.bind(this, inflateView);
        // Emoji input is allowed by default only above user level 3; setAllowEmoji can override
        // this later.
        if (AuthSession.getUserLevel() > 3) {
            allowEmoji = true;
        }
    }

    public void detachContext() {
        this.context = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Asks the parent and its ancestors not to intercept, so a gesture that starts in this bar
        // stays with it.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(motionEvent);
    }

    public void showEmojiPicker() {
        try {
            // Any earlier emoji dialog is removed in the same transaction that shows the new one,
            // so at most one sits under the tag, and the back stack entry lets Back undo it.
            // Errors, including a missing fragment manager, are only printed.
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            DialogFragment emojiDialog = (DialogFragment) fragmentManager.findFragmentByTag("emojiView");
            if (emojiDialog != null) {
                beginTransaction.remove(emojiDialog);
            }
            beginTransaction.addToBackStack((String) null);
            EmojiShowDialog emojiShowDialog = new EmojiShowDialog();
            emojiShowDialog.setInputCallback(this);
            emojiShowDialog.show(beginTransaction, "emojiView");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void onInputCallback(int i, String str) {
    }

    public void showFloatingInput() {
        // Uses the same replace-under-tag pattern as the emoji picker but has no try, so a null
        // fragment manager throws here.
        FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
        Fragment lastFragment = this.fragmentManager.findFragmentByTag("input");
        if (lastFragment != null) {
            beginTransaction.remove(lastFragment);
        }
        beginTransaction.addToBackStack((String) null);
        // The current input text and emoji flag go into the dialog, sent messages go to
        // imChatContract, and panel events come back to this view as InputCallback.
        ChatInputDialog showEmoji = ChatInputDialog.newInstance(null, this.inputContent.toString(), "", false, false, false, true, true, this.allowEmoji);
        showEmoji.setHotWords(null);
        showEmoji.setRoomInfo("", 1, this.sourcePage);
        showEmoji.setSendListener(this.imChatContract);
        showEmoji.setPanelListener(this);
        showEmoji.show(beginTransaction, "input");
    }

    public ChatInputDialog getFloatingInputView() {
        return (ChatInputDialog) fragmentManager.findFragmentByTag("input");
    }

    public void setImChatContract(LiveRoomContract.LiveRoomPresenterView liveRoomPresenterView) {
        this.imChatContract = liveRoomPresenterView;
    }

    @Override
    public void setInputContent(CharSequence charSequence) {
        this.inputContent = charSequence;
    }

    public void setSourcePage(String str) {
        this.sourcePage = str;
    }

    public void attachFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // Also sets the bottom margin to 70 dp with no animation, which requires this view to
        // already have RelativeLayout.LayoutParams.
        animateBottomMargin(false, 0);
    }

    public void observeKeyboard(View view) {
        // Runs on every global layout of the given view; keyboardHeight is the part of the view
        // below the visible frame. Example: a 2000 px view with a 1400 px visible frame gives a
        // ratio of 0.7, so the keyboard counts as shown with a height of 600.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            int rectHeight = rect.bottom - rect.top;
            int viewHeight = view.getHeight();
            keyboardHeight = viewHeight - rectHeight;
            // The keyboard counts as shown once the visible frame is below 80% of the view height.
            boolean z = false;
            if (((double) rectHeight) / ((double) viewHeight) < 0.8d) {
                z = true;
            }
            // Acts only when the state changes, so repeated layouts with the keyboard still up do
            // not restart the animation.
            if (z != keyboardShown) {
                if (z) {
                    ChatInputDialog floatingInputView = getFloatingInputView();
                    // Lifts the bar only when the input dialog is visible and has already been
                    // laid out.
                    if (floatingInputView != null && floatingInputView.getRootHeight() > 0 && floatingInputView.isVisible()) {
                        updateKeyboard(keyboardHeight, true, true);
                    }
                } else if (getFloatingInputView() != null) {
                    // When the keyboard goes away, the input dialog is closed as well.
                    getFloatingInputView().close();
                }
            }
            keyboardShown = z;
        });
    }

    private void animateBottomMargin(boolean z, int i) {
        this.animating = true;
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        // If z is true, the margin grows from 0 to i over 150 ms; if z is false, it jumps to 70 dp
        // with duration 0. Both start from 0, so each call first drops the margin to 0.
        ValueAnimator valueAnimator = z ? ValueAnimator.ofInt(0, i) : ValueAnimator.ofInt(0, DensityUtils.dp2px(App.getInstance(), 70));
        valueAnimator.setDuration(z ? 150 : 0);
        valueAnimator.setRepeatCount(0);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The same params object is changed on each frame and set again so that the new
                // margin takes effect.
                layoutParams.setMargins(0, 0, 0, ((Integer) valueAnimator.getAnimatedValue()).intValue());
                setLayoutParams(layoutParams);
            }
        });
        valueAnimator.addListener(new LiveAnchorInputAnimatorListener(this, z));
        valueAnimator.start();
    }

    public boolean isFloatingInputShown() {
        Fragment findFragmentByTag = this.fragmentManager.findFragmentByTag("input");
        return findFragmentByTag != null && findFragmentByTag.isVisible();
    }

    public void setAllowEmoji(boolean z) {
        this.allowEmoji = z;
    }

    public void setFloatingInputText(String str) {
        if (getFloatingInputView() != null) {
            getFloatingInputView().clearInputIfMatches(str);
        }
    }

    @Override
    public void updateKeyboard(final int i, final boolean z, final boolean z2) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the UI thread. The delay is 200 ms while the animating flag is set,
        // and none otherwise.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int i1 = i;
                if (inputContent != null) {
                    if (z) {
                        if (getFloatingInputView() != null) {
                            // Example: with a 600 keyboard, a 120 dialog root, a 60 status bar and
                            // z2 true, the margin becomes 600 + 120 - 60 = 660.
                            i1 = i1 + getFloatingInputView().getRootHeight();
                        }
                        animateBottomMargin(true, z2 ? i1 - DensityUtils.getStatusBarHeight(context) : i1);
                        return;
                    }
                    // With z false, the bar returns to its 70 dp rest margin.
                    animateBottomMargin(false, 0);
                }
            }
        }, (long) (this.animating ? 200 : 0));
    }

    @Override
    public void hideKeyboard() {

    }

    /**
     * The room's danmu price, as the video room sets it (from its presenter or the price-change
     * message); a danmu is sent at this price.
     */
    private String danmuPrice = "";

    public void setDanmuPrice(String price) {
        danmuPrice = price;
    }

    public String getDanmuPrice() {
        return danmuPrice;
    }
}
