/*
 * Fetches one gift ranking for a user and reports to the view either the ranking or an error,
 * never both.
 */
package com.cybetra.yami.ui.user.presenter.gift;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.contract.gift.GiftRankingListContract;
import com.cybetra.yami.ui.user.dto.UserGiftRankingDTO;

import java.util.HashMap;

public class GiftRankingListPresenter extends BasePresenter<GiftRankingListContract.View> {

    /** rankBizType 1 is this month, 2 last month; the ranking is of the gifts userId received. */
    public void loadGiftRanking(int rankBizType, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", userId);
        params.put("rankBizType", String.valueOf(rankBizType));
        // Both values go as strings in a String map; for example, rankBizType 2 is sent as "2".
        subscribe(HttpClientManager.getApiF().getGiftRankingList(HttpClientManager.toRequestBody(params)), new HttpCallback<UserGiftRankingDTO>() {
            @Override
            protected void onSuccess(UserGiftRankingDTO dto) {
                if (view == null) return;
                // A null body counts as an error, so the view gets updateError instead of a null
                // DTO.
                if (dto != null) {
                    view.updateRankView(dto);
                } else {
                    view.updateError();
                }
            }

            @Override
            protected void onError(String msg) {
                // This takes the same path as a null body; the message is not passed on.
                if (view != null) view.updateError();
            }
        });
    }
}
