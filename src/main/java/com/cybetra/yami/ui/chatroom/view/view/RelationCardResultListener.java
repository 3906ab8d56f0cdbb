/*
 * Receives the relation card request's result for ShowRelationPopupView and, when a card arrives,
 * passes the popup, its context and the card to the popup's static bind step.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.content.Context;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.RelationShipCardBean;

/**
 * Fills the relation card popup with the loaded card.
 */
class RelationCardResultListener extends HttpCallback<RelationShipCardBean> {
    final ShowRelationPopupView popupView;
    final Context context;

    RelationCardResultListener(ShowRelationPopupView popupView, Context context) {
        this.popupView = popupView;
        this.context = context;
    }

    @Override
    protected void onSuccess(RelationShipCardBean data) {
        // A null card leaves the popup unchanged.
        if (data != null) {
            ShowRelationPopupView.dispatchBindData(popupView, context, data);
        }
    }
}
