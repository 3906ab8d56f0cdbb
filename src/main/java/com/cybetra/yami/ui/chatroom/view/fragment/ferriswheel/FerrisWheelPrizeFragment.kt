/*
 * Shows a bottom-anchored dialog listing the prizes from a ferris-wheel draw, built from a
 * serializable FerriswheelOpenBean in the arguments. newInstance stores the bean and shows the
 * dialog, and onReceiveArguments reads it back. onViewCreated picks an item layout named after the
 * award count, fills its numbered slots and an optional fish-ball slot, and adds it below the tips
 * view. Any dismissal posts FERRIS_WHEEL_PRIZE_CLOSE on the event bus.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel.bean.FerriswheelOpenBean
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.ui.user.adapter.RankRecordAdapter

class FerrisWheelPrizeFragment : BaseDialogFragment<EmptyPresenter>(), EmptyContract.View {

    var mAdapter: RankRecordAdapter? = null

    /**
     * When this is null, or its awardVOList is null or empty, no prize view is added.
     */
    var mFerriswheelOpenBean: FerriswheelOpenBean? = null

    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
        mFerriswheelOpenBean = bundle?.getSerializable("ferriswheelOpenBean") as FerriswheelOpenBean?
    }

    /**
     * Runs for every way the dialog closes, including the close button, so the close event goes
     * out once per dismissal with an empty payload.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBusHelper.post("FERRIS_WHEEL_PRIZE_CLOSE","")
    }


    override fun setLayoutId(): Int = R.layout.fragment_ferris_wheel_prize

    override fun initializeView(view: View?) {
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initPresenter() {}

    override fun loadData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.close)?.setOnClickListener(CloseClickListener())
        mFerriswheelOpenBean?.awardVOList?.let {
            if (!it.isEmpty()) {
                var size = it.size
                var params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT)
                // 0 is ConstraintLayout's PARENT_ID, so the wrap-sized item view is centred
                // horizontally and placed under tips.
                params.startToStart = 0;
                params.endToEnd = 0;
                params.topToBottom = R.id.tips
                // the item layout is picked by the number of awards
                var myView: View = View.inflate(context, resources?.getIdentifier("fragment_ferris_wheel_prize_item_${size}", "layout", context?.packageName)!!, null)
                // Slot i is found by the ids number_i, name_i and prize_i. For 3 awards that means
                // number_0 to number_2, so each layout variant must hold as many slots as its
                // count.
                for (i in 0 until size) {
                    val item = mFerriswheelOpenBean?.awardVOList?.get(i)
                    val number = myView.findViewById<TextView>(resources?.getIdentifier("number_${i}", "id", context?.packageName)!!)
                    val name = myView.findViewById<TextView>(resources?.getIdentifier("name_${i}", "id", context?.packageName)!!)
                    val prize = myView.findViewById<ImageView>(resources?.getIdentifier("prize_${i}", "id", context?.packageName)!!)
                    // A prizeNum of 5 is shown as X5.
                    number.setText("X${item?.prizeNum}")
                    name.setText(item?.prizeName)
                    ImageLoader.loadImage(prize,item?.prizeIcon)
                }
                // The fish-ball views are looked up by fixed ids in the same inflated layout, so
                // any layout variant used with a fishBallVo must contain them.
                if (mFerriswheelOpenBean?.fishBallVo != null){
                    val fishBallNumber = myView.findViewById<TextView>(R.id.fish_ball_number)
                    val fishBallName = myView.findViewById<TextView>(R.id.fish_ball_name)
                    val fishBall = myView.findViewById<ImageView>(R.id.fish_ball)
                    fishBallNumber.setText("X${mFerriswheelOpenBean?.fishBallVo?.prizeNum}")
                    fishBallName.setText(mFerriswheelOpenBean?.fishBallVo?.prizeName)
                    ImageLoader.loadImage(fishBall,mFerriswheelOpenBean?.fishBallVo?.prizeIcon)
                }
                view.findViewById<ConstraintLayout>(R.id.lay_content)?.addView(myView,params)
            }
        }
    }

    /**
     * Inner so it can call the fragment's dismiss, which leads to onDismiss and the close event.
     */
    private inner class CloseClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            dismiss()
        }
    }

    companion object {
        fun newInstance(fragmentManager: FragmentManager, ferriswheelOpenBean: FerriswheelOpenBean) : FerrisWheelPrizeFragment {
            var bundle = Bundle()
            bundle.putSerializable("ferriswheelOpenBean",ferriswheelOpenBean)
            var fragment = FerrisWheelPrizeFragment()
            fragment.arguments = bundle
            fragment.show(fragmentManager,"")
            return fragment
        }
    }
}
