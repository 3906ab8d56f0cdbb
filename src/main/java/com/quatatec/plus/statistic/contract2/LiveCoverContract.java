/*
 * Declares the live cover screen and its presenter: the presenter updates the cover from a local
 * path and a URL, and the view shows the cover, a tip, or the upload result.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.LiveCoverBean;

public interface LiveCoverContract {

    interface LiveCoverView extends BaseView {
        void onCoverUploaded(String sourceUrl, String imageUrl);

        void showCover(LiveCoverBean liveCoverBean);

        void showCoverTip(String imgUrl);
    }

    interface LiveCoverPresenter {
        void onCoverUpdated();

        void showCoverUrl(String imgUrl);

        void updateCover(String localPath, String url);
    }
}
