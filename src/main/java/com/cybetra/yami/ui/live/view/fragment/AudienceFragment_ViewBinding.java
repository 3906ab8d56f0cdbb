/*
 * Binds view references from an inflated layout onto an AudienceFragment's fields and later clears
 * them. The constructor looks up each field's view by id in the given source view, casts it to the
 * field's declared type, and writes it straight onto the fragment, so those fields must be
 * accessible from this package. unbind drops the fragment reference and sets every bound field
 * back to null. It works once per binding, and a second call throws. The source must be the fully
 * inflated layout at construction, and fragment code that reads these fields after unbind gets
 * null.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_canvas.ui.billiardsWebview.BridgeWebView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.xh5.widget.NoTouchWebView;
import com.cybetra.yami.ui.chatroom.view.view.CarView;
import com.cybetra.yami.ui.chatroom.view.view.UserGuideGiftView;
import com.cybetra.yami.ui.chatroom.view.view.UserGuideHotWordView;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.home.widget.redpackage.RedPackageMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WaterPrizeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WeddingPlaneMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.XtgMarqueeView;
import com.cybetra.yami.ui.live.im.view.ChatRoomBalloonView;
import com.cybetra.yami.ui.live.utils.transparentvideo.MxVideoView;
import com.cybetra.yami.ui.live.widget.BannerPageView;
import com.cybetra.yami.ui.live.widget.CustomViewSwitcher;
import com.cybetra.yami.ui.live.widget.GameBannerPageView;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;
import com.cybetra.yami.ui.live.widget.LiveAnchorInformation;
import com.cybetra.yami.ui.live.widget.LiveInputView;
import com.cybetra.yami.ui.live.widget.RedPackageView;
import com.cybetra.yami.ui.live.widget.SlideMenu;
import com.cybetra.yami.ui.live.widget.VipUpgradeBanner;
import com.cybetra.yami.ui.live.widget.pk.PkStateView;

/**
 * Implementing Unbinder lets whoever holds this object release every bound view through a single
 * unbind call.
 */
