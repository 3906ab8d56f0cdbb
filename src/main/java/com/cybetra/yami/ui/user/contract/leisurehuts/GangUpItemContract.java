package com.cybetra.yami.ui.user.contract.leisurehuts;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * One gang-up category: a page of its players and their online states.
 */
public interface GangUpItemContract {
    interface View extends BaseView {
        void resultDaVList(List<DavListInfoBean> list);

        void resultDaVListError(String msg);

        /** customerId to online state. */
        void resultDaVOnlineList(HashMap<String, Integer> onlineStatus);

        void resultDaVOnlineError(String msg);
    }
}
