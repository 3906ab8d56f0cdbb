/*
 * Opens the personal home page of the blocked user whose avatar was tapped: onSafeClick passes the
 * tapped view's context, the bean's blackCustomerId and -1 to PersonalHomePageActivity.start.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.msg.bean.BlackUserBean;

class BlackUserAvatarClickListener extends DebouncedClickListener {
    final BlackUserAdapter adapter;
    final BlackUserBean bean;

    BlackUserAvatarClickListener(BlackUserAdapter blackUserAdapter, BlackUserBean blackUserBean) {
        adapter = blackUserAdapter;
        bean = blackUserBean;
    }

    @Override
    protected void onSafeClick(View view) {
        PersonalHomePageActivity.start(view.getContext(), bean.blackCustomerId, -1);
    }
}
