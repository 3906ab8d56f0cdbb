/*
 * The drawing-game board, built in code, with the paint surface (`PaletteView`) at the bottom and
 * overlays on top. Tool bar actions come back through `CanvasToolDelegate`: each one changes the
 * palette locally, keeps the pen setting in the shared `MessageCanvasEntity`, and forwards the
 * action to the `CanvasPresenter`. Strokes drawn elsewhere arrive through `setCanvasData` and
 * queue in `pending`. `playNext` takes one stroke at a time, sets the pen or eraser from it,
 * touches down at its first point and queues a delayed message to `CanvasPlaybackHandler`. That
 * handler shares `canvasInfoBean`, `locationIndex` and `playing` with this class. `clearDrawing`
 * and `resetState` cancel any replay; `resetState` also restores the between-rounds look.
 */
package com.quatatec.lib_component_canvas.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.quatatec.lib_component_canvas.R
import com.quatatec.lib_component_canvas.messages.vo.MessageCanvasEntity
import com.quatatec.lib_component_common.vo.CanvasInfoBean
import com.quatatec.plus.statistic.call.CanvasToolDelegate
import com.quatatec.plus.statistic.gift.CanvasInteractionListener
import com.quatatec.plus.statistic.gift.CanvasPresenter
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.cybetra.yami.common.utils.DensityUtils

/**
 * The drawing board of the drawing game: the palette (the drawer's strokes go to the presenter as
 * canvas messages, the others' strokes are replayed), the tool bar, the ready capsule before a
 * round, the word being drawn and the drawer's info.
 */
class CanvasLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CanvasToolDelegate {

    /**
     * While this is null, tool actions and the ready capsule change only the local view.
     */
    private var mDelegate: CanvasPresenter? = null
    val delegate: CanvasPresenter? get() = mDelegate
    private var interactionListener: CanvasInteractionListener? = null
    private var localCustomerId = ""
    private var currentStep = 0
    /**
     * This mirrors the capsule text, and a click asks the presenter for the opposite state.
     */
    private var ready = false

    /** Replay of the others' strokes, one stroke at a time (CanvasPlaybackHandler). */
    var canvasInfoBean: CanvasInfoBean? = null
    /**
     * This is the point reached within `canvasInfoBean`'s points; it is set back to 0 when a
     * stroke starts and when playback is reset.
     */
    var locationIndex = 0
    /**
     * `playNext` sets this to true and `resetPlayback` sets it to false; while it is true,
     * `setCanvasData` only queues strokes.
     */
    var playing = false
    /**
     * A first-in, first-out queue: new strokes go to the end and `playNext` takes from index 0.
     */
    private val pending = ArrayList<CanvasInfoBean>()
    /**
     * The main looper keeps every replay step on the UI thread, where the palette is drawn.
     */
    private val playbackHandler = Handler(Looper.getMainLooper(), CanvasPlaybackHandler(this))

