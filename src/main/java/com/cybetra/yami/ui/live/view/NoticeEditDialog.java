/*
 * Bottom dialog for editing a room notice title and content. The constructor inflates the layout
 * and fills both fields, putting a welcome line in place of an empty title. It also turns off the
 * selection and paste menus and wires the cancel and save buttons. show() then blocks back-key and
 * outside cancelling and focuses the title after 300 ms. Cancel closes at once when nothing
 * changed, and otherwise asks for confirmation and can refocus the last touched field.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;

public class NoticeEditDialog extends BaseBottomDialog {

    EmojiIconEditText titleEdit;
    EmojiIconEditText contentEdit;
    TextView saveView;

    /**
     * Shown as the title when no initial title is given; the cancel check also treats it as the
     * unchanged title.
     */
    private String welcomeText = "欢迎进入派对，见到你真开心！";
    /**
     * initialTitle and initialContent are kept so that cancel can tell whether anything was
     * edited.
     */
    String initialTitle;
    String initialContent;
    SaveCallback callback;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * dialog; used to delay focusing.
     */
    private Handler handler = new Handler();
    /**
     * Remembers which field was touched last so "继续编辑" can return the caret there; starts on the
     * title.
     */
    private boolean titleFocused = true;

    public interface SaveCallback {
        void onSave(String title, String content);
    }

    public NoticeEditDialog(@NonNull Context context, String title, String content, SaveCallback callback) {
        super(context);
        this.initialTitle = title;
        this.initialContent = content;
        this.callback = callback;

        View root = LayoutInflater.from(context).inflate(R.layout.dialog_notice_edit, null);
        setContentView(root);

        titleEdit = root.findViewById(R.id.notice_title_tv);
        contentEdit = root.findViewById(R.id.notice_content_et);
        saveView = root.findViewById(R.id.save_tv);

        // Each watcher gets the id of its own field, so one watcher class can tell title from
        // content.
        titleEdit.addTextChangedListener(createTextWatcher(titleEdit.getId()));
        contentEdit.addTextChangedListener(createTextWatcher(contentEdit.getId()));
        // Returning false leaves the touch unconsumed, so the field still gets its normal focus
        // and cursor handling.
        titleEdit.setOnTouchListener((v, event) -> {
            titleFocused = true;
            return false;
        });
        contentEdit.setOnTouchListener((v, event) -> {
            titleFocused = false;
            return false;
        });

        // Failures while disabling the menus are ignored so the dialog still opens.
        try {
            titleEdit.setLongClickable(false);
            titleEdit.setCustomSelectionActionModeCallback(new EmptyActionModeCallback());
            contentEdit.setLongClickable(false);
            contentEdit.setCustomSelectionActionModeCallback(new EmptyActionModeCallback());
            // The insertion callback is only available from API 23, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                titleEdit.setCustomInsertionActionModeCallback(new EmptyActionModeCallback());
                contentEdit.setCustomInsertionActionModeCallback(new EmptyActionModeCallback());
            }
            TextViewUtils.disableTextMenu(titleEdit);
        } catch (Exception e) {
            //ignore
        }

        if (!TextUtils.isEmpty(initialTitle)) {
            titleEdit.setText(initialTitle);
            titleEdit.setSelection(initialTitle.length());
        } else {
            titleEdit.setText(welcomeText);
            // For the 14-character welcome text the caret lands at offset 14.
            titleEdit.setSelection(welcomeText.length());
        }
        // A null or empty content leaves the field empty, which is what the cancel check compares
        // against.
        if (!TextUtils.isEmpty(initialContent)) {
            contentEdit.setText(initialContent);
            contentEdit.setSelection(initialContent.length());
        }
        findViewById(R.id.cancle_tv).setOnClickListener(v -> {
            String currentTitle = titleEdit.getText().toString();
            String currentContent = contentEdit.getText().toString();
            // Compares against what was shown: the welcome text for an empty initial title, and an
            // empty field for a null or empty initial content.
            if (TextUtils.equals(currentTitle, TextUtils.isEmpty(initialTitle) ? welcomeText : initialTitle)
                    && TextUtils.equals(currentContent, TextUtils.isEmpty(initialContent) ? "" : initialContent)) {
                dismiss();
            } else {
                PromptDialog.builder(v.getContext())
                        .setCancelable(true)
                        .setMessage("你还未保存，确认退出？", R.color.color_727375, R.dimen.dimen_16sp)
                        .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_23dp, R.dimen.dimen_16dp, R.dimen.dimen_23dp)
                        .setMessageGravity(Gravity.CENTER)
                        .setLeftButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.color_FFFFFF)
                        .setLeftButton("继续编辑", (dialog, which) -> {
                            // The refocus is delayed 300 ms so it runs after the prompt is gone;
                            // which field gets focus follows the last touch.
                            if (titleFocused) {
                                handler.postDelayed(() -> focusInput(titleEdit), 300);
                            } else {
                                handler.postDelayed(() -> focusInput(contentEdit), 300);
                            }
                            dialog.dismiss();
                        })
                        .setRightButtonStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                        .setRightButton("确认离开", (dialog, which) -> {
                            // The prompt closes before this dialog, and this dialog's dismiss also
                            // hides the keyboard.
                            dialog.dismiss();
                            dismiss();
                        })
                        .build()
                        .show();
            }
        });
        // Saving is handled by NoticeSubmitClickListener, which receives this dialog as its owner.
        saveView.setOnClickListener(new NoticeSubmitClickListener(this));
    }

    /**
     * Returning false from onCreateActionMode keeps the mode from starting, so no cut, copy or
     * paste toolbar appears.
     */
    private class EmptyActionModeCallback implements ActionMode.Callback {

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

    @Override
    public void dismiss() {
        // The keyboard is hidden before the window goes away, while the focused view still belongs
        // to it.
        hideKeyboard();
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // From here on neither the back key nor an outside tap closes the dialog; only explicit
        // actions such as the cancel button do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The short delay lets the window finish showing before the title field asks for the
        // keyboard.
        handler.postDelayed(() -> focusInput(titleEdit), 300);
    }

    private void hideKeyboard() {
        View view = getCurrentFocus();
        // Nothing happens when no view has focus or the focused view is not a TextView.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE); //隐藏键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds the dialog and shows it in one call.
     */
    public static void showDialog(Context context, String title, String content, SaveCallback callback) {
        NoticeEditDialog dialog = new NoticeEditDialog(context, title, content, callback);
        dialog.show();
    }

    /**
     * 提交话题内容校验
     */
    final void requestRoomTopics(String referenceNo, CheckTextCallback appraiseCallback) {
        // Sends the current customer id and the given reference number to the risk check with the
        // type "ROOM_TOPICS"; the outcome is delivered to appraiseCallback.
        String customerId = AuthSession.getCustomerId();
        RiskControlManager.getInstance().checkUser(customerId, referenceNo, "ROOM_TOPICS", appraiseCallback);
    }

    private TextWatcher createTextWatcher(int editTextId) {
        return new NoticeTextWatcher(this, editTextId);
    }

    /**
     * A null field is ignored; otherwise the field is made focusable, focused and then given the
     * soft keyboard.
     */
    private void focusInput(EditText editText) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(editText, 0);
        }
    }
}
