/*
 * Click handler for a card group: unless a countdown is active, it selects the clicked card by its
 * child index in the layout.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.view.View
import android.view.ViewGroup
import com.quatatec.lib_component_bombcat.manager.BombCatManager

internal class CardClickListener(private val layout: CardLayout, private val group: ViewGroup) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!BombCatManager.hasCountdown()) {
            val index = layout.indexOfChild(group)
            // If the child views and the info list are out of step, the cards are refreshed first;
            // index is read before that refresh.
            if (layout.childCount == layout.cardInfoList.size) {
                layout.clickCardIndex(index)
            } else {
                layout.refreshCards()
                layout.clickCardIndex(index)
            }
        }
    }
}
