/*
 * Shows skill options as fixed-size text chips in a four-column grid and redraws them when the
 * selection changes. setData builds one TextView per option, styled by whether its id is in
 * selectData. It gives each chip a click listener that holds the same selectData list, the data
 * list and this group. A click edits that list, invokes linsnter, then calls setData again, so the
 * chips are rebuilt from scratch on every tap.
 */
package com.quatatec.giftsystem.giftLib.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.R
import com.cybetra.yami.ui.community.utils.DrawableUtils
import com.cybetra.yami.ui.home.bean.SkillParamDetails

class SkillItemFlowGroup :FrameLayout{

    private var topValue:Int = 0
    private var leftValue:Int = 0
    private var itemWidth : Int =0
    private var itemHeight : Int = 0
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        topValue= DensityUtils.dp2px(context,16)
        leftValue= DensityUtils.dp2px(context,12)
        // Four columns with five gaps share the screen width: for example, a 1080 px screen with
        // 36 px gaps gives (1080 - 180) / 4 = 225 px.
        itemWidth=(DensityUtils.getScreenWidth(context)-leftValue* 5)/4
        itemHeight=DensityUtils.dp2px(context,28)
    }

    // 每行 4 个子项，按网格排布
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val count = childCount
        var column:Int
        var row:Int
        // The range includes count; getChildAt(count) gives null, which the TextView check skips.
        for (i in 0..count){
            column = i % 4
            row = i / 4
            val child: View? = getChildAt(i)
            if (child is TextView){
                // The right edge (column+1)*(itemWidth+leftValue) equals left + itemWidth: for
                // column 1, left is 36 + 261 = 297 and right is 2 * 261 = 522.
                child.layout( leftValue+column*(itemWidth+ leftValue),topValue+row*(itemHeight+topValue),(column+1)*(itemWidth+leftValue),(row+1)*(itemHeight+topValue))
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthS = MeasureSpec.getSize(widthMeasureSpec)
        // The row count is (childCount - 1) / 4 + 1, so 5 chips give two rows; with no chips, -1 /
        // 4 truncates to 0 and one row's height is still reserved.
        val row = (childCount - 1) / 4
        setMeasuredDimension(widthS,(topValue+itemHeight) * (row+1))
    }

    var linsnter : () -> Unit = {}

    fun setCallBack(function: () -> Unit){
        linsnter = function
    }

    fun setData(
        data: ArrayList<SkillParamDetails>?,
        selectData:ArrayList<String>,
        selectType : Int
    ) {
        if (data == null) return
        removeAllViews()
        data?.forEach {
            val child = TextView(context)
            child.text = it.skillParamItemDetailName
            child.textSize = 14f
            child.gravity = Gravity.CENTER
            if (selectData.contains(it.skillParamItemDetailId)){
                child.background = DrawableUtils.createStrokeRoundRectFromHex(
                    "#FFFF78FD",
                    1,
                    DensityUtils.dp2px(context, 4).toFloat()
                )
                child.setTextColor(resources.getColor(R.color.color_FF78FD))
            }else{
                child.background = DrawableUtils.createStrokeRoundRectFromHex(
                    "#FF262626",
                    1,
                    DensityUtils.dp2px(context, 4).toFloat()
                )
                child.setTextColor(resources.getColor(R.color.color_262626))
            }

            child.setOnClickListener(SkillItemClickListener(it, this, selectData, selectType, data))
            addView(child,itemWidth,itemHeight)
        }
        requestLayout()
    }
}
