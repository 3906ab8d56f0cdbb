/*
 * Serves the upload-picture screen: uploads files through PictureUploader, fetches skill avatars,
 * submits skill data and requests camera permission. Every result goes back through view?., so
 * nothing is delivered when no view is attached. On the screen shown, only uploadFile is called.
 */
package com.cybetra.yami.ui.user.module.skill

import android.text.TextUtils
import com.blankj.utilcode.util.PermissionUtils
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.http.RequestCallBack1
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.ui.user.bean.SkillAvatarAndSampleAvatarBean
import com.cybetra.yami.ui.user.utils.PictureUploader
import java.io.File

class AuthVoiceUploadPicturePresenter : BasePresenter<AuthVoiceUploadPictureContract.View>(), AuthVoiceUploadPictureContract.Presenter {
    fun requestStorageAndCamera() {
        // Granting opens the camera through the view. Denial posts a type-3 message asking the
        // user to allow camera access in system settings.
        PermissionUtils.permission("STORAGE", "CAMERA")
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        view?.openCamera()
                    }

                    override fun onDenied() {
                        EventBusUtils.sendMessage(3, "请前往系统设置中，允许应用获取相机权限")
                    }
                })
                .request()
    }

    fun loadSkillInfo() {
        // The result goes to onGetSkillAvatarAndSampleAvatar, which the activity leaves empty.
        val apiF = HttpClientManager.getApiF().getSkillAvatarAndSampleAvatar()
        subscribe(apiF, object : RequestCallBack1<SkillAvatarAndSampleAvatarBean>() {
            override fun dataCallBack(data: SkillAvatarAndSampleAvatarBean?) {
                view?.onGetSkillAvatarAndSampleAvatar(data)
            }
        })
    }

    override fun uploadFile(file: File, fileType: String) {
        val uploader = PictureUploader.getInstance()
        // The callback is set before upload starts. Failures are ignored, so the view gets no call
        // on error.
        uploader.setCallback(object : PictureUploader.UploadCallback {
            override fun onSuccess(result: List<String>) {
                // Only one path is uploaded, so result[0] is the url for that file.
                view?.uploadImageSuccess(file, result[0])
            }

            override fun onFailure() {
            }
        })
        uploader.upload(arrayListOf(file.path), fileType)
    }

    fun submitSkill(skillItemId: String, skillVoiceTime: String, voiceUrl: String, skillImgUrl: String, skillTextIntroduce: String, skillHeadPortraitUrl: String) {
        // customerId and skillItemId are always sent, and skillTextIntroduce is sent even when
        // empty. The other fields are added only when non-empty; for example, voiceUrl "" leaves
        // out skillVoiceUrl.
        val customerId = AuthSession.getCustomerId()
        val requestBodyParams = hashMapOf(Pair("customerId", customerId), Pair("skillItemId", skillItemId))
        if (!TextUtils.isEmpty(skillVoiceTime)) {
            requestBodyParams["skillVoiceTime"] = skillVoiceTime
        }
        if (!TextUtils.isEmpty(voiceUrl)) {
            requestBodyParams["skillVoiceUrl"] = voiceUrl
        }
        requestBodyParams["skillTextIntroduce"] = skillTextIntroduce
        if (!TextUtils.isEmpty(skillImgUrl)) {
            requestBodyParams["skillImgUrl"] = skillImgUrl
        }
        if (!TextUtils.isEmpty(skillHeadPortraitUrl)) {
            requestBodyParams["skillHeadPortraitUrl"] = skillHeadPortraitUrl
        }
        val toRequestBody = HttpClientManager.toRequestBody(requestBodyParams)
        val apiF = HttpClientManager.getApiF().submitSkill(toRequestBody)
        subscribe(apiF, object : RequestCallBack1<String>() {
            override fun dataCallBack(data: String?) {
                view?.introduceAudioUploadSuccess()
            }
        })
    }
}
