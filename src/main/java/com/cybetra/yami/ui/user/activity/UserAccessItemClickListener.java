/*
 * Opens the personal home page of the user at the tapped row, passing that bean's customerId as a
 * string along with 14.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.user.adapter.UserAccessListAdapter;
import com.cybetra.yami.ui.user.bean.UserAccessAttrBean;

class UserAccessItemClickListener implements UserAccessListAdapter.OnItemClickListener {
  final UserAccessListActivity activity;

  UserAccessItemClickListener(UserAccessListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position) {
    // position indexes the adapter's current items, so it must be within their range or get
    // throws.
    UserAccessAttrBean bean = activity.adapter.getItems().get(position);
    PersonalHomePageActivity.start(activity.context8, String.valueOf(bean.customerId), 14);
  }
}
