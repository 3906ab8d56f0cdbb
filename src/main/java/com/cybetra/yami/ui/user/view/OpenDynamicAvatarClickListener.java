/*
 * Opens the dynamic album popup from the avatar type popup, creating it on the first click and
 * keeping it in the type popup's dynamicAlbumPopup field so later clicks reuse it.
 */
package com.cybetra.yami.ui.user.view;

import android.app.Activity;
import android.view.View;

/** The dynamic avatar button: swaps the type popup for the dynamic album popup. */
class OpenDynamicAvatarClickListener implements View.OnClickListener {
    final AvatarTypePopupView popup;
    final Activity activity;

    OpenDynamicAvatarClickListener(AvatarTypePopupView popup, Activity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (popup.dynamicAlbumPopup == null) {
            popup.dynamicAlbumPopup = new DynamicAlbumPopupView(activity);
        }
        popup.dismiss();
        popup.dynamicAlbumPopup.showPopupWindow();
    }
}
