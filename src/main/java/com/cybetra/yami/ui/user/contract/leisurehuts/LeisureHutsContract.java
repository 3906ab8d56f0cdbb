package com.cybetra.yami.ui.user.contract.leisurehuts;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;
import com.cybetra.yami.ui.user.bean.LeisureHutsBean;

import java.util.List;

/**
 * The leisure-huts screen: its tab configuration and the volume ranking's first avatar.
 */
public interface LeisureHutsContract {
    interface View extends BaseView {
        /** The configured entries (location 1 titles the page, 2 to 4 are tabs); null when the load failed. */
        void resultLeisureHutsList(List<LeisureHutsBean> list);

        void volumeRankCompactSuccess(VolumeRankCompactBean bean);
    }
}
