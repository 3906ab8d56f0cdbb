/*
 * Dialog listener whose cancel action calls pushFocus on the owning callback's host with that
 * callback's targetUid; confirm does nothing.
 */
package com.cybetra.yami.ui.live.utils;

import com.cybetra.yami.common.utils.DialogUtils;

class FollowDialogCallback implements DialogUtils.OnActionListener {
    final FollowCheckCallback owner;

    FollowDialogCallback(FollowCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        owner.host.pushFocus(owner.targetUid);
    }

    @Override
    public void onConfirm() {
    }
}
