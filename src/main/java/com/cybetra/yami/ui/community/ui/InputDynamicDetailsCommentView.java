/*
 * Comment input bar for a dynamic's detail page. It inflates its layout into itself, binds the
 * text field, send button and emoji toggle, and hands their events to small listener classes that
 * each receive this view. Reply state lives in replyTo and replyComment: setReplyTo and
 * setReplData fill it, and resetInput clears the target name. The emoji panel is a fragment placed
 * in the host activity's layout_container. init must create it before setup registers its listener
 * and adds it, shown or hidden by the toggle's selected state.
 */
package com.cybetra.yami.ui.community.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.live.widget.EmojiPanelFragment;

/**
 * 输入评论
 */
public class InputDynamicDetailsCommentView extends FrameLayout {

    /**
     * Kept because init runs from both constructors and inflates with this context.
     */
    private final Context context;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.tv_emoji)
    TextView mImageEmoji;

    /**
     * Implemented by the screen; setOnSendClickListener wraps it together with this view for the
     * send button.
     */
    public interface OnSendClickListener {

        /**
         * 回复
         */
        void onReply(String replyTo);

        /**
         * 发送
         */
        void onSend(String comment);

    }

    /**
     * Null when the view's context is not a FragmentActivity; switchEmojiPanel then fails inside
     * its try block and changes nothing.
     */
    FragmentActivity activity;

    DynamicComment replyComment;


    /**
     * Null until setReplyTo is first called, empty after resetInput.
     */
    String replyTo;

    public InputDynamicDetailsCommentView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public InputDynamicDetailsCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_add_dynamic_details_comment, this);
        ButterKnife.bind(this, inflate);

        etContent.setOnEditorActionListener(new CommentEditorActionListener(this));

        activity = getActivity();
        // Created before setup, which calls setListener on it and would otherwise throw.
        this.emojiPanel = new EmojiPanelFragment();
        mImageEmoji.setOnClickListener(new EmojiToggleClickListener(this));
        etContent.setOnClickListener(new EmojiHideClickListener(this));
        etContent.setOnFocusChangeListener(new EditTextFocusListener(this));
        setup();
    }

    private FragmentActivity getActivity() {
        Context context = getContext();
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else {
            return null;
        }
    }

    public void resetInput() {
        // Restores the default hint that setReplyTo replaced with the reply target's name.
        etContent.setHint("说点什么吧");
        replyTo = "";
        etContent.setText("");
    }

    public boolean emojiSelected;

    public boolean isEmojiSelected() {
        return emojiSelected;
    }

    public void focusInput(){
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
    }

    @Override
    public void clearFocus() {
        // Overrides the platform method but only makes the text field unfocusable; focusInput or
        // setReplyTo make it focusable again.
        etContent.setFocusable(false);
        etContent.setFocusableInTouchMode(false);
    }

    public DynamicComment getCommentsBean(){
        return replyComment;
    }

    public String getContent(){
        return etContent.getText().toString();
    }

    public void setOnSendClickListener(final OnSendClickListener listener) {
        ivSend.setOnClickListener(new SubmitCommentClickListener(this, listener));
    }

    public void setReplData(DynamicComment comment){
         replyComment = comment;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;

        // A null target keeps the current hint but still focuses the field.
        if (replyTo != null) {
            etContent.setHint("回复:" + replyTo);
        }

        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
    }

    private EmojiPanelFragment emojiPanel;

    /**
     * Updates only the flag and the toggle's look; the panel itself is shown or hidden only
     * through switchEmojiPanel.
     */
    public void setSelectStatus(boolean isSelectEmoji) {
        emojiSelected = isSelectEmoji;

        mImageEmoji.setSelected(isSelectEmoji);
        mImageEmoji.setBackgroundResource(mImageEmoji.isSelected() ? R.mipmap.private_emoji_pressed : R.mipmap.private_emoji_normal);
    }

    public void switchEmojiPanel(boolean show) {
        try {
            if (emojiPanel != null) {
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                if (emojiPanel.isAdded()) {
                    if (show) {
                        transaction.show(emojiPanel);
                    } else {
                        transaction.hide(emojiPanel);
                    }
                } else {
                    // First use: replace puts the panel into layout_container, and the same
                    // transaction hides it when show is false, so later calls only need show or
                    // hide.
                    if (!emojiPanel.isAdded()) {
                        transaction.replace(R.id.layout_container, emojiPanel);
                    }
                    if (!show) {
                        transaction.hide(emojiPanel);
                    }
                }
                transaction.commit();
            }
        } catch (Exception e) {
        }
    }

    public void setup() {
        emojiPanel.setListener(new EmojiInsertListener(this));
        this.switchEmojiPanel(mImageEmoji.isSelected());
    }
}
