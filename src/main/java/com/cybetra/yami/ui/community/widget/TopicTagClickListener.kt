/*
 * Handles a tap on a topic tag in a TagFlowLayout. A topic with no id is handed to the presenter
 * to be created. A topic with an id is toggled in the dialog's mSelectTopicList, which is capped
 * at five. The history, hot and selected layouts are then all redrawn, so each shows the current
 * selection.
 */
package com.cybetra.yami.ui.community.widget

import android.text.TextUtils
import android.view.View
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.widget.flowLayout.FlowLayout
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout
import com.cybetra.yami.ui.community.model.HotTopicNameBean

internal class TopicTagClickListener(private val topicSelectView: AddDynamicTopicDialog, private val flowView: TagFlowLayout) : TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        try {
            val adapter = flowView.getAdapter()
            // The tapped position indexes the adapter's data list. An entry that is not a
            // HotTopicNameBean throws a ClassCastException, which the catch below absorbs.
            val data = adapter.getDataList()[position] as HotTopicNameBean
            if (TextUtils.isEmpty(data.id)) {
                //自定义topic
                AddDynamicTopicDialog.getPresenter(topicSelectView).createTag(data, flowView)
            } else {
                // At five selections a tap on an unselected topic only shows a toast; a selected
                // topic can still be removed by tapping.
                if (topicSelectView.mSelectTopicList.size >= 5 && topicSelectView.mSelectTopicList.none { TextUtils.equals(data.id, it.id) }) {
                    ToastUtils.show("\u6700\u591a\u53ea\u80fd\u6dfb\u52a05\u4e2a\u6807\u7b7e\u54e6")
                } else {
                    // Every selected entry with the same id is removed, not only the first. The
                    // topic is added only when nothing matched.
                    var hasExist = false
                    val iterator: MutableIterator<HotTopicNameBean> = topicSelectView.mSelectTopicList.iterator()
                    while(iterator.hasNext()) {
                        val next: HotTopicNameBean = iterator.next()
                        if (TextUtils.equals(data.id, next.id)) {
                            hasExist = true
                            iterator.remove()
                        }
                    }
                    if (!hasExist) {
                        topicSelectView.mSelectTopicList.add(data)
                    }
                }
            }
            // A missing layout or adapter is skipped through the safe calls.
            topicSelectView.requireView().findViewById<TagFlowLayout>(R.id.flow_view_history)?.adapter?.notifyDataChanged()
            topicSelectView.requireView().findViewById<TagFlowLayout>(R.id.flow_view_hot)?.adapter?.notifyDataChanged()
            topicSelectView.requireView().findViewById<TagFlowLayout>(R.id.flow_view_select)?.adapter?.notifyDataChanged()

        } catch (ignored: Exception) {
        }
        // False is returned in every case, including after a caught exception.
        return false
    }

}
