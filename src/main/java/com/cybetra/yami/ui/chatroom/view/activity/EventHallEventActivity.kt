/*
 * Shows a screen for editing a room's event name, title and content, plus the name color. The
 * caller opens it through start(), which passes the room id in the intent. onCreate reads that id,
 * inflates the layout, binds the views in initView (which also requests the existing event) and
 * then wires the listeners, each of which receives this activity. The confirm button's state comes
 * from three emptiness flags, and saving sends the current fields with eventNameColor. Leaving the
 * screen compares the fields with tempTalentEventContent to choose between finishing and asking
 * for confirmation.
 */
package com.cybetra.yami.ui.chatroom.view.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.cybetra.yami.R
import com.cybetra.yami.config.FontColorConfig
import com.cybetra.yami.common.http.ApiClient
import com.cybetra.yami.common.http.HttpRequester
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.helper.text.check.TextCheckHelper
import com.cybetra.yami.common.widget.dialog.PromptDialog
import com.cybetra.yami.ui.chatroom.model.FontColorBean
import com.cybetra.yami.ui.chatroom.model.ParamTalentEventBean
import com.cybetra.yami.ui.chatroom.model.TalentEventContentBean
import com.cybetra.yami.ui.chatroom.widget.FontColorSelectView
import com.cybetra.yami.ui.chatroom.widget.TextEditTextView
import com.cybetra.yami.ui.chatroom.widget.dialog.TalentAnnounceDialog
import kotlin.jvm.JvmStatic

class EventHallEventActivity : AppCompatActivity() {

    var mActivity: Activity? = null
    var mContent: Context? = null

    //整个布局容器
    lateinit var llContainer: RelativeLayout
    /**
     * Its translationY is the start value that translationView animates from.
     */
    lateinit var fontColorSelectView: FontColorSelectView
    //最里面的布局容器，为了处理点击事件
    lateinit var llInner: LinearLayout
    //活动名称
    lateinit var etEventName: TextEditTextView
    //活动标题
    lateinit var etEventTitle: TextEditTextView
    //活动内容
    lateinit var etEventContent: TextEditTextView
    //输入框限制
    lateinit var tvLimitNumber1: TextView
    lateinit var tvLimitNumber2: TextView
    lateinit var tvLimitNumber3: TextView
    //确定按钮
    lateinit var tvConfirm: TextView
    //预览按钮
    lateinit var tvPreview: TextView

    /**
     * These flags start true, so the confirm button starts dimmed and unclickable;
     * changeConfirmStyle reads all three.
     */
    var isEtEventContentEmpty = true
    var isEtEventNameEmpty = true
    var isEtEventTitleEmpty = true

    /**
     * One requester handles both the fetch in getEventData and the save in setUpEventData.
     */
    private val mHttpRequester = HttpRequester()
    /**
     * Preview, save and the change check all use this string; the name field's starting text color
     * is set separately in initView.
     */
    var eventNameColor = "#FA5151"
    /**
     * Stays empty when the intent has no "roomId" extra, and the empty value is still sent to the
     * fetch.
     */
    var roomId = ""

    /**
     * Snapshot that verifyModify compares with; while it is null, leaving the screen always
     * finishes without a prompt.
     */
    var tempTalentEventContent: TalentEventContentBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before initView, because initView passes roomId to getEventData.
        roomId = intent.getStringExtra("roomId") ?: ""
        setContentView(R.layout.activity_event_hall_setting)
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window.setLayout(-1, -1)
        // initView must run first, since initListener uses the lateinit views and would throw
        // UninitializedPropertyAccessException if they were unassigned.
        initView()
        initListener()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener(){
        // Registered against this activity; onDestroy unregisters it through the window.
        KeyboardUtils.registerSoftInputChangedListener(this, EventSoftInputListener(this))
        //拦截点击事件
        llInner.setOnClickListener(InnerClickListener())
        //点击空白处收起软键盘
        llContainer.setOnClickListener(LayoutClickListener(this))
        //按钮事件
        tvConfirm.setOnClickListener(ClickConfirmListener(this))
        // Enlarges the preview button's touch area by 10 pixels around the view.
        ClickUtils.expandClickArea(tvPreview, 10)
        tvPreview.setOnClickListener(ClickPreviewListener(this))

        etEventName.setOnKeyBoardHideListener(ActivityNameKeyboardHideListener(this))
        etEventTitle.setOnKeyBoardHideListener(EventTitleKeyboardHideListener(this))
        etEventContent.setOnKeyBoardHideListener(EventContentKeyboardHideListener(this))

        etEventName.setOnTouchListener(EventNameTouchListener(this))
        etEventName.onFocusChangeListener = EventNameFocusChangeListener(this)
        etEventTitle.setOnTouchListener(EventTitleTouchListener(this))
        etEventContent.setOnTouchListener(EventContentTouchListener(this))

        etEventName.addTextChangedListener(ActivityTextWatcher(this))
        etEventTitle.addTextChangedListener(EventTitleTextWatcher(this))
        etEventContent.addTextChangedListener(EventContentTextWatcher(this))

        fontColorSelectView.setColorSelectedListener(ColorSelectedListener(this))

        // Must come after setOnClickListener, which makes the view clickable; with all flags still
        // true, this sets alpha 0.5 and clickable false.
        changeConfirmStyle()
    }

