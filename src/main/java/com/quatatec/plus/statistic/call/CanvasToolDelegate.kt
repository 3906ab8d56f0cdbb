package com.quatatec.plus.statistic.call

/**
 * What the drawing tool bar (CanvasToolLayout) asks of its owner: pen, eraser and the canvas
 * actions.
 */
interface CanvasToolDelegate {
    fun setPenColor(color: String)
    fun setPenSize(size: Int)
    fun setEraserSize(size: Int)
    fun onUndo()
    fun onRedo()
    fun onClear()
    fun onShare()
    fun onDownload()
    fun onGift()
}
