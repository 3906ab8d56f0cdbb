/*
 * A comment input row made of an edit text, an emoji button and a send button, inflated from
 * view_add_comment_emoji. initViews looks up the three views and attaches listener objects built
 * on this view. clearFocus and clearInput switch the edit text's focusability off and back on.
 * InputCommentEmojiListener names the callbacks a host supplies through setListener.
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

import butterknife.ButterKnife;

import com.cybetra.yami.R;

public class InputCommentEmojiView extends FrameLayout {

    private final Context context;
    TextView emojiButton;
    ImageView sendButton;
    EditText editText;

    /**
     * Null until setListener is called.
     */
    InputCommentEmojiListener listener;

    public InputCommentEmojiView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public InputCommentEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }


    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_add_comment_emoji, this);
        ButterKnife.bind(this, view);
        emojiButton = view.findViewById(R.id.tv_emoji);
        sendButton = view.findViewById(R.id.iv_send);
        editText = view.findViewById(R.id.et_content);
        editText.addTextChangedListener(new CommentTextWatcher(this));
        editText.setOnEditorActionListener(new CommentEnterKeyListener(this));
        editText.setOnClickListener(new CommentCancelClickListener(this));
        emojiButton.setOnClickListener(new CommentConfirmClickListener(this));
        sendButton.setOnClickListener(new CommentSendClickListener(this));
    }

    /**
     * Replaces View.clearFocus: the edit text becomes unfocusable, by touch as well, until
     * clearInput restores it.
     */
    @Override
    public void clearFocus() {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * Returns an empty string when the field is empty.
     */
    public String getContent() {
        return editText.getText().toString();
    }

    /**
     * Focusability is restored before requestFocus, because a view that cannot take focus ignores
     * the request. setText then empties the field, which the registered TextWatcher observes.
     */
    public void clearInput() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setText("");
    }

    public EditText getEditText() {
        return editText;

    }

    public void setListener(InputCommentEmojiListener listener) {
        this.listener = listener;
    }

    public interface InputCommentEmojiListener {
        void onEmojiRequested();

        void onSendRequested();

        void onEditorAction();
    }
}
