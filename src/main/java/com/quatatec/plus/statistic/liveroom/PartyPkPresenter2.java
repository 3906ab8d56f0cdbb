/*
 * Party PK presenter with two requests. cancelInvite fetches the signed-in customer's collected
 * rooms, which PartyPkCollectCallback passes to the view. sendPkInvite posts an invite whose
 * result goes through PartyPkInviteCallback2.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.PartyPkContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class PartyPkPresenter2 extends BasePresenter<PartyPkContract.View2>
		implements PartyPkContract.Presenter {

	@Override
	public void cancelInvite() {
		HashMap<String, String> values = new HashMap<>();
		values.put("customerId", AuthSession.getCustomerId());
		// Always asks for the first page with a page size of 50, so later pages are never
		// requested.
		values.put("pageNum", "1");
		values.put("pageSize", "50");

		RequestBody requestBody = HttpClientManager.toRequestBody(values);

		subscribe(HttpClientManager.getApiD().getCollectRoomList(
				requestBody),
				new PartyPkCollectCallback(this));
	}

	@Override
	public void sendPkInvite(String customerId, String roomId, String roomName,
	                         String invitedRoomId, String duration) {
		HashMap<String, String> values = new HashMap<>();
		// All five fields are sent verbatim; customerId here comes from the caller, not from
		// AuthSession.
		values.put("customerId", customerId);
		values.put("roomId", roomId);
		values.put("roomName", roomName);
		values.put("invitedRoomId", invitedRoomId);
		values.put("duration", duration);

		RequestBody requestBody = HttpClientManager.toRequestBody(values);

		subscribe(
				HttpClientManager.getApiD().sendPartyPkInvite(requestBody),
				new PartyPkInviteCallback2(this));
	}
}
