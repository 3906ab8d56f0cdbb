/*
 * A private-message input bar that switches between the soft keyboard and an emoji panel hosted in
 * a child fragment. The constructors inflate the bar, register with the default EventBus and
 * attach the text, focus, layout and toggle listeners. setSelectStatus resizes the emoji
 * container, swaps the toggle icon and posts the new state. setup(fragment) supplies the fragment
 * whose child manager showEmojiFragment uses to add, show or hide the panel. Detaching or the hide
 * event drops both fragment references, so setup must run again before the panel can be shown.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garrolia.pick.im.emoji.EmojiIconEditText;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 私聊输入组件
 */
public class PrivateInputComponent extends ConstraintLayout {

    EmojiIconEditText inputEdit;
    ImageView sendButton;
    /**
     * Mirrors the emoji button's selected state, as set by setSelectStatus.
     */
    public boolean selectStatus;
    public ImageView emojiButton;
    public FrameLayout emojiContainer;
    /**
     * Created lazily in setup and released on detach or on the hide event.
     */
    private EmojiPanelFragment emojiFragment;
    /**
     * Its child fragment manager hosts the emoji panel, so it must be set through setup before
     * showEmojiFragment can commit anything.
     */
    private Fragment parentFragment;

    InputListener inputListener;

    public interface InputListener {

        void onInputChanged(boolean canSend, int getInputContentLength);

    }

    KeyboardListener keyboardListener;

    public interface KeyboardListener {

        void onKeyboardChanged(boolean up, int top);

    }

    /**
     * Both constructors run the same setup. The send button starts disabled, the emoji panel
     * starts collapsed, and the EventBus registration made here is undone in onDetachedFromWindow.
     */
    public PrivateInputComponent(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.private_msg_input_bar, this);
        inputEdit = findViewById(R.id.msg_edt_input);
        sendButton = findViewById(R.id.msg_send_iv);
        sendButton.setEnabled(false);
        emojiButton = findViewById(R.id.emoj_iv);
        emojiContainer = findViewById(R.id.private_emoj_container);
        // This call needs emojiContainer and emojiButton, so it must come after the findViewById
        // calls.
        setSelectStatus(false);
        EventBus.getDefault().register(this);
        addOnLayoutChangeListener(new KeyboardLayoutChangeListener(this));
        inputEdit.addTextChangedListener(new InputTextWatcher(this));
        inputEdit.setOnClickListener(new ClearSelectClickListener(this));
        inputEdit.setOnFocusChangeListener(new FocusSelectListener(this));
        emojiButton.setOnClickListener(new ToggleKeyboardClickListener(this));
    }

    public PrivateInputComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.private_msg_input_bar, this);
        inputEdit = findViewById(R.id.msg_edt_input);
        sendButton = findViewById(R.id.msg_send_iv);
        sendButton.setEnabled(false);
        emojiButton = findViewById(R.id.emoj_iv);
        emojiContainer = findViewById(R.id.private_emoj_container);
        setSelectStatus(false);
        EventBus.getDefault().register(this);
        addOnLayoutChangeListener(new KeyboardLayoutChangeListener(this));
        inputEdit.addTextChangedListener(new InputTextWatcher(this));
        inputEdit.setOnClickListener(new ClearSelectClickListener(this));
        inputEdit.setOnFocusChangeListener(new FocusSelectListener(this));
        emojiButton.setOnClickListener(new ToggleKeyboardClickListener(this));
    }

    public String getContent() {
        // The result is trimmed, so input made only of spaces comes back with zero length.
        return inputEdit.getText().toString().trim();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping both references makes a later setup build a fresh panel instead of reusing a
        // detached one.
        EventBus.getDefault().unregister(this);
        emojiFragment = null;
        parentFragment = null;
    }

    /**
     * 表情弹窗隐藏时释放引用
     */
    @Subscriber(tag = "HIDE_EMOJ_DIALIG")
    public void onHideMsgDialog(String targetId) {
        // The posted id is never read: any event with this tag releases the panel, and
        // showEmojiFragment does nothing until setup runs again.
        emojiFragment = null;
        parentFragment = null;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setOnSendClickListener(OnClickListener listener) {
        sendButton.setOnClickListener(v -> listener.onClick(v));
    }

    public void setSelectStatus(boolean select) {
        // When selected, the container opens to 230dp (690px at density 3); when not, it wraps its
        // content.
        if (select) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) emojiContainer.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(getContext(), 230);
            emojiContainer.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) emojiContainer.getLayoutParams();
            layoutParams.height = LayoutParams.WRAP_CONTENT;
            emojiContainer.setLayoutParams(layoutParams);
        }

        // The state event is posted 100 ms later, after the new layout height has been requested.
        emojiButton.postDelayed(() -> EventBusUtils.post("SHOW_PRIVATE_CONVERSATION_EMOJI", select), 100);
        this.selectStatus = select;
        emojiButton.setSelected(selectStatus);
        // The icon follows isSelected, which the previous line has just set, so the icon and
        // selectStatus always agree.
        emojiButton.setImageResource(emojiButton.isSelected() ? R.mipmap.private_emoji_pressed : R.mipmap.private_emoji_normal);
    }

    public void setup(Fragment fragment) {
        this.parentFragment = fragment;
        // The panel is built once and then reused until a detach or the hide event clears it. Its
        // visibility follows the toggle's current selection.
        if (emojiFragment == null) {
            emojiFragment = new EmojiPanelFragment();
            emojiFragment.setListener(new PrivateInputEmojiListener(this));
        }
        showEmojiFragment(emojiButton.isSelected());
    }

    public void showEmojiFragment(boolean show) {
        try {
            // With no panel, nothing happens. On the first call the panel is added into
            // private_emoj_container, and when show is false it is hidden in the same transaction
            // so it never appears. Later calls only toggle visibility. Failures, such as a missing
            // parentFragment, are swallowed.
            if (emojiFragment != null) {
                FragmentTransaction transaction = parentFragment.getChildFragmentManager().beginTransaction();
                if (emojiFragment.isAdded()) {
                    if (show)
                        transaction.show(emojiFragment);
                    else
                        transaction.hide(emojiFragment);
                } else {
                    if (!emojiFragment.isAdded())
                        transaction.add(R.id.private_emoj_container, emojiFragment);
                    if (!show)
                        transaction.hide(emojiFragment);
                }
                // commit() schedules the transaction rather than running it at once, so the panel
                // changes on a later frame.
                transaction.commit();
            }
        } catch (Exception e) {
        }
    }

    public void clearInputFocus() {
        if (inputEdit != null) {
            inputEdit.clearFocus();
        }
    }

    public void clearInput() {
        // Setting empty text also passes through the InputTextWatcher attached in the constructor.
        inputEdit.setText("");
    }

}
