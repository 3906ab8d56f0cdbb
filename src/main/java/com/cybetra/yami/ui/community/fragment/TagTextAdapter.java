/*
 * Feeds a list of label strings to the flow layout, and the fragment builds each chip from its
 * text alone.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import com.cybetra.yami.common.widget.flowLayout.FlowLayout;
import com.cybetra.yami.common.widget.flowLayout.TagAdapter;

import java.util.List;

/** The label chips of one user tag group of {@link PersonalMoreFragment}. */
class TagTextAdapter extends TagAdapter<String> {
    final PersonalMoreFragment fragment;

    TagTextAdapter(PersonalMoreFragment fragment, List<String> labels) {
        super(labels);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, String label) {
        // The position is ignored, so two equal labels produce the same kind of view.
        return fragment.createLabelView(label);
    }
}
