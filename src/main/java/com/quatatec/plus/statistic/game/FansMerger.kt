/*
 * Combines an AttentionAndFansBean with a Long by returning the bean unchanged and ignoring the
 * Long.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.ui.user.bean.AttentionAndFansBean
import rx.functions.Func2

class FansMerger : Func2<AttentionAndFansBean, Long, AttentionAndFansBean> {
    override fun call(t1: AttentionAndFansBean, t2: Long): AttentionAndFansBean {
        return t1
    }
}
