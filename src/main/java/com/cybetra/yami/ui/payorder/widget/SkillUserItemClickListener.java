/*
 * Opens the user skill page for the tapped entry in the skill-user grid that SkillUserListObserver
 * builds, then closes that observer's dialog.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.user.activity.UserSkillPageActivity;

import java.util.List;

class SkillUserItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SkillUserListObserver owner;
    /**
     * This is the same list handed to the adapter, so position indexes it directly; entries are
     * cast to DavListInfoBean.
     */
    final List items;

    SkillUserItemClickListener(SkillUserListObserver owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // If the VoiceOrderDialog's activity is gone, no page opens and the dialog stays open.
        if (CommonUtils.isActivityGone(owner.owner.activityRef)) return;
        owner.owner.activityRef.get().startActivity(new Intent((Context)owner.owner.activityRef.get(), UserSkillPageActivity.class)
                .putExtra("extra_customer_id", ((DavListInfoBean) items.get(position)).customerId)
        .putExtra("user_skill_order", ((DavListInfoBean) items.get(position)).customerSkillId));
        // The dialog is dismissed only after the page has been started.
        owner.dialog.dismiss();
    }
}
