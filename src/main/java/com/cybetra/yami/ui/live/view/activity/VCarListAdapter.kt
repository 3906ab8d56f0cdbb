/*
 * Binds each owned vehicle entry to a list row, giving one row the in-use look and the rest the
 * normal look. convert styles the row through bindCarStyle, then attaches the click handler
 * through bindUseButton. The in-use row is not stored here: it is read from
 * VCarListActivity.getUseIndex on every bind and compared with the row's layout position, so rows
 * must be rebound after that index changes for the look to move.
 */
package com.cybetra.yami.ui.live.view.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.util5.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.ui.community.utils.DrawableUtils
import com.cybetra.yami.ui.user.bean.UserVcarBean

/**
 * activity is passed to VCarListActivity's static helpers, both to read the in-use index and to
 * start the animated preview.
 */
class VCarListAdapter(
    val activity: VCarListActivity,
    layoutResId: Int
) : BaseQuickAdapter<UserVcarBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: UserVcarBean) {
        bindCarStyle(helper, item)
        bindUseButton(helper, item)
    }

    /**
     * All drawables are rebuilt on every bind, so rows never share instances; only one drawable of
     * each in-use/normal pair is applied below.
     */
    private fun bindCarStyle(helper: BaseViewHolder, item: UserVcarBean) {//改图标样式
        val radius = DensityUtils.dp2px(mContext, 6).toFloat()
        val carBgUse = DrawableUtils.createStrokeAndSolidDrawable(
            "#FFFFF5C5",
            "#FFFF9F30",
            DensityUtils.dp2px(mContext, 2),
            radius
        )
        val carBgNormal = DrawableUtils.createStrokeAndSolidDrawable(
            "#FFFFFFFF",
            "#FFDDDDDD",
            DensityUtils.dp2px(mContext, 1),
            radius
        )
        val useBtnRadius =
            floatArrayOf(0f,0f,0f,0f,radius,radius,radius,radius)
        val useBtnUse = DrawableUtils.createGradientRadiiDrawable(
            useBtnRadius,
            "#FFFFE4BF",
            "#FFFFE4BF"
        )
        val useBtnNormal = DrawableUtils.createGradientRadiiDrawable(
            useBtnRadius,
            "#FFFFAD3E",
            "#FFFFAD3E"
        )
        val vCarLabelRadii = floatArrayOf(radius, radius, 0F, 0F, radius, radius, 0F, 0F)
        val vCarLabelBg = DrawableUtils.createGradientRadiiDrawable(
            vCarLabelRadii,
            "#FF936CFF",
            "#FF876CFF"
        )
        val tvUse = helper.getView<TextView>(R.id.tvUse)
        val tvLabel = helper.getView<TextView>(R.id.tvLabel)
        val ivVcar = helper.getView<ImageView>(R.id.ivVcar)
        val svgaImageView = helper.getView<SVGAImageView>(com.huancai.shuangyu.R.id.svgaImageView)
        // A row is in use only when its layout position equals the index the activity reports; an
        // index that matches no position leaves every row in the normal look.
        val isUse = helper.layoutPosition == VCarListActivity.getUseIndex(activity)
        // TextUtils.isEmpty treats null and "" alike; the label becomes INVISIBLE rather than
        // GONE, so it keeps its space and the row layout does not shift.
        if (TextUtils.isEmpty(item.vcarFrom)) {
            tvLabel.visibility = View.INVISIBLE
        } else {
            tvLabel.visibility = View.VISIBLE
            tvLabel.text = item.vcarFrom
        }
        val tvVCarTime: TextView = helper.getView(R.id.tvVCarTime)
        // Builds the title from name and days, e.g. name "X" with lifeTime 7 gives "X(7天)".
        tvVCarTime.setText(item.vcarName + "(" + item.lifeTime + "天)")
        ImageLoader.loadWithPlaceholders(ivVcar, item.staticUrl, 0, 0)
        // Both branches set every shared property (backgrounds, text, color, margins, use icon)
        // because rows are recycled and would otherwise keep the previous item's look.
        if (isUse) {
            val ivCarBg = helper.getView<ImageView>(R.id.ivCarBg)
            ivCarBg.background = carBgUse
            tvLabel.background = vCarLabelBg
            tvUse.background = useBtnUse
            tvUse.setText("取消使用")
            tvUse.setTextColor(Color.parseColor("#FFFFAD3E"))
            (tvLabel.getLayoutParams() as ConstraintLayout.LayoutParams).leftMargin =
                DensityUtils.dp2px(mContext, 1.6f)
            (tvLabel.getLayoutParams() as ConstraintLayout.LayoutParams).topMargin =
                DensityUtils.dp2px(mContext, 1.6f)
            // Changing the params in place does not request a new layout; passing them back
            // through setLayoutParams does, so the new margins take effect.
            tvLabel.setLayoutParams(tvLabel.getLayoutParams())
            (tvUse.getLayoutParams() as ConstraintLayout.LayoutParams).leftMargin =
                DensityUtils.dp2px(mContext, 1.6f)
            (tvUse.getLayoutParams() as ConstraintLayout.LayoutParams).rightMargin =
                DensityUtils.dp2px(mContext, 1.6f)
            (tvUse.getLayoutParams() as ConstraintLayout.LayoutParams).bottomMargin =
                DensityUtils.dp2px(mContext, 1.6f)
            tvUse.setLayoutParams(tvUse.getLayoutParams())
            if (!TextUtils.isEmpty(item.dynamicUrl)) {
                // The extension check ignores case, so "car.SVGA" also plays; any other ending
                // starts no animation.
                if (item.dynamicUrl.toLowerCase().endsWith(".svga")) {
                    VCarListActivity.startAnimaVcar(activity, item.dynamicUrl, svgaImageView, ivVcar)
                }
            }
            val iconVCarLabelUse = helper.getView<ImageView>(R.id.iconVCarLabelUse)
            iconVCarLabelUse.visibility = View.VISIBLE
        } else {
            val ivCarBg = helper.getView<ImageView>(R.id.ivCarBg)
            ivCarBg.background = carBgNormal
            tvLabel.background = vCarLabelBg
            tvUse.background = useBtnNormal
            tvUse.text = "使用"
            tvUse.setTextColor(Color.parseColor("#FFFFFFFF"))
            (tvLabel.getLayoutParams() as ConstraintLayout.LayoutParams).leftMargin =
                DensityUtils.dp2px(mContext, 0.6f)
            (tvLabel.getLayoutParams() as ConstraintLayout.LayoutParams).topMargin =
                DensityUtils.dp2px(mContext, 0.6f)
            tvLabel.setLayoutParams(tvLabel.getLayoutParams())
            (tvUse.getLayoutParams() as ConstraintLayout.LayoutParams).leftMargin =
                DensityUtils.dp2px(mContext, 0.6f)
            (tvUse.getLayoutParams() as ConstraintLayout.LayoutParams).rightMargin =
                DensityUtils.dp2px(mContext, 0.6f)
            (tvUse.getLayoutParams() as ConstraintLayout.LayoutParams).bottomMargin =
                DensityUtils.dp2px(mContext, 0.6f)
            tvUse.setLayoutParams(tvUse.getLayoutParams())
            ivVcar.visibility = View.VISIBLE
            svgaImageView.visibility = View.INVISIBLE
            svgaImageView.stopAnimation()
            val iconVCarLabelUse = helper.getView<ImageView>(R.id.iconVCarLabelUse)
            iconVCarLabelUse.visibility = View.INVISIBLE
        }
    }

    private fun bindUseButton(helper: BaseViewHolder, item: UserVcarBean) {
        val tvUse = helper.getView<TextView>(R.id.tvUse)
        // Each bind installs a new listener that carries this adapter, the holder and the current
        // item, so a recycled button acts on the row's current item.
        tvUse.setOnClickListener(VcarItemClickListener(this, helper, item))
    }
}
