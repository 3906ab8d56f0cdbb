/*
 * Binds a grid of voice-skill user cards. Each card shows online state, signature, avatar,
 * rotating image labels, service and order counts, an optional price, gender/age and a voice clip
 * control. Tapping the card logs a tracking event and opens the user's skill page. Tapping either
 * voice background starts or stops playback through the shared PlayerManager. Playback state lives
 * in each DavListInfoBean's isPlaying flag and in playingPosition and clickedPosition. One
 * adapter-wide pair of alpha animations pulses the backgrounds of the playing card. The selected
 * tab and tracking tags must be set before binding, because convert and its click handlers read
 * them.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huancai.shuangyu.R;
import com.libalum.shortvideo.utils.DpUtils;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.player.PlayerManager;
import com.quatatec.plus.statistic.voice.SchedulerTransformer;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.home.bean.LabelBean;
import com.cybetra.yami.ui.user.activity.UserSkillPageActivity;
import com.cybetra.yami.ui.user.widget.GenderView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserSkillPageAdapter2 extends BaseQuickAdapter<DavListInfoBean, BaseViewHolder> {
    /**
     * Compared in convert: 热门 and 新秀 show the skill type label and icon, and put a separator in
     * front of the price.
     */
    private String selectedTab = "热门";
    private String sortId;
    private String sortTag;
    private String sourceTag;
    Animation blueAnimation, playAnimation;
    boolean blueFadeIn, playFadeIn;
    /**
     * 当前播放的下标
     */
    int playingPosition = -1;
    /**
     * 当前点击item
     */
    int clickedPosition = -1;
    /**
     * Holds the one countdown subscription, so startCountdown can dispose it before starting
     * another.
     */
    Disposable countdownDisposable;
    private boolean enableSort;
    private boolean orderSwitchOn;
    private int environmentFlag;
    private boolean priceGiftSwitchOn;
    private String giftButtonText;


    /**
     * Reads the stored settings once. A missing SP_ORDER_OPEN_SWITCH or SP_ORDER_PRICE_GIFT_SWITCH
     * defaults to 1 and so counts as on. A later change to these settings only takes effect in a
     * new adapter.
     */
    public UserSkillPageAdapter2(int layoutResId, Context context) {
        super(layoutResId);

        orderSwitchOn = SpUtils.getInt(context, "SP_ORDER_OPEN_SWITCH", 1) == 1;
        environmentFlag = SpUtils.getInt(context, "sp_environment_flag", 2);
        priceGiftSwitchOn = SpUtils.getInt(context, "SP_ORDER_PRICE_GIFT_SWITCH", 1) == 1;
        giftButtonText = SpUtils.getString(context, "SP_ORDER_GIFT_BUTTON_CONTENT", "找TA");

    }

    /**
     * Sent as sort_id on card clicks. If it is never set, "" + null sends the text null.
     */
    public void setSortId(String id) {
        sortId = id;
    }

    public void setSelectedTab(String selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    protected void convert(BaseViewHolder helper, DavListInfoBean item) {
        // Looks the item up by equality in the current data, which gives the index of the first
        // equal element. The click handlers below capture this value for tracking and playback.
        int realPosition = getData().indexOf(item);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Margins are 4dp on each side and 8dp below, reapplied on every bind.
        layoutParams.setMargins(DpUtils.dp2px(mContext, 4), 0, DpUtils.dp2px(mContext, 4), DpUtils.dp2px(mContext, 8));
        helper.itemView.setLayoutParams(layoutParams);
        DynamicImageView ivLogo = helper.getView(R.id.icon_avatar);
        View tvOnline = helper.getView(com.cybetra.yami.R.id.tv_online);
        GenderView gvAgeLabel = helper.getView(R.id.gender_view);
        TextView tvSign = helper.getView(com.cybetra.yami.R.id.tv_signature);
        LottieAnimationView lavVoice = helper.getView(com.cybetra.yami.R.id.lav_voice);
        ImageView ivBgPlay = helper.getView(com.cybetra.yami.R.id.iv_bg_play);
        ImageView ivBlue = helper.getView(com.cybetra.yami.R.id.iv_play);
        ImageView ivBgBlue = helper.getView(com.cybetra.yami.R.id.iv_bg_blue);
        TextView tvType = helper.getView(com.cybetra.yami.R.id.tv_party_type);
        View view = helper.getView(com.cybetra.yami.R.id.place);
        ViewFlipper vfLabel = helper.getView(com.cybetra.yami.R.id.vf_label);
        ImageView image = helper.getView(com.cybetra.yami.R.id.image);
        ivBlue.setSelected(false);

        if (item.onlineState == 0) {
            tvOnline.setVisibility(View.GONE);
        } else {
            tvOnline.setVisibility(View.VISIBLE);
        }

        tvSign.setText(TextUtils.isEmpty(item.signName) ? "Ta很懒，什么都没有留下。" : item.signName);
        // In these tabs a missing icon makes the image INVISIBLE rather than GONE, so it keeps its
        // space and the row layout does not shift.
        if ("热门".equals(selectedTab) || "新秀".equals(selectedTab)) {
            tvType.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.icon)) {
                ImageLoader.load(image, item.icon);
            } else {
                image.setVisibility(View.INVISIBLE);
            }
        } else {
            tvType.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        }
        ivLogo.loadImage(item.coverUrl, com.cybetra.yami.R.mipmap.icon_man, com.cybetra.yami.R.mipmap.icon_man);

        // The flipper shows one label image every 3000ms, with translate animations for the in and
        // out transitions.
        vfLabel.setAutoStart(true);
        vfLabel.setFlipInterval(3000);
        vfLabel.setInAnimation(mContext, com.cybetra.yami.R.anim.anim_view_flipper_in_translate_300);
        vfLabel.setOutAnimation(mContext, com.cybetra.yami.R.anim.anim_view_flipper_out_translate_300);

        List<LabelBean> labelBeans = item.rightTopLabels;
        if (labelBeans != null && labelBeans.size() > 0) {
            vfLabel.setVisibility(View.VISIBLE);
            // Holders are recycled, so old children are removed before re-adding; otherwise labels
            // from an earlier card would stay in the flipper.
            if (vfLabel.getChildCount() > 0) {
                vfLabel.removeAllViews();
            }
            for (int i = 0; i < item.rightTopLabels.size(); i++) {

                ImageView image2 = new ImageView(mContext);
                ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                image2.setLayoutParams(params2);
                LabelBean labelBean = item.rightTopLabels.get(i);
                // Only kind-2 labels become views, loaded as images from content. A non-empty list
                // with no kind-2 entry therefore leaves the flipper visible but empty.
                if (labelBean.kind == 2) {
                    ImageLoader.load(image2, labelBean.content);
                    vfLabel.addView(image2);
                }

            }
        } else {
            if (vfLabel.getChildCount() > 0) {
                vfLabel.removeAllViews();
            }
            vfLabel.setVisibility(View.GONE);
        }


        LinearLayout llPrice = helper.getView(com.cybetra.yami.R.id.ll_price);
        // With the order switch on, the price block is hidden as INVISIBLE, so it still holds its
        // space.
        if (orderSwitchOn) {
            llPrice.setVisibility(View.INVISIBLE);
        } else {
            llPrice.setVisibility(View.VISIBLE);
        }

        // Builds the hot-number line in this order: service count, a light separator (only if text
        // was already appended), then order total. The string resource used for each part depends
        // on the order switch.
        SpanUtils spanUtils = SpanUtils.with((TextView) helper.getView(com.cybetra.yami.R.id.tv_hot_number));
        if (item != null && item.serviceNum != null) {
            spanUtils.append((CharSequence) String.format(mContext.getString(orderSwitchOn ? com.cybetra.yami.R.string.service_number_check : com.cybetra.yami.R.string.service_number), item.serviceNum))
                    .setForegroundColor(Color.parseColor("#b0a9c2"));
        }

        if (item != null && item.orderTotal != null) {
            if (!TextUtils.isEmpty(spanUtils.toString())) {
                spanUtils.append((CharSequence) "｜").setForegroundColor(Color.parseColor("#dedede"));
            }
            spanUtils.append((CharSequence) String.format(mContext.getString(orderSwitchOn ? com.cybetra.yami.R.string.order_total_check : com.cybetra.yami.R.string.order_total), item.orderTotal))
                    .setForegroundColor(Color.parseColor("#b0a9c2"));
        }

        // create writes the built spans into the tv_hot_number view passed to with.
        spanUtils.create();

        helper.setText(com.cybetra.yami.R.id.tv_party_type, item.skillItemName);
        helper.setText(R.id.tv_name, item.nickName);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvPriceUnit = helper.getView(com.cybetra.yami.R.id.tv_price_unit);
        if (orderSwitchOn) {
            tvPrice.setVisibility(View.GONE);
            tvPriceUnit.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            // In these tabs the price follows the type label, so a price of 30 shows as " ｜30".
            // The unit then reads 鱼翅/ followed by unitName.
            if (TextUtils.equals(selectedTab, "热门") || TextUtils.equals(selectedTab, "新秀")) {
                tvPrice.setText(" ｜" + item.price);
            } else {
                tvPrice.setText(String.valueOf(item.price));
            }

            tvPriceUnit.setVisibility(View.VISIBLE);
            tvPriceUnit.setText("鱼翅/" + item.unitName);
        }

        try {
            // An empty sex counts as 0, and a sex that fails to parse drops into the catch, which
            // also passes 0.
            gvAgeLabel.setGenderView(Integer.valueOf(Integer.parseInt(TextUtils.isEmpty(item.sex) ? "0" : item.sex)), Integer.valueOf(item.age));
        } catch (Exception e) {
            gvAgeLabel.setGenderView(Integer.valueOf(0), Integer.valueOf(item.age));
        }

        TextView tvSeconds = helper.getView(com.cybetra.yami.R.id.tv_seconds);

        // The voice animation asset loads asynchronously on each bind. When it arrives, the
        // listener applies it and makes it repeat forever.
        lavVoice.loop(true);
        LottieCompositionFactory.fromAsset(mContext, "order_voice_play2.json").addListener(composition -> {
            lavVoice.setComposition(composition);
            lavVoice.setRepeatCount(LottieDrawable.INFINITE);
        });

        // For a playing bean, the card gets the selected icon, a running voice animation and both
        // pulses. Otherwise the card gets the static blue background and the pulses are cancelled.
        // The pulses live in adapter fields, so binding any card that is not playing cancels
        // whichever pair is running.
        if (item.isPlaying) {
            ivBlue.setSelected(true);
            lavVoice.resumeAnimation();
            startBlueAnimation(ivBgBlue);
            startPlayAnimation(ivBgPlay);
        } else {
            ivBlue.setSelected(false);
            ivBgBlue.setVisibility(View.VISIBLE);
            ivBgPlay.setVisibility(View.INVISIBLE);
            if (blueAnimation != null) {
                //清除动画
                blueAnimation.cancel();
            }
            if (playAnimation != null) {
                //清除动画
                playAnimation.cancel();
            }
            lavVoice.pauseAnimation();
        }

        // Voice length is cut to whole seconds, so 12.7 shows as 12''.
        tvSeconds.setText((int) item.voiceTime + "''");

        // location_id is 1-based: the card at realPosition 0 reports 1.
        helper.itemView.setOnClickListener(v -> {
            EventTracker.onEvent("sort_skill_user_click"
                    , "点击技能分类下的用户"
                    , sourceTag
                    , sortTag
                    , NSMap.create()
                            .put("sort_id", "" + sortId)
                            .put("location_id", String.valueOf(realPosition + 1))
                            .put("voice_user_id", "" + item.customerId).get());
            mContext.startActivity(new Intent(mContext, UserSkillPageActivity.class)
                    .putExtra("extra_customer_id", item.customerId)
                    .putExtra("user_skill_order", item.customerSkillId));
        });

        // Tapping a playing card stops the player and resets this card's visuals. Otherwise, other
        // audio is stopped first only if a different position is recorded as playing and the
        // player reports it is playing. Then the new clip is queued.
        ivBgPlay.setOnClickListener(v -> {
            clickedPosition = realPosition;
            DavListInfoBean infoBean = getData().get(clickedPosition);
            if (infoBean.isPlaying) {
                infoBean.isPlaying = false;
                PlayerManager.getInstance().stop();
                ivBgBlue.setVisibility(View.VISIBLE);
                ivBgPlay.setVisibility(View.INVISIBLE);
                if (blueAnimation != null) {
                    //清除动画
                    blueAnimation.cancel();
                }
                if (playAnimation != null) {
                    //清除动画
                    playAnimation.cancel();
                }
            } else {
                if (playingPosition >= 0 && playingPosition != clickedPosition && PlayerManager.getInstance().isPlaying()) {
                    PlayerManager.getInstance().stop();
                    ivBgBlue.setVisibility(View.VISIBLE);
                    ivBgPlay.setVisibility(View.INVISIBLE);
                    if (blueAnimation != null) {
                        //清除动画
                        blueAnimation.cancel();
                    }
                    if (playAnimation != null) {
                        //清除动画
                        playAnimation.cancel();
                    }
                }
                // play is posted to the view, so it runs after this click handler returns. The
                // callback receives this adapter, the bound item and the bean looked up by
                // clickedPosition.
                v.post(() -> PlayerManager.getInstance().play(infoBean.voiceUrl, () -> {
                }, new BgPlayVoiceCallback(this, item, infoBean)));
            }

        });

        // Same start/stop logic as the play background above, but it uses BgBlueVoiceCallback as
        // the playback callback.
        ivBgBlue.setOnClickListener(v -> {
            clickedPosition = realPosition;
            DavListInfoBean infoBean = getData().get(clickedPosition);
            if (infoBean.isPlaying) {
                infoBean.isPlaying = false;
                PlayerManager.getInstance().stop();
                ivBgBlue.setVisibility(View.VISIBLE);
                ivBgPlay.setVisibility(View.INVISIBLE);
                if (blueAnimation != null) {
                    //清除动画
                    blueAnimation.cancel();
                }
                if (playAnimation != null) {
                    //清除动画
                    playAnimation.cancel();
                }
            } else {
                if (playingPosition >= 0 && playingPosition != clickedPosition && PlayerManager.getInstance().isPlaying()) {
                    PlayerManager.getInstance().stop();
                    ivBgBlue.setVisibility(View.VISIBLE);
                    ivBgPlay.setVisibility(View.INVISIBLE);
                    if (blueAnimation != null) {
                        //清除动画
                        blueAnimation.cancel();
                    }
                    if (playAnimation != null) {
                        //清除动画
                        playAnimation.cancel();
                    }
                }
                v.post(() -> PlayerManager.getInstance().play(infoBean.voiceUrl, () -> {
                }, new BgBlueVoiceCallback(this, item, infoBean)));
            }

        });

    }

    /**
     * Fades the play background between alpha 1 and 0.2 in 500ms halves, reversing direction after
     * each half. With both flags false at the start, this fades in while startBlueAnimation fades
     * out, so the two backgrounds cross-fade.
     */
    private void startPlayAnimation(ImageView imageView) {
        if (playAnimation != null) {
            //清除动画
            playAnimation.cancel();
        }
        if (playFadeIn) {
            playAnimation = new AlphaAnimation(1, 0.2f);//渐变
        } else {
            playAnimation = new AlphaAnimation(0.2f, 1);
        }

        playAnimation.setDuration(500);//设置持续时间500毫秒
        playAnimation.setInterpolator(new LinearInterpolator());//设置变化的速度
        imageView.setVisibility(View.VISIBLE);
        imageView.setAnimation(playAnimation);
        playAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only a completed run flips the direction and starts the next half. An end
                // callback that arrives while hasEnded() is still false, as Animation.cancel
                // reports it, returns and ends the loop.
                if (!animation.hasEnded()) {
                    return;
                }
                playFadeIn = !playFadeIn;
                startPlayAnimation(imageView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setSortTag(String sortTag) {
        this.sortTag = sortTag;
    }

    /**
     * Counts down once a second on tvSeconds. For time 5, interval emits 0 to 4 and the map yields
     * 5, 4, 3, 2, 1. Any earlier countdown is disposed first, and errors and completion are
     * ignored.
     */
    final void startCountdown(final int time, final TextView tvSeconds) {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time).map(aLong -> time - aLong)
                .compose(new SchedulerTransformer<>()).subscribe(count -> {
                    tvSeconds.setText(String.valueOf(count) + "''");
                }, workThrowable -> {

                }, () -> {
                });
    }

    /**
     * Mirrors startPlayAnimation with the direction reversed: with blueFadeIn false it runs from 1
     * to 0.2.
     */
    private void startBlueAnimation(ImageView imageView) {
        if (blueAnimation != null) {
            //清除动画
            blueAnimation.cancel();
        }
        if (blueFadeIn) {
            blueAnimation = new AlphaAnimation(0.2f, 1);
        } else {
            blueAnimation = new AlphaAnimation(1, 0.2f);//渐变
        }
        blueAnimation.setDuration(500);//设置持续时间500毫秒
        blueAnimation.setInterpolator(new LinearInterpolator());//设置变化的速度
        imageView.setVisibility(View.VISIBLE);
        imageView.setAnimation(blueAnimation);
        blueAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!animation.hasEnded()) {
                    return;
                }
                blueFadeIn = !blueFadeIn;
                startBlueAnimation(imageView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Stored as the source tag of the card-click tracking event.
     */
    public void setSourceTag(String sortTag) {
        this.sourceTag = sortTag;
    }

    public void setEnableSort(boolean enableSort) {
        this.enableSort = enableSort;
    }

}
