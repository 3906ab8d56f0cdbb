/*
 * Sends bubble setting and bubble equip requests. setBubbleInfo posts a body built from a string
 * map to one API service, while selectBubble posts a hand-built JSON body to another. Each request
 * hands its result to its own callback.
 */
package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract2.BubbleContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DressPresenter extends BasePresenter<BubbleContract.View2>
		implements BubbleContract.Presenter {

	public DressPresenter(BubbleContract.View2 view) {
		super(view);
	}

	@Override
	public void setBubbleInfo(String anchorCustomerId, String customerId, int bubbleModel,
	                                  int bubbleColor, long duration) {
		// A null or empty anchor id sends nothing.
		if (TextUtils.isEmpty(anchorCustomerId)) {
			return;
		}
		HashMap<String, String> stringStringHashMap = new HashMap<>();
		stringStringHashMap.put("anchorCustomerId", anchorCustomerId);
		stringStringHashMap.put("customerId", customerId);
		// The ints are sent as strings, so bubbleModel 2 becomes "2".
		stringStringHashMap.put("bubbleModel", bubbleModel + "");
		stringStringHashMap.put("bubbleColor", bubbleColor + "");
		RequestBody body = HttpClientManager.toRequestBody(stringStringHashMap);

		// duration is not in the body; it goes to BubbleInfoCallback along with color and model.
		subscribe(HttpClientManager.getApiD().saveBubbleSetting(body),
				new BubbleInfoCallback(this, bubbleColor, duration, bubbleModel));
	}

	@Override
	public void selectBubble(MyDressListBean.MyBubbleBean bubbleBean) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("customerId", AuthSession.getCustomerId());
		// bubbleId is put as a Long so fastjson writes it as a JSON number rather than a string.
		jsonObject.put("bubbleId", Long.valueOf(bubbleBean.getBubbleId()));
		RequestBody body = RequestBody.create(
				MediaType.parse("application/json; charset=utf-8"),
				jsonObject.toJSONString()
		);
		subscribe(HttpClientManager.getApiF().equipBubble(body),
				new BubbleEquipCallback(this));
	}
}
