/*
 * Stores the current user's tail-light image URLs from the server both in the session user and in
 * ImUserState.
 */
package com.quatatec.plus.statistic.presenter;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.TailLightVO;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.List;

// 用户尾灯数据回调
class TailLightCallback extends HttpCallback<List<TailLightVO>> {

    final HomePresenter presenter;

    TailLightCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<TailLightVO> tailLightVOList) {
        // Two parallel lists are filled in the same order, so index i in each refers to the same
        // item.
        ArrayList<String> turls = new ArrayList<>();
        ArrayList<String> sampleUrlArray = new ArrayList<>();
        // A null or empty response leaves both lists empty, and they still overwrite any earlier
        // values below.
        if (tailLightVOList != null && tailLightVOList.size() > 0) {
            for (TailLightVO vo : tailLightVOList) {
                turls.add(vo.getTurl());
                // A missing sample URL becomes an empty string so both lists keep equal length;
                // items with sample URLs a and null give [a, ""].
                sampleUrlArray.add(TextUtils.isEmpty(vo.getSampleUrl()) ? "" : vo.getSampleUrl());
            }
        }
        // The updated user is written back to the session with setCurrentUser.
        User user = AuthSession.getCurrentUser();
        user.turls = turls;
        user.sampleUrlArray = sampleUrlArray;
        AuthSession.setCurrentUser(user);
        ImUserState.setTurlArray(turls);
        ImUserState.setSampleUrlArray(sampleUrlArray);
    }

    /**
     * Failures are ignored, so earlier values stay in place.
     */
    @Override
    protected void onFailure(String errMsg, int errCode) {

    }
}
