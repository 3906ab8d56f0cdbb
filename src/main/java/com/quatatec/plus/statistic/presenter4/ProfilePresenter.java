/*
 * Presenter for editing the make-friend profile and for publishing a post with one image.
 * updateUserInfo maps a request type to the fields it sends, and its callback reloads the profile
 * for the same position on success. Publishing takes two steps. First, uploadImage sends one local
 * image through PictureUploader. Then the first uploaded URL is fed to publishDynamic, which posts
 * a JSON body with the title as its content.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract3.ProfileContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.user.bean.EditMakeFriendRequest;
import com.cybetra.yami.ui.user.utils.Callbacks;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProfilePresenter extends BasePresenter<ProfileContract.View>
        implements ProfileContract.Presenter {
    /**
     * 更新用户信息
     */
    @Override
    public void updateUserInfo(int position, EditMakeFriendRequest request) {
        HashMap<String, String> requestMap = new HashMap<>();
        // modifyType is always sent, and the switch adds only the fields for that type. For
        // example, type 3 adds occupationParentId and occupationId, while type 1 or any value
        // outside 2 to 7 sends modifyType alone.
        requestMap.put("modifyType", String.valueOf(request.requestType));
        switch (request.requestType) {
            case 2:
                requestMap.put("height", String.valueOf(request.height));
                break;
            case 3:
                requestMap.put("occupationParentId", String.valueOf(request.occupationParentId));
                requestMap.put("occupationId", String.valueOf(request.occupationId));
                break;
            case 4:
                requestMap.put("qualifications", String.valueOf(request.qualifications));
                requestMap.put("inStudy", String.valueOf(request.inStudy));
                break;
            case 5:
                requestMap.put("school", String.valueOf(request.school));
                break;
            case 6:
                requestMap.put("emotion", String.valueOf(request.emotion));
                break;
            case 7:
                requestMap.put("friendGoal", String.valueOf(request.friendGoal));
                break;
        }

        RequestBody params = HttpClientManager.toRequestBody(requestMap);

        subscribe(HttpClientManager.getApiF().modifyMakeFriendInfo(params), new ModifyStatusCallback(this, position));
    }

    @Override
    public void loadMakeFriendInfo(int position) {
        subscribe(HttpClientManager.getApiF().getMakeFriendInfo(), new MakeFriendSubscriber(this, position));
    }

    @Override
    public void publishDynamicWithImage(String content, String title) {
       LogUtils.log("devuser","dynamic_title:" + title);
        // The lambda runs only when UploadCallback2 receives a non-empty list, and it gets the
        // first URL in that list.
        uploadImage(content, "3", url -> {
            publishDynamic(url,title);
        });
    }

    public void uploadImage(String uri, String from, Callbacks.StringCallback b) {
        // The callback is set before upload is called so that this upload's result reaches
        // UploadCallback2.
        PictureUploader uploader = PictureUploader.getInstance();
        uploader.setUploadCallback(new UploadCallback2(this, b));
        ArrayList<String> uris = new ArrayList<>();
        uris.add(uri);
        uploader.upload(uris, from);
    }

    public void publishDynamic(String url, String title) {
        JSONObject parames = new JSONObject();
        // The title, not the uploaded image path, goes into the content field, and the image URL
        // is sent as a one-element url array.
        parames.put("content", title);
        parames.put("customerId", AuthSession.getCustomerId());
        parames.put("dyType", "2");
        parames.put("permission", "0");
        List<String> urls = new ArrayList<>();
        urls.add(url);
        parames.put("url", urls);

        // This body is sent as JSON text, whereas updateUserInfo builds its body with
        // toRequestBody from a map.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parames.toJSONString());
        Logger2.info("body=" + parames.toJSONString());

        subscribe(HttpClientManager.getApiD().publishDynamic( body), new PublishDynamicCallback(this));
    }
}
