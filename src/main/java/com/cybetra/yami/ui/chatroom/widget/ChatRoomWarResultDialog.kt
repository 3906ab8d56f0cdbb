/*
 * Shows a centered dialog for a PK battle that ended in a tie or a loss. It fills in both rooms'
 * avatars, names and gift totals, sets a background image and starts an SVGA animation from an
 * asset path. The constructor inflates the layout, so setPkResultData and setPkResult can find
 * their views before show() is called. onCreate then sizes the window, and each play method hands
 * the parse result to a callback that gets the dialog, view, loop count and path.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quatatec.lib_component_common.widget.CircleImageView
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.quatatec.plus.statistic.gift2.setClickListener
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.model.PartyPkValueMQBean

/**
 * 平手 失败的弹窗
 */
class ChatRoomWarResultDialog(context: Context) :AppCompatDialog(context, R.style.custom_dialog){

    /**
     * Asset paths passed to SVGAParser.parse as the tag; setPkResult starts with the START paths.
     */
    val START_FAIL_SVGA = "svga/war_fail_start.svga"
    val LOOP_FAIL_SVGA = "svga/war_fail_loop.svga"

    val START_TIE_SVGA = "svga/war_tie_start.svga"
    val LOOP_TIE_SVGA = "svga/war_tie_loop.svga"


    init {
        // Inflating here rather than in onCreate means the views exist right after construction,
        // so the non-null lookups in the setters don't throw.
        setContentView(R.layout.dialog_chat_room_war_result)


    }


    /**
     * A single parser built from the dialog's context, shared by both play methods.
     */
    private var parser = SVGAParser(context)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val manager: WindowManager? = window?.getWindowManager()
        val display: Display? = manager?.getDefaultDisplay()
        // Example: a 1080 px wide display gives a window width of 864 px; if the display is null
        // the width becomes 0.
        val params: WindowManager.LayoutParams? = window?.getAttributes()
        // 宽度为屏幕宽度的 80%
        params?.width = ((display?.width ?: 0) * 0.8).toInt()
        window?.setAttributes(params)
    }

    override fun show() {
        super.show()
    }


    private fun playFailSvag(svgaView: SVGAImageView, tag: String, loops: Int) {
        // Skipping while an animation runs keeps a second parse from starting on the same view.
        if (svgaView.isAnimating) {
            return
        }
        parser.parse(tag, WarResultFirstSvgaCallback(this, svgaView, loops, tag))
    }

    fun playTieSvag(svgaView: SVGAImageView, tag: String, loops: Int) {
        if (svgaView.isAnimating) {
            return
        }
        // Same guard as the fail path, but the result goes to the tie callback.
        parser.parse(tag, WarResultSecondSvgaCallback(this, svgaView, loops, tag))
    }


    fun setPkResultData(bean: PartyPkValueMQBean, isSelfRoom: Boolean) {
        // True puts the left room in the Me views and the right room in the Other views; false
        // swaps them.
        if (isSelfRoom) {
            ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivUserHeadMe1)!!, bean.leftRoomImgUrl)
            findViewById<TextView>(R.id.tvPkValueMe1)!!.text = bean.leftGiftTotal.toString()
            findViewById<TextView>(R.id.tvPkNickMe1)!!.text = bean.leftRoomName


            ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivUserHeadOther1)!!, bean.rightRoomImgUrl)
            findViewById<TextView>(R.id.tv_value_right)!!.text = bean.rightGiftTotal.toString()
            findViewById<TextView>(R.id.tv_name_right)!!.text = bean.rightRoomName
        } else {
            ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivUserHeadMe1)!!, bean.rightRoomImgUrl)
            findViewById<TextView>(R.id.tvPkValueMe1)!!.text = bean.rightGiftTotal.toString()
            findViewById<TextView>(R.id.tvPkNickMe1)!!.text = bean.rightRoomName

            ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivUserHeadOther1)!!, bean.leftRoomImgUrl)
            findViewById<TextView>(R.id.tv_value_right)!!.text = bean.leftGiftTotal.toString()
            findViewById<TextView>(R.id.tv_name_right)!!.text = bean.leftRoomName
        }
    }

    fun setPkResult(result: Int) {
        // Every lookup uses !!, so a missing view id throws NullPointerException.
        val ivBG = findViewById<ImageView>(R.id.ivBG)!!
        val params: ViewGroup.LayoutParams = ivBG.layoutParams
        // The 155 dp height applies only when the parent is a ConstraintLayout.
        if (params is ConstraintLayout.LayoutParams) {
            params.height = DensityUtils.dp2px(context, 155)
            findViewById<ImageView>(R.id.ivBG)!!.layoutParams = params
        }

        // 0 selects the tie art; any other value, such as 1 or -1, selects the fail art. Both use
        // the same SVGA view.
        if (result == 0) {
            findViewById<ImageView>(R.id.ivBG)!!.setImageResource(R.drawable.dialog_war_bg_tie)
            val svgaTie = findViewById<SVGAImageView>(R.id.svgaImageView)!!
            playTieSvag(svgaTie, START_TIE_SVGA, 1)
        } else {
            findViewById<ImageView>(R.id.ivBG)!!.setImageResource(R.drawable.dialog_war_bg_fail)
            val svgaFail = findViewById<SVGAImageView>(R.id.svgaImageView)!!
            playFailSvag(svgaFail, START_FAIL_SVGA, 1)
        }


        // The confirm button only closes the dialog.
        findViewById<TextView>(R.id.btnYes)!!.setClickListener {
            dismiss()
        }

    }



}
