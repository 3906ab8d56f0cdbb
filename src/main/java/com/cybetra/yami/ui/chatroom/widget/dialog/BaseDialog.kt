/*
 * Base dialog that subclasses configure through protected fields such as size, margins, gravity,
 * dim, animation and cancel flags, which are copied onto the dialog window each time it starts.
 * onCreate picks the no-title BaseDialog style, and onStart then calls initParam, so field changes
 * made before onStart apply to the next showing. The show overloads do nothing when the
 * FragmentManager is destroyed or has saved its state. They remove any fragment already using the
 * same tag and log and swallow an IllegalStateException instead of crashing.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.cybetra.yami.R

/**
 * Dialog 封装类
 */
abstract class BaseDialog : DialogFragment() {

    /** 宽度，小于等于0则使用屏幕宽度减去左右边距 */
    protected var dialogWidth = 0

    /** 高度，小于等于0则使用默认高度（"wrap_content"） */
    protected var dialogHeight = 0

    /** 距离屏幕 左/右 的边距，单位dp */
    protected var widthMargin = 0

    /** 距离屏幕 上 的边距，单位dp */
    protected var topMargin = 0f

    /** 距离屏幕 下 的边距，单位dp */
    protected var bottomMargin = 0f

    /**
     * Dialog 动画样式
     */
    protected var animStyle = 0

    /**
     * 蒙层浓度 [0.0 - 1.0]
     */
    protected var dimAmount = 0.5f

    /**
     * Dialog 排列方式
     * see [Gravity]
     */
    protected var gravity = Gravity.CENTER

    /**
     * 点击外部背景是否可以取消
     */
    protected var canceledOnTouchOutside = true

    /**
     * Dialog 是否可以取消
     */
    protected var canCancel = true

    /**
     * Runs from onStart, when the dialog and its window exist; before that, dialog is null and the
     * safe calls skip every window setting.
     */
    private fun initParam() {

        // Sets both back-key and programmatic cancel ability for the DialogFragment.
        isCancelable = canCancel

        // 设置 Dialog 外部是否可以触摸
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)

        dialog?.window?.apply {
            // 设置 Dialog 背景透明度
            attributes.dimAmount = dimAmount
            attributes.gravity = gravity

            // 设置 宽高
            attributes.width =
                if (dialogWidth > 0) dialogWidth else (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(widthMargin.toFloat()) * 2)
            attributes.height = if (dialogHeight > 0) dialogHeight else WindowManager.LayoutParams.WRAP_CONTENT

            // 距离底部
            if (bottomMargin > 0) {
                attributes.y = SizeUtils.dp2px(bottomMargin)
            }
            // 距离顶部
            if (topMargin > 0) {
                // Checked after bottomMargin, so when both margins are positive the top margin
                // overwrites y and wins.
                attributes.y = SizeUtils.dp2px(topMargin)
            }

            // 应用窗口参数
            setAttributes(attributes)

            // 设置过渡动画
            if (animStyle != 0) {
                setWindowAnimations(animStyle)
            }
        }
    }

    /**
     * The style must be set here, before the dialog is created, for it to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置 Dialog 样式
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog)
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    override fun show(manager: FragmentManager, tag: String?) {

        // Returns silently, so the caller gets no signal that nothing was shown.
        if (manager.isDestroyed || manager.isStateSaved) {
            return
        }

        //处理Error明细：Can not perform this action after onSaveInstanceState问题
        val ft = manager.beginTransaction()
        // Removes an existing fragment with the same tag, so at most one dialog per tag stays
        // shown.
        val findFragmentByTag = manager.findFragmentByTag(tag)
        if (findFragmentByTag != null) {
            //这里 如果同一个dialog类型弹出
            // The removal is committed without a back stack entry, so the back key never brings
            // the old dialog back.
            ft.remove(findFragmentByTag).commit()
        }
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows synchronously with the same destroyed or state-saved guard, but without removing a
     * same-tag fragment first.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {

        if (manager.isDestroyed || manager.isStateSaved) {
            return
        }

        try {
            super.showNow(manager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun show(activity: FragmentActivity) {
        // The tag is the current time in milliseconds, hosted by the activity's fragment manager.
        show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    fun show(fragment: Fragment) {
        // Same as the activity form, but the dialog lives in the fragment's child fragment
        // manager.
        show(fragment.childFragmentManager, System.currentTimeMillis().toString())
    }
}
