/*
 * A view receives an upload success flag with an image URL; a callback receives the selected
 * Image.
 */
package com.quatatec.plus.statistic.contract5;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.msg.bean.Image;

public interface ImageContract {
    interface ImageView2 extends BaseView {
        void showUploadResult(boolean success, String imageUrl);
    }

    interface Callback2 {
        void onImageSelected(Image value);
    }
}
