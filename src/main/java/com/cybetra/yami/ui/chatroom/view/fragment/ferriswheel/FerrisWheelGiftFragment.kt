/*
 * Shows a bottom-anchored dialog with one ferris-wheel gift's name, image and price, taken from a
 * serializable bean in the arguments. newInstance stores the bean under "bean" and shows the
 * dialog at once. onReceiveArguments reads the bean back before onViewCreated binds it to the
 * views. A tap on view_bag, or an event with the close tag, dismisses the dialog, while taps on
 * the other child views do nothing. A click-tracking event carrying the gift's id is sent whenever
 * the view is created.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager

import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.EventTracker
import com.cybetra.yami.common.utils.NSMap
import com.cybetra.yami.common.utils.ViewUtils
import com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel.bean.FerrisQueryPageShowConfigGiftListBean
import com.cybetra.yami.ui.live.contract.EmptyPresenter

import org.simple.eventbus.Subscriber

class FerrisWheelGiftFragment : BaseDialogFragment<EmptyPresenter>() {


    /**
     * Gift to display; it is null when the arguments lack the "bean" entry, and then the name and
     * price views show empty text.
     */
    var bean: FerrisQueryPageShowConfigGiftListBean? = null

    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
        bean = bundle?.getSerializable("bean") as FerrisQueryPageShowConfigGiftListBean?
    }

    override fun setLayoutId(): Int = R.layout.fragment_ferris_wheel_gift

    override fun initializeView(view: View?) {
    }

    /**
     * Dismisses when an event with this tag arrives and ignores the String payload.
     * dismissAllowingStateLoss avoids the exception dismiss throws if the event comes after the
     * host has saved its state.
     */
    @Subscriber(tag = "EVENT_MESSAGE_FEIRRESWHEEL_CLOSE")
    fun close(roomMoreBean: String) {
        this.dismissAllowingStateLoss()
    }

    override fun initPresenter() {}

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun loadData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.giftName)?.text = bean?.giftName
        ImageLoader.loadImage(view.findViewById<AppCompatImageView>(R.id.giftImage),bean?.staticIcon)
        view.findViewById<AppCompatTextView>(R.id.price)?.let {
            ViewUtils.applyTextStyle(it)
        }
        view.findViewById<TextView>(R.id.price)?.text = bean?.giftPrice
        // Sent on every view creation, so a recreated view, for example after a configuration
        // change, logs it again.
        EventTracker.trackClick("ferris_gift_click","摩天轮礼物详情点击",sourcePage,"ferris_page",NSMap.create().put("gift_id",bean?.giftBaseNo).get())
        view.findViewById<View>(R.id.view_bag)?.setOnClickListener(ViewBagClickListener())
        // Setting any listener, even an empty one, makes the view clickable, so the view takes the
        // tap itself instead of passing it to the view underneath.
        view.findViewById<View>(R.id.bag)?.setOnClickListener(View.OnClickListener {
            //排除阻止
        })
        view.findViewById<View>(R.id.center_view)?.setOnClickListener(CenterViewClickListener())
        view.findViewById<AppCompatImageView>(R.id.giftImage)?.setOnClickListener(GiftImageClickListener())
        view.findViewById<TextView>(R.id.giftName)?.setOnClickListener(GiftNameClickListener())
        view.findViewById<AppCompatTextView>(R.id.price)?.setOnClickListener(PriceClickListener())
    }

    private class CenterViewClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            //排除阻止
        }
    }

    private class PriceClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            //排除阻止
        }
    }

    private class GiftNameClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            //排除阻止
        }
    }

    private class GiftImageClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            //排除阻止
        }

    }

    /**
     * Inner rather than nested so it can call the fragment's dismissAllowingStateLoss; the empty
     * listeners above need no fragment access.
     */
    private inner class ViewBagClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            dismissAllowingStateLoss()
        }

    }


    companion object {
        /**
         * Creates and shows the dialog in one call under an empty tag, so the caller gets a
         * fragment that is already added.
         */
        fun newInstance(bean: FerrisQueryPageShowConfigGiftListBean?, fragmentManager: FragmentManager) : FerrisWheelGiftFragment {
            var bundle = Bundle()
            bundle.putSerializable("bean",bean)
            var fragment = FerrisWheelGiftFragment()
            fragment.arguments = bundle
            fragment.show(fragmentManager,"")
            return fragment
        }
    }
}
