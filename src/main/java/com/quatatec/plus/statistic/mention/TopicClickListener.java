/*
 * Called with the clicked view and topic model when a topic span is tapped.
 */
package com.quatatec.plus.statistic.mention;

import android.view.View;

import com.quatatec.lib_component_common.textUtilsLib.model.TopicModel;

public interface TopicClickListener {

    void onTopicClick(View widget, TopicModel topicModel);

}
