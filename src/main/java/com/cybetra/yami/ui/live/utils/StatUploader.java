/*
 * Uploads locally stored statistics in two streams: pending stats from PendingStatDb and chat-room
 * gift records from ChatRoomGiftDao. Each upload puts the full list under paramList beside a
 * sendUser map describing the current IM user, converts it with HttpClientManager.toRequestBody2,
 * and binds the call to a new LifecycleSubscriber. flushPending starts only the streams that have
 * records. The gift stream's StatSyncCallback clears records on success and calls retryCacheUpload
 * on failure.
 */
package com.cybetra.yami.ui.live.utils;

import android.util.Log;

import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.utils.db.ChatRoomGiftDao;
import com.cybetra.yami.ui.live.utils.db.PendingStatDb;
import com.quatatec.plus.statistic.util5.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public  class  StatUploader {

  /**
   * These budgets are shared by all uploads, not kept per upload. Nothing in this class resets
   * them, so retries run only while they are 3, 2 or 1.
   */
  public static int cacheRetryLeft = 3;
  public static int dbRetryLeft = 3;

  public  static void flushPending() {
    // Each check reads its store once, and the upload it triggers reads the store again.
    if (PendingStatDb.getPendingStats(App.getInstance()).size() > 0) {
      uploadDbStats();
    }
    if (ChatRoomGiftDao.getChatroomGiftList(App.getInstance()).size() > 0) {
      uploadCacheStats();
    }
  }

  /**
   * Returns an empty map when there is no current IM user. Otherwise every key is present, null
   * strings become empty strings, and numbers become strings, except newUserMark, which stays a
   * boolean.
   */
  public static Map<String, Object> buildSendUser() {
    Map sendUser = new HashMap<String, Object>();
    if(ImUserState.getCurrentUser()!=null){
      sendUser.put("anchorLevel", ImUserState.getCurrentUser() ==
          null ? "" : "" + ImUserState.getCurrentUser().getAnchorLevel());
      sendUser.put("bubbleColor", ImUserState.getCurrentUser() ==
          null ? "" :  ""+ImUserState.getCurrentUser().getBubbleColor());
      sendUser.put("customerId", ImUserState.getCurrentUser().getCustomerId() == null ?
          "" : ImUserState.getCurrentUser().getCustomerId());
      sendUser.put("fansAlias", ImUserState.getCurrentUser().getFansAlias() == null ?
          "" : ImUserState.getCurrentUser().getFansAlias());
      sendUser.put("fansMedalUrl", ImUserState.getCurrentUser().getFansMedalUrl() == null ?
          "" : ImUserState.getCurrentUser().getFansMedalUrl());
      sendUser.put("grade", ImUserState.getCurrentUser() == null ?
          "" : "" + ImUserState.getCurrentUser().getGrade());
      sendUser.put("headFrameUrl", ImUserState.getCurrentUser().getHeadFrameUrl() == null ?
          "" : ImUserState.getCurrentUser().getHeadFrameUrl());
      sendUser.put("identity", "" + ImUserState.getCurrentUser().getIdentity());
      sendUser.put("name", ImUserState.getCurrentUser().getName() == null ?
          "" : ImUserState.getCurrentUser().getName());
      sendUser.put("portrait", ImUserState.getCurrentUser().getPortrait() == null ?
          "" : ImUserState.getCurrentUser().getPortrait());
      // sex comes from the AuthSession user rather than the IM user, and it is empty when that
      // user is null.
      sendUser.put("sex", AuthSession.getCurrentUser() ==
          null ? "" : "" + AuthSession.getCurrentUser().sex);
      sendUser.put("uid", ImUserState.getCurrentUser().getUid() != null ?
          ImUserState.getCurrentUser().getUid() : "");
      if(ImUserState.getCurrentUser()!=null){
        sendUser.put("newUserMark", ImUserState.getCurrentUser().isNewUserMark());
      }
    }

    return sendUser;
  }

  public static void retryCacheUpload() {
    if (cacheRetryLeft > 0) {
      uploadCacheStats();
    }
    // The decrement runs even when no upload starts, so the counter keeps falling below zero after
    // the budget is spent.
    cacheRetryLeft--;
  }

  public static void retryDbUpload() {
    if (dbRetryLeft > 0) {
      uploadDbStats();
    }
    // Same pattern as retryCacheUpload, but with its own dbRetryLeft budget for the PendingStatDb
    // stream.
    dbRetryLeft--;
  }

  public static void uploadDbStats() {
    List<Map<String, Object>> datas;
    datas = PendingStatDb.getPendingStats(App.getInstance());
    HashMap<String, Object> values = new HashMap<>();
    values.put("paramList", datas);
    values.put("sendUser", buildSendUser());
    RequestBody params = HttpClientManager.toRequestBody2(values);

    LifecycleSubscriber subscriber = new LifecycleSubscriber();
    // The response for this stream is handled by GiftHttpCallback.
    subscriber.bindLifecycle(HttpClientManager.getApiService().uploadPendingStats(params), new GiftHttpCallback());
  }

  public static void uploadCacheStats() {
    List<Map<String, Object>> dataList = ChatRoomGiftDao.getChatroomGiftList(App.getInstance());
    HashMap<String, Object> values = new HashMap<>();
    values.put("paramList", dataList);
    values.put("sendUser", buildSendUser());

    RequestBody id = HttpClientManager.toRequestBody2(values);
    Log.e("ewq",""+GsonUtils.toJson(values));
    LifecycleSubscriber subscriber = new LifecycleSubscriber();
    // On failure, StatSyncCallback calls retryCacheUpload, which may call this method again with a
    // freshly read list.
    subscriber.bindLifecycle(HttpClientManager.getApiService().uploadChatroomGifts(id), new StatSyncCallback());

  }

}
