/*
 * Declares string constants that name live-room and chat-room events, such as room exit, mic
 * changes, gifts, medals and private conversations. No logic lives here. Code that uses an event
 * agrees only on its string value, so each value must stay unique within the set and be copied
 * exactly, including its case. Values follow three styles: uppercase text equal to the constant
 * name, lowercase text and class-style names.
 */
package com.quatatec.plus.statistic.data;

public interface LiveEvents {
    /**
     * ON_EXIT_ROOM, ON_USER_EXIT_ROOM and ON_EXIT_ROOM_CHECK share words but are three different
     * strings and never match each other.
     */
    String ON_EXIT_ROOM = "ON_EXIT_ROOM";
    String ON_LIVER_CLICK_MORE = "ON_LIVER_CLICK_MORE";
    String ON_SHARE_SUCCESS = "ON_SHARE_SUCCESS";
    String ON_USER_MUTE_AUDIO = "ON_USER_MUTE_AUDIO";
    String ON_USER_EXIT_ROOM = "ON_USER_EXIT_ROOM";
    String ON_EXIT_ROOM_CHECK = "ON_EXIT_ROOM_CHECK";
    /**
     * This value is lowercase and does not equal the constant name, so it must be written exactly
     * as shown, like the chat-room and user-card values further down.
     */
    String LIVE_MORE_EVENT = "live_more_event";
    String ON_LIVE_EFFECT_CHANGE = "ON_LIVE_EFFECT_CHANGE";
    String ON_LIVE_OPERATE_MEMBER_INFO = "ON_LIVE_OPERATE_MEMBER_INFO";
    String ON_MUTE_STREAM_VOICE = "ON_MUTE_STREAM_VOICE";
    String ON_HAND_MUTE_STREAM_VOICE = "ON_HAND_MUTE_STREAM_VOICE";
    String ON_LIVE_PLAY_PAUSE = "ON_LIVE_PLAY_PAUSE";
    String ON_LIVER_CLICK_MIC_BACK = "ON_LIVER_CLICK_MIC_BACK";
    String ON_CR_BAN_VOICE = "ON_CR_BAN_VOICE";
    String ON_LIVER_BAN_STREAM = "ON_LIVER_BAN_STREAM";
    String ON_LIVER_KICKED_OFFLINE_BY_OTHER_CLIENT = "ON_LIVER_KICKED_OFFLINE_BY_OTHER_CLIENT";
    String CHAT_ROOM_ANCHOR_SEND_IMG = "CHAT_ROOM_ANCHOR_SEND_IMG";
    String CHAT_ROOM_DEFRIEND = "chat_room_defriend";
    String CHAT_ROOM_USER_WORK_OUT = "chat_room_user_work_out";
    String LIVE_ROOM_USER_CARD_CHAT = "live_room_user_card_chat";
    String SHOW_LIVE_EMOJI_PAGER = "show_live_emoji_pager";
    String LIVE_ROOM_USER_CARD_LETTER = "live_room_user_card_letter";
    String LIVE_ROOM_USER_GET_RECORD = "LIVE_ROOM_USER_GET_RECORD";
    String LIVE_ROOM_BALLOON_DETAIL = "LIVE_ROOM_BALLOON_DETAIL";
    String LIVE_ROOM_VOLUME = "LIVE_ROOM_VOLUME";
    String ON_AUDIENCE_CARD_SENDGIFT_CLICK = "ON_AUDIENCE_CARD_SENDGIFT_CLICK";
    String ON_LIVE_RECEIVE_REDP_SUCCESS = "ON_LIVE_RECEIVE_REDP_SUCCESS";
    String ON_OPEN_METAL = "ON_OPEN_METAL";
    String ON_OPEN_NOBLE_DESC = "ON_OPEN_NOBLE_DESC";
    String ON_CLOSE_METAL = "ON_CLOSE_METAL";
    String UPDATE_LOVE_SWITCH = "UPDATE_LOVE_SWITCH";
    String ON_REFRESH_MEDAL_LIST = "ON_REFRESH_MEDAL_LIST";
    String ON_CLOSE_LIVE = "ON_CLOSE_LIVE";
    String ON_REFRESH_MEDAL_INFO = "ON_REFRESH_MEDAL_INFO";
    String ON_CLICK_LIVE_RANK = "ON_CLICK_LIVE_RANK";
    String ON_SELECT_NOBLE_BUBBLE = "ON_SELECT_NOBLE_BUBBLE";
    String ON_FINISH_LIVE = "ON_FINISH_LIVE";
    String NEXT_ROOM = "NEXT_ROOM";
    String ON_FINISH_LIVE_ACTIVITY = "ON_FINISH_LIVE_ACTIVITY";
    /**
     * The value here is a class-style name rather than the constant name. The head-line remove and
     * hot-room close constants below follow the same pattern.
     */
    String MESSAGE_HEAD_LINE_BEAN = "MessageHeadLineBean";
    String ON_AUDIENCE_BOTTOM_ACTION = "ON_AUDIENCE_BOTTOM_ACTION";
    String MESSAGE_HEAD_LINE_REMOVE_BEAN = "MessageHeadLineRemoveBean";
    String ON_CHATROOM_GIFT_BOTTOM_ACTION = "ON_CHATROOM_GIFT_BOTTOM_ACTION";
    String MESSAGE_HOT_ROOM_CLOSE_BEAN = "MessageHotRoomCloseBean";
    String ON_CHATROOM_GIFT_BOTTOM_HIDE = "ON_CHATROOM_GIFT_BOTTOM_HIDE";
    /**
     * Only the first word of this value is mixed case, so it differs from the constant name.
     */
    String SIGN_START_GUIDE = "Sign_START_GUIDE";
    String ON_CHATROOM_PRIVATE_CHAT_BOTTOM_ACTION = "ON_CHATROOM_PRIVATE_CHAT_BOTTOM_ACTION";
    /**
     * Paired with ON_VIEW_PAGE_END two lines down. The pairs here are interleaved with unrelated
     * events, so keep each pair's values distinct when reordering.
     */
    String ON_VIEW_PAGE_START = "ON_VIEW_PAGE_START";
    String ON_IN_CHATROOM_SUCCEED = "ON_IN_CHATROOM_SUCCEED";
    String ON_VIEW_PAGE_END = "ON_VIEW_PAGE_END";
    String ON_OPEN_SHARE = "ON_OPEN_SHARE";
    /**
     * Open and close constants for the private conversation fragment and its user info come in
     * pairs, each member of a pair a separate string.
     */
    String OPEN_PRIVATE_CONVERSATION_FRAGMENT = "OPEN_PRIVATE_CONVERSATION_FRAGMENT";
    String ON_LIVE_FOLLOW = "ON_LIVE_FOLLOW";
    String CLOSE_PRIVATE_CONVERSATION_FRAGMENT = "CLOSE_PRIVATE_CONVERSATION_FRAGMENT";
    String ON_CLICK_UP_MIC = "ON_CLICK_UP_MIC";
    String OPEN_PRIVATE_CONVERSATION_USER_INFO = "OPEN_PRIVATE_CONVERSATION_USER_INFO";
    String ON_CLICK_FIRST_RECHARGE = "ON_CLICK_FIRST_RECHARGE";
    String CLOSE_PRIVATE_CONVERSATION_USER_INFO = "CLOSE_PRIVATE_CONVERSATION_USER_INFO";
    String ON_CLICK_VOICE_SWITCH = "ON_CLICK_VOICE_SWITCH";
    String SHOW_PRIVATE_CONVERSATION_EMOJI = "SHOW_PRIVATE_CONVERSATION_EMOJI";
    String ON_CLICK_MIC_SWITCH = "ON_CLICK_MIC_SWITCH";
    String ON_ACTION_DOWN = "ON_ACTION_DOWN";
    String ON_RECEIVE_HEADSET_CONNECT_STATUS = "ON_RECEIVE_HEADSET_CONNECT_STATUS";
    /**
     * This value is lowercase, like the lantern image event two lines below.
     */
    String LIVE_LOCAL_CACHE_CHANGE = "live_local_cache_change";
    String ON_USER_MIC_UP_OR_DOWN_CHANGE = "ON_USER_MIC_UP_OR_DOWN_CHANGE";
    String EVENT_CLICK_LANTERN_IMAGE = "event_click_lantern_image";
    String ON_USER_INIT_MIC_INFO = "ON_USER_INIT_MIC_INFO";
    String ON_CHAT_ROOM_INFO_CHANGE = "ON_CHAT_ROOM_INFO_CHANGE";
    String ON_ROOM_BACKGROUND_INFO_CHANGE = "ON_ROOM_BACKGROUND_INFO_CHANGE";
    String ON_ROOM_NET_WORK_INFO_CHANGE = "ON_ROOM_NET_WORK_INFO_CHANGE";
}
