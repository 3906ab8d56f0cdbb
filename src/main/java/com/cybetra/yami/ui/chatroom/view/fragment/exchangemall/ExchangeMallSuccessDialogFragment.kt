/*
 * Shows the items gained from an exchange in a full-screen dialog. show() puts the
 * AwardExchangeBean into the arguments under "awardExchangeBean", and onReceiveArguments reads it
 * back into a field. onViewCreated then lists the bean's awardExchangeStrategyGainVO entries in a
 * horizontal RecyclerView, and a confirm image gets SuccessSureClickListener. The fragment uses
 * EmptyPresenter, and its presenter, loading and initializeView hooks are empty.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.exchangemall

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.home.bean.AwardExchangeBean
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.ui.user.adapter.ExchangeMallSuccessAdapter
import java.io.Serializable

/**
 * 兑换成功
 */
class ExchangeMallSuccessDialogFragment : BaseDialogFragment<EmptyPresenter>() {
    private var awardExchangeBean: AwardExchangeBean? = null

    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
        // A null bundle, or a bundle without the key, leaves the value null, and the field then
        // stays null.
        val serializable: Serializable? = if (bundle != null) {
            bundle.getSerializable("awardExchangeBean")
        } else {
            null
        }
        if (serializable != null) {
            // The unchecked cast throws ClassCastException if a different Serializable is stored
            // under the same key.
            awardExchangeBean = serializable as AwardExchangeBean
        }
    }

    override fun initPresenter() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style_trans_exchange)
    }

    companion object {
        fun show(fragmentManager: FragmentManager, awardExchangeBean: AwardExchangeBean) {
            val dialogFragment = ExchangeMallSuccessDialogFragment()
            val bundle = Bundle()
            // This key must match the one read in onReceiveArguments, or the dialog opens with no
            // items.
            bundle.putSerializable("awardExchangeBean", awardExchangeBean)
            dialogFragment.arguments = bundle
            dialogFragment.show(fragmentManager, "")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            context?.let {
               setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                   ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // 进入退出动画
            setWindowAnimations(R.style.picker_view_scale_anim)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycleView:RecyclerView? = view.findViewById(R.id.recycleView)
        // When the bean or its gain list is null or empty, the RecyclerView gets no layout manager
        // and no adapter and stays blank.
        if(recycleView != null && awardExchangeBean != null){
            val bean = awardExchangeBean
            if (bean?.awardExchangeStrategyGainVO != null && !bean.awardExchangeStrategyGainVO.isEmpty()) {
                // Items are laid out left to right in one row, not reversed.
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                recycleView.layoutManager = linearLayoutManager
                val adapter = ExchangeMallSuccessAdapter()
                awardExchangeBean?.awardExchangeStrategyGainVO?.let { adapter.setData(it) }
                recycleView.adapter = adapter
            }
        }
        val sure: ImageView? = view.findViewById(R.id.sure)
        sure?.setOnClickListener(SuccessSureClickListener(this))
    }

    override fun initializeView(view: View?) {
    }

    override fun loadData() {
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_exchange_mall_success_dialog
    }
}
