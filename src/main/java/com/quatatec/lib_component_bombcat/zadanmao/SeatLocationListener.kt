/*
 * One-shot global-layout callback that stores the layout's window top as cardTopValue. For each
 * seat, it also stores the window-space centre of the seat's head view in the location map under
 * that seat's location name.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.util.Log
import android.view.ViewTreeObserver
import com.quatatec.lib_component_bombcat.widget.BombChatCatMicSeatView

class SeatLocationListener(private val layout: CardLayout, private val seats: List<BombChatCatMicSeatView>) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        layout.viewTreeObserver.removeGlobalOnLayoutListener(this)

        val parentLocation = IntArray(2)
        layout.getLocationInWindow(parentLocation)
        layout.cardTopValue = parentLocation[1]
        Log.d("LocationOnScreen", "cardTopValue ${layout.cardTopValue}")

        seats.forEachIndexed { index, view ->
            val userLocation = IntArray(2)

            val headView = view.getHeadView()
            headView.getLocationInWindow(userLocation)
            // Adding half the width and height moves the point from the head view's corner to its
            // centre.
            userLocation[0] = (userLocation[0] + headView.width * 0.5f).toInt()
            userLocation[1] = (userLocation[1] + headView.height * 0.5f).toInt()

            if (index == 1) {
                Log.d("LocationOnScreen", "userLocation ${userLocation[0]} == ${userLocation[1]}")
            }
            // Keys come from CardTexts.getLocationName(index), the same names
            // CardFloatStartRunnable uses to find a seat's target.
            layout.mLocationMap[CardTexts.getLocationName(index)] = userLocation
        }
    }
}
