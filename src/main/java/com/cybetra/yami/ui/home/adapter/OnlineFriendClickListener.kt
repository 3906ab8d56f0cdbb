package com.cybetra.yami.ui.home.adapter

import android.view.View

import com.cybetra.yami.ui.home.contract.OnlineFriendItem

/**
 * A tapped row of OnlineFriendsAdapter: handed to the adapter's item listener with its item and position.
 */
class OnlineFriendClickListener(
    private val adapter: OnlineFriendsAdapter,
    private val item: OnlineFriendItem,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onItemClickListener?.invoke(item, position)
    }
}
