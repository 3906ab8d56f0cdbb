package com.cybetra.yami.ui.live.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.TreasureBoxAwardListBean;

import java.util.List;

/**
 * Contract of the PK reward dialogs: the treasure boxes a PK can win and what each holds.
 */
public interface PkRewardDialogContract {

    interface View extends BaseView {
        void onInvite(List<TreasureBoxAwardListBean> list);
    }

    interface PkRewardDialogView extends View {
    }
}
