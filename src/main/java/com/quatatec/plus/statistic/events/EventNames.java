/*
 * Declares string constants, each naming one event, for live-room, chat-room and room-message
 * events. As interface fields they are implicitly public static final and compile-time constants,
 * so Java copies each value into every class that uses it; a changed value reaches those classes
 * only when they are recompiled. Most values match their constant name letter for letter, but some
 * are lower-case or camel-case. String equality is case-sensitive, so any code that matches these
 * events must use each value exactly as written.
 */
package com.quatatec.plus.statistic.events;

/**
 * The interface holds only constants. HomeEventNames extends it, so any type implementing
 * HomeEventNames also sees these names without qualification.
 */
public interface EventNames {
    String ON_LIVER_KICKED_OFFLINE_BY_OTHER_CLIENT = "ON_LIVER_KICKED_OFFLINE_BY_OTHER_CLIENT"; // 直播中被踢
    String CHAT_ROOM_ANCHOR_SEND_IMG = "CHAT_ROOM_ANCHOR_SEND_IMG";                       // 主播上传图片
    /**
     * This value and the next four are lower-case with underscores, unlike their upper-case
     * constant names. A receiver comparing strings must use the lower-case spelling.
     */
    String CHAT_ROOM_DEFRIEND = "chat_room_defriend";                                      // 拉黑
    String CHAT_ROOM_USER_WORK_OUT = "chat_room_user_work_out";
    String LIVE_ROOM_USER_CARD_CHAT = "live_room_user_card_chat";                          // 点击私聊
    String SHOW_LIVE_EMOJI_PAGER = "show_live_emoji_pager";                                // 点击弹出表情
    String LIVE_ROOM_USER_CARD_LETTER = "live_room_user_card_letter";                      // 点击发私信
    String LIVE_ROOM_USER_GET_RECORD = "LIVE_ROOM_USER_GET_RECORD";
    String LIVE_ROOM_BALLOON_DETAIL = "LIVE_ROOM_BALLOON_DETAIL";
    String LIVE_ROOM_VOLUME = "LIVE_ROOM_VOLUME";                                          // 音量
    String ON_AUDIENCE_CARD_SENDGIFT_CLICK = "ON_AUDIENCE_CARD_SENDGIFT_CLICK";           // 点击送礼
    String ON_LIVE_RECEIVE_REDP_SUCCESS = "ON_LIVE_RECEIVE_REDP_SUCCESS";                  // 抢红包
    String ON_OPEN_METAL = "ON_OPEN_METAL";                                                // 打开徽章
    String ON_OPEN_NOBLE_DESC = "ON_OPEN_NOBLE_DESC";                                      // 打开贵族
    String ON_CLOSE_METAL = "ON_CLOSE_METAL";                                              // 关闭徽章
    String ON_REFRESH_MEDAL_LIST = "ON_REFRESH_MEDAL_LIST";                                // 刷新徽章列表
    String ON_REFRESH_MEDAL_INFO = "ON_REFRESH_MEDAL_INFO";                                // 刷新徽章信息
    /**
     * The value has an ON_ prefix that the constant name lacks. Code that matches on the literal
     * text must use "ON_SELECT_NOBLE_BUBBLE", not the name.
     */
    String SELECT_NOBLE_BUBBLE = "ON_SELECT_NOBLE_BUBBLE";                                 // 选择气泡
    String NEXT_ROOM = "NEXT_ROOM";                                                        // 下一个房间
    /**
     * This value and the four that follow are written like class names rather than in constant
     * style. Matching must keep their exact capitalisation.
     */
    String MESSAGE_HEAD_LINE_BEAN = "MessageHeadLineBean";                                 // 头条信息
    String MESSAGE_HEAD_LINE_REMOVE_BEAN = "MessageHeadLineRemoveBean";                    // 头条移除信息
    String MESSAGE_HOT_ROOM_CLOSE_BEAN = "MessageHotRoomCloseBean";                        // 热门房间已关闭
    String MESSAGE_GLOBAL_GIFT_PMD_BEAN = "MessageGlobalGiftPmdBean";                      // 全站礼物PMD
    String MESSAGE_GIFT_RANK_TOP_BEAN = "MessageGiftRankTopBean";                          // 礼物榜首消息

