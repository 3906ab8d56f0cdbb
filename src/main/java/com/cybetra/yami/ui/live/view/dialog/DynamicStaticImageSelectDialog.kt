/*
 * A dialog that offers a static and a dynamic option and reports the user's pick through
 * OnItemClickListener. Callers create it with newInstance and register a listener with the
 * chainable setOnItemClickListener. onCreate sets BaseDialog's gravity and animation style, and
 * onCreateView inflates the layout and hands it to initView to wire the clicks. Choosing an option
 * reports its index and then dismisses, while the close icon dismisses with no callback.
 */
package com.cybetra.yami.ui.live.view.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.widget.dialog.BaseDialog

class DynamicStaticImageSelectDialog : BaseDialog() {

    private var itemClickListener: OnItemClickListener? = null
    private var mFragmentManager: FragmentManager? = null
    private lateinit var mActivity: Activity
    lateinit var container: LinearLayout



    private fun initView(view: View) {
        val tvStatic =  view.findViewById<TextView>(R.id.tvStatic)
        val tvDynamic =  view.findViewById<TextView>(R.id.tvDynamic)
        val icClose =  view.findViewById<ImageView>(R.id.icClose)
        tvStatic.setOnClickListener {
            // Index 0 stands for the static option and 1 for the dynamic one. If no listener was
            // set, the click only dismisses the dialog.
            itemClickListener?.onItemClick(0)
            dismiss()
        }
        tvDynamic.setOnClickListener {
            itemClickListener?.onItemClick(1)
            dismiss()
        }
        icClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws if the dialog is not yet attached to an activity.
        mActivity = requireActivity()
        // Gravity.BOTTOM and the acAnimBottom style are set here, before the view is created.
        gravity = Gravity.BOTTOM
        animStyle = R.style.acAnimBottom
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_live_cover_dynamic_static, container, false)
        initView(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the dialog itself, so the call can be chained right after newInstance.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener): DynamicStaticImageSelectDialog {
        itemClickListener = mItemClickListener
        return this
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    companion object {

        fun newInstance(): DynamicStaticImageSelectDialog{
            return DynamicStaticImageSelectDialog()
        }
    }

}
