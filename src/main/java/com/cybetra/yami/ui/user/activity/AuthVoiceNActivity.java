package com.cybetra.yami.ui.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.voice.VoiceAnimationPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.DaVSkillBean;
import com.cybetra.yami.ui.user.bean.SkillAvatarAndSampleAvatarBean;
import com.cybetra.yami.ui.user.module.skill.AuthVoiceRecordView;
import com.cybetra.yami.ui.user.module.skill.AuthVoiceUploadPictureContract;
import com.cybetra.yami.ui.user.module.skill.AuthVoiceUploadPicturePresenter;

import java.io.File;

/**
 * The voice audition of a skill: a recorded voice sample and a short text introduction, sent for
 * review. A voice sent before is kept until it is recorded again.
 */
public class AuthVoiceNActivity extends BaseActivity<AuthVoiceUploadPicturePresenter>
        implements AuthVoiceUploadPictureContract.View, AuthVoiceRecordView.RecordListener {

    AuthVoiceRecordView recordView;
    EditText et_introduce;
    TextView tv_input_number;
    TextView tv_commit;

    DaVSkillBean skillBean;
    /**
     * Seconds of the voice recorded on this screen; 0 while none is recorded.
     */
    private long recordLength;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_voice_n;
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
        skillBean = (DaVSkillBean) getIntent().getSerializableExtra("extra_voice_info");
        if (skillBean == null) {
            skillBean = new DaVSkillBean();
        }
        ((TextView) findViewById(R.id.tv_title)).setText(skillBean.name);
        recordView.setPlayVoiceHelper(new VoiceAnimationPresenter(this, "", 2));
        recordView.setRecordCallback(this);
        recordView.setDaVSkillBean(skillBean);
        et_introduce.addTextChangedListener(new AuthIntroTextWatcher(this));
        if (!TextUtils.isEmpty(skillBean.textIntroduce)) {
            et_introduce.setText(skillBean.textIntroduce);
        }
        refreshCommitState();
    }

    @Override
    public void initListeners() {
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_commit) {
            // The introduction goes through the text check first; AuthVoiceCallback submits.
            RiskControlManager.getInstance().checkUser(AuthSession.getCustomerId(),
                    et_introduce.getText().toString(), "SKILL_INTRODUCE", new AuthVoiceCallback(this));
        }
    }

    /**
     * The send button is on while there is a voice, recorded here or sent before.
     */
    void refreshCommitState() {
        tv_commit.setEnabled(recordLength > 0 || !TextUtils.isEmpty(skillBean.skillVoiceUrl));
    }

    /**
     * A newly recorded voice is uploaded first; the skill is sent once its url is back.
     */
    void submitVoice() {
        if (recordLength > 0 && !TextUtils.isEmpty(recordView.getRecordPath())) {
            presenter.uploadFile(new File(recordView.getRecordPath()), "4");
        } else {
            submitSkill(skillBean.skillVoiceUrl, String.valueOf(skillBean.skillVoiceTime));
        }
    }

    private void submitSkill(String voiceUrl, String voiceTime) {
        // The presenter takes no nulls: a missing value goes as "".
        presenter.submitSkill(skillBean.skillId == null ? "" : skillBean.skillId, voiceTime,
                voiceUrl == null ? "" : voiceUrl, "", et_introduce.getText().toString().trim(), "");
    }

    @Override
    public void onRecordComplete(long length, String path) {
        recordLength = length;
        refreshCommitState();
    }

    @Override
    public void onRecordReset() {
        recordLength = 0;
        refreshCommitState();
    }

    @Override
    public void uploadImageSuccess(File file, String url) {
        runOnUiThread(() -> submitSkill(url, String.valueOf(recordLength)));
    }

    @Override
    public void introduceAudioUploadSuccess() {
        ToastUtils.showToast("提交成功，请耐心等待审核");
        EventBusUtils.post("AuthVoiceUploadPictureActivityFinish", "");
        finish();
    }

    @Override
    public void openCamera() {
    }

    @Override
    public void onGetSkillAvatarAndSampleAvatar(SkillAvatarAndSampleAvatarBean beans) {
    }

    @Override
    protected void onDestroy() {
        recordView.stopPlaying();
        recordView.cancelProgressTimer();
        super.onDestroy();
    }
}
