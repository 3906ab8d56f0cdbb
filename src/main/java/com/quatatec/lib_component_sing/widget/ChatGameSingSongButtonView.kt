/*
 * Draws a singing-game button as an image with a circular countdown over it, and switches both by
 * the phase code given to showImage. Each phase sets the image and shows or hides the countdown.
 * Phases 2 to 4 also start the countdown with a length and attach end, tick or click listeners
 * that change the image again when they fire. Only phase 4 makes the countdown clickable, and that
 * click is passed on to clickListener. closeAn stops whatever countdown is running.
 */
package com.quatatec.lib_component_sing.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.quatatec.lib_component_sing.R

class ChatGameSingSongButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Offset added to seconds in the phase-3 tick check: phase 2 resets it to 0, phase 3 starts it
     * at -4, and each tick raises it by one.
     */
    var pos: Int = 0 //标记实际倒计时超过/少于真实时间的秒常数  个别时候倒计时会比真实时间快一点 我也是醉了

    /**
     * Gets onCustomClick with this view only from the phase-4 countdown click; when it is null,
     * that click only swaps the image.
     */
    var clickListener: TvCountDown? = null
    fun setCustomOnClickListener(clickListene: TvCountDown?) {
        this.clickListener = clickListene
    }

    init {
        // The layout is attached to this FrameLayout, so tvCurCountdown and im_buttom are looked
        // up with findViewById on every call instead of being kept in fields.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_chat_game_sing_song_button, this, true)
    }



    fun showImage(
        i: Int,
        seconds: Int
    ) {
        // Codes other than 0 to 4 change nothing but still reach invalidate below.
        when (i) {
            0 -> { // 猜歌准备
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.im_buttom).setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_song_prepare
                    )
                )
            }
            1 -> { // 取消准备
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.im_buttom).setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.icon_sing_action_cancel_ready
                    )
                )
            }
            2 -> { // 正在猜歌3秒倒计时
                pos = 0
                // On an Android View, setting a null listener does not reset clickable, and phase
                // 4's setOnClickListener made the countdown clickable, so both lines are needed to
                // make it ignore taps here.
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).setOnClickListener(null)
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).isClickable = false
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.im_buttom).setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_sing_song_zbqc
                    )
                )
                // This phase always uses a fixed length of 3 and ignores the seconds argument.
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).setCountdownTime(3)
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).startCountdown()
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).setEndCountDownListener { //在 准备抢唱中  会自动设置成该状态  也可以用来标记超行
                    findViewById<ImageView>(R.id.im_buttom).setImageDrawable(
                        ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_sing_song_is_over_start
                        )
                    )
                }
            }
            3 -> { // 正在唱歌
                // Starting four below zero makes the first tick give -3; with seconds = 10 the
                // threshold is 7 on the first tick, 8 on the second, and so on.
                pos = -4
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).setOnClickListener(null)
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).isClickable = false
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.im_buttom).setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_sing_song_is_over_start
                    )
                )
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).setCountdownTime(seconds)
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).startCountdown()
                // If the tick check below never swapped the image, the end of the countdown shows
                // the rob icon anyway.
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).setEndCountDownListener {
                    findViewById<ImageView>(R.id.im_buttom).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.ic_sing_song_rob
                        )
                    )
                }
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).setTickListener {
                    // The threshold seconds + pos rises by one on each tick. Once the tick value
                    // reaches it, the image becomes the rob icon, and the bitmap comparison skips
                    // the swap when that icon is already shown, so later ticks don't set the
                    // drawable again.
                    pos++
                    if (it>=(seconds+pos) && (findViewById<ImageView>(R.id.im_buttom).drawable.getCurrent() as? BitmapDrawable)?.bitmap != (resources.getDrawable(R.mipmap.ic_sing_song_rob,null) as? BitmapDrawable)?.bitmap) {
                        findViewById<ImageView>(R.id.im_buttom).setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.mipmap.ic_sing_song_rob
                            )
                        )
                    }
                }
            }
            // This is the only phase that leaves the countdown clickable and gives it a click
            // handler.
            4 -> { // 抢唱阶段
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.im_buttom).setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_sing_song_rob
                    )
                )
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).setCountdownTime(seconds)
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).startCountdown()
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).setEndCountDownListener {
                    findViewById<ImageView>(R.id.im_buttom).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.ic_sing_song_is_over_start
                        )
                    )
                }
                // A click shows the over image first and then notifies clickListener; without a
                // click, the end listener shows the start image instead.
                findViewById<CircleSingCountDownView>(R.id.tvCurCountdown).setOnClickListener {
                    findViewById<ImageView>(R.id.im_buttom).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.ic_sing_song_is_over
                        )
                    )
                    clickListener?.onCustomClick(this)
                }
            }
            else -> {}
        }
        invalidate()
    }

    /**
     * 重置倒计时
     */
    fun closeAn() {
        // Only the countdown stops; the image, visibility and listeners stay as the last phase
        // left them.
        findViewById<CircleSingCountDownView>(R.id.tvCurCountdown)?.stopCountdown()
    }

}