    private fun initView(){
        llContainer = findViewById(R.id.container)
        llInner = findViewById(R.id.llInner)
        etEventName = findViewById(R.id.etEventName)
        etEventTitle = findViewById(R.id.etEventTitle)
        etEventContent = findViewById(R.id.etEventContent)
        tvLimitNumber1 = findViewById(R.id.tvLimitNumber1)
        tvLimitNumber2 = findViewById(R.id.tvLimitNumber2)
        tvLimitNumber3 = findViewById(R.id.tvLimitNumber3)
        tvConfirm = findViewById(R.id.tvConfirm)
        tvPreview = findViewById(R.id.tvPreview)
        fontColorSelectView = findViewById(R.id.fontColorSelectView)
        //默认第一种颜色
        etEventName.setTextColor(ColorUtils.getColor((FontColorConfig.getFontColors()[0] as FontColorBean).mColor))
        // The fetch is issued only after every view has been found.
        getEventData(roomId)
    }

    fun preView(){
        val eventName = etEventName.text.toString()
        val eventTitle = etEventTitle.text.toString()
        val eventContent = etEventContent.text.toString()
        // Passes the current field texts and eventNameColor, so the preview reflects unsaved
        // edits.
        val dialog = TalentAnnounceDialog.newInstance(eventName, eventTitle, eventContent, eventNameColor, 0f, "", true)
        dialog.show(supportFragmentManager, "")
    }

    fun verifyText(startTxt: String, i: Int){
        // The check runs with the current user id and the "PRIVATE_CHAT" scene; SendTalentCallback
        // receives this activity and the index i.
        TextCheckHelper.getInstance().check(UserUtils.getUserId(), startTxt, "PRIVATE_CHAT", SendTalentCallback(this, i))
    }

    private fun getEventData(roomId: String) {
        val paramMap: HashMap<String, String> = HashMap()
        paramMap["roomId"] = roomId
        val bodyFlowable = ApiClient.getApiService().getTalentEvent(paramMap)
        mHttpRequester.request(bodyFlowable, EventDataCallback(this))
    }

    /**
     * Dimmed only when all three fields are empty. Example: typing a name sets isEtEventNameEmpty
     * to false, which gives alpha 1 and a clickable button.
     */
    fun changeConfirmStyle() {
        if (isEtEventContentEmpty && isEtEventNameEmpty && isEtEventTitleEmpty) {
            tvConfirm.alpha = 0.5f
            tvConfirm.isClickable = false
        } else {
            tvConfirm.alpha = 1f
            tvConfirm.isClickable = true
        }
    }

    fun setUpEventData(roomId: String) {
        val eventName = etEventName.text.toString()
        val eventTitle = etEventTitle.text.toString()
        val eventContent = etEventContent.text.toString()
        // Uses the roomId argument rather than the field; the result goes to SaveEventCallback.
        val paramBean = ParamTalentEventBean(roomId, eventName, eventTitle, eventContent, eventNameColor)
        val bodyFlowable = ApiClient.getApiService().saveTalentEvent(paramBean)
        mHttpRequester.request(bodyFlowable, SaveEventCallback(this))
    }

    var mIsSoftKeyBoardShowing = false
    private var eventDialogView: View? = null
    var tag: String = "EventHallSettingPop1  "

    /**
     *隐藏输入法
     */
    fun hideSoftInput() {
        // Values 0, 1 and 2 select the name, title and content fields; any other value falls back
        // to eventDialogView, and nothing happens if that is null.
        when (selectedEt) {
            0 -> KeyboardUtils.hideSoftInput(etEventName)
            1 -> KeyboardUtils.hideSoftInput(etEventTitle)
            2 -> KeyboardUtils.hideSoftInput(etEventContent)
            else -> {
                eventDialogView?.let {
                    KeyboardUtils.hideSoftInput(it)
                }
            }
        }
    }

    fun translationView(isSoftKeyBoardShowing: Boolean) {
        // Animates from the current offset to 835 over 1000 ms.
        val animator = ValueAnimator.ofFloat(fontColorSelectView.translationY, 835f)
        animator.addUpdateListener(TranslationUpdateListener())
        animator.duration = 1000
        animator.start()
    }

    fun translationViewDown() {
    }

    /**
     * Defaults to 0, so hideSoftInput targets the name field until this value changes.
     */
    var selectedEt = 0
    private var keyboardHeight = 835

    private fun promptDialog(){
        // Kept in a field so that onDestroy can dismiss it.
        dialog = PromptDialog.newBuilder(this)
            .setCancelable(true)
            .setContent("有修改内容，确定取消吗？", R.color.color_331B28, R.dimen.dimen_16sp)
            .setContentPadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp, R.dimen.dimen_24dp)
            .setContentGravity(Gravity.CENTER).setConfirmStyle(R.dimen.dimen_16sp, R.color.color_009FFF, R.color.white)
            .setConfirmButton("确认", ConfirmClickListener(this))
            .setCancelStyle(R.dimen.dimen_16sp, R.color.color_262626, R.color.color_FFFFFF)
            .setCancelButton("取消", CancelClickListener())
            .build()
        // Skips showing the dialog once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            dialog?.showPrompt()
        }
    }

    var dialog: PromptDialog? = null

    private fun verifyModify() {
        // The current fields and color are compared with ==, which calls the bean's equals.
        // Example: with no snapshot, the screen finishes; an equal snapshot also finishes; any
        // difference shows the prompt and keeps the screen open.
        val currentTalentEventContent = TalentEventContentBean(etEventName.text.toString(), etEventTitle.text.toString(), etEventContent.text.toString(), eventNameColor)
        tempTalentEventContent?.let {
            if(currentTalentEventContent == it){
                finish()
                return
            } else{
                promptDialog()
                return
            }
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any prompt still held, then removes the soft-input listener added in
        // initListener.
        dialog?.dismiss()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        // Uses selectedEt to choose which view's keyboard to hide.
        hideSoftInput()
    }

    companion object {
        @JvmStatic fun start(context: Context, roomId: String) {
            val intent = Intent(context, EventHallEventActivity::class.java)
            intent.putExtra("roomId", roomId)
            context.startActivity(intent)
        }
    }
}
