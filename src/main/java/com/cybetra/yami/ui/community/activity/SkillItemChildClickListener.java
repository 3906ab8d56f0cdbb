/*
 * Handles a tap on a child view of a skill row: the skill at that position goes back to the
 * caller, and the picker closes.
 */
package com.cybetra.yami.ui.community.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** The chosen skill goes back to the post editor (result 2000, extra "skillItem"). */
class SkillItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final RelativeSkillActivity activity;

    SkillItemChildClickListener(RelativeSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // An out-of-range position, such as -1 or one equal to the list size, is ignored, and the
        // picker stays open.
        if (position < 0 || position >= activity.skillList.size()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("skillItem", activity.skillList.get(position));
        // The caller must check for result code 2000. The skill is put into the intent as an
        // extra, so its type has to be Parcelable or Serializable.
        activity.setResult(2000, intent);
        activity.finish();
    }
}
