/*
 * Shows one gift banner that slides in from the left, plays the gift icon and a combo count, then
 * slides back out. setData fills in sender, receiver, background and gift icon, and must come
 * before setIsLianji, which reads the stored bannerBean. setPreparePlayNumAnimation waits for a
 * running slide-in before setNumAnimation updates the count. setIsLianji keeps hideRunnable
 * scheduled on keepHandler, and slideOut clears the icon and animates the banner away. The helper
 * listeners and runnables receive this layout and can reach its public and package fields. The
 * static LiveCache.timeoutMillis is shared with every other user of that cache.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.data.LiveCache;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.live.utils.LiveAnimUtils;
import com.cybetra.yami.ui.live.utils.VoiceGiftStaticLoader;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

public class GiftHfLayout extends RelativeLayout {

    @BindView(R.id.animation_person_rl)
    RelativeLayout anim_rl;
    @BindView(R.id.animation_group)
    NumView animation_group;
    @BindView(R.id.animation_x)
    ImageView animation_x;
    @BindView(R.id.animation_num)
    NumView animation_num;
    @BindView(R.id.gift_userheader_iv)
    DynamicImageView gift_userheader_iv;
    @BindView(R.id.gift_usernickname_tv)
    TextView gift_usernickname_tv;
    @BindView(R.id.gift_usersign_tv)
    TextView gift_usersign_tv;
    @BindView(R.id.svgview)
    SVGAImageView svgview;
    @BindView(R.id.linear_name)
    LinearLayout linearName;
    @BindView(R.id.iv_nanim)
    ImageView iv_nanim;
    private LayoutInflater inflater;

    long animDuration = 400;

    /**
     * Public and kept after start so setPreparePlayNumAnimation can tell whether the slide-in is
     * still running.
     */
    public ObjectAnimator slideAnimator;
    ObjectAnimator hideAnimator;

    private VoiceGiftStaticLoader svgaHelper;
    AnimatorSet numAnimatorSet;

    public interface OnPlayNextListener {
        void onPlayNext();
    }

    public interface OnLianjiListener {
        void onLianji();
    }

    /**
     * Both are created lazily with new Handler(), which binds to the calling thread's looper, so
     * the methods that create them must run on a looper thread such as the UI thread.
     */
    Handler animHandler;
    Handler keepHandler;

    public GiftHfLayout(Context context) {
        // the two-argument constructor already inflates and binds the layout
        this(context, null);
    }

    /**
     * Inflates the layout directly into this view before ButterKnife looks up the fields, so every
     * bound view is a child of this layout.
     */
    private void bindViews() {
        ButterKnife.bind(this, this.inflater.inflate(R.layout.gift_animation_hf, this, true));
    }

    public GiftHfLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        bindViews();
    }

    /**
     * 飞入动画
     */
    public void slideIn(boolean onlyClear) {
        if (animHandler == null) {
            animHandler = new Handler();
        }
        Log.e("asdfg", "飞入动画");
        setVisibility(VISIBLE);
        // Starts one full width off the left edge. Before layout getWidth() is 0, so the view just
        // appears in place.
        slideAnimator = ObjectAnimator.ofFloat(this, "translationX", (float) getWidth() * -1.0f, 0);
        slideAnimator.setInterpolator(new DecelerateInterpolator());
        slideAnimator.setDuration(animDuration);
        slideAnimator.start();
        slideAnimator.addListener(new GiftAnimEndListener(this,onlyClear));
    }

    /**
     * Clears both listeners first, then cancels and drops all three animators. A hide already
     * posted on keepHandler stays; setIsLianji(false) removes it.
     */
    public void reset() {
        playNextListener = null;
        lianjiListener = null;
        setVisibility(INVISIBLE);

        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator.removeAllListeners();
            slideAnimator.removeAllUpdateListeners();
            slideAnimator = null;
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator.removeAllListeners();
            hideAnimator.removeAllUpdateListeners();
            hideAnimator = null;
        }
        if (numAnimatorSet != null) {
            numAnimatorSet.cancel();
            numAnimatorSet.removeAllListeners();
            numAnimatorSet = null;
        }
    }

    /**
     * Built once per instance so removeCallbacks in setIsLianji matches the same object that was
     * posted.
     */
    Runnable hideRunnable = new GiftHideRunnable(this);
    Runnable playNextRunnable = new GiftHideCheckRunnable(this);

    public int getCurrentBannerCount() {
        return bannerCount;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    MessageGiftBannerBean bannerBean;
    private String shownGiftIcon;

    public void setData(MessageGiftBannerBean bean, long bannerKeepTime) {
        // Keep times above 10 seconds are capped, so 15000 becomes 10000.
        if (bannerKeepTime > 10000) {
            bannerKeepTime = 10000;
        }
        // Returns before touching any field unless the host is a live Activity, so bannerBean and
        // bannerDuration keep their previous values.
        if(getContext()==null || !(getContext() instanceof Activity)){
            return;
        }
        Activity activity = (Activity) getContext();
        if (activity==null || activity.isDestroyed()) {
            return;
        }

        LiveAnimUtils.loadImageForView(getContext(),bean.bannerUrl, anim_rl);
        anim_rl.setTag(bean.bannerUrl);
        bannerBean = bean;
        if(gift_userheader_iv.getContext()!=null) {
            gift_userheader_iv.loadImage(bean.sendUserHead);
        }
        gift_usernickname_tv.setText(bean.sendUserNickName);
        gift_usersign_tv.setText(bean.receiveUserNickName);
        // The receiver name "全麦" is drawn in color_FFE883; every other name is white.
        if (TextUtils.equals(bean.receiveUserNickName,"全麦")) {
            gift_usersign_tv.setTextColor(getResources().getColor(R.color.color_FFE883));
        } else {
            gift_usersign_tv.setTextColor(getResources().getColor(R.color.white));
        }
        if (svgaHelper == null) {
            svgaHelper = new VoiceGiftStaticLoader(getContext(), svgview);
        } else {
            svgaHelper.setSvgaView(svgview);
        }
        try {
            // The ".svga" test ignores case, and such icons loop 999 times. Any exception,
            // including one from a null giftIcon, is swallowed and leaves shownGiftIcon unchanged.
            if (bean.giftIcon.toLowerCase().contains(".svga")) {
                svgaHelper.setLoops(999);
                svgaHelper.load(bean.giftIcon);
            } else {
                ImageLoader.load(svgview, bean.giftIcon);
            }
            shownGiftIcon = bean.giftIcon;
        }catch (Exception e){

        }

        bannerDuration = bannerKeepTime;
    }

    /**
     * 延迟隐藏
     */

    public void setIsLianji(boolean isLianji) {
        this.isLianji = isLianji;
        if (keepHandler == null) {
            keepHandler = new Handler();
        }
        if (this.isLianji) {
            // Filled only while it is 0: first from this banner's bannerKeepTime, then 3000 if
            // that is 0 too. After that, later banners reuse it, so a first keep time of 5000
            // holds for later combos.
            if(LiveCache.timeoutMillis==0) {
                LiveCache.timeoutMillis = bannerBean.bannerKeepTime;
            }
            if(LiveCache.timeoutMillis==0){
                LiveCache.timeoutMillis = 3000;
            }
            // Removing before posting restarts the countdown on each combo instead of stacking
            // hides. Passing false just cancels the pending hide.
            keepHandler.removeCallbacks(hideRunnable);
            keepHandler.postDelayed(hideRunnable, LiveCache.timeoutMillis);
            Log.e("keepBannerTime", LiveCache.timeoutMillis+"");
        } else {
            keepHandler.removeCallbacks(hideRunnable);
        }
    }

    public void setNumAnimation(String url,String prefix, String num, long duration,boolean scrollto) {
        if (animHandler == null) {
            animHandler = new Handler();
        }

        if(animation_group!=null) {
            animation_group.setVisibility(GONE);
        }

        // The background reloads only when a URL was loaded before and this one differs. If the
        // host BaseActivity is finishing or destroyed, the whole method returns and the count
        // animation is skipped as well.
        if (anim_rl != null && anim_rl.getTag() != null &&
                !TextUtils.equals(anim_rl.getTag().toString(), url)) {
            if (getContext() != null) {
                try {
                    if (getContext() instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) getContext();
                        if (baseActivity!=null && (baseActivity.isFinishing() ||
                                baseActivity.isDestroyed())) {
                            return;
                        }
                    }
                }catch (Exception e){

                }
                LiveAnimUtils.loadImageForView(getContext(),url,anim_rl);
            }
        }
        if(anim_rl!=null) {
            anim_rl.setTag(url);
        }
        if(animation_group!=null) {
            // A prefix of "1" hides the group label; any other prefix is shown.
            if (TextUtils.equals(prefix, "1")) {
                animation_group.setVisibility(GONE);
            } else {
                animation_group.setData(prefix, 15);
                animation_group.setVisibility(VISIBLE);
            }
        }

        if(animation_x!=null) {
            animation_x.setVisibility(INVISIBLE);
        }

        bannerCount = NumberFormatUtils.parseIntSafe(num);

        if(animation_num!=null) {
            animation_num.setData(num, 27);
            animation_num.setVisibility(INVISIBLE);
        }

        int numInInt = NumberFormatUtils.parseIntSafe(num);
        int newResIndex;
        // Tiers by count: 9 gives 1, 10 and 49 give 2, 50 gives 3, and negative counts give 1.
        if (numInInt < 10) {//低
            newResIndex = 1;
        } else if (numInInt < 50 && numInInt >= 10) {//中
            newResIndex = 2;
        } else {//高
            newResIndex = 3;
        }
        setPlayNumAnim(newResIndex);
        if(animation_x!=null && animation_num!=null){
            numAnimatorSet = LiveAnimUtils.playPairPop(animation_x,animation_num);
            // The listener receives scrollto, prefix and duration for when the pair animation
            // reports its state.
            numAnimatorSet.addListener(new GiftAnimStateListener(this,scrollto,prefix,duration));
        }
    }

    public void setOnLianjiListener(OnLianjiListener lianjiListener) {
        this.lianjiListener = lianjiListener;
    }
    public void setOnPlayNextListener(OnPlayNextListener next) {
        this.playNextListener = next;
    }

    /**
     * isLianji is set by setIsLianji and bannerCount by setNumAnimation; slideOut resets playCount
     * and lianjiCount to 0.
     */
    public boolean isLianji = false;
    public boolean enabled = true;
    public int playCount = 0;
    public int lianjiCount = 0;
    public int bannerCount = 0;
    long bannerDuration = 1000;
    OnPlayNextListener playNextListener;
    OnLianjiListener lianjiListener;
    public String lastTag = "";

    public boolean finished = false;

    /**
     * Index 1 picks the low animation, 2 the medium one, and any other value the high one.
     */
    public void setPlayNumAnim(int newResIndex) {
        int newResId = R.drawable.anim_hf_low;
        if (newResIndex == 1) {
            newResId = R.drawable.anim_hf_low;
        } else if (newResIndex == 2) {
            newResId = R.drawable.anim_hf_med;
        } else {
            newResId = R.drawable.anim_hf_high;
        }
        try {
            AnimationDrawable numAnimationDrawable = (AnimationDrawable)
                    getContext().getResources().getDrawable(newResId);
            // One-shot, so each count update plays the frames once. A failed cast or a missing
            // resource is swallowed.
            numAnimationDrawable.setOneShot(true);
            iv_nanim.setImageDrawable(numAnimationDrawable);
            numAnimationDrawable.start();
        }catch (Exception e){

        }
    }

    public void setPreparePlayNumAnimation(String receivePrefix, String sendName, String initMultiples, long bannerKeepTime,boolean scrolltoo) {
        // A slide-in that is still running defers the count animation to its end through
        // NumAnimEndListener with the same arguments; otherwise the count animation plays now.
        if(slideAnimator!=null && slideAnimator.isRunning()) {
            slideAnimator.addListener(new NumAnimEndListener(this,receivePrefix, sendName, initMultiples, bannerKeepTime,scrolltoo));
        }else {
            // Arguments map by position: receivePrefix becomes url, sendName becomes prefix and
            // initMultiples becomes num. The "" + concatenation turns a null into the text "null".
            setNumAnimation(receivePrefix, "" + sendName, "" + initMultiples, bannerKeepTime,scrolltoo);
        }
    }

    public void slideOut() {
        // Stopping the animation, detaching the drawable callback and clearing image and
        // background release the gift icon before the slide-out.
        if (svgview != null) {
            svgview.stopAnimation(true);
            Drawable drawable = svgview.getDrawable();
            if (drawable != null) {
                drawable.setCallback(null);
            }
            svgview.setImageDrawable(null);
            svgview.setBackgroundDrawable(null);
        }
        if (svgview.isAnimating()) {
            svgview.stopAnimation(true);
        }
        // The counters and the combo listener are reset, while playNextListener is kept.
        playCount = 0;
        lianjiCount = 0;
        lianjiListener = null;
        //飞出动画
        hideAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, (float) getWidth() * -1.0f);
        hideAnimator.setInterpolator(new DecelerateInterpolator());
        hideAnimator.setDuration(animDuration);
        hideAnimator.start();
        hideAnimator.addListener(new HideGroupAnimListener(this));
    }

    /**
     * Shows giftIcon (the icon of the skin the gift wears) as the banner's gift picture, as setData
     * does: an SVGA icon plays, another is loaded as a picture. The icon the banner already shows
     * is not loaded again.
     */
    public void setGiftSkin(String giftIcon) {
        // Unlike setData, this does not rebind svgview. An exception leaves shownGiftIcon
        // unchanged, so a later call with the same icon tries again.
        if (TextUtils.isEmpty(giftIcon) || svgview == null
                || TextUtils.equals(giftIcon, shownGiftIcon)) {
            return;
        }
        if (svgaHelper == null) {
            svgaHelper = new VoiceGiftStaticLoader(getContext(), svgview);
        }
        try {
            if (giftIcon.toLowerCase().contains(".svga")) {
                svgaHelper.setLoops(999);
                svgaHelper.load(giftIcon);
            } else {
                ImageLoader.load(svgview, giftIcon);
            }
            shownGiftIcon = giftIcon;
        } catch (Exception e) {
        }
    }
}
