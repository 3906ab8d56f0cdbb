/*
 * Passes the red-packet data from DynamicDataPresenter.requestRedPacket to the view, skipping the
 * call when the response body is null so the view never receives a null model.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicRedModel;

class RedPacketCallback extends HttpCallback<DynamicRedModel> {
        final DynamicDataPresenter presenter;
        RedPacketCallback(DynamicDataPresenter dynamicDataPresenter) {
            this.presenter = dynamicDataPresenter;
        }

        @Override
        protected void onSuccess(DynamicRedModel dynamicRedModel) {
            if (dynamicRedModel != null) {
                presenter.view.showRedPacket(dynamicRedModel);
            }
        }
    }
