/*
 * Shows a full-screen dialog with no background dimming that plays the asset
 * "svga/supply_pack_open.svga" once in an SVGAImageView. The companion object keeps one SVGAParser
 * and a soft reference to a decoded SVGAVideoEntity, and both are shared by every dialog instance.
 * onCreate calls prepare, which starts decoding with no target view. onViewCreated then calls
 * loadAndPlay with the view. That call plays the cached entity right away if it is still
 * referenced, or otherwise decodes again and passes the view to the completion object.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import java.lang.ref.SoftReference

class SupplyBoxSvgViewDialogFragment : DialogFragment() {

    companion object {
        fun show(
            fragmentManager: FragmentManager,

        ) {
            SupplyBoxSvgViewDialogFragment().show(fragmentManager,"SupplyBoxSvgViewDialogFragment")
        }

        /**
         * Created lazily on the first decode, then reused by later instances because it lives in
         * the companion object.
         */
        var parser: SVGAParser? = null

        /**
         * A SoftReference lets the garbage collector drop the decoded animation under memory
         * pressure, and loadAndPlay then falls back to decoding from assets.
         */
        var videoItemRef: SoftReference<SVGAVideoEntity>? = null

        fun prepare(context: Context?) {
            loadAndPlay(context, null)
        }

        /**
         * A null svgImageView means decode without playing, which is how prepare uses it.
         */
        fun loadAndPlay(context: Context?, svgImageView: SVGAImageView?) {

            val videoItem: SVGAVideoEntity? = videoItemRef?.get()

            if (videoItem == null) {
                if (parser == null) {
                    parser = SVGAParser(context)
                }

                // The completion object gets the target view, which may be null.
                parser?.decodeFromAssets("svga/supply_pack_open.svga", SvgaParseCompletion(svgImageView))
            } else {
                svgImageView?.let {
                    startPlayback(it, videoItem)
                }
            }

        }

        /**
         * Stopping first resets any running animation before its video item is swapped, and loops
         * = 1 plays the animation once.
         */
        fun startPlayback(svgImageView: SVGAImageView, videoItem: SVGAVideoEntity) {
            svgImageView.stopAnimation()
            svgImageView.loops = 1
            svgImageView.setVideoItem(videoItem)
            svgImageView.startAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.common_dialog_style)
        // Runs before any view exists, so decoding can start early.
        prepare(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_supply_box_svgview, null)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            // The window is sized to the full screen width and height only when its context is
            // available.
            if (it.context != null) {
                it.setLayout(
                    DensityUtils.getScreenWidth(it.context),
                    DensityUtils.getScreenHeight(it.context)
                )
            }

            val attributes = it.attributes
            // A dimAmount of 0 leaves the content behind the dialog undimmed.
            attributes.dimAmount = 0f
            it.attributes = attributes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val svgImageView = view.findViewById<SVGAImageView>(R.id.svg_view)
        svgImageView?.let {
            loadAndPlay(context, it)
            // The callback receives this fragment.
            it.callback = SvgaCallback(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
