/*
 * Shows a full-screen, non-cancelable dialog that plays an animation once and then closes itself.
 * onCreateView inflates the layout, passes its SVGAImageView to a VoiceGiftUtil that loads and
 * plays the animation, and schedules a DismissRunnable on a Handler. onDismiss clears that
 * handler's pending work. A small id-to-view cache answers lookups and is emptied when the view is
 * destroyed.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.opensource.svgaplayer.SVGAImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil

class ChatRoomPkStartDialog: DialogFragment() {

    lateinit var svgaImageView: SVGAImageView

    private lateinit var voiceGiftUtil: VoiceGiftUtil


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.isDrawingCacheEnabled = true
        dialog?.window?.decorView?.buildDrawingCache()
        val view = inflater.inflate(R.layout.dialog_chat_room_pk_start, container, false)
        svgaImageView = view.findViewById(R.id.dlSVGAImageView)
        setCancelable(false)
        voiceGiftUtil = VoiceGiftUtil(context)
        playSvga("http://image.partyroom.example/svg/chat_pk_vs.svga", svgaImageView)
        mHandler = Handler()
        // The dialog closes itself after 12000 ms, whether or not the animation has finished or
        // loaded. dismissAllowingStateLoss lets this run even after the host has saved its state.
        mHandler.postDelayed(DismissRunnable(), 12000)
        return view
    }

    inner class DismissRunnable:Runnable{
        override fun run() {
            dismissAllowingStateLoss()
        }
    }

    private lateinit var mHandler: Handler

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops a pending auto-dismiss from firing after the dialog has already been closed
        // another way.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        var layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
        // The window's gravity and size are set in onStart, once the dialog's window has been set
        // up, so it fills the screen over the transparent background.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    private fun playSvga(url: String, view:SVGAImageView) {
        voiceGiftUtil.setView(view)
        voiceGiftUtil.setListener(VoiceGiftCallback(this))
        voiceGiftUtil.setLoops(1).loadLayers(null, null, url)
    }


//-----------------------------------视图查找缓存--------------------------------------

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Returns null when there is no view, either before onCreateView or after onDestroyView. A
     * null lookup is stored but queried again next time, because only non-null hits return early.
     */
    fun <T : View?> getCachedView(id: Int): T? {
        if (viewCache == null) viewCache = HashMap()
        var view: View? = viewCache!![id]
        if (view != null) return view as T?
        val rootView = getView() ?: return null
        view = rootView.findViewById(id)
        viewCache!![id] = view
        return view as T?
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Emptying the cache here stops it from handing out views from a destroyed hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
