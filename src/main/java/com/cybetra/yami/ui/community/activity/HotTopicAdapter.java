/*
 * Makes one TextView per topic for a FlowLayout: centred "#" plus the topic name, in a fixed color
 * on a rounded tag background.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.flowLayout.FlowLayout;
import com.cybetra.yami.common.widget.flowLayout.TagAdapter;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;

import java.util.List;

/** The topic tags of the shown dynamic, one "#topic" tag each. */
class HotTopicAdapter extends TagAdapter<HotTopicNameBean> {
    final DynamicDetailsNewActivity activity;

    HotTopicAdapter(DynamicDetailsNewActivity activity, List<HotTopicNameBean> topics) {
        super(topics);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, HotTopicNameBean topic) {
        // A fresh TextView is built on every call; none is reused.
        TextView textView = new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        // The padding is 10dp converted to pixels: with density 2.0 that is 20 px left and right,
        // and 20 / 3 = 6 px top and bottom by integer division.
        int padding = Math.round(10 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 3, padding, padding / 3);
        textView.setText("#" + topic.topicName);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.color_200D56));
        textView.setBackgroundResource(R.drawable.shape_dynamic_topic_bg);
        return textView;
    }
}
