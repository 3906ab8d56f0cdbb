/*
 * A seat badge that shows either a microphone volume icon or a countdown, on a left- or
 * right-facing background chosen from the orientation attribute. showMicView turns a volume
 * fraction into one of the thirteen mic images and reposts message 1 to mHandler with a one-second
 * delay, so each new volume call pushes that message back. showCountDownView starts the
 * ProgressTextView countdown, or stops it and sends message 1 at once. Any pending handler
 * messages are cleared when the view leaves the window.
 */
package com.quatatec.lib_component_wolf.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.quatatec.lib_component_canvas.widget.ProgressTextView
import com.quatatec.lib_component_wolf.R

/**
 * 座位上的声音
 */
class WolfAudioSeatView : LinearLayout {
    /**
     * Created in initView and used by showMicView, showCountDownView and onDetachedFromWindow;
     * because it is nullable, each call on it is skipped while it is unset.
     */
    var mHandler: Handler? = null
    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler?.removeCallbacksAndMessages(null)
    }

    private fun initView(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_wolf_audio_seat, this, true)
        var orientation = 0
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WolfAudioSeatView)
            orientation = typedArray.getInt(R.styleable.WolfAudioSeatView_orientation, 0)
            typedArray.recycle()
        }
        // Orientation 0 selects the left background, and any other value selects the right one; 0
        // is also used when attrs are null or the attribute is unset.
        findViewById<LinearLayout>(R.id.ll_contain).setBackgroundResource(if (orientation == 0) R.drawable.audio_bg_left_wolf else R.drawable.audio_bg_right_wolf)
        mHandler = WolfAudioHandler(this)
    }

    val micImages = arrayOf(R.mipmap.seat_mic01,
            R.mipmap.seat_mic02,
            R.mipmap.seat_mic03,
            R.mipmap.seat_mic04,
            R.mipmap.seat_mic05,
            R.mipmap.seat_mic06,
            R.mipmap.seat_mic07,
            R.mipmap.seat_mic08,
            R.mipmap.seat_mic09,
            R.mipmap.seat_mic10,
            R.mipmap.seat_mic11,
            R.mipmap.seat_mic12,
            R.mipmap.seat_mic13)

    fun showMicView(percentage: Float) {
        //根据音量比例选择麦克风图片
        var volumeLevel = (percentage * micImages.size).toInt()
        if (volumeLevel >= micImages.size) {
            volumeLevel = micImages.size - 1
        } else if (volumeLevel < 0) {
            volumeLevel = 0
        }
        setVisibility(VISIBLE)
        findViewById<ImageView>(R.id.mAudioIcon).setImageResource(micImages[volumeLevel])
        // Removing before resending keeps a single pending message 1, so its one-second delay
        // restarts on every volume update.
        mHandler?.removeMessages(1)
        mHandler?.sendEmptyMessageDelayed(1, 1000)
    }

    fun showCountDownView(currentValue: Int, totalValue: Int) {
        // A total of zero or less is handled as a stop request instead of starting a countdown.
        if (totalValue > 0) {
            setVisibility(VISIBLE)
            findViewById<ProgressTextView>(R.id.mProgressTv).setVisibility(VISIBLE)
            findViewById<ProgressTextView>(R.id.mProgressTv).setGameType(-1)
            findViewById<ProgressTextView>(R.id.mProgressTv).startCountdown(currentValue, totalValue)
            findViewById<ProgressTextView>(R.id.mProgressTv).setChangeProgressListener(WolfAudioCallback(this))
        } else {
            findViewById<ProgressTextView>(R.id.mProgressTv).stopCountdown()
            findViewById<ProgressTextView>(R.id.mProgressTv).setVisibility(GONE)
            // Unlike showMicView, this sends message 1 with no delay.
            mHandler?.sendEmptyMessage(1)
        }


    }
}
