/*
 * Fills each row of a level list from a MyLevelBean: the title, a level line with its icon, and
 * then an image, a description or a chat switch chosen by bean.position. Position 8 differs from
 * the others. Its level comes from the stored preference "SP_MY_STERY_LEVEL_LIMIT" rather than
 * taskLevel, and its switch starts from the user's mysteryStatus. Each bind stores the row's
 * widgets in adapter fields, and showView then sets visibility on those stored widgets. The switch
 * listeners write the toggle state back into bean.bean.showState.
 */
package com.cybetra.yami.ui.user.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseRecycleAdapter
import com.cybetra.yami.common.http.HttpRequester
import com.cybetra.yami.common.utils.SpUtils as SPUtils
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.common.widget.others.SwitchButton
import com.cybetra.yami.ui.chatroom.model.MyLevelBean
import com.cybetra.yami.ui.user.utils.LevelUtils
import com.cybetra.yami.ui.user.widget.LevelView

import org.simple.eventbus.EventBus

class GodHoweAdapter(context: Context) : com.cybetra.yami.common.base.BaseRecycleAdapter<MyLevelBean>() {

    /**
     * When this is null, the level text and icon block is skipped and every description text is
     * set to null.
     */
    private val mContext: Context? = context

    /**
     * This field and the widget fields below are reassigned on every bindItem call, so they always
     * point at the row bound most recently.
     */
    private var tvDes: TextView? = null

    private var tvOpenChat: TextView? = null

    private var tvOpenChat20: TextView? = null

    private var sbChat: SwitchButton? = null

    private var sbChat20: SwitchButton? = null

    private var isSbChatChecked: Boolean = false

    private var isSbChatChecked20: Boolean = false

    private var mHttpRequester: HttpRequester? = null

    private var mIsNotChange: Boolean = true

