/*
 * Customizes StandardGSYVideoPlayer with its own layout and controls. init looks up the custom
 * views and wires both start buttons. A single tap swaps between the full bottom controls and a
 * thin progress bar and schedules an auto-hide after 3 s. A double tap runs a frame-by-frame like
 * animation on a Handler that notifies imageClickListener when it ends. Progress updates feed both
 * seek bars and the time labels. updateStartButtonState switches icons and posts
 * ON_MUTE_STREAM_VOICE through EventBusUtils. Drag gestures cannot seek or change volume or
 * brightness.
 */
package com.cybetra.yami.ui.community.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.listener.OnImageClickListener;
import com.quatatec.plus.statistic.listener.OnLikeListener;
import com.quatatec.plus.statistic.visibility.VisibilityListener;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

import java.lang.ref.WeakReference;

/**
 * 继承StandardGSYVideoPlayer，实现UI和控制
 */
public class VideoDetailsControlVideo extends StandardGSYVideoPlayer {
    private static final String TAG = "EmptyControlVideo";
    private final int likeFrameCount = 26;  //点赞动画帧数
    private ImageView bigStartButton;

    ImageView likeImage;
    LinearLayout mBottomContainer;//底部时间控制
    private TextView mTotalTimeTextView;
    SeekBar mBottomProgressBar;//底部只有进度条控制
    private TextView mCurrentTimeTextView;
    private SeekBar mProgressBar;
    private ImageView mStartButton;
    private LikeAnimationHandler likeHandler;
    /**
     * Posted 3 s after a UI toggle or on entering play. It is always removed before reposting, so
     * at most one copy is pending.
     */
    Runnable hideUiRunnable = new HideBottomContainerRunnable(this);
    /**
     * Runs after the base player's own click handling, for every click that reaches onClick.
     */
    View.OnClickListener newClickListener;

    OnImageClickListener imageClickListener;

    DynamicItemModel item;

