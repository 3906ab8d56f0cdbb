package com.cybetra.yami.ui.user.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quatatec.plus.statistic.contract3.VoiceContract;
import com.quatatec.plus.statistic.presenter4.VoicePresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.community.ui.RecordView;
import com.cybetra.yami.ui.community.ui.SubmitVoice;
import com.cybetra.yami.ui.user.bean.VoiceBean;

/**
 * My voice card, opened from my own profile: shows the saved voice and its picture, records a new
 * one and uploads it. The recording callbacks are VoiceRecordListener and VoiceSubmitListener.
 */
public class VoiceInfoEditActivity extends BaseActivity<VoicePresenter> implements VoiceContract.VoiceView {

    RecordView mRecordView;
    SubmitVoice mSubmitVoice;
    TextView mTvSave;
    /** The voice already saved on the server; a recording only counts once it differs. */
    private String savedVoiceUrl;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_info_edit;
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
        mRecordView = findViewById(R.id.view_record);
        mSubmitVoice = findViewById(R.id.view_submit_voice);
        mTvSave = findViewById(R.id.tv_save);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mRecordView.setCallback(new VoiceRecordListener(this));
        mSubmitVoice.setCallback(new VoiceSubmitListener(this));
        mTvSave.setOnClickListener(v -> presenter.saveVoice(mSubmitVoice.getVoicePath(), mSubmitVoice.getVoiceLength()));
        refreshVoiceInfo();
    }

    @Override
    public void initListeners() {
        presenter.playVoice();
    }

    @Override
    public void countTime(long time) {
    }

    @Override
    public void showVoice(VoiceBean bean) {
        if (bean == null) {
            return;
        }
        savedVoiceUrl = bean.voiceUrl;
        if (!TextUtils.isEmpty(bean.voiceUrl)) {
            mSubmitVoice.setVoicePath(bean.voiceUrl, bean.duration);
        }
        handler.post(new VoicePicLoadRunnable(bean, this));
        refreshVoiceInfo();
    }

    /** The upload was reported: the new voice is saved. */
    @Override
    public void onVoiceStart() {
        ToastUtils.showToast(getString(R.string.user_voice_saved));
        finish();
    }

    void resetVoiceRecord() {
        mRecordView.discardRecording();
        mSubmitVoice.setVisibility(View.INVISIBLE);
        refreshVoiceInfo();
    }

    /** Save is offered only for a new recording that is shown. */
    void refreshVoiceInfo() {
        String path = mSubmitVoice.getVoicePath();
        mTvSave.setEnabled(mSubmitVoice.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(path)
                && !TextUtils.equals(path, savedVoiceUrl));
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        mRecordView.stopPlaying();
        super.onDestroy();
    }
}
