/*
 * Bottom-sheet dialog for editing the user's nickname. initData attaches the presenter and
 * pre-fills the field from the argument. Submit trims and length-checks the text, then asks the
 * presenter to check and update it. On onAccountUpdated the cached current user is updated and
 * synced, an EVENT_MODIFY_NICK_NAME_SUCCESS event carries the new name, and the dialog closes;
 * onAccountUpdateFailed only shows the message.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract3.AccountContract;
import com.quatatec.plus.statistic.presenter4.AccountPresenter2;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.user.bean.User;

/**
 * 修改昵称弹窗
 */
public class ModifyNickNameDialog extends BaseDialogFragment<AccountPresenter2> implements AccountContract.AccountView {
    /**
     * Arguments key shared by newInstance and initData.
     */
    public static final String EXTRA_NICK_NAME = "extra_nick_name";

    @BindView(R.id.et_nick_name)
    EditText mNickNameEt;

    public static ModifyNickNameDialog newInstance(String nickName) {
        ModifyNickNameDialog dialog = new ModifyNickNameDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NICK_NAME, nickName);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_modify_nick_name;
    }

    @Override
    public void onAccountUpdateFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onAccountUpdated(String nickName) {
        // Sets nickName on the session's user and stores it back before the sync, so statistics
        // receive the new name.
        User user = AuthSession.getCurrentUser();
        user.nickName = nickName;
        AuthSession.setCurrentUser(user);
        AuthSession.syncUserToStatistics();
        ToastUtils.showToast("昵称修改成功");
        EventBusUtils.post("EVENT_MODIFY_NICK_NAME_SUCCESS", nickName);
        // The state-loss variant lets the dialog close even if the result arrives after the host
        // has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void initData() {
        presenter.attachView(this);
        String nickName = null;
        if (getArguments() != null) {
            nickName = getArguments().getString(EXTRA_NICK_NAME);
        }
        // The text size is adjusted only when a name is preset.
        if (!TextUtils.isEmpty(nickName)) {
            CommonUtils.adjustTextSize("1", mNickNameEt);
        }
        mNickNameEt.setText(nickName);
        // Places the cursor after the last character; taking the text's own length keeps the index
        // in range, including 0 for an empty or null name.
        mNickNameEt.setSelection(mNickNameEt.getText().length());
        // The filters are installed after setText, so the preset name is not filtered; later edits
        // are capped at 10 characters and pass the shared filter.
        mNickNameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), CommonUtils.createInputFilter()});
    }

    @Override
    public void initListeners() {

    }

    @OnClick({com.huancai.shuangyu.R.id.tv_cancel, com.huancai.shuangyu.R.id.tv_submit, com.huancai.shuangyu.R.id.iv_clear_edit})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.huancai.shuangyu.R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;
            case com.huancai.shuangyu.R.id.tv_submit:
                // For example, "  ab  " becomes "ab" before validation.
                String nickname = mNickNameEt.getText().toString().trim(); // 昵称要过滤空格
                // Only a name that passes isNicknameLengthValid reaches the presenter; any other
                // name gets a toast, and the dialog stays open for another try.
                if (CommonUtils.isNicknameLengthValid(nickname)) {
                    presenter.checkAndUpdateAccount(nickname);
                } else {
                    ToastUtils.show("昵称不符合规范");
                }
                break;
            case com.huancai.shuangyu.R.id.iv_clear_edit:
                if (mNickNameEt != null) {
                    mNickNameEt.setText("");
                }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Calls toggleKeyboard after every dismissal, whether by cancel, a successful update or
        // the system.
        toggleKeyboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Anchored to the bottom edge at full width and content height, with the action-sheet
        // animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
