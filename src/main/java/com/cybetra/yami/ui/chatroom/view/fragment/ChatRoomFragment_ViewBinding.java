/*
 * Binds ChatRoomFragment's view fields to views found by id under a root view, and clears them
 * again on unbind. The constructor looks up each id once with ButterKnife's Utils and writes the
 * result straight into the fragment's fields. unbind nulls the same fields along with its own
 * target, and a second unbind throws. Every field set in the constructor is cleared in unbind, so
 * a field added to one list must also be added to the other.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.xh5.widget.NoTouchWebView;
import com.cybetra.yami.ui.chatroom.view.view.CarView;
import com.cybetra.yami.ui.chatroom.view.view.ChatRoomBottomView;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.home.widget.redpackage.RedPackageMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WaterPrizeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WeddingPlaneMarqueeView;
import com.cybetra.yami.ui.live.utils.transparentvideo.MxVideoView;
import com.cybetra.yami.ui.live.view.ChatRoomGiftDispatchView;
import com.cybetra.yami.ui.live.widget.BannerPageView;
import com.cybetra.yami.ui.live.widget.GameBannerPageView;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;
import com.cybetra.yami.ui.live.widget.RedPackageView;
import com.cybetra.yami.ui.live.widget.VipUpgradeBanner;
import com.cybetra.yami.ui.live.widget.partypk.PartyPkLabelView;

/**
 * A non-null target is what marks the bindings as still live; unbind checks it to decide whether
 * to clear or to throw.
 */
public class ChatRoomFragment_ViewBinding implements Unbinder {
  private ChatRoomFragment target;

