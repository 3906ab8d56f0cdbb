/*
 * Shows the end-of-battle result between two rooms in a centred dialog. One setter fills the two
 * avatars, names and gift totals; the other picks the tie or fail background and starts the
 * matching SVGA animation. Both setters can find their views right away, because the layout is set
 * at construction. One shared SVGAParser decodes each animation from assets and hands it to a
 * callback object along with the dialog, the view, the loop count and the asset name.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.ViewClickUtils
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.model.PartyPkValueMQBean

class ChatRoomWarResultDialog(context: Context) : AppCompatDialog(context, R.style.custom_dialog) {
    /**
     * Asset paths passed to decodeFromAssets; setPkResult uses the two start paths.
     */
    private val failStartSvga = "svga/war_fail_start.svga"
    private val failLoopSvga = "svga/war_fail_loop.svga"
    private val tieStartSvga = "svga/war_tie_start.svga"
    private val tieLoopSvga = "svga/war_tie_loop.svga"
    /**
     * Built once from the dialog's context and reused for every decode.
     */
    private val parser:SVGAParser = SVGAParser(context)

    init {
        // Set here rather than in onCreate, so findViewById works before show() is called.
        setContentView(R.layout.dialog_chat_room_war_result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)

        // dialog takes 80% of the screen width
        val display = window?.windowManager?.defaultDisplay
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        // Example: a 1080 px wide display gives 1080 × 0.80 = 864 px; the height is not changed
        // here.
        layoutParams?.width = ((display?.width ?: 0) * 0.80).toInt()
        window?.attributes = layoutParams
    }

    override fun show() {
        super.show()
    }


    private fun playTieSvga(view: SVGAImageView, name: String, loops: Int) {
        // skip while an animation is still running
        if (view.isAnimating) {
            return
        }
        // The callback receives this dialog, the view, the loop count and the asset name, and
        // SVGAParser delivers the decoded result to it.
        parser.decodeFromAssets(name, VoicePlayClickListener(this, view, loops, name))
    }

    fun setPkResultData(bean: PartyPkValueMQBean, roomUserIsLeft: Boolean) {
        // When the viewer's room is the left one, left data goes to the Me slots and right data to
        // the other side. Otherwise the two are swapped, so the viewer's room always sits in the
        // Me slots.
        if (roomUserIsLeft) {
            ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivUserHeadMe1), bean.leftRoomImgUrl)
            findViewById<TextView>(R.id.tvPkValueMe1).text = bean.leftGiftTotal.toString()
            findViewById<TextView>(R.id.tvPkNickMe1).text = bean.leftRoomName

            ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivUserHeadOther1), bean.rightRoomImgUrl)
            findViewById<TextView>(R.id.tv_value_right).text = bean.rightGiftTotal.toString()
            findViewById<TextView>(R.id.tv_name_right).text = bean.rightRoomName
        } else {
            ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivUserHeadMe1), bean.rightRoomImgUrl)
            findViewById<TextView>(R.id.tvPkValueMe1).text = bean.rightGiftTotal.toString()
            findViewById<TextView>(R.id.tvPkNickMe1).text = bean.rightRoomName

            ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivUserHeadOther1), bean.leftRoomImgUrl)
            findViewById<TextView>(R.id.tv_value_right).text = bean.leftGiftTotal.toString()
            findViewById<TextView>(R.id.tv_name_right).text = bean.leftRoomName
        }
    }

    /**
     *  pkResult 0平局
     */
    fun setPkResult(pkResult: Int) {
        // Forces the background to 155 dp tall, but only when its parent is a ConstraintLayout;
        // reassigning layoutParams makes the view lay out again.
        if (findViewById<ImageView>(R.id.ivBG).layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParams = (findViewById<ImageView>(R.id.ivBG).layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.height = DensityUtil.dp2px(context, 155)
            findViewById<ImageView>(R.id.ivBG).layoutParams = layoutParams
        }

        // Any value other than 0 takes the fail path, so there is no separate win screen here.
        if (pkResult == 0) {
            findViewById<ImageView>(R.id.ivBG).setImageResource(R.drawable.dialog_war_bg_tie)
            playTieSvga(findViewById(R.id.svgaImageView), tieStartSvga, 1)
        } else {
            findViewById<ImageView>(R.id.ivBG).setImageResource(R.drawable.dialog_war_bg_fail)
            playFailSvga(findViewById(R.id.svgaImageView), failStartSvga, 1)
        }
        // The button only closes the dialog; nothing is reported back to the caller.
        ViewClickUtils.setOnClick(findViewById(R.id.btnYes)) {
            dismiss()
        }
    }

    private fun playFailSvga(view: SVGAImageView, name: String, loops: Int) {
        // skip while an animation is still running
        if (view.isAnimating) {
            return
        }
        // Same guard and decode as playTieSvga, but with a different callback class for the fail
        // animation.
        parser.decodeFromAssets(name, PlayFailSvgaCallback(this, view, loops, name))
    }


}
