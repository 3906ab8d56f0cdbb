/*
 * A popup that lists three PK time levels, in minutes, taken from the config. On creation it
 * inflates its layout, fills in the three texts, and highlights the level stored first in the Hawk
 * key that PartyPkTimeSetCallback writes. Tapping a level goes through a per-level listener, which
 * passes the level number and all three lengths to clickListener and then dismisses the popup.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.model.ChatRoomPkConfigBean

/**
 * @Desc:PK一个时间档次设置的Popup
 */
class PartyPkTimeSetPopup(context: Context?,config: ChatRoomPkConfigBean?) : PopupWindow() {

    var levelOneText: TextView?=null
    var levelTwoText: TextView?=null
    var levelThreeText: TextView?=null
    /**
     * Must be set before the user taps a level; if it is null, a tap only dismisses the popup.
     */
    var clickListener: PkTimeSelectListener?=null
    var config: ChatRoomPkConfigBean?=null

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.party_pk_time_set_bg, null)
        contentView = inflate
        width= ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // Assigned before initViews, which reads it.
        this.config = config
        initViews()

    }

    private fun initViews() {
        levelOneText = contentView.findViewById<View>(R.id.tvSetting1) as TextView
        levelTwoText = contentView.findViewById<View>(R.id.tvSetting2) as TextView
        levelThreeText = contentView.findViewById<View>(R.id.tvSetting3) as TextView
        // With no config, the texts stay as in the layout and no level is clickable.
        config?.let {
            levelOneText?.text = "${it.pkLevelOne}分钟"
            levelTwoText?.text = "${it.pkLevelTwo}分钟"
            levelThreeText?.text = "${it.pkLevelThree}分钟"
            val hawkStr = Hawk.get("SP_PARTY_PK_TIME_SET", "")
            // With nothing stored, level one is highlighted as the default choice.
            if (hawkStr.isNullOrEmpty()) {
                levelOneText?.setTextColor(Color.parseColor("#FF5D00"))
            } else {
                val split = hawkStr.split(",")
                if (split.isNotEmpty()) {
                    // The first stored field is the selected level; any value other than 1, 2 or 3
                    // highlights nothing.
                    when (split[0]) {
                        "1" -> levelOneText?.setTextColor(Color.parseColor("#FF5D00"))
                        "2" -> levelTwoText?.setTextColor(Color.parseColor("#FF5D00"))
                        "3" -> levelThreeText?.setTextColor(Color.parseColor("#FF5D00"))
                    }
                }
            }
            levelOneText?.setOnClickListener(PkLevelOneClickListener(it, this))
            levelTwoText?.setOnClickListener(PkLevelTwoClickListener(it, this))
            levelThreeText?.setOnClickListener(PkLevelThreeClickListener(it, this))
        }
    }

    /**
     * Implemented by PartyPkTimeSetCallback; when called from the level listeners, selected is 1,
     * 2 or 3.
     */
    interface PkTimeSelectListener {
        fun onTimeSet(selected: Int, levelOne: Int, levelTwo: Int, levelThree: Int)
    }

}
