/*
 * Presents media actions for a room. It can request permissions, check or delete an item by bgId
 * and bizNo, upload a local file, save an uploaded url and send a replacement request. Each
 * network action goes through subscribe with its own callback. uploadMedia instead gives one file
 * to the shared PictureUploader, whose callback carries the room and timing details.
 */
package com.quatatec.plus.statistic.presenter4;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;
import com.quatatec.plus.statistic.contract3.MediaContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class MediaPresenter extends BasePresenter<MediaContract.MediaView> implements MediaContract.MediaPresenter {

    /**
     * The permission groups and both storage permissions are requested together;
     * CameraPermissionListener receives the outcome.
     */
    public void requestStoragePermission() {
        PermissionUtils.permission("STORAGE",
            "CAMERA",
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .callback(new CameraPermissionListener(this))
            .request();
    }

    @Override
    public void checkMedia(String bgId, String bizNo) {
        subscribe(HttpClientManager.getApiF().h(bgId, bizNo), new TextResultCallback(this, bizNo));
    }

    @Override
    public void deleteMedia(String bgId, String bizNo) {
        subscribe(HttpClientManager.getApiF().n(bgId, bizNo), new SetTextResultCallback(this, bizNo));
    }

    @Override
    public void uploadMedia(File file, String bizNo, String roomId, String fromCustomerId, String bizType, long createTime, float time) {
        // A null file skips the upload and only calls onStart.
        if (file == null) {
            onStart();
        } else {
            PictureUploader uploader = PictureUploader.getInstance();
            // The callback is installed on the singleton before upload starts, so it is in place
            // when results arrive.
            uploader.setCallback(new UploadCallback4(this, bizNo, roomId, time, fromCustomerId, createTime));
            List<String> paths = new ArrayList<>();
            paths.add(file.getPath());
            // bizNo must not be null because equals is called on it. "14" is passed through as the
            // upload type, and any other value uploads as "7".
            if (bizNo.equals("14")) {
                uploader.upload(paths, "14");
            } else {
                uploader.upload(paths, "7");
            }
        }
    }

    @Override
    public void saveMedia(String url, String bizNo, String customerId, String roomId) {
        subscribe(HttpClientManager.getApiF().b(url, bizNo, customerId, roomId), new UploadObserver(this, bizNo));
    }

    @Override
    public void requestMedia(String roomId, String url, long oldId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        // customerId comes from the signed-in AuthSession, not from a parameter.
        params.put("customerId", AuthSession.getCustomerId());
        params.put("bgUrl", url);
        // -1 means there is no previous background to replace
        if (oldId != -1) {
            params.put("oldBgId", String.valueOf(oldId));
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().cb(body), new LongResultCallback(this));
    }

}
