/*
 * Finds each view that LiveActivity works with by resource id under a root view and stores it into
 * the activity's package-visible fields; unbind() later clears all of them. Every lookup is
 * required, so a missing id or a view of the wrong class makes the constructor throw at once
 * instead of leaving a null field. Each instance binds once, and unbind() nulls the same fields in
 * the same order and drops the activity reference, so a second unbind() throws. Listeners in this
 * package, such as the bisai reset, panel toggle and network signal handlers, read fields filled
 * here.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;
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
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.home.widget.redpackage.RedPackageMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WaterPrizeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WeddingPlaneMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.XtgMarqueeView;
import com.cybetra.yami.ui.live.im.view.ChatRoomBalloonView;
import com.cybetra.yami.ui.live.utils.transparentvideo.MxVideoView;
import com.cybetra.yami.ui.live.widget.AnchorBottomEffectView;
import com.cybetra.yami.ui.live.widget.AnchorBottomView;
import com.cybetra.yami.ui.live.widget.AnchorHeadView;
import com.cybetra.yami.ui.live.widget.CustomViewSwitcher;
import com.cybetra.yami.ui.live.widget.GameBannerPageView;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;
import com.cybetra.yami.ui.live.widget.LiveAnchorInputView2;
import com.cybetra.yami.ui.live.widget.LiveFinishView;
import com.cybetra.yami.ui.live.widget.RedPackageView;
import com.cybetra.yami.ui.live.widget.VipUpgradeBanner;
import com.cybetra.yami.ui.live.widget.pk.PkStateView;

/**
 * Both public constructors bind right away; there is no separate bind step to call.
 */
