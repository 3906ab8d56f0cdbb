/*
 * Replaces the current user's tail-light data with the server list. Each item adds its turl and
 * its sample URL, and the two lists stay index-aligned. The results go into both the AuthSession
 * user and ImUserState. A null or empty response writes empty lists and clears earlier entries,
 * while failures change nothing.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.TailLightVO;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.List;

class TailLightCallback extends HttpCallback<List<TailLightVO>> {
    final HotChatRoomPresenter presenter;

    TailLightCallback(HotChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<TailLightVO> data) {
        ArrayList<String> turls = new ArrayList<String>();
        ArrayList<String> sampleUrlArray = new ArrayList<String>();
        if (data != null && data.size() > 0) {
            for (TailLightVO vo : data) {
                turls.add(vo.getTurl());
                // A null or empty sample URL becomes an empty string rather than being skipped, so
                // position i in both lists refers to the same tail light.
                sampleUrlArray.add(TextUtils.isEmpty(vo.getSampleUrl()) ? "" : vo.getSampleUrl());
            }
        }
        User user = AuthSession.getCurrentUser();
        user.turls = turls;
        user.sampleUrlArray = sampleUrlArray;
        AuthSession.setCurrentUser(user);
        ImUserState.setTurlArray(turls);
        ImUserState.setSampleUrlArray(sampleUrlArray);
    }

    @Override
    protected void onFailure(String msg, int code) {

    }
}
