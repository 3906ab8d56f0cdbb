/*
 * Pairs a cover-cropping view, which shows a UCropFragment for an image path, with a presenter
 * interface that declares no methods.
 */
package com.quatatec.plus.statistic.community;

import com.yalantis.ucrop.UCropFragment;
import com.cybetra.yami.common.base.BaseView;

/**
 * 封面裁剪
 */
public interface CropContract {

  interface View2 extends BaseView {

    //展示预览窗口
    void showCropper(String path, UCropFragment fragment);
  }

  interface Presenter {

  }
}
