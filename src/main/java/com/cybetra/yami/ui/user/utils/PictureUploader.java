/*
 * Uploads one to nine local files in two stages. First upload asks the server for one upload URL
 * per file, sending the file type and the files' extensions. Then UploadUrlCallback pushes each
 * file to its URL, and UploadUrlListener collects the finished URLs. Progress lives on this
 * object: index counts completed files and is reset by each upload call, so overlapping uploads on
 * one instance share a single counter. callback receives the final list or a failure.
 */
package com.cybetra.yami.ui.user.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.http.ActivityLifeCycleEvent;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.RequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.subjects.PublishSubject;

public class PictureUploader {
    private static PictureUploader instance;
    /**
     * One subject for all instances; every request passes it, together with the DESTROY event, to
     * the lifecycle transformer.
     */
    private static PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();

    /**
     * Completed-file counter. UploadUrlListener increments it on each success and compares it with
     * the number of URLs to decide when the batch is done.
     */
    int index = 0;
    /**
     * Receives onSuccess or onFailure; if it is null, results and failures are dropped without
     * notice.
     */
    UploadCallback callback;

    /**
     * Independent of getInstance, so its callback and counter are not shared with other screens.
     */
    public static PictureUploader newInstance() {
        return new PictureUploader();
    }

    /** The shared uploader: the callback set last receives the result. */
    public static PictureUploader getInstance() {
        if (instance == null) {
            instance = new PictureUploader();
        }
        return instance;
    }

    public void upload(List<String> localPaths, String fileType) {
        // A null list, an empty list or more than nine paths returns at once, with no request made
        // and no callback fired.
        if (localPaths == null || localPaths.size() == 0 || localPaths.size() > 9) {
            return;
        }

        // Reset before the request; each successful file upload then increments it.
        index = 0;
        // One slot per local path, filled by position as each upload succeeds; a slot whose file
        // never succeeds stays null.
        String[] results = new String[localPaths.size()];
        List<String> extensions = new ArrayList<>();
        // Only non-empty paths that contain a dot contribute an extension, cut at the last dot:
        // "/a.b/img.jpg" gives ".jpg" and "photo" gives nothing, so the list can be shorter than
        // localPaths.
        for (String path : localPaths) {
            if (!TextUtils.isEmpty(path)) {
                if (path.indexOf(".") != -1) {
                    extensions.add(path.substring(path.lastIndexOf(".")));
                }
            }
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fileType", fileType);
        jsonObject.put("filePostfixs", extensions);
        // The body is the JSON object with fileType and filePostfixs, for example
        // {"fileType":"x","filePostfixs":[".jpg",".png"]}, sent as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        // After logging, the request for upload URLs is sent; UploadUrlCallback pairs the returned
        // URLs with localPaths by position.
        Logger2.info(jsonObject.toJSONString());
        //使用自己封装的
        bindLifecycle(HttpClientManager.getApiF().getUploadUrls(requestBody), new UploadUrlCallback(this, localPaths, results));
    }

    /**
     * Drops null and empty entries but keeps their order: {"u1", null, "u3"} gives ["u1","u3"]. A
     * null array gives an empty list, never null.
     */
    List<String> filterNonEmpty(String[] array) {
        List<String> ret = new ArrayList<>();
        if (array != null) {
            for (String a : array) {
                if (!TextUtils.isEmpty(a)) {
                    ret.add(a);
                }
            }
        }
        return ret;
    }

    public static void bindLifecycle(Observable observable, HttpCallback subscriber) {
        observable.compose(RequestUtils.lifecycleTransformer(ActivityLifeCycleEvent.DESTROY, lifecycleSubject))
                .subscribe(subscriber);
    }

    /**
     * Replaces any earlier callback, including the one an upload already in flight would report
     * to.
     */
    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    // The names other screens use for setCallback and upload.

    public void setListener(UploadCallback callback) {
        setCallback(callback);
    }

    public void setUploadCallback(UploadCallback callback) {
        setCallback(callback);
    }

    public void setUploadListener(UploadCallback callback) {
        setCallback(callback);
    }

    public void uploadFiles(List<String> localPaths, String fileType) {
        upload(localPaths, fileType);
    }

    public void uploadPictures(List<String> localPaths, String fileType) {
        upload(localPaths, fileType);
    }

    /**
     * onSuccess gets the non-empty finished URLs without their query strings. onFailure carries no
     * reason, and it can fire once per failed file.
     */
    public interface UploadCallback {
        void onSuccess(List<String> result);

        void onFailure();
    }
}
