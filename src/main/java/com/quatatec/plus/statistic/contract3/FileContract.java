/*
 * Pairs a view that receives a file URL and a completion signal with a presenter that saves a File
 * plus four strings.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

import java.io.File;

public interface FileContract {
    interface FileView extends BaseView{

        void showFileUrl(String result);

        void onFileUploadDone();

    }

    interface FilePresenter{
        void saveFile(File personalRequestsUrl, String finalUrl, String s, String switches, String accountType1);

    }
}
