/*
 * Shows a centred guide dialog whose image and shape come from a serialized dispatch-order config
 * passed in the arguments. newInstance stores the config in the arguments bundle and the click
 * callback in a field. onStart sizes the window to the screen width minus a margin and scales the
 * height by the config's aspect ratio. initializeView loads the image at that same width. A tap on
 * the like button dismisses the dialog and runs the callback.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.orderdispatch

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.quatatec.lib_component_common.util.DimensionUtils
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.ui.chatroom.model.DispatchOrderGuideConfig

class NewOrderDispatchGuideDialog : BaseDialogFragment<EmptyPresenter>() {

    companion object {
        /**
         * Bundle key shared by newInstance, onStart and initializeView for the serialized config.
         */
        const val DISPATCH_ORDER_CONFIG_KEY = "dispatch_order_config"

        fun newInstance(dispatchOrderConfig: DispatchOrderGuideConfig, callBack: () -> Unit): NewOrderDispatchGuideDialog {
            val bundle = Bundle().apply {
                putSerializable(DISPATCH_ORDER_CONFIG_KEY, dispatchOrderConfig)
            }
            return NewOrderDispatchGuideDialog().apply {
                mCallBack = callBack
                arguments = bundle
            }
        }
    }

    /**
     * Set only in newInstance, not in the arguments, so it can be uninitialized when the dialog is
     * created any other way.
     */
    private lateinit var mCallBack: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_trans_bg)
    }

    override fun setLayoutId(): Int = R.layout.dialog_new_order_dispatch_guide

    override fun initPresenter() {
    }

    override fun loadData() {
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            // The cast fails with an exception if the arguments are missing or hold no config
            // under the key.
            val dispatchOrderGuideConfig = arguments?.getSerializable(DISPATCH_ORDER_CONFIG_KEY) as DispatchOrderGuideConfig

            val screenWidth = DensityUtils.getScreenWidth(mContext)
            val spaceWidth = DimensionUtils.getDimensionPixel(mContext, R.dimen.dp_24)
            val windowWidth = screenWidth - spaceWidth
            try {
                val configW = dispatchOrderGuideConfig.wide.toInt()
                val configH = dispatchOrderGuideConfig.high.toInt()
                // Integer aspect scaling: a 1008 px width with a 600×800 config gives 800*1008/600
                // = 1344 px of height.
                val windowHeight = configH * windowWidth / configW
                LogUtils.log("configW:$configW\nconfigH:$configH")
                window.setLayout(windowWidth, windowHeight)
            } catch (e: Exception) {
                window.setLayout(windowWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun initializeView(view: View?) {
        val bgDispatchOrder = view?.findViewById<ImageView>(R.id.bg_dispatch_order)


        val dispatchOrderGuideConfig: DispatchOrderGuideConfig = arguments?.getSerializable(DISPATCH_ORDER_CONFIG_KEY) as DispatchOrderGuideConfig

        // 估取屏幕宽度
        val screenWidth = DensityUtils.getScreenWidth(mContext)
        val spaceWidth = DimensionUtils.getDimensionPixel(mContext, R.dimen.dp_24)
        val wishWidth = screenWidth - spaceWidth
        // Uses the same screen-minus-margin width as onStart, so the image matches the window
        // width.
        ImageLoader.load(bgDispatchOrder, dispatchOrderGuideConfig.skillPopupPic, 0, 0, wishWidth)

        val ivLikeOrder = view?.findViewById<ImageView>(R.id.iv_like_order)
        ivLikeOrder?.setOnClickListener {
            dismissAllowingStateLoss()
            // Guards against the uninitialized-property exception when the dialog was not built
            // through newInstance.
            if (this::mCallBack.isInitialized) {
                mCallBack.invoke()
            }
        }
    }
}
