/*
 * Sends a room background setting for the signed-in customer and lets BackgroundSetCallback tell
 * the view when the server accepts it.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.CountdownContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class BackgroundPresenter extends BasePresenter<CountdownContract.View2>
		implements CountdownContract.Presenter {

	@Override
	public void submitCountdown(String roomId, long duration, int timeType) {
		HashMap<String, String> values = new HashMap<>();
		values.put("roomId", roomId);
		values.put("customerId", AuthSession.getCustomerId());
		// The duration argument is sent as bgId and timeType as bgType, both as decimal strings:
		// duration 3 and timeType 1 give "3" and "1".
		values.put("bgId", String.valueOf(duration));
		values.put("bgType", String.valueOf(timeType));
		RequestBody body = HttpClientManager.toRequestBody(values);
		subscribe(HttpClientManager.getApiD()
						.setRoomBackground(body),
				new BackgroundSetCallback(this));
	}
}