    String contentId;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    } // 单击回调

    /**
     * Stored only. The end of the like animation reports through imageClickListener, not this
     * listener.
     */
    OnLikeListener likeListener;
    //这是继承父类的原始构造方法
    public VideoDetailsControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoDetailsControlVideo(Context context) {
        super(context);
    }

    public VideoDetailsControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    //重载父类布局
    @Override
    public int getLayoutId() {
        // The ids looked up in init must exist in this layout.
        return R.layout.view_empty_sample_video;
    }

    @Override
    protected void init(Context context) {
        // super.init runs first so the layout is inflated before the findViewById lookups.
        super.init(context);
        bigStartButton = (ImageView) findViewById(R.id.bigStart);
        mBottomContainer = (LinearLayout) findViewById(R.id.layoutBottom);
        mCurrentTimeTextView = (TextView) findViewById(R.id.currentTime);
        mProgressBar = (SeekBar) findViewById(R.id.progressBig);
        mTotalTimeTextView = (TextView) findViewById(R.id.totalTime);
        mBottomProgressBar = (SeekBar) findViewById(R.id.bottomProgressbarMin);
        mStartButton = (ImageView) findViewById(R.id.startPlay);
        mStartButton.setOnClickListener(new VideoPreviewStartClickListener(this));
        bigStartButton.setOnClickListener(new ScreenVideoPreviewStartClickListener(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (newClickListener != null) {
            newClickListener.onClick(v);
        }
    }


    @Override
    protected void onClickUiToggle() {
        if (mBottomContainer.getVisibility() == VISIBLE) {
            mBottomContainer.setVisibility(GONE);
            mStartButton.setVisibility(GONE);
            mBottomProgressBar.setVisibility(VISIBLE);
        } else {
            mBottomContainer.setVisibility(VISIBLE);
            mStartButton.setVisibility(VISIBLE);
            mBottomProgressBar.setVisibility(GONE);
        }
        removeCallbacks(hideUiRunnable);
        postDelayed(hideUiRunnable, 3000);
    }



    /**
     * 双击的逻辑
     */
    @Override
    protected void touchDoubleUp() {
        // The like view and handler are created on the first double tap. The handler stays bound
        // to that first ImageView.
        if (likeImage == null) {
            likeImage = (ImageView) findViewById(R.id.imageLike);
        }
        if (likeHandler == null) {
            likeHandler = new LikeAnimationHandler(likeImage);
        }
        // Removing first keeps a single 30 ms loop running. frameIndex is not reset, so a double
        // tap mid-animation continues from the current frame.
        likeHandler.removeMessages(1);
        likeHandler.sendEmptyMessage(1);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
    }

    public void setOnNewClickListener(View.OnClickListener onClickListener) {
        this.newClickListener = onClickListener;
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }


    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The flags are cleared after super so that any the base logic just set are overridden.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        // secProgress is ignored, and the same progress goes to both the thin bar and the large
        // seek bar.
        mBottomProgressBar.setProgress(progress);
        mProgressBar.setProgress(progress);
        mBottomProgressBar.setProgress(progress);
        mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
    }


    public void setProgressBarVisibility(VisibilityListener visibilityListener) {
        // Does nothing unless the bottom bar is a LisProgressBar. The listener is then wrapped
        // with this player in a BottomProgressCallback.
        if (null != mBottomProgressBar && mBottomProgressBar instanceof LisProgressBar) {
            ((LisProgressBar) mBottomProgressBar).setProgressBarVisibility(new BottomProgressCallback(this, visibilityListener));
        }
    }


    public void setShowDefaultType() {
        // GSYVideoType's show type is a static setting, not stored per player. It is reapplied and
        // relaid out here only if a texture view exists.
        GSYVideoType.setShowType(0);
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayoutView();
    }

    public void setShowType() {
        // Same sequence as setShowDefaultType, with the other show-type value.
        GSYVideoType.setShowType(4);
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayoutView();
    }

    public void hideBottomControls() {
        // The null check skips this when init has not yet found the bottom container.
        if (null != mBottomContainer) {
            mBottomContainer.setVisibility(GONE);
            mBottomProgressBar.setVisibility(VISIBLE);
            bigStartButton.setVisibility(GONE);
        }
    }

    /**
     * 将触碰双击的动画封装为handler
     */
    private class LikeAnimationHandler extends Handler {
        private WeakReference<ImageView> imageRef;

        private int frameIndex = 0;

        public LikeAnimationHandler(ImageView imageView) {
            imageRef = new WeakReference<>(imageView);
        }

        public int getFrameIndex() {
            return frameIndex;
        }

        @Override
        public void handleMessage(Message msg) {
            // Each message draws one frame and schedules the next after 30 ms. After 26 frames (26
            // × 30 = 780 ms), the next message resets the index, sets a fixed end image, hides the
            // view and calls imageClickListener with null and 0.
            if (msg.what == 1) {
                ImageView mImageView = imageRef.get();
                mImageView.setVisibility(View.VISIBLE);
                if (frameIndex >= likeFrameCount) {
                    frameIndex = 0;
                    mImageView.setImageDrawable(getResources().getDrawable(R.mipmap.like_00034));
                    likeHandler.removeMessages(1);
                    mImageView.setVisibility(View.GONE);
                    if (imageClickListener != null) {
                        imageClickListener.onImageClick(null, 0);
                    }
                    return;
                }
                // 数字为点赞帧动画资源的起始id
                mImageView.setImageDrawable(getResources().getDrawable(frameIndex + R.mipmap.like_00009));
                frameIndex++;
                sendEmptyMessageDelayed(1, 30);
            }
        }
    }

    protected void updateStartButtonState() {
        // When playing, the big start button is hidden, the 3 s auto-hide is restarted and true is
        // posted. Otherwise the timer is cancelled so the controls stay visible, and false is
        // posted.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mStartButton.setImageResource(R.mipmap.icon_video_dt_start);
            bigStartButton.setVisibility(INVISIBLE);
            removeCallbacks(hideUiRunnable);
            postDelayed(hideUiRunnable, 3000);
            EventBusUtils.post("ON_MUTE_STREAM_VOICE", true);
        } else {
            mStartButton.setImageResource(R.mipmap.icon_video_dt_pause);
            bigStartButton.setVisibility(VISIBLE);
            removeCallbacks(hideUiRunnable);
            EventBusUtils.post("ON_MUTE_STREAM_VOICE", false);
        }
    }
}
