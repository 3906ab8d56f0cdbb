package com.quatatec.plus.statistic.im;

import com.cybetra.yami.common.base.BaseView;
import com.quatatec.lib_component_common.im.BaseBean;

public interface ImMessageView extends BaseView {
    void addMessage(BaseBean message);

    void updateMessage(BaseBean message);
}
