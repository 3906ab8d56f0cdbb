/*
 * Shows a centered dialog that lists reward entries, one inflated row per RecommendVO, under a
 * title image picked by the type argument. The layout is set in the initializer so onCreate can
 * look up views. onCreate then stretches the window, swaps the title, adds the rows to llContainer
 * and wires the dismiss button. When there are more than two entries, a blank spacer goes in front
 * of the rows.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.clickNoRepeat
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.model.RecommendVO

/**
 * desc  : 游戏更新新奖励弹窗
 */
class GameUpdateNewGiftDialog(
    context: Context,
    data: MutableList<RecommendVO>,
    type: Int
) : AppCompatDialog(context, R.style.custom_dialog) {

    val mDataList: MutableList<RecommendVO> = data

    val gameType: Int = type

    init {
        setContentView(R.layout.dialog_game_update_new_gift)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val windowManager = window?.windowManager
        val disPlay = windowManager?.defaultDisplay
        val attributes: WindowManager.LayoutParams? = window?.attributes
        // The window is made as wide as the default display; the height keeps whatever the layout
        // and style give it.
        attributes?.width = disPlay!!.width
        window?.setAttributes(attributes)
        // Type 1 shows the egg title image; every other value falls back to the flower title.
        if(gameType == 1){
            findViewById<ImageView>(R.id.ivTitle).setImageResource(R.mipmap.icon_egg_new_gift_title)
        }else{
            findViewById<ImageView>(R.id.ivTitle).setImageResource(R.mipmap.icon_flower_new_gift_title)
        }
        if (mDataList.size > 2) {
            // The spacer is 15% of the screen width and matches the container's height, e.g. a
            // 1080 px wide screen gives a 162 px spacer.
            val dimen = DensityUtil.getScreenWidth(context) * 0.15f
            findViewById<LinearLayout>(R.id.llContainer).addView(
                generatePlaceholderView(),
                dimen.toInt(),-1
            )
        }
        // Rows are appended in list order after the optional spacer, each matching the container
        // in both dimensions.
        for (data in mDataList) {
            findViewById<LinearLayout>(R.id.llContainer).addView(
                generateView(data), -1,-1
            )
        }
        findViewById<ImageView>(R.id.iv_i_know).clickNoRepeat {
            dismiss()
        }
    }

    /**
     * Inflates one row without a parent and fills its icon, name and price, with the numeric price
     * shown through toString.
     */
    @SuppressLint("SetTextI18n")
    private fun generateView(data:RecommendVO): View {
        var view = View.inflate(context, R.layout.item_game_update_new_gift, null)
        ImageLoader.loadImage(
            view?.findViewById<ImageView>(R.id.ivGiftIcon),
            data.icon
        )
        view?.findViewById<TextView>(R.id.ivGiftName)?.text = data.prizeName
        view?.findViewById<TextView>(R.id.tvPrizePrice)?.text = data.prizePrice.toString()
        return view
    }

    private fun generatePlaceholderView(): View {
        return View(context)
    }

}
