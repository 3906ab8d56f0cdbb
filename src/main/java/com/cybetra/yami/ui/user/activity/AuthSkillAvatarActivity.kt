/*
 * Lets the user pick a skill avatar photo, compress it and upload it, while showing the avatar
 * already on file and a sample photo. The presenter's loadSkillInfo result arrives in
 * onGetSkillAvatarAndSampleAvatar, which fills the preview. A new photo comes from the camera
 * screen (request 102) or from the gallery through TakePhoto; both paths hand a file path to
 * LuBanUtil, and its callback runs UploadFileTask on the UI thread. uploadImageSuccess and
 * introduceAudioUploadSuccess carry the presenter's results back: one updates the view through
 * AuthSkillAvatarUpdater, the other opens the result screen.
 */
package com.cybetra.yami.ui.user.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.libalum.TakingPictureActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.util5.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.events.TextHolder
import com.cybetra.yami.common.utils.LuBanUtil
import com.cybetra.yami.common.widget.titlebar.TitleBar
import com.cybetra.yami.ui.user.bean.DaVSkillBean
import com.cybetra.yami.ui.user.bean.SkillAvatarAndSampleAvatarBean
import com.cybetra.yami.ui.user.module.skill.AuthVoiceUploadPictureContract
import com.cybetra.yami.ui.user.module.skill.AuthVoiceUploadPicturePresenter
import java.io.File
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * @Desc  技能头像
 */
class AuthSkillAvatarActivity : BaseActivity<AuthVoiceUploadPicturePresenter>(), AuthVoiceUploadPictureContract.View, TakePhoto.TakeResultListener, InvokeListener, LuBanUtil.LuBanCallback {
    /**
     * Static accessor so code holding an instance can read the private extraSkillBean.
     */
    companion object {
        @JvmStatic
        fun getSkillBean(activity: AuthSkillAvatarActivity): DaVSkillBean? = activity.extraSkillBean
    }

    /**
     * Read from "extra_voice_type_from" in onReceiveArguments, defaulting to 0.
     */
    private var extraType: Int = 0
    private var extraSkillBean: DaVSkillBean? = null
    /**
     * Starts from the "certifyImgUrlChange" argument and is set to true by markImageChanged.
     */
    private var certifyImgUrlChange: Boolean = false
    /**
     * Chooses the step indicator image in onInitilizeView and is forwarded as "need_upload_pic" to
     * the result screen.
     */
    private var needUploadPic: Boolean = false
    private var takePhoto: TakePhoto? = null
    /**
     * Holds a TakePhoto call that is waiting for a permission, so onRequestPermissionsResult can
     * pass it back to PermissionManager.
     */
    var invokeParam: InvokeParam? = null
    /**
     * The activity itself is the LuBanCallback, so finished compressions arrive in luBanCallback.
     */
    var mLuBanUtil = LuBanUtil(this)

    override fun getLayoutId(): Int {
        return R.layout.auth_skill_avatar
    }

    private fun closeMenu() {
        val viewMenu = findViewById<RelativeLayout>(R.id.view_select_menu)
        viewMenu.visibility = View.GONE
    }

    /**
     * Asks for storage read and write access; the granted or denied result goes to
     * AuthSkillPermissionConsumer.
     */
    private fun getStoragePermission() {
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(AuthSkillPermissionConsumer<Boolean>(this))
    }

