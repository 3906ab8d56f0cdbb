/*
 * Lets the user set a cover picture for the skill in the DaVSkillBean passed in the intent, then
 * uploads it and stores the returned url back in that bean. Taps on ll_camera or the preview open
 * a slide-up menu. From the menu, tv_photograph asks for storage permission and then opens the
 * TakePhoto gallery picker, which ends in takeSuccess. tv_album_choose starts
 * TakingPictureActivity, whose result ends in handleTakeComplete. Both paths compress the file
 * with LuBanUtil, and luBanCallback hands the result to the presenter for upload. The presenter
 * then calls back into uploadImageSuccess, which copies the url into the bean only when
 * mCertifyImgUrlChange was set on the way.
 */
package com.cybetra.yami.ui.user.module.skill

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.libalum.TakingPictureActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quatatec.plus.statistic.util5.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.Constants
import com.cybetra.yami.common.utils.LuBanUtil
import com.cybetra.yami.ui.user.bean.DaVSkillBean
import com.cybetra.yami.ui.user.bean.SkillAvatarAndSampleAvatarBean
import java.io.File
import kotlinx.android.synthetic.main.activity_auth_voice_upload_picture.*
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler
import org.simple.eventbus.Subscriber

/**
 * 认证信息 上传封面
 */
class AuthVoiceUploadPictureActivity : BaseActivity<AuthVoiceUploadPicturePresenter>(), AuthVoiceUploadPictureContract.View, TakePhoto.TakeResultListener, InvokeListener, LuBanUtil.LuBanCallback {
    /**
     * Created lazily by getTakePhoto. onActivityResult forwards to it only once it exists, which
     * onCreate makes sure of.
     */
    private var takePhoto: TakePhoto? = null