public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null after that marks this binding as spent.
   */
  private LiveActivity target;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    // Uses the window's decor view as the search root, so this must run after the content view is
    // set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller bind against any root view; each lookup searches that root's subtree by id.
   */
  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted field string only feeds that error message.
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.mRedpView = Utils.findRequiredViewAsType(source, R.id.rp_red_pack_view, "field 'mRedpView'", RedPackageView.class);
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.svg, "field 'mSVGAImageView'", SVGAImageView.class);
    // Some ids, like this one, come from the other package's R class instead of this app's R, and
    // each still has to match a view under source.
    target.giftFrameLayout1 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.frame_anim1, "field 'giftFrameLayout1'", GiftHfLayout.class);
    target.layoutLiveHead = Utils.findRequiredViewAsType(source, R.id.id_layout_live_head, "field 'layoutLiveHead'", AnchorHeadView.class);
    target.layoutLiveBottom = Utils.findRequiredViewAsType(source, R.id.layout_liveing_bottom, "field 'layoutLiveBottom'", AnchorBottomView.class);
    target.layoutLiveFinish = Utils.findRequiredViewAsType(source, R.id.id_layout_live_finish, "field 'layoutLiveFinish'", LiveFinishView.class);
    target.mInformationBroadCastView = Utils.findRequiredViewAsType(source, R.id.information_broadcast_view, "field 'mInformationBroadCastView'", GiftPmdBroadCastView.class);
    target.layoutBottomEffect = Utils.findRequiredViewAsType(source, R.id.layout_bottom_effect, "field 'layoutBottomEffect'", AnchorBottomEffectView.class);
    // Each lookup searches the whole source tree, not a parent container, so if an id appears more
    // than once the first match is the one bound.
    target.tv_sender = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_sender, "field 'tv_sender'", TextView.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    target.tv_giftname = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_giftname, "field 'tv_giftname'", TextView.class);
    target.rel_svg = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.rel_svg, "field 'rel_svg'", RelativeLayout.class);
    target.iv_svgbg = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_svgbg, "field 'iv_svgbg'", ImageView.class);
    target.tv_gei = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_gei, "field 'tv_gei'", TextView.class);
    target.tv_songle = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_songle, "field 'tv_songle'", TextView.class);
    target.giftFrameLayout2 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.frame_anim2, "field 'giftFrameLayout2'", GiftHfLayout.class);
    target.line_bottomgift = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.line_bottomgift, "field 'line_bottomgift'", LinearLayout.class);
    target.view_balloon = Utils.findRequiredViewAsType(source, R.id.view_balloon, "field 'view_balloon'", ChatRoomBalloonView.class);
    target.mLiveAnchorInputView2 = Utils.findRequiredViewAsType(source, R.id.live_input, "field 'mLiveAnchorInputView2'", LiveAnchorInputView2.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.ivLiveBackground = Utils.findRequiredViewAsType(source, R.id.iv_live_background, "field 'ivLiveBackground'", ImageView.class);
    target.mSvgaLiveBackground = Utils.findRequiredViewAsType(source, R.id.svga_live_background, "field 'mSvgaLiveBackground'", SVGAImageView.class);
    target.mCarView = Utils.findRequiredViewAsType(source, R.id.view_vCar, "field 'mCarView'", CarView.class);
    target.mIvBoxGift = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_box_gift, "field 'mIvBoxGift'", ImageView.class);
    target.mLlPkTip = Utils.findRequiredViewAsType(source, R.id.ll_pk_tip, "field 'mLlPkTip'", LinearLayout.class);
    // The class passed here is what is checked at runtime; if the layout changes the element type
    // for this id, the field type must change with it or binding throws.
    target.mIvClosePkTip = Utils.findRequiredViewAsType(source, R.id.iv_close_pk_tip, "field 'mIvClosePkTip'", RelativeLayout.class);
    target.mViewPk = Utils.findRequiredViewAsType(source, R.id.view_pk, "field 'mViewPk'", PkStateView.class);
    target.view_red_package_marquee = Utils.findRequiredViewAsType(source, R.id.view_red_package_marquee, "field 'view_red_package_marquee'", RedPackageMarqueeView.class);
    target.mWaterPrizeMarqueeView = Utils.findRequiredViewAsType(source, R.id.view_water_prize_marquee, "field 'mWaterPrizeMarqueeView'", WaterPrizeMarqueeView.class);
    target.mWeddingPlaneMarqueeView = Utils.findRequiredViewAsType(source, R.id.view_wedding_plane_marquee, "field 'mWeddingPlaneMarqueeView'", WeddingPlaneMarqueeView.class);
    target.mXtgMarqueeView = Utils.findRequiredViewAsType(source, R.id.view_xtg_marquee, "field 'mXtgMarqueeView'", XtgMarqueeView.class);
    target.game_banner = Utils.findRequiredViewAsType(source, R.id.game_banner, "field 'game_banner'", GameBannerPageView.class);
    target.mRlFloatFlower = Utils.findRequiredViewAsType(source, R.id.rl_float_flower, "field 'mRlFloatFlower'", RelativeLayout.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'mTvCountDown'", TextView.class);
    target.mIvCloseFlower = Utils.findRequiredViewAsType(source, R.id.iv_close_flower, "field 'mIvCloseFlower'", ImageView.class);
    target.viewVipUpgradeBanner = Utils.findRequiredViewAsType(source, R.id.viewVipUpgradeBanner, "field 'viewVipUpgradeBanner'", VipUpgradeBanner.class);
    target.mLlHourRank = Utils.findRequiredViewAsType(source, R.id.rl_hour_rank, "field 'mLlHourRank'", RelativeLayout.class);
    // An external widget class; the check passes only if the view under this id is a
    // RadiusImageView or a subclass.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_avatar, "field 'mIvAvatar'", RadiusImageView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvHourRankNum = Utils.findRequiredViewAsType(source, R.id.tv_hour_rank_num, "field 'mTvHourRankNum'", TextView.class);
    target.mViewSwitcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'mViewSwitcher'", CustomViewSwitcher.class);
    // mRlBisai and mLlBisaiMarquee, bound here, are the two views BisaiResetListener hides.
    target.mRlBisai = Utils.findRequiredViewAsType(source, R.id.rl_bisai, "field 'mRlBisai'", RelativeLayout.class);
    target.mIvCloseBisai = Utils.findRequiredViewAsType(source, R.id.iv_close_bisai, "field 'mIvCloseBisai'", ImageView.class);
    target.mTvBisaiCount = Utils.findRequiredViewAsType(source, R.id.tv_bisai_countDown, "field 'mTvBisaiCount'", TextView.class);
    target.mLlBisaiMarquee = Utils.findRequiredViewAsType(source, R.id.ll_bisai_marquee, "field 'mLlBisaiMarquee'", RelativeLayout.class);
    // Bound with the untyped lookup, so any View class is accepted and only the id's presence is
    // checked.
    target.mViewBisaiBg = Utils.findRequiredView(source, R.id.view_bisai_bg, "field 'mViewBisaiBg'");
    target.mViewBisaiText = Utils.findRequiredViewAsType(source, R.id.view_bisai_text, "field 'mViewBisaiText'", TextView.class);
    target.mLlBisaiText = Utils.findRequiredViewAsType(source, R.id.ll_bisai_text, "field 'mLlBisaiText'", LinearLayout.class);
    target.mIvFloatBisai = Utils.findRequiredViewAsType(source, R.id.iv_float_bisai, "field 'mIvFloatBisai'", ImageView.class);
    // mIvNetwork and mTvNetTip are updated together by NetworkSignalRunnable, which skips its
    // update when mIvNetwork is null, as it is after unbind().
    target.mIvNetwork = Utils.findRequiredViewAsType(source, R.id.iv_network, "field 'mIvNetwork'", ImageView.class);
    target.mTvNetTip = Utils.findRequiredViewAsType(source, R.id.tv_net_tip, "field 'mTvNetTip'", TextView.class);
    // mSvgaWebView and mVideoSurfaceView take ids from the other R class, while mBridgeWebView
    // uses this app's R.
    target.mSvgaWebView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.svga_web, "field 'mSvgaWebView'", NoTouchWebView.class);
    target.mVideoSurfaceView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.video_surface_view, "field 'mVideoSurfaceView'", MxVideoView.class);
    target.mBridgeWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mBridgeWebView'", BridgeWebView.class);
    // The list whose height PanelToggleListener switches between 150dp and 340dp through the
    // activity's shared layout params.
    target.mRvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'mRvMessageList'", RecyclerView.class);
    target.mIvTap = Utils.findRequiredViewAsType(source, R.id.iv_tap, "field 'mIvTap'", ImageView.class);
  }

  /**
   * Call at most once per binding; CallSuper requires any overriding subclass to chain to this
   * method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's view fields are nulled.
    LiveActivity target = this.target;
    // A second call finds target already null and throws, so unbinding twice is a hard error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the activity stops
    // holding views from its old layout; code that reads them afterwards sees null.
    target.rl_banner = null;
    target.mRedpView = null;
    target.mSVGAImageView = null;
    target.giftFrameLayout1 = null;
    target.layoutLiveHead = null;
    target.layoutLiveBottom = null;
    target.layoutLiveFinish = null;
    target.mInformationBroadCastView = null;
    target.layoutBottomEffect = null;
    target.tv_sender = null;
    target.tv_receiver = null;
    target.tv_giftname = null;
    target.rel_svg = null;
    target.iv_svgbg = null;
    target.tv_gei = null;
    target.tv_songle = null;
    target.giftFrameLayout2 = null;
    target.line_bottomgift = null;
    target.view_balloon = null;
    target.mLiveAnchorInputView2 = null;
    target.mRlRoot = null;
    target.ivLiveBackground = null;
    target.mSvgaLiveBackground = null;
    target.mCarView = null;
    target.mIvBoxGift = null;
    target.mLlPkTip = null;
    target.mIvClosePkTip = null;
    target.mViewPk = null;
    target.view_red_package_marquee = null;
    target.mWaterPrizeMarqueeView = null;
    target.mWeddingPlaneMarqueeView = null;
    target.mXtgMarqueeView = null;
    target.game_banner = null;
    target.mRlFloatFlower = null;
    target.mTvCountDown = null;
    target.mIvCloseFlower = null;
    target.viewVipUpgradeBanner = null;
    target.mLlHourRank = null;
    target.mIvAvatar = null;
    target.mTvNick = null;
    target.mTvHourRankNum = null;
    target.mViewSwitcher = null;
    target.mRlBisai = null;
    target.mIvCloseBisai = null;
    target.mTvBisaiCount = null;
    target.mLlBisaiMarquee = null;
    target.mViewBisaiBg = null;
    target.mViewBisaiText = null;
    target.mLlBisaiText = null;
    target.mIvFloatBisai = null;
    target.mIvNetwork = null;
    target.mTvNetTip = null;
    target.mSvgaWebView = null;
    target.mVideoSurfaceView = null;
    target.mBridgeWebView = null;
    target.mRvMessageList = null;
    target.mIvTap = null;
  }
}