    /**
     * ON_VIEW_PAGE_START and ON_VIEW_PAGE_END are paired only by name; they are two independent
     * strings, and nothing here ties one to the other.
     */
    String ON_VIEW_PAGE_START = "ON_VIEW_PAGE_START";
    String ON_VIEW_PAGE_END = "ON_VIEW_PAGE_END";
    String UPDATE_LOVE_SWITCH = "UPDATE_LOVE_SWITCH";
    String OPEN_PRIVATE_CONVERSATION_FRAGMENT = "OPEN_PRIVATE_CONVERSATION_FRAGMENT";
    String ON_CLOSE_LIVE = "ON_CLOSE_LIVE";                                                         //关闭直播
    String CLOSE_PRIVATE_CONVERSATION_FRAGMENT = "CLOSE_PRIVATE_CONVERSATION_FRAGMENT";
    String ON_CLICK_LIVE_RANK = "ON_CLICK_LIVE_RANK";                                               //点击直播结束 排行榜
    String OPEN_PRIVATE_CONVERSATION_USER_INFO = "OPEN_PRIVATE_CONVERSATION_USER_INFO";
    String ON_AUDIENCE_BOTTOM_ACTION = "ON_AUDIENCE_BOTTOM_ACTION";                                 //点击弹窗底部action
    String CLOSE_PRIVATE_CONVERSATION_USER_INFO = "CLOSE_PRIVATE_CONVERSATION_USER_INFO";
    String ON_CHATROOM_GIFT_BOTTOM_ACTION = "ON_CHATROOM_GIFT_BOTTOM_ACTION";                       //点击礼物弹窗底部action
    String SHOW_PRIVATE_CONVERSATION_EMOJI = "SHOW_PRIVATE_CONVERSATION_EMOJI";
    String ON_CHATROOM_GIFT_BOTTOM_HIDE = "ON_CHATROOM_GIFT_BOTTOM_HIDE";                           //礼物弹窗隐藏
    String ON_ACTION_DOWN = "ON_ACTION_DOWN";                                                       //点击弹出公屏列表
    String ON_IN_CHATROOM_SUCCEED = "ON_IN_CHATROOM_SUCCEED";                                       //进入直播间后加载完成
    /**
     * Another lower-case value among upper-case neighbours. Equality checks against
     * "LIVE_LOCAL_CACHE_CHANGE" would not match it.
     */
    String LIVE_LOCAL_CACHE_CHANGE = "live_local_cache_change";
    String ON_OPEN_SHARE = "ON_OPEN_SHARE";                                                         //直播中点击“分享”
    /**
     * The event_ values here, and the lower-case live_more_event below, follow the lower-case
     * style. Callers must keep that case when they compare.
     */
    String EVENT_CLICK_LANTERN_IMAGE = "event_click_lantern_image";
    String ON_LIVE_FOLLOW = "ON_LIVE_FOLLOW";                                                       //关注通知
    String EVENT_ON_MODIFY_ROOM_TITLE = "EVENT_ON_MODIFY_ROOM_TITLE";
    String ON_CLICK_UP_MIC = "ON_CLICK_UP_MIC";                                                     //点击上麦
    String EVENT_CLICK_ROOM_STAND_UP = "event_click_room_stand_up";
    String ON_CLICK_FIRST_RECHARGE = "ON_CLICK_FIRST_RECHARGE";                                     //充值页面通知
    String EVENT_CLICK_ROOM_HOLD_USER = "event_click_room_hold_user";
    String ON_USER_MUTE_AUDIO = "ON_USER_MUTE_AUDIO";                                               //麦克风状态通知
    String EVENT_CLICK_ROOM_KICK_USER = "event_click_room_kick_user";
    String ON_SHARE_SUCCESS = "ON_SHARE_SUCCESS";                                                   //分享成功
    String EVENT_GAME_ROOM_MANAGER = "event_game_room_manager";
    String ON_LIVER_CLICK_MORE = "ON_LIVER_CLICK_MORE";                                             //主播 更多按钮
    String ON_CHAT_ROOM_SHOW_WAR_SETTING = "ON_CHAT_ROOM_SHOW_WAR_SETTING";
    String LIVE_MORE_EVENT = "live_more_event";                                                     //直播间 主播 更多按钮
    String ON_CHAT_ROOM_WAR_STATE_CHANGE = "ON_CHAT_ROOM_WAR_STATE_CHANGE";

    String ON_LIVE_EFFECT_CHANGE = "ON_LIVE_EFFECT_CHANGE";                                        //通知直播间 美颜 更改参数值
    String ON_MONTH_RANKING_RESUME_CHANGE = "ON_MONTH_RANKING_RESUME_CHANGE";                        //月度排名参数更改
    String ON_LIVE_OPERATE_MEMBER_INFO = "ON_LIVE_OPERATE_MEMBER_INFO";                            //参数变化通知
    String EVENT_RICHE_RANK_HIDER_PERMISSION_CHANGE = "EVENT_RICHE_RANK_HIDER_PERMISSION_CHANGE";            //排行榜隐身权限变化
    /**
     * ON_USER_EXIT_ROOM and ON_USER_EXIT_GAME_ROOM below are separate values, so each must be
     * handled on its own; exact equality on one never matches the other.
     */
    String ON_USER_EXIT_ROOM = "ON_USER_EXIT_ROOM";                                                 //退出直播间

    String EVENT_WEDDING_GLOBAL_PLANE_GIFT = "EVENT_WEDDING_GLOBAL_PLANE_GIFT";                       //婚恋广播飞机的数据
    String ON_USER_EXIT_GAME_ROOM = "ON_USER_EXIT_GAME_ROOM";                                       //退出游戏房间
    String EVENT_LIVE_GAME_SWITCH = "EVENT_LIVE_GAME_SWITCH";                                      //互动游戏总开关
    String ON_EXIT_ROOM_CHECK = "ON_EXIT_ROOM_CHECK";                                                               //退出房间检查通知
    String ON_CLOSE_LIVE_GAME_FINISH = "ON_CLOSE_LIVE_GAME_FINISH";                                       //关闭直播间发送游戏结算事件
    /**
     * ON_MUTE_STREAM_VOICE, ON_HAND_MUTE_STREAM_VOICE and ON_LIVE_PLAY_PAUSE are three distinct
     * strings. Each needs its own match, even though their meanings sit close together.
     */
    String ON_MUTE_STREAM_VOICE = "ON_MUTE_STREAM_VOICE";                                       //停/开流+推流
    String ON_HAND_MUTE_STREAM_VOICE = "ON_HAND_MUTE_STREAM_VOICE";                                       //手动暂停恢复
    String ON_LIVE_PLAY_PAUSE = "ON_LIVE_PLAY_PAUSE";                                       //单独推流
    String ON_LIVER_CLICK_MIC_BACK = "ON_LIVER_CLICK_MIC_BACK";                                       //主播回到麦上
    String ON_CR_BAN_VOICE = "ON_CR_BAN_VOICE";                                       //禁麦
    String ON_LIVER_BAN_STREAM = "ON_LIVER_BAN_STREAM";                                        //主播闭流

}
