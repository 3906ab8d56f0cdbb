package com.cybetra.yami.ui.live.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.presenter.SkinData;
import com.cybetra.yami.ui.live.presenter.SkinGiftBean;

/**
 * Contract of one gift skin tab: its gifts with their skins, and using a skin.
 */
public interface GiftSkinListContract {

    interface View extends BaseView {
        void queryGiftSkinListSuccess(SkinData data);

        void useGiftSkinSuccess(String giftNo, SkinGiftBean.GiftSkin skin);
    }
}
