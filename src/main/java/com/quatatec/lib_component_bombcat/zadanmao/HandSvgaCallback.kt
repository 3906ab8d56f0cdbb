package com.quatatec.lib_component_bombcat.zadanmao

import android.view.View
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.e
import com.opensource.svgaplayer.v

class HandSvgaCallback(private val demandView: BeDemandView) : SVGAParser.c {

    /**
     * Parse errors are ignored; ivHand keeps its current visibility.
     */
    override fun onError() {
    }

    override fun a(svgaVideoEntity: v) {

        val drawable = e(svgaVideoEntity)
        demandView.ivHand?.setVisibility(View.VISIBLE)
        demandView.ivHand?.setImageDrawable(drawable)
        demandView.ivHand?.setLoops(99) // 设置循环播放次数
        // Started only after drawable and loop count are set.
        demandView.ivHand?.d()
    }

}
