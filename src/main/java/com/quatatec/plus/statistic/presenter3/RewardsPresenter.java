/*
 * Loads two paged lists for the rewards page, the user's bonuses and the game records, from the B
 * API, and hands each page to the attached RewardsView. Each method sends its paging fields as a
 * form body through the base presenter's subscribe. The two requests are independent, so they may
 * be called and answered in any order.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.RewardsContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.model.QryMyBonusBean;
import com.cybetra.yami.ui.chatroom.model.WaterFlowerRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The egg game's rewards page: the user's won bonuses and the game records, a page at a time.
 */
public class RewardsPresenter extends BasePresenter<RewardsContract.RewardsView> {

    public RewardsPresenter(RewardsContract.RewardsView view) {
        super(view);
    }

    public void loadBonuses(String customerId, int pageIndex, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("pageIndex", "" + pageIndex);
        // Paging values go as decimal text, e.g. pageIndex 2 and pageSize 20 become "2" and "20".
        map.put("pageSize", "" + pageSize);
        subscribe(HttpClientManager.getApiB().queryMyBonus(HttpClientManager.toRequestBody(map)), new HttpCallback<List<QryMyBonusBean>>() {
            @Override
            protected void onSuccess(List<QryMyBonusBean> list) {
                // The page is passed to the view as received. The view is skipped if it is null by
                // then.
                if (view != null) view.onBonusList(list);
            }
        });
    }

    /**
     * Unlike loadBonuses, this sends no customerId, only the two paging fields.
     */
    public void loadRecords(int pageIndex, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        subscribe(HttpClientManager.getApiB().getWaterFlowerRecords(HttpClientManager.toRequestBody(map)), new HttpCallback<List<WaterFlowerRecord>>() {
            @Override
            protected void onSuccess(List<WaterFlowerRecord> list) {
                if (view != null) view.onRecordList(list);
            }
        });
    }
}
