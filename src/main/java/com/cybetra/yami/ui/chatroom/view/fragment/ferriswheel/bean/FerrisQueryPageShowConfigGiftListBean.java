package com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel.bean;

import java.io.Serializable;

/**
 * A gift of the ferris wheel page, as its detail dialog shows it.
 */
public class FerrisQueryPageShowConfigGiftListBean implements Serializable {
    public String giftBaseNo;
    public String giftName;
    public String giftPrice;
    public String staticIcon;
}
