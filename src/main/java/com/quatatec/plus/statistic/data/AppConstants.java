/*
 * Collects app-wide constant values in one interface. These include a storage root path and its
 * image subfolder, both built from the device's external storage directory and the app name, a
 * block of remote .svga animation addresses, a default limit of 10 and many string keys. The
 * constants carry no behaviour. Each key is matched by its string value, so the value, not the
 * constant's name, is what two pieces of code must agree on.
 */
package com.quatatec.plus.statistic.data;

import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

/**
 * Interface fields are implicitly public static final, so every user sees the same values. The two
 * path fields are computed once, when the interface is first initialized, and do not follow later
 * changes to storage or app name.
 */
public interface AppConstants {
    String DES_KEY = "SP_DES_KEY";

    /**
     * app文件存储目录
     */
    String APP_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppUtils.getAppName();

    /**
     * IMAGE DIR
     */
    String IMAGE_PATH = APP_ROOT_PATH + "/Image/";

    int DEFAULT_LIMIT = 10;
    String IS_NEED_BIND_PHONE_KEY = "SP_IS_NEED_BIND_PHONE";
    String HIDER_PERMISSION_NOTIFY_FLAG = "sp_hider_permission_notify_flag";
    /**
     * The eleven addresses in this block share one host, a /svg/ folder and the .svga ending, as
     * do the room background and three match animations below. They are full addresses, not keys.
     */
    String URL_HAI_SHEN_COMING = "http://image.assets.example/svg/HaiShenComeing.svga";
    String URL_HAI_WANG_COMING = "http://image.assets.example/svg/HaiWangComeing.svga";
    String URL_HOU_JUE_COMING = "http://image.assets.example/svg/HouJueComeing.svga";
    String URL_HAI_HUANG_COMING = "http://image.assets.example/svg/HaiHuangComeing.svga";
    String URL_GUO_WANG_COMING = "http://image.assets.example/svg/GuoWangComeing.svga";
    String URL_GONG_JUE_COMING = "http://image.assets.example/svg/GongJueComeing.svga";
    String URL_QIN_WANG_COMING = "http://image.assets.example/svg/QinWangComeing.svga";
    String URL_HAND_IN_HAND_HIGHT = "http://image.assets.example/svg/HandInHandHight.svga";
    String URL_HAND_IN_HAND_LOWER = "http://image.assets.example/svg/HandInHandLower.svga";
    String URL_HAND_IN_HAND_MIDDLE = "http://image.assets.example/svg/HandInHandMiddle.svga";
    String URL_HAND_IN_HAND_FAIL = "http://image.assets.example/svg/HandInHandFail.svga";
    //直播间背景动画效果
    String URL_ROOM_BACKGROUND_ANIMATION = "http://image.assets.example/svg/RoomBackgroundAnimation.svga";

    /**
     * 匹配准备中动画
     */
    String URL_MATCH_PREPARE = "http://image.assets.example/svg/match_prepare.svga";
    /**
     * 匹配中动画
     */
    String URL_MATCH_ING = "http://image.assets.example/svg/match_ing.svga";
    /**
     * 匹配结束动画
     */
    String URL_MATCH_SUCCESS = "http://image.assets.example/svg/match_success.svga";
    /**
     * From here on the constants are lookup keys. Most values are the constant name with an SP_
     * prefix, but several are lowercase or have no prefix. Copy each value exactly as written,
     * because string comparison is case-sensitive.
     */
    String TOPIC_HISTORY_KEY = "SP_TOPIC_HISTORY";
    String HOME_APP_TABS_KEY = "SP_HOME_APP_TABS";
    String NEAR_HOME_MODULES_KEY = "SP_NEAR_HOME_MODULES";
    String NEAR_WORD_MATCH_USER_LIST_KEY = "SP_NEAR_WORD_MATCH_USER_LIST";
    String FAV_EACHOTHER_KEY = "SP_FAV_EACHOTHER";
    String PARTY_PK_TIME_SET_KEY = "SP_PARTY_PK_TIME_SET";
    String WX_PAY_SWITCH_CODE_KEY = "SP_WX_PAY_SWITCH_CODE";
    String ALI_PAY_SWITCH_CODE_KEY = "SP_ALI_PAY_SWITCH_CODE";
    String YL_PAY_SWITCH_CODE_KEY = "SP_YL_PAY_SWITCH_CODE";
    String REFUND_DEFAULT_REASONS_KEY = "SP_REFUND_DEFAULT_REASONS";
    /**
     * 客服电话key
     */
    String KEFU_MOBILE_KEY = "SP_KEFU_MOBILE";

    //pk 的开关
    String LIVE_PK_SHOW_SWITCH_KEY = "SP_LIVE_PK_SHOW_SWITCH";
    String HOME_IMG_PRELOAD_KEY = "SP_HOME_IMG_PRELOAD";

    String HOME_LIVE_IMG_PRELOAD_KEY = "SP_HOME_LIVE_IMG_PRELOAD";

    String HOME_FLOOR_BANNER_PRELOAD_KEY = "SP_HOME_FLOOR_BANNER_PRELOAD";

