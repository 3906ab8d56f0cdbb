/*
 * Loads peak hall rankings and the hall display config for PersonHallListContract views. Each
 * request builds the same kind of body with body from a type and a period position, subscribes
 * through BasePresenter, and calls the view only while one is attached. Both ranking loads send
 * failures to updateError, with an empty string when there is no message; the config request
 * handles success only.
 */
package com.cybetra.yami.ui.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.bean.EdskinHallSelectConfigBean;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;
import com.cybetra.yami.ui.user.bean.ShenHaoRankBean;
import com.cybetra.yami.ui.user.contract.PersonHallListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonHallListPresenter extends BasePresenter<PersonHallListContract.View> {

    /** The ranking of hall type (1 live, 2 party) for the period tab position. */
    public void requestRankList(int type, int position) {
        subscribe(HttpClientManager.getApiF().getPeakRankList(body(type, position)), new HttpCallback<List<PeakRankListBean>>() {
            @Override
            protected void onSuccess(List<PeakRankListBean> list) {
                // A null list becomes an empty one, so the view always receives a list it can size
                // without a null check.
                if (view != null) view.updateRankView(list != null ? list : new ArrayList<PeakRankListBean>());
            }

            @Override
            protected void onError(String msg) {
                // A null message becomes an empty string.
                if (view != null) view.updateError(msg != null ? msg : "");
            }
        });
    }

    /** The tycoon ranking for the period tab position. */
    public void loadShenHaoRank(int position) {
        // The tycoon ranking reuses the same body with type fixed at 3, next to 1 for live and 2
        // for party.
        subscribe(HttpClientManager.getApiF().getShenHaoRank(body(3, position)), new HttpCallback<ShenHaoRankBean>() {
            @Override
            protected void onSuccess(ShenHaoRankBean bean) {
                if (view == null) return;
                // A null bean is reported through updateError with an empty message, so the view
                // still gets an answer.
                if (bean != null) {
                    view.updateShenHaoRankView(bean);
                } else {
                    view.updateError("");
                }
            }

            @Override
            protected void onError(String msg) {
                if (view != null) view.updateError(msg != null ? msg : "");
            }
        });
    }

    /** The hall's display config (whether the top three show). */
    public void requestEdskinHallSelectConfig(int type, int position) {
        // Only success is handled; a failed request gets no config call on the view.
        subscribe(HttpClientManager.getApiF().getEdskinHallSelectConfig(body(type, position)), new HttpCallback<EdskinHallSelectConfigBean>() {
            @Override
            protected void onSuccess(EdskinHallSelectConfigBean bean) {
                if (view != null) view.edskinHallSelectConfig(bean);
            }
        });
    }

    /**
     * Sends the same request as requestEdskinHallSelectConfig.
     */
    public void requestHallConfig(int type, int position) {
        requestEdskinHallSelectConfig(type, position);
    }

    /**
     * Also sends the same request as requestEdskinHallSelectConfig.
     */
    public void loadHallSelectConfig(int type, int position) {
        requestEdskinHallSelectConfig(type, position);
    }

    /**
     * Both values go as decimal strings. For example, type 2 with position 1 gives the map
     * {type="2", position="1"}, which HttpClientManager.toRequestBody turns into the request body.
     */
    private static okhttp3.RequestBody body(int type, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("position", String.valueOf(position));
        return HttpClientManager.toRequestBody(params);
    }
}
