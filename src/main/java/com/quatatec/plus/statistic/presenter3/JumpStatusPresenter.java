/*
 * Issues the view's two jump-status requests and routes each response to its own callback.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.JumpStatusContract.JumpStatusPresenterContract;
import com.quatatec.plus.statistic.contract.JumpStatusContract.JumpStatusView;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

public class JumpStatusPresenter extends BasePresenter<JumpStatusView> implements JumpStatusPresenterContract {
    @Override // com.quatatec.plus.statistic.contract.JumpStatusContract.JumpStatusPresenterContract
    public void checkJumpStatus(String roomId, String roomType, String roomName, String typeId, String typeName) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("roomId", roomId);
        hashMap.put("roomType", roomType);
        hashMap.put("roomName", roomName);
        hashMap.put("typeId", typeId);
        hashMap.put("typeName", typeName);
        hashMap.put("customerId", AuthSession.getCustomerId());
        hashMap.put("checkable", "1");
        subscribe(HttpClientManager.getApiB().queryJumpStatus(HttpClientManager.toRequestBody(hashMap)), new JumpStatusCallback(this));
    }

    @Override // com.quatatec.plus.statistic.contract.JumpStatusContract.JumpStatusPresenterContract
    public void loadJumpStatus(boolean value1, boolean value2) {
        subscribe(HttpClientManager.getApiF().fetchJumpStatus(), new JumpStatusFlagsCallback(this, value1, value2));
    }

    public JumpStatusPresenter(JumpStatusView jumpStatusView) {
        super(jumpStatusView);
    }
}
