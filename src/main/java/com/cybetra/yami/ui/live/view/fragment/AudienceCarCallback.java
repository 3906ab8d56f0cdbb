/*
 * Listens for the end of a car animation on the audience screen and advances the fragment's shared
 * gift animation queue, whose head is the entry now playing.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;

class AudienceCarCallback implements VoiceGiftUtil.VoiceGiftListener {
	final AudienceFragment fragment;

	AudienceCarCallback(AudienceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd() {
		if (fragment.mCarView == null) return;
		fragment.mCarView.setVisibility(View.GONE);
		if(fragment.giftAnimationQueue!=null && !fragment.giftAnimationQueue.isEmpty()) {
			// The head is the animation that just ended, so removing it exposes the next entry.
			// Type 1 entries replay in the car view itself, and other types go to the fragment's
			// general gift player.
			fragment.giftAnimationQueue.removeFirst();
		}
		if(fragment.giftAnimationQueue.size() > 0 && fragment.giftAnimationQueue.getFirst()!=null){
			MessageGiftAnimationBean giftAnimation = fragment.giftAnimationQueue.getFirst();
			if(giftAnimation.getAnimationType() == 1){
				fragment.mCarView.show(giftAnimation.getAnimateUrl(),giftAnimation.sendNickName,giftAnimation.giftName,"直播间");
			}else {
				fragment.playNextGiftAnimation();
			}
		}else {
			fragment.mCarView.clear();
		}
	}

	@Override
	public void onAnimationStart() {

	}
}
