/*
 * Submits user info through submitUserInfo, sending bucket, tag and path along with the customer
 * id and the current user's sex from AuthSession, and leaves the response to SubmitInfoCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.FileUploadContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.io.File;

public class ProfileEditPresenter extends BasePresenter<FileUploadContract.FileUploadView> implements FileUploadContract.FileUploadPresenter {

    @Override
    public void uploadWithMeta(String bucket, String tag, String path) {
        subscribe(HttpClientManager.getApiF().submitUserInfo(bucket, tag, path, AuthSession.getCustomerId(), AuthSession.getCurrentUser().sex),
                new SubmitInfoCallback(this));
    }

    @Override
    public void uploadFile(String path, File file) {

    }

}
