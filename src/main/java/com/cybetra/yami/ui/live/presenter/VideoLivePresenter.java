package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.ui.live.contract.VideoLiveContract;

/**
 * VideoLiveActivity's presenter: the activity makes no requests of its own.
 */
public class VideoLivePresenter extends BasePresenter<VideoLiveContract.View> {
}
