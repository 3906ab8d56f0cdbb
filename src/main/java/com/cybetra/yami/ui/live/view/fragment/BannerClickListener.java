/*
 * Handles clicks on the live room's activity banner items. A XingGuanBannerBean opens
 * PartyXtgDialogFragment for the room's anchor. Any other item is cast to LiveAdvertisingBean, its
 * click is tracked with position, link, item id, room and anchor ids, and its link is opened
 * through UrlJumpUtils.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.net.Uri;
import android.text.TextUtils;

import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.listener.IndexedValueCallback;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.fragment.PartyXtgDialogFragment;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;

import java.net.URLEncoder;

class BannerClickListener implements IndexedValueCallback {
	final AudienceFragment fragment;

	BannerClickListener(AudienceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onIndexedResult(int position, Object data) {
		if(data instanceof XingGuanBannerBean){
			PartyXtgDialogFragment.newInstance(fragment.liveInfo.anchorCustomerId).show(fragment.getChildFragmentManager(),"");
		}else {
			LiveAdvertisingBean liveAdvertisingBean = (LiveAdvertisingBean) data;
			TrackingHelper.trackClickEventWithMap("live_room_activity_icon_click", "活动小图标点击", fragment.sourcePage, "live_room_page", NSMap.create()
					.put("content_position_id", "" + position)
					.put("h5_url", "" + liveAdvertisingBean.linkUrl)
					.put("content_id", "" + liveAdvertisingBean.id)
					.put("room_id", "" + fragment.roomId)
					.put("anchor_user_id", "" + fragment.liveInfo.anchorCustomerId)
					.get());
			String url = "";
			// A null or empty link only records the click and navigates nowhere.
			if (!TextUtils.isEmpty(liveAdvertisingBean.linkUrl)) {

				// Links whose path is /jump are rebuilt. The nested url parameter gets roomId and
				// from=1 appended and is URL-encoded into the app's own jump link, and every other
				// parameter is appended after it without encoding.
				if ("/jump".equals(Uri.parse(liveAdvertisingBean.linkUrl).getPath())) {
					UrlParams params = UrlUtils.parseUrlParams(liveAdvertisingBean.linkUrl);
					StringBuilder otherParams = new StringBuilder();
					Iterable<String> paramNames = params.getParamNames();
					for (String paramName : paramNames) {
						if (!paramName.equals("url")) {
							otherParams.append("&").append(paramName).append("=")
									.append(params.getParam(paramName));
						}
					}
					String jumpUrl = params.getParam("url");
					String jumpNative = "yami://com.cybetra.yami/jump?url=";
					// Uses & when the nested url already has a query and ? otherwise, so a target
					// page?a=1 in room 5 becomes page?a=1&roomId=5&from=1 before encoding.
					if (jumpUrl.contains("?")) {
						jumpNative += URLEncoder.encode(jumpUrl + "&roomId=" + fragment.roomId+"&from=1") + otherParams.toString();
					} else {
						jumpNative += URLEncoder.encode(jumpUrl + "?roomId=" + fragment.roomId+"&from=1") + otherParams.toString();
					}
					url = jumpNative;
					UrlJumpUtils.jump(fragment.context, url);
				} else {
					UrlJumpUtils.jump(fragment.context, liveAdvertisingBean.linkUrl);
				}
			}
		}
	}
}
