/*
 * Drives the audience screen's gift animation queue from the gift player's start and end events,
 * with the queue head as the gift now playing. On start, a box gift also animates its icon in the
 * box view. On end, the banner and SVGA container are hidden, the head is removed, and the next
 * entry goes to the car view or the general player.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.cybetra.yami.ui.live.utils.ViewAnimations;

class AudienceGiftCallback implements VoiceGiftUtil.VoiceGiftListener {
	final AudienceFragment fragment;

	AudienceGiftCallback(AudienceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd() {
		// Returns before touching views once the host activity is gone or closing, which leaves
		// the finished entry at the head.
		if (fragment.getActivity() == null || fragment.getActivity().isDestroyed() || fragment.getActivity().isFinishing()) {
			return;
		}

		if (fragment.line_bottomgift != null) {
			fragment.line_bottomgift.setVisibility(View.INVISIBLE);
		}

		if (fragment.rel_svg != null) {
			fragment.rel_svg.setVisibility(View.GONE);
		}

		//动画结束了把这次的去掉
		if (fragment.giftAnimationQueue != null && !fragment.giftAnimationQueue.isEmpty()) {
			fragment.giftAnimationQueue.removeFirst();
		}

		if (fragment.giftAnimationQueue == null || fragment.giftAnimationQueue.isEmpty()) {
			if (fragment.mSVGAImageView != null) {
				fragment.mSVGAImageView.stopAnimation(true);
				return;
			}
		} else {
			MessageGiftAnimationBean bean = fragment.giftAnimationQueue.getFirst();
			if(bean.getAnimationType() == 1){
				fragment.mCarView.show(bean.getAnimateUrl(),bean.sendNickName,bean.giftName,"直播间");
			}else {
				fragment.playNextGiftAnimation();
			}
		}

	}

	@Override
	public void onAnimationStart() {
		if (fragment.giftAnimationQueue != null && !fragment.giftAnimationQueue.isEmpty() && fragment.giftAnimationQueue.getFirst().isBoxGift
				&& fragment.mIvBoxGift != null) {
			ViewAnimations.playGiftAnimation(fragment.mIvBoxGift, fragment.giftAnimationQueue.getFirst().getGiftIcon());
		}
	}
}
