/*
 * Fetches a game resource pack in two stages: first the pack's description from the resource
 * config, then the zip it points at, streamed to disk by OkHttp. The zip is unpacked into the
 * resource folder and removed, and the pack's version and a cleared download flag are saved. Every
 * outcome reaches the view as a progress, success or failure call. The file and network work runs
 * on OkHttp's worker thread, and so do those view calls.
 */
package com.cybetra.yami.ui.chatroom.presenter;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ZipUtils;
import com.quatatec.plus.statistic.gift2.GameResPaths;
import com.quatatec.plus.statistic.gift2.GsonUtil;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.game.presenter.GameDownLoadContract;
import com.cybetra.yami.ui.payorder.bean.GameResBean;
import com.cybetra.yami.ui.payorder.bean.GameResConfigBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a game's resource pack for the room: reads the pack of APP/game_resource_<version>
 * (getGameResourceConfig, as HomePresenter does), downloads its android zip, unpacks it into
 * GameRes/game_res_0<version> (where GameResPaths looks), then stores the pack's version and clears
 * the download flag that GameResSubscriber sets. Progress and the end go to the view, from the
 * download thread.
 */
public class ChatGameResDownLoadPresenter {
    private final GameDownLoadContract.View view;
    private final HttpRequester httpRequester = new HttpRequester();
    private final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Set only once download starts; cancelling it makes both failure paths stay silent instead of
     * reporting.
     */
    private Call downloader;

    public ChatGameResDownLoadPresenter(GameDownLoadContract.View view) {
        this.view = view;
    }

    /**
     * The running download, or null before one starts; cancelling it ends it without a report.
     */
    public Call getDownloader() {
        return downloader;
    }

    public void downLoadGameRes(final int version) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bigCode", "APP");
        // For example, version 3 asks for smallCode "game_resource_3".
        params.put("smallCode", "game_resource_" + version);
        httpRequester.request(HttpClientManager.getApiF().getGameResourceConfig(HttpClientManager.toRequestBody(params)),
                new HttpCallback<GameResConfigBean>() {
                    @Override
                    protected void onSuccess(GameResConfigBean config) {
                        // The pack description is JSON text held in the config field that packOf
                        // picks, and Gson turns it into a GameResBean.
                        GameResBean resBean = config == null ? null : GsonUtil.fromJson(packOf(config, version), GameResBean.class);
                        // Fails early unless the android link starts with "http", so OkHttp is
                        // never given an empty or relative URL.
                        if (resBean == null || resBean.android == null || !resBean.android.startsWith("http")) {
                            view.onDownloadFailed();
                            return;
                        }
                        download(resBean, version);
                    }

                    @Override
                    protected void onError(String msg) {
                        view.onDownloadFailed();
                    }
                });
    }

    /**
     * Versions 1 to 4 pick their own field; every other value, such as 0 or 6, falls to
     * game_resource_5.
     */
    private static String packOf(GameResConfigBean config, int version) {
        switch (version) {
            case 1:
                return config.game_resource_1;
            case 2:
                return config.game_resource_2;
            case 3:
                return config.game_resource_3;
            case 4:
                return config.game_resource_4;
            default:
                return config.game_resource_5;
        }
    }

    private void download(final GameResBean resBean, final int version) {
        // The zip and the folder it unpacks into share the name game_res_0<version>, so version 2
        // gives game_res_02.zip and game_res_02.
        final File zipFile = new File(GameResPaths.getResDir(), "game_res_0" + version + ".zip");
        final File resDir = new File(GameResPaths.getResDir(), "game_res_0" + version);
        downloader = httpClient.newCall(new Request.Builder().url(resBean.android).build());
        downloader.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call also ends up here; checking isCanceled keeps a deliberate
                // cancel from being shown as a failure.
                if (!call.isCanceled()) {
                    view.onDownloadFailed();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        view.onDownloadFailed();
                        return;
                    }
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported at all.
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(zipFile)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int lastProgress = -1;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                // Percent from bytes so far: 8192 of 2,000,000 bytes gives 0,
                                // 1,000,000 gives 50. Only a change is reported, so the view gets
                                // at most 101 calls.
                                int progress = (int) (done * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    view.onDownloading(progress);
                                }
                            }
                        }
                    }
                    // Unpacking happens after the streams above are closed, so the whole zip is on
                    // disk; if it throws, the zip is left in place and the catch reports failure.
                    ZipUtils.unzipFile(zipFile, resDir);
                    zipFile.delete();
                    // The version is saved only after a full unpack, so an interrupted download is
                    // not recorded as installed.
                    SpHelper.putInt(Utils.getApp(), "SP_GAME_RES_VERSIONfalse" + version, resBean.androidVersion);
                    SpHelper.putBoolean(Utils.getApp(), "SP_GAME_RES_DOWN_LOADfalse" + version, false);
                    view.downLoadGameResSuccess();
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException caused by a cancel mid-stream is swallowed, like the cancel
                    // check in onFailure.
                    if (!call.isCanceled()) {
                        view.onDownloadFailed();
                    }
                } finally {
                    // Closing in finally frees the connection on every path, including the early
                    // return.
                    response.close();
                }
            }
        });
    }
}