    String HOME_TODAY_RECOMMEND_PRELOAD_KEY = "SP_HOME_TODAY_RECOMMEND_PRELOAD";
    String HOME_NEWER_REMAIN_ICONS_KEY = "SP_HOME_NEWER_REMAIN_ICONS";
    //是否是新人的key
    String HOME_IS_NEWER_KEY = "SP_HOME_IS_NEWER";
    String HOME_ICON_SHOW_FINISH_KEY = "SP_HOME_ICON_SHOW_FINISH";
    String HOME_NEWER_SHOW_COUNT_KEY = "SP_HOME_NEWER_SHOW_COUNT";
    /**
     * These three values drop the SP_ prefix that the neighbouring keys use.
     */
    String FIRST_RECHARGE_DIALOG_SHOW_COUNT = "FIRST_RECHARGE_DIALOG_SHOW_COUNT";
    String FIRST_RECHARGE_DIALOG_SHOWED_THIS_TIME = "FIRST_RECHARGE_DIALOG_SHOWED_THIS_TIME";
    String SERVER_DATE_TIMESTAMP_KEY = "SERVER_DATE_TIMESTAMP";
    String PRIVATE_AUDIO_KEY = "SP_PRIVATE_AUDIO";
    String INVITE_WAR_KEY = "SP_INVITE_WAR";
    String HIDER_WAR_KEY = "SP_HIDER_WAR";

    String WX_APPID = "wx_appid";
    String MEISHENG_SELECT_TYPE_KEY = "SP_MEISHENG_SELECT_TYPE";
    String MEISHENG_SELECT_ITEM_KEY = "SP_MEISHENG_SELECT_ITEM";
    String HUNXIANG_SELECT_ITEM_KEY = "SP_HUNXIANG_SELECT_ITEM";

    String MEISHENG_VALUE_BEAN_KEY = "SP_MEISHENG_VALUE_BEAN";

    String SP_CHANNEL_KEY = "sp_channel_key";
    String EMQ_PASSWORD_KEY = "SP_EMQ_PASSWORD";

    String EXPEDITION_NOTICE = "sp_expedition_notice";

    String ONE_CLICK_SAY_HI_REMIND = "SP_ONE_CLICK_SAY_HI_REMIND";
    /**
     * The value here and on the next line adds REMIND_ to the text, so it cannot be derived from
     * the constant name.
     */
    String ONE_CLICK_SAY_HI_SHOW_TIME = "SP_ONE_CLICK_SAY_HI_REMIND_SHOW_TIME";
    String ONE_CLICK_SAY_HI_SHOW_TIME_IS_SHOW = "SP_ONE_CLICK_SAY_HI_REMIND_SHOW_TIME_IS_SHOW";

    String NEARBY_USER_LIST = "SP_NEARBY_USER_LIST";
    String USERPAGE_CATPART_SWITCH = "SP_USERPAGE_CATPART_SWITCH";
    String USERINFO_CATPART_SWITCH = "SP_USERINFO_CATPART_SWITCH";
    String A_KEY_LOGIN_OPEN = "a_key_login_open";
    String CATPART_URL = "SP_CATPART_URL";
    /**
     * This value is mixed case, and the lowercase part must stay lowercase for the key to match.
     */
    String GAME_TAIQIU_URL = "SP_game_taiqiu_url";
    String CATPART_ICON = "SP_CATPART_ICON";
    String ONLINE_DAU = "online_dau";
    String PARTY_PK_HOST_IS_MUTE_KEY = "SP_PARTY_PK_HOST_IS_MUTE";

    String SPLASH_AD_BEAN_KEY = "SP_SPLASH_AD_BEAN";
    String GAME_RES_VERSION_KEY = "SP_GAME_RES_VERSION";
    String IS_SHOWED_WEDDING_OPEN_DOOR_TIP_KEY = "SP_IS_SHOWED_WEDDING_OPEN_DOOR_TIP";
    String SHUMEI_AUDIO_CALLBACK = "sp_shumei_audio_callback";
    String GAME_RES_DOWN_LOAD_KEY = "SP_GAME_RES_DOWN_LOAD";
    String VOICE_TRANSCRIBE = "voice_transcribe";
    /**
     * The value here and at PUBLIC_GAME_SWITCH_NAME spells its last word differently from the
     * constant name, so any match must use the value as written.
     */
    String PUBLIC_GAME_SWITCH = "public_game_swtich";
    String PUBLIC_CONTENT = "public_content";
    String PUBLIC_NO = "public_no";
    String PUBLIC_GAME_SWITCH_NAME = "public_game_swtich_name";
    String TIMESTAMP_TEMP_KEY = "sp_timestamp_temp";
    String ONLINE_PLAYER_FILLTER = "sp_online_player_fillter";
    String SVGA_PLAY_MODE_KEY = "SP_SVGA_PLAY_MODE";
    /**
     * Values must stay distinct from one another, since two constants with the same text would
     * address the same entry.
     */
    String NEW_USER_GIFT_PACKAGE_KEY = "SP_NEW_USER_GIFT_PACKAGE";
}
