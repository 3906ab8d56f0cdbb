/*
 * When run, it looks up the card at index and passes it to firstSetUpCard.
 */
package com.quatatec.lib_component_bombcat.zadanmao

class CardSelectRunnable(val layout: CardLayout, val index: Int) : Runnable {
    override fun run() {
        // cardInfoList is read at run time, so index must still be in range then.
        val info = layout.cardInfoList[index]
        layout.firstSetUpCard(index, info)
    }
}
