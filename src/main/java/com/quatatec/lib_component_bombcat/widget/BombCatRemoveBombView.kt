/*
 * Shows a full-screen overlay with two layered looping bomb animations and an operation button.
 * The button's look and behaviour depend on `canRemove`. The flag and callback must be set through
 * `create` before `initView` runs, because `initView` reads both. When removal is allowed, a tap
 * detaches the overlay and then runs the callback. Otherwise the button shows a disabled icon and
 * gets no handler.
 */
package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.opensource.svgaplayer.SVGAImageView
import com.quatatec.lib_component_bombcat.R
import com.quatatec.plus.statistic.bombcat3.SvgaPlayer
import com.quatatec.plus.statistic.gift2.setClickListener

class BombCatRemoveBombView : RelativeLayout {
    private lateinit var listener: () -> Unit
    /**
     * Defaults to false, so the button stays disabled unless `create` is given true.
     */
    private var canRemove: Boolean = false

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr)

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_remove_bomb, this, true)

        // The empty listener makes the overlay consume taps, so the views under it do not receive
        // them.
        setOnClickListener { }
        val bgSvga = findViewById<SVGAImageView>(R.id.svga_view_bg)
        SvgaPlayer.play(bgSvga, "svga_zhadan_bombing_red", 0)
        val svga = findViewById<SVGAImageView>(R.id.svga_view)
        SvgaPlayer.play(svga, "svga_zhadan_bombing", 0)
        findViewById<AppCompatImageView>(R.id.iv_opera).setBackgroundResource(
            if (canRemove) R.drawable.icon_bombcat_remove_bomb_enable
            else R.drawable.icon_bombcat_remove_bomb_disable
        )
        // Only the enabled case gets a tap handler; in the disabled case the button just shows the
        // disabled icon.
        if (canRemove) {
            findViewById<AppCompatImageView>(R.id.iv_opera).setBackgroundResource(R.drawable.icon_bombcat_remove_bomb_enable)
            findViewById<AppCompatImageView>(R.id.iv_opera).setClickListener {
                // Detaches the overlay before invoking the callback, so the callback runs with
                // this view already removed.
                this.dismiss()
                listener?.invoke()
            }
        } else {
            findViewById<AppCompatImageView>(R.id.iv_opera).setBackgroundResource(R.drawable.icon_bombcat_remove_bomb_disable)
        }
    }

    /**
     * Has no effect if the view is not inside a `ViewGroup`.
     */
    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            canRemove: Boolean,
            listener: () -> Unit
        ): BombCatRemoveBombView {
            return BombCatRemoveBombView(viewGroup.context).also {
                // Assigned before `initView` because it decides the icon and whether the click
                // handler exists.
                it.canRemove = canRemove
                it.listener = listener
                it.initView()
                viewGroup.addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }
}
