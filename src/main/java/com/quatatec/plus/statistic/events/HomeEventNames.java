/*
 * Extends the shared event-name set with a further block of string event constants, plus six int
 * codes. Because it extends EventNames, a type implementing this interface reaches both sets
 * unqualified, and EventNames constants can also be named through HomeEventNames. Every field is
 * implicitly public static final and a compile-time constant, so its value is copied into each
 * class that uses it and takes effect there only after recompilation. The values mix upper-case,
 * lower-case and camel-case spellings, and String equality is case-sensitive, so each literal must
 * be matched exactly as written.
 */
package com.quatatec.plus.statistic.events;

public interface HomeEventNames extends EventNames {
    /**
     * These int codes are separate from the string event names. The values 1, 2, 3, 6, 7 and 8
     * leave 4 and 5 unassigned, so no constant here stands for either of those two numbers.
     */
    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int TYPE_THREE = 3;
    int TYPE_SIX = 6;
    int TYPE_SEVEN = 7;
    int TYPE_EIGHT = 8;
    //首页->直播->推荐 关注通知
    String ON_USER_HOME_LIVE_FOLLOW = "ON_USER_HOME_LIVE_FOLLOW";
    //首页->直播->推荐 加载更多结束
    String HOME_LIVE_LOAD_MORE_FINISH = "HOME_LIVE_LOAD_MORE_FINISH";
    //通知 显示座位投票按钮 主题先默认显示
    String ON_SHOW_SEAT_VOTE_BTN = "ON_SHOW_SEAT_VOTE_BTN";
    //关注红点消失
    String ATTENTION_RED_POINT_DISMISS = "ATTENTION_RED_POINT_DISMISS";
    //首页->游戏->派对 刷新控件
    String HOME_PARTY_REFRESH = "HOME_PARTY_REFRESH";
    //接到状态时 选择一个座位 默认不选中 传递一个 true 型 flag 给 UI
    String ON_SHOW_SEAT_VOTE_SELECT_BG = "ON_SHOW_SEAT_VOTE_SELECT_BG";
    //同步音乐和上麦列表 同步的音乐对象 音乐列表集合 上麦列表排序集合
    String ON_SYNCHRONIZATION_MUSIC = "ON_SYNCHRONIZATION_MUSIC";
    //首页->游戏->派对 加载更多
    String HOME_PARTY_LOAD_MORE = "HOME_PARTY_LOAD_MORE";
    //聊天室围观->显示分享弹窗 prams-》分享对象
    String ON_SHOW_SHARE_DIALOG = "ON_SHOW_SHARE_DIALOG";
    //收藏派对
    String ON_COLLECT_PARTY = "ON_COLLECT_PARTY";
    //首页->游戏->派对 加载更多结束
    String HOME_PARTY_LOAD_MORE_FINISH = "HOME_PARTY_LOAD_MORE_FINISH";
    //外面客户端已经准备完毕了
    String ON_GAME_FINISH_READY = "ON_GAME_FINISH_READY";
    //通知在用户管理弹窗设置音乐
    String ON_USER_UPDATE_MUSIC = "ON_USER_UPDATE_MUSIC";
    //余额不足
    String NO_COIN = "NO_COIN";
    // 兑换商品成功
    String SP_EXCHANGE_PRODUCT_SUCCESS = "SP_EXCHANGE_PRODUCT_SUCCESS";
    //禁言
    String ON_LIVE_BAN_MEMBER_INFO = "ON_LIVE_BAN_MEMBER_INFO";
    //刷新PK主播礼物列表
    String EVENT_REFRESH_PK_RECEIVE_LIST = "EVENT_REFRESH_PK_RECEIVE_LIST";
    //SIGN预览头像框
    String SP_PREVIEW_DRESS_UP_HEAD_FRAME = "SP_PREVIEW_DRESS_UP_HEAD_FRAME";
    //同步麦序
    String ON_SYNC_MIC_USER = "ON_SYNC_MIC_USER";
    //显示键盘
    String SHOW_KEY_BORD_EVENT = "SHOW_KEY_BORD_EVENT";
    //SIGN装扮跳转任务中心
    String SP_DRESS_UP_JUMP_TASK_CENTER = "SP_DRESS_UP_JUMP_TASK_CENTER";
    //通用直播封面url
    String LIVE_COVER_URL_EVENT = "LIVE_COVER_URL_EVENT";
    // 注销并离开频道
    String EVENT_UNREGISTER_LEAVE_CHANNEL = "EVENT_UNREGISTER_LEAVE_CHANNEL";
    // SIGN我的头像框「预览」
    String SP_PREVIEW_MY_DRESS_UP_HEAD_FRAME = "SP_PREVIEW_MY_DRESS_UP_HEAD_FRAME";
    //上传单张图片的地址
    String SINGLE_PIC_URL = "single_pic_url";
    //银联充值成功
    String RECHARGE_YINLIAN_SUCCESS = "RECHARGE_YINLIAN_SUCCESS";
    //关闭PK主持房间静音
    String EVENT_MUTE_PARTY_PK_HOST = "EVENT_MUTE_PARTY_PK_HOST";
    /**
     * The value is lower-case, as are several below. A receiver must compare against
     * "rc_connect_success", not the upper-case constant name.
     */
    String RC_CONNECT_SUCCESS = "rc_connect_success";//连接融云服务器成功
    String REFRESH_TASK_RED_POINT = "REFRESH_TASK_RED_POINT";//刷新任务显示红点
    String REFRESH_MONTH_RANK = "REFRESH_MONTH_RANK";//刷新某月排行榜
    /**
     * The values "update_unread_msg" here and "update_live_msg_red_view" further down are both
     * lower-case. They are distinct strings and are matched independently.
     */
    String UPDATE_UNREAD_MSG = "update_unread_msg";//更底部未读消息
    String SEND_GIFT_SHOW_RECHARGE_DIALOG = "SEND_GIFT_SHOW_RECHARGE_DIALOG";//礼物金额不足
    String PROHIBITION_GLOBE_UNBAN = "PROHIBITION_GLOBE_UNBAN";//群组解除禁言
    String UPDATE_GIFT_MONEY = "update_gift_money";//更新礼物余额
    /**
     * EVENT_FIRST_RECHARGE_DIALOG_CALL_RECHARGE_TO_PAY and
     * EVENT_PAY_SUCCESS_REFRESH_FIRST_RECHARGE are two separate values. Sharing words in their
     * names does not link them in any way.
     */
    String EVENT_FIRST_RECHARGE_DIALOG_CALL_RECHARGE_TO_PAY = "EVENT_FIRST_RECHARGE_DIALOG_CALL_RECHARGE_TO_PAY";
    String EVENT_SELECT_UP_MIC_WEDDING = "EVENT_SELECT_UP_MIC_WEDDING";
    String UPDATE_SELECT_PROP = "update_select_prop";//购买背包道具
    String EVENT_PAY_SUCCESS_REFRESH_FIRST_RECHARGE = "EVENT_PAY_SUCCESS_REFRESH_FIRST_RECHARGE";
    String EVENT_WEDDING_NEXT_PHASE_OPERA = "EVENT_WEDDING_NEXT_PHASE_OPERA";
    String ON_GUIDE_CHAT_ROOM = "on_guide_chat_room";//引导页：点击后引导用户进老客聊天室
    /**
     * The value is a single camel-case word, not the underscore form of the constant name.
     * Matching must use that exact form.
     */
    String AUTH_VOICE_UPLOAD_PICTURE_ACTIVITY_FINISH = "AuthVoiceUploadPictureActivityFinish";
    String EVENT_WEDDING_SEND_PLANE = "EVENT_WEDDING_SEND_PLANE";
    String ON_GUIDE_LIVE_ROOM = "on_guide_live_room";//引导页：点击后引导用户进秀场直播间
    String RECEIVE_FLOWER_CHANGE_MESSAGE = "RECEIVE_FLOWER_CHANGE_MESSAGE";
    String EVENT_SHOW_OPEN_DOOR_TIP_DIALOG = "EVENT_SHOW_OPEN_DOOR_TIP_DIALOG";
    String ON_GUIDE_AFTER = "on_guide_after";//引导页：点击后引导用户进大厅开语音(推荐首页)
    String EVENT_REFRESH_FLOWER_SUNSHINE_NUM = "EVENT_REFRESH_FLOWER_SUNSHINE_NUM";
    String SHOW_HOME_LIVE_RED_MESSAGE = "SHOW_HOME_LIVE_RED_MESSAGE";//显示语音房消息未读红点
    /**
     * The value is lower-case. It differs from the upper-case values around it only in case style,
     * which still matters for equality.
     */
    String MSG_ORDER_STATE_CHANGED = "msg_order_state_changed";
    String RECEIVE_FLOWER_PROGRESS_MESSAGE = "RECEIVE_FLOWER_PROGRESS_MESSAGE";
    String RECEIVE_LIVE_GAME_SWITCH_CHANGE_MESSAGE = "RECEIVE_LIVE_GAME_SWITCH_CHANGE_MESSAGE";
    //微信充值成功
    String RECHARGE_WECHAT_SUCCESS = "recharge_wechat_success";
    String EVENT_REFRESH_FLOWER_BUY_SUNSHINE_AND_WATER = "EVENT_REFRESH_FLOWER_BUY_SUNSHINE_AND_WATER";
    String RECEIVE_LIVE_GAME_INVITE_MESSAGE = "RECEIVE_LIVE_GAME_INVITE_MESSAGE";
    /**
     * REFRESH_HOME and REFRESH_ATTENTION are both lower-case values and are distinct from each
     * other. A handler for one is not triggered by the other.
     */
    String REFRESH_HOME = "refresh_home";//投票页面点击return后更新页面
    String EVENT_RECEIVE_FLOWER_PRIZE_PMD_MESSAGE = "EVENT_RECEIVE_FLOWER_PRIZE_PMD_MESSAGE";
    String RECEIVE_LIVE_GAME_START_OR_FINISH_MESSAGE = "RECEIVE_LIVE_GAME_START_OR_FINISH_MESSAGE";//互动小游戏开始或结束
    String REFRESH_ATTENTION = "refresh_attention";//投票支付完成后点击return后更新页面
    String EVENT_RECEIVE_CLOSE_FLOWER_ENTRANCE = "EVENT_RECEIVE_CLOSE_FLOWER_ENTRANCE";
    String ON_TAP_WELCOME = "ON_TAP_WELCOME";
    //游客登录成功后刷新页面
    String REFRESH_MSG = "refresh_msg";
    String EVENT_RECEIVE_CONTINUE_OPEN_FLOWER = "EVENT_RECEIVE_CONTINUE_OPEN_FLOWER";
    String ON_SELECT_LOCATION = "ON_SELECT_LOCATION";                           //通知展示地址选择器
    /**
     * "login_out_refresh" is a different string from EVENT_LOGIN_OUT. A receiver waiting on one
     * does not see the other.
     */
    String LOGIN_OUT_REFRESH = "login_out_refresh";//退出账号，更新页面
    String EVENT_SVGA_FINISH = "EVENT_SVGA_FINISH";
    String ON_RECEIVE_LOCATION_CHANGE = "ON_RECEIVE_LOCATION_CHANGE";           //点击选择城市，更新地址选择
    String CHANGE_HOME_SHOW_INDEX = "change_home_show_index";                   //展示首页tab索引
    String EVENT_REFRESH_ROOM_BG_SELECT = "EVENT_REFRESH_ROOM_BG_SELECT";
    String EVENT_SPECIAL_INFO_TAG_NEXT = "EVENT_SPECIAL_INFO_TAG_NEXT";
    /**
     * The value mixes lower-case and camel-case ("refresh_weekDataMap"). Any match must keep the
     * capital letters exactly.
     */
    String REFRESH_WEEK_DATA_MAP = "refresh_weekDataMap";
    //我的tab红点
    String EVENT_MINE_TAB_DOT = "EVENT_MINE_TAB_DOT";
    String EVENT_UPLOAD_IMG_SELECT_SUCCESS = "EVENT_UPLOAD_IMG_SELECT_SUCCESS";   //发布页面， 选图结果
    String EVENT_MODIFY_SIGN_SUCCESS = "EVENT_MODIFY_SIGN_SUCCESS";            //编辑签名
    String UPDATE_COUPON_COUNT = "update_coupon_count";//更新优惠券数量
    String EVENT_PARTY_TAB_JUMP = "EVENT_PARTY_TAB_JUMP";
    String EVENT_DELETE_SELECT_ROOM_BG = "EVENT_DELETE_SELECT_ROOM_BG";
    String EVENT_MODIFY_NICK_NAME_SUCCESS = "EVENT_MODIFY_NICK_NAME_SUCCESS"; //编辑昵称
    /**
     * IM_RECEIVE_MESSAGE and IM_NOTIFY_RECEIVE_MESSAGE are both lower-case and differ only by
     * "notify". Exact equality keeps them apart.
     */
    String IM_RECEIVE_MESSAGE = "im_receive_message";
    String EVENT_JUMP_LIVE_OR_PARTY = "EVENT_JUMP_LIVE_OR_PARTY";
    String RECEIVE_PAIWEI_CONTENT_MESSAGE = "RECEIVE_PAIWEI_CONTENT_MESSAGE";
    String EVENT_RECEIVE_DYNAMIC_MESSAGE = "EVENT_RECEIVE_DYNAMIC_MESSAGE";
    String UPDATE_LIVE_MSG_RED_VIEW = "update_live_msg_red_view";
    //IM 长连接重连，注册开始心跳包，注册监听
    String EVENT_START_BEAT = "EVENT_START_BEAT";
    String RECEIVE_REFRESH_BISAI_API = "RECEIVE_REFRESH_BISAI_API";//Im赛事排赛信息刷新
    String EVENT_REFRESH_HALL_ROOM_LIST = "EVENT_REFRESH_HALL_ROOM_LIST";
    String HIDE_LIVE_MSG_DIALOG = "hide_live_msg_dialog";                       //关闭直播室消息弹窗
    //结束心跳包
    String EVENT_STOP_BEAT = "EVENT_STOP_BEAT";
    String EVENT_MEISHENG_SELECTED = "EVENT_MEISHENG_SELECTED";
    String EVENT_REFRESH_BIRTH_DAY_SELECT = "EVENT_REFRESH_BIRTH_DAY_SELECT";       //刷新出生日期选择
    String HIDE_COMMON_DIALIG = "HIDE_COMMON_DIALIG";                           //关闭常用语 弹窗;
    String EVENT_COMMUNITY_TAB_DOT = "EVENT_COMMUNITY_TAB_DOT";                //社区tab红点变化
    String EVENT_HUNXIANG_SELECTED = "EVENT_HUNXIANG_SELECTED";
    String EVENT_SELECT_LOCATION = "EVENT_SELECT_LOCATION";
    String HIDE_LIVE_USER_DIALIG = "HIDE_LIVE_USER_DIALIG";                      //关闭直播室用户信息弹窗
    //已读回执
    String EVENT_READ_RECEIP = "EVENT_READ_RECEIP";
    String EVENT_OPEN_GIFT_FRAGMENT_AND_SELECT = "EVENT_OPEN_GIFT_FRAGMENT_AND_SELECT";
    String EVENT_EDIT_USER_PERSONAL_PHOTO = "EVENT_EDIT_USER_PERSONAL_PHOTO";
    String HIDE_HEAD_INPUT_DIALIG = "HIDE_HEAD_INPUT_DIALIG";                   //关闭底部弹窗
    String EVENT_CREATE_ROOM_SUCCESS = "EVENT_CREATE_ROOM_SUCCESS";
    String EVENT_OPEN_XTG_DIALOG_TO_REFRESH_BANNER = "EVENT_OPEN_XTG_DIALOG_TO_REFRESH_BANNER";
    String GPS_ENABLED = "GPS_ENABLED";                                         //gps开启
    String HIDE_GIFT_DIALIG = "HIDE_GIFT_DIALIG";                                //关闭礼物弹窗
    //退出登陆
    String EVENT_LOGIN_OUT = "EVENT_LOGIN_OUT";
    //断网重连订阅Topic
    String EVENT_RECONNECT_SUBCRIBE_TOPIC = "EVENT_RECONNECT_SUBCRIBE_TOPIC";
    /**
     * SY_HOME_PAGE_IS_SHOW differs from this constant only by a prefix, in both name and value. To
     * any matcher the two are separate events.
     */
    String HOME_PAGE_IS_SHOW = "home_page_is_show";
    String HIDE_EMOJ_DIALIG = "HIDE_EMOJ_DIALIG";
    //登录成功
    String EVENT_LOGIN_IN = "EVENT_LOGIN_IN";
    String EVENT_UPDATE_FOLLOW_LIGHT = "EVENT_UPDATE_FOLLOW_LIGHT";
    //首页销毁
    String HOME_PAGE_DESTROY = "home_page_destroy";
    String HIDE_PRIVATE_CONVERSATION = "HIDE_PRIVATE_CONVERSATION";
    //注册成功
    String EVENT_REGISTER_IN = "EVENT_REGISTER_IN";
    /**
     * The canvas events here are lower-case ("event_canvas_..."), while ON_CANVAS_FINISH_OPEN_GIFT
     * and ON_CANVAS_FINISH_CLOSE_GIFT are upper-case. Each must be compared in its own case.
     */
    String EVENT_CANVAS_KICK_USER = "event_canvas_kick_user";
    String SY_HOME_PAGE_IS_SHOW = "sy_home_page_is_show";
    //关闭申请退款弹窗
    String HIDE_APPLY_REFUND_DIALIG = "HIDE_APPLY_REFUND_DIALIG";
    //注册成功保存资料登录
    String EVENT_REGISTER_IN_SAVE_INFO = "EVENT_REGISTER_IN_SAVE_INFO";
    String EVENT_CANVAS_ROOM_EXIT = "event_canvas_room_exit";
    String PERSONAL_HOMEPAGE_REFRESH = "PERSONAL_HOMEPAGE_REFRESH";
    String HIDE_LIVE_PK_DIALIG = "HIDE_LIVE_PK_DIALIG";                            //关闭pk赛 弹窗;
    //数美二次验证结果返回
    String SHUMEI_CODE_RESULT = "SHUMEI_CODE_RESULT";
    String REFRESH_PROPS_SELECT_GIFT_STATE = "REFRESH_PROPS_SELECT_GIFT_STATE";
    String DYNAMIC_HOME_PAGE_SUCCESS = "DYNAMIC_HOME_PAGE_SUCCESS";
    String IM_NOTIFY_RECEIVE_MESSAGE = "im_notify_receive_message";
    /**
     * SHUMEI_CODE_RESULT_BIND extends the SHUMEI_CODE_RESULT value with a suffix. Matching by
     * equality keeps them apart, but matching by prefix would catch both.
     */
    String SHUMEI_CODE_RESULT_BIND = "SHUMEI_CODE_RESULT_BIND";
    String CHAT_ROOM_MANAGER_SELECT_TIME_LENGTH = "CHAT_ROOM_MANAGER_SELECT_TIME_LENGTH";
    String EVENT_TAB_REFRESH_STATE = "EVENT_TAB_REFRESH_STATE";
    //浮动输入框隐藏
    String FLOAT_INPUT_DIALOG_HIDE = "FLOAT_INPUT_DIALOG_HIDE";
    String CALL_RECEIVE = "CALL_RECEIVE";                                 //来电
    String REFRESH_ONLINE_PLAYER_LIST = "REFRESH_ONLINE_PLAYER_LIST";                     //赛事在线玩家列表
    //互动游戏
    String EVENT_MATCH_GAME = "EVENT_MATCH_GAME";                                  //互动游戏进行匹配，选择角色id

