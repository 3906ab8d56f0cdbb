/*
 * Preview card for a chosen video before publishing. setPicturePath shows the card and loads the
 * thumbnail, and the other setters store the video path and duration for the publisher to read
 * back. Tapping the thumbnail opens PreviewVideoActivity with both stored paths, and the delete
 * button hides the card and calls setPublishing(true) on the callback.
 */
package com.cybetra.yami.ui.community.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.community.PublishContract;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.activity.PreviewVideoActivity;

public class SubmitVideoView extends RelativeLayout {
    @BindView(R.id.img_picture)
    RadiusImageView imgPicture;
    private String videoPath;
    private String picturePath;
    private int videoTime;
    private Context context;
    /**
     * Must be set before the delete button is pressed, since onViewClicked calls it without a null
     * check.
     */
    private PublishContract.View2 callback;

    public SubmitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_submit_video, this);
        ButterKnife.bind(this, view);
        imgPicture.setOnClickListener(v -> {
            PreviewVideoActivity.start(context, picturePath, videoPath);
        });
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoPicturePath() {
        return picturePath;
    }

    public int getVideoTime() {
        return videoTime;
    }

    @OnClick({R.id.view_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_delete:
                this.setVisibility(GONE);
                callback.setPublishing(true);
                break;
        }
    }

    public void setCallback(PublishContract.View2 callback) {
        this.callback = callback;
    }

    public void setPicturePath(String picturePath) {
        // Making the card visible here means a new picture reopens a card that delete had hidden.
        setVisibility(VISIBLE);
        this.picturePath = picturePath;
        ImageLoader2.load(imgPicture, picturePath);
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }
}
