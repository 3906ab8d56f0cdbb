/*
 * Shows one gift skin passed in through the fragment arguments: an animated or static icon, its
 * name and summary, a row of label images and, for level-type skins, an animated progress bar. The
 * skin is read back from arguments on each access rather than cached in a field. showProgressBar
 * keeps the progress bar and animator in fields, and onDestroyView uses those fields to drop the
 * delayed start and stop a running animation before the view goes away.
 */
package com.cybetra.yami.ui.live.view.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.opensource.svgaplayer.SVGAImageView
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.ui.live.presenter.SkinGiftBean
import com.cybetra.yami.ui.live.utils.SVGAPlayUtil

class GiftSkinDetailsDialogFragment() : BaseDialogFragment<EmptyPresenter>(), EmptyContract.View {
    /**
     * The no-argument constructor lets the framework recreate the dialog, while this one is how
     * callers supply a skin; without the "giftSkin" argument mGiftSkin has nothing to read.
     */
    constructor(giftSkin: SkinGiftBean.GiftSkin) : this() { arguments = Bundle().apply { putSerializable("giftSkin", giftSkin) } }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_fragment_gift_skin_details;
    }

    override fun initData() {
        presenter.attachView(this)
    }

    private var levelProgressBar: ProgressBar? = null
    private var mValueAnimator: ValueAnimator? = null
    /**
     * Re-reads and casts the argument on each use; the cast is to a non-null type, so it throws if
     * the fragment was created without the skin argument.
     */
    private val mGiftSkin: SkinGiftBean.GiftSkin get() = arguments?.getSerializable("giftSkin") as SkinGiftBean.GiftSkin

    override fun onDestroyView() {
        // Removing the bar's pending callbacks cancels the animator start that showProgressBar
        // posts with a delay, and cancelling the animator stops its listener from writing into a
        // bar whose view is being destroyed.
        val handler = levelProgressBar?.handler
        handler?.removeCallbacksAndMessages(null)
        if (mValueAnimator?.isRunning == true) {
            mValueAnimator?.cancel()
        }
        super.onDestroyView()
    }

    override fun initView(v: View?) {
        val ivSkinIcon = v?.findViewById<SVGAImageView>(R.id.ivSkinIcon);
        ivSkinIcon?.let {
            // Icon choice: a non-empty dynamicIcon ending in "svga" plays through SVGAPlayUtil
            // looped Int.MAX_VALUE times, any other non-empty dynamicIcon goes through
            // ImageLoader, and a null or empty one falls back to staticIcon.
            if (!TextUtils.isEmpty(mGiftSkin.dynamicIcon)) {
                if (mGiftSkin.dynamicIcon?.endsWith("svga") == true) {
                    val svgaPlayUtil = SVGAPlayUtil(mContext)
                    svgaPlayUtil.setLoops(Int.MAX_VALUE).setView(it)
                    svgaPlayUtil.load(mGiftSkin.dynamicIcon)
                } else {
                    ImageLoader.loadImage(it, mGiftSkin.dynamicIcon, R.drawable.transparent, R.drawable.transparent, 204)
                }
            } else {
                ImageLoader.loadImage(it, mGiftSkin.staticIcon, R.drawable.transparent, R.drawable.transparent, 204)
            }
        }
        v?.let { view ->
            val tvLevel = view.findViewById<TextView>(R.id.tvLevel)
            // Name and summary are filled only when tvLevel exists in the layout.
            tvLevel?.let {
                val tvDescribe = view.findViewById<TextView>(R.id.tvDescribe)
                tvDescribe?.text = mGiftSkin.summary
                it.text = mGiftSkin.name.toString()
            }
        }
        val llTags = v?.findViewById<LinearLayout>(R.id.llTags)
        llTags?.let {
            // Clearing first means a repeated initView does not append a second copy of the
            // labels.
            it.removeAllViews()
            mGiftSkin.detailLabels?.let { it1 ->
                for (tag in it1) {
                    generateTagImageView(it, tag)
                }
            }
        }

        v?.let { view ->
            val layoutProgressBar = view.findViewById<ViewGroup>(R.id.layoutProgressBar)
            layoutProgressBar?.let {
                // The progress block shows only for level-type skins with a positive count; every
                // other case uses INVISIBLE, which keeps its space in the layout. Example:
                // progress 3 and count 5 show "3" and "/5".
                if (mGiftSkin.type == GiftSkinListFragment.SKIN_TYPE_LEVEL) {
                    if (mGiftSkin.count <= 0) {
                        it.visibility = View.INVISIBLE
                    } else {
                        it.visibility = View.VISIBLE
                        val tvValue = view.findViewById<TextView>(R.id.tvValue)
                        tvValue?.let { tvValue1 ->
                            tvValue1.text = mGiftSkin.progress.toString()
                        }
                        val tvTotalValue = view.findViewById<TextView>(R.id.tvTotalValue)
                        tvTotalValue?.let { tvTotalValue1 ->
                            tvTotalValue1.text = "/" + mGiftSkin.count
                        }
                        mGiftSkin.run {
                            showProgressBar(view, progress, count)
                        }
                    }
                } else {
                    it.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun initListener2() {
    }

    private fun generateTagImageView(llTags: LinearLayout, tag: String?) {
        val imageView = ImageView(mContext)
        // Each label becomes a fixed 30 by 14 dp image with a 4 dp right margin, added before its
        // image loads, so the row follows detailLabels order.
        val layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(30), DensityUtils.dp2px(14))
        layoutParams.rightMargin = DensityUtils.dp2px(4)
        llTags.addView(imageView, layoutParams)
        ImageLoader.loadImage(imageView, tag, R.drawable.default_image, R.drawable.default_image)
    }

    private fun showProgressBar(view: View?, progress: Int, levelProgress: Int) {

        // small totals are scaled up so the animation runs smoothly
        val realValue = 100
        // Example: count 5 and progress 3 give scale 100, max 500 and an animation from 0 to 300;
        // count 250 keeps scale 1 and max 250.
        val scale = if (levelProgress >= realValue) 1 else realValue

        levelProgressBar = view?.findViewById<ProgressBar>(R.id.levelProgressBar)
        levelProgressBar?.max = levelProgress * scale
        // Runs once over 400 ms from 0 to the scaled progress, writing each frame's value straight
        // into the bar.
        mValueAnimator = ValueAnimator.ofInt(0, progress * scale)
        mValueAnimator?.repeatCount = 0
        mValueAnimator?.duration = 400
        mValueAnimator?.addUpdateListener { animation ->
            levelProgressBar?.progress = animation.animatedValue as Int
        }
        // The start is posted 230 ms later on the bar, which is why onDestroyView clears the bar's
        // handler.
        levelProgressBar?.postDelayed({ mValueAnimator?.start() }, 230)
    }
}
