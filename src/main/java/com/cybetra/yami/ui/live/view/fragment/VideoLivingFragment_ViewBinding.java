/*
 * Wires the views of the live-broadcast screen's layout into a VideoLivingFragment with
 * ButterKnife's helpers. The constructor looks up 42 views by id in the inflated source view,
 * casts each to the type the fragment declares, and assigns it to that fragment field. It
 * registers no listeners, so unbind only has to null the same fields and clear its target. The
 * constructor belongs on the UI thread after inflation. Unbind is meant to be called once, when
 * the fragment's view is torn down, and after it every bound field on the fragment reads null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.view.RoomGiftSvgaView;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.home.widget.redpackage.ActivityPMDMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.GiftSkinUpgradeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.JourneyGamePrizeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.RedPackageMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WaterPrizeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WeddingPlaneMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.XtgMarqueeView;
import com.cybetra.yami.ui.live.im.messageview.GodWelcomeView;
import com.cybetra.yami.ui.live.im.messageview.MessageNobleWelcomeView;
import com.cybetra.yami.ui.live.im.view.ChatRoomBalloonView;
import com.cybetra.yami.ui.live.im.view.NewMessageView;
import com.cybetra.yami.ui.live.view.CustomDanmakuView;
import com.cybetra.yami.ui.live.view.HotContestsFloatView;
import com.cybetra.yami.ui.live.view.HourRankView;
import com.cybetra.yami.ui.live.view.WaterFlowerFloatView;
import com.cybetra.yami.ui.live.widget.AnchorBottomEffectView;
import com.cybetra.yami.ui.live.widget.AnchorBottomView;
import com.cybetra.yami.ui.live.widget.AnchorHeadView;
import com.cybetra.yami.ui.live.widget.AnchorOrPpUpgradeBanner;
import com.cybetra.yami.ui.live.widget.BannerPageView;
import com.cybetra.yami.ui.live.widget.CustomViewSwitcher;
import com.cybetra.yami.ui.live.widget.GameBannerPageView;
import com.cybetra.yami.ui.live.widget.GiftSkinUpgradeView;
import com.cybetra.yami.ui.live.widget.GodUpgradeBanner;
import com.cybetra.yami.ui.live.widget.LiveAnchorInputView2;
import com.cybetra.yami.ui.live.widget.LiveFinishView;
import com.cybetra.yami.ui.live.widget.RedPackageView;
import com.cybetra.yami.ui.live.widget.VipUpgradeBanner;
import com.cybetra.yami.ui.live.widget.pk.PkStateView;

/**
 * Implements Unbinder so callers can release the bindings through that interface alone.
 */
