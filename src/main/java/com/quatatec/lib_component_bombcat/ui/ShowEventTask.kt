/*
 * Updates the fragment's room event counts from the given event, then shows the center layout, in
 * that order.
 */
package com.quatatec.lib_component_bombcat.ui

import com.quatatec.lib_component_bombcat.vo.BombCatRoomEventVO

/**
 * 处理房间事件，并重新布局座位
 */
internal class ShowEventTask(
    private val fragment: BombCatFragment,
    private val eventInfo: BombCatRoomEventVO
) : Runnable {

    /**
     * @see Runnable.run
     */
    override fun run() {
        fragment.setRoomEventCounts(eventInfo)
        fragment.showCenterLayout(true)
    }

}
