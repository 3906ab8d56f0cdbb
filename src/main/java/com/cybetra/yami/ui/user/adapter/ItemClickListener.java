/*
 * Launches the skill page activity, passing the row's customer id and customer skill id as intent
 * extras.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.user.activity.UserSkillPageActivity;

/**
 * A gang-up row: opens the player's skill page on that skill.
 */
class ItemClickListener implements View.OnClickListener {
    final GangUpItemAdapter adapter;
    final DavListInfoBean data;

    ItemClickListener(GangUpItemAdapter adapter, DavListInfoBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // The context comes from the tapped view, so launching needs nothing from the adapter
        // field.
        Context context = view.getContext();
        context.startActivity(new Intent(context, UserSkillPageActivity.class)
                .putExtra("extra_customer_id", data.customerId)
                .putExtra("user_skill_order", data.customerSkillId));
    }
}
