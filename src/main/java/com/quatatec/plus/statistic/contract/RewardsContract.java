/*
 * View that receives two lists, the bonus entries and the record entries, each through its own
 * callback, so either can arrive without the other.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.QryMyBonusBean;
import com.cybetra.yami.ui.chatroom.model.WaterFlowerRecord;
import java.util.List;

public interface RewardsContract {

    interface RewardsView extends BaseView {
        void onBonusList(List<QryMyBonusBean> list);

        void onRecordList(List<WaterFlowerRecord> list);
    }
}
