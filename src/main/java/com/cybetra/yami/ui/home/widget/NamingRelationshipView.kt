/*
 * A compound view that shows a front name, an icon and a behind name, styled from XML attributes
 * when it is built. The init block reads the attributes, inflates the child layout into this view,
 * binds the three children and applies colours, text sizes and an optional icon size. It then
 * hides itself, so callers fill it through setNamingData and setNamingIcon and must make it
 * visible themselves. The front name is cut to six characters, and the behind name is masked
 * unless the showBehindName attribute is set.
 */
package com.cybetra.yami.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R

class NamingRelationshipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var tvFrontName: TextView
    private var ivImage: ImageView
    private var tvBehindName: TextView
    /**
     * Set only from the attribute in init; when false, setNamingData replaces any non-null behind
     * name with "...".
     */
    private var showBehindName = false
    /**
     * A null argument leaves that TextView's current text unchanged; for example, "Alexander"
     * (nine characters) is shown as "Alexan".
     */
    fun setNamingData(frontName: String?, behindName: String?) {
        LogUtils.d("setNickName --- 333 $frontName")
        if (frontName != null) {
            tvFrontName.text =
                if (frontName.length > 6) frontName.substring(0, 6) else frontName
        }
        if (behindName != null) {
            tvBehindName.setText(if (!showBehindName) "..." else behindName)
        }
    }

    fun setNamingIcon(icUrl: String) {
        // Loading and caching are left entirely to ImageLoader.
        ImageLoader.loadImage(ivImage, icUrl)
    }

    /**
     * The three TextView and ImageView properties have no initializer, so they must be assigned
     * here before any setter runs.
     */
    init {
        // Values come from the XML attributes and the defStyleAttr theme style; no default style
        // resource is given (0).
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NamingRelationshipView, defStyleAttr, 0)
        // Text sizes default to 14 and the icon size to 16.
        val frontNameSize = typedArray.getInt(R.styleable.NamingRelationshipView_nrv_c_frontNameSize, 14)
        // Colours are read as resource IDs, defaulting to color_262626, and are resolved later
        // through ColorUtils.
        val frontNameColor = typedArray.getResourceId(
            R.styleable.NamingRelationshipView_nrv_d_frontNameColor,
            R.color.color_262626
        )
        val iconSize = typedArray.getInt(R.styleable.NamingRelationshipView_nrv_e_iconSize, 16)
        showBehindName = typedArray.getBoolean(R.styleable.NamingRelationshipView_nrv_f_showBehindName, false)
        val behindNameSize =
            typedArray.getInt(R.styleable.NamingRelationshipView_nrv_a_behindNameSize, 14)
        val behindNameColor = typedArray.getResourceId(
            R.styleable.NamingRelationshipView_nrv_b_behindNameColor,
            R.color.color_262626
        )
        // Every attribute is read before this call, because the TypedArray must not be used after
        // recycling.
        typedArray.recycle()
        // Passing true attaches the inflated layout to this view, so the findViewById calls search
        // this view's children.
        val view =
            LayoutInflater.from(context).inflate(R.layout.naming_relationship_view_layout, this, true)
        tvFrontName = view.findViewById(R.id.tvFrontName)
        ivImage = view.findViewById(R.id.ivImage)
        tvBehindName = view.findViewById(R.id.tvBehindName)
        tvFrontName.setTextColor(ColorUtils.getColor(frontNameColor))
        // This setTextSize overload takes the value in sp, so the default 14 means 14sp.
        tvFrontName.setTextSize(frontNameSize.toFloat())
        tvBehindName.setTextColor(ColorUtils.getColor(behindNameColor))
        tvBehindName.setTextSize(behindNameSize.toFloat())
        // A value of 10 or less keeps the layout's own icon size; the default 16 sets both sides
        // to dp2px(16).
        if (iconSize > 10) {
            val layoutParams = ivImage.getLayoutParams()
            layoutParams.height = SizeUtils.dp2px(iconSize.toFloat())
            layoutParams.width = SizeUtils.dp2px(iconSize.toFloat())
            ivImage.setLayoutParams(layoutParams)
        }
        // The view starts hidden, and nothing in this class makes it visible again.
        visibility = View.GONE
    }
}
