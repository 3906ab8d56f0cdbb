/*
 * Pairs the audition screens' callbacks with one presenter call: the presenter gets a file and a
 * file type string and answers through the view's callbacks.
 */
package com.cybetra.yami.ui.user.module.skill;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.SkillAvatarAndSampleAvatarBean;

import java.io.File;

/**
 * The skill audition screens (cover picture, skill avatar) and AuthVoiceUploadPicturePresenter.
 */
public interface AuthVoiceUploadPictureContract {

    interface View extends BaseView {
        void openCamera();

        void onGetSkillAvatarAndSampleAvatar(SkillAvatarAndSampleAvatarBean beans);

        void uploadImageSuccess(File file, String url);

        void introduceAudioUploadSuccess();
    }

    interface Presenter {
        void uploadFile(File file, String fileType);
    }
}
