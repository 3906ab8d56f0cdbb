/*
 * Wraps three posts for the signed-in customer's relations: a paged list, an adorn toggle and a
 * summon invite. Each reports to the view only while it is attached. A list reply is never null
 * when it reaches the view, and a missing Boolean reply is read as false. refreshAdornState writes
 * a stored value instead of calling the server.
 */
package com.cybetra.yami.ui.home.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.chatroom.model.RelationShipDownModel;

import java.util.HashMap;
import java.util.List;

/** Loads the user's relations page by page, adorns one and summons a relation's user. */
public class RelationShipPresenter extends BasePresenter<RelationShipContract.RelationShipView> {

    public void getRelationShipList(int pageNum, int pageSize) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        subscribe(HttpClientManager.getApiF().getRelationShipList(HttpClientManager.toRequestBody2(params)), new HttpCallback<List<RelationShipDownModel>>() {
            @Override
            protected void onSuccess(List<RelationShipDownModel> data) {
                // A null list becomes an empty one, so the view can bind it without a null check.
                if (view != null) view.onRelationsLoaded(data == null ? new java.util.ArrayList<>() : data);
            }
        });
    }

    /** status 1 adorns the relation, 2 takes it off. */
    public void updateAdorn(long id, boolean bidAngle, int status, final boolean doubleConfirmLose, final int position) {
        // bidAngle and status are sent as given; position and doubleConfirmLose are not sent and
        // only travel back to the view with the result.
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("id", id);
        params.put("bidAngle", bidAngle);
        params.put("status", status);
        subscribe(HttpClientManager.getApiF().updateAdorn(HttpClientManager.toRequestBody2(params)), new HttpCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) {
                // data != null && data unboxes only when the reply is present, so a null reply
                // counts as false instead of throwing.
                if (view != null) view.onAdornResult(data != null && data, position, doubleConfirmLose);
            }
        });
    }

    /** The answer tells whether the user is also to be told by an IM message. */
    public void inviteCall(final RelationShipDownModel item) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("customerId", AuthSession.getCustomerId());
        // Both the target user's id and the relation's own id are sent; item must not be null,
        // since its getters are called here.
        params.put("targetCustomerId", item.getCustomerId());
        params.put("id", item.getId());
        subscribe(HttpClientManager.getApiF().inviteCall(HttpClientManager.toRequestBody2(params)), new HttpCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) {
                if (view != null) view.onCallInvited(data != null && data, item);
            }
        });
    }

    /** The worn relation changed: the adorn info kept on the device is out of date. */
    public void refreshAdornState() {
        if (context != null) {
            // Writes 0 as the stored update time; without a context nothing is written.
            SpHelper.putLong(context, "SP_ADORNED_UPDATE_TIME", 0L);
        }
    }
}
