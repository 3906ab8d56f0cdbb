package com.cybetra.yami.ui.chatroom.view.fragment.journeygame

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.PrefsUtils
import com.cybetra.yami.config.AppPrefKeys

/**
 * The supply box page's first-time guide: shown by SupplyboxHomeFragment while the user's
 * SUPPLY_BOX_TIP setting is on (its default); a tap closes it, and once closed it is not shown
 * again (the setting is turned off).
 */
class SupplyBoxDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_trans_bg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_supply_box_guide, container, false)
        view.setOnClickListener { dismiss() }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        PrefsUtils.spHelper.userPrefs().edit().putBoolean(AppPrefKeys.SUPPLY_BOX_TIP, false).apply()
        super.onDismiss(dialog)
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            SupplyBoxDialogFragment().show(fragmentManager, "SupplyBoxDialogFragment")
        }
    }
}
