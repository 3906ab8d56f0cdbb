/*
 * One-shot global-layout callback that records the window-space centres of the produce and consume
 * card containers in the layout's location map, keyed by pool name, for later card animations. It
 * first unregisters itself from the pool root's tree observer.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.util.Log
import android.view.ViewTreeObserver

class CardPoolLocationListener(private val layout: CardLayout, private val pool: CardViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val pRootView = pool.rootView
        if (pRootView != null) {
            val pViewTreeObserver = pRootView.viewTreeObserver
            pViewTreeObserver?.removeGlobalOnLayoutListener(this)
        }

        val pCardPool = pool.cardContain
        if (pCardPool != null) {
            val location = IntArray(2)
            pCardPool.getLocationInWindow(location)
            // This converts the top-left corner to the centre: a view at x 100 with width 80 gives
            // x 140.
            location[0] = (location[0] + pCardPool.width * 0.5).toInt()
            location[1] = (location[1] + pCardPool.height * 0.5).toInt()

            layout.mLocationMap["PRODUCE_CARD_POOL_LOCATION"] = location //生产区中心位置
            Log.d("LocationOnScreen", "produceCardPoolLocation ${location[0]}  ${location[1]} ")
        }

        // If a container is missing, any earlier map entry for its key stays in place.
        val cCardPool = pool.postCardContain
        if (cCardPool != null) {
            val location = IntArray(2)
            cCardPool.getLocationInWindow(location)
            location[0] = (location[0] + cCardPool.width * 0.5).toInt()
            location[1] = (location[1] + cCardPool.height * 0.5).toInt()

            layout.mLocationMap["CONSUME_CARD_POOL_LOCATION"] = location //消费区中心位置
            Log.d("LocationOnScreen", "consumeCardPoolLocation ${location[0]}  ${location[1]} ")
        }
    }
}
