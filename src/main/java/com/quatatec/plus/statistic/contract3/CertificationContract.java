/*
 * Declares certification: the presenter uploads images and separately submits identity data with a
 * url list, and the view is told of the uploaded urls and the submission.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import java.util.List;

public interface CertificationContract {

    interface CertificationView extends BaseView {
        void onCertificationSubmitted();

        void onImagesUploaded(List<String> urls);
    }

    interface CertificationPresenter {
        void submitCertification(String customerId, String uid, String realName, int credentialsType, String credentialsNum, List<String> url);

        void uploadImages(List<String> list);
    }
}
