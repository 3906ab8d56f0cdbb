/*
 * Receives the result of an SVGA parse and, if the target view still exists, restarts that view
 * with the parsed animation and the given loop count; errors are ignored.
 */
package com.quatatec.plus.statistic.bombcat3

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class SvgaLoadCallback internal constructor(
    private val viewRef: Ref.ObjectRef<*>,
    private val loops: Int
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // viewRef must hold a WeakReference to an SVGAImageView, as SvgaPlayer.play builds it; any
        // other element makes this cast throw.
        @Suppress("UNCHECKED_CAST")
        val imageView = (viewRef.element as WeakReference<SVGAImageView>).get() ?: return
        imageView.apply {
            stopAnimation()
            setLoops(loops)
            setVideoItem(videoItem)
            startAnimation()
        }
    }

    override fun onError() {
        // SVGA 资源加载失败
    }
}
