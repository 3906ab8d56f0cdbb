/*
 * Maps each action callback of a dynamic list row to navigation, presenter calls and click
 * tracking, reading the tab name, context, activity and presenter from the owning fragment. Most
 * handlers build a JSON extra with tab_title and content_id and send it through TrackingHelper. A
 * JSONException only prints its trace; the event is still sent with whatever keys were added.
 * onItemPositionClick opens the more-actions dialog and hands it a MoreDialogListener that keeps
 * this listener, the item and its position.
 */
package com.cybetra.yami.ui.community.fragment;

import android.text.TextUtils;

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

/**
 * 动态项点击监听器
 * 处理动态列表项的各种点击事件（点赞、评论、分享、头像点击等）
 */
class DynamicItemClickListener implements DynamicAdapter.OnDynamicActionListener {
    final DynamicListFragment fragment;

    DynamicItemClickListener(DynamicListFragment dynamicListFragment) {
        this.fragment = dynamicListFragment;
    }

    @Override
    public void onItemClick(DynamicItemModel dynamicItemModel) {
        // The id is stored on the fragment before loadGameShare, so later share handling can tell
        // which item it belongs to.
        this.fragment.shareDynamicId = dynamicItemModel.id;
        this.fragment.presenter2.loadGameShare(dynamicItemModel);
        JSONObject object = new JSONObject();
        try {
            object.put("tab_title", this.fragment.tabName);
            object.put("content_id", dynamicItemModel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("share_dynamic_click", "点击动态分享", "dynamic_page", "dynamic_page", object);
    }

    @Override
    public void onCheckedChanged(DynamicItemModel dynamicItemModel, boolean z) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("tab_title", this.fragment.tabName);
            extra.put("content_id", dynamicItemModel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("like_comment_dynamic_click", "点击动态点赞", "dynamic_page", "dynamic_page", extra);
        // Signed-in users like with 1 when checked and 2 when unchecked; anyone else is sent to
        // login, but the click is still tracked.
        if (AuthSession.hasCustomerId()) {
            this.fragment.presenter2.likeHomeDynamic(dynamicItemModel, z ? 1 : 2);
        } else {
            LoginActivity.launchLoginIfNeeded(this.fragment.activity);
        }
    }

    @Override
    public void onImageClick(DynamicItemModel dynamicItemModel) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("tab_title", this.fragment.tabName);
            extra.put("content_id", dynamicItemModel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("pic_preview_dynamic_page", "点击动态图片预览", "dynamic_page", "dynamic_page", extra);
    }

    @Override
    public void onAvatarClick(DynamicItemModel dynamicItemModel) {
        // Opens the video details screen with true, -1 and the item's image proportion, then
        // tracks a video click.
        DynamicDetailsFromVideoActivity.start(this.fragment.context, dynamicItemModel.id + "", true, -1, dynamicItemModel.imgProportion);
        JSONObject extra = new JSONObject();
        try {
            extra.put("tab_title", this.fragment.tabName);
            extra.put("content_id", dynamicItemModel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("video_preview_dynamic_click", "点击动态视频", "dynamic_page", "dynamic_page", extra);
    }

    @Override
    public void onSkillClick(DynamicItemModel dynamicItemModel) {
        // Opens the newer details screen with true; onCommentClick opens the same screen with
        // false and tracks nothing.
        DynamicDetailsNewActivity.start(this.fragment.context, dynamicItemModel.id + "", true, -1);
        JSONObject extra = new JSONObject();
        try {
            extra.put("tab_title", this.fragment.tabName);
            extra.put("content_id", dynamicItemModel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("comment_dynamic_click", "点击动态评论", "dynamic_page", "dynamic_page", extra);
    }

    @Override
    public void onLocationClick(DynamicItemModel dynamicItemModel) {
        // Items without an author id do nothing.
        if (dynamicItemModel.customerId == null) {
            return;
        }
        // Live authors (liveState 1) go to their room through the presenter and return before any
        // tracking. Other authors open the home page, and only that path is tracked with the
        // author id.
        if (dynamicItemModel.liveState == 1) {
            DynamicListFragment dynamicListFragment = this.fragment;
            dynamicListFragment.presenter2.loadAvatarRoom(dynamicListFragment.getContext(), dynamicItemModel.customerId + "");
            return;
        }
        PersonalHomePageActivity.start(this.fragment.getContext(), dynamicItemModel.customerId + "", -1);
        JSONObject extra = new JSONObject();
        try {
            extra.put("user_id_dynamic", "" + dynamicItemModel.customerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("avatar_dynamic_click", "点击动态头像", "dynamic_page", "dynamic_page", extra);
    }

    @Override
    public void onShareClick(DynamicItemModel dynamicItemModel) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("tab_title", this.fragment.tabName);
            extra.put("content_id", dynamicItemModel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("voice_dynamic_click", "点击动态声音", "dynamic_page", "dynamic_page", extra);
    }

    @Override
    public void onCommentClick(DynamicItemModel dynamicItemModel) {
        DynamicDetailsNewActivity.start(this.fragment.context, dynamicItemModel.id + "", false, -1);
    }

    @Override
    public void onMoreClick(DynamicItemModel dynamicItemModel) {
        if (dynamicItemModel.customerId == null) {
            return;
        }
        // Opens the author's home page on tab 1 with no extra arguments.
        PersonalHomePageActivity.startWithTab(this.fragment.getContext(), dynamicItemModel.customerId + "", -1, 1, new String[0]);
    }

    @Override
    public void onItemPositionClick(final DynamicItemModel dynamicItemModel, final int i) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("tab_title", this.fragment.tabName);
            extra.put("content_id", dynamicItemModel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("more_dynamic_click", "点击动态更多三个点", "dynamic_page", "dynamic_page", extra);
        // The first flag is true when the signed-in customer id equals the author id as text, and
        // the second when the item is already followed. The dialog is shown with an empty tag, and
        // the more-actions page view is tracked after it is shown.
        final DynamicMoreDialogFragment newInstance = DynamicMoreDialogFragment.newInstance(TextUtils.equals(AuthSession.getCustomerId(), dynamicItemModel.customerId + ""), dynamicItemModel.isAttention == 1, false, false);
        newInstance.setOnItemClickListener(new MoreDialogListener(this, newInstance, dynamicItemModel, i));
        newInstance.show(this.fragment.getChildFragmentManager(), "");
        TrackingHelper.onPageStart("more_dynamic_view_page", "浏览动态更多", "more_dynamic_page");
    }
}
