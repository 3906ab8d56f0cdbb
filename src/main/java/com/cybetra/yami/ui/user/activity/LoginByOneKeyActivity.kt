/*
 * Shows a login screen with the phone number that the carrier check found, and lets the user log
 * in with that number in one step or switch to code, WeChat or QQ login. Every login path first
 * requires the consent checkbox to be ticked. The companion launchers query AuthVerifyManager and
 * open this screen only when it answers 1022, passing the raw answer as "resultStr".
 * onReceiveArguments parses that answer into phoneInfo, and loadData then renders it. Results come
 * back through the contract's View callbacks and EventBus subscribers, which share the mLoginType,
 * mOtherType and openid fields to resume a login after extra verification.
 */
package com.cybetra.yami.ui.user.activity

import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AppUtils
import com.garrolia.pick.core.util.MessageToast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quatatec.lib_component_common.util.EventBusHelper
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.ActivityUtils as AppExitUtils
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.common.utils.ChannelUtils
import com.cybetra.yami.common.utils.DeviceUtils
import com.cybetra.yami.common.utils.LogUtils as LogUtil
import com.cybetra.yami.common.utils.OneKeySdkUtils
import com.cybetra.yami.common.utils.SpUtils
import com.cybetra.yami.common.utils.TrackingHelper as TrackUtils
import com.cybetra.yami.common.utils.UserUtils
import com.quatatec.plus.statistic.tracking.ReyunTracker
import com.cybetra.yami.common.xh5.NormalWebViewActivity
import com.cybetra.yami.config.AppConfig
import com.cybetra.yami.core.im.CallInviteSender
import com.cybetra.yami.core.user.contract.LoginByOneKeyContract
import com.cybetra.yami.core.user.presenter.LoginByOneKeyPresenter
import com.quatatec.plus.statistic.router.UrlJumpUtils
import com.cybetra.yami.app.config.web.H5Url
import com.cybetra.yami.ui.app.App
import com.cybetra.yami.ui.home.bean.LoginWxBean
import com.cybetra.yami.ui.user.bean.OneKeyLoginResult
import com.cybetra.yami.ui.user.bean.User
import com.cybetra.yami.ui.user.utils.AuthVerifyManager
import com.cybetra.yami.ui.user.utils.UserViewUtils
import com.cybetra.yami.ui.user.utils.ex.ClickableSpanUtils
import com.cybetra.yami.ui.user.utils.ex.ViewUtils

import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.Subscriber

/**
 * Gets its presenter from BaseActivity and registers itself as that presenter's view in
 * initPresenter, so the callbacks below are where its outcomes arrive.
 */
