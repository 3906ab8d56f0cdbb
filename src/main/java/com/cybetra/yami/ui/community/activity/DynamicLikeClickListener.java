/*
 * Toggles the like state of the dynamic shown in DynamicDetailsNewActivity when its like button is
 * tapped, reading and writing only the activity's fields. A new like plays a one-shot heart
 * animation and schedules HeartAnimEndRunnable to restore the static icon. Every tap then records
 * a tracking event, moves the shown count by one, flips isGood, sends the new state to the
 * presenter and swaps the icon.
 */
package com.cybetra.yami.ui.community.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

class DynamicLikeClickListener implements View.OnClickListener {
    final DynamicDetailsNewActivity activity;

    DynamicLikeClickListener(DynamicDetailsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A value of 1 means already liked, so only a tap on an unliked dynamic plays the
        // animation.
        int isGood = activity.dynamicItem.isGood;
        if (isGood != 1) {
            activity.anim_heart_iv.setImageDrawable(activity.context.getResources().getDrawable(R.drawable.community_zan_anim));
            AnimationDrawable animationDrawable = (AnimationDrawable) activity.anim_heart_iv.getDrawable();
            animationDrawable.setOneShot(true);
            animationDrawable.start();
            activity.iv_isgood.setVisibility(View.INVISIBLE);
            activity.anim_heart_iv.setVisibility(View.VISIBLE);

            if (activity.handler == null) {
                activity.handler = new Handler();
            }
            // The 390 ms delay lets the one-shot animation play before HeartAnimEndRunnable hides
            // it and shows iv_isgood again; the handler is created on the activity only when
            // missing, then reused.
            activity.handler.postDelayed(new HeartAnimEndRunnable(this), 390);
        } else {
            activity.anim_heart_iv.setVisibility(View.GONE);
        }
        // The tracking event fires for both like and unlike taps.
        activity.trackSimpleEvent("content_id", "" + activity.dynamicItem.id, "like_detail_dynamic_click", "点击动态详情中的点赞");
        // The count comes from the text view, not the model: with isGood 1 and text "12" it shows
        // "11", with isGood 0 it shows "13". It must run before isGood is flipped on the next
        // line.
        activity.tvZannum.setText((activity.dynamicItem.isGood == 1 ? (NumberFormatUtils.parseIntSafe(activity.tvZannum.getText().toString()) - 1) : (NumberFormatUtils.parseIntSafe(activity.tvZannum.getText().toString()) + 1)) + "");
        activity.dynamicItem.isGood = activity.dynamicItem.isGood == 1 ? 0 : 1;
        // Sends 1 for the new liked state and 2 for unliked.
        activity.presenter.likeContent(activity.dynamicItem.id + "", activity.dynamicItem.isGood == 1 ? 1 : 2, activity.dynamicItem.customerId + "");
        activity.iv_isgood.setImageResource(activity.dynamicItem.isGood == 1 ? R.drawable.icon_dy_like_select : R.mipmap.icon_dynamic_unlike);
    }
}
