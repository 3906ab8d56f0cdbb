/*
 * An RxJava mapping function that returns its input plus one, so 0 becomes 1. A null input throws
 * a NullPointerException when unboxed.
 */
package com.cybetra.yami.ui.live.widget;

import io.reactivex.functions.Function;

class LongIncrementFunction implements Function<Long, Long> {
        final LiveAnchorInformation information;

        LongIncrementFunction(LiveAnchorInformation information) {
            this.information = information;
        }

        @Override
        public Long apply(Long aLong) throws Exception {
            return Long.valueOf(1 + aLong.longValue());
        }
    }
