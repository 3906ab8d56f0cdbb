/*
 * Presenter for a voice-connection detail. requestVoiceTask passes the voice id straight to the
 * getApiF voice-task endpoint and lets VoiceTaskCallback handle the response.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.VoiceTaskContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

/**
 * 声音连线 详情
 */
public class DetailPresenter extends BasePresenter<VoiceTaskContract.VoiceTaskView> implements VoiceTaskContract.VoiceTaskPresenter {

    @Override
    public void requestVoiceTask(long voiceId) {
        subscribe(HttpClientManager.getApiF().getVoiceTask(voiceId), new VoiceTaskCallback(this));
    }

}
