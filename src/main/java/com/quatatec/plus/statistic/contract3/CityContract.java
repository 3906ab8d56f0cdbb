/*
 * Pairs a view that lists cities and shows a province, city and county selection with a presenter
 * that requests the city list and saves that three-level selection in the same order.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.CityBean;

import java.util.List;

public interface CityContract {
    interface CityView extends BaseView{
        void showCityList(List<CityBean> cityBeanList);
        void showSelectedCity(CityBean provinceResult, CityBean cityResult, CityBean countyResult);


    }

    interface CityPresenter{
        void requestCities();
        void saveCity(CityBean provinceResult, CityBean cityResult, CityBean countyResult) ;

    }


}