    /**
     * Supplies the row layout, item_god_howe, that each item is bound into.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_god_howe
    }

    override fun bindItem(position: Int, view: View?, bean: MyLevelBean?) {
        // A null view or bean leaves the row exactly as it was.
        if (view == null || bean == null) return
        EventBus.getDefault().register(this@GodHoweAdapter) //注册

        val tvTitle = view.findViewById<TextView>(com.huancai.shuangyu.R.id.tv_title)
        val llLevelView = view.findViewById<LevelView>(com.huancai.shuangyu.R.id.level_view)
        val tvLevelDesp = view.findViewById<TextView>(R.id.tv_level_desp)
        val ivDesPic = view.findViewById<ImageView>(R.id.iv_des)
        // These lookups must come before any showView call below, because showView only reads
        // these fields.
        tvDes = view.findViewById<TextView>(com.huancai.shuangyu.R.id.tv_des)
        tvOpenChat = view.findViewById<TextView>(R.id.tv_open_chat)
        tvOpenChat20 = view.findViewById<TextView>(R.id.tv_open_chat_20)
        sbChat = view.findViewById<SwitchButton>(R.id.switch_button_chat)
        sbChat20 = view.findViewById<SwitchButton>(R.id.switch_button_chat_20)
        // A null name shows an empty title.
        tvTitle?.setText(bean.name ?: "")

        if (mContext != null) {
            if (bean.position != null && bean.position == 8) {
                // The default "0" also covers the case where no limit has been stored yet; both
                // give the first-setting case.
                val isFirstSetting = TextUtils.equals(SPUtils.getString(mContext, "SP_MY_STERY_LEVEL_LIMIT", "0"), "0")

                // With a stored value of "3", for example, the text is god_howe_level formatted
                // with "3" and the icon is set with setGodLevelIcon(3).
                tvLevelDesp?.setText(if (isFirstSetting) "敬请期待" else String.format(mContext.getString(R.string.god_howe_level), SPUtils.getString(mContext, "SP_MY_STERY_LEVEL_LIMIT", "0")))

                if (isFirstSetting) {
                    llLevelView?.visibility = View.GONE
                } else {
                    llLevelView?.visibility = View.VISIBLE
                    llLevelView?.setGodLevelIcon(SPUtils.getString(mContext, "SP_MY_STERY_LEVEL_LIMIT", "0").toInt())
                }
            } else {
                // A null taskLevel is treated as 0, both for the text from LevelUtils and for the
                // user level icon.
                tvLevelDesp?.setText(String.format(mContext.getString(R.string.god_howe_level), LevelUtils.getLevelText(bean.taskLevel ?: 0)))
                llLevelView?.visibility = View.VISIBLE
                llLevelView?.setUserLevelIcon(bean.taskLevel ?: 0)
            }
        }
        // This runs for every row, including a position 8 row whose level view is hidden.
        llLevelView?.setLevelBombcatOTF()
        // Positions 0 to 7 show only the description. A null position, or any value outside 0 to
        // 8, matches no branch and leaves visibility as set by the last bind.
        when {
            bean.position == 0 -> {
                showView(1)
                ivDesPic?.setImageResource(R.mipmap.god_howe_0)
                // With no context this sets null and clears the text.
                tvDes?.setText(mContext?.getText(R.string.god_howe_level_0) ?: null)
            }
            bean.position == 1 -> {
                showView(1)
                ivDesPic?.setImageResource(R.mipmap.god_howe_1)
                tvDes?.setText(mContext?.getText(R.string.god_howe_level_1) ?: null)
            }
            bean.position == 2 -> {
                showView(1)
                ivDesPic?.setImageResource(R.mipmap.god_howe_2)
                tvDes?.setText(mContext?.getText(R.string.god_howe_level_2) ?: null)
            }
            bean.position == 3 -> {
                showView(1)
                ivDesPic?.setImageResource(R.mipmap.god_howe_3)
                tvDes?.setText(mContext?.getText(R.string.god_howe_level_3) ?: null)
            }
            bean.position == 4 -> {
                showView(1)
                ivDesPic?.setImageResource(R.mipmap.god_howe_4)
                tvDes?.setText(mContext?.getText(R.string.god_howe_level_4) ?: null)
            }
            bean.position == 5 -> {
                showView(1)
                // The resource suffixes don't follow the position: 5 uses the _8 resources, 7 uses
                // _6 and 8 uses _7.
                ivDesPic?.setImageResource(R.mipmap.god_howe_8)
                tvDes?.setText(mContext?.getText(R.string.god_howe_level_8) ?: null)
            }
            // Position 6 has no image or description of its own, so both are cleared.
            bean.position == 6 -> {
                showView(1)
                ivDesPic?.setImageDrawable(null)
                tvDes?.setText(null)
            }
            bean.position == 7 -> {
                showView(1)
                ivDesPic?.setImageResource(R.mipmap.god_howe_6)
                tvDes?.setText(mContext?.getText(R.string.god_howe_level_6) ?: null)
            }
            bean.position == 8 -> {
                ivDesPic?.setImageResource(R.mipmap.god_howe_7)
                // For position 8 the text goes into the chat label instead of tvDes, which
                // showView(3) hides.
                tvOpenChat?.setText(mContext?.getText(R.string.god_howe_level_7) ?: null)
                bean.bean?.let {
                    // The state is true only when user info exists and its mysteryStatus is 1;
                    // missing info or a null status gives false. Every rebind overwrites any
                    // earlier toggle.
                    it.showState = if (UserUtils.getUserInfo() == null || UserUtils.getUserInfo().mysteryStatus == null) {
                        false
                    } else UserUtils.getUserInfo().mysteryStatus == 1
                }
                bean.bean?.let {
                    isSbChatChecked = it.showState
                    sbChat?.setChecked(isSbChatChecked)
                }
                showView(3)
            }
        }
        // Both listeners are attached for every position, each holding this row's bean.
        sbChat?.setOnCheckedChangeListener(OnChatCheckedListener(bean))
        sbChat20?.setOnCheckedChangeListener(OnChat20CheckedListener(bean))
    }

    /**
     * Copies the switch state into bean.bean.showState and does nothing when bean.bean is null; no
     * request is sent here.
     */
    inner class OnChatCheckedListener(private val bean: MyLevelBean?) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (bean?.bean == null) return
            bean.bean?.showState = isChecked
        }

    }

    /**
     * Writes the same showState field as OnChatCheckedListener, so whichever switch changes last
     * decides the value.
     */
    inner class OnChat20CheckedListener(private val bean: MyLevelBean?) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (bean?.bean == null) return
            bean.bean?.showState = isChecked
        }

    }

    /**
     * Type 1 shows the description only, 2 shows both chat labels and both switches, and 3 shows
     * the first label and switch; any other value, null included, changes nothing.
     */
    private fun showView(type: Int?) {
        when {
            type == 1 -> {
                tvDes?.visibility = View.VISIBLE
                tvOpenChat?.visibility = View.GONE
                tvOpenChat20?.visibility = View.GONE
                sbChat?.visibility = View.GONE
                sbChat20?.visibility = View.GONE
            }
            type == 2 -> {
                tvDes?.visibility = View.GONE
                tvOpenChat?.visibility = View.VISIBLE
                tvOpenChat20?.visibility = View.VISIBLE
                sbChat?.visibility = View.VISIBLE
                sbChat20?.visibility = View.VISIBLE
            }
            type == 3 -> {
                tvDes?.visibility = View.GONE
                tvOpenChat?.visibility = View.VISIBLE
                tvOpenChat20?.visibility = View.GONE
                sbChat?.visibility = View.VISIBLE
                sbChat20?.visibility = View.GONE
            }
        }
    }

}
