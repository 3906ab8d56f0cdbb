/*
 * Supplies topic tags to a flow layout. Each view is built by
 * AddDynamicTopicDialog.createTopicView from the bean at that position, so the dialog decides how
 * every topic looks.
 */
package com.cybetra.yami.ui.community.widget

import android.view.View
import com.cybetra.yami.common.widget.flowLayout.FlowLayout
import com.cybetra.yami.common.widget.flowLayout.TagAdapter
import com.cybetra.yami.ui.community.model.HotTopicNameBean

class TopicTagAdapter(private val topicSelectView: AddDynamicTopicDialog, private val tags: List<HotTopicNameBean>, data:List<HotTopicNameBean>) : TagAdapter<HotTopicNameBean>(data) {
    override fun getView(layout: FlowLayout?, i: Int, bean: HotTopicNameBean?): View {
        return AddDynamicTopicDialog.createTopicView(topicSelectView,bean)
    }
}