    /**
     * Wraps TakePhotoImpl in a TakePhotoInvocationHandler proxy bound to this activity, so
     * TakePhoto calls that need permissions go through invoke() first.
     */
    fun getTakePhoto(): TakePhoto {
        if (takePhoto == null) {
            takePhoto = TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        return takePhoto!!
    }

    //就一张图片所以压缩完之后必定是压缩的第一张
    override fun luBanCallback(file: File) {
        // View changes are wrapped in runOnUiThread so they happen on the main thread, whatever
        // thread LuBanUtil calls back on.
        runOnUiThread {
            // Marks the image as picked on this screen, so uploadImageSuccess writes the new url
            // into the bean.
            mCertifyImgUrlChange = true
            ImageLoader.loadWithPlaceholders(findViewById(R.id.img_preview), file.path, 0, 0)
            img_next_enable.visibility = View.VISIBLE
            img_next_unable.visibility = View.GONE
            img_upload_add.visibility = View.VISIBLE
            // The local compressed file is already shown as the preview; the remote url comes back
            // later in uploadImageSuccess.
            mPresenter.uploadFile(file, Constants.OSSPATH_PIC_SKILL)
        }
    }

    /**
     * A grant opens the gallery through initCropOptions; a denial posts a message (see
     * StoragePermissionConsumer).
     */
    fun getStoragePermission() {
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(StoragePermissionConsumer(this))
    }


    private var mExtraType = 0
    /**
     * Kept public because the click listener classes read it. Upload results change its
     * certifyImgUrl and samplePic in place.
     */
    var mExtraSkillBean: DaVSkillBean? = null
    /**
     * The same url goes into both certifyImgUrl and samplePic, so the sample image is also
     * replaced by the uploaded picture, both in the bean and in img_tip.
     */
    override fun uploadImageSuccess(file: File, url: String) {
        runOnUiThread {
            if (mCertifyImgUrlChange) {
                mExtraSkillBean?.certifyImgUrl = url
                mExtraSkillBean?.samplePic = url
            }
            img_next_unable.visibility = View.GONE
            img_next_enable.visibility = View.VISIBLE
            img_upload_add.visibility = View.GONE
            ImageLoader.loadWithPlaceholders(img_tip, file.path, 0, 0)
            ImageLoader.loadWithPlaceholders(findViewById(R.id.img_preview), file.path, 0, 0)
        }
    }

    override fun introduceAudioUploadSuccess() {
    }

    override fun getLayoutId(): Int = R.layout.activity_auth_voice_upload_picture

    /**
     * If extras are present, they must hold a DaVSkillBean under extra_voice_info, because the
     * cast is to a non-null type.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)
        //获取上个页面传递过来的数据
        intent.extras?.let {
            mExtraType = it.getInt("extra_voice_type_from")
            mExtraSkillBean = it.getSerializable("extra_voice_info") as DaVSkillBean
        }
        // An existing cover hides the camera prompt and starts with the next button enabled.
        if (mExtraSkillBean?.certifyImgUrl.isNullOrEmpty().not()) {
            ll_camera.visibility = View.GONE
            img_next_enable.visibility = View.VISIBLE
            img_next_unable.visibility = View.GONE
            img_upload_add.visibility = View.VISIBLE
        }

        //设置示例图片
        if (TextUtils.isEmpty(mExtraSkillBean?.samplePic)) {
            tv_text_tip.visibility = View.GONE
            img_tip.visibility = View.GONE

        } else {
            ImageLoader.loadWithPlaceholders(img_tip, mExtraSkillBean?.samplePic, 0, 0)
        }

        //跟换封面
        if (!TextUtils.isEmpty(mExtraSkillBean?.certifyImgUrl)) {
            // The existing cover is shown whenever the bean already has a cover url.
            ImageLoader.loadWithPlaceholders(findViewById(R.id.img_preview), mExtraSkillBean?.certifyImgUrl, 0, 0)
        }
        // Concatenating with an empty string gives setTitle a non-null String even when the bean
        // or its name is null.
        title1_bar.setTitle(mExtraSkillBean?.name + "")
        title1_bar.getTitleTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

        img_tip.setOnClickListener(SamplePicClickListener(this))
    }

    override fun onGetSkillAvatarAndSampleAvatar(beans: SkillAvatarAndSampleAvatarBean?) {
        //未用
    }

    override fun loadData() {
        // The preview and ll_camera listeners both open the same menu.
        ll_camera.setOnClickListener(CameraLayoutClickListener(this))
        findViewById<ImageView>(R.id.img_preview).setOnClickListener(PreviewClickListener(this))
        // Despite its id, tv_photograph leads to the gallery picker, and tv_album_choose below
        // starts the camera activity.
        findViewById<TextView>(R.id.tv_photograph).setOnClickListener {
            getStoragePermission()
        }
        findViewById<TextView>(R.id.tv_album_choose).setOnClickListener {
            openCamera()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            closeMenu()
        }
        findViewById<View>(R.id.view_bg).setOnClickListener {
            closeMenu()
        }
        // When certifyImgUrl is empty, the click only logs and returns.
        img_next_enable.setOnClickListener {
            if (mExtraSkillBean?.certifyImgUrl.isNullOrEmpty()) {
                LogUtils.dTag("AuthVoiceUploadPictureActivity", "onUploadImageSuccess url is Empty")
                return@setOnClickListener
            }
        }
    }

    /**
     * Stays false until a newly compressed picture arrives in luBanCallback, so the bean's urls
     * change only for a picture picked on this screen.
     */
    private var mCertifyImgUrlChange = false

    fun initCropOptions() {
        getTakePhoto().onPickFromGallery()
    }

    /**
     * This activity is passed as the LuBanCallback, so every compressed file comes back through
     * luBanCallback.
     */
    var mLuBanUtil: LuBanUtil = LuBanUtil(this)

    fun showMenu() {
        findViewById<RelativeLayout>(R.id.view_select_menu).visibility = View.VISIBLE
        // Slides ll_content up from 300 px below its resting place to 0 over 300 ms; closeMenu
        // hides the menu with no animation.
        val animator = ObjectAnimator.ofFloat(
            findViewById(R.id.ll_content), "translationY",
            300f, 0f
        )
        animator.duration = 300
        animator.start()
    }

    fun closeMenu() {
        findViewById<RelativeLayout>(R.id.view_select_menu).visibility = View.GONE
    }

    /**
     * Any event posted with this tag closes the screen; the string payload is ignored.
     */
    @Subscriber(tag = "AuthVoiceUploadPictureActivityFinish")
    fun notifyTask(type: String?) {
        finish()
    }

    override fun openCamera() {
        val intent = Intent(this, TakingPictureActivity::class.java)
        // Request code 102 is matched in onActivityResult to route the camera result.
        startActivityForResult(intent, 102)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery results reach TakePhoto, which reports back through takeSuccess.
        if (takePhoto != null) {
            getTakePhoto().onActivityResult(requestCode, resultCode, data)
        }
        if (Activity.RESULT_OK == resultCode && 102 == requestCode) {
            handleTakeComplete(data)
        }
    }

    fun handleTakeComplete(data: Intent?) {
        if (null != data!!.data && TextUtils.equals("file", data.data.scheme)) {
            val filePath = data.data.path
            mLuBanUtil.compress(context, listOf(filePath))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating TakePhoto here lets it restore its saved state before any picker result comes
        // in.
        getTakePhoto().onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the invokeParam saved by invoke, so a TakePhoto call that was waiting on
        // permission can resume.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this)
    }

    var invokeParam: InvokeParam? = null
    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType? {
        // The param is kept only when the check returns WAIT, meaning the call must wait for
        // onRequestPermissionsResult.
        var type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // TakePhoto saves its own state before the superclass.
        getTakePhoto().onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    //回调
    override fun takeSuccess(result: TResult?) {
        // A null result or a null image is ignored; otherwise the original (uncropped) path goes
        // to compression.
        if (result != null && result.image != null) {
            val path = result.image.originalPath
            mLuBanUtil.compress(context, listOf(path))
        }
    }

    override fun takeFail(result: TResult?, msg: String?) {

    }

    override fun takeCancel() {
    }
}
