/*
 * Handles a tap on a chat-room list item. The presenter loads that room's info by id, and a
 * tracking event records the room's topic name.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.bean.HallRoomBean;

import org.json.JSONException;
import org.json.JSONObject;

class SyChatRoomItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final SyChatRoomListFragment fragment;

	SyChatRoomItemClickListener(SyChatRoomListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Rapid repeat taps return here, before any load or tracking happens.
		if (CommonUtils.isQuickTap()) {
			return;
		}
		// position indexes roomList directly, so the adapter's data must line up with that list.
		fragment.presenter.loadRoomInfo(fragment.roomList.get(position).getRoomId());

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("type_name", fragment.roomList.get(position).getTopicName());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		TrackingHelper.trackClickEventWithExtra("join_quick_chat_click", "加入页面闪聊房间", "quick_chat_page", "quick_chat_page", jsonObject);
	}
}
