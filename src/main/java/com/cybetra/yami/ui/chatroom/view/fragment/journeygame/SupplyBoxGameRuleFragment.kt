/*
 * Shows the game rules in a full-screen dialog. Once the presenter is attached, loadData requests
 * the game config, and westGameConfigSuccess copies its howToPlay text into the content view.
 * Tapping the back image dismisses the dialog through DismissClickListener. The theme is applied
 * in onCreate, and the window placement, size and animation are applied in onStart.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame

import com.cybetra.yami.ui.chatroom.view.fragment.DismissClickListener
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.chatroom.model.WestGameRuleBean
import com.cybetra.yami.ui.chatroom.view.contract.SupplyBoxGameRuleContract
import com.cybetra.yami.ui.chatroom.view.presenter.SupplyBoxGameRulePresenter

class SupplyBoxGameRuleFragment : BaseDialogFragment<SupplyBoxGameRulePresenter>(),
    SupplyBoxGameRuleContract.View {

    override fun setLayoutId(): Int {
        return R.layout.fragment_westward_journey_game_rule
    }


    companion object{
        /**
         * Builds a fresh dialog on every call and shows it under a fixed tag.
         */
        fun show(fragmentManager: FragmentManager, container: Int) {
             SupplyBoxGameRuleFragment().show(fragmentManager, "WestwardJourneyGameRuleFragment")
        }
    }

    override fun initializeView(view: View) {
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onStart.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style_trans_bg)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, so gravity, full-screen size
        // and animation are set here. If there is no dialog, the null-safe call skips all of it.
        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // 设置弹出动画
            setWindowAnimations(R.style.ActionSheetStyle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup is null-safe, so a layout without the back image simply has no close control.
        view.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(DismissClickListener(this))
    }

    override fun loadData() {
        mPresenter.getWestGameConfig()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun westGameConfigSuccess(westGameRuleBean: WestGameRuleBean) {
        // Empty rule text leaves whatever the layout already shows in the content view.
        if (westGameRuleBean.howToPlay.isNotEmpty()) {
            // view is null once the view has been destroyed, so a response arriving after that is
            // ignored.
            view?.findViewById<TextView>(R.id.tv_content)?.run {
                text = westGameRuleBean.howToPlay
            }
        }
    }
}
