/*
 * Shows the result popup for a room war victory: on creation it sizes the window, wires the two
 * buttons and plays a one-shot entry SVGA animation. setPkResultData fills both rooms' avatars,
 * names and gift totals, the MVP and up to three top contributors from a PartyPkValueMQBean, and
 * swaps left and right so the caller's room always lands on the "Me" views. The flaunt button
 * captures the window as a bitmap and lays it into a full-screen layout. It then schedules that
 * layout for saving and notifies the optional IChatRoomWarSava listener. show and dismiss each log
 * a page-view event.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.click
import com.quatatec.lib_component_common.widget.CircleImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.contract.IChatRoomWarSava
import com.cybetra.yami.common.utils.EventTracker
import com.cybetra.yami.common.utils.UserInfoUtils
import com.cybetra.yami.ui.chatroom.model.MvpBean
import com.cybetra.yami.ui.live.model.PartyPkValueMQBean
import com.cybetra.yami.ui.user.widget.LevelView

/**
 * 厅战胜利结果弹窗
 */
class ChatRoomWarResultVictoryDialog(context: Context) : AppCompatDialog(context, R.style.custom_dialog) {
    //进场SVGA路径
    private val startSvgaPath = "svga/war_victory_start.svga"
    //常驻SVGA路径
    private val loopSvgaPath = "svga/war_victory_loop.svga"

    /**
     * Shared by playSvga to decode asset animations; the decode result arrives through a callback
     * rather than a return value.
     */
    private val parser = SVGAParser(context)
    /**
     * Optional listener set through setIChatRoomWarSava; while null, the flaunt click still
     * captures and schedules the image but notifies no one.
     */
    private var chatWar: IChatRoomWarSava? = null
    /**
     * Lazy, so the lookups run after init has set the content view; index 0 is the first-place
     * slot, and each !! throws if the layout lacks that id.
     */
    private val mRankAvatar: Array<ImageView> by lazy {
        arrayOf<ImageView>(
            findViewById<CircleImageView>(R.id.imageTop1)!!,
            findViewById<CircleImageView>(R.id.imageTop2)!!,
            findViewById<CircleImageView>(R.id.imageTop3)!!
        )
    }

    init {
        // Setting the layout in init rather than onCreate means the views exist before show, so
        // setPkResultData can be called before the dialog is shown.
        setContentView(R.layout.dialog_chat_room_war_victory_result)
    }

    override fun dismiss() {
        super.dismiss()
        // The event is logged after closing, and the btnYes click reaches it because that click
        // calls dismiss.
        EventTracker.trackPageViewWithSource(
            "party_war_result_pop_view_page",
            "厅战结果弹窗页面浏览",
            "party_war_result_pop",
            "party_war_result_pop"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes
        val windowManager = window?.windowManager
        val display = windowManager?.defaultDisplay
        // The dialog takes 80% of the display width, e.g. 1080 px gives (1080 * 0.8).toInt() =
        // 864; a null display yields width 0.
        lp?.width = ((display?.width ?: 0) * 0.8).toInt()
        this.window?.attributes = lp
        findViewById<TextView>(R.id.btnFlaunt)!!.click{
            // The two buttons are made invisible before capture so they are left out of the
            // bitmap, and everything is restored right after; the capture runs synchronously
            // inside the click, so the user never sees the buttons vanish.
            findViewById<SVGAImageView>(R.id.svgaImageView)!!.isDrawingCacheEnabled = true
            findViewById<TextView>(R.id.btnYes)!!.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.btnFlaunt)!!.visibility = View.INVISIBLE
            // window!! relies on the dialog being shown, which is the case whenever its button can
            // be clicked.
            val bitmap = loadBitmapFromView(window!!.decorView)
            findViewById<SVGAImageView>(R.id.svgaImageView)!!.isDrawingCacheEnabled = false
            findViewById<TextView>(R.id.btnYes)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.btnFlaunt)!!.visibility = View.VISIBLE
            saveWarPkImage(context, bitmap)
            EventTracker.trackClick(
                "flaunt_button_click",
                "炫耀一下按钮点击",
                "party_war_result_pop",
                "party_war_result_pop"
            )
            // The listener fires once saving has been scheduled, not once it has finished, because
            // saveWarPkImage only posts a delayed runnable.
            chatWar?.onFlaunt()
        }
        findViewById<TextView>(R.id.btnYes)!!.setOnClickListener{
            dismiss()
        }

