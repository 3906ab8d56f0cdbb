/*
 * Declares upload callbacks for start and for a result carrying a name and absolute path, and two
 * presenter calls: one with a File, one with account and extend strings.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

import java.io.File;

public interface FileUploadContract {
    interface FileUploadView extends BaseView{

        void showUploadResult(String name, String absolutePath);

        void onUploadStart();

    }

    interface FileUploadPresenter{
        void uploadFile(String absolutePath, File file);

        void uploadWithMeta(String absolutePath,String account, String extend);

    }
}
