/*
 * Feeds a list of FriendTagBean to the flow layout, and the fragment builds each chip's view; the
 * layout position is not used.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import com.cybetra.yami.common.widget.flowLayout.FlowLayout;
import com.cybetra.yami.common.widget.flowLayout.TagAdapter;
import com.cybetra.yami.ui.user.bean.FriendTagBean;

import java.util.List;

/** The friend tag chips of {@link PersonalMoreFragment}. */
class FriendTagAdapter extends TagAdapter<FriendTagBean> {
    final PersonalMoreFragment fragment;

    FriendTagAdapter(PersonalMoreFragment fragment, List<FriendTagBean> tags) {
        super(tags);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, FriendTagBean tag) {
        // The look of each chip is decided entirely by PersonalMoreFragment.createFriendTagView.
        return fragment.createFriendTagView(tag);
    }
}
