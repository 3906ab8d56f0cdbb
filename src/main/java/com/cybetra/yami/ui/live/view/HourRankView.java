/*
 * Shows a banner with an avatar, a name and an hourly rank position, fed by either of two
 * hour-rank content beans: a party room's image and title, or a live host's portrait and nickname.
 * The constructor inflates and binds the layout, registers the view with EventBus and builds the
 * animators for the banner container. setRankInfo fills the views only for rank type 1, starts the
 * slide-in and schedules the banner to hide after 6 seconds on a lazily created Handler. release
 * clears that pending hide and unregisters from EventBus, so it belongs at the end of the view's
 * life.
 */
package com.cybetra.yami.ui.live.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huancai.shuangyu.R;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.model.LiveHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.PartyHourRankResultMQBean;
import com.cybetra.yami.ui.live.utils.AnimatorUtils;

import org.simple.eventbus.EventBus;

/**
 * 每小时排名
 */
public class HourRankView extends RelativeLayout {

    @BindView(com.cybetra.yami.R.id.rl_hour_rank)
    RelativeLayout mLlHourRank;
    @BindView(R.id.iv_avatar)
    RadiusImageView mIvAvatar;
    @BindView(com.cybetra.yami.R.id.tv_nick)
    TextView mTvNick;
    @BindView(com.cybetra.yami.R.id.tv_hour_rank_num)
    TextView mTvHourRankNum;

    private ObjectAnimator slideInAnimator;
    ObjectAnimator pulseAnimator;

    private Context context;
    private Handler handler;

    public HourRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.include_hour_rank_layout, this));
        EventBus.getDefault().register(this);
        initAnimators();
    }


    /**
     * The slide-in target is a 234 dp wide box centred horizontally. For example, a 1080 px screen
     * at 3x density gives a 702 px width and a left edge of (1080 - 702) / 2 = 189 px.
     */
    private void initAnimators() {
        int aimWidth = DensityUtils.dp2px(234);
        int aimLeft = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(234)) / 2;
        slideInAnimator = AnimatorUtils.createSlideInAnimator(mLlHourRank, aimWidth, aimLeft);
        pulseAnimator = AnimatorUtils.createPulseAnimator(mLlHourRank);

    }


    /**
     * Any other object, including null, fails both instanceof checks and leaves rankType at 0, so
     * the call changes nothing. Rank types other than 1 are ignored the same way.
     */
    public void setRankInfo(Object object) {
        String headUrl = "";
        String nickName = "";
        int rankNum = 0;
        int rankType = 0;
        if (object instanceof PartyHourRankResultMQBean.ContentBean) {
            PartyHourRankResultMQBean.ContentBean bean = (PartyHourRankResultMQBean.ContentBean) object;
            headUrl = bean.getRoomImg();
            nickName = bean.getRoomTitle();
            rankNum = bean.getRank();
            rankType = bean.getRankType();
        } else if (object instanceof LiveHourRankResultMQBean.ContentBean) {
            LiveHourRankResultMQBean.ContentBean bean = (LiveHourRankResultMQBean.ContentBean) object;
            headUrl = bean.getHeadPortraitUrl();
            nickName = bean.getNickName();
            rankNum = bean.getRank();
            rankType = bean.getRankType();
        }
        if (rankType == 1) {
            ImageLoader.load(mIvAvatar, headUrl);
            mTvNick.setText(nickName);
            mTvHourRankNum.setText("第 " + rankNum + " 名");
            //播放动画
            if (slideInAnimator != null) {
                slideInAnimator.start();
                // The container becomes visible only when the slide-in animator exists, and
                // initAnimators sets it in the constructor.
                mLlHourRank.setVisibility(View.VISIBLE);
            }

            // The Handler is created when the first rank is shown, on the thread making this call.
            // It is reused afterwards so that its pending hide can be cancelled.
            if (handler == null) {
                handler = new Handler();
            }
            // Each call cancels any earlier pending hide and posts its own hide after 6000 ms, so
            // a second rank shown within 6 s stays visible for its full time.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mLlHourRank.getVisibility() == View.VISIBLE) {
                        mLlHourRank.setVisibility(View.GONE);
                    }
                }
            }, 6000);
        }

    }


    /**
     * Removes every pending hide so no callback touches the view after it is discarded, then
     * unregisters from EventBus to balance the register in the constructor.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }
}
