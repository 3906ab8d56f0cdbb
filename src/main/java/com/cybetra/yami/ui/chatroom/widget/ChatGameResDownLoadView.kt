/*
 * Shows a download screen for game resources and drives it from presenter callbacks. show()
 * reveals the root layout, starts the presenter download and loops a bomb SVGA animation from
 * assets. The presenter reports progress, success or failure through the contract methods, and
 * each report is posted to mHandler as message 3, 1 or 2, so the view is only touched from the
 * handler's looper. On success the registered IChatGameSuccess is notified. Detaching drops queued
 * messages, cancels the downloader and stops the animation, and the back button asks for
 * confirmation before leaving the host activity.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quatatec.lib_component_common.util.click
import com.cybetra.yami.R
import com.cybetra.yami.ui.game.presenter.GameDownLoadContract
import com.cybetra.yami.ui.chatroom.presenter.ChatGameResDownLoadPresenter
import com.cybetra.yami.ui.game.activity.SvgaLoadCallback

class ChatGameResDownLoadView : FrameLayout, GameDownLoadContract.View {

    override fun getSourcePage(): String {
        return "ChatGameResDownLoadView"
    }

    private var mParser: SVGAParser? = null
    val mPresenter: ChatGameResDownLoadPresenter = ChatGameResDownLoadPresenter(this)
    /**
     * Set to true by the success message and to false by the failure message.
     */
    private var downLoading = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_chat_game_res_download, this)
        view.findViewById<ImageView>(R.id.ivBackground).apply {
            // Runs on every global layout pass and keeps the background at a 297:190 aspect ratio,
            // sized from the screen rather than from the parent.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    this@apply.layoutParams = this@apply.layoutParams.apply {
                        // Pixels per design unit: for a 1080px-wide screen with 48dp = 144px, v =
                        // 936 / 297 ≈ 3.15, so the width is 936 and the height v1 ≈ 598.
                        val v: Float = (context.resources.displayMetrics.widthPixels - SizeUtils.dp2px(48f)) / 297f
                        width =  (v * 297).toInt()
                        val v1 = v * 190f
                        // If the screen is too short for v1 plus a 40dp margin, the size is taken
                        // from the height instead. For example, a 700px height with 90dp = 270px
                        // gives (430 * 0.75) = 322 tall and 322 * 297 / 190 = 503 wide.
                        if (context.resources.displayMetrics.heightPixels < v1 + SizeUtils.dp2px(40f)) {
                            height = ((context.resources.displayMetrics.heightPixels - SizeUtils.dp2px(90f)) * 0.75).toInt()
                            width = height * 297 / 190
                        }else{
                            height = v1.toInt()
                        }

                    }
                }

            })
        }
        // Back asks for confirmation instead of leaving at once.
        view.findViewById<ImageView>(R.id.ivBack).click {
            showDialog()
        }
        mParser = SVGAParser(context)
    }


    private fun showDialog() {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.alite_leave_download_dialog)
        val window = dialog.window
        val wlp = window.attributes
        wlp.gravity = Gravity.CENTER
        window.attributes = wlp
        // Dismisses and finishes the host only when the context is an Activity; otherwise it only
        // dismisses.
        dialog.findViewById<TextView>(R.id.btnAction1).setOnClickListener {
            dialog.dismiss()
            (context as? Activity)?.finish()
        }

        dialog.findViewById<TextView>(R.id.btnAction2).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Posted as what = 2 so the toast is shown on the handler's looper.
     */
    override fun onDownloadFailed() {
        mHandler.sendEmptyMessage(2)

    }

    override fun downLoadGameResSuccess() {
        mHandler.sendEmptyMessage(1)
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {

                1 -> {
                    downLoading = true
                    iSucess?.onSucess()
                }
                2 ->{
                    downLoading = false
                    Toast.makeText(context, "下载失败，请稍后再试", Toast.LENGTH_SHORT).show()
                }
                3->{
                    (msg.obj as? Int)?.let {
                        findViewById<ProgressBar>(R.id.downloadProgress).progress = it
                    }

                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Clearing pending messages stops late progress, toast or success callbacks from reaching
        // a detached view.
        mHandler?.removeCallbacksAndMessages(null)
        mPresenter?.getDownloader()?.cancel()
        if (findViewById<SVGAImageView>(R.id.ivSvga).isAnimating) {
            findViewById<SVGAImageView>(R.id.ivSvga).stopAnimation()
        }
    }

    private var iSucess: IChatGameSuccess? = null

    fun setSucess(iSucess: IChatGameSuccess) {
        this.iSucess = iSucess
    }

    /**
     * Guarded by the GONE check, so repeated calls while visible do not restart the download or
     * the animation.
     */
    fun show() {
        if (findViewById<ConstraintLayout>(R.id.rootview).visibility == View.GONE) {
            findViewById<ConstraintLayout>(R.id.rootview).visibility = View.VISIBLE
            mPresenter.downLoadGameRes(5)
            val iv_svga = findViewById<SVGAImageView>(R.id.ivSvga)
            playSvag(iv_svga, "svga/svga_zhadan_bombing.svga",9999)
        }
    }


    /**
     * Returns early if an animation is already running, so the same animation is not decoded a
     * second time.
     */
    private fun playSvag(imageView: SVGAImageView, svgaUrl: String,loopCount:Int) {
        if (imageView?.isAnimating == true) {
            return
        }
        mParser?.decodeFromAssets(
            svgaUrl,
            SvgaLoadCallback(
                imageView,
                loopCount
            )
        )
    }


    /**
     * The progress value travels in obj and is unboxed by the what = 3 branch of mHandler.
     */
    override fun onDownloading(i: Int) {
        mHandler.sendMessage(Message().apply {
            obj = i
            what = 3
        })
    }

}
