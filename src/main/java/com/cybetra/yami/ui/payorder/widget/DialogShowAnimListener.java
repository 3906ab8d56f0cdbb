/*
 * Runs when the order dialog appears: it slides the dialog's content view in from the bottom and
 * starts page tracking. Both steps are skipped when CommonUtils reports the host activity as gone.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.TrackingHelper;

class DialogShowAnimListener implements DialogInterface.OnShowListener {
    final VoiceOrderDialog owner;

    DialogShowAnimListener(VoiceOrderDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if(!CommonUtils.isActivityGone(this.owner.activityRef)) {
            Animation anim = null;
            if(null != this.owner.activityRef) {
                // The slide-in animation is loaded with the held activity as its Context.
                anim = AnimationUtils.loadAnimation((Context)this.owner.activityRef.get(), R.anim.pickerview_slide_in_bottom);
                View contentView = this.owner.bottomDialog.getContentView();
                // Guarded so a dialog without a content view skips the animation instead of
                // failing on a null view.
                if(null != contentView) {
                    contentView.startAnimation(anim);
                }
            }

            TrackingHelper.onPageStart("service_order_voice_actor_view_page", "下单页面", "service_order_voice_actor_page");
        }
    }
}
