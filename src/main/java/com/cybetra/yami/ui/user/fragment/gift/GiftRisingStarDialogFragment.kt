/*
 * Shows a centered dialog, which cannot be closed by tapping outside, announcing a gift level-up,
 * built from a GiftUpgradeMqBean passed through the fragment arguments. show() stores the bean
 * under "bean", onReceiveArguments reads it back, and onViewCreated then fills the headline, gift
 * image, gift name and a row of star items, one per total, with the first level of them lit.
 * onStart styles the window, and the agree button is the only way to close the dialog.
 */
package com.cybetra.yami.ui.user.fragment.gift

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SpanUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.StringUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.ui.user.bean.GiftUpgradeMqBean

class GiftRisingStarDialogFragment : BaseDialogFragment<EmptyPresenter>(), EmptyContract.View {


    companion object {
        /**
         * The key "bean" must match the one onReceiveArguments reads, and the bean is stored as a
         * Serializable.
         */
        fun show(fragmentManager: FragmentManager, bean: GiftUpgradeMqBean) {
            var fragment = GiftRisingStarDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "GiftRisingStarDialogFragment")
        }
    }
    private var mSvgaParser: SVGAParser? = null
    /**
     * One parser is created lazily and reused; the asset is decoded and then played for the given
     * number of loops. clearsAfterStop is false so the last frame stays, and onFinished then swaps
     * in a static image.
     */
    private  fun playSvga(view: SVGAImageView,path:String,loops:Int){
        if (null==mSvgaParser) mSvgaParser = SVGAParser(context)
        view.clearsAfterStop = false
        mSvgaParser?.decodeFromAssets(path, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (view != null) {
                    var drawable = SVGADrawable(videoItem)
                    view.setImageDrawable(drawable)
                    view.loops = loops
                    view.startAnimation()
                }
            }

            override fun onError() {
            }
        })
        view.callback = object : SVGACallback {

            override fun onPause() {

            }

            override fun onFinished() {
                view.setImageResource(R.drawable.icon_Svg_rising_star_kongimage)
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, p1: Double) {

            }

        }

    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_fragment_gift_rising_star
    }

    override fun initializeView(view: View?) {

    }

    private var bean: GiftUpgradeMqBean? = null
    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
        // The cast is non-null, so this expects the bean that show() put in the arguments; bean
        // must be set before onViewCreated reads it.
        bean = bundle?.getSerializable("bean") as GiftUpgradeMqBean
    }

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // iv_1 only holds the SVGA view of the last star item inflated, so only that one is
        // stopped here, with true passed to stopAnimation.
        if(null!=iv_1)iv_1?.stopAnimation(true)
    }
    private  var iv_1: SVGAImageView?=null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val span = SpanUtils()
        bean?.let {
            // The current user gets a second-person word instead of a name; anyone else gets the
            // nickname passed through subStringFixNumber with 6.
            val byName = if (it.customerId == UserUtils.getUserId()) {
                "您"
            } else {
                StringUtils.subStringFixNumber(it.nickName, 6)
            }
            // Dark and orange spans alternate so that the name and the level number stand out from
            // the fixed text.
            span.append("恭喜").setForegroundColor(Color.parseColor("#262626"))
                .append(byName).setForegroundColor(Color.parseColor("#FF5E03"))
                .append("礼物升到").setForegroundColor(Color.parseColor("#262626"))
                .append(it.level.toString()).setForegroundColor(Color.parseColor("#FF5E03"))
                .append("冠啦!").setForegroundColor(Color.parseColor("#262626"))
            requireView().findViewById<TextView?>(R.id.topName)?.text = span.create()
            ImageLoader.loadImage(requireView().findViewById(R.id.giftImage), it.staticIcon)

            var llstars:LinearLayout? = requireView().findViewById(R.id.linestar)
            // Clears earlier stars so that running onViewCreated again does not add a second row.
            if(llstars!=null){
                llstars?.removeAllViews()
            }
            // One item per total. With total 5 and level 3, items 0 to 2 get the on star and items
            // 3 and 4 the off star. A total of 0 gives an empty range and no stars.
            for (i in 0..(it.total - 1)) {
                val itemView = LayoutInflater.from(view.context)
                    .inflate(R.layout.fragment_gift_pop_accept_item_start, null)
                val imageStar = itemView.findViewById<ImageView>(R.id.imageStar)
                iv_1 = itemView.findViewById<SVGAImageView>(R.id.svg)
                if (i < it.level) {
                    imageStar.setImageResource(R.drawable.icon_gift_pop_stars_on)
                } else {
                    imageStar.setImageResource(R.drawable.icon_gift_pop_stars_off)
                }

                requireView().findViewById<LinearLayout?>(R.id.linestar)?.addView(itemView)
                // This is set on every pass with the same value, so it has the effect of one call;
                // when total is 0 it is never set.
                requireView().findViewById<TextView?>(R.id.giftname)?.text = it.giftName
            }
        }
        requireView().findViewById<TextView?>(R.id.agree)?.setOnClickListener { dismiss() }
        dialog?.setCanceledOnTouchOutside(false)
        // Swallows the back key so the dialog can only be closed with the button
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    override fun loadData() {

    }

    /**
     * Window styling is done here because the dialog window exists by onStart; it is centered and
     * given a scale animation.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.setWindowAnimations(R.style.picker_view_scale_anim)
        }

    }
}