public class VideoLivingFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what makes a second unbind throw.
   */
  private VideoLivingFragment target;

  /**
   * Every lookup is required. If an id is absent from source, or its view is not of the requested
   * class, ButterKnife throws with the quoted field name in the message, so a layout change that
   * drops or retypes any of these ids breaks the whole binding. Assignments run in order and stop
   * at the first failure, which leaves the earlier fields already set on the fragment.
   */
  @UiThread
  public VideoLivingFragment_ViewBinding(VideoLivingFragment target, View source) {
    this.target = target;

    target.mBpvBanner = Utils.findRequiredViewAsType(source, R.id.bpv_banner, "field 'mBpvBanner'", BannerPageView.class);
    target.mRedpView = Utils.findRequiredViewAsType(source, R.id.rp_red_pack_view, "field 'mRedpView'", RedPackageView.class);
    // The head, bottom and finish areas are custom view classes, so the layout must use exactly
    // these classes, or subclasses of them, at these ids rather than plain containers.
    target.layoutLiveHead = Utils.findRequiredViewAsType(source, R.id.id_layout_live_head, "field 'layoutLiveHead'", AnchorHeadView.class);
    target.layoutLiveBottom = Utils.findRequiredViewAsType(source, R.id.layout_liveing_bottom, "field 'layoutLiveBottom'", AnchorBottomView.class);
    target.layoutLiveFinish = Utils.findRequiredViewAsType(source, R.id.id_layout_live_finish, "field 'layoutLiveFinish'", LiveFinishView.class);
    target.mInformationBroadCastView = Utils.findRequiredViewAsType(source, R.id.information_broadcast_view, "field 'mInformationBroadCastView'", GiftPmdBroadCastView.class);
    target.layoutBottomEffect = Utils.findRequiredViewAsType(source, R.id.layout_bottom_effect, "field 'layoutBottomEffect'", AnchorBottomEffectView.class);
    target.mRoomGiftView = Utils.findRequiredViewAsType(source, R.id.room_gift_svga_view, "field 'mRoomGiftView'", RoomGiftSvgaView.class);
    target.view_balloon = Utils.findRequiredViewAsType(source, R.id.view_balloon, "field 'view_balloon'", ChatRoomBalloonView.class);
    target.mLiveAnchorInputView2 = Utils.findRequiredViewAsType(source, R.id.live_input, "field 'mLiveAnchorInputView2'", LiveAnchorInputView2.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mLlPkTip = Utils.findRequiredViewAsType(source, R.id.ll_pk_tip, "field 'mLlPkTip'", LinearLayout.class);
    // mIvClosePkTip is bound as a RelativeLayout, not an image view, so the element under
    // iv_close_pk_tip must be a RelativeLayout or a subclass of one.
    target.mIvClosePkTip = Utils.findRequiredViewAsType(source, R.id.iv_close_pk_tip, "field 'mIvClosePkTip'", RelativeLayout.class);
    target.mViewPk = Utils.findRequiredViewAsType(source, R.id.view_pk, "field 'mViewPk'", PkStateView.class);
    // The marquee fields from here through the journey-game one each expect their own marquee
    // class. If two of these ids were swapped in the layout, the type check would fail rather than
    // bind the wrong view.
    target.view_red_package_marquee = Utils.findRequiredViewAsType(source, R.id.view_red_package_marquee, "field 'view_red_package_marquee'", RedPackageMarqueeView.class);
    target.mWaterPrizeMarqueeView = Utils.findRequiredViewAsType(source, R.id.view_water_prize_marquee, "field 'mWaterPrizeMarqueeView'", WaterPrizeMarqueeView.class);
    target.viewActivityMarquee = Utils.findRequiredViewAsType(source, R.id.view_activity_marquee, "field 'viewActivityMarquee'", ActivityPMDMarqueeView.class);
    target.mWeddingPlaneMarqueeView = Utils.findRequiredViewAsType(source, R.id.view_wedding_plane_marquee, "field 'mWeddingPlaneMarqueeView'", WeddingPlaneMarqueeView.class);
    target.mXtgMarqueeView = Utils.findRequiredViewAsType(source, R.id.view_xtg_marquee, "field 'mXtgMarqueeView'", XtgMarqueeView.class);
    target.mGiftUpgradeMarqueeView = Utils.findRequiredViewAsType(source, R.id.view_gift_upgrade_marquee, "field 'mGiftUpgradeMarqueeView'", GiftSkinUpgradeMarqueeView.class);
    target.mJourneyGameMarqueeView = Utils.findRequiredViewAsType(source, R.id.view_journey_game_marquee, "field 'mJourneyGameMarqueeView'", JourneyGamePrizeMarqueeView.class);
    target.game_banner = Utils.findRequiredViewAsType(source, R.id.game_banner, "field 'game_banner'", GameBannerPageView.class);
    target.viewVipUpgradeBanner = Utils.findRequiredViewAsType(source, R.id.viewVipUpgradeBanner, "field 'viewVipUpgradeBanner'", VipUpgradeBanner.class);
    target.viewGodUpgradeBanner = Utils.findRequiredViewAsType(source, R.id.viewGodUpgradeBanner, "field 'viewGodUpgradeBanner'", GodUpgradeBanner.class);
    target.viewAnchorUpgradeBanner = Utils.findRequiredViewAsType(source, R.id.viewAnchorUpgradeBanner, "field 'viewAnchorUpgradeBanner'", AnchorOrPpUpgradeBanner.class);
    // The switcher is checked against the custom CustomViewSwitcher class, so a stock view
    // switcher at this id would fail the cast.
    target.mViewSwitcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'mViewSwitcher'", CustomViewSwitcher.class);
    target.mHotContestsView = Utils.findRequiredViewAsType(source, R.id.view_float_hot_contests, "field 'mHotContestsView'", HotContestsFloatView.class);
    target.mIvNetwork = Utils.findRequiredViewAsType(source, R.id.iv_network, "field 'mIvNetwork'", ImageView.class);
    target.mTvNetTip = Utils.findRequiredViewAsType(source, R.id.tv_net_tip, "field 'mTvNetTip'", TextView.class);
    target.mGameContainer = Utils.findRequiredViewAsType(source, R.id.flGameContainer, "field 'mGameContainer'", FrameLayout.class);
    target.mRvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'mRvMessageList'", RecyclerView.class);
    target.mIvTap = Utils.findRequiredViewAsType(source, R.id.iv_tap, "field 'mIvTap'", ImageView.class);
    target.mTvTap = Utils.findRequiredViewAsType(source, R.id.tv_tap, "field 'mTvTap'", TextView.class);
    target.mLlTap = Utils.findRequiredViewAsType(source, R.id.ll_tap, "field 'mLlTap'", LinearLayout.class);
    target.mFloatFlowerView = Utils.findRequiredViewAsType(source, R.id.view_float_flower, "field 'mFloatFlowerView'", WaterFlowerFloatView.class);
    target.mHourRankView = Utils.findRequiredViewAsType(source, R.id.hour_rank_view, "field 'mHourRankView'", HourRankView.class);
    // This id is taken from a different package's R class than the imported one, so it must exist
    // in that class and match the danmaku view's id in the inflated layout.
    target.mDanmakuView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.danmaku_view, "field 'mDanmakuView'", CustomDanmakuView.class);
    // mogulViewContain is bound as a ConstraintLayout, so the element at this id must come from
    // the constraintlayout library's class or a subclass of it.
    target.mogulViewContain = Utils.findRequiredViewAsType(source, R.id.mogulViewContain, "field 'mogulViewContain'", ConstraintLayout.class);
    target.mGiftUpgradeView = Utils.findRequiredViewAsType(source, R.id.gift_skin_upgrade, "field 'mGiftUpgradeView'", GiftSkinUpgradeView.class);
    target.mNewMessageView = Utils.findRequiredViewAsType(source, R.id.view_message_number, "field 'mNewMessageView'", NewMessageView.class);
    target.mMessageNobleWelcomeView = Utils.findRequiredViewAsType(source, R.id.view_noble_welcome, "field 'mMessageNobleWelcomeView'", MessageNobleWelcomeView.class);
    // Last binding. Once the constructor returns, every listed field on the fragment is non-null,
    // because a failed lookup throws instead of returning null.
    target.mGodWelcomeView = Utils.findRequiredViewAsType(source, R.id.viewGodWelcome, "field 'mGodWelcomeView'", GodWelcomeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLivingFragment target = this.target;
    // Checking and nulling target first makes unbind one-shot: a repeated call throws
    // IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 42 fields the constructor set, in the same order. A field added to the
    // constructor needs a matching line here, or the fragment keeps that view after its layout is
    // gone.
    target.mBpvBanner = null;
    target.mRedpView = null;
    target.layoutLiveHead = null;
    target.layoutLiveBottom = null;
    target.layoutLiveFinish = null;
    target.mInformationBroadCastView = null;
    target.layoutBottomEffect = null;
    target.mRoomGiftView = null;
    target.view_balloon = null;
    target.mLiveAnchorInputView2 = null;
    target.mRlRoot = null;
    target.mLlPkTip = null;
    target.mIvClosePkTip = null;
    target.mViewPk = null;
    target.view_red_package_marquee = null;
    target.mWaterPrizeMarqueeView = null;
    target.viewActivityMarquee = null;
    target.mWeddingPlaneMarqueeView = null;
    target.mXtgMarqueeView = null;
    target.mGiftUpgradeMarqueeView = null;
    target.mJourneyGameMarqueeView = null;
    target.game_banner = null;
    target.viewVipUpgradeBanner = null;
    target.viewGodUpgradeBanner = null;
    target.viewAnchorUpgradeBanner = null;
    target.mViewSwitcher = null;
    target.mHotContestsView = null;
    target.mIvNetwork = null;
    target.mTvNetTip = null;
    target.mGameContainer = null;
    target.mRvMessageList = null;
    target.mIvTap = null;
    target.mTvTap = null;
    target.mLlTap = null;
    target.mFloatFlowerView = null;
    target.mHourRankView = null;
    target.mDanmakuView = null;
    target.mogulViewContain = null;
    target.mGiftUpgradeView = null;
    target.mNewMessageView = null;
    target.mMessageNobleWelcomeView = null;
    target.mGodWelcomeView = null;
  }
}
