/*
 * Measures the last line of a LanternTextView's content after a layout pass, and publishes the
 * measurement only when the line count has grown. Each call unregisters the listener from
 * rootView2's observer, so it runs once per registration. lastLineCount lives on this instance and
 * only rises, so it carries across registrations.
 */
package com.cybetra.yami.ui.live.im.view

import android.view.ViewTreeObserver
import com.cjt2325.cameralibrary.util.LogUtil
import com.quatatec.lib_component_common.im.LayoutText

class LanternLayoutListener(private val textView: LanternTextView) : ViewTreeObserver.OnGlobalLayoutListener {
    var lastLineCount: Int = 0

    override fun onGlobalLayout() {
        val observer = textView.rootView2.viewTreeObserver
        observer.removeOnGlobalLayoutListener(this)
        LogUtil.e("onGlobalLayout  post onGlobalLayout $observer")
        // Returns before lastLineCount changes when the text has no Layout yet, so a later
        // registration can still report.
        val layout = textView.mContentText.layout ?: return

        val layoutText = layout.getLineWidth(textView.mContentText.lineCount - 1)
        //textView中文字的结束位置，即右边距
        val textRightMargin2 = layout.getLineRight(textView.mContentText.lineCount - 1)
        //textView中文字相对于整个布局的顶部
        val textTopMargin = layout.getLineTop(textView.mContentText.lineCount - 1).toFloat()
        //textView中文字相对于整个布局的底部
        val textBottomMargin = layout.getLineBottom(textView.mContentText.lineCount - 1).toFloat()
        LogUtil.e("onGlobalLayout  textRightMargin $layoutText textRightMargin2 $textRightMargin2 textBottomMargin $textBottomMargin lineCount ${layout.lineCount} lineCount1 ${textView.mContentText.lineCount}")

        //布局行数增加时才回调
        if (textView.messageEntity != null && layout.lineCount > lastLineCount) {
            lastLineCount = layout.lineCount
            LogUtil.e("onGlobalLayout  lines $lastLineCount")
            textView.messageEntity?.layout = LayoutText(layoutText, textTopMargin, textBottomMargin)
            textView.messageCallback(layoutText, textTopMargin, textBottomMargin)
        }
    }
}
