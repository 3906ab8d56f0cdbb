/*
 * A Kotlin view for a two-sided PK score bar: it inflates a layout with both scores, a split
 * progress bar, a fire marker that slides along the bar, one sword animation per side and result
 * icons. setPkValue is the main entry: it writes both score texts, queues each side's increase on
 * its number animators, turns the two totals into a bar position, and animates the bar and the
 * fire marker's start margin over 1000 ms. It also chooses the fire colour and replays a side's
 * sword. Every child view is looked up through findViewByIdCached, which keeps found views in
 * viewCache.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.live.widget.pk.PkNumberView
import com.cybetra.yami.ui.live.widget.pk.PkNumberAnimator as PkProfitAnime
import com.cybetra.yami.ui.live.widget.pk.PkNumberController as PkValueAnime
import com.cybetra.yami.ui.user.utils.NumberFormatUtils

/**
 * @description 房间PK状态view
 */
class ChatRoomPkView(mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    /**
     * Nullable because onDetachedFromWindow releases it and sets it to null.
     */
    private var leftPkValueAnime: PkValueAnime? = null
    private lateinit var context: Context
    private lateinit var parser: SVGAParser
    private lateinit var leftPkProfitAnime: PkProfitAnime
    private var rightPkValueAnime: PkValueAnime? = null

    private lateinit var rightPkProfitAnime: PkProfitAnime
    private lateinit var leftSvgaCallback: SVGACallback
    private lateinit var rightSvgaCallback: SVGACallback
    private lateinit var view: View

    /**
     * Keyed by view id; a null lookup result is stored but still looked up again on the next call.
     */
    private val viewCache = HashMap<Int, View?>()

    /**
     * Kept so a new setPkValue can cancel the running animations before starting its own.
     */
    private var marginAnimator: ValueAnimator? = null
    private var progressAnimator: ValueAnimator? = null

    var status = 0
    var showImage = 0

    /**
     * 火焰的状态
     * 为1时进度居中不显示火焰
     */
    var pkState = 0

    /**
     * Keeping clearsAfterStop false leaves a sword on its last frame after its single loop, and
     * both swords play once as soon as the view is built.
     */
    init {
        context = mContext
        view = LayoutInflater.from(mContext).inflate(R.layout.view_chatroom_pk_view, this)
        parser = SVGAParser(mContext)
        leftPkValueAnime = PkValueAnime(findViewById<PkNumberView>(R.id.view_pk_left_number))
        leftPkProfitAnime = PkProfitAnime(findViewById<PkNumberView>(R.id.view_pk_left_number), leftPkValueAnime!!)
        rightPkValueAnime = PkValueAnime(findViewById<PkNumberView>(R.id.view_pk_right_number))
        rightPkProfitAnime = PkProfitAnime(findViewById<PkNumberView>(R.id.view_pk_right_number), rightPkValueAnime!!)
        leftSvgaCallback = LeftSwordCallback(this)
        rightSvgaCallback = RightSwordCallback(this)

        findViewByIdCached<SVGAImageView>(R.id.svga_left_sword)?.apply {
            setCallback(leftSvgaCallback)
            clearsAfterStop = false
        }
        findViewByIdCached<SVGAImageView>(R.id.svga_right_sword)?.apply {
            setCallback(rightSvgaCallback)
            clearsAfterStop = false
        }

        playRedSword()
        playBlueSword()
    }

    /**
     * 计算中线位置进度
     */
    private fun calculateProgress(leftValue: Long, rightValue: Long): Int {
        // Equal split when both totals are zero, which also avoids dividing by zero below.
        val progress = if (leftValue.toInt() == 0 && rightValue.toInt() == 0) {
            500
        } else {
            val percent = leftValue.toFloat() / (leftValue + rightValue)
            val progress = (findViewByIdCached<ProgressBar>(R.id.progress_pk)?.max!! * percent).toInt()
            // The result is clamped to 100..900, so the leading side never fills the whole bar;
            // with a max of 1000, left 300 and right 100 give 0.75, which is 750.
            if (progress < 100) {
                100
            } else if (progress > 900) {
                900
            } else {
                progress
            }

        }
        return progress
    }

    private fun playBlueFire() {
        val svgaImageView = findViewByIdCached<SVGAImageView>(R.id.svga_fire)
        // Int.MAX_VALUE loops keep the fire playing until it is stopped or replaced.
        playSvga(svgaImageView!!, "svga/pk_blue_fire.svga", Int.MAX_VALUE)
    }

    private fun playBlueSword() {
        val svgaImageView = findViewByIdCached<SVGAImageView>(R.id.svga_right_sword)
        playSvga(svgaImageView!!, "svga/svga_chatroom_pk_blue.svga", 1)
    }

    private fun playRedFire() {
        val svgaImageView = findViewByIdCached<SVGAImageView>(R.id.svga_fire)
        playSvga(svgaImageView!!, "svga/pk_red_fire.svga", Int.MAX_VALUE)
    }

    private fun playRedSword() {
        val svgaImageView = findViewByIdCached<SVGAImageView>(R.id.svga_left_sword)
        playSvga(svgaImageView!!, "svga/svga_chatroom_pk_red.svga", 1)
    }

    /**
     * 获取当前中线进度
     */
    fun getPkValue(): Int {
        // Reads the bar's progress exactly as it is, so during an animation this can be an
        // in-between value.
        return findViewByIdCached<ProgressBar>(R.id.progress_pk)?.progress!!
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Setting clearsAfterStop before stopping clears the frame that init chose to keep.
        findViewByIdCached<SVGAImageView>(R.id.svga_left_sword)?.apply {
            clearsAfterStop = true
            stopAnimation()
        }
        findViewByIdCached<SVGAImageView>(R.id.svga_right_sword)?.apply {
            clearsAfterStop = true
            stopAnimation()
        }

        leftPkValueAnime?.let {
            it.release()
            leftPkValueAnime = null
        }
        rightPkValueAnime?.let {
            it.release()
            rightPkValueAnime = null
        }
    }

    fun setPkResult(result: Int) {
        // -1 hides both icons, 0 is a tie, 1 means the left side won and 2 the right side; any
        // other positive value shows the icons with their current images, and values below -1
        // change nothing.
        if (result == -1) {
            findViewByIdCached<ImageView>(R.id.ivLeftResult)?.visibility = View.INVISIBLE
            findViewByIdCached<ImageView>(R.id.ivRightResult)?.visibility = View.INVISIBLE
        } else if (result >= 0) {
            findViewByIdCached<ImageView>(R.id.ivLeftResult)?.visibility = View.VISIBLE
            findViewByIdCached<ImageView>(R.id.ivRightResult)?.visibility = View.VISIBLE
            if (result == 0) {
                findViewByIdCached<ImageView>(R.id.ivLeftResult)?.setImageResource(R.mipmap.icon_chat_room_tie)
                findViewByIdCached<ImageView>(R.id.ivRightResult)?.setImageResource(R.mipmap.icon_chat_room_tie)
            } else if (result == 1) {
                findViewByIdCached<ImageView>(R.id.ivLeftResult)?.setImageResource(R.mipmap.icon_chat_room_victory)
                findViewByIdCached<ImageView>(R.id.ivRightResult)?.setImageResource(R.mipmap.icon_chat_room_loss)
            } else if (result == 2) {
                findViewByIdCached<ImageView>(R.id.ivLeftResult)?.setImageResource(R.mipmap.icon_chat_room_loss)
                findViewByIdCached<ImageView>(R.id.ivRightResult)?.setImageResource(R.mipmap.icon_chat_room_victory)
            }
        }
    }

    fun setPkValue(leftValue: Long, leftIncrease: Int, rightValue: Long, rightIncrease: Int) {
        findViewByIdCached<TextView>(R.id.tv_left_pk_value)?.text = NumberFormatUtils.formatLongWanCompact(leftValue)
        findViewByIdCached<TextView>(R.id.tv_right_pk_value)?.text = NumberFormatUtils.formatLongWanCompact(rightValue)

        leftPkProfitAnime.enqueue(leftIncrease)
        rightPkProfitAnime.enqueue(rightIncrease)

        // The fire marker's left margin follows the same fraction of the bar width, minus ivWidth,
        // and is clamped to ivWidth..width minus ivWidth.
        val progressPk = calculateProgress(leftValue, rightValue)



        //中线控制免缝动画
        val progressWidth = findViewByIdCached<ProgressBar>(R.id.progress_pk)?.width!!
        val ivWidth = DensityUtils.dp2px(context, 12.5f)
        val marginLeft = findViewByIdCached<SVGAImageView>(R.id.svga_fire)?.layoutParams as RelativeLayout.LayoutParams
        // For example, a 600 px bar, a max of 1000, progress 750 and ivWidth 25 px give 450 - 25 =
        // 425, which is inside the range.
        val tempMl = progressWidth * (progressPk.toFloat() / findViewByIdCached<ProgressBar>(R.id.progress_pk)?.max!!) - ivWidth.toFloat()
        var ml = if (tempMl > progressWidth - ivWidth) {
            progressWidth.toFloat() - ivWidth
        } else {
            tempMl
        }
        if (ml < ivWidth) {
            ml = ivWidth.toFloat()
        }

        // Cancelling first stops an older animation from fighting the new one over the same view.
        marginAnimator?.cancel()
        progressAnimator?.cancel()
        val marginAnim = ValueAnimator.ofInt(marginLeft.marginStart, ml.toInt()).setDuration(1000)
        // The start value is read here, before the final value is written directly further down.
        val progressAnim = ValueAnimator.ofInt(findViewByIdCached<ProgressBar>(R.id.progress_pk)?.progress!!, progressPk).setDuration(1000)
        marginAnimator = marginAnim
        progressAnimator = progressAnim
        progressAnim.addUpdateListener(PkProgressUpdateListener(this));
        progressAnim.start()
        marginAnim.addUpdateListener(PkFireMarginUpdateListener(this, marginLeft));
        marginAnim.start()

        // At an even split pkState 1 hides the fire; otherwise the fire stays visible and keeps
        // whatever animation it already has.
        if (progressPk == 500) {
            if (pkState == 1) {
                findViewByIdCached<ImageView>(R.id.svga_fire)?.visibility = View.INVISIBLE
            } else {
                findViewByIdCached<ImageView>(R.id.svga_fire)?.visibility = View.VISIBLE
            }

        } else if (progressPk > 500) {
            findViewByIdCached<ImageView>(R.id.svga_fire)?.visibility = View.VISIBLE
            playRedFire()
        } else {
            findViewByIdCached<ImageView>(R.id.svga_fire)?.visibility = View.VISIBLE
            playBlueFire()
        }

        findViewByIdCached<ProgressBar>(R.id.progress_pk)?.progress = progressPk
        //增量达到100且未在播放时重新播放剑动画
        if (!findViewByIdCached<SVGAImageView>(R.id.svga_left_sword)?.isAnimating!! && leftIncrease >= 100) {
            playRedSword()
        }
        if (!findViewByIdCached<SVGAImageView>(R.id.svga_right_sword)?.isAnimating!! && rightIncrease >= 100) {
            playBlueSword()
        }
    }

    fun setState(state: Int) {
        // Only read by setPkValue, so a change shows on the next score update.
        pkState = state
    }

    /**
     * 播放svga动画
     */
    private fun playSvga(view: SVGAImageView, name: String, loops: Int) {
        // Decoding from assets runs through the parser, and the result goes to PkSvgaLoadCallback
        // together with the target view and the loop count.
        parser.decodeFromAssets(name, PkSvgaLoadCallback(this, view, loops))
    }

    fun <T : View?> findViewByIdCached(i: Int): T? {
        // The cast to T is unchecked, so asking for the wrong view type fails when the caller uses
        // the result.
        return viewCache[i] as T? ?: findViewById<View>(i).also {
            viewCache[i] = it
        } as T?
    }

    fun clearViewCache() {
        // Needed whenever child views are replaced, or the cache would keep returning the old
        // instances.
        viewCache.clear()
    }
}
