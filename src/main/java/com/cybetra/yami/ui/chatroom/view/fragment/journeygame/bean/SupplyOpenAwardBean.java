package com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * The reply of opening supply boxes: whether anything was won, and the gifts won.
 */
public final class SupplyOpenAwardBean extends BaseBean {
    private boolean result;
    private int code;
    private List<SupplyOpenAwardGiftListBean> awardGiftList;

    public boolean getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public List<SupplyOpenAwardGiftListBean> getAwardGiftList() {
        return awardGiftList;
    }
}
