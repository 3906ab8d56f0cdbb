/*
 * Centred, non-cancelable dialog for entering a room password in a fixed-length code field.
 * SetPwSureClickListener and SetPwCancelClickListener handle the confirm and cancel texts, and
 * PwTextWatcher enables confirm only when the code is complete. These helpers read the
 * package-level callback and codeEdit fields directly. onConfirm leaves the dialog open, so the
 * caller either dismisses it or calls showWrongPassword to clear the field and show an error.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

public class SetPwDialog extends BaseCenterDialog {

    public static final String PW_TITLE = "设置派对密码";
    public static final String PW_HINT = "输入派对密码";
    PwDialogCallback callback;
    private TextView descText;
    VerificationCodeEditText codeEdit;

    public SetPwDialog(@NonNull Context context, String title, PwDialogCallback callback) {
        super(context);
        this.callback = callback;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_set_room_pw, null);
        TextView titleTv = (TextView) view.findViewById(R.id.set_pw_title_tv);
        // A null or empty title keeps the title text from the layout.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        descText = (TextView) view.findViewById(R.id.set_pw_desc_tv);
        codeEdit = view.findViewById(R.id.pw_et);
        TextView okTv = (TextView) view.findViewById(R.id.sure_tv);
        TextView cancelTv = (TextView) view.findViewById(R.id.cancel_tv);
        okTv.setOnClickListener(new SetPwSureClickListener(this));
        cancelTv.setOnClickListener(new SetPwCancelClickListener(this));
        codeEdit.setOnVerificationCodeChangedListener(new PwTextWatcher(this, okTv));
        setContentView(view);
        // Focus and the keyboard are requested 250 ms after construction, and only if the dialog
        // is showing by then. A dialog built but not shown within that time never takes focus.
        view.postDelayed(() -> {
            if (isShowing() && codeEdit != null) {
                codeEdit.requestFocus();
                String text = codeEdit.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    // Places the cursor after any existing text.
                    codeEdit.setSelection(text.length());
                }
                codeEdit.showKeyboard(getContext());
            }
        }, 250);
    }


    public void showWrongPassword() {
        if (descText != null) {
            descText.setTextColor(Color.parseColor("#ff5d00"));
            descText.setText("密码错误，请重新输入");
            codeEdit.setText("");
        }
    }


    public interface PwDialogCallback {
        void onConfirm(SetPwDialog dialog, String text);

        void onCancel();
    }


    @Override
    public void show() {
        super.show();
        // Both flags are set after super.show(), so back presses and outside taps cannot close the
        // dialog. Only the cancel button or the caller can close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * The caller gets no reference to the dialog here, so it uses the one passed to onConfirm to
     * dismiss it or report a wrong password.
     */
    public static void showDialog(Context context, String title, PwDialogCallback callback) {
        SetPwDialog dialog = new SetPwDialog(context, title, callback);
        dialog.show();
    }

}
