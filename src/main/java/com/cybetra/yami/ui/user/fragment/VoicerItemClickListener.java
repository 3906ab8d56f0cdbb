/*
 * Handles a tap on a voice actor row. It records a click event with the list's sort id, the row
 * position, the actor id and the sort title, then opens UserSkillPageActivity for that actor. The
 * typeId, typeName and sourcePage come from the fragment held by the adapter.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.user.activity.UserSkillPageActivity;

class VoicerItemClickListener implements View.OnClickListener {

    final VoicerListAdapter listAdapter;
    final int position;
    final DavListInfoBean bean;

    VoicerItemClickListener(VoicerListAdapter listAdapter, int position, DavListInfoBean bean) {
        this.listAdapter = listAdapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Each map value is turned into a string with + "", so a null id or title is sent as the
        // text null. The event is recorded before the new screen is started.
        TrackingHelper.trackClickEventWithMap("actorid_sort_voice_actor_click", "",
                listAdapter.fragment.sourcePage, "voice_actor_page",
                NSMap.create().put("sort_id", listAdapter.fragment.typeId + "")
                        .put("location_id", position + "")
                        .put("voice_actor_id", bean.customerId + "")
                        .put("sort_title", listAdapter.fragment.typeName + "")
                        .get());

        // Uses the adapter's context for the intent but the fragment to start it. The actor's
        // customerSkillId goes under the key user_skill_order, next to the customer id.
        listAdapter.fragment.startActivity(new Intent(listAdapter.mContext, UserSkillPageActivity.class)
                .putExtra("extra_customer_id", bean.customerId)
                .putExtra("user_skill_order", bean.customerSkillId));
    }
}
