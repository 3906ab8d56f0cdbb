/*
 * Reports a tapped task button. Each click reads the current customer id from AuthSession and
 * passes it to the presenter, together with the button name and the fragment's taskType and
 * nodeType.
 */
package com.cybetra.yami.ui.user.fragment;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.adapter.UserTaskTabAdapter;

class UserTaskTabSelectListener implements UserTaskTabAdapter.OnTaskClickListener {
    final UserTaskTabFragment fragment;

    UserTaskTabSelectListener(UserTaskTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(String buttonName) {
        String customerId = AuthSession.getCustomerId();
        fragment.presenter.reportTask(customerId, buttonName, fragment.taskType, fragment.nodeType);
    }
}
