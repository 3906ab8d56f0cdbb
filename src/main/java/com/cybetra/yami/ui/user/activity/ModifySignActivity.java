/*
 * Edits the user's signature. start() passes the current text and opens the screen for a result
 * under request code 4099. initViews2 fills in that text, shows a count out of 20 and caps typing
 * at 20 characters. Save sends the trimmed text to the presenter, and the presenter's
 * onValueModified callback returns it with RESULT_OK and closes the screen.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract3.UserSettingContract;
import com.quatatec.plus.statistic.presenter4.UserSettingPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.CommonUtils;

public class ModifySignActivity extends BaseActivity<UserSettingPresenter> implements UserSettingContract.View {

    public static void start(Activity context, String sign) {
        Intent intent = new Intent(context, ModifySignActivity.class);
        intent.putExtra(EXTRA_SIGN, sign);
        // The caller gets the edited signature back under this request code.
        context.startActivityForResult(intent, 4099);
    }

    @BindView(R.id.sign_et)
    EditText mSignEt;

    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;
    @BindView(R.id.save_tv)
    TextView saveTv;

    /**
     * The same key carries the signature both into this screen and back in the result.
     */
    public static final String EXTRA_SIGN = "extra_sign";

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_sign;
    }

    @Override
    public void onValueModified(String sign) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SIGN, sign);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.save_tv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.save_tv) {
            // Trimming means input of only spaces counts as empty.
            String sign = mSignEt.getText().toString().trim();
            // Empty input stops here and never reaches the presenter.
            if (TextUtils.isEmpty(sign)) {
                trackEvent("请输入您的签名");
                return;
            }
            presenter.modifyValue(sign);

        }
    }

    /**
     * 初始化View
     */
    @Override
    public void initViews2() {
        presenter.attachView(this);
        String sign = getIntent().getStringExtra(EXTRA_SIGN);

        // A null or empty extra leaves the field blank.
        if (!TextUtils.isEmpty(sign)) {
            CommonUtils.adjustTextSize("1",mSignEt);
            mSignEt.setText(sign);
            // Puts the cursor after the last character so typing continues from the end.
            mSignEt.setSelection(sign.length());
        }
        // Initial counter only; for example a 7-character signature shows 7/20.
        tvTextNumber.setText(mSignEt.length() + "/20");

        ModifySignTextWatcher textWatcher = new ModifySignTextWatcher(this);
        mSignEt.addTextChangedListener(textWatcher);
        // The filter is set after the text, so a prefilled signature longer than 20 is kept, while
        // new input is capped at 20.
        mSignEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    @Override
    public void initListeners() {

    }

}
