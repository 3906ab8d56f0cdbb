/*
 * Toggles the chosen head frame when a pendant item is tapped. After each tap at most one pendant
 * is selected, and the preview image shows the selected frame.
 */
package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.ui.user.adapter.UserAvatarManageAdapter;
import com.cybetra.yami.ui.user.bean.UserAvatarPendantBean;

import java.util.List;

class UserAvatarSelectListener implements UserAvatarManageAdapter.OnPendantClickListener {

    final UserAvatarManagerActivity activity;

    UserAvatarSelectListener(UserAvatarManagerActivity userAvatarManagerActivity) {
        this.activity = userAvatarManagerActivity;
    }

    @Override
    public void onItemClick(int i) {
        List pendants = this.activity.adapter.getPendants();
        // A null or empty list leaves every flag, the preview and the adapter unchanged.
        if (pendants != null && pendants.size() != 0) {
            // Example with three pendants where index 1 is selected. Tapping 1 clears it and loads
            // "1" into the preview. Tapping 2 instead selects 2, loads its headFrameUrl and clears
            // 0 and 1.
            for (int i2 = 0; i2 < pendants.size(); i2++) {
                UserAvatarPendantBean userAvatarPendantBean = (UserAvatarPendantBean) pendants.get(i2);
                if (i == i2 && userAvatarPendantBean.isSelected) {
                    userAvatarPendantBean.isSelected = false;
                    ImageLoader2.loadImage(this.activity.mImgMyPendant, "1");
                } else if (i == i2 && !userAvatarPendantBean.isSelected) {
                    userAvatarPendantBean.isSelected = true;
                    ImageLoader2.loadImage(this.activity.mImgMyPendant, userAvatarPendantBean.headFrameUrl);
                } else {
                    userAvatarPendantBean.isSelected = false;
                }
            }
            // A single full refresh after the loop redraws the selection state of every row.
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
