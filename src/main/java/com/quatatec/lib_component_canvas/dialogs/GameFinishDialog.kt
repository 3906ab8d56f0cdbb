/*
 * Shows a result dialog with a canvas bitmap, the answer, a right-guess count and a user's avatar,
 * nickname and sex, plus follow, like, download and gift buttons that call lambdas the caller
 * sets. Callers set the public fields and listeners and then call show(), which copies the fields
 * into the views; onCreate sizes the window, wires the buttons and queues message 1 on handler
 * after 8000 ms. addLike bumps likeCount and plays a one-shot SVGA animation, and
 * onDetachedFromWindow clears pending messages and stops that animation.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.imageview.ShapeableImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quatatec.lib_component_canvas.R
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.quatatec.lib_component_canvas.widget.CanvasLikeView
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.quatatec.plus.statistic.gift2.TextHelper
import com.quatatec.plus.statistic.gift2.setClickListener

class GameFinishDialog(
    context: Context?,
    val bitmap: Bitmap?
) : AppCompatDialog(context!!, R.style.canvas_custom_dialog) {
    /**
     * Each listener is lateinit, so it must be assigned before its button is tapped, or the click
     * throws UninitializedPropertyAccessException.
     */
    public lateinit var followClickListener: () -> Unit
    public lateinit var likeClickListener: () -> Unit
    public lateinit var downClickListener: () -> Unit
    public lateinit var giftClickListener: () -> Unit
    public var svgaParser: SVGAParser? = null
    public var interactive = false
    public var sex = 0//0女1男
    public var nickName: String = ""
    public var avatarUrl: String = ""
    public var answer: String = ""
    public var rightCount: Int = 0
    public var likeCount: Int = 0
    /**
     * Set by the first like tap, so the like button fires likeClickListener at most once per
     * dialog.
     */
    public var liked: Boolean = false

    init {
        setContentView(R.layout.dialog_canvas_game_finish)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val windowManager = window?.windowManager
        val defaultDisplay = windowManager?.defaultDisplay

        val attributes = window?.attributes
        // Dialog width is 85% of the display width, e.g. 1080 px gives 918 px; a null display
        // gives 0.
        attributes?.width = ((defaultDisplay?.width ?: 0) * 0.85).toInt()
        window?.attributes = attributes
        findViewById<ImageView>(R.id.tvFollow)?.setClickListener {
            followClickListener.invoke()
            // The followed icon appears at once, without waiting for any result from
            // followClickListener.
            showFollowIcon(1)
        }
        findViewById<TextView>(R.id.tvLike)?.setClickListener {
            if (!liked) {
                liked = true
                likeClickListener.invoke()
                // The label shows likeCount + 1 without changing likeCount itself.
                findViewById<TextView>(R.id.tvLike)!!.text = "+${likeCount + 1}"
            }
        }
        findViewById<TextView>(R.id.tvDownload)?.setClickListener {
            downClickListener.invoke()
        }
        findViewById<ImageView>(R.id.ivGift)?.setClickListener {
            giftClickListener.invoke()
        }

        // Neither back nor an outside tap closes the dialog, so it stays up until code dismisses
        // it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(1, 8000)
    }

    /**
     * Property initializers run at construction, so handler exists before onCreate uses it;
     * message 1 goes to DismissCallback.
     */
    val handler = Handler(DismissCallback(this))

    override fun onDetachedFromWindow() {
        // Dropping pending messages keeps message 1 from reaching DismissCallback after the window
        // is gone.
        handler.removeCallbacksAndMessages(null)
        // stop the like animation if it is still running
        val likeAnima = findViewById<SVGAImageView>(R.id.ivLikeAnima)
        if (likeAnima != null && likeAnima.isAnimating()) {
            findViewById<SVGAImageView>(R.id.ivLikeAnima)?.stopAnimation(true)
        }
        super.onDetachedFromWindow()
    }

    override fun show() {
        // Views are filled from the field values at this moment, so fields must be set before
        // show(); later field changes are not redrawn.
        super.show()

        bitmap?.let {
            findViewById<ImageView>(R.id.ivCanvasImage)!!.setImageBitmap(it)
        }
        ImageLoader.loadImage(
            findViewById<ShapeableImageView>(R.id.iv_avatar),
            avatarUrl,
            0,
            0,
            138,
        )
        findViewById<TextView>(R.id.tvWork)!!.text = "答案: ${answer}"
        findViewById<TextView>(R.id.tvNickName)!!.text =
            TextHelper.truncateByWidth(TextHelper.removeLineBreaks(nickName), 8)
        findViewById<TextView>(R.id.tvGuessRightHint)!!.text = "共有${rightCount} 个人答对了"
        findViewById<ImageView>(R.id.ivSex)!!
            .setImageResource(if (sex == 0) R.mipmap.icon_canvas_sex_feman else R.mipmap.icon_canvas_sex_man)
    }

    fun applyFollowStatus(followStatus: FollowStatus) {
        showFollowIcon(followStatus.attentionStatus)
    }

    /**
     * attentionStatus 0 shows the unfollow icon and any other value the follow icon; the button is
     * made visible either way.
     */
    private fun showFollowIcon(attentionStatus: Int) {
        findViewById<ImageView>(R.id.tvFollow)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.tvFollow)?.setImageResource(
            if (attentionStatus == 0) R.mipmap.icon_canvas_unfollow else R.mipmap.icon_canvas_follow
        )
    }

    public fun addLike(nickName: String, headPortraitUrl: String) {
        // Each incoming like bumps the counter, e.g. 4 becomes 5 and the label reads "+5", then
        // shows the liker's info and plays the like animation once.
        likeCount++
        findViewById<TextView>(R.id.tvLike)!!.text = "+$likeCount"
        findViewById<CanvasLikeView>(R.id.llLikeUserInfo)!!.showLikeView(likeCount, nickName, headPortraitUrl)

        findViewById<SVGAImageView>(R.id.ivLikeAnima)!!.visibility = View.VISIBLE
        playSvgaAnimation(
            findViewById(R.id.ivLikeAnima)!!,
            "svga/svga_canvas_like.svga",
            loopCount = 1
        )
    }

    private fun playSvgaAnimation(image: SVGAImageView, assets: String, loopCount: Int) {
        // The parser is created on first use and reused for later animations.
        if (svgaParser == null) {
            svgaParser = SVGAParser(context)
        }
        svgaParser?.apply {
            this.decodeFromAssets(assets, VideoLoadCallback(image, loopCount))
        }
    }
}
