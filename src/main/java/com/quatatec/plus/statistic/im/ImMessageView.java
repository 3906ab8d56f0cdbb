package com.quatatec.plus.statistic.im;

import com.cybetra.yami.common.base.BaseView;

public interface ImMessageView extends BaseView {
}
