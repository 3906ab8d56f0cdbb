/*
 * Lock screen shown after a password is set. Typing the stored password clears it and finishes the
 * screen through JuvenileProtectionSetClickListener. When the screen is started with isHome true,
 * leaving it by any other path ends the process in onDestroy, because unlocked stays false.
 * JuvenileProtectionSetWatcher enables the Next image only for a full-length entry.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

public class JuvenileProtectionSetActivity extends BaseActivity {

    @BindView(R.id.pw_et)
    VerificationCodeEditText pwEt;
    @BindView(R.id.tv_next)
    ImageView tvNext;
    @BindView(R.id.tv_kefu_mobile)
    TextView mTvKefuMobile;

    /**
     * Set by the click listener before finish(), which is why it is package-private; onDestroy
     * reads it.
     */
    boolean unlocked;
    private boolean fromHome;

    /**
     * Also tolerates a null pwEt, unlike the close screen's version.
     */
    final void hideKeyboard() {
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputmanger != null && pwEt != null) {
            inputmanger.hideSoftInputFromWindow(pwEt.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!unlocked && fromHome) {
            System.exit(0);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews2() {
        // Defaults to false, so a start without the extra never exits the process.
        fromHome = getIntent().getBooleanExtra("isHome", false);
        pwEt.setOnVerificationCodeChangedListener(new JuvenileProtectionSetWatcher(this));
        tvNext.setOnClickListener(new JuvenileProtectionSetClickListener(this));
        mTvKefuMobile.setText("客服热线：" + SpHelper.getString(this, "SP_KEFU_MOBILE", ""));
    }

    public static void start(Context context, boolean fromHome) {
        Intent starter = new Intent(context, JuvenileProtectionSetActivity.class);
        starter.putExtra("isHome", fromHome);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_juvenile_protection_set;
    }
}
