/*
 * Passes item updates to the activity's presenter as delete confirmations and ignores index
 * changes.
 */
package com.cybetra.yami.ui.community.activity

import com.quatatec.plus.statistic.callback.LoadMoreListener

class KindItemUpdateListener(private val activity: InteractiveMessageToMeForKindActivity) : LoadMoreListener {

    @Override
    override fun onIndexChanged(index: Int) {
    }

    @Override
    override fun onItemUpdate(moduleId: String, actionType: Int) {
        // An empty moduleId never reaches the presenter.
        if (moduleId.length > 0) {
            this.activity.presenter.confirmDelete(moduleId, actionType)
        }
    }
}
