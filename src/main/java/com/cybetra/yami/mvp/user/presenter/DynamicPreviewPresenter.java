package com.cybetra.yami.mvp.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.mvp.user.contract.DynamicPreviewContract;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DynamicPreviewPresenter extends BasePresenter<DynamicPreviewContract.DynamicPreviewView> {

    /**
     * Uploads the file as fileType; the url it gets goes to onUploadSuccess. A failed upload tells
     * the view nothing. uploadType names the upload's use and is not sent by the uploader.
     */
    public void uploadImage(File file, String fileType, String uploadType) {
        PictureUploader uploader = PictureUploader.getInstance();
        uploader.setCallback(new PictureUploader.UploadCallback() {
            @Override
            public void onSuccess(List<String> result) {
                if (view != null && result != null && !result.isEmpty()) view.onUploadSuccess(result.get(0));
            }

            @Override
            public void onFailure() {
            }
        });
        List<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        uploader.upload(paths, fileType);
    }
}
