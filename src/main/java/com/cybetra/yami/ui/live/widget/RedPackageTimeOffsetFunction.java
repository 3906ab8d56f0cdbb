/*
 * Turns an emitted tick count into milliseconds plus a fixed offset. For example, tick 5 with an
 * offset of 200 gives 5 * 1000 + 200 = 5200.
 */
package com.cybetra.yami.ui.live.widget;

import io.reactivex.functions.Function;

/**
 * 每秒函数 + 偏移时间
 */
class RedPackageTimeOffsetFunction implements Function<Long, Long> {

    final long offsetMillis;
    final RedPackageView view;

    RedPackageTimeOffsetFunction(RedPackageView view, long offsetMillis) {
        this.view = view;
        this.offsetMillis = offsetMillis;
    }

    @Override
    public Long apply(Long aLong) throws Exception {
        return aLong * 1000 + offsetMillis;
    }
}
