/*
 * Acts on the result of a storage permission request for UpdateAvatarActivity. If granted, it
 * either returns RESULT_OK with an empty intent and closes (for UPDATECARD_EDIT) or opens camera
 * or album with argument 2. If denied, it posts message 3 over EventBus.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.Activity;
import android.content.Intent;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.user.utils.UploadPictureType;

import io.reactivex.functions.Consumer;

class StoragePermissionConsumer implements Consumer<Boolean> {
    final UpdateAvatarActivity activity;

    StoragePermissionConsumer(UpdateAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        // Auto-unboxing means a null emission throws NullPointerException.
        if (granted) {
            if (activity.pictureType == UploadPictureType.UPDATECARD_EDIT) {
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                activity.openCameraOrAlbum(2);
            }
        } else {
            EventBusUtils.sendMessage(3, "请允许存储权限");
        }
    }
}
