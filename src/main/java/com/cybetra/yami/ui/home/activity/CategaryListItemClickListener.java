/*
 * Opens the personal home page of the tapped list entry's customer. It then switches off auto-play
 * on the list activity's adapter, using the adapter field the activity exposes.
 */
package com.cybetra.yami.ui.home.activity;

import com.cybetra.yami.ui.home.adapter.CategoryListAdapter;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;

class CategaryListItemClickListener implements CategoryListAdapter.OnItemClickListener {

    final CategaryListActivity activity;

    CategaryListItemClickListener(CategaryListActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(int position, DavListInfoBean davInfo) {
        PersonalHomePageActivity.start(activity, davInfo.customerId, 12);
        activity.adapter.setAutoPlay(false);
    }
}
