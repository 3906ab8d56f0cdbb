/*
 * Feedback form that caps the phone field at 13 characters and the content at 200, watches both
 * for edits, and on save sends customer id, content and phone through FeedbackPresenter. A
 * non-empty phone must pass CommonUtils.isPhoneNumber first; an empty one is sent as is. When the
 * presenter reports success through onFeedbackSubmitted, the screen tracks the event and closes.
 */
package com.cybetra.yami.ui.user.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract3.FeedbackContract;
import com.quatatec.plus.statistic.presenter4.FeedbackPresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.user.widget.ClearEditText;

public class FeedBackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.FeedbackView {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.login_phone_et)
    ClearEditText loginPhoneEt;
    @BindView(R.id.save_tv)
    TextView saveTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    private TextWatcher createPhoneWatcher() {
        return new FeedBackTextWatcher(this);
    }

    private TextWatcher createContentWatcher() {
        return new FeedBackTextWatcher2(this);
    }

    @Override
    public void initViews2() {
        // Attaching the presenter first lets it call back into onFeedbackSubmitted.
        presenter.attachView(this);
        // Spaces count toward the 13-character cap; the save path removes them before it
        // validates.
        loginPhoneEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        TextWatcher watcher = createContentWatcher();
        loginPhoneEt.addTextChangedListener(createPhoneWatcher());
        etContent.addTextChangedListener(watcher);
    }

    @Override
    public void initListeners() {

    }

    /**
     * Set on every save click, before validation, to the phone text with spaces removed; a local
     * boolean of the same name shadows it below.
     */
    String phoneNumber;

    @OnClick({R.id.img_back, R.id.save_tv, R.id.login_phone_et})
    public void onViewClicked(View view) {
        // A click on login_phone_et matches no case and does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.save_tv:
                // Example: " 12 34 " becomes "1234": trim first, then remove every space that is
                // left.
                String replace = loginPhoneEt.getText().toString().trim().replace(" ", "");
                phoneNumber = replace;
                // An empty phone skips the format check and is submitted as an empty string.
                if (!TextUtils.isEmpty(replace)) {
                    boolean phoneNumber = CommonUtils.isPhoneNumber(replace);
                    if (!phoneNumber) {
                        ToastUtils.showToast("请输入正确的手机号");
                    } else {
                        presenter.submitFeedback(AuthSession.getCustomerId(), etContent.getText().toString().trim(), replace);
                    }
                } else {
                    presenter.submitFeedback(AuthSession.getCustomerId(), etContent.getText().toString().trim(), replace);
                }
                break;
        }
    }

    @Override
    public void onFeedbackSubmitted() {
        // The presenter calls this through FeedbackView after a successful submit; the activity
        // closes right after tracking.
        trackEvent("提交成功，感谢您的反馈");
        finish();
    }
}