    private val paletteView = PaletteView(context).apply { id = R.id.paletteView }
    private val toolLayout = CanvasToolLayout(context).apply { id = R.id.layoutCanvasTool }
    private val svgaDraw = SVGAImageView(context).apply { id = R.id.svgaDraw; visibility = View.GONE }
    /**
     * This layer covers the whole board and stays hidden until `setOperateVisibility` shows it.
     */
    private val operateLayer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER; visibility = View.GONE }
    private val tvCapsule = TextView(context).apply { textSize = 15f; setTextColor(Color.WHITE); setBackgroundColor(0xFF7C4DFF.toInt()); setPadding(48, 16, 48, 16) }
    private val tvUserCount = TextView(context).apply { textSize = 12f; setTextColor(Color.WHITE) }
    private val tvWord = TextView(context).apply { textSize = 14f; setTextColor(0xFF333333.toInt()); visibility = View.GONE }
    private val tvDrawTip = TextView(context).apply { textSize = 13f; setTextColor(0xFF666666.toInt()); text = "开始作画吧"; visibility = View.GONE }
    private val drawerInfo = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER_VERTICAL; visibility = View.GONE }
    private val ivDrawerAvatar = ImageView(context)
    private val tvDrawerName = TextView(context).apply { textSize = 12f; setTextColor(0xFF333333.toInt()) }

    init {
        setBackgroundColor(Color.WHITE)
        addView(paletteView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(svgaDraw, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(tvWord, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        addView(tvDrawTip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val avatarSize = DensityUtils.dp2px(context, 24)
        drawerInfo.addView(ivDrawerAvatar, LinearLayout.LayoutParams(avatarSize, avatarSize))
        drawerInfo.addView(tvDrawerName)
        addView(drawerInfo, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        addView(toolLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        operateLayer.addView(tvUserCount)
        operateLayer.addView(tvCapsule)
        // Views added later draw above earlier ones, so this layer sits over the palette, the word
        // and the tool bar.
        addView(operateLayer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        toolLayout.delegate = this
        toolLayout.visibility = View.GONE
        paletteView.entityListener = PaletteDrawListener(this)
        paletteView.setCallback(PaletteClearListener(this))
        // Touch stays off until the caller enables it for the drawer.
        paletteView.setEnabledTouch(false)
        // The capsule toggles the local player's ready state before a round.
        tvCapsule.setOnClickListener { mDelegate?.onClickReady(!ready) }
        // This call sets the capsule's first label and starts the view in the not-ready state.
        setReadyStatus(false)
    }

    fun setDelegate(delegate: CanvasPresenter?) {
        mDelegate = delegate
    }

    fun setDelegateFragment(listener: CanvasInteractionListener) {
        interactionListener = listener
    }

    fun setLocalCustomerId(customerId: String) {
        localCustomerId = customerId
    }

    fun setCurrentStep(step: Int) {
        currentStep = step
    }

    fun setGameUserCount(userCount: String) {
        // The count is followed by a fixed suffix; for example, "6" shows "6人房".
        tvUserCount.text = "${userCount}人房"
    }

    // ---------------------------------------------------------------- before a round

    fun setOperateVisibility(visibility: Int) {
        operateLayer.visibility = visibility
    }

    fun setReadyStatus(ready: Boolean) {
        this.ready = ready
        tvCapsule.text = if (ready) "取消准备" else "准备"
    }

    fun showCapsule() {
        tvCapsule.visibility = View.VISIBLE
    }

    fun hideCapsule() {
        tvCapsule.visibility = View.GONE
    }

    // ---------------------------------------------------------------- a round

    /** The drawer gets the tool bar; everyone else watches. */
    fun setDrawerMode(isDrawer: Boolean) {
        toolLayout.visibility = if (isDrawer) View.VISIBLE else View.GONE
        // The tool bar switches between its drawer bar and its guest bar.
        if (isDrawer) toolLayout.switchToCanvasBar() else toolLayout.switchToGuestBar()
    }

    fun setEnabledTouch(enabled: Boolean) {
        paletteView.setEnabledTouch(enabled)
    }

    fun setSelectedWord(word: String?) {
        tvWord.text = word ?: ""
        // A null word shows an empty text, and a null or empty word hides the view.
        tvWord.visibility = if (TextUtils.isEmpty(word)) View.GONE else View.VISIBLE
    }

    fun showDrawTip() {
        tvDrawTip.visibility = View.VISIBLE
    }

    fun showDrawerInfo(headPortraitUrl: String?, nickName: String?, sex: Int, customerId: String?) {
        ImageLoader.loadAvatar(ivDrawerAvatar, headPortraitUrl)
        tvDrawerName.text = "${nickName ?: ""} 正在作画"
        drawerInfo.visibility = View.VISIBLE
    }

    fun hideDrawerInfo() {
        drawerInfo.visibility = View.GONE
    }

    fun clearDrawing() {
        // `pending` is emptied before `resetPlayback`, so its re-post finds nothing and old
        // strokes are not replayed onto the cleared board.
        pending.clear()
        resetPlayback()
        paletteView.clear()
        tvDrawTip.visibility = View.GONE
    }

    /**
     * The result can be null when `exportBitmap` returns null.
     */
    fun getBitmap(): Bitmap? = paletteView.exportBitmap()

    /** Back to the state between rounds. */
    fun resetState() {
        clearDrawing()
        // Touch, pen and tool defaults go back to their start-of-view values, so the next drawer
        // starts from a blank setup.
        paletteView.setEnabledTouch(false)
        paletteView.resetPen()
        toolLayout.resetToolDefaults()
        toolLayout.visibility = View.GONE
        setSelectedWord(null)
        hideDrawerInfo()
    }

    fun refresh() {
        invalidate()
    }

    fun updateVisibility(visibility: Int) {
        this.visibility = visibility
    }

    // ---------------------------------------------------------------- the others' strokes

    /** Replays strokes drawn elsewhere (a restore or the strokes of the drawer). */
    fun setCanvasData(canvas: List<CanvasInfoBean>) {
        // Strokes that arrive while one is replaying wait their turn. For example, two strokes
        // received mid-replay are queued, and only an idle board starts at once.
        pending.addAll(canvas)
        if (!playing) playNext()
    }

    fun resetPlayback() {
        // Removing the queued messages halts a stroke partway through.
        playbackHandler.removeCallbacksAndMessages(null)
        canvasInfoBean = null
        locationIndex = 0
        playing = false
        // The restart is deferred by `post`, and the `!playing` check skips it if another stroke
        // has started in the meantime.
        if (pending.isNotEmpty()) post { if (!playing) playNext() }
    }

    private fun playNext() {
        val bean = if (pending.isEmpty()) null else pending.removeAt(0)
        val points = bean?.location
        // Entries with no points are skipped by recursing to the next one, so a run of empty
        // entries recurses once per entry.
        if (bean == null || points.isNullOrEmpty()) {
            if (pending.isNotEmpty()) playNext()
            return
        }
        // A colour that `parseColor` rejects, including the empty string that `setEraserSize`
        // stores, selects the eraser. For example, "#FF0000" draws red.
        val color = try { Color.parseColor(bean.lineColor) } catch (e: Exception) { null }
        paletteView.setMode(if (color == null) PaletteView.Mode.ERASER else PaletteView.Mode.DRAW)
        if (color == null) paletteView.setEraserSize(widthPx(bean.lineWidth)) else {
            paletteView.setPenColor(color)
            paletteView.setPenRawSize(widthPx(bean.lineWidth))
        }
        canvasInfoBean = bean
        locationIndex = 0
        playing = true
        // Each point is an x, y pair; the replay begins by pressing down at the first one.
        paletteView.touchDown(points[0][0], points[0][1])
        // The stroke is replayed at its own pace: actionTime spread over its points, at least 1 ms each.
        val delay = (bean.actionTime / points.size).toInt().coerceAtLeast(1)
        // The delay is also used as the message's what. For example, an `actionTime` of 600 over
        // 30 points gives 20 ms per point, and 10 over 30 gives 0, which is raised to 1.
        playbackHandler.sendEmptyMessageDelayed(delay, delay.toLong())
    }

    /** Pen sizes 0 to 4 of the tool bar; 0 is the 1dp default pen. */
    private fun widthPx(size: Int): Int = DensityUtils.dpToPx(context, 1 + size * 2)

    // ---------------------------------------------------------------- the drawer's tool bar

    override fun setPenColor(color: String) {
        paletteView.setMode(PaletteView.Mode.DRAW)
        paletteView.setPenColor(Color.parseColor(color))
        // The colour string is stored as given, and `playNext` parses it again when replaying.
        MessageCanvasEntity.color = color
        mDelegate?.setPenColor(color)
    }

    override fun setPenSize(size: Int) {
        paletteView.setMode(PaletteView.Mode.DRAW)
        paletteView.setPenRawSize(widthPx(size))
        // The stored value is the tool bar's size step, not pixels, so replay converts it again
        // through `widthPx`.
        MessageCanvasEntity.lineWidth = size
        mDelegate?.setPenSize(size)
    }

    /** Eraser strokes go out with no colour, which the replay above reads as the eraser. */
    override fun setEraserSize(size: Int) {
        paletteView.setMode(PaletteView.Mode.ERASER)
        paletteView.setEraserSize(widthPx(size))
        MessageCanvasEntity.color = ""
        MessageCanvasEntity.lineWidth = size
        mDelegate?.setEraserSize(size)
    }

    override fun onUndo() {
        paletteView.undo()
        // After an undo or redo, the redo button follows whether the palette can still redo.
        toolLayout.setPathRedo(paletteView.canRedo())
        mDelegate?.onUndo()
    }

    override fun onRedo() {
        paletteView.redo()
        toolLayout.setPathRedo(paletteView.canRedo())
        mDelegate?.onRedo()
    }

    override fun onClear() {
        // Unlike `clearDrawing`, this leaves the replay queue and any running replay alone.
        paletteView.clear()
        mDelegate?.onClear()
    }

    override fun onShare() {
        mDelegate?.onShare()
    }

    override fun onDownload() {
        mDelegate?.onDownload()
    }

    override fun onGift() {
        mDelegate?.onGift()
    }
}