public class AudienceFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind and null afterwards, which is how unbind detects a
     * repeated call.
     */
    private AudienceFragment target;

    /**
     * Must run on the main thread because it touches views. Lookups run in field order, so if one
     * id is missing or has the wrong view type, the exception stops the constructor. Earlier
     * fields are then already set, and later ones keep whatever value they had.
     */
    @UiThread
    public AudienceFragment_ViewBinding(AudienceFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the found view is not of the given class. The quoted field text goes into that message
        // so the failing field can be identified.
        target.mSmMenu = Utils.findRequiredViewAsType(source, R.id.sm_menu, "field 'mSmMenu'", SlideMenu.class);
        target.mLiveAnchorInformation = Utils.findRequiredViewAsType(source, R.id.view_LiveAnchor, "field 'mLiveAnchorInformation'", LiveAnchorInformation.class);
        target.flTopic = Utils.findRequiredViewAsType(source, R.id.flTopic, "field 'flTopic'", FrameLayout.class);
        // flTopic and layout_container are both typed as FrameLayout, so the views under these ids
        // may be FrameLayout or any subclass of it.
        target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", FrameLayout.class);
        // Some ids are read from com.huancai.shuangyu.R rather than com.cybetra.yami.R. The layout
        // passed as source must contain views under those ids as well, or the lookup throws.
        target.rel_svg = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.rel_svg, "field 'rel_svg'", RelativeLayout.class);
        target.game_banner = Utils.findRequiredViewAsType(source, R.id.game_banner, "field 'game_banner'", GameBannerPageView.class);
        // The two GiftHfLayout fields come from separate ids, so the layout needs two distinct
        // views of that type.
        target.giftFrameLayout1 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.frame_anim1, "field 'giftFrameLayout1'", GiftHfLayout.class);
        target.giftFrameLayout2 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.frame_anim2, "field 'giftFrameLayout2'", GiftHfLayout.class);
        // mSVGAImageView and mSvgaLiveBackground share the SVGAImageView type but use distinct
        // ids, so each gets its own view instance.
        target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.svg, "field 'mSVGAImageView'", SVGAImageView.class);
        target.mBpvBanner = Utils.findRequiredViewAsType(source, R.id.bpv_banner, "field 'mBpvBanner'", BannerPageView.class);
        target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
        target.mRedpView = Utils.findRequiredViewAsType(source, R.id.rp_red_pack_view, "field 'mRedpView'", RedPackageView.class);
        target.tv_sender = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_sender, "field 'tv_sender'", TextView.class);
        target.tv_receiver = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
        target.tv_giftname = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_giftname, "field 'tv_giftname'", TextView.class);
        target.line_bottomgift = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.line_bottomgift, "field 'line_bottomgift'", LinearLayout.class);
        target.view_balloon = Utils.findRequiredViewAsType(source, R.id.view_balloon, "field 'view_balloon'", ChatRoomBalloonView.class);
        target.iv_svgbg = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_svgbg, "field 'iv_svgbg'", ImageView.class);
        target.tv_gei = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_gei, "field 'tv_gei'", TextView.class);
        target.tv_songle = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_songle, "field 'tv_songle'", TextView.class);
        // This view and the four marquee views bound next are the targets MarqueeCallback fills
        // from the pending message queue. It null-checks each one, so after unbind those display
        // calls are skipped.
        target.mInformationBroadCastView = Utils.findRequiredViewAsType(source, R.id.information_broadcast_view, "field 'mInformationBroadCastView'", GiftPmdBroadCastView.class);
        target.view_red_package_marquee = Utils.findRequiredViewAsType(source, R.id.view_red_package_marquee, "field 'view_red_package_marquee'", RedPackageMarqueeView.class);
        target.mWaterPrizeMarqueeView = Utils.findRequiredViewAsType(source, R.id.view_water_prize_marquee, "field 'mWaterPrizeMarqueeView'", WaterPrizeMarqueeView.class);
        target.mWeddingPlaneMarqueeView = Utils.findRequiredViewAsType(source, R.id.view_wedding_plane_marquee, "field 'mWeddingPlaneMarqueeView'", WeddingPlaneMarqueeView.class);
        target.mXtgMarqueeView = Utils.findRequiredViewAsType(source, R.id.view_xtg_marquee, "field 'mXtgMarqueeView'", XtgMarqueeView.class);
        target.mInputView = Utils.findRequiredViewAsType(source, R.id.live_input, "field 'mInputView'", LiveInputView.class);
        target.ivLiveBackground = Utils.findRequiredViewAsType(source, R.id.iv_live_background, "field 'ivLiveBackground'", ImageView.class);
        // findRequiredView returns a plain View with no type check, so any view class under this
        // id is accepted and only its presence is enforced.
        target.anchorTouch = Utils.findRequiredView(source, R.id.anchorTouch, "field 'anchorTouch'");
        target.mSvgaLiveBackground = Utils.findRequiredViewAsType(source, R.id.svga_live_background, "field 'mSvgaLiveBackground'", SVGAImageView.class);
        target.mCarView = Utils.findRequiredViewAsType(source, R.id.view_vCar, "field 'mCarView'", CarView.class);
        target.mViewGuide = Utils.findRequiredViewAsType(source, R.id.view_guide_gift, "field 'mViewGuide'", UserGuideGiftView.class);
        target.mViewGuideHotWord = Utils.findRequiredViewAsType(source, R.id.view_guide_hot_word, "field 'mViewGuideHotWord'", UserGuideHotWordView.class);
        target.mIvBoxGift = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_box_gift, "field 'mIvBoxGift'", ImageView.class);
        target.mViewPk = Utils.findRequiredViewAsType(source, R.id.view_pk, "field 'mViewPk'", PkStateView.class);
        // mRlFloatFlower is the view FlowerCloseListener hides with GONE, so it must be bound
        // before that listener can fire.
        target.mRlFloatFlower = Utils.findRequiredViewAsType(source, R.id.rl_float_flower, "field 'mRlFloatFlower'", RelativeLayout.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'mTvCountDown'", TextView.class);
        target.viewVipUpgradeBanner = Utils.findRequiredViewAsType(source, R.id.viewVipUpgradeBanner, "field 'viewVipUpgradeBanner'", VipUpgradeBanner.class);
        target.mIvCloseFlower = Utils.findRequiredViewAsType(source, R.id.iv_close_flower, "field 'mIvCloseFlower'", ImageView.class);
        target.mViewSwitcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'mViewSwitcher'", CustomViewSwitcher.class);
        target.mRlBisai = Utils.findRequiredViewAsType(source, R.id.rl_bisai, "field 'mRlBisai'", RelativeLayout.class);
        target.mIvCloseBisai = Utils.findRequiredViewAsType(source, R.id.iv_close_bisai, "field 'mIvCloseBisai'", ImageView.class);
        target.mTvBisaiCount = Utils.findRequiredViewAsType(source, R.id.tv_bisai_countDown, "field 'mTvBisaiCount'", TextView.class);
        target.mLlBisaiMarquee = Utils.findRequiredViewAsType(source, R.id.ll_bisai_marquee, "field 'mLlBisaiMarquee'", RelativeLayout.class);
        // As with anchorTouch, only the presence of this id is checked, not its class.
        target.mViewBisaiBg = Utils.findRequiredView(source, R.id.view_bisai_bg, "field 'mViewBisaiBg'");
        target.mViewBisaiText = Utils.findRequiredViewAsType(source, R.id.view_bisai_text, "field 'mViewBisaiText'", TextView.class);
        target.mLlBisaiText = Utils.findRequiredViewAsType(source, R.id.ll_bisai_text, "field 'mLlBisaiText'", LinearLayout.class);
        target.mLlHourRank = Utils.findRequiredViewAsType(source, R.id.rl_hour_rank, "field 'mLlHourRank'", RelativeLayout.class);
        // The declared class here is RadiusImageView, so the view under this id must be that class
        // or a subclass of it. An ordinary ImageView would fail the cast.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_avatar, "field 'mIvAvatar'", RadiusImageView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
        target.mTvHourRankNum = Utils.findRequiredViewAsType(source, R.id.tv_hour_rank_num, "field 'mTvHourRankNum'", TextView.class);
        target.mIvFloatBisai = Utils.findRequiredViewAsType(source, R.id.iv_float_bisai, "field 'mIvFloatBisai'", ImageView.class);
        target.mSvgaWebView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.svga_web, "field 'mSvgaWebView'", NoTouchWebView.class);
        target.mVideoSurfaceView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.video_surface_view, "field 'mVideoSurfaceView'", MxVideoView.class);
        target.mBridgeWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mBridgeWebView'", BridgeWebView.class);
        // The RecyclerView is only looked up here, with no adapter or layout manager attached, so
        // the fragment has to set those up before any items can appear.
        target.mRvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'mRvMessageList'", RecyclerView.class);
        // Last lookup. Reaching the end of the constructor means every listed id was found with
        // the expected type.
        target.mIvTap = Utils.findRequiredViewAsType(source, R.id.iv_tap, "field 'mIvTap'", ImageView.class);
    }

    /**
     * Subclasses that override this must call super.unbind(), as CallSuper requires, so these
     * fields still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local so the instance field can be nulled first while the
        // fragment's fields are still cleared through the local.
        AudienceFragment target = this.target;
        if (target != null) {
            // Nulling the back-reference first marks this binding as spent, so a later call finds
            // null and takes the throwing path below.
            this.target = null;
            // Each field is set to null so the fragment no longer holds the old view tree.
            // Fragment code reading these fields afterwards must handle null.
            target.mSmMenu = null;
            target.mLiveAnchorInformation = null;
            target.flTopic = null;
            target.layout_container = null;
            target.rel_svg = null;
            target.game_banner = null;
            target.giftFrameLayout1 = null;
            target.giftFrameLayout2 = null;
            target.mSVGAImageView = null;
            target.mBpvBanner = null;
            target.rl_banner = null;
            target.mRedpView = null;
            target.tv_sender = null;
            target.tv_receiver = null;
            target.tv_giftname = null;
            target.line_bottomgift = null;
            target.view_balloon = null;
            target.iv_svgbg = null;
            target.tv_gei = null;
            target.tv_songle = null;
            target.mInformationBroadCastView = null;
            target.view_red_package_marquee = null;
            target.mWaterPrizeMarqueeView = null;
            target.mWeddingPlaneMarqueeView = null;
            target.mXtgMarqueeView = null;
            target.mInputView = null;
            target.ivLiveBackground = null;
            target.anchorTouch = null;
            target.mSvgaLiveBackground = null;
            target.mCarView = null;
            target.mViewGuide = null;
            target.mViewGuideHotWord = null;
            target.mIvBoxGift = null;
            target.mViewPk = null;
            target.mRlFloatFlower = null;
            target.mTvCountDown = null;
            target.viewVipUpgradeBanner = null;
            target.mIvCloseFlower = null;
            target.mViewSwitcher = null;
            target.mRlBisai = null;
            target.mIvCloseBisai = null;
            target.mTvBisaiCount = null;
            target.mLlBisaiMarquee = null;
            target.mViewBisaiBg = null;
            target.mViewBisaiText = null;
            target.mLlBisaiText = null;
            target.mLlHourRank = null;
            target.mIvAvatar = null;
            target.mTvNick = null;
            target.mTvHourRankNum = null;
            target.mIvFloatBisai = null;
            target.mSvgaWebView = null;
            target.mVideoSurfaceView = null;
            target.mBridgeWebView = null;
            target.mRvMessageList = null;
            target.mIvTap = null;
            // Returning here keeps the normal path clear of the exception below.
            return;
        }
        // Reached only when target is already null, that is, on a second unbind of the same
        // binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
