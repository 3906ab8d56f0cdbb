package com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.ui.live.model.FerrisWheelSwitchListBean

/**
 * The ferris wheel's game page, opened from the rooms' ferris-wheel floats. A plain stand-in: the
 * game's page config and draw requests are in no service of the tree, so the page holds the room
 * and switches it was opened with and shows an empty bottom page.
 */
class FerrisWheelHomeFragment : BaseDialogFragment<EmptyPresenter>() {

    companion object {
        fun show(roomId: String?, roomType: String?, fragmentManager: FragmentManager,
                 switchList: ArrayList<FerrisWheelSwitchListBean>?, type: String?): FerrisWheelHomeFragment {
            val fragment = FerrisWheelHomeFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putString("roomType", roomType)
            bundle.putParcelableArrayList("switchList", switchList)
            bundle.putString("type", type)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "")
            return fragment
        }
    }

    var roomId: String? = null
    var roomType: String? = null
    var switchList: ArrayList<FerrisWheelSwitchListBean>? = null
    var type: String? = null

    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
        roomId = bundle?.getString("roomId")
        roomType = bundle?.getString("roomType")
        switchList = bundle?.getParcelableArrayList("switchList")
        type = bundle?.getString("type")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Sized as the ferris wheel's rule and rank pages: the screen width times 1.568.
        val dialogHeight = DensityUtils.getScreenWidth(mContext) * 1.568
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight.toInt())
    }

    override fun setLayoutId(): Int = R.layout.fragment_ferris_wheel_home

    override fun initializeView(view: View?) {
    }

    override fun initPresenter() {
    }

    override fun loadData() {
    }
}
