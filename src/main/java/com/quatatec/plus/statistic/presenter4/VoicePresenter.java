/*
 * Presenter for a voice work. saveVoice uploads the file through the PictureUploader singleton
 * with an UploadCallback, which on success calls reportDuration with the uploaded URL and the
 * duration. reportDuration posts both through getApiF with ReportSubscriber, and playVoice fetches
 * voice info handled by VoiceSubscriber.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.VoiceContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 声音作品
 */
public class VoicePresenter extends BasePresenter<VoiceContract.VoiceView> implements VoiceContract.VoicePresenter {

    /**
     * 上传声音
     */
    @Override
    public void saveVoice(String filename, int duration) {
        PictureUploader uploader = PictureUploader.getInstance();
        uploader.setCallback(new UploadCallback(this, duration));
        List<String> files = new ArrayList<>();
        files.add(filename);
        // The file goes in a one-element list with upload type "4", and UploadCallback reads only
        // the first returned URL.
        uploader.upload(files, "4");
    }

    /**
     * 申请播放声音
     */
    @Override
    public void playVoice() {
        subscribe(HttpClientManager.getApiF().getVoiceInfo(), new VoiceSubscriber(this));
    }

    /**
     * 上传声音后提交
     */
    final void reportDuration(String filename, int duration) {
        HashMap<String, String> paras = new HashMap<>();
        paras.put("url", filename);
        // duration is sent as a decimal string, so 12 seconds becomes "12".
        paras.put("duration", String.valueOf(duration));
        RequestBody body = HttpClientManager.toRequestBody(paras);
        subscribe(HttpClientManager.getApiF().reportDuration(body), new ReportSubscriber(this));
    }
}
