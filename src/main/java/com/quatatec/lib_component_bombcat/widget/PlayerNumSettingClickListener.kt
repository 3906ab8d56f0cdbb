/*
 * Handles taps on the player-number setting. When BombCatManager.isSpecialLevel is true, it opens
 * a popup wired to the center view's delegate. Otherwise it shows a toast that refuses the change.
 */
package com.quatatec.lib_component_bombcat.widget

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_bombcat.dialog.BombCatPlayerNumSettingPopupWindow
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.ThrottleUtils
import com.quatatec.plus.statistic.gift2.ToastUtils

internal class PlayerNumSettingClickListener(private val centerView: BombCatCenterView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ThrottleUtils.isRapidClick()) return
        if (BombCatManager.isSpecialLevel) {
            val playerNumSettingPopupWindow = BombCatPlayerNumSettingPopupWindow(centerView.context)
            playerNumSettingPopupWindow.delegate = centerView.delegate
            // The dp offsets are converted to pixels and negated, so the popup opens 10dp left of
            // and 17dp above its default drop-down position under the room-number label.
            playerNumSettingPopupWindow.showAsDropDown(centerView.findViewById<AppCompatTextView>(R.id.tv_room_num_setting), -DensityUtils.dp2px(centerView.context, 10), -DensityUtils.dp2px(centerView.context, 17))
        } else {
            // The message tells the user that only the room owner and administrators may change
            // this setting.
            ToastUtils.show("只有房主和管理员才有修改权限")
        }
    }
}
