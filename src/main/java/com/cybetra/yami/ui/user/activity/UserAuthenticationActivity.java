/*
 * In initViews2 it attaches to IdentityPresenter2 and requests the identity status for the current
 * user's uid and customer id. The answer comes back through showIdentityStatus, which sets the
 * status text, the image's selected state and whether the retry button shows. Errors arrive at
 * showCheckError. onClick routes the retry button to the card screen and the service link to
 * KeFuActivity.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatec.plus.statistic.contract3.IdentityCheckContract;
import com.quatatec.plus.statistic.presenter4.IdentityPresenter2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.bean.UserRCheckResultBean;

/**
 * Real-name authentication status: asks the server for the account's identity status and shows
 * it. A refused or missing authentication can be started again on the card screen.
 */
public class UserAuthenticationActivity extends BaseActivity<IdentityPresenter2> implements IdentityCheckContract.IdentityCheckView {
    ImageView mImgStatus;
    TextView mTxtStatus;
    TextView mBtnAgain;

    /** Set when opened from a page that expects to return after authenticating (1). */
    int referUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_authentication;
    }

    @Override
    public void initViews2() {
        // The value defaults to 0 when the caller sets no extra.
        referUrl = getIntent().getIntExtra("params_refer_url", 0);
        presenter.attachView(this);
        User user = AuthSession.getCurrentUser();
        // Without a current user, the uid argument is an empty string, while the customer id still
        // comes from AuthSession.
        presenter.requestIdentityCheck(user != null ? user.uid : "", AuthSession.getCustomerId());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_auth_again:
                // The card screen is opened with params_type 2, and this page closes, so back from
                // the card screen does not return to a stale status.
                Intent intent = new Intent(this, UserAuthenticationCardActivity2.class);
                intent.putExtra("params_type", 2);
                startActivity(intent);
                finish();
                break;
            case R.id.txt_contact_service:
                openActivity(KeFuActivity.class);
                break;
            // Any other clicked view closes the page.
            default:
                finish();
                break;
        }
    }

    @Override
    public void onRequestFinished() {
    }

    @Override
    public void showIdentityStatus(int identityStatus) {
        // Only AuthStatus.ING and AuthStatus.OK hide the retry button. A refusal and any unlisted
        // value show it, with the refused text or the none text respectively.
        switch (identityStatus) {
            case UserRCheckResultBean.AuthStatus.ING:
                mTxtStatus.setText(R.string.msg_authing_real_name);
                mBtnAgain.setVisibility(View.GONE);
                break;
            case UserRCheckResultBean.AuthStatus.OK:
                mTxtStatus.setText(R.string.user_auth_passed);
                mBtnAgain.setVisibility(View.GONE);
                break;
            case UserRCheckResultBean.AuthStatus.refuse:
                mTxtStatus.setText(R.string.user_auth_refused);
                mBtnAgain.setVisibility(View.VISIBLE);
                break;
            default:
                mTxtStatus.setText(R.string.user_auth_none);
                mBtnAgain.setVisibility(View.VISIBLE);
                break;
        }
        // The image is selected only for a passed authentication; every other status leaves it
        // unselected.
        mImgStatus.setSelected(identityStatus == UserRCheckResultBean.AuthStatus.OK);
    }

    @Override
    public void showCheckError(String message, String detail) {
        // An empty or null message shows no toast, and the detail is never shown.
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }
}
