/*
 * Shows the win popup after a party room war. The layout is set in the constructor, so
 * setPkResultData can fill views before or after show(); it puts the viewer's room on the "Me"
 * side by mirroring left and right data. onCreate sizes the window to 80% of the screen width,
 * wires both buttons and starts the opening SVGA through the shared parser. The flaunt button
 * snapshots the dialog's decor view with its buttons hidden, then saveWarPkImage lays out an
 * off-screen share layout and posts VictoryShareRunnable after 150 ms. show and dismiss bracket
 * page-view tracking.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quatatec.lib_component_common.widget.CircleImageView
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.quatatec.plus.statistic.gift2.setClickListener
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.TrackingHelper
import com.cybetra.yami.ui.live.model.PartyPkValueMQBean

class ChatRoomWarResultVictoryDialog(context: Context): AppCompatDialog(context, R.style.custom_dialog) {
    val startSvgaPath = "svga/war_victory_start.svga"
    val loopSvgaPath = "svga/war_victory_loop.svga"

    /**
     * Top-three avatar slots, index 0 to 2 for ranks 1 to 3, resolved on first use; the layout set
     * in init means the views already exist by then.
     */
    private val rankAvatars by lazy {
        arrayOf<ImageView>(
            findViewById<CircleImageView>(R.id.imageTop1)!!,
            findViewById<CircleImageView>(R.id.imageTop2)!!,
            findViewById<CircleImageView>(R.id.imageTop3)!!
        )
    }
    private val parser = SVGAParser(context)

    init {
        setContentView(R.layout.dialog_chat_room_war_victory_result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val windowManager = window?.windowManager
        val display = windowManager?.defaultDisplay
        val lp = window?.attributes

        // E.g. a 1080 px wide display gives 864 px; with no display the width becomes 0.
        lp?.width = ((display?.width ?: 0) * 0.8).toInt()
        window?.attributes = lp

        findViewById<TextView>(R.id.btnFlaunt)!!.setClickListener {
            findViewById<SVGAImageView>(R.id.svgaImageView)!!.apply {
                // Drawing cache is on only while the snapshot below is taken and is switched off
                // again right after it.
                isDrawingCacheEnabled = true
            }
            // Both buttons are hidden before the capture and restored within the same click, so
            // the bitmap omits them while no frame shows them missing.
            findViewById<TextView>(R.id.btnYes)!!.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.btnFlaunt)!!.visibility = View.INVISIBLE

            val bitmap: Bitmap = loadBitmapFromView(window?.decorView!!)

            findViewById<SVGAImageView>(R.id.svgaImageView)!!.apply {
                isDrawingCacheEnabled = false
            }

            findViewById<TextView>(R.id.btnYes)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.btnFlaunt)!!.visibility = View.VISIBLE
            saveWarPkImage(context, bitmap)
            TrackingHelper.trackClickEvent(
                "flaunt_button_click",
                "炫耀一下按钮点击", "party_war_result_pop",
                "party_war_result_pop"
            )


        }
        findViewById<TextView>(R.id.btnYes)!!.setOnClickListener {
            dismiss()
        }
        playSvga(findViewById<SVGAImageView>(R.id.svgaImageView)!!, startSvgaPath, 1)
    }

    override fun dismiss() {
        super.dismiss()
        // Reported after super.dismiss(), pairing with the onPageStart sent from show().
        TrackingHelper.onPageEnd(
            "party_war_result_pop_view_page",
            "厅战结果弹窗页面浏览", "party_war_result_pop",
            "party_war_result_pop"
        )
    }

    override fun show() {
        super.show()
        TrackingHelper.onPageStart(
            "party_war_result_pop_view_page",
            "厅战结果弹窗页面浏览", "party_war_result_pop"
        )
    }

    /**
     * @param isSelfRoom 是否是本方房间
     */
    fun setPkResultData(bean: PartyPkValueMQBean, isSelfRoom: Boolean) {
        // Reset all slots first so a shorter ranking leaves no stale avatars: with two entries the
        // third slot stays GONE.
        for (i in 0..2) {
            rankAvatars[i].visibility = View.GONE
        }

        // Own room: left data goes to the "Me" views; the else branch mirrors this with right
        // data.
        if (isSelfRoom) {
            ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivUserHeadMe)!!, bean.leftRoomImgUrl)
            ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivUserHeadOther)!!, bean.rightRoomImgUrl)
            findViewById<TextView>(R.id.tvPkNickMe)!!.text = bean.leftRoomName
            findViewById<TextView>(R.id.tvPkNickOther)!!.text = bean.rightRoomName
            findViewById<TextView>(R.id.tvPkValueMe)!!.text = bean.leftGiftTotal.toString()
            findViewById<TextView>(R.id.tvPkValueOther)!!.text = bean.rightGiftTotal.toString()
            // The MVP block uses the top entry only; with a null or empty ranking those views keep
            // their previous content.
            if (bean.leftRank != null && bean.leftRank.size > 0) {
                ImageLoader.loadImage(
                    findViewById<CircleImageView>(R.id.ivUserHeadMVP)!!,
                    bean.leftRank[0].headUrl
                )
                findViewById<TextView>(R.id.txt_level)!!.text = bean.leftRank[0].customerLevel
                ImageLoader.loadImage(
                    findViewById(R.id.ivNobleLevel),
                    bean.leftRank[0].nobleIcon
                )
                findViewById<TextView>(R.id.tvMVPNick)!!.text = bean.leftRank[0].nickName
                findViewById<TextView>(R.id.tvContribution)!!.text =
                    "贡献:" + bean.leftRank[0].score
                // minOf caps at the three slots, e.g. five ranked users show only the first three.
                for (i in 0 until minOf(bean.leftRank.size, rankAvatars.size)) {
                    rankAvatars[i].visibility = View.VISIBLE
                    ImageLoader.loadImage(rankAvatars[i], bean.leftRank[i].headUrl)
                }
            }
        } else {
            ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivUserHeadMe)!!, bean.rightRoomImgUrl)
            ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivUserHeadOther)!!, bean.leftRoomImgUrl)
            findViewById<TextView>(R.id.tvPkNickMe)!!.text = bean.rightRoomName
            findViewById<TextView>(R.id.tvPkNickOther)!!.text = bean.leftRoomName
            findViewById<TextView>(R.id.tvPkValueMe)!!.text = bean.rightGiftTotal.toString()
            findViewById<TextView>(R.id.tvPkValueOther)!!.text = bean.leftGiftTotal.toString()
            if (bean.rightRank != null && bean.rightRank.isNotEmpty()) {
                ImageLoader.loadImage(
                    findViewById<CircleImageView>(R.id.ivUserHeadMVP)!!,
                    bean.rightRank[0].headUrl
                )
                findViewById<TextView>(R.id.txt_level)!!.text = bean.rightRank[0].customerLevel
                ImageLoader.loadImage(
                    findViewById(R.id.ivNobleLevel),
                    bean.rightRank[0].nobleIcon
                )
                findViewById<TextView>(R.id.tvMVPNick)!!.text = bean.rightRank[0].nickName
                findViewById<TextView>(R.id.tvContribution)!!.text =
                    "贡献:" + bean.rightRank[0].score.toString()
                for (i in 0 until minOf(bean.rightRank.size, rankAvatars.size)) {
                    rankAvatars[i].visibility = View.VISIBLE
                    ImageLoader.loadImage(rankAvatars[i], bean.rightRank[i].headUrl)
                }
            }
        }
    }

    private fun saveWarPkImage(context: Context, bitmap: Bitmap) {
        try {
            // Inflated without a parent, so the layout params are assigned by hand below.
            val layout =
                LayoutInflater.from(context).inflate(R.layout.dialog_save_war_pkimage, null)
            layout.findViewById<ImageView>(R.id.pkView)!!.setImageBitmap(bitmap)
            val screenWidth = DensityUtils.getScreenWidth(context)
            val screenHeight = DensityUtils.getScreenHeight(context)
            val params = LinearLayout.LayoutParams(screenWidth, screenHeight)
            layout.layoutParams = params
            // The layout is never attached to a window, so it is measured and laid out at exact
            // screen size here; otherwise it would have zero size when drawn.
            layout.measure(
                View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY)
            )
            layout.layout(0, 0, screenWidth, screenHeight)

            // Needs a Looper on the calling thread, which the main-thread click handler has; the
            // runnable receives this dialog and the prepared layout after 150 ms.
            Handler(Looper.myLooper()!!).postDelayed(VictoryShareRunnable(this, layout), 150)

        } catch (e: Exception) {
            // Any failure while building the share layout is only logged; the click's tracking
            // event still fires.
            e.printStackTrace()
        }
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap; the view must already be
     * laid out, since createBitmap rejects a zero width or height.
     */
    fun loadBitmapFromView(v: View): Bitmap {
        val w = v.width
        val h = v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        v.layout(0, 0, w, h)
        v.draw(c)
        return bmp
    }

    fun playSvga(view: SVGAImageView, path: String, loop: Int) {
        // A request is ignored while the view is still animating; otherwise the asset is decoded
        // and WarResultVictorySvgaCallback receives the view, loop count and path.
        if (view.isAnimating) {
            return
        }
        parser.apply {

            decodeFromAssets(path, WarResultVictorySvgaCallback(this@ChatRoomWarResultVictoryDialog, view, loop, path))
        }
    }
}