class LoginByOneKeyActivity : BaseActivity<LoginByOneKeyPresenter>(), LoginByOneKeyContract.View {
    companion object {
        /**
         * 优先走一键登录
         * @param context 上下文
         */
        fun launchLogin(context: Context) {
            // The activity starts inside the callback, so it opens only after the phone-info query
            // answers. Code 1022 opens this screen with the answer attached, and any other code
            // opens LoginCodeActivity.
            AuthVerifyManager.getPhoneInfo { code, result, _ ->
                val intent =
                    if (1022 == code) Intent(context, LoginByOneKeyActivity::class.java)
                        .apply {
                            putExtra("resultStr", result)
                        } else Intent(context, LoginCodeActivity::class.java)
                context.startActivity(intent)
            }
        }

        /**
         * 优先走一键登录
         * @param context 上下文
         * @param url 跳转路径
         */
        fun launchLoginWithUrl(context: Context, url :String) {
            // Same routing as launchLogin, but the url is forwarded only on the code-login
            // fallback. On the 1022 path, urlScheme here ends up empty.
            AuthVerifyManager.getPhoneInfo { code, result, _ ->
                val intent =
                    if (1022 == code) Intent(context, LoginByOneKeyActivity::class.java)
                        .apply {
                            putExtra("resultStr", result)
                        } else Intent(context, LoginCodeActivity::class.java).apply {
                        // Same key that onReceiveArguments reads into urlScheme.
                        putExtra("EXTRA_DATA", url)
                    }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Set by shuMeiloginDefeated and read by onShuMeiCodeEvent to decide whether the verified
     * retry is a register, an account login or a third-party login.
     */
    private var mLoginType: String? = null
    /**
     * 登录类型，2=微信
     */
    var mOtherType: Int? = null
    var userName:String? = null
    var headUrl:String? = null
    /**
     * Filled by wxLogin. It is later passed to UserBindPhoneActivity, and onShuMeiCodeEvent
     * dereferences it with !! when mOtherType is 2 or 3, so it must be set before that event
     * arrives.
     */
    var openid: String? = null
    /**
     * 手机号码
     */
    var mPhoneNum: String? = null
    /**
     * 验证码
     */
    var mCode: String? = null
    /**
     * 跳转路径
     */
    var urlScheme: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_login_by_one_key
    }

    override fun initPresenter() {
        // 8 is the value of View.GONE, so the base title bar is hidden.
        setTitleBarVisibility(8)
        presenter.setView(this)
        // Creates api here, so it exists before any WeChat tap reaches onWxLogin.
        regToWx()
    }

    /**
     * Written only by onReceiveArguments. loadData treats null, or a null or empty number, as a
     * failed one-key lookup.
     */
    private var phoneInfo: AuthVerifyManager.PhoneInfo? = null

    override fun loadData() {
        val info = phoneInfo
        if (info == null || info.number.isNullOrEmpty()) {
            // Falls back to code login and closes this screen, so the user never sees an empty
            // number.
            oneKeyError()
            return
        }

        findViewById<TextView>(R.id.tv_number_show)?.text = info.number
        // Upper-casing makes the match case-insensitive, for example "cmcc" becomes "CMCC" and
        // gets the China Mobile label. A null or unknown carrier gives "", which leaves the
        // label's layout text unchanged.
        val telecom = info.telecom?.toUpperCase()
        val telecomStr = when(telecom) {
            "CMCC" -> "中国移动"
            "CTCC" -> "中国电信"
            "CUCC" -> "中国联通"
            else -> ""
        }
        if (!telecomStr.isNullOrEmpty()) {
            findViewById<TextView>(R.id.telecom)?.text ="${telecomStr}提供认证服务"
        }

        initProxy(info)
    }

    private fun initProxy(info: AuthVerifyManager.PhoneInfo) {
        val usePassWord ="用户协议"
        val privacyPolicy ="隐私政策"
        val authProtocolName =info.protocolName.toString()
        // Each key also appears word for word in the consent sentence built below. Renaming one
        // string means changing it in both places.
        val listener = hashMapOf<String, (String) -> Unit>(
            usePassWord to { _ -> UrlJumpUtils.jump(this@LoginByOneKeyActivity, H5Url.USER_AGREEMENT) },
            privacyPolicy to { _ ->
                val channel = ChannelUtils.getChannel(this@LoginByOneKeyActivity)
                // Picks the privacy page by install channel: the six listed jrtt channels share
                // one page, three other channels each have their own, and any other channel gets
                // the default page.
                when (channel) {
                    "syjrtt", "sy_and_ssjrtt01", "sy_and_ssjrtt02", "sy_and_ssjrtt03", "sy_and_ssjrtt04", "sy_and_ssjrtt05" -> {
                        UrlJumpUtils.jump(this@LoginByOneKeyActivity, H5Url.PRIVACY_POLICY_JRTT)
                    }
                    "syyingyongbao" -> UrlJumpUtils.jump(this@LoginByOneKeyActivity, H5Url.PRIVACY_POLICY_YINGYONGBAO)
                    "syxiaomi" -> UrlJumpUtils.jump(this@LoginByOneKeyActivity, H5Url.PRIVACY_POLICY_XIAOMI)
                    "syhuawei" -> UrlJumpUtils.jump(this@LoginByOneKeyActivity, H5Url.PRIVACY_POLICY_HUAWEI)
                    else -> UrlJumpUtils.jump(this@LoginByOneKeyActivity, H5Url.PRIVACY_POLICY)
                }
            },
            authProtocolName to { _ -> NormalWebViewActivity.start(this@LoginByOneKeyActivity, info.protocolUrl, authProtocolName) }
        )

        // The template has no format arguments, so String.format returns it unchanged. The
        // sentence is the consent prefix followed by the three link names.
        findViewById<TextView>(R.id.tv_proxy)?.text = ClickableSpanUtils.buildClickableText(
            String.format("我已阅读并同意$usePassWord、$privacyPolicy、$authProtocolName"),
            listener,
            Color.parseColor("#00B8FF")
        )
        findViewById<TextView>(R.id.tv_proxy)?.highlightColor = ViewUtils.getColor(android.R.color.transparent)
        // Without LinkMovementMethod, clickable spans in a TextView do not react to taps. The
        // transparent highlight set above hides the tap flash.
        findViewById<TextView>(R.id.tv_proxy)?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        // Each listener receives this activity, so its click handling runs through the public
        // methods here, such as onWxLogin, onQqLogin and startAuth.
        findViewById<TextView>(R.id.iv_login_btn)?.setOnClickListener(LoginBtnClickListener(this))
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener(CloseClickListener(this))
        findViewById<TextView>(R.id.tv_other)?.setOnClickListener(OtherLoginClickListener(this))
        // When this screen is the launch entry, there is nothing to close back to, so the close
        // button is hidden. onBackPressed switches to double-press exit in the same case.
        if (DeviceUtils.isLaunchEntry(this)) {
            findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
        }
        findViewById<CheckBox>(R.id.cb_proxy)?.setOnCheckedChangeListener(ProxyCheckedListener(this))
        findViewById<ImageView>(R.id.iv_wechat)?.setOnClickListener(WechatClickListener(this))
        findViewById<ImageView>(R.id.iv_qq)?.setOnClickListener(QqClickListener(this))
    }

    /**
     * Every consent-gated action calls this when the box is unticked. It only shakes the tip icon
     * and does not block the user in any other way.
     */
    private fun showPrivacyHuaweiDialog(context: Context) {
        showLoginTip()
    }

    private fun showLoginTip() {
        findViewById<ImageView>(R.id.loginTip).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.loginTip).clearAnimation()
        val animator =
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.loginTip), "translationX", 0f, -10f, 0f, 10f, 0f)
        animator.duration = 500
        animator.start()
    }

    /**
     * Consent gate: without the tick, the user only sees the shaking tip and no QQ request is
     * made.
     */
    fun onQqLogin() {
        val checkBox = findViewById<CheckBox>(R.id.cb_proxy)
        return if (!checkBox.isChecked) {
            showPrivacyHuaweiDialog(mContext)
        } else {
            qqlogin()
        }
    }

    private fun qqlogin() {
        // The SDK is set up again on every tap, just before login is called.
        OneKeySdkUtils.init(this, "YOUR_QQ_APP_ID")
        OneKeySdkUtils.setDebugMode(this, true)
        OneKeySdkUtils.login(EventTracker(this))
    }

    fun onWxLogin() {
        val checkBox = findViewById<CheckBox>(R.id.cb_proxy)
        if (!checkBox.isChecked) {
            showPrivacyHuaweiDialog(mContext)
        } else {
            TrackUtils.trackClick("login_wechat_auth_code_click", "点击微信登录按钮", sourcePage , "auth_code_page")
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // When WeChat is not installed, no request is sent. A "no_download" tracking event is
            // sent and the user gets a toast instead.
            if (api != null && api!!.isWXAppInstalled) {
                // The authorization answer does not return here. The flow continues only when
                // wxlogin receives a value under the "WX_LOGIN" tag.
                api?.sendReq(req)
            } else {
                val json = JSONObject()
                try {
                    json.put("account_select", "3")
                } catch (e: JSONException) {
                }
                TrackUtils.trackEvent("no_download", "未安装APP", "", "auth_code_page", json)
                MessageToast.show(mContext, AppUtils.getAppName() + "提示:" +
                "您未安装微信")
            }
        }
    }

    private fun showLoginTip(spanned: Spanned) {
        UserViewUtils.showTipDialog(mContext, spanned, LoginTipListener(this))
    }

    /**
     * Dials only if the permission is already granted. Otherwise it starts a request with code
     * 10111 and returns without calling.
     */
    fun callPhone() {
        if (checkReadPermission("android.permission.CALL_PHONE", 10111)) {
            val intent = Intent()
            intent.action = Intent.ACTION_CALL
            intent.data = Uri.parse("tel:${SpUtils.getString(this, "SP_KEFU_MOBILE", "")}")
            startActivity(intent)
        }
    }

    /**
     * Returns true only if the permission is already granted. A false result also starts the
     * permission request as a side effect.
     */
    fun checkReadPermission(stringPermission: String, requestCode: Int): Boolean {
        var flag = true
        val checkSelfPermission = ContextCompat.checkSelfPermission(mContext, stringPermission)
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            flag = false
            ActivityCompat.requestPermissions(this, arrayOf(stringPermission), requestCode)
        }
        return flag
    }

    private var mBackPressTime: Long = 0
    override fun onBackPressed() {
        if (DeviceUtils.isLaunchEntry(this)) {
            val curTime = System.currentTimeMillis()
            // Example: a first press at t=10000 shows the toast and stores the time. A press at
            // 11500 is 1500 ms later, which is under 2000, so all activities are killed and the
            // app exits. A press at 12500 is 2500 ms later, so it shows the toast again and resets
            // the timer.
            if (curTime - mBackPressTime < 2000) {
                App.getInstance().getAppComponent().appManager().killAll()
                AppExitUtils.exitApp()
            } else {
                MessageToast.show(mContext, "再按一次退出应用程序")
                mBackPressTime = curTime
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Receives the outcome of ShuMeiCodeActivity. Only the string "true" retries the call that
     * shuMeiloginDefeated interrupted, and any other value does nothing.
     */
    @Subscriber(tag = "SHUMEI_CODE_RESULT")
    fun onShuMeiCodeEvent(pass: String) {
        if ("true" == pass) {
            if (TextUtils.equals(mLoginType, "account_register")) {
                presenter.mobileRegister(mPhoneNum, mCode, "", 2)
            } else if (TextUtils.equals(mLoginType, "account_login")){
                presenter.mobileLogin(mPhoneNum, mCode, "", 2)
            } else {
                // mOtherType 2 puts openid in the first argument slot and 3 puts it in the second.
                // Any other value sends both slots empty.
                val qqOpenid = if (mOtherType == 2) openid!! else ""
                val wxOpenid = if (mOtherType == 3) openid!! else ""
                presenter.otherLogin(qqOpenid,wxOpenid, "", 2)
            }
        }
    }

    /**
     * 410 and 404 show the message as HTML in a tip dialog, and 410 only if the message is
     * non-empty. 402 wraps the message in a fixed notice with the stored support number. 403, 405
     * and 406 show a toast when the message is non-empty, and any other code always shows a toast.
     */
    override fun loginError(msg: String?, code: Int) {
        when (code) {
            410 -> {
                if (!msg.isNullOrEmpty()) {
                    val tip = Html.fromHtml(msg)
                    showLoginTip(tip)
                }
            }
            //用户被冻结
            402 -> {
                // Spaces are stripped before the message is placed in the red span. 402 and 404
                // require msg to be non-null because of !!.
                val declare = msg!!.replace(" ", "")
                val tip = Html.fromHtml("因您违反平台规则，您的账号在<font color=\"#FF2F31\">$declare</font>前限制登录，如有疑问，请拨打客服电话：" + SpUtils.getString(
                        this@LoginByOneKeyActivity,
                        "SP_KEFU_MOBILE",
                        ""
                    ) + "进行咨询。")
                showLoginTip(tip)
            }
            403, 405, 406 -> {
                if (!TextUtils.isEmpty(msg)) {
                    MessageToast.show(mContext, msg)
                }
            }
            404 -> {
                val tip = Html.fromHtml(msg!!.replace(" ", ""))
                showLoginTip(tip)
            }
            else -> {
                MessageToast.show(mContext, msg)
            }
        }
    }

    override fun loginSuccess(user: User?, loginType: String?) {
        CallInviteSender.b()
        // Tracking runs only for a non-null user, but saveUser below uses !!, so a null user
        // throws there.
        if (user != null) {
            ReyunTracker.setLoginBusiness(user.uid)
            TrackUtils.setUserId(user.uid)
            val loginInfo = JSONObject()
            try {
                loginInfo.put("login_type", loginType)
            } catch (e: JSONException) {
            }
            TrackUtils.trackEvent("login", "登录成功", "", "auth_code_page", loginInfo)
        }
        UserUtils.saveUser(user!!)
        AuthSession.connectIm()
        // The pending scheme is copied onto the user before EVENT_LOGIN_IN is posted, so
        // subscribers receive it with the user.
        if (!TextUtils.isEmpty(AppConfig.pendingScheme)) {
            user.schemeString = AppConfig.pendingScheme
        }
        EventBusHelper.post("EVENT_LOGIN_IN", user)
        //登录刷新一次用户贵族勋章
        EventBusHelper.post("ON_REFRESH_MEDAL_INFO", "refresh_medal_info")
        // The screen finishes before EVENT_START_BEAT is posted.
        finish()
        EventBusHelper.post("EVENT_START_BEAT", "start_tag")
    }

    /**
     * For type 2, unionid must be non-null. A datastr of "0" sends the user to bind a phone
     * number, and any other value logs in directly with the given ids and this device's id.
     */
    override fun checkPlatformSuccess(type: Int, datastr: String?, wxId: String?, qqId: String?, name: String?, headurl: String?, unionid: String?) {
        val wxOpenid: String =
            when (type) {
                2 -> unionid!!
                else -> ""
            }
        when (datastr) {
            "0" -> UserBindPhoneActivity.start(mContext, openid , wxOpenid , type, headurl, name)
            else -> presenter.thirdPartyLogin(qqId, wxId, DeviceUtils.getDeviceId(mContext))
        }
    }

    /**
     * Unlike loginSuccess, a null user is tolerated here: saving, the profile editor and
     * EVENT_REGISTER_IN are skipped, but the IM connection, EVENT_START_BEAT and finish still run.
     */
    override fun registerSuccess(user: User?, loginType: String?) {
        CallInviteSender.b()
        if (user != null) {
            ReyunTracker.setRegisterAccount(user.uid)
            ReyunTracker.setLoginBusiness(user.uid)
            TrackUtils.setUserId(user.uid)
            val loginInfo = JSONObject()
            try {
                loginInfo.put("register_type", loginType)
            } catch (e: JSONException) {
            }
            TrackUtils.trackEvent("register", "注册成功", "", "auth_code_page", loginInfo)
        }
        if (user != null) {
            UserUtils.saveUser(user)
            UserEditActivity.start(mContext, 1, user.nickName)
            EventBusHelper.post("EVENT_REGISTER_IN", user)
        }
        AuthSession.connectIm()
        EventBusHelper.post("EVENT_START_BEAT", "start_tag")
        mActivity.finish()
    }

    @Subscriber(tag = "WX_LOGIN")
    fun wxlogin(openid :String?) {
        // Hands the received value to the presenter, whose answer comes back through wxLogin.
        presenter.getWxAccessToken(openid)
    }

    private var api: IWXAPI? = null
    /**
     * 注入wx_id
     */
    private fun regToWx() {
        // The receiver registers the app id again with WeChat whenever WeChat broadcasts its
        // refresh action.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api?.registerApp("YOUR_WX_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * Stores the WeChat profile for later binding or retry, then asks the presenter to check the
     * platform account with type 2. bean must be non-null.
     */
    override fun wxLogin(bean: LoginWxBean?) {
        mOtherType = 2
        openid = bean!!.openid
        userName = bean.nickname
        headUrl = bean.headimgurl
        presenter.checkPlatform(2, bean.openid, "", bean.nickname, bean.headimgurl, bean.unionid)
    }

    /**
     * Remembers which login was interrupted and opens verification for the user's customerId. The
     * result returns under "SHUMEI_CODE_RESULT".
     */
    override fun shuMeiloginDefeated(user: User?, loginType: String?) {
        mLoginType = loginType
        ShuMeiCodeActivity.start(this, user!!.customerId)
    }

    fun startAuth() {
        val checkBox = findViewById<CheckBox>(R.id.cb_proxy)
        if (!checkBox.isChecked) {
            showPrivacyHuaweiDialog(mContext)
            return
        }
        // Code 1000 with a parsed token hands the token to LoginManager. Code 1000 without a token
        // does nothing and leaves the screen open, and any other code closes the screen.
        AuthVerifyManager.openLoginAuth { code, result ->
            if (code == 1000) {
                val info = AuthVerifyManager.parseTokenInfo(result)
                if (info != null && info.token != null) {
                    LogUtil.debug("ShanYan getOneKeyLoginStatus code = $code result$result")
                    TrackUtils.trackClick("one_key_oauth_click", "点击本机号一键登录/注册", "", "oauth_page")
                    LoginManager.getInstance().setOneKeyLoginResult(OneKeyLoginResult().apply{
                        token =  info.token
                    }.also {
                        LogUtil.debug("ShanYan OneKeyLoginResult = $it")
                    })
                }
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Stops any animation on the tip icon before the activity is destroyed.
        findViewById<ImageView>(R.id.loginTip).clearAnimation()
        super.onDestroy()
    }

    override fun isStateBarTvBlack(): Boolean {
        return false
    }

    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
        // A missing extra leads to a null phoneInfo, which loadData turns into the code-login
        // fallback.
        phoneInfo = AuthVerifyManager.parsePhoneInfo(bundle?.getString("resultStr"))
        urlScheme = bundle?.getString("EXTRA_DATA", "")
    }


    /**
     * Opens code login first and then closes this screen, so the back stack goes to the code
     * screen rather than to this one.
     */
    private fun oneKeyError() {
        LoginCodeActivity.launchActivity(this)
        finish()
    }
}
