/*
 * Compound widget that inflates a gender badge, a level badge and a type label into itself, then
 * fills them from raw values or a rank-list user. Construction reads the styled attributes once to
 * set the starting visibility and the age text size. Every setter looks its child up by id on each
 * call instead of keeping a reference. The setData overloads pass their values to
 * setGenderViewData, which forwards to GenderView, and to setLevelData, which chooses between two
 * LevelView icon modes. The rank-list overload also drives setFmTypeName for the label.
 */
package com.cybetra.yami.ui.user.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.cybetra.yami.R
import com.cybetra.yami.ui.user.bean.UserRankListBean

class GenderLevelView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_gender_level, this)
        // Attributes are read by their position in the GenderLevelView styleable array. By default
        // gender and level are shown, the type label is hidden and the age size is 8.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GenderLevelView, 0, 0)
        try {
            val showGender = typedArray.getBoolean(3, true)
            val showLevel = typedArray.getBoolean(2, true)
            val showType = typedArray.getBoolean(1, false)
            val ageSize = typedArray.getFloat(0, 8f)


            // The gender flag sets the visibility of the cl_gender_level_view container, while
            // hideGenderView hides gender_view itself.
            findViewById<ConstraintLayout>(R.id.cl_gender_level_view)?.isVisible = showGender
            findViewById<LevelView>(R.id.anchor_level_view)?.isVisible = showLevel
            findViewById<GenderView>(R.id.gender_view)?.setAgeSize(ageSize)
            findViewById<TextView>(R.id.tvType)?.visibility = if (showType) View.VISIBLE else View.GONE
        } finally {
            // Recycling in finally returns the TypedArray even if an inflate lookup or setter
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * 设置性别数据
     */
    private fun setGenderViewData(gender: Int, age: Int) {
        findViewById<GenderView>(R.id.gender_view)?.setGenderView(gender, age)
    }

    /**
     * 隐藏性别
     */
    fun hideGenderView() {
        findViewById<GenderView>(R.id.gender_view)?.visibility = GONE
    }

    open fun setLevelTextStyle() {

    }

    open fun setData(levelBgType: Int, sex: Int?, age: Int?, level: Int?) {
        // Null sex and age become 0. levelBgType is passed through unchanged, so 3 takes the
        // user-level path in setLevelData.
        setGenderViewData(sex ?: 0, age ?: 0)
        setLevelData(levelBgType, level)
    }

    open fun setData(sex: Int?, age: Int?, level: Int?) {
        // Uses level type 3, which is the user-level icon path.
        setData(3, sex, age, level)
    }

    open fun setData(rankType: Int?, user: UserRankListBean?) {
        // A null user gives sex, age and grade 0. A null rankType falls back to 3 inside
        // setLevelData.
        setGenderViewData(user?.sex ?: 0, user?.age ?: 0)
        setLevelData(rankType, user?.grade ?: 0)
        // Comparing with false skips the label when user is null or hideRoomType is not false. The
        // smart cast then makes user non-null inside the block.
        if (user?.hideRoomType == false) {
            setFmTypeName(
                user.liveTypeName, user.fontColor,
                user.labelLeftColor, user.labelRightColor
            )
        }
    }

    open fun setFmTypeName(
        type: String?,
        fontColor: String?,
        startColor: String?,
        endColor: String?
    ) {
        // An empty or null font color keeps the current text color.
        fontColor?.takeIf { it.isNotEmpty() }?.let {
            findViewById<TextView>(R.id.tvType).setTextColor(Color.parseColor(fontColor))
        }
        // The gradient is applied only when both end colors are present, so a single color leaves
        // the previous background.
        if (!TextUtils.isEmpty(startColor) && !TextUtils.isEmpty(endColor)) {
            val colors = intArrayOf(
                Color.parseColor(startColor),
                Color.parseColor(endColor)
            )
            val gradientDrawable =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            // 6dp is converted to pixels because GradientDrawable corner radii are in pixels.
            gradientDrawable.cornerRadius = SizeUtils.dp2px(6f).toFloat()
            findViewById<TextView>(R.id.tvType).background = gradientDrawable
        }
        // The label is shown only for non-empty text. Otherwise it is GONE and takes no layout
        // space, even if colors were just applied.
        if (!TextUtils.isEmpty(type)) {
            findViewById<TextView>(R.id.tvType)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvType).text = type
        } else {
            findViewById<TextView>(R.id.tvType)?.visibility = View.GONE
        }
    }

    /**
     * 设置性别数据
     */
    open fun setGenderData(sex: Int?, age: Int?) {
        // Forces the wrapper visible before filling it, which undoes a hide from the attributes or
        // from showView.
        findViewById<ConstraintLayout>(R.id.cl_gender_level_view)?.isVisible = true
        setGenderViewData(sex ?: 0, age ?: 0)
    }

    open fun setLevelBombcatOTF() {
        findViewById<LevelView>(R.id.anchor_level_view)?.setLevelBombcatOTF()
    }

    /**
     *
     * 设置等级数据
     * @param levelBgType 等级类型，默认 3
     * @param grade 等级
     */
    open fun setLevelData(levelBgType: Int?, grade: Int?) {
        // The level view is made visible on every call, which overrides setLevelVisibility or the
        // showLevel attribute.
        findViewById<LevelView>(R.id.anchor_level_view)?.isVisible = true
        val levelTypeValue = levelBgType ?: 3
        // Example: a null levelBgType becomes 3, which calls setUserLevelIconMessage(grade) and
        // then setLevelBombcatOTF. A levelBgType of 1 calls only setAnchorLevelIcon(grade). A null
        // grade becomes 0 in both cases.
        when (levelTypeValue) {
            3 -> {
                findViewById<LevelView>(R.id.anchor_level_view)?.setUserLevelIconMessage(grade ?: 0)
                setLevelBombcatOTF()
            }
            else -> findViewById<LevelView>(R.id.anchor_level_view)?.setAnchorLevelIcon(grade ?: 0)
        }
    }

    /** Shows or hides everything inside (gender, level and type label), e.g. for a hidden user. */
    fun setContentVisibility(visibility: Int) {
        getChildAt(0)?.visibility = visibility
    }

    fun setLevelVisibility(visibility: Int) {
        findViewById<LevelView>(R.id.anchor_level_view)?.visibility = visibility
    }

    fun showView(type: Int?) {
        // A null argument makes the wrapper INVISIBLE, so it keeps its space. Any other Int is
        // used directly as a View visibility constant.
        findViewById<ConstraintLayout>(R.id.cl_gender_level_view)?.visibility = type ?: View.INVISIBLE
    }
}
