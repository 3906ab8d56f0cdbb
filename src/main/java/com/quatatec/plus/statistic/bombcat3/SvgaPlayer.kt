package com.quatatec.plus.statistic.bombcat3

import android.content.Context
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quatatec.plus.statistic.gift2.GameResPaths
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * SVGA animation player.
 *
 * Plays local SVGA animation files, loaded with [SVGAParser] from a file stream.
 */
object SvgaPlayer {

    private var parser: SVGAParser? = null
    private var appContext: Context? = null

    /**
     * Must be called before play. Until then parser is null and play does nothing.
     */
    fun init(context: Context) {
        appContext = context
        parser = SVGAParser(context)
    }

    /**
     * Play SVGA animation from file path
     * @param view Target SVGAImageView
     * @param svgaName SVGA file name
     * @param loops Number of times to loop (1 = once)
     */
    fun play(view: SVGAImageView, svgaName: String, loops: Int = 1) {
        // Only a weak reference to the view is kept, so the view can be freed while decoding runs.
        val scoreView = Ref.ObjectRef<WeakReference<SVGAImageView>>().apply { `element` = WeakReference(view) }
        val file = File(GameResPaths.getSvgaPath(svgaName))
        try {
            // A missing file makes FileInputStream throw before any decoding starts.
            parser?.decodeFromInputStream(
                FileInputStream(file),
                file.name,
                SvgaLoadCallback(scoreView, loops),
                true
            )
        } catch (e: Exception) {
            // Errors are swallowed, so a bad name or an unreadable file just shows no animation.
            e.toString()
        }
    }

    fun release() {
    }
}
