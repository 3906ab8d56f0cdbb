package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.mvp.live.contract.WishContract;
import com.cybetra.yami.ui.live.model.PublishWishBean;
import com.cybetra.yami.ui.live.model.ToadyWishBean;
import com.cybetra.yami.ui.live.model.WishListBean;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * AnchorWishEditDialogFragment's requests: today's wishes of a room for its anchors, and the publishing of the
 * wishes edited there.
 */
public class WishPresenter extends BasePresenter<WishContract.AnchorWishView> {

    /** The request for today's wishes of a room for the given anchors (UserWishPresenter asks it too). */
    static Observable<BaseResponse<ToadyWishBean>> todayWishRequest(String roomId, int roomType, int listType, List<String> anchorCustomerIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("roomType", roomType);
        params.put("listType", listType);
        params.put("anchorCustomerIdList", anchorCustomerIds);
        return HttpClientManager.getApiD().loadTodayWish(HttpClientManager.toRequestBody2(params));
    }

    public void loadTodayWish(String roomId, int roomType, int listType, List<String> anchorCustomerIds) {
        subscribe(todayWishRequest(roomId, roomType, listType, anchorCustomerIds), new HttpCallback<ToadyWishBean>() {
            @Override
            protected void onSuccess(ToadyWishBean data) {
                if (view != null) view.onTodayWishLoaded(data);
            }
        });
    }

    /** The wishes to publish: those with a gift and no receiver yet (as the dialog's send button allows). */
    public void publishWish(String roomId, int roomType, List<WishListBean> wishList) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("roomType", roomType);
        params.put("wishList", wishList);
        subscribe(HttpClientManager.getApiD().publishWish(HttpClientManager.toRequestBody2(params)), new HttpCallback<PublishWishBean>() {
            @Override
            protected void onSuccess(PublishWishBean data) {
                if (view != null) view.onPublishResult(data);
            }
        });
    }
}
