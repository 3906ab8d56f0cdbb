package com.cybetra.yami.ui.live.contract;

import com.cybetra.yami.common.base.BaseView;

/**
 * The video live host (VideoLiveActivity): it only switches between the preparation and the live
 * fragments, which have their own presenters.
 */
public interface VideoLiveContract {

    interface View extends BaseView {
    }
}
