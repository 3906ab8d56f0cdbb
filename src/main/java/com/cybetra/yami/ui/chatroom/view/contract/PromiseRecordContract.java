package com.cybetra.yami.ui.chatroom.view.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.WishAngelHistoryBean;

import java.util.List;

/**
 * The wish record dialog: the user's past wishes.
 */
public interface PromiseRecordContract {
    interface View extends BaseView {
        void historySuccess(List<WishAngelHistoryBean> list);
    }
}