  /**
   * Marked for the main thread, where Android views must be read; view is the root that every id
   * below is searched under.
   */
  @UiThread
  public ChatRoomFragment_ViewBinding(ChatRoomFragment fragment, View view) {
    this.target = fragment;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another class. A layout that lacks any of these ids therefore fails
    // here at bind time, instead of later through a null field.
    fragment.mClHeadView = Utils.findRequiredViewAsType(view, R.id.clHeadView, "field 'mClHeadView'", ConstraintLayout.class);
    fragment.mRedpView = Utils.findRequiredViewAsType(view, R.id.rp_red_pack_view, "field 'mRedpView'", RedPackageView.class);
    fragment.mBpvBanner = Utils.findRequiredViewAsType(view, R.id.bpv_banner, "field 'mBpvBanner'", BannerPageView.class);
    fragment.game_banner = Utils.findRequiredViewAsType(view, R.id.game_banner, "field 'game_banner'", GameBannerPageView.class);
    fragment.layoutContainer = Utils.findRequiredViewAsType(view, R.id.layoutContainer, "field 'layoutContainer'", RelativeLayout.class);
    fragment.rlTopicView = Utils.findRequiredViewAsType(view, R.id.rlTopicView, "field 'rlTopicView'", RelativeLayout.class);
    fragment.viewVipUpgradeBanner = Utils.findRequiredViewAsType(view, R.id.viewVipUpgradeBanner, "field 'viewVipUpgradeBanner'", VipUpgradeBanner.class);
    // Several ids come from com.huancai.shuangyu.R rather than com.cybetra.yami.R. A renamed or
    // moved view must be changed in the R class the line uses.
    fragment.giftFrameLayout1 = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.frame_anim1, "field 'giftFrameLayout1'", GiftHfLayout.class);
    fragment.giftFrameLayout2 = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.frame_anim2, "field 'giftFrameLayout2'", GiftHfLayout.class);
    fragment.mSVGAImageView = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.svgiv, "field 'mSVGAImageView'", SVGAImageView.class);
    // Several fields use app-specific widget classes. The layout must declare these ids with those
    // classes or their subclasses, because the cast is checked.
    fragment.llBottomBar = Utils.findRequiredViewAsType(view, R.id.llBottomBar, "field 'llBottomBar'", ChatRoomBottomView.class);
    fragment.mInformationBroadCastView = Utils.findRequiredViewAsType(view, R.id.information_broadcast_view, "field 'mInformationBroadCastView'", GiftPmdBroadCastView.class);
    fragment.rel_svg = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.rel_svg, "field 'rel_svg'", RelativeLayout.class);
    fragment.tv_sender = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.tv_sender, "field 'tv_sender'", TextView.class);
    fragment.tv_receiver = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    fragment.line_bottomgift = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.line_bottomgift, "field 'line_bottomgift'", LinearLayout.class);
    fragment.tv_giftname = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.tv_giftname, "field 'tv_giftname'", TextView.class);
    fragment.tv_gei = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.tv_gei, "field 'tv_gei'", TextView.class);
    fragment.tv_songle = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.tv_songle, "field 'tv_songle'", TextView.class);
    fragment.iv_svgbg = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.iv_svgbg, "field 'iv_svgbg'", ImageView.class);
    // anchorTouch uses findRequiredView without a type, so it is bound as a plain View and a view
    // of any class at that id passes.
    fragment.anchorTouch = Utils.findRequiredView(view, R.id.anchorTouch, "field 'anchorTouch'");
    fragment.view_red_package_marquee = Utils.findRequiredViewAsType(view, R.id.view_red_package_marquee, "field 'view_red_package_marquee'", RedPackageMarqueeView.class);
    fragment.mWaterPrizeMarqueeView = Utils.findRequiredViewAsType(view, R.id.view_water_prize_marquee, "field 'mWaterPrizeMarqueeView'", WaterPrizeMarqueeView.class);
    fragment.mWeddingPlaneMarqueeView = Utils.findRequiredViewAsType(view, R.id.view_wedding_plane_marquee, "field 'mWeddingPlaneMarqueeView'", WeddingPlaneMarqueeView.class);
    fragment.mChatRoomGiftDispatchView = Utils.findRequiredViewAsType(view, R.id.view_gift_dispatch, "field 'mChatRoomGiftDispatchView'", ChatRoomGiftDispatchView.class);
    fragment.mCarView = Utils.findRequiredViewAsType(view, R.id.view_vCar, "field 'mCarView'", CarView.class);
    fragment.mIvBoxGift = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.iv_box_gift, "field 'mIvBoxGift'", ImageView.class);
    fragment.mRlFloatFlower = Utils.findRequiredViewAsType(view, R.id.rl_float_flower, "field 'mRlFloatFlower'", RelativeLayout.class);
    fragment.mTvCountDown = Utils.findRequiredViewAsType(view, R.id.tv_countDown, "field 'mTvCountDown'", TextView.class);
    fragment.mIvCloseFlower = Utils.findRequiredViewAsType(view, R.id.iv_close_flower, "field 'mIvCloseFlower'", ImageView.class);
    // mLlHourRank is bound as a RelativeLayout from rl_hour_rank, so the fragment field's declared
    // type must accept that class.
    fragment.mLlHourRank = Utils.findRequiredViewAsType(view, R.id.rl_hour_rank, "field 'mLlHourRank'", RelativeLayout.class);
    fragment.mIvAvatar = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.iv_avatar, "field 'mIvAvatar'", RadiusImageView.class);
    fragment.mTvNick = Utils.findRequiredViewAsType(view, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    fragment.mTvHourRankNum = Utils.findRequiredViewAsType(view, R.id.tv_hour_rank_num, "field 'mTvHourRankNum'", TextView.class);
    fragment.mSvgaWebView = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.svga_web, "field 'mSvgaWebView'", NoTouchWebView.class);
    // mVideoSurfaceView is checked against MxVideoView, so a view of any other class at
    // video_surface_view fails the bind.
    fragment.mVideoSurfaceView = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.video_surface_view, "field 'mVideoSurfaceView'", MxVideoView.class);
    fragment.mPartyPkView = Utils.findRequiredViewAsType(view, R.id.party_pk_view, "field 'mPartyPkView'", PartyPkLabelView.class);
    fragment.mPartyPkStartAnimView = Utils.findRequiredViewAsType(view, R.id.party_pk_start_anim, "field 'mPartyPkStartAnimView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be nulled first while the fragment's fields
    // are still cleared through the copy.
    ChatRoomFragment chatRoomFragment = this.target;
    if (chatRoomFragment != null) {
      // Clearing target before the fields means any later unbind sees null and throws. Nulling the
      // 38 fields drops the fragment's references to the old views.
      this.target = null;
      chatRoomFragment.mClHeadView = null;
      chatRoomFragment.mRedpView = null;
      chatRoomFragment.mBpvBanner = null;
      chatRoomFragment.game_banner = null;
      chatRoomFragment.layoutContainer = null;
      chatRoomFragment.rlTopicView = null;
      chatRoomFragment.viewVipUpgradeBanner = null;
      chatRoomFragment.giftFrameLayout1 = null;
      chatRoomFragment.giftFrameLayout2 = null;
      chatRoomFragment.mSVGAImageView = null;
      chatRoomFragment.llBottomBar = null;
      chatRoomFragment.mInformationBroadCastView = null;
      chatRoomFragment.rel_svg = null;
      chatRoomFragment.tv_sender = null;
      chatRoomFragment.tv_receiver = null;
      chatRoomFragment.line_bottomgift = null;
      chatRoomFragment.tv_giftname = null;
      chatRoomFragment.tv_gei = null;
      chatRoomFragment.tv_songle = null;
      chatRoomFragment.iv_svgbg = null;
      chatRoomFragment.anchorTouch = null;
      chatRoomFragment.view_red_package_marquee = null;
      chatRoomFragment.mWaterPrizeMarqueeView = null;
      chatRoomFragment.mWeddingPlaneMarqueeView = null;
      chatRoomFragment.mChatRoomGiftDispatchView = null;
      chatRoomFragment.mCarView = null;
      chatRoomFragment.mIvBoxGift = null;
      chatRoomFragment.mRlFloatFlower = null;
      chatRoomFragment.mTvCountDown = null;
      chatRoomFragment.mIvCloseFlower = null;
      chatRoomFragment.mLlHourRank = null;
      chatRoomFragment.mIvAvatar = null;
      chatRoomFragment.mTvNick = null;
      chatRoomFragment.mTvHourRankNum = null;
      chatRoomFragment.mSvgaWebView = null;
      chatRoomFragment.mVideoSurfaceView = null;
      chatRoomFragment.mPartyPkView = null;
      chatRoomFragment.mPartyPkStartAnimView = null;
      return;
    } 
    // Reached only when an earlier unbind has already cleared target.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
