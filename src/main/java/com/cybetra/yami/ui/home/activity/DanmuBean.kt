package com.cybetra.yami.ui.home.activity

import com.quatatec.plus.statistic.typed.TypedItem

/**
 * One floating question of the quick-match barrage; all of one type.
 */
class DanmuBean(val label: String?) : TypedItem {
    override fun getType(): Int = 0
}