        // A loop count of 1 plays the entry animation once.
        playSvga(findViewById<SVGAImageView>(R.id.svgaImageView)!!, startSvgaPath, 1)
    }

    override fun show() {
        super.show()
        // Logs the page view without the source argument used in dismiss.
        EventTracker.trackPageView(
            "party_war_result_pop_view_page",
            "厅战结果弹窗页面浏览",
            "party_war_result_pop"
        )
    }

    fun setIChatRoomWarSava(ichat: IChatRoomWarSava) {
        chatWar = ichat
    }

    /**
     **配置数据；
     *本方房间和对方房间
     */
    fun setPkResultData(bean: PartyPkValueMQBean, isSelfRoom: Boolean) {

        // All three slots are hidden first so that slots beyond the rank list's length stay
        // hidden, including when the data is set again with a shorter list.
        for (i in 0..2) {
            mRankAvatar[i].visibility = View.GONE
        }
        // When isSelfRoom is true the left fields belong to the viewer's room; otherwise the right
        // fields do, and the assignments below mirror each other.
        if (isSelfRoom) {
            bean.run {
                ImageLoader.loadImage(findViewById(R.id.ivUserHeadMe), leftRoomImgUrl)
                ImageLoader.loadImage(findViewById(R.id.ivUserHeadOther), rightRoomImgUrl)
                findViewById<TextView>(R.id.tvPkNickMe)!!.text = leftRoomName
                findViewById<TextView>(R.id.tvPkNickOther)!!.text = rightRoomName
                findViewById<TextView>(R.id.tvPkValueMe)!!.text = leftGiftTotal.toString()
                findViewById<TextView>(R.id.tvPkValueOther)!!.text = rightGiftTotal.toString()

                // MVP, level and contribution views are filled only for a non-empty rank list;
                // otherwise they keep whatever the layout or an earlier call left.
                if (leftRank != null && leftRank!!.size > 0) {
                    // A null customerLevel shows level 0.
                    findViewById<LevelView>(R.id.levelView)!!
                        .setUserLevelIconMessage(
                            if (leftRank!![0].customerLevel != null) leftRank!![0].customerLevel!!.toInt() else 0
                        )
                    findViewById<LevelView>(R.id.levelView)!!.setLevelBombcatOTF()
                    // For a mystery user the shared mystery avatar and nickname replace the real
                    // ones.
                    if (leftRank!![0].mysteryStatus != null && leftRank!![0].mysteryStatus == 1) { //是神秘人

                        ImageLoader.loadImage(
                            findViewById(R.id.ivUserHeadMVP),
                            UserInfoUtils.getMysteryAvatar(context)
                        )
                        findViewById<TextView>(R.id.tvMVPNick)!!.text =
                            UserInfoUtils.getMysteryNickName(context)

                    } else {
                        findViewById<TextView>(R.id.tvMVPNick)!!.text = leftRank!![0].nickName
                        ImageLoader.loadImage(
                            findViewById(R.id.ivUserHeadMVP),
                            leftRank!![0].headUrl
                        )
                    }
                    // The contribution label shows the first-ranked entry's score.
                    findViewById<TextView>(R.id.tvContribution)!!.text = "贡献:${leftRank!![0].score}"

                    // The loop is capped at three slots: a rank list of 5 fills slots 0–2, while a
                    // list of 2 fills slots 0 and 1 and leaves slot 2 GONE.
                    for (i in 0 until minOf(leftRank!!.size, mRankAvatar.size)){
                        mRankAvatar[i].visibility = View.VISIBLE
                        if (leftRank!![i].mysteryStatus != null && leftRank!![i].mysteryStatus == 1) {
                            ImageLoader.loadImage( mRankAvatar[i], UserInfoUtils.getMysteryAvatar(context))
                        }else{
                            ImageLoader.loadImage( mRankAvatar[i], leftRank!![i].headUrl)
                        }
                    }
                }
            }
        } else {
            bean.run {
                ImageLoader.loadImage(findViewById(R.id.ivUserHeadMe), rightRoomImgUrl)
                ImageLoader.loadImage(findViewById(R.id.ivUserHeadOther), leftRoomImgUrl)
                findViewById<TextView>(R.id.tvPkNickMe)!!.text = rightRoomName
                findViewById<TextView>(R.id.tvPkNickOther)!!.text = leftRoomName
                findViewById<TextView>(R.id.tvPkValueMe)!!.text = rightGiftTotal.toString()
                findViewById<TextView>(R.id.tvPkValueOther)!!.text = leftGiftTotal.toString()

                // Same rules as the left branch, applied to rightRank.
                if (rightRank != null && rightRank!!.size > 0) {
                    findViewById<LevelView>(R.id.levelView)!!
                        .setUserLevelIconMessage(
                            if (rightRank!![0].customerLevel != null) rightRank!![0].customerLevel!!.toInt() else 0
                        )
                    findViewById<LevelView>(R.id.levelView)!!.setLevelBombcatOTF()
                    // This nickname is overwritten in both branches below.
                    findViewById<TextView>(R.id.tvMVPNick)!!.text = rightRank!![0].nickName
                    //MVP是神秘人
                    if (rightRank!![0].mysteryStatus != null && rightRank!![0].mysteryStatus == 1) {

                        ImageLoader.loadImage(
                            findViewById(R.id.ivUserHeadMVP),
                            UserInfoUtils.getMysteryAvatar(context)
                        )
                        findViewById<TextView>(R.id.tvMVPNick)!!.text =
                            UserInfoUtils.getMysteryNickName(context)
                    } else {
                        findViewById<TextView>(R.id.tvMVPNick)!!.text = rightRank!![0].nickName
                        ImageLoader.loadImage(
                            findViewById(R.id.ivUserHeadMVP),
                            rightRank!![0].headUrl
                        )
                    }
                    findViewById<TextView>(R.id.tvContribution)!!.text =
                        "贡献:${rightRank!![0].score}"

                    for (i in 0 until minOf(rightRank!!.size, mRankAvatar.size)){
                        mRankAvatar[i].visibility = View.VISIBLE
                        if (rightRank!![i].mysteryStatus != null && rightRank!![i].mysteryStatus == 1) {
                            ImageLoader.loadImage( mRankAvatar[i], UserInfoUtils.getMysteryAvatar(context))
                        }else{
                            ImageLoader.loadImage( mRankAvatar[i], rightRank!![i].headUrl)
                        }
                    }
                }
            }
        }

        //贵族爵位
        val nobleBean = bean.mvp
        // The noble icon comes from bean.mvp on either side, and it is skipped when mvp is null or
        // its icon is empty, so ivNobleLevel keeps its previous content.
        nobleBean?.let {
            if (!TextUtils.isEmpty(nobleBean.nobleIcon)) {
                ImageLoader.loadImage(
                    findViewById<ImageView>(R.id.ivNobleLevel),
                    nobleBean.nobleIcon
                )
            }
        }
    }


    private fun saveWarPkImage(context: Context, bitmap: Bitmap) {
        try {
            // Inflated with no parent, so nothing lays it out; it has to be measured and laid out
            // by hand below before it can be drawn.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_save_war_pkimage, null)
            view.findViewById<ImageView>(R.id.pkView).setImageBitmap(bitmap)
            val width = DensityUtil.getScreenWidth(context)
            val height = DensityUtil.getScreenHeight(context)
            val layoutParams = LinearLayout.LayoutParams(width, height)
            view.layoutParams = layoutParams
            // EXACTLY specs force the layout to exactly screen width by screen height.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, width, height)
            // A SaveImageRunnable holding this dialog and the laid-out view is posted 150 ms later
            // on the calling thread's looper; any exception during setup is printed and swallowed.
            Handler(Looper.myLooper()).postDelayed(SaveImageRunnable(this, view), 150)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size; createBitmap throws if
     * either dimension is 0, so the view must already be laid out.
     */
    fun loadBitmapFromView(v: View): Bitmap {
        val width = v.width // 控件宽
        val height = v.height // 控件高
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        // The view is repositioned at the origin so that drawing fills the bitmap from its
        // top-left corner.
        v.layout(0, 0, width, height)
        v.draw(c)
        return b
    }
    //播放动画
    private fun playSvga(svgaImageView: SVGAImageView, svgaPath: String, loopCount: Int) {
        // While an animation is already running the call is ignored, so repeated calls do not
        // restart it.
        if (svgaImageView.isAnimating) return

        // Decoding is asynchronous; the callback receives this dialog, the view, the loop count
        // and the path to act on once decoding is done.
        parser.decodeFromAssets(svgaPath, PlaySvgaCallback(this, svgaImageView, loopCount, svgaPath))
    }
}
