package com.cybetra.yami.ui.home.adapter.homeattention;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

/** The FM list's cover tap: the same as the category grid's. */
class LivingCoverClickListener extends CategoryCoverClickListener {
    LivingCoverClickListener(BaseQuickAdapter adapter, MyLiveCollectBean bean) {
        super(adapter, bean);
    }
}