    /**
     * Creates TakePhoto lazily, wrapped by TakePhotoInvocationHandler so its calls pass through
     * invoke for permission checks; later calls reuse the same instance.
     */
    private fun getTakePhoto(): TakePhoto {
        if (takePhoto == null) {
            takePhoto = TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        return takePhoto!!
    }

    /**
     * Opens the gallery picker; a picked image comes back through takeSuccess.
     */
    private fun initCropOptions() {
        getTakePhoto().onPickFromGallery()
    }

    private fun showMenu() {
        val viewMenu = findViewById<RelativeLayout>(R.id.view_select_menu)
        viewMenu.visibility = View.VISIBLE
        // Slides the menu content up from 300 px below its place to its normal place over 300 ms.
        ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.ll_content), "translationY", 300f, 0f).setDuration(300).start()
    }

    /**
     * Runs after onReceiveArguments has filled extraSkillBean and needUploadPic, because the title
     * and step image depend on them.
     */
    override fun onInitilizeView() {
        findViewById<TitleBar>(R.id.title_bar).setTitle(extraSkillBean?.name)
        findViewById<TitleBar>(R.id.title_bar).titleTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // With a picture upload required the flow has four steps and this is step 3; otherwise it
        // has three steps and this is step 2.
        if (needUploadPic) {
            findViewById<ImageView>(R.id.ivStep).setImageResource(R.mipmap.apply_skill_4_steps_3)
        } else {
            findViewById<ImageView>(R.id.ivStep).setImageResource(R.mipmap.apply_skill_3_steps_2)
        }
        findViewById<RelativeLayout>(R.id.vPhoto).setOnClickListener(AvatarClickGuardListener(this))
        findViewById<TextView>(R.id.argument_tv).setOnClickListener(AvatarOpenSkillListener(this))
        findViewById<TextView>(R.id.tv_photograph).setOnClickListener(AvatarSubmitClickListener(this))
        findViewById<TextView>(R.id.tv_album_choose).setOnClickListener(AvatarRetryClickListener(this))
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(AvatarSaveClickListener(this))
        findViewById<View>(R.id.view_bg).setOnClickListener(AvatarPreviewClickListener(this))
        findViewById<ImageView>(R.id.btn_complete).setOnClickListener(AvatarPickClickListener(this))
    }

    /**
     * Finishes this screen when the "AuthVoiceUploadPictureActivityFinish" tag is posted;
     * introduceAudioUploadSuccess posts this same tag.
     */
    @Subscriber(tag = "AuthVoiceUploadPictureActivityFinish")
    fun notifyTask(tag: String?) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards only if TakePhoto was already created, so a camera result does not build a new
        // instance.
        if (null != takePhoto) {
            getTakePhoto().onActivityResult(requestCode, resultCode, data)
        }
        // 102 is the request code used by openCamera, so only camera screen results reach
        // handleTakeComplete.
        if (RESULT_OK == resultCode && 102 == requestCode) {
            handleTakeComplete(data!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TakePhoto is created here and restores its own state from savedInstanceState.
        getTakePhoto().onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets PermissionManager resume or cancel the call stored in invokeParam, using the grant
        // results.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // TakePhoto saves its state into the bundle before the base class writes its own.
        getTakePhoto().onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun openCamera() {
        startActivityForResult(Intent(this@AuthSkillAvatarActivity, TakingPictureActivity::class.java), 102)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun loadData() {
        mPresenter.loadSkillInfo()
    }

    /**
     * Refreshes listeners with an empty TextHolder, posts the finish tag, then opens
     * AuthSkillAvatarRetActivity with the same skill bean and upload flag.
     */
    override fun introduceAudioUploadSuccess() {
        EventBus.getDefault().post(TextHolder())
        EventBusUtils.post("AuthVoiceUploadPictureActivityFinish", "1")
        val intent1 = Intent(this@AuthSkillAvatarActivity, AuthSkillAvatarRetActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("extra_voice_info", extraSkillBean)
        bundle.putBoolean("need_upload_pic", needUploadPic)
        intent1.putExtras(bundle)
        startActivity(intent1)
    }

    /**
     * A missing bundle gives type 0 and both flags false.
     */
    override fun onReceiveArguments(bundle: Bundle?) {
        extraType = bundle?.getInt("extra_voice_type_from") ?: 0
        certifyImgUrlChange = bundle?.getBoolean("certifyImgUrlChange", false) ?:false
        needUploadPic = bundle?.getBoolean("need_upload_pic", false)?:false
        val serializable = bundle?.getSerializable("extra_voice_info")
        extraSkillBean = serializable as DaVSkillBean
    }

    /**
     * The upload result may arrive off the main thread, so the view update goes through
     * runOnUiThread.
     */
    override fun uploadImageSuccess(file: File, imageUrl: String) {
        runOnUiThread(AuthSkillAvatarUpdater(this, imageUrl))
    }

    /**
     * A null bean leaves the screen unchanged.
     */
    override fun onGetSkillAvatarAndSampleAvatar(bean: SkillAvatarAndSampleAvatarBean?) {
        if (bean != null) {
            // An avatar is shown when either the loaded bean or the passed skill bean has a URL;
            // only when both are empty is the camera placeholder shown and btn_complete disabled.
            if (!TextUtils.isEmpty(bean.skillHeadPortraitUrl) || !TextUtils.isEmpty(extraSkillBean?.skillHeadPortraitUrl)) {
                // The passed bean's URL wins when it has one; for example, with the bean holding
                // "a" and the passed bean holding none, "a" is copied into extraSkillBean and
                // loaded.
                if (TextUtils.isEmpty(extraSkillBean?.skillHeadPortraitUrl)) {
                    extraSkillBean?.skillHeadPortraitUrl = bean.skillHeadPortraitUrl
                    findViewById<DynamicImageView>(R.id.img_preview).loadImage(bean.skillHeadPortraitUrl)
                } else {
                    findViewById<DynamicImageView>(R.id.img_preview).loadImage(extraSkillBean?.skillHeadPortraitUrl)
                }
                findViewById<ImageView>(R.id.img_camera).visibility = View.GONE
                findViewById<ImageView>(R.id.btn_complete).isEnabled = true
                findViewById<ImageView>(R.id.img_upload_add).visibility = View.VISIBLE
                findViewById<DynamicImageView>(R.id.img_preview).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvAvatarHint).text = "技能头像"
                findViewById<TextView>(R.id.tvAvatarHintSub).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.img_camera).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.btn_complete).isEnabled = false
                findViewById<ImageView>(R.id.img_upload_add).visibility = View.GONE
                findViewById<DynamicImageView>(R.id.img_preview).visibility = View.GONE
                findViewById<TextView>(R.id.tvAvatarHint).text = "形象照"
                findViewById<TextView>(R.id.tvAvatarHintSub).visibility = View.VISIBLE
            }
            // The sample image is loaded only when a demonstration URL exists; the two zeros are
            // passed as the size arguments.
            if (!TextUtils.isEmpty(bean.photoDemonstration)) {
                ImageLoader.loadWithPlaceholderAndSize(findViewById<ImageView>(R.id.ivSample), bean.photoDemonstration, 0, 0)
            }
        }
    }

    /**
     * Handles the camera screen's result intent.
     */
    private fun handleTakeComplete(data: Intent) {
        // Only file-scheme URIs are used, since uri.path is passed on as a file path; any other
        // scheme leaves the result unused.
        if (data.data != null && TextUtils.equals("file", data.data!!.scheme)) {
            val uri = data.data
            val path = uri!!.path
            val source = listOf(path!!)
            mLuBanUtil.compress(context, source)
        }
    }

    /**
     * Gallery results from TakePhoto; the original image path is sent for compression, and a
     * result without an image is ignored.
     */
    override fun takeSuccess(result: TResult?) {
        if (result != null && result.image != null) {
            val im = result.image
            val path = im.originalPath
            val source = listOf(path)
            mLuBanUtil.compress(context, source)
        }
    }

    override fun takeFail(result: TResult?, msg: String?) {

    }

    /**
     * Called by the TakePhoto proxy before each call; on WAIT the call is kept until
     * onRequestPermissionsResult arrives.
     */
    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType? {
        var type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun takeCancel() {
    }

    /**
     * Looked up again on each read instead of being cached.
     */
    val ivRightState: ImageView
        get() = findViewById(R.id.ivRightState)

    /**
     * Flags that a new certification image was picked during this visit.
     */
    fun markImageChanged() {
        certifyImgUrlChange = true
    }

    fun getExtraSkillBean(): DaVSkillBean? = extraSkillBean

    /** 存储权限已给: 打开拍照/相册菜单 */
    fun selectAvatar() = showMenu()

    fun requestAvatarPermission() = getStoragePermission()

    fun onAvatarClick() = closeMenu()

    /** 从相册选 */
    fun retry() {
        closeMenu()
        initCropOptions()
    }

    /**
     * The state icon is hidden when the check passed and shown when it failed.
     */
    fun onAvatarChecked(passed: Boolean) {
        ivRightState.visibility = if (passed) View.GONE else View.VISIBLE
    }

    /**
     * Compression may finish off the main thread, so the upload task is posted through
     * runOnUiThread with the compressed file.
     */
    override fun luBanCallback(file: File) {
        runOnUiThread(UploadFileTask(this, file))
    }
}
