/*
 * Screen shown when a live broadcast ends. It inflates its layout, lets ButterKnife bind the
 * annotated views and clicks, fills in the summary from a StopLiveInfo in bindData, and sends
 * close and share clicks to a listener set from outside. Share clicks do nothing until both the
 * listener and the data from bindData are present, while close needs only the listener.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.model.StopLiveInfo;

public class LiveFinishView extends FrameLayout {
    @BindView(R.id.iv_close_activity)
    ImageView ivCloseActivity;
    @BindView(R.id.iv_finish_head_image)
    ImageView ivFinishHeadImage;
    @BindView(R.id.tv_finish_live_time)
    TextView tvFinishLiveTime;
    @BindView(R.id.tv_finish_interactive_count)
    TextView tvFinishInteractiveCount;
    @BindView(R.id.tv_finish_audience_count)
    TextView tvFinishAudienceCount;
    @BindView(R.id.tv_finish_add_fans)
    TextView tvFinishAddFans;
    @BindView(R.id.tv_finish_earnings)
    TextView tvFinishEarnings;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_wx_circle)
    LinearLayout llShareWxCircle;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.ll_qzone)
    LinearLayout llQzone;
    @BindView(R.id.v_info)
    View vInfo;

    private final View rootView;
    /**
     * Null until bindData runs, and the share clicks check for it.
     */
    StopLiveInfo liveInfo;
    private final Context context;
    LiveRoomContract.LiveRoomView shareListener;

    public LiveFinishView(Context context, AttributeSet attows) {
        super(context, attows);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_finish, this);
        ButterKnife.bind(this, rootView);
    }

    public void bindData(StopLiveInfo result) {
        this.liveInfo = result;
        int interval = result.totalLiveTime;
        // Splits the total seconds into hours, minutes and seconds, so 3725 becomes 01:02:05.
        // Hours do not wrap, so a run of 100 hours or more shows three hour digits.
        String timeStr = String.format("%02d:%02d:%02d", interval / 3600, interval % 3600 / 60, interval % 60);
        tvFinishLiveTime.setText(timeStr);
        tvFinishInteractiveCount.setText(result.interactNum);
        tvFinishAudienceCount.setText(result.audienceNum);
        tvFinishAddFans.setText(result.attentionNum);
        // A null or empty earnings value is shown as 0.
        tvFinishEarnings.setText(TextUtils.isEmpty(result.earnings) ? "0" : result.earnings);
        // The head image comes from the signed-in user's session, not from StopLiveInfo.
        loadHeadImage(AuthSession.getHeadPortraitUrl(), ivFinishHeadImage);
    }

    /**
     * ButterKnife's generated binding attaches the click handling for the ids listed here.
     */
    @OnClick({R.id.iv_close_activity, R.id.ll_share_wx, R.id.ll_share_wx_circle, R.id.ll_share_qq, R.id.ll_qzone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_activity:
                if (shareListener != null) {
                    shareListener.showRoomClosing();
                }
                break;
            // The four share rows map to indices 0 to 3 in the order wx, wx circle, qq, qzone, and
            // each needs both the listener and the bound info.
            case R.id.ll_share_wx:
                if (shareListener != null && liveInfo != null) {
                    shareListener.showLiveStop(0, liveInfo);
                }
                break;
            case R.id.ll_share_wx_circle:
                if (shareListener != null && liveInfo != null) {
                    shareListener.showLiveStop(1, liveInfo);
                }
                break;
            case R.id.ll_share_qq:
                if (shareListener != null && liveInfo != null) {
                    shareListener.showLiveStop(2, liveInfo);
                }
                break;
            case R.id.ll_qzone:
                if (shareListener != null && liveInfo != null) {
                    shareListener.showLiveStop(3, liveInfo);
                }
                break;
            default:
                break;

        }
    }

    private void loadHeadImage(String uri, ImageView currentImage) {
        // icon_man is passed for both image resource arguments.
        ImageLoader.loadWithPlaceholderAndSize(currentImage, uri, R.mipmap.icon_man, R.mipmap.icon_man);
    }

    public void setShareListener(LiveRoomContract.LiveRoomView stopClickListener) {
        this.shareListener = stopClickListener;
    }

    /**
     * Set by the video room when a video live (liveType 2) ends; stored only.
     */
    private boolean videoMode;

    public void setVideoMode() {
        videoMode = true;
    }
}