    //Sign我的装扮展示等级降低弹窗
    String SHOW_LEVEL_DECRESE_DIALOG = "SHOW_LEVEL_DECRESE_DIALOG";
    String EVENT_CLOSE_ONE_KEY_LOGIN = "EVENT_CLOSE_ONE_KEY_LOGIN";
    //Canvas展示打开礼盒页面
    String ON_CANVAS_FINISH_OPEN_GIFT = "ON_CANVAS_FINISH_OPEN_GIFT";
    //充值弹窗充值成功
    String EVENT_RECHARGE_SUCCESS = "EVENT_RECHARGE_SUCCESS";
    //Sign展示等级降低弹窗，打开充值页面
    String SHOW_GIFT_AND_DECRESE_DIALOG = "SHOW_GIFT_AND_DECRESE_DIALOG";
    //qq登录获取到结果数据
    String EVENT_THIRDPARTY_QQ_LOGIN = "EVENT_THIRDPARTY_QQ_LOGIN";
    //Canvas展示关闭礼盒页面
    String ON_CANVAS_FINISH_CLOSE_GIFT = "ON_CANVAS_FINISH_CLOSE_GIFT";
    //一键打招呼发送成功
    String ONE_CLICK_SAY_HI_SUCCESS = "ONE_CLICK_SAY_HI_SUCCESS";
    //用户没有抢成功刷新消息
    String SNATH_HALL = "SNATH_HALL";
    //微信登录获取到了结果数据
    String EVENT_THIRDPARTY_WECHAT_LOGIN = "EVENT_THIRDPARTY_WECHAT_LOGIN";
    //邀请双方主播同意pk
    String ON_INVITE_PARTY_PK_SUCCESS = "ON_INVITE_PARTY_PK_SUCCESS";
    /*动态*/
    String PERSONAL_DYNAMIC_COUNT = "personal_dynamic_count";  //个人主页消息红点
    //游戏场次消息：人数**分钟后开始******
    String MESSAGE_ORDER_LOBBY = "message_order_lobby";
    //邀请双方主播结束提示关闭
    String ON_INVITE_PARTY_PK_CLOSE_DIALOG = "ON_INVITE_PARTY_PK_CLOSE_DIALOG";
    String ON_DY_SEND_SUCCESS = "ON_DY_SEND_SUCCESS";  //发布动态成功
    /**
     * The value begins with "Sign" in mixed case while the name is all upper-case. A receiver must
     * match "Sign_START_GUIDE" exactly.
     */
    String SIGN_START_GUIDE = "Sign_START_GUIDE";  //生命周期引导
    String ON_BUY_WOLF_ROLE = "ON_BUY_WOLF_ROLE";
    String ON_DY_REMOVE_SUCCESS = "ON_DY_REMOVE_SUCCESS";  //删除动态成功
    /**
     * The value is MESSAGE_ORDER_LOBBY's value with a "_tab" suffix. Equality separates the two,
     * but a prefix test would match both.
     */
    String MESSAGE_ORDER_LOBBY_TAB = "message_order_lobby_tab";
    String ON_REFRESH_GAME_TITLE = "ON_REFRESH_GAME_TITLE";
    String ON_LEFT_MENU_STATUS = "ON_LEFT_MENU_STATUS";
    String DESTORY_LOGIN_CODE_ACTIVITY_RESULT = "destory_login_code_activity_result";
    //玩家窗口移除击杀数字
    String ON_REMOVE_WOLF_KILL_NUM = "ON_REMOVE_WOLF_KILL_NUM";
    String ON_CLICK_MIC_SWITCH = "ON_CLICK_MIC_SWITCH";
    //贵族等级变化
    String EVENT_NOBLE_LEVEL_CHANGE = "EVENT_NOBLE_LEVEL_CHANGE";
    //显示击杀数字
    String ON_SHOW_WOLF_KILL_NUM = "ON_SHOW_WOLF_KILL_NUM";
    String ON_RECEIVE_HEADSET_CONNECT_STATUS = "ON_RECEIVE_HEADSET_CONNECT_STATUS";
    //背包刷新
    String UPDATE_TREASURE_LIST = "update_treasure_list";
    String ON_PREDICTOR_CLICK_SEAT = "ON_PREDICTOR_CLICK_SEAT";
    String ON_USER_MIC_UP_OR_DOWN_CHANGE = "ON_USER_MIC_UP_OR_DOWN_CHANGE";
    /**
     * Holds the same string as UPDATE_TREASURE_LIST, so both names denote one event. A receiver
     * matching on the value treats them identically and cannot tell which name was used.
     */
    String UPDATE_TREASURE_LIST_ALT = "update_treasure_list";
    String ON_HUNTER_CLICK_SEAT = "ON_HUNTER_CLICK_SEAT";
    String ON_ROOM_BACKGROUND_INFO_CHANGE = "ON_ROOM_BACKGROUND_INFO_CHANGE";
    //触发礼物动画
    String SHOW_VCAR = "SHOW_VCAR";
    String ON_ONE_SEAT_BE_KILLED = "ON_ONE_SEAT_BE_KILLED";
    //网速改变的时候 通知房间内的主播
    String ON_ROOM_NET_WORK_INFO_CHANGE = "ON_ROOM_NET_WORK_INFO_CHANGE";
    //重新匹配音色（点击不喜欢按钮）
    String RESTART_MATCHING = "restartMatching";
    String ON_SWITCH_SPEAK = "ON_SWITCH_SPEAK";
    String ON_ROOM_NET_WORK_INFO_CLOSE = "ON_ROOM_NET_WORK_INFO_CLOSE";
    String OPEN_BOX_GIFT_REQUEST_OK = "OPEN_BOX_GIFT_REQUEST_OK";
    /**
     * ON_SEAT_BEGIN_SPEAK and ON_SEAT_SPEAK_OVER are two independent strings. Nothing here
     * enforces that one follows the other.
     */
    String ON_SEAT_BEGIN_SPEAK = "ON_SEAT_BEGIN_SPEAK";  //自由模式，哪个麦序开始说话
    String ON_ROOM_NET_WORK_INFO_REOPEN = "ON_ROOM_NET_WORK_INFO_REOPEN";
    String HOME_LIVE_REFRESH = "home_live_refresh";
    String ON_SEAT_SPEAK_OVER = "ON_SEAT_SPEAK_OVER";
    String ON_USER_MIC_LOCATION_CHANGE = "ON_USER_MIC_LOCATION_CHANGE";
    /**
     * HOME_LIVE_LOAD_MORE and HOME_LIVE_LOAD_MORE_FINISH share a prefix but are distinct values.
     * HOME_LIVE_REFRESH just above is lower-case while these two are upper-case.
     */
    String HOME_LIVE_LOAD_MORE = "HOME_LIVE_LOAD_MORE";
    /**
     * ON_SHOW_SEAT_PK is distinct from ON_SHOW_SEAT_VOTE_BTN and ON_SHOW_SEAT_VOTE_SELECT_BG
     * declared earlier. The shared prefix does not group them for equality checks.
     */
    String ON_SHOW_SEAT_PK = "ON_SHOW_SEAT_PK";
}
