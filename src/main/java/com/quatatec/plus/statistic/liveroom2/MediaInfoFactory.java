/*
 * Builds MediaInfo objects that describe a room session for the media engine, with one static
 * overload per room bean type. For non-null input, every overload sets the application context,
 * source page, room id, in-room flag and a live uid, and attaches a new empty MediaMusicInfo. The
 * overloads differ in which bean fields or AuthSession values feed the head portrait, attended id,
 * push or pull URL and uids, and in the constant client role they pass. Nothing is kept between
 * calls: each call returns a new object.
 */
package com.quatatec.plus.statistic.liveroom2;

import com.blankj.utilcode.util.TimeUtils;
import com.quatatec.lib_component_bombcat.vo.BombCatRoomVo;
import com.quatatec.lib_component_common.vo.BilliardsRoomVo;
import com.quatatec.lib_component_common.vo.CanvasRoomVo;
import com.quatatec.lib_component_common.vo.GuessRoomVo;
import com.quatatec.lib_component_common.vo.WolfRoomVo;
import com.quatatec.mediaEngine.bean.MediaInfo;
import com.quatatec.mediaEngine.bean.MediaMusicInfo;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;

public class MediaInfoFactory {

  /**
   * Builds session info from a CRBean with client role 2 and room mode 1. On null input only the
   * context and source page are set, so the caller gets an object with no room id. The live uid is
   * agoraUserId turned into text by concatenation, so 5012 becomes "5012". No login uid or join
   * time is set on this path.
   */
  public static MediaInfo createMediaInfo(CRBean crBean, String sourcePage) {
    MediaInfo mediaInfo = new MediaInfo();
    mediaInfo.setContext(App.getInstance());
    mediaInfo.setSourcePage(sourcePage);
    if (crBean == null) {
      return mediaInfo;
    }
    mediaInfo.setRoomId(crBean.roomId);
    mediaInfo.setMEngineType(1);
    mediaInfo.setMAttendedId(crBean.customerId);
    mediaInfo.setMHeadPortraitUrl(crBean.cover);
    mediaInfo.setMClientRole(2);
    mediaInfo.setMRoomMode(1);
    mediaInfo.setMInRoom(true);
    mediaInfo.setMLiveUid(crBean.agoraUserId + "");
    // Each non-null path attaches a fresh, empty MediaMusicInfo, so a returned object never shares
    // one with another call.
    MediaMusicInfo mediaMusicInfo = new MediaMusicInfo();
    mediaInfo.setMediaMusicInfo(mediaMusicInfo);
    return mediaInfo;
  }

  /**
   * Builds session info for the signed-in user with client role 1, bypass push enabled, the bean's
   * RTMP publish URL as the push URL, and the head portrait from AuthSession. On null input only
   * the context is set, because the source page is assigned after the null check.
   */
  public static MediaInfo createMediaInfo(LiveToStartBean liveToStartBean, String sourcePage) {
    MediaInfo mediaInfo = new MediaInfo();
    mediaInfo.setContext(App.getInstance());
    if (liveToStartBean == null) {
      return mediaInfo;
    }
    mediaInfo.setRoomId(liveToStartBean.roomId);
    mediaInfo.setSourcePage(sourcePage);
    mediaInfo.setMEngineType(1);
    mediaInfo.setMHeadPortraitUrl(AuthSession.getHeadPortraitUrl());
    mediaInfo.setMClientRole(1);
    mediaInfo.setBypassPush(true);
    mediaInfo.setMPushUrl(liveToStartBean.rtmpPublishUrl);
    mediaInfo.setMInRoom(true);
    int commonUid;
    // The live uid must fit an int, so the user id is parsed whole first. If that fails, the first
    // four characters are dropped and the rest is parsed. For example, "12345678901" overflows
    // int, so its tail "5678901" gives 5678901. If the tail is still not numeric, or the id is
    // shorter than four characters, the exception thrown inside the catch reaches the caller.
    try {
      commonUid = Integer.parseInt(AuthSession.getUserId());
    } catch (NumberFormatException e) {
      commonUid = Integer.parseInt(AuthSession.getUserId().substring(4));
    }
    mediaInfo.setMLiveUid(commonUid + "");
    // The login uid keeps the raw user id, unlike the parsed live uid above.
    mediaInfo.setMLoginUid(AuthSession.getUserId());
    MediaMusicInfo mediaMusicInfo = new MediaMusicInfo();
    mediaInfo.setMediaMusicInfo(mediaMusicInfo);
    return mediaInfo;
  }


  /**
   * Builds session info with client role 2. Unlike the other overloads, the engine type comes from
   * the bean's channel and the pull URL from its RTMP play URL. There is no null check, so
   * mInfoBean must not be null. The join time is the current time in milliseconds.
   */
  public static MediaInfo createMediaInfo(CurrentLiveInfoBean mInfoBean, String sourcePage) {
    MediaInfo mediaInfo = new MediaInfo();
    mediaInfo.setContext(App.getInstance());
    mediaInfo.setRoomId(mInfoBean.roomId);
    mediaInfo.setSourcePage(sourcePage);
    mediaInfo.setMEngineType(mInfoBean.channel);
    mediaInfo.setMHeadPortraitUrl(mInfoBean.headPortraitUrl);
    mediaInfo.setMAttendedId(mInfoBean.anchorCustomerId);
    mediaInfo.setJoinTime(TimeUtils.getNowMills());
    mediaInfo.setMClientRole(2);
    mediaInfo.setMPullUrl(mInfoBean.rtmpPlayUrl);
    mediaInfo.setMInRoom(true);
    int commonUid;
    try {
      // Uses the same parse-whole, then drop-four-characters fallback as for the user id, here
      // applied to the anchor uid.
      commonUid = Integer.parseInt(mInfoBean.anchorUid);
    } catch (NumberFormatException e) {
      commonUid = Integer.parseInt(mInfoBean.anchorUid.substring(4));
    }
    mediaInfo.setMLiveUid(commonUid + "");
    mediaInfo.setMLoginUid(AuthSession.getUserId());
    MediaMusicInfo mediaMusicInfo = new MediaMusicInfo();
    mediaInfo.setMediaMusicInfo(mediaMusicInfo);
    return mediaInfo;
  }


