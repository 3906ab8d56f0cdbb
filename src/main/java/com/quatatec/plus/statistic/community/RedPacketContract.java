/*
 * Pairs a red packet view, which shows a DynamicRedModel, with a presenter that requests the
 * packet and binds an icon ImageView.
 */
package com.quatatec.plus.statistic.community;

import android.widget.ImageView;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.model.DynamicRedModel;

/**
 * 红包
 */
public interface RedPacketContract {


  interface View2 extends BaseView {

    //红包
    void showRedPacket(DynamicRedModel redPacket);
  }

  interface Presenter {

    //请求红包
    void requestRedPacket();

    /**
     * The presenter receives the ImageView directly, so it works on a view object itself.
     */
    void bindImage(ImageView redIcon);
  }

}
