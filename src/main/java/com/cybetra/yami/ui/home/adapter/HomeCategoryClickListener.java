/*
 * Handles a tap on one home category icon, with the tap first passing the debounce in the base
 * listener, which then calls onSafeClick. The handler reads the module's itemType and, if it
 * matches the owner's recorded newer icon, marks that icon as done and rebinds the list. It then
 * routes on bizType: a tab-jump event on the event bus, a screen launch, or a ranking page chosen
 * by itemType. It finishes by sending a click tracking event carrying the module title and the
 * item's position.
 */
package com.cybetra.yami.ui.home.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.activity.QuickMatchActivity;
import com.cybetra.yami.ui.home.activity.VoicerCategoryActivity;
import com.cybetra.yami.ui.home.bean.HomeConfigModule;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.activity.UserRankingListActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类标签点击事件
 */
class HomeCategoryClickListener extends DebouncedClickListener {

    /**
     * Module bound to this icon; its bizType picks the action and its itemType is the argument
     * passed to that action.
     */
    final HomeConfigModule configModule;
    /**
     * Gives access to the launch context and to the owner's newer-icon state, which this handler
     * writes.
     */
    final NewerIconAdapter adapter;
    /**
     * Read at click time, not at construction, so the tracked position matches the holder's
     * current adapter position.
     */
    final BaseViewHolder viewHolder;

    HomeCategoryClickListener(NewerIconAdapter adapter, HomeConfigModule configModule, BaseViewHolder helper) {
        this.adapter = adapter;
        this.configModule = configModule;
        this.viewHolder = helper;
    }

    @Override
    protected void onSafeClick(View view) {

        // Defaults to an empty string so the equals and switch calls below never see null.
        String itemType = "";
        try {
            if (!TextUtils.isEmpty(configModule.itemType)) {
                itemType = configModule.itemType;
            }
        } catch (Exception e) {
        }

        //点击的itemType与记录的图标id一致时，设置已点击标记并刷新列表
        if (null != adapter.owner.newerIcon
                && !TextUtils.isEmpty(adapter.owner.newerIcon.getIconId())
                && itemType.equals(adapter.owner.newerIcon.getIconId())) {
            // The flag lives on the owner, so notifyDataSetChanged is needed to rebind every item
            // against the new value.
            adapter.owner.iconDone = true;
            adapter.notifyDataSetChanged();
        }

        // A bizType outside 1 to 7 does nothing here, but the tracking event below is still sent.
        switch (configModule.bizType) {
            // Cases 1 and 2 differ only in the tab value posted; the receiver of the event does
            // the actual navigation.
            case 1:
                Bundle bundle = new Bundle();
                bundle.putInt("extra_jump_tab_home", 1);
                bundle.putString("EXTRA_JUMP_LIVE_TAB_ITEM_TYPE", itemType);
                EventBusUtils.post("EVENT_JUMP_LIVE_OR_PARTY", bundle);
                break;
            case 2:
                bundle = new Bundle();
                bundle.putInt("extra_jump_tab_home", 2);
                bundle.putString("EXTRA_JUMP_LIVE_TAB_ITEM_TYPE", itemType);
                EventBusUtils.post("EVENT_JUMP_LIVE_OR_PARTY", bundle);
                break;
            case 3:
                //人声
                VoicerCategoryActivity.launch(adapter.context, itemType);
                break;
            case 4:
                //随机匹配
                if (!AuthSession.hasCustomerId()) {
                    // Without a customer id the user is sent to login and no match screen is
                    // opened.
                    LoginActivity.launchLoginIfNeeded(adapter.context);
                } else {
                    QuickMatchActivity.start(adapter.context, 2, false);

                }
                break;
            case 5:
                //排行榜
                switch (itemType) {
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                        String rankType = TextUtils.isEmpty(itemType) == true ? "1" : itemType;
                        // Integer.parseInt here only ever receives one of "1" to "4", so it cannot
                        // throw.
                        UserRankingListActivity.start(view.getContext(), 1, Integer.parseInt(rankType), 0);
                        break;
                    case "5":
                        String familyRankUrl = "";
                        // The no_title parameter is added to the URL before it is opened.
                        familyRankUrl += ApiUrls.RANKING_LIST_URL_3 + "&no_title=1";
                        UrlJumpUtils.openUrl(view.getContext(), familyRankUrl);
                        break;
                    case "6":
                        String familySortUrl = "";
                        familySortUrl += ApiUrls.RANKING_LIST_URL_2 + "&no_title=1";
                        UrlJumpUtils.openUrl(view.getContext(), familySortUrl);
                        break;
                    case "7":
                        String roomRankUrl = "";
                        roomRankUrl += ApiUrls.RANKING_LIST_URL_1 + "&no_title=1";
                        UrlJumpUtils.openUrl(view.getContext(), roomRankUrl);
                        break;
                }
                break;
            case 6:
                AudienceActivity.start(adapter.context, null, itemType, "", "home_page");//进观众直播间
                break;
            case 7:
                ChatRoomCheckActivity.start(adapter.context, itemType, "home_page");
                break;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type_name", configModule.title);
            // The position is reported one-based, so the first item is sent as 1.
            jsonObject.put("type_position", viewHolder.getAdapterPosition() + 1);
        } catch (JSONException e) {
            // A JSON failure is only logged, and the event is still sent with whatever fields were
            // added.
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("home_recommenfed_category_click", "", "home_page", "home_recommenfed_page", jsonObject);

    }
}
