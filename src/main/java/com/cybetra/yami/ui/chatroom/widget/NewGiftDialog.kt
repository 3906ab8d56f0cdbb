/*
 * Shows a centered dialog of recommended gifts. The layout is set when the dialog is built.
 * onCreate then widens the window to the display width, picks a title image by type and adds one
 * inflated item view per gift to the llContainer LinearLayout. The confirm button dismisses the
 * dialog.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.quatatec.plus.statistic.gift2.setClickListener
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.model.RecommendVO

/**
 * 新礼物弹窗
 */
class NewGiftDialog(context: Context, val gifts: List<RecommendVO>, val type: Int) : AppCompatDialog(context, R.style.custom_dialog) {
    /**
     * The content view is set in init, before onCreate runs, so the findViewById calls in onCreate
     * can find the layout's views.
     */
    init {
        setContentView(R.layout.dialog_game_update_new_gift)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val m = window?.windowManager
        val d = m?.defaultDisplay
        val p = window?.attributes
        // The window width becomes the full display width in pixels, and the height in the
        // attributes stays as it was.
        p?.width = d?.width!!
        // Reassigning the attributes applies the changed width to the window.
        window?.attributes = p

        // A type of 1 selects the egg title image, and any other value falls back to the flower
        // title.
        if (type == 1) {
            findViewById<ImageView>(R.id.ivTitle)!!.setImageResource(R.mipmap.icon_egg_new_gift_title)
        } else {
            findViewById<ImageView>(R.id.ivTitle)!!.setImageResource(R.mipmap.icon_flower_new_gift_title)
        }

        // With three or more gifts, an empty spacer 15% of the screen width goes first; a 1080 px
        // wide screen gives 162 px. With one or two gifts no spacer is added.
        if (gifts.size > 2) {
            val widthPx = DensityUtils.getScreenWidth(context) * 0.15f
            val lp = createSpacerView()
            findViewById<LinearLayout>(R.id.llContainer)!!.addView(lp, widthPx.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
        }

        // Items are added in list order after any spacer, so an empty list leaves only the title
        // and the button.
        for (vo in gifts) {
            findViewById<LinearLayout>(R.id.llContainer)!!.addView(createGiftItemView(vo), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
        findViewById<ImageView>(R.id.iv_i_know)!!.setClickListener { dismiss() }
    }

    private fun createSpacerView(): View {
        val v = View(context)
        return v
    }

    /**
     * Inflates one item view with no parent, loads the icon from vo.icon, then fills in the name
     * and the price as the text of prizePrice.
     */
    private fun createGiftItemView(vo: RecommendVO): View {
        val v: View? = View.inflate(context, R.layout.item_game_update_new_gift, null)
        ImageLoader.loadImage(v?.findViewById(R.id.ivGiftIcon), vo.icon)
        v?.run {
            findViewById<TextView>(R.id.ivGiftName)?.text = vo.prizeName
        }
        v?.run {
            findViewById<TextView>(R.id.tvPrizePrice)?.text = vo.prizePrice.toString()
        }
        return v!!
    }
}
