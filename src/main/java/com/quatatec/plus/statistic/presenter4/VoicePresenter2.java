/*
 * Uploads a single voice file through the shared PictureUploader. saveFile shows loading,
 * registers a VoiceUploadCallback bound to this file, then uploads a one-element path list with
 * type "12". The EXTRA_ keys and the VOICE_TYPE values are public constants declared for callers.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.FileContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VoicePresenter2 extends BasePresenter<FileContract.FileView> implements FileContract.FilePresenter {

    public static final String EXTRA_VOICE_INFO = "extra_voice_info";

    public static final String EXTRA_VOICE_TYPE_FROM = "extra_voice_type_from";

    public static final int VOICE_TYPE_ONE = 1;

    public static final int VOICE_TYPE_TWO = 2;

    @Override
    public void saveFile(File file, String str, String str2, String str3, String str4) {
        PictureUploader uploader = PictureUploader.getInstance();
        showLoading("", false);
        uploader.setUploadCallback(new VoiceUploadCallback(this, file));
        List<String> arrayList = new ArrayList<>();
        arrayList.add(file.getPath());
        uploader.upload(arrayList, "12");
    }
}
