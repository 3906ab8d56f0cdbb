/*
 * Builds one TextView per friend tag for a FlowLayout. Each view shows the tag's drawable to the
 * left of its name, with spacing worked out from the screen density.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.common.widget.flowLayout.FlowLayout;
import com.cybetra.yami.common.widget.flowLayout.TagAdapter;
import com.cybetra.yami.ui.user.bean.FriendTagBean;

import java.util.List;

/**
 * The friend tags of a profile: each one its icon followed by its label.
 */
class FriendTagAdapter extends TagAdapter<FriendTagBean> {
    final PersonalUserInfoFragment fragment;

    FriendTagAdapter(PersonalUserInfoFragment fragment, List<FriendTagBean> tags) {
        super(tags);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, FriendTagBean tag) {
        TextView view = new TextView(parent.getContext());
        // Six density-independent pixels turned into pixels: at a density of 2 this gives 12 px.
        int padding = (int) (6 * parent.getResources().getDisplayMetrics().density);
        // The vertical padding is half the horizontal: 12 px left and right, 6 px top and bottom
        // at density 2.
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(padding / 2);
        // An icon id of 0 sets no drawable, so the text is shown alone.
        view.setCompoundDrawablesWithIntrinsicBounds(tag.tagResId, 0, 0, 0);
        view.setText(tag.tagName);
        return view;
    }
}
