/*
 * Shows one hot topic as a text line with a label image and a quote button, inflating its layout
 * directly into this frame. Callers fill it with setQuoteContent and setLabelImage, and a tap on
 * the quote button hands the current text to the listener registered through setQuoteClick.
 */
package com.cybetra.yami.ui.home.hotchat.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R

/**
 * 描述：热门话题
 */
class HotTopicView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr){
    private var onQuoteClickListener: OnQuoteClickListener? = null
    private val tvQuote: TextView
    private val tvContent: TextView
    private val ivLabel: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.hot_chat_room_hot_topic, this, true)
        tvQuote = view.findViewById(R.id.tvQuote)
        tvContent = view.findViewById(R.id.tvContent)
        ivLabel = view.findViewById(R.id.ivLabel)
        tvQuote.setOnClickListener {
            // The text is read at tap time, so a later setQuoteContent changes what is passed.
            // With no listener set, the tap does nothing.
            onQuoteClickListener?.onQuote(tvContent.text.toString())
        }

    }

    fun getQuoteContent(): String {
        return tvContent.text.toString()
    }


    fun setLabelImage(mImgUrl: String) {
        // An empty URL returns early and leaves any earlier image in place.
        if(TextUtils.isEmpty(mImgUrl)){
            return
        }
        ImageLoader.displayImage(ivLabel, mImgUrl)
    }

    interface OnQuoteClickListener {
        fun onQuote(content: String)
    }

    fun setQuoteClick(quoteClickListener: OnQuoteClickListener) {
        onQuoteClickListener = quoteClickListener
    }

    fun setQuoteContent(mContent: String) {
        tvContent.text = mContent
    }
}
