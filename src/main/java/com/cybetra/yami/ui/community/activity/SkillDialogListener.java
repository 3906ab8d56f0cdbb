/*
 * Confirm opens the skill and order settings screen on top of RelativeSkillActivity, which stays
 * open because finish is not called; cancel does nothing here.
 */
package com.cybetra.yami.ui.community.activity;

import android.content.Intent;

import com.android.framework.res.view.DialogNormalView;
import com.cybetra.yami.ui.user.activity.SkillCenterAndOrderSetActivity;

/** "前往开启" opens the skill and order settings; "暂不关联" only closes the dialog. */
class SkillDialogListener implements DialogNormalView.DialogListener {
    final RelativeSkillActivity activity;

    SkillDialogListener(RelativeSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The screen is started without asking for a result, so nothing comes back to the skill
        // list from it.
        activity.startActivity(new Intent(activity, SkillCenterAndOrderSetActivity.class));
    }

    @Override
    public void onCancel() {
    }
}
