package com.cybetra.yami.ui.chatroom.view.contract;

import com.cybetra.yami.common.base.BaseView;

/**
 * The wish rule dialog: the rule text the server serves.
 */
public interface PromiseRuleContract {
    interface View extends BaseView {
        void ruleTextSuccess(String rule);
    }
}
