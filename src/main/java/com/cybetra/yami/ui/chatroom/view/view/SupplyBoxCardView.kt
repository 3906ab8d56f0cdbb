/*
 * A wager card for a chatroom game that shows an award's image and name, tracks the amount staked
 * on it, and switches between a staked look and an idle animated look. Changes to the amount
 * through addCount, reDuceCount, setCount, setupGameData and resetView all end in
 * updateTotalCount. That method clamps negative amounts to zero, refreshes the number shown, and
 * toggles visibility and selection. The companion holds one SVGA video shared by every card,
 * decoded from assets whenever the soft cache is empty. onDrawSuccess replays that video on
 * mDrawSvgaView.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.ViewUtils
import com.cybetra.yami.ui.chatroom.model.GameAwardConfig
import com.cybetra.yami.ui.chatroom.utils.JourneyGameDrawAnimationUtil.DrawItem
import kotlinx.android.synthetic.main.compent_supply_box_card_item_layout.view.*
import java.lang.ref.SoftReference

class SupplyBoxCardView : RelativeLayout, DrawItem {

    var mCardIndex = -1
    var mIsSelect = false
    var mDrawSvgaView: SVGAImageView? = null
    /**
     * This is lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addClickCallBack: (View, SupplyBoxCardView) -> Unit
    private var gameData: GameAwardConfig? = null
    /**
     * Reads and writes go straight to totalCost and skip updateTotalCount, so the shown number and
     * visibility stay stale until the next update.
     */
    var mTotalCost: Int
        get() {
            return totalCost
        }
        set(value) {
            totalCost = value
        }
    private var totalCost = 0

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    /**
     * The layout must be inflated into this card before any findViewById lookup. Each of the three
     * click areas gets a listener built with this card.
     */
    private fun initView() {
        inflate(context, R.layout.compent_supply_box_card_item_layout, this)
        findViewById<AppCompatTextView>(R.id.tv_power_num)?.let {
            ViewUtils.applyTextStyle(it)
        }
        findViewById<AppCompatImageView>(R.id.iv_animal)?.apply {
            setOnClickListener(AnimalClickListener(this@SupplyBoxCardView))
        }
        findViewById<FrameLayout>(R.id.lay_svga)?.apply {
            setOnClickListener(MaskClickListener(this@SupplyBoxCardView))
        }
        findViewById<LinearLayout>(R.id.ll_add)?.apply {
            setOnClickListener(AddClickListener(this@SupplyBoxCardView))
        }
    }

    private fun updateTotalCount() {
        // A negative amount is clamped to zero. For example, totalCost 3 followed by
        // reDuceCount(5) gives -2, which becomes 0.
        if (totalCost <= 0) {
            totalCost = 0
        }
        findViewById<AppCompatTextView>(R.id.tv_power_num)?.text = "$totalCost"
        // At zero, the key, count and add icon are hidden, the idle animation plays and the card
        // is deselected. Any positive amount reverses all of that and marks the card selected.
        if (totalCost <= 0) {
            iv_key.visibility = View.INVISIBLE
            tv_power_num.visibility = View.INVISIBLE
            iv_add.visibility = View.INVISIBLE
            svga.visibility = View.VISIBLE
            lay_svga.visibility = View.VISIBLE
            svga.startAnimation()
            setSelect(false)
        } else {
            iv_key.visibility = View.VISIBLE
            tv_power_num.visibility = View.VISIBLE
            iv_add.visibility = View.VISIBLE
            svga.stopAnimation()
            svga.visibility = View.GONE
            lay_svga.visibility = View.GONE
            setSelect(true)
        }
    }

    fun addCount(count: Int) {
        totalCost += count
        updateTotalCount()
    }

    /**
     * Income is stake times odds. A stake of 20 at odds 3 gives 60, and the result is 0 when no
     * gameData is set.
     */
    fun calTotalIncome(): Int {
        return totalCost * (gameData?.odds ?: 0)
    }

    fun getTotalCost(): Int {
        return totalCost
    }

    fun getGameData(): GameAwardConfig? {
        return gameData
    }

    /**
     * Nothing plays when mDrawSvgaView is null.
     */
    override fun onDrawSuccess() {
        mDrawSvgaView?.let { loadAnimation(context, it) }
    }

    override fun getPropId(): String? {
        return gameData?.id
    }

    fun reDuceCount(count: Int) {
        totalCost -= count
        updateTotalCount()
    }

    fun setCount(count: Int) {
        totalCost = count
        updateTotalCount()
    }

    fun setMaskStatus(isMask: Boolean) {
        if (isMask) {
            // darkens the RGB channels by 60, alpha unchanged
            val colorMatrix = ColorMatrix()
            colorMatrix.set(
                floatArrayOf(
                    1f,
                    0f,
                    0f,
                    0f,
                    -60f,
                    0f,
                    1f,
                    0f,
                    0f,
                    -60f,
                    0f,
                    0f,
                    1f,
                    0f,
                    -60f,
                    0f,
                    0f,
                    0f,
                    1f,
                    0f
                )
            )
            findViewById<AppCompatImageView>(R.id.iv_animal)?.colorFilter = ColorMatrixColorFilter(colorMatrix)
        } else {
            findViewById<AppCompatImageView>(R.id.iv_animal)?.colorFilter = null
        }
    }

    fun isSelect(): Boolean {
        return mIsSelect
    }

    /**
     * updateTotalCount also calls this, so selection normally follows whether the amount is above
     * zero.
     */
    override fun setSelect(isSelected: Boolean) {
        mIsSelect = isSelected
        findViewById<ImageView>(R.id.card_bg)?.setImageResource(
            if (isSelected) {
                R.drawable.bg_journey_game_animal_select
            } else {
                R.drawable.bg_depot_game_animal_normal
            }
        )
    }

    /**
     * Zeroing before updateTotalCount leaves the card in its idle state: deselected, with the
     * animation playing.
     */
    fun resetView() {
        totalCost = 0
        findViewById<AppCompatImageView>(R.id.iv_animal).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.card_bg)?.setImageResource(R.drawable.bg_depot_game_animal_normal)
        updateTotalCount()
    }

    /**
     * The stored betAmount seeds the stake, so a card restored from data shows the selected or
     * idle state that matches it.
     */
    fun setupGameData(data: GameAwardConfig) {
        gameData = data
        ImageLoader.loadImage(findViewById<AppCompatImageView>(R.id.iv_animal), data.wagerUrl)
        findViewById<AppCompatTextView>(R.id.tv_name)?.visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tv_name)?.text = data.wagerName
        findViewById<AppCompatTextView>(R.id.tv_power)?.visibility = View.GONE
        totalCost = data.betAmount
        updateTotalCount()
    }

    companion object {
        /**
         * This parser is shared by all cards and is created lazily on the first cache miss.
         */
        private var svgaParser: SVGAParser? = null //解析SVGA动画
        /**
         * Because this is a SoftReference, the garbage collector may clear the decoded video. The
         * next loadAnimation call then decodes the asset again.
         */
        var videoCache: SoftReference<SVGAVideoEntity>? = null //视频资源data数据

        /**
         * Passing a null view starts decoding without any view to play on.
         */
        fun preload(context: Context?) {
            loadAnimation(context, null)
        }

        /**
         * On a cache hit, the video plays at once on the given view, if there is one. On a miss,
         * the asset is decoded and the view is handed to SvgaParseCallback.
         */
        fun loadAnimation(context: Context?, light: SVGAImageView?) {
            val videoItem = videoCache?.get()

            if (videoItem == null) {
                if (svgaParser == null) {
                    svgaParser = SVGAParser(context)
                }
                svgaParser?.decodeFromAssets("svga/bingo.svga", SvgaParseCallback(light))
            } else {
                light?.apply {
                    playVideo(this, videoItem)
                }
            }
        }

        /**
         * Stopping first restarts the view from the beginning, and setLoops(1) makes it play a
         * single time.
         */
        fun playVideo(light: SVGAImageView, videoItem: SVGAVideoEntity) {
            light.stopAnimation()
            light.setLoops(1) //循环次数
            light.setVideoItem(videoItem)
            light.startAnimation() //开始播放

        }
    }
}
