/*
 * Video player for a feed item, built on StandardGSYVideoPlayer with its own layout. It turns off
 * touch gestures and double-tap pause. Clicks run the base handling first and then an optional
 * extra listener. Whenever a video is prepared or completes, the shared GSYVideoManager is
 * switched to muted. The item model is only stored so callers can read it back.
 */
package com.cybetra.yami.ui.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

public class EmptyControlVideo extends StandardGSYVideoPlayer {

    private static final String TAG = "EmptyControlVideo";
    DynamicItemModel item;
    View.OnClickListener newClickListener;

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The base logic runs first, and the flags are cleared afterwards, so whatever gesture it
        // classified changes neither position, volume nor brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停
    }

    public void setData(DynamicItemModel item) {
        this.item = item;
    }

    public DynamicItemModel getItem() {
        return item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    public void setOnNewClickListener(View.OnClickListener listener) {
        this.newClickListener = listener;
        // Each call also installs a new GsyLogCallback for this player as its video callback,
        // replacing any callback set before.
        setVideoAllCallBack(new GsyLogCallback(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (newClickListener != null) {
            newClickListener.onClick(v);
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Mute is a setting on the GSYVideoManager singleton rather than on each player, so
        // forcing it here also affects later playback through that manager. Doing it on both
        // prepare and completion mutes playback again after a caller has unmuted it.
        if(!com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isNeedMute()){
            com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if(!com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isNeedMute()){
            com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true);
        }
    }
}
