/*
 * Shows a full-screen prophecy overlay with an animated background and two fading-in labels for a
 * card index. It is built only through `create`, which stores the index and callback before
 * `initView` reads them and then attaches the view to its parent. Taps on the operation button go
 * to a `ProphecyClickListener` that holds this view. `dismiss` detaches the overlay again.
 */
package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.opensource.svgaplayer.SVGAImageView
import com.quatatec.lib_component_bombcat.R
import com.quatatec.plus.statistic.bombcat3.SvgaPlayer
import com.quatatec.plus.statistic.bombcat3.ViewUtils
import com.quatatec.plus.statistic.gift2.ImageLoader

class BombCatProphecyView : RelativeLayout {
    /**
     * Must be assigned before it is read; `create` sets it before any click handler can fire.
     */
    lateinit var listener: () -> Unit
    /**
     * Stays 0 unless `create` passes another index; both card labels show this value.
     */
    private var bombCardIndex = 0

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr)

    private fun initView() {
        // Passing `true` for attachToRoot makes the layout's views children of this view, so the
        // `findViewById` calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_prophecy_bomb, this, true)

        // `initView` runs before `addView`, so `rootView` is still this view itself here.
        ImageLoader.loadBackground(rootView, "bg_bombcat_prophecy")
        // An empty listener still makes the overlay clickable, so taps on it are consumed and do
        // not reach the views beneath.
        setOnClickListener { }
        val svgaView = findViewById<SVGAImageView>(R.id.svga_view)
        SvgaPlayer.play(svgaView, "svga_prophecy", 0)
        // Clears any running animation on the labels so the fade-ins below start from a clean
        // state.
        findViewById<AppCompatTextView>(R.id.tv_card_1).clearAnimation()
        findViewById<AppCompatTextView>(R.id.tv_card_2).clearAnimation()
        // For example, `cardIndex` 3 puts the number 3 into both labels.
        findViewById<AppCompatTextView>(R.id.tv_card_1).text = "第${bombCardIndex}张"
        findViewById<AppCompatTextView>(R.id.tv_card_2).text = "第${bombCardIndex}张"
        ViewUtils.fadeIn(findViewById<AppCompatTextView>(R.id.tv_card_1), 1000)
        ViewUtils.fadeIn(findViewById<AppCompatTextView>(R.id.tv_card_2), 1000)
        findViewById<AppCompatImageView>(R.id.iv_opera).setOnClickListener(ProphecyClickListener(this))
    }



    /**
     * Does nothing when the parent is not a `ViewGroup` or is null.
     */
    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            cardIndex: Int,
            listener: () -> Unit
        ): BombCatProphecyView {
            // The fields are set before `initView`, which reads them, and the view is added last
            // at full size.
            return BombCatProphecyView(viewGroup.context).also {
                it.bombCardIndex = cardIndex
                it.listener = listener
                it.initView()
                viewGroup.addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }
}
