/*
 * Replaces the signed-in user's tail-light URLs and sample URLs with the response. It writes both
 * lists to the session user and to ImUserState.
 */
package com.quatatec.plus.statistic.presenter3;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.TailLightVO;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 尾灯回调
 */
class TailLightCallback extends HttpCallback<List<TailLightVO>> {
    final LiveRoomPresenter presenter;

    TailLightCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String error, int wht) {

    }

    @Override
    protected void onSuccess(List<TailLightVO> tailLightVOS) {
        ArrayList<String> urlList = new ArrayList<>();
        ArrayList<String> sampleUrlArray = new ArrayList<>();
        // A null or empty list still runs the writes below, which clears both stored lists.
        if (tailLightVOS != null && tailLightVOS.size() > 0) {
            for (TailLightVO tailLightVO : tailLightVOS) {
                urlList.add(tailLightVO.getTurl());
                // Keeps the two lists index-aligned: a null or empty sample URL becomes "", so
                // entries with sample URLs "s" and empty give ["s", ""].
                sampleUrlArray.add(TextUtils.isEmpty(tailLightVO.getSampleUrl()) ? "" : tailLightVO.getSampleUrl());
            }
        }
        User currentUser = AuthSession.getCurrentUser();
        currentUser.turls = urlList;
        currentUser.sampleUrlArray = sampleUrlArray;
        // Writes the user back so the session holds the new lists.
        AuthSession.setCurrentUser(currentUser);
        ImUserState.setTurlArray(urlList);
        ImUserState.setSampleUrlArray(sampleUrlArray);
    }
}
