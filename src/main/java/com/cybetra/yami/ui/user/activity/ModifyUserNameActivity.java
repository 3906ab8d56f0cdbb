/*
 * Lets the user edit the nickname passed in by the caller and hands the saved value back as the
 * activity result. start launches the screen with the current nickname in an extra and request
 * code 4098. initViews2 attaches the presenter and fills and configures the input. A save tap
 * checks the trimmed text and asks the presenter to save it. The presenter answers through
 * showError or onNickNameSaved; the latter updates the cached signed-in user, returns RESULT_OK
 * with the new name and closes the screen.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract3.ModifyUserNameContract;
import com.quatatec.plus.statistic.presenter4.ModifyUserNamePresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.widget.ClearEditText;

public class ModifyUserNameActivity extends BaseActivity<ModifyUserNamePresenter> implements ModifyUserNameContract.ModifyUserNameView {

    @BindView(R.id.nick_name_et)
    ClearEditText mNickNameEt;
    @BindView(R.id.save_tv)
    TextView saveTv;
    /**
     * One key serves two purposes: it carries the incoming nickname in the launch Intent and the
     * saved nickname in the result Intent.
     */
    public static final String EXTRA_NICK_NAME = "extra_nick_name";
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    private TextWatcher createTextWatcher() {
        return new ModifyUserNameTextWatcher(this);
    }


    public static void start(Activity activity, String nickName) {
        Intent intent = new Intent(activity, ModifyUserNameActivity.class);
        intent.putExtra(EXTRA_NICK_NAME, nickName);
        // The caller gets the outcome in its onActivityResult under request code 4098.
        activity.startActivityForResult(intent, 4098);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void showError(String error) {
        tv_tip.setVisibility(View.VISIBLE);
        // Concatenating with an empty string means a null error displays as the text "null" rather
        // than being passed to setText as null.
        tv_tip.setText("" + error);
    }

    @Override
    public void onNickNameSaved(String nickName) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_NICK_NAME, nickName);
        // The result must be set before finish() so the caller receives RESULT_OK together with
        // the new nickname extra.
        setResult(RESULT_OK, intent);
        ToastUtils.showToast("昵称修改成功");
        // The cached user is changed and written back before the statistics sync, so the sync sees
        // the new nickname.
        User currentUser = AuthSession.getCurrentUser();
        currentUser.nickName = nickName;
        AuthSession.setCurrentUser(currentUser);
        AuthSession.syncUserToStatistics();
        finish();
    }

    @OnClick({R.id.save_tv})
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.save_tv) {
            // Trimming means surrounding spaces are neither counted by the length check nor saved.
            String nickName = mNickNameEt.getText().toString().trim();
            if (CommonUtils.isNicknameLengthValid(nickName)) {
                // Clears any earlier tip before a new save request starts.
                tv_tip.setVisibility(View.GONE);
                //修改用户昵称
               presenter.modifyNickName(nickName);
            }else {
                tv_tip.setText("昵称不符合规范");
                tv_tip.setVisibility(View.VISIBLE);
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_user_name;
    }

    @Override
    public void initViews2() {
        // The presenter must be attached before any save tap, because onClick calls
        // presenter.modifyNickName.
        presenter.attachView(this);
        String nickName = getIntent().getStringExtra(EXTRA_NICK_NAME);
        if (!TextUtils.isEmpty(nickName)) {
            CommonUtils.adjustTextSize("1", mNickNameEt);
        }
        mNickNameEt.setText(nickName);
        // Puts the cursor after the last character; a missing extra gives position 0, which
        // matches the empty text shown for a null value.
        mNickNameEt.setSelection(nickName == null ? 0 : nickName.length());
        // The watcher is added after setText, so filling in the starting nickname does not trigger
        // it.
        mNickNameEt.addTextChangedListener(createTextWatcher());
        // Caps edits at 10 characters with LengthFilter and also applies the shared filter from
        // CommonUtils.
        mNickNameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), CommonUtils.createInputFilter()});
    }
}
