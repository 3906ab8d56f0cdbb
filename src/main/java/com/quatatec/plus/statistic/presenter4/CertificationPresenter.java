/*
 * Drives personal certification in two steps. uploadImages shows loading and sends local pictures
 * through the shared PictureUploader, whose result comes back to the view through
 * UploadResultListener2. submitCertification posts the identity fields and a list of image URLs as
 * a JSON body. Its reply goes to UploadCertCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract3.CertificationContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 个人认证
 *
 */

public class CertificationPresenter extends BasePresenter<CertificationContract.CertificationView> implements CertificationContract.CertificationPresenter {

    @Override
    public void submitCertification(String customerId, String uid, String realName, int credentialsType, String credentialsNum, List<String> url) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", uid);
        jsonObject.put("customerId", customerId);
        jsonObject.put("realName", realName);
        jsonObject.put("credentialsType", credentialsType);
        jsonObject.put("credentialsNum", credentialsNum);
        // The list is written as a JSON array. For example, ["a.jpg","b.jpg"] becomes
        // "imgUrls":["a.jpg","b.jpg"].
        jsonObject.put("imgUrls", url);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiF().postCertification(body), new UploadCertCallback(this));
    }


    @Override
    public void uploadImages(List<String> list) {
        showLoading("", false);
        PictureUploader pictureUploader = PictureUploader.getInstance();
        // The callback is set before upload starts so that the result reaches this presenter.
        pictureUploader.setCallback(new UploadResultListener2(this));
        pictureUploader.upload(list, "8");
    }
}
