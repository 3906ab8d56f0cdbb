/*
 * Handles a tap on one configurable home-page function button. The module's bizType picks the
 * destination and its itemType string is the argument for it. Depending on the branch it opens a
 * MainActivity tab, a native or web ranking list, a match, room or audience screen, or calls the
 * adapter's value callback. After the switch a home_fucation_click tracking event carries the
 * module's title. A bizType with no matching case opens nothing but is still tracked.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.gift2.ThrottleUtils;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.utils.AMapLocationUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.community.model.SyHomeConfigModule;
import com.cybetra.yami.ui.home.activity.QuickMatchActivity;
import com.cybetra.yami.ui.home.activity.VoicerCategoryActivity;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.activity.UserRankingListActivity;

import org.json.JSONException;
import org.json.JSONObject;

class HomeFunctionClickListener implements View.OnClickListener {
    final HomeMatchConfigAdapter adapter;

    /**
     * The config entry this button was bound with; bizType selects the branch and itemType
     * supplies its parameter.
     */
    final SyHomeConfigModule module;

    HomeFunctionClickListener(HomeMatchConfigAdapter adapter, SyHomeConfigModule module) {
        this.adapter = adapter;
        this.module = module;
    }

    @Override
    public void onClick(View v) {
        // itemType starts as an empty string and is replaced only by a non-empty module value. The
        // intent extras and the string switch in case 5 therefore never get null; switching on a
        // null String would throw NullPointerException.
        String itemType = "";
        try {
            if (!TextUtils.isEmpty(module.itemType)) {
                itemType = module.itemType;
            }
        } catch (Exception e) {
            // 读取失败时保持空字符串
        }

        // Cases 1 and 2 both open MainActivity on the home tab. They differ only in the subIndex
        // extra, "1" or "2", and both pass itemType as the live-tab item type.
        switch (module.bizType) {
            /**
             * 跳转Tab页面
             */
            case 1:
                Intent liveTabIntent = new Intent(adapter.mContext, MainActivity.class);
                liveTabIntent.putExtra("extra_jump_tab_home", "1");
                liveTabIntent.putExtra("subIndex", "1");
                liveTabIntent.putExtra("EXTRA_JUMP_LIVE_TAB_ITEM_TYPE", itemType);
                adapter.mContext.startActivity(liveTabIntent);
                break;
            case 2:
                Intent chatTabIntent = new Intent(adapter.mContext, MainActivity.class);
                chatTabIntent.putExtra("extra_jump_tab_home", "1");
                chatTabIntent.putExtra("subIndex", "2");
                chatTabIntent.putExtra("EXTRA_JUMP_LIVE_TAB_ITEM_TYPE", itemType);
                adapter.mContext.startActivity(chatTabIntent);
                break;
            /**
             * 跳转声优页面
             */
            case 3:
                VoicerCategoryActivity.launch(adapter.mContext, itemType);
                break;

            /**
             * 未登录先登录，否则进入匹配
             */
            case 4:
                // Without a customer id the login screen is offered and no match starts. The break
                // leaves only the switch, so the tap is still tracked.
                if (!AuthSession.hasCustomerId()) {
                    LoginActivity.launchLoginIfNeeded(adapter.mContext);
                    break;
                }
                QuickMatchActivity.start(adapter.mContext, 2, false);
                break;
            /**
             * 跳转排行榜
             */
            case 5:
                int rankPos;
                // Maps itemType "1" through "7" to rankPos 0 through 6. Any other value, including
                // an empty one, gives -1, which no inner case handles, so nothing opens.
                switch (itemType) {
                    case "1":
                        rankPos = 0;
                        break;
                    case "2":
                        rankPos = 1;
                        break;
                    case "3":
                        rankPos = 2;
                        break;
                    case "4":
                        rankPos = 3;
                        break;
                    case "5":
                        rankPos = 4;
                        break;
                    case "6":
                        rankPos = 5;
                        break;
                    case "7":
                        rankPos = 6;
                        break;
                    default:
                        rankPos = -1;
                }
                // rankPos 0 to 3 comes from itemType "1" to "4" and opens the native ranking list
                // with that number. For example, "3" gives rankPos 2, then start(context, 1, 3,
                // 0).
                switch (rankPos) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        if (TextUtils.isEmpty(itemType)) {
                            itemType = "1";
                        }
                        UserRankingListActivity.start(adapter.mContext, 1, Integer.parseInt(itemType), 0);
                        break;

                    case 4:
                        // rankPos 4 to 6 open web ranking pages with "&no_title=1" appended:
                        // itemType "5" uses RANKING_LIST_URL_3, "6" uses URL_2 and "7" uses URL_1.
                        String url4 = "" + ApiUrls.RANKING_LIST_URL_3 + "&no_title=" + 1;
                        UrlJumpUtils.jump(adapter.mContext, url4);
                        break;

                    case 5:
                        String url5 = "" + ApiUrls.RANKING_LIST_URL_2 + "&no_title=" + 1;
                        UrlJumpUtils.jump(adapter.mContext, url5);
                        break;

                    case 6:
                        String url6 = "" + ApiUrls.RANKING_LIST_URL_1 + "&no_title=" + 1;
                        UrlJumpUtils.jump(adapter.mContext, url6);
                        break;
                }
                break;
            /**
             * 跳转观众页面
             */
            case 6:
                // Opens the audience screen with a null first argument, itemType as its parameter
                // and "home_page" as the source.
                AudienceActivity.start(adapter.mContext, null, itemType, "", "home_page");
                break;
            /**
             * 跳转聊天室页面
             */
            case 7:
                ChatRoomCheckActivity.start(adapter.mContext, itemType, "home_page");
                break;
            /**
             * 启动匹配
             */
            case 8:
                // The match type must be numeric. An empty or non-numeric itemType makes parseInt
                // throw NumberFormatException, which is only logged: no match starts, but tracking
                // still runs.
                try {
                    adapter.handleMatchClick(Integer.parseInt(itemType));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            /**
             * 热门聊天
             */
            case 9:
                // This branch ignores itemType and always passes 0.
                HotChatRoomActivity.start(adapter.mContext, 0);
                break;
            case 10:
                // The raw itemType goes to the adapter's callback only when one is registered;
                // otherwise the tap is just tracked.
                if (adapter.listener != null) {
                    adapter.listener.onValueSelected(itemType);
                }
                break;
            /**
             * 定位完成后进入匹配
             */
            case 11:
                // Rapid repeat taps are dropped. Otherwise a location request starts and
                // QuickMatchActivity opens from its callback, which does not read the location
                // result.
                if (!ThrottleUtils.isRapidClick()) {
                    AMapLocationUtils.Companion.getInstance(adapter.mContext).startLocation((AMapLocation aMapLocation) ->
                            QuickMatchActivity.start(adapter.mContext, 1, false));
                }
                break;
        }

        // The payload carries the module title as type_name. If put throws JSONException it is
        // only logged and the event still goes out, possibly without that field.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type_name", module.title);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TrackingHelper.trackClickEventWithExtra("home_fucation_click",
                "首页可以配置按钮",
                "home_page",
                "home_page",
                jsonObject);
    }
}
