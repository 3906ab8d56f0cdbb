/*
 * Pairs a media screen that shows a title, a local path, a warning, progress as a long and a
 * camera request with a presenter that requests, saves, uploads, checks and deletes media by user
 * and path.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

import java.io.File;

public interface MediaContract {
    interface MediaView extends BaseView {

        void showMediaTitle(String pictureName);

        void showMediaPath(String localMedia);

        void showMediaWarning(String warningInfo);

        void showMediaProgress(long progress);

        void openCamera() ;

    }

    interface MediaPresenter {
        void requestMedia(String userId, String imagePath, long localMedia);

        void saveMedia(String status, String userId, String imagePath, String userInfo);

        void uploadMedia(File newFile, String pictureName, String path, String extend, String contenter, long maxLength, float progress);

        void checkMedia(String userId, String path);

        void deleteMedia(String userId, String path) ;


    }
}
