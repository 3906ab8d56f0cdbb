package com.cybetra.yami.mvp.user.contract;

import com.cybetra.yami.common.base.BaseView;

/**
 * Uploading the previewed animated picture as the avatar.
 */
public interface DynamicPreviewContract {

    interface DynamicPreviewView extends BaseView {
        void onUploadSuccess(String imgUrl);
    }
}
