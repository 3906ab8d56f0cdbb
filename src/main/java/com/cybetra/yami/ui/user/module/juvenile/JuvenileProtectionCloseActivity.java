/*
 * Screen that turns the protection mode off. The user types the stored password into pwEt, and the
 * Next image becomes enabled once the field is full. A matching entry clears the stored value. The
 * password is kept per customer in Hawk, under a key built from the customer id, and an empty or
 * absent value means the mode is off. While a password is stored, backing out closes the app
 * instead of returning to the previous screen.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.ActivityUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

public class JuvenileProtectionCloseActivity extends BaseActivity {

    @BindView(R.id.pw_et)
    VerificationCodeEditText pwEt;
    @BindView(R.id.tv_next)
    ImageView tvNext;
    @BindView(R.id.tv_kefu_mobile)
    TextView mTvKefuMobile;

    private void hideKeyboard() {
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputmanger != null) {
            inputmanger.hideSoftInputFromWindow(pwEt.getWindowToken(), 0);
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, JuvenileProtectionCloseActivity.class);
        context.startActivity(starter);
    }

    /**
     * Hides the keyboard before the window goes away, while pwEt still has a window token.
     */
    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    @Override
    public void initListeners() {

    }

    /**
     * A null value and an empty one count alike here, because clearing the password stores an
     * empty string rather than removing the key.
     */
    @Override
    public void onBackPressed() {
        String pwd = Hawk.get("JuvenileProtectionPWD_" + AuthSession.getCustomerId());
        if (TextUtils.isEmpty(pwd)) {
            super.onBackPressed();
        } else {
            finish();
            ActivityUtils.exitApp();
        }
    }

    @Override
    public void initViews2() {
        pwEt.setOnVerificationCodeChangedListener(new JuvenileProtectionCloseWatcher(this));
        tvNext.setOnClickListener(new JuvenileProtectionCloseClickListener(this));
        mTvKefuMobile.setText("客服热线：" + SpHelper.getString(this, "SP_KEFU_MOBILE", ""));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_juvenile_protection_close;
    }
}
