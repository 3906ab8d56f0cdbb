/*
 * Shows a centred dialog saying the user has run out of daily heartbeat attempts, with two
 * avatars, the free-attempt limit, and the level and recharge conditions that unlock more.
 * newInstance stores the config, avatar image strings and callback in plain properties and shows
 * the dialog at once, and onCreate dismisses the dialog if config is missing. onViewCreated fills
 * the texts and wires two buttons: submit runs the callback and then closes, and close only
 * closes. onResume and onPause open and close a page-view tracking span.
 */
package com.cybetra.yami.ui.home.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.EventTracker
import com.cybetra.yami.ui.msg.bean.ChatUpConfigBean

/**
 * <pre>
 *     desc   : 心动次数不足时提示解锁条件的Dialog
 * </pre>
 */
class ChatUpUnLockDialog : BaseDialogFragment<EmptyPresenter>() {

    companion object {
        /**
         * These values are not put in the fragment's arguments. A copy rebuilt by the
         * FragmentManager without this call therefore starts with config null and is dismissed in
         * onCreate.
         */
        fun newInstance(fragmentManager: FragmentManager, config: ChatUpConfigBean, leftHead: String, rightHead: String, callBack: () -> Unit) :ChatUpUnLockDialog{
            val dialog = ChatUpUnLockDialog()
            dialog.mCallBack = callBack
            dialog.config = config
            dialog.leftHead = leftHead
            dialog.rightHead = rightHead
            dialog.show(fragmentManager,"ChatUpUnLockDialog")
            return dialog
        }
    }

    private var config: ChatUpConfigBean? = null
    private var leftHead:String? = null
    private var rightHead:String? = null
    private lateinit var mCallBack : () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.common_dialog_style)
        if (config == null){
            dismissAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the span that onResume starts under the same event id, so each period on screen is
        // tracked once.
        EventTracker.trackPageEnd("heartbeat_not_enough_times_pop_view_page", "心动次数不足弹窗页面浏览", "", "heartbeat_not_enough_times_pop_page")
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackPageStart("heartbeat_not_enough_times_pop_view_page", "心动次数不足弹窗页面浏览", "heartbeat_not_enough_times_pop_page")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The width is 76% of the screen width, truncated: a 1080 px screen gives 820 px. The
            // height wraps the content.
            it.setLayout((DensityUtils.getScreenWidth(mContext)*0.76f).toInt(),WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_chatup_unlock_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<DynamicImageView>(R.id.iv_left_head)?.loadImage(leftHead,R.mipmap.app_logo_common)
        view.findViewById<DynamicImageView>(R.id.iv_right_head)?.loadImage(rightHead,R.mipmap.app_logo_common)
        view.findViewById<AppCompatTextView>(R.id.tv_title)?.let {
            // If config or accostFreeTimes is null, the count shows as 0, giving "每天最多心动0人".
            it.text = SpanUtils().append("每天最多心动").append("${config?.accostFreeTimes ?: 0}").append("人").create()
        }
        view.findViewById<AppCompatTextView>(R.id.tv_content_1)?.let {
            // Each setForegroundColor colours the segment appended just before it, so the label is
            // dark grey and the level value is orange.
            it.text = SpanUtils().append("用户等级升至").setForegroundColor(Color.parseColor("#262626")).append("${(config?.accostUnlockCustLevel)}级").setForegroundColor(Color.parseColor("#FF5D00")).create()

        }
        view.findViewById<AppCompatTextView>(R.id.tv_content_2)?.let {
            it.text = SpanUtils().append("充值").setForegroundColor(Color.parseColor("#262626")).append("${(config?.accostUnlockAmount)}元").setForegroundColor(Color.parseColor("#FF5D00")).append("可在30天内无限心动").setForegroundColor(Color.parseColor("#262626")).create()
        }
        view.findViewById<AppCompatImageView>(R.id.iv_submit)?.setOnClickListener {
            // mCallBack is lateinit, so this check avoids reading it when the dialog was not built
            // through newInstance.
            if (::mCallBack.isInitialized) {
                mCallBack()
            }
            dismissAllowingStateLoss()
        }
        view.findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initView(view: View?) {

    }

    override fun initPresenter() {

    }

    override fun initData() {

    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.window?.setGravity(Gravity.CENTER)
    }
}
