package com.cybetra.yami.ui.user.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.live.contract.EmptyContract;
import com.cybetra.yami.ui.live.contract.EmptyPresenter;
import com.cybetra.yami.ui.user.bean.DaVSkillBean;

/**
 * The steps before a skill's voice audition: real-name authentication and joining as an anchor,
 * then the audition itself. Opened for a skill while either step is still open.
 */
public class BasicAuthActivity extends BaseActivity<EmptyPresenter> implements EmptyContract.View {

    private DaVSkillBean voiceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_auth;
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
        voiceInfo = (DaVSkillBean) getIntent().getSerializableExtra("select_skill_bean");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        if (voiceInfo != null) {
            ((TextView) findViewById(R.id.tv_skill_name)).setText(voiceInfo.name);
            ImageLoader.load((ImageView) findViewById(R.id.iv_skill), voiceInfo.imageUrl);
        }
        findViewById(R.id.ll_auth_real_name).setOnClickListener(new AuthEntryClickListener(this));
        findViewById(R.id.ll_auth_anchor).setOnClickListener(new AnchorJoinClickListener(this));
        findViewById(R.id.ll_auth_voice).setOnClickListener(new VoiceAuthClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The statuses may have changed on the screens these steps open.
        int authStatus = getAuthStatus();
        ((TextView) findViewById(R.id.tv_auth_real_name_state)).setText(authStatus == 1 ? R.string.user_auth_done
                : authStatus == 3 ? R.string.user_auth_pending : R.string.user_auth_go);
        int anchorStatus = getAnchorStatus();
        ((TextView) findViewById(R.id.tv_auth_anchor_state)).setText(anchorStatus == 0 || anchorStatus == 3
                ? R.string.user_auth_go : anchorStatus == 1 ? R.string.user_auth_pending : R.string.user_auth_done);
    }

    @Override
    public void initListeners() {
    }

    public DaVSkillBean getVoiceInfo() {
        return voiceInfo;
    }

    /**
     * The real-name state of the signed-in user: 0 not started, 1 passed, 2 refused, 3 in review.
     */
    public int getAuthStatus() {
        CustomerCenterBean bean = AuthSession.getCustomerCenterBean();
        return bean == null ? 0 : bean.identityStatus;
    }

    /**
     * The anchor application state: 0 none, 1 applied, 2 passed and cancelled, 3 refused, 4
     * passed.
     */
    public int getAnchorStatus() {
        CustomerCenterBean bean = AuthSession.getCustomerCenterBean();
        return bean == null ? 0 : bean.applyBigvStatus;
    }

    /**
     * The state the anchor screen opens in: a refused application may be sent again.
     */
    public int getJoinType() {
        int anchorStatus = getAnchorStatus();
        return anchorStatus == 3 ? 0 : anchorStatus;
    }
}
