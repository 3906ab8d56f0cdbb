/*
 * Shows a bottom dialog where the user edits a live-room topic, prefilled with the current one.
 * Confirming sends the text through a risk-control check, and its TopicSubmitCallback reports the
 * topic to the listener and closes the dialog. Cancelling closes at once when the text is
 * unchanged and asks first otherwise. The soft keyboard is raised 300 ms after the dialog shows,
 * dismiss always tries to hide it, and the copy and paste toolbars are suppressed on the edit
 * field.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrolia.pick.im.emoji.EmojiIconEditText;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.dialog.PromptDialog;

public class AddTopicDialog extends BaseBottomDialog {

    private EmojiIconEditText topicEdit;
    /**
     * Created on the constructing thread, so the delayed keyboard tasks run on that thread's
     * looper.
     */
    private Handler handler = new Handler();

    public AddTopicDialog(@NonNull Context context, String topic, TopicSelectedListener listener) {
        super(context);

        View videoLayout = LayoutInflater.from(context).inflate(R.layout.dialog_add_topic, null);
        setContentView(videoLayout);

        // The text is read at click time, and empty text is not blocked here, so it goes to the
        // check like any other. "ROOM_TOPICS" is passed to the check as its scene label.
        findViewById(R.id.sure_tv).setOnClickListener(view -> {
            String topic1 = topicEdit.getText().toString();
            RiskControlManager.getInstance().checkUser(AuthSession.getCustomerId(), topic1, "ROOM_TOPICS",
                    new TopicSubmitCallback(this, listener, topic1));
        });
        findViewById(R.id.cancle_tv).setOnClickListener(view -> {
            // TextUtils.equals treats two nulls as equal but null and "" as different. With a null
            // topic, even an empty field counts as changed, so the prompt shows.
            if (!TextUtils.equals(topicEdit.getText().toString(), topic)) {
                PromptDialog.builder(view.getContext())
                        .setCancelable(true)
                        .setMessage("有修改的内容尚未保存?", R.color.color_ff5d00, R.dimen.dimen_16sp)
                        .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_23dp, R.dimen.dimen_16dp, R.dimen.dimen_23dp)
                        .setMessageGravity(Gravity.CENTER)
                        .setLeftButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.color_FFFFFF)
                        .setLeftButton("继续编辑", (d, which) -> {
                            // The keyboard is raised again after a delay so that it comes up once
                            // the prompt dialog has gone.
                            handler.postDelayed(() -> {
                                showKeyboard(topicEdit);
                            }, 300);
                            d.dismiss();
                        })
                        .setRightButtonStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                        .setRightButton("确认离开", (d, which) -> {
                            // Closes the prompt first and then this dialog, which discards the
                            // edit.
                            d.dismiss();
                            dismiss();
                        })
                        .getDialog()
                        .showDialog();
            } else {
                dismiss();
            }
        });
        // The click listeners above read topicEdit only when clicked, which is after this
        // assignment.
        topicEdit = findViewById(R.id.topic_et);
        if (!TextUtils.isEmpty(topic)) {
            topicEdit.setText(topic);
            // Puts the cursor after the last character, for example at index 5 for a five-letter
            // topic.
            topicEdit.setSelection(topic.length());
        }
        setCanceledOnTouchOutside(false);
        show();
        // The delay lets the window that was just shown take focus, so the keyboard request comes
        // after show() has run.
        handler.postDelayed(() -> {
            showKeyboard(topicEdit);
        }, 300);

        try {
            // With long click off and both action-mode callbacks returning false from
            // onCreateActionMode, the selection and insertion toolbars cannot open.
            topicEdit.setLongClickable(false);
            topicEdit.setCustomSelectionActionModeCallback(new SelectionCallback());
            // setCustomInsertionActionModeCallback exists only from API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                topicEdit.setCustomInsertionActionModeCallback(new SelectionCallback());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hides the keyboard only when the focused view is a TextView, and does nothing otherwise.
     */
    private void hideKeyboard() {
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the window and its focused view still
        // exist.
        hideKeyboard();
        super.dismiss();
    }

    private void showKeyboard(EditText v) {
        if (null != v) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, 0);
        }
    }

    public interface TopicSelectedListener {

        void onTopicSelected(String topic);
    }

    /**
     * Returning false from onCreateActionMode aborts the action mode, so no menu is ever built.
     */
    private class SelectionCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }
    }
}
