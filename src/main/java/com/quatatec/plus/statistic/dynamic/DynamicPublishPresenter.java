/*
 * Drives publishing a dynamic: compressing and uploading media, then posting the article. Uploads
 * go through PictureUploader with a type code, and the callback classes write the results back
 * into this presenter or its view. For saveDraft, two uploads of types 5 and 6 fill firstUrl and
 * secondUrl. publishIfReady runs after each success and hands both links to the view only once
 * both are set, while publish builds the JSON body and PublishDynamicCallback reports the outcome.
 */
package com.quatatec.plus.statistic.dynamic;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;
import com.quatatec.plus.statistic.community.PublishContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.community.activity.LocationData;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class DynamicPublishPresenter extends BasePresenter<PublishContract.View2> implements PublishContract.Presenter {
    /**
     * These hold the links from the type 5 and type 6 uploads; saveDraft clears both so that
     * earlier results cannot count as ready.
     */
    String firstUrl;
    String secondUrl;

    /**
     * Called after each upload success; while either link is empty the submit button is enabled
     * again and the method returns early, which is what happens after only the first of two
     * uploads.
     */
    void publishIfReady() {
        if (TextUtils.isEmpty(this.secondUrl) || TextUtils.isEmpty(this.firstUrl)) {
            this.view.enableSubmit();
            return;
        }
        onStart();
        this.view.showLink(this.firstUrl, this.secondUrl);
    }

    private String getCompressCacheDir() {
        // This is the cache subfolder for Luban output; mkdirs creates any missing folders and
        // changes nothing when they already exist.
        String str = App.getInstance().getCacheDir() + "/Luban/Image/";
        new File(str).mkdirs();
        return str;
    }

    @Override
    public void saveDraft(String path1, String path2) {
        this.firstUrl = "";
        this.secondUrl = "";
        showLoading("", false);
        uploadVideo(path1, "5");
        uploadVideo(path2, "6");
    }

    @Override
    public void uploadVideo(String path, String uploadType) {
        // An empty path stops here with a toast and re-enables submit, so no upload callback runs.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast("文件路径不能不能空~");
            this.view.enableSubmit();
            return;
        }
        PictureUploader instance = PictureUploader.getInstance();
        // The callback carries uploadType so that SingleUploadCallback knows which field the
        // returned link belongs to.
        instance.setCallback(new SingleUploadCallback(this, uploadType));
        ArrayList arrayList = new ArrayList();
        arrayList.add(path);
        instance.upload(arrayList, uploadType);
    }

    @Override
    public void publish(int dyType, String content, List<String> urlList, String thumbnailUrl, int voiceTime, int showType, List<UserModel> remindUser, ArrayList<HotTopicNameBean> topicList, LocationData locationData) {
        User currentUser = AuthSession.getCurrentUser();
        // Without a signed-in user nothing is sent and submit is enabled again.
        if (currentUser == null) {
            this.view.enableSubmit();
            return;
        }
        int i = 0;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("uid", (Object) currentUser.uid);
        jSONObject.put("dyType", (Object) Integer.valueOf(dyType));
        jSONObject.put("content", (Object) content);
        jSONObject.put("customerId", (Object) AuthSession.getCustomerId());
        jSONObject.put("permission", (Object) Integer.valueOf(showType));
        // Optional fields are added only when present: an empty urlList, empty thumbnail, zero
        // voiceTime, empty mention or topic list, or null location leaves that key out of the
        // body.
        if (urlList != null && urlList.size() > 0) {
            jSONObject.put("url", (Object) urlList);
        }
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            jSONObject.put("thumbnailUrl", (Object) thumbnailUrl);
        }
        if (voiceTime != 0) {
            jSONObject.put("voiceTime", (Object) Integer.valueOf(voiceTime));
        }
        if (remindUser != null && remindUser.size() > 0) {
            String[] strArr = new String[remindUser.size()];
            // Mentioned users become an array of their user ids; for example, two users give a
            // two-element string array.
            for (int i2 = 0; i2 < remindUser.size(); i2++) {
                strArr[i2] = remindUser.get(i2).getUser_id();
            }
            jSONObject.put("remindsCustomers", (Object) strArr);
        }
        if (topicList != null && topicList.size() > 0) {
            String[] strArr2 = new String[topicList.size()];
            // Topics become an array of topic ids, reusing i, which starts at 0.
            while (i < topicList.size()) {
                strArr2[i] = topicList.get(i).id;
                i++;
            }
            jSONObject.put("topics", (Object) strArr2);
        }
        if (locationData != null) {
            jSONObject.put("geoLong", (Object) locationData.getLongitude());
            jSONObject.put("geoLat", (Object) locationData.getLatitude());
            jSONObject.put("cityName", (Object) locationData.getCity());
            jSONObject.put("location", (Object) locationData.getLocation());
        }
        RequestBody requestBody = HttpClientManager.toRequestBody(jSONObject);
        Logger2.info("publishArticle body=" + jSONObject.toJSONString());
        subscribe(HttpClientManager.getLurkMeetRequest().publishArticle(requestBody), new PublishDynamicCallback(this));
    }

    public void compressImages(List<String> list) {
        try {
            // Files at or below 500 KB are not compressed, and neither are empty paths or paths
            // ending in .gif in any letter case; any exception thrown while starting is caught
            // with no further action.
            Luban.with( context).load(list).ignoreBy(500).setTargetDir(getCompressCacheDir())
                    .filter((CompressionPredicate) path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                    .setCompressListener(new CompressListener(this)).launch();
        } catch (Exception e) {
        }
    }

    public void uploadUris(List<Uri> list) {
        ArrayList arrayList = new ArrayList();
        for (Uri uri : list) {
            // The path component of each Uri becomes a File, and the batch uploads with type 3.
            arrayList.add(new File(uri.getPath()));
        }
        uploadImages(arrayList, "3");
    }


    @Override
    public void uploadImages(List<File> file, String uploadType) {
        PictureUploader  instance = PictureUploader.getInstance();
        // UploadListCallback routes the returned links to tags for type 16 and to the
        // selected-images view for any other type.
        instance.setCallback(new UploadListCallback(this, uploadType));
        ArrayList arrayList = new ArrayList();
        for (File file2 : file) {
            arrayList.add(file2.getPath());
        }
        instance.upload(arrayList, uploadType);
    }

}
