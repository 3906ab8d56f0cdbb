/*
 * Holds the string names shared between screens: extra keys carried in an Intent or URI (the _KEY
 * fields), path segments that begin with a slash (the _PATH fields), page names (the _PAGE
 * fields), and the app's schemes and package name. Sender and receiver must use the same constant,
 * since a lookup with any other string finds nothing.
 */
package com.quatatec.plus.statistic.constants;

public class IntentKeys {
    public static final String SHOW_KEFU_KEY = "is_show_kefu";    // 是否显示客服
    public static final String IMG_KEY = "img";
    public static final String TITLE_KEY = "title";
    public static final String CONTENT_KEY = "content";
    public static final String SHARE_URL_KEY = "share_url";
    public static final String SEND_VOUCHER_KEY = "is_send_voucher";
    public static final String VOUCHER_NUMBER_KEY = "voucher_number";
    public static final String SHARE_DIALOG_TITLE_KEY = "share_dialog_title";
    public static final String SHARE_IMAGE_KEY = "is_share_image";
    /**
     * URL_KEY and URL_PARAM_KEY hold the same text, so a value put under either is read back under
     * the other.
     */
    public static final String URL_KEY = "url";
    public static final String DIALOG_STYLE_KEY = "dialog_style";
    public static final String STATUS_BAR_BLACK_KEY = "status_bar_black";   // 状态栏字体深色标志
    public static final String NAME_KEY = "name";
    public static final String A_NAME_KEY = "a_name";
    public static final String NEED_LOGIN_KEY = "need_login";    // 打开该页面是不是需要登录
    public static final String NEED_TOKEN_KEY = "need_token";
    public static final String WX_DEVELOP_ID_KEY = "wx_develop_id";    // 微信开发者 ID
    public static final String WX_ACCOUNT_ID_KEY = "wx_account_id";
    public static final String CUSTOMER_ID_KEY = "customerId";
    public static final String UID_KEY = "uid";
    public static final String HEAD_PORTRAIT_URL_KEY = "headPortraitUrl";
    public static final String NICK_NAME_KEY = "nickName";
    public static final String ROOM_ID_KEY = "roomId";
    public static final String LOGIN_MANAGE_LEVEL_KEY = "login_manage_level";
    public static final String NO_TITLE_KEY = "no_title";
    public static final String CATEGORY_ID_KEY = "category_id";
    /**
     * SCHEME, GAME_SCHEME and PACKAGE_NAME are not final, so any code may reassign them at runtime
     * and every later reader sees the new value; they are also not inlined into other classes at
     * compile time the way the final constants are.
     */
    public static String SCHEME = "yami";
    public static String GAME_SCHEME = "qmgame";
    public static String PACKAGE_NAME = "com.cybetra.yami";
    public static final String CATEGORY_NAME_KEY = "category_name";
    public static final String JUMP_TYPE_KEY = "jumpType";
    public static final String ITEM_KEY = "item";
    /**
     * Each _PATH value begins with a slash, as a URI path does, while each _PAGE value is a bare
     * name with none.
     */
    public static final String JUMP_PATH = "/jump";
    public static final String URL_PARAM_KEY = "url";
    public static final String NATIVE_PATH = "/native";    // native页面 根据name打开
    public static final String JUMP_URI_KEY = "jump_uri";
    /**
     * Differs from NATIVE_PATH only by the _no_params suffix; the two must stay distinct strings
     * so a match on one never hits the other.
     */
    public static final String NATIVE_NO_PARAMS_PATH = "/native_no_params";
    public static final String LOGIN_PAGE = "login";
    public static final String KEFU_PATH = "/kefu";    // 启动客服聊天
    public static final String HOME_PAGE = "home";
    public static final String SHARE_PATH = "/share";    // 分享链接、图片
    public static final String PERSON_HOME_PAGE = "person_home";
    public static final String CLOSE_PATH = "/close";
    public static final String CATEGORY_PAGE = "category";    // 进入分类标签页面
    public static final String IS_INSTALL_PATH = "/isInstall";    // 判断应用是否安装
    public static final String CONVERSATION_PAGE = "conversation";
    public static final String AUTH_PATH = "/auth";    // 获取授权信息
    public static final String ORDER_CENTER_PAGE = "order_center";    // 订单中心
    public static final String OPEN_GIFT_PATH = "/openGift";
    public static final String LIVE_AUDIENCE_PAGE = "live_audience";    // 直播
    /**
     * The stored value reads "/openMetal", not "/openMedal"; anything matching this path has to
     * use the exact value held here, not the constant's name.
     */
    public static final String OPEN_MEDAL_PATH = "/openMetal";
    public static final String USER_RANK_PAGE = "user_rank";
    public static final String OPEN_USER_CARD_PATH = "/openUserCard";    // 打开用户资料卡
    public static final String USER_RANK_PREVIOUS_PAGE = "user_rank_previous";
    public static final String INCOGNITO_PERMISSIONS_PATH = "/incognitoPermissions";    // 隐身权限
    public static final String CHAT_ROOM_PAGE = "chat_room";
    public static final String TARGET_KEY = "target";
    public static final String SYSTEM_MESSAGE_PAGE = "system_message";
    public static final String TYPE_KEY = "type";
    public static final String DYNAMIC_DETAIL_PAGE = "dynamic_detail";
    public static final String QQ_KEY = "qq";
    public static final String RECHARGE_PAGE = "recharge";
    public static final String PHONE_KEY = "phone";
    public static final String HOT_CHAT_SQUARE_PAGE = "hot_chat_square";
    public static final String CALLBACK_KEY = "callback";
    public static final String EDIT_USER_INFO_PAGE = "edit_user_info";
    public static final String SPECIAL_TITLE_KEY = "special_title";
    public static final String ORDER_DETAIL_PAGE = "order_detail";
    public static final String CAN_GO_BACK_KEY = "can_go_back";
    public static final String SCHEME_EXTRA_KEY = "scheme_extra";
    public static final String RIGHT_BTN_TITLE_KEY = "right_btn_title";
    /**
     * This key, like customerId, headPortraitUrl, nickName, roomId and jumpType, is camelCase
     * rather than snake_case, so spelling must match exactly on both sides.
     */
    public static final String PUSH_NOTIFICATION_MESSAGE_KEY = "pushNotificationMessage";
    public static final String NEED_RESUME_REFRESH_KEY = "need_resume_refresh";
    public static final String KEEP_ALIVE_KEY = "keep_alive";
    public static final String SHARE_KEY = "is_share";
}
