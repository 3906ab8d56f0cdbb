/*
 * Shows a full-screen party PK countdown overlay: a one-shot SVGA animation from assets, with both
 * sides' avatars and names fading in partway through, after which the overlay removes itself.
 * show() builds a fresh view and attaches it to the parent. A posted ShowCountDownTask then stores
 * the Config and starts decoding. PartyPkParserCallback plays the decoded animation, and
 * PartyPkSvgaCallback drives showUserInfoView and destoryView. mConfig must be set before the info
 * step, or that step fills in nothing.
 */
package com.cybetra.yami.ui.live.widget.partypk

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quatatec.plus.statistic.util5.ImageLoader
import com.cybetra.yami.R

/**
 * @描述 派对PK 倒计时动画，播放过程中展示双方用户头像和昵称
 */
class PartyPkCountDownView : RelativeLayout {

    /**
     * Receives the decoded drawable; found in initView and used by PartyPkParserCallback and
     * destoryView.
     */
    var mSVGAImageView: SVGAImageView? = null

    // 左 prop
    var mVgLeft: ViewGroup? = null
    var mIvUserLeft: ImageView? = null
    var mTvUserLeft: TextView? = null

    // 右 prop
    var mVgRight: ViewGroup? = null
    var mIvUserRight: ImageView? = null
    var mTvUserRight: TextView? = null


    /**
     * Relative path resolved by decodeFromAssets inside the app's assets.
     */
    private val COUNT_DOWN_SVGA = "svga/party_pk_countdown.svga"

    /**
     * Created lazily on the first palySvga call and reused by later calls on the same view.
     */
    private var parser: SVGAParser? = null

    /**
     * Set by ShowCountDownTask before decoding starts; while it is null, showUserInfoView does
     * nothing.
     */
    internal var mConfig: Config? = null


    /**
     * Avatar URL and name for each side, shown once playback passes 60%.
     */
    data class Config(
        val leftHeadUrl: String,
        val leftName: String,
        val rightHeadUrl: String,
        val rightName: String
    )


    companion object {


        /**
         * Each call builds a new view, so two calls put two separate overlays into parentView.
         */
        @JvmStatic
        fun show(context: Context, parentView: ViewGroup, config: Config) {
            val countDownView = PartyPkCountDownView(context)
            countDownView.showCountDownAnimation(parentView, config)
        }

    }


    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun showCountDownAnimation(parentView: ViewGroup, config: Config) {
        // A view that is already a child of parentView is neither added again nor given a second
        // task. After destoryView detaches it, a new call starts over.
        if (parentView.indexOfChild(this) == -1) {
            // The overlay covers the whole parent.
            parentView.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // Runs the task later on the view's message queue, not inside this call.
            post(ShowCountDownTask(this, parentView, config))
        }
    }




    /**
     * Playback starts only in PartyPkParserCallback.onComplete, once decoding finishes.
     */
    internal fun palySvga() {
        if (parser == null) {
            parser = SVGAParser(context)
        }
        parser?.decodeFromAssets(COUNT_DOWN_SVGA, PartyPkParserCallback(this))
    }

    /**
     * Called from onStep past 60%. Setting both groups VISIBLE here is what stops onStep from
     * calling again. Each group then fades in over 500 ms.
     */
    internal fun showUserInfoView() {
        mConfig?.also { cfg ->

            ImageLoader.loadWithPlaceholder(
                mIvUserLeft,
                cfg.leftHeadUrl,
                R.mipmap.icon_man
            )

            ImageLoader.loadWithPlaceholder(
                mIvUserRight,
                cfg.rightHeadUrl,
                R.mipmap.icon_man
            )

            mTvUserLeft?.text = cfg.leftName
            mTvUserRight?.text = cfg.rightName


            mVgLeft?.let { view ->
                view.visibility = View.VISIBLE
                showAlphaAnim(view, 500L)
            }

            mVgRight?.let { view ->
                view.visibility = View.VISIBLE
                showAlphaAnim(view, 500L)
            }

        }
    }

    /**
     * Runs after the single loop ends. It hides both sides, stops the animation with its argument
     * set to true, and detaches the overlay from its parent.
     */
    internal fun destoryView() {
        mVgLeft?.let { view ->
            view.visibility = View.GONE
        }

        mVgRight?.let { view ->
            view.visibility = View.GONE
        }
        mSVGAImageView?.stopAnimation(true)

        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }
    }


    /**
     * Alpha goes from 0 to 1, so the view starts fully transparent even though it was just made
     * VISIBLE.
     */
    private fun showAlphaAnim(view: View?, durationTime: Long) {
        // 创建一个透明度渐显的动画
        val animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
        val duration = durationTime.toLong()
        animator.setDuration(duration)
        animator.start()
    }

    /**
     * Inflates into this layout. Both sides start GONE, so onStep's visibility check finds them
     * hidden until showUserInfoView runs.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_party_pk_countdown_layout, this)
        mSVGAImageView = findViewById<SVGAImageView>(R.id.svga_view)

        // left
        mVgLeft = findViewById<ViewGroup>(R.id.ll_left)
        mIvUserLeft = findViewById<ImageView>(R.id.iv_user_left)
        mTvUserLeft = findViewById<TextView>(R.id.tv_user_left)

        // right
        mVgRight = findViewById<ViewGroup>(R.id.ll_right)
        mIvUserRight = findViewById<ImageView>(R.id.iv_user_right)
        mTvUserRight = findViewById<TextView>(R.id.tv_user_right)

        mVgLeft?.visibility = View.GONE
        mVgRight?.visibility = View.GONE
    }
}
