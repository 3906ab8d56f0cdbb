/*
 * Maps the dynamic adapter's callbacks on the personal home page to navigation, presenter calls
 * and click tracking. Most callbacks send a TrackingHelper event whose extra JSON carries the tab
 * title and the item id as content_id. onLocationClick sends the poster's id instead, and
 * onCommentClick and onMoreClick send no tracking at all. Behaviour follows the handler bodies
 * rather than the callback names: onAvatarClick opens the video details screen, and
 * onLocationClick opens the poster's home page or loads user info.
 */
package com.cybetra.yami.ui.community.fragment;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.activity.DynamicDetailsFromVideoActivity;
import com.cybetra.yami.ui.community.activity.DynamicDetailsNewActivity;
import com.cybetra.yami.ui.community.adapter.DynamicAdapter;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

class PersonalHomeDynamicListener implements DynamicAdapter.OnDynamicActionListener {
    final PersonalHomeDynamicFragment fragment;

    PersonalHomeDynamicListener(PersonalHomeDynamicFragment fragmentParam) {
        this.fragment = fragmentParam;
    }

    @Override
    public void onCheckedChanged(DynamicItemModel dynamicItemModel, boolean isChecked) {
        // Tracking is sent before the login check, so a like tap from a logged-out user is still
        // counted.
        JSONObject obj = new JSONObject();
        try {
            obj.put("tab_title", "个人主页");
            obj.put("content_id", dynamicItemModel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TrackingHelper.trackClickEventWithExtra("like_comment_dynamic_click", "点击动态点赞", "dynamic_page", "dynamic_page", obj);
        // Without a customer id the login screen is launched and no like request reaches the
        // presenter.
        if (!AuthSession.hasCustomerId()) {
            LoginActivity.launchLoginIfNeeded(fragment.activity);
            return;
        }
        // A checked state sends 1 and an unchecked state sends 2.
        fragment.presenter.shareDynamic(dynamicItemModel, isChecked ? 1 : 2);
    }

    @Override
    public void onAvatarClick(DynamicItemModel dynamicItemModel) {
        // Opens the video details screen with the id as a string, true, -1 and the item's image
        // proportion, and tracks the tap afterwards.
        DynamicDetailsFromVideoActivity.start(fragment.context, dynamicItemModel.id + "", true, -1, dynamicItemModel.imgProportion);
        JSONObject obj = new JSONObject();
        try {
            obj.put("tab_title", "个人主页");
            obj.put("content_id", dynamicItemModel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("video_preview_dynamic_click", "点击动态视频", "dynamic_page", "dynamic_page", obj);
    }

    @Override
    public void onCommentClick(DynamicItemModel dynamicItemModel) {
        // Opens the same details screen as onSkillClick but with false as the flag, and sends no
        // tracking.
        DynamicDetailsNewActivity.start(fragment.context, dynamicItemModel.id + "", false, -1);
    }

    @Override
    public void onShareClick(DynamicItemModel dynamicItemModel) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("tab_title", "个人主页");
            obj.put("content_id", dynamicItemModel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Taps are only tracked, under the voice dynamic event; no action follows.
        TrackingHelper.trackClickEventWithExtra("voice_dynamic_click", "点击动态声音", "dynamic_page", "dynamic_page", obj);
    }

    @Override
    public void onLocationClick(DynamicItemModel dynamicItemModel) {
        // A null poster id does nothing at all, including no tracking.
        Long customerId = dynamicItemModel.customerId;
        if (customerId != null) {
            // When liveState is 1 the presenter loads user info instead of opening the home page;
            // only the other branch is tracked.
            if (dynamicItemModel.liveState == 1) {
                fragment.presenter.loadUserInfo(fragment.context, String.valueOf(customerId));
            } else {
                PersonalHomePageActivity.start(fragment.context, String.valueOf(customerId), -1);
                JSONObject obj = new JSONObject();
                try {
                    // This event carries user_id_dynamic rather than tab_title and content_id.
                    obj.put("user_id_dynamic", dynamicItemModel.customerId + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TrackingHelper.trackClickEventWithExtra("avatar_dynamic_click", "点击动态头像", "dynamic_page", "dynamic_page", obj);
            }
        }
    }

    @Override
    public void onSkillClick(DynamicItemModel dynamicItemModel) {
        DynamicDetailsNewActivity.start(fragment.context, dynamicItemModel.id + "", true, -1);
        JSONObject obj = new JSONObject();
        try {
            obj.put("tab_title", "个人主页");
            obj.put("content_id", dynamicItemModel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("comment_dynamic_click", "点击动态评论", "dynamic_page", "dynamic_page", obj);
    }

    @Override
    public void onMoreClick(DynamicItemModel dynamicItemModel) {
        Long customerId = dynamicItemModel.customerId;
        if (customerId != null) {
            // Opens the poster's home page at tab 0 with an empty extra array; a null poster id is
            // ignored.
            PersonalHomePageActivity.startWithTab(fragment.context, String.valueOf(customerId), -1, 0, new String[0]);
        }
    }

    @Override
    public void onImageClick(DynamicItemModel dynamicItemModel) {
        // Image taps are only tracked; no screen is opened here.
        JSONObject obj = new JSONObject();
        try {
            obj.put("tab_title", "个人主页");
            obj.put("content_id", dynamicItemModel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("pic_preview_dynamic_page", "点击动态图片预览", "dynamic_page", "dynamic_page", obj);
    }

    @Override
    public void onItemClick(DynamicItemModel dynamicItemModel) {
        // shareId is set before shareDynamic runs, so fragment code that reads it during or after
        // the call sees this item's id.
        fragment.shareId = dynamicItemModel.id;
        fragment.presenter.shareDynamic(dynamicItemModel);
        JSONObject obj = new JSONObject();
        try {
            obj.put("tab_title", "个人主页");
            obj.put("content_id", dynamicItemModel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("share_dynamic_click", "点击动态分享", "dynamic_page", "dynamic_page", obj);
    }

    @Override
    public void onItemPositionClick(DynamicItemModel item, int position) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("tab_title", "个人主页");
            obj.put("content_id", item.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("more_dynamic_click", "点击动态更多三个点", "dynamic_page", "dynamic_page", obj);
        // Tracking is sent first, then the more dialog opens for this item and its adapter
        // position.
        fragment.showMoreDialog(item, position);
    }
}
