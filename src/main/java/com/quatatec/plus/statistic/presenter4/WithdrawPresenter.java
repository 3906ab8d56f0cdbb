/*
 * Drives the transfer screen. requestTransfer loads the session customer's balance into
 * BalanceCallback2. submitTransfer posts customerId, type and amount as strings to the exchange
 * endpoint, with ExchangeCallback handling the reply.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.BalanceTransferContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 转账 Presenter
 */
public class WithdrawPresenter extends BasePresenter<BalanceTransferContract.BalanceTransferView> implements BalanceTransferContract.BalanceTransferPresenter {

    @Override
    public void requestTransfer(String customerId) {
        subscribe(HttpClientManager.getApiA().getBalance(AuthSession.getCustomerId()), new BalanceCallback2(this));
    }

    /**
     * 提交数据
     */
    @Override
    public void submitTransfer(String customerId, String type, String amount) {
        AuthSession.getAppId();
        HashMap<String, String> childMap = new HashMap<>();
        childMap.put("customerId", customerId);
        childMap.put("type", type);
        childMap.put("amount", amount);
        // All three values are sent as given, with no parsing or range check on amount; for
        // example, "100" goes out as the string "100".
        RequestBody body = HttpClientManager.toRequestBody(childMap);
        subscribe(HttpClientManager.getApiA().exchange(body), new ExchangeCallback(this));
    }
}
