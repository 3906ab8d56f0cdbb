/*
 * Reads the game-resource config returned for a HomePresenter and records in preferences whether
 * game resources should be downloaded. It does this by comparing the version served for Android
 * with the version stored locally.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.gift2.GsonUtil;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.payorder.bean.GameResBean;
import com.cybetra.yami.ui.payorder.bean.GameResConfigBean;

class GameResSubscriber extends HttpCallback<GameResConfigBean> {

    final HomePresenter presenter;

    GameResSubscriber(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(GameResConfigBean o) {
        super.onNext(o);
        // The resource description arrives as a JSON string in game_resource_5; if it parses to
        // null, the stored download flag is left as it was.
        GameResBean resBean = GsonUtil.fromJson(o.game_resource_5, GameResBean.class);
        if (resBean != null) {
            // A missing stored version reads as -1, so a served version of 0 or more sets the flag
            // to true, and an equal or lower version sets it to false.
            int currentVersion = SpHelper.getInt(presenter.context, "SP_GAME_RES_VERSIONfalse5", -1);
            if (resBean.androidVersion > currentVersion) {
                SpHelper.putBoolean(presenter.context, "SP_GAME_RES_DOWN_LOADfalse5", true);
            } else {
                SpHelper.putBoolean(presenter.context, "SP_GAME_RES_DOWN_LOADfalse5", false);
            }
        }
    }
}
