/*
 * Declares the report screen's view and presenter. They cover report reasons, image upload
 * results, an upload key, submission and success.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.JuBaoBean;

import java.util.List;

public interface ReportContract {

    interface View2 extends BaseView {

        /**
         * Uploaded images arrive as a list of Strings, the same type submitReport takes.
         */
        void onImagesUploaded(List<String> images);

        void showUploadKey(String key);
    
        void showReportList(List<JuBaoBean> value);

        void showReportSuccess();
    }

    interface Presenter {

        void loadReportReasons();

        void cancelReport();

        /**
         * key is a String, matching the value passed to showUploadKey.
         */
        void submitReport(String key, List<String> images, String content);

        void onReportSuccess();
    }
}
