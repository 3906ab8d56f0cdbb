/*
 * Stores the current user's tail lights from an HTTP reply. The image and sample URLs are
 * collected into two lists, which are written onto the session user, saved, and copied into
 * ImUserState.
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

class TailLightCallback2 extends HttpCallback<List<TailLightVO>> {
    final LiveRoomPresenter3 presenter;

    TailLightCallback2(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<TailLightVO> tailLightList) {
        ArrayList<String> userTails = new ArrayList<>();
        ArrayList<String> userAnimationTails = new ArrayList<>();
        // A null or empty reply leaves both lists empty, which clears any tail lights stored
        // before.
        if (tailLightList != null && tailLightList.size() > 0) {
            for (TailLightVO tailLight : tailLightList) {
                userTails.add(tailLight.getTurl());
                // A missing sample URL becomes "" so both lists stay index-aligned: two items
                // where only the first has a sample give samples [s1, ""].
                userAnimationTails.add(TextUtils.isEmpty(tailLight.getSampleUrl()) ? "" : tailLight.getSampleUrl());
            }
        }
        User user = AuthSession.getUser();
        user.turls = userTails;
        user.sampleUrlArray = userAnimationTails;
        AuthSession.saveUser(user);
        ImUserState.setTurlArray(userTails);
        ImUserState.setSampleUrlArray(userAnimationTails);
    }

    @Override
    protected void onFailure(String msg, int code) {
    }
}
