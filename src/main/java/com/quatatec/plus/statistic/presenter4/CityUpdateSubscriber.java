/*
 * Callback for the area update request. It keeps the province, city and district it was given
 * because the response body is ignored. On success the view shows those same three beans, any of
 * which may be null, and on failure the message is toasted.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.CityBean;

/**
 * 更新地址
 */
class CityUpdateSubscriber extends HttpCallback {

    final CityBean province;
    final CityBean city;
    final CityBean district;
    final CityPresenter presenter;

    CityUpdateSubscriber(CityPresenter presenter, CityBean province, CityBean city, CityBean district) {
        this.presenter = presenter;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    @Override
    protected void onSuccess(Object o) {
        presenter.view.showSelectedCity(province, city, district);
    }

    @Override
    protected void onFailure(String data) {
        ToastUtils.showToast(data);
    }

    @Override
    protected void onRequestFinish() {
    }

    @Override
    public void onRequestStart() {
    }
}
