/*
 * Builds the bottom bar from its layout and hands touches to listener classes that take the bar
 * itself. The mic icon calls the listener given to setMHiderBottomListener. Hold-to-speak changes
 * the speak button's look and the mic through startRecording and stopRecording. The remaining
 * setters only switch the visibility or look of single controls.
 */
package com.quatatec.lib_component_wolf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quatatec.lib_component_wolf.R
import com.quatatec.plus.statistic.werewolfroom.WolfRoomView

/**
 * The wolf room's bottom bar: the mic switch, hold-to-speak, chat recording, the dead list and the
 * wait queue for the mic.
 */
class WolfBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The left and right buttons' callbacks. */
    interface OnBottomClickListener {
        fun onLeftClick()

        fun onRightClick()
    }

    private var mDelegate: WolfRoomView? = null
    /**
     * Read-only view of the delegate; only setDelegate changes it.
     */
    val delegate: WolfRoomView? get() = mDelegate
    var isRecording = false
    private var mHiderBottomListener: (() -> Unit)? = null

    private val ivMic: ImageView
    private val tvSpeak: TextView
    private val flUpMic: View
    private val tvWaitQueue: TextView
    private val ivGame: View

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wolf_bottom_view, this, true)
        ivMic = findViewById(R.id.ivMic)
        tvSpeak = findViewById(R.id.tvSpeak)
        flUpMic = findViewById(R.id.flUpMic)
        tvWaitQueue = findViewById(R.id.tvWaitQueue)
        ivGame = findViewById(R.id.ivGame)
        // Until setMHiderBottomListener is called, a mic click does nothing.
        ivMic.setOnClickListener { mHiderBottomListener?.invoke() }
        tvSpeak.setOnTouchListener(WolfBottomTouchListener(this))
        findViewById<View>(R.id.tvRecord).setOnClickListener(WolfRecordClickListener(this))
        findViewById<View>(R.id.ivDeadInfo).setOnClickListener(WolfDelegateClickListener(this))
    }

    fun setDelegate(delegate: WolfRoomView?) {
        mDelegate = delegate
    }

    fun setMHiderBottomListener(listener: () -> Unit) {
        mHiderBottomListener = listener
    }

    /** Hold-to-speak: the mic is open while the button is held. */
    fun startRecording() {
        tvSpeak.isPressed = true
        // Opens the room's mic through the delegate; without a delegate, only the pressed look
        // changes.
        mDelegate?.setMicEnabled(true)
    }

    fun stopRecording() {
        tvSpeak.isPressed = false
        mDelegate?.setMicEnabled(false)
    }

    /** 0: a viewer (no mic), otherwise a seated player with the mic switch and hold-to-speak. */
    fun switchView(mode: Int) {
        val player = mode != 0
        // Any nonzero mode shows both the mic switch and the speak button.
        ivMic.visibility = if (player) View.VISIBLE else View.GONE
        tvSpeak.visibility = if (player) View.VISIBLE else View.GONE
    }

    fun setShowGame(mode: Int) {
        ivGame.visibility = if (mode != 0) View.VISIBLE else View.GONE
    }

    fun setWaitQueueNum(waitQueueNum: String?) {
        tvWaitQueue.text = waitQueueNum ?: ""
    }

    fun setflUpMic(isUnion: Int) {
        // Only isUnion 1 shows the up-mic area; 0, 2 or any other value hides it.
        flUpMic.visibility = if (isUnion == 1) View.VISIBLE else View.GONE
    }

    fun setMuteMic(muted: Boolean) {
        ivMic.isSelected = muted
        // A muted mic is marked selected and drawn at half opacity.
        ivMic.alpha = if (muted) 0.5f else 1f
    }
}
