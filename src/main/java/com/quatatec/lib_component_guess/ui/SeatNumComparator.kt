/*
 * Orders items by seatNum ascending; every item must be a CanvasSeatInfoVo, or the cast throws
 * ClassCastException.
 */
package com.quatatec.lib_component_guess.ui

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import java.util.Comparator

class SeatNumComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as CanvasSeatInfoVo).seatNum, (o2 as CanvasSeatInfoVo).seatNum)
    }
}
