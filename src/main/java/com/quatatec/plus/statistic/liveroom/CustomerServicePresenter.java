/*
 * Drives the live cover screen through three server calls. onCoverUpdated fetches the current
 * cover for LiveCoverCallback2 to show. updateCover uploads a local image through the shared
 * PictureUploader and reports the new URL via ImageSelectCallback. showCoverUrl saves a URL as the
 * cover, and AvatarUploadCallback handles the reply. Every request carries the logged-in user and
 * customer ids from AuthSession.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveCoverContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class CustomerServicePresenter extends BasePresenter<LiveCoverContract.LiveCoverView> implements LiveCoverContract.LiveCoverPresenter {


    public CustomerServicePresenter() {
    }

    /**
     * 获取封面
     */
    @Override
    public void onCoverUpdated() {
        HashMap<String, String> param = new HashMap<>();
        param.put("loginUid", AuthSession.getUserId());
        param.put("loginCustomerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(param);
        subscribe(HttpClientManager.getApiD().getLiveCover(body), new LiveCoverCallback2(this));
    }

    @Override
    public void showCoverUrl(String imgUrl) {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUid", AuthSession.getUserId());
        params.put("loginCustomerId", AuthSession.getCustomerId());
        // 封面地址
        params.put("imgUrl", imgUrl);
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().updateLiveCover(requestBody), new AvatarUploadCallback(this, imgUrl));
    }

    @Override
    public void updateCover(String localPath, String url) {
        // Loading is shown before the upload; ImageSelectCallback calls onStart whether the upload
        // succeeds or fails.
        showLoading("", false);

        PictureUploader instance = PictureUploader.getInstance();
        // getInstance returns a shared uploader whose callback is replaced on each call, so it is
        // set right before uploadFiles. The callback keeps localPath so it can report that path
        // together with the result.
        instance.setUploadCallback(new ImageSelectCallback(this, localPath));
        List<String> images = new ArrayList<>();
        images.add(localPath);
        instance.uploadFiles(images, url);
    }
}
