/*
 * Refreshes the signed-in user's tail-light data. Each returned item becomes a turl plus a sample
 * URL, and both lists are saved on the current user in AuthSession and copied into ImUserState.
 */
package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.TailLightVO;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.List;

class TailLightCallback extends HttpCallback<List<TailLightVO>> {
    final LiveRoomPresenter presenter;

    TailLightCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(final List<TailLightVO> result) {
        ArrayList<String> turls = new ArrayList<>();
        ArrayList<String> sampleUrlArray = new ArrayList<>();
        // A null or empty result leaves both lists empty, and they still overwrite the user's
        // earlier values.
        if (result != null && result.size() > 0) {
            for (TailLightVO vo : result) {
                turls.add(vo.getTurl());
                // Index i of sampleUrlArray always matches index i of turls, because an empty or
                // null sample URL is stored as "".
                sampleUrlArray.add(TextUtils.isEmpty(vo.getSampleUrl()) ? "" : vo.getSampleUrl());
            }
        }
        final User user = AuthSession.getCurrentUser();
        user.turls = turls;
        user.sampleUrlArray = sampleUrlArray;
        AuthSession.setCurrentUser(user);
        ImUserState.setTurlArray(turls);
        ImUserState.setSampleUrlArray(sampleUrlArray);
    }

    @Override
    protected void onError(String errorMsg, int eCode) {
    }
}