  /**
   * The Canvas, Guess, Billiards, Wolf and BombCat overloads set identical fields: room mode 1,
   * engine type 1, role 2, join time now, and the login uid from AuthSession. The live uid is the
   * bean's agora user id, passed without parsing. None of them checks crBean for null.
   */
  public static MediaInfo createMediaInfo(CanvasRoomVo crBean, String sourcePage) {
    MediaInfo mediaInfo = new MediaInfo();
    mediaInfo.setContext(App.getInstance());
    mediaInfo.setMRoomMode(1);
    mediaInfo.setRoomId(crBean.getRoomId());
    mediaInfo.setSourcePage(sourcePage);
    mediaInfo.setMEngineType(1);
    mediaInfo.setJoinTime(TimeUtils.getNowMills());
    mediaInfo.setMClientRole(2);
    mediaInfo.setMInRoom(true);
    mediaInfo.setMLiveUid(crBean.getAgoraUserId());
    mediaInfo.setMLoginUid(AuthSession.getUserId());
    MediaMusicInfo mediaMusicInfo = new MediaMusicInfo();
    mediaInfo.setMediaMusicInfo(mediaMusicInfo);
    return mediaInfo;
  }


  public static MediaInfo createMediaInfo(GuessRoomVo crBean, String sourcePage) {
    MediaInfo mediaInfo = new MediaInfo();
    mediaInfo.setContext(App.getInstance());
    mediaInfo.setMRoomMode(1);
    mediaInfo.setRoomId(crBean.getRoomId());
    mediaInfo.setSourcePage(sourcePage);
    mediaInfo.setMEngineType(1);
    mediaInfo.setJoinTime(TimeUtils.getNowMills());
    mediaInfo.setMClientRole(2);
    mediaInfo.setMInRoom(true);
    mediaInfo.setMLiveUid(crBean.getAgoraUserId());
    mediaInfo.setMLoginUid(AuthSession.getUserId());
    MediaMusicInfo mediaMusicInfo = new MediaMusicInfo();
    mediaInfo.setMediaMusicInfo(mediaMusicInfo);
    return mediaInfo;
  }


  public static MediaInfo createMediaInfo(BilliardsRoomVo crBean, String sourcePage) {
    MediaInfo mediaInfo = new MediaInfo();
    mediaInfo.setContext(App.getInstance());
    mediaInfo.setMRoomMode(1);
    mediaInfo.setRoomId(crBean.getRoomId());
    mediaInfo.setSourcePage(sourcePage);
    mediaInfo.setMEngineType(1);
    mediaInfo.setJoinTime(TimeUtils.getNowMills());
    mediaInfo.setMClientRole(2);
    mediaInfo.setMInRoom(true);
    mediaInfo.setMLiveUid(crBean.getAgoraUserId());
    mediaInfo.setMLoginUid(AuthSession.getUserId());
    MediaMusicInfo mediaMusicInfo = new MediaMusicInfo();
    mediaInfo.setMediaMusicInfo(mediaMusicInfo);
    return mediaInfo;
  }


  public static MediaInfo createMediaInfo(WolfRoomVo crBean, String sourcePage) {
    MediaInfo mediaInfo = new MediaInfo();
    mediaInfo.setContext(App.getInstance());
    mediaInfo.setMRoomMode(1);
    mediaInfo.setRoomId(crBean.getRoomId());
    mediaInfo.setSourcePage(sourcePage);
    mediaInfo.setMEngineType(1);
    mediaInfo.setJoinTime(TimeUtils.getNowMills());
    mediaInfo.setMClientRole(2);
    mediaInfo.setMInRoom(true);
    mediaInfo.setMLiveUid(crBean.getAgoraUserId());
    mediaInfo.setMLoginUid(AuthSession.getUserId());
    // 500 goes to setAudioVolumeIndication only here and in the BombCat overload; the Canvas,
    // Guess and Billiards versions leave it unset.
    mediaInfo.setAudioVolumeIndication(500);
    MediaMusicInfo mediaMusicInfo = new MediaMusicInfo();
    mediaInfo.setMediaMusicInfo(mediaMusicInfo);
    return mediaInfo;
  }


  public static MediaInfo createMediaInfo(BombCatRoomVo crBean, String sourcePage) {
    MediaInfo mediaInfo = new MediaInfo();
    mediaInfo.setContext(App.getInstance());
    mediaInfo.setMRoomMode(1);
    mediaInfo.setRoomId(crBean.getRoomId());
    mediaInfo.setSourcePage(sourcePage);
    mediaInfo.setMEngineType(1);
    mediaInfo.setJoinTime(TimeUtils.getNowMills());
    mediaInfo.setMClientRole(2);
    mediaInfo.setMInRoom(true);
    mediaInfo.setMLiveUid(crBean.getAgoraUserId());
    mediaInfo.setMLoginUid(AuthSession.getUserId());
    mediaInfo.setAudioVolumeIndication(500);
    MediaMusicInfo mediaMusicInfo = new MediaMusicInfo();
    mediaInfo.setMediaMusicInfo(mediaMusicInfo);
    return mediaInfo;
  }

}
