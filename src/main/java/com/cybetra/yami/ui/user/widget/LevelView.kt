/*
 * Draws a user level badge in one of two modes: a text label (tv_level2) on a level-dependent
 * background, or an image icon (leverImage) with a second label (tv_level3) over it. The layout is
 * inflated once in init, and each public setter then switches which of the three child views are
 * visible before filling in text, background and size. All child lookups go through
 * findCachedView, which keeps views in a map keyed by id until clearCache empties it. A null level
 * is shown as 0 everywhere.
 */
package com.cybetra.yami.ui.user.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.app.App
import com.cybetra.yami.ui.user.utils.UserViewUtils
import com.quatatec.lib_component_common.util.LevelHelper
import com.quatatec.lib_component_sing.util.LoveValueFormatter

class LevelView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Text color and 10sp size of tv_level2 are set only here, so no setter changes them later.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_level, this)
        findCachedView(R.id.tv_level2)?.let {
            (it as TextView).setTextColor(Color.parseColor("#FFFCEF"))
        }
        findCachedView(R.id.tv_level2)?.let {
            (it as TextView).textSize = 10f
        }
    }

    /**
     * Text mode using a background resource picked by level; it does not call setLevelHeight, so
     * the label keeps whatever height an earlier setter gave it.
     */
    fun setAnchorLevelIcon(level: Int?){
        findCachedView(R.id.tv_level3)?.let {
            (it as TextView).visibility = GONE
        }
        findCachedView(R.id.tv_level2)?.let {
            (it as TextView).visibility = VISIBLE
        }
        findCachedView(R.id.leverImage)?.let {
            (it as AppCompatImageView).visibility = GONE
        }
        findCachedView(R.id.tv_level2)?.let {
            (it as TextView).setBackgroundResource(UserViewUtils.getLevelBackgroundResource(level?:0))
        }
        findCachedView(R.id.tv_level2)?.let {
            (it as TextView).text = "${level?:0}"
        }
    }


    /**
     * Image mode: leverImage shows the level icon, and tv_level3 carries the number on top of it.
     */
    fun setUserLevelIconMessage(level: Int?) {
        findCachedView(R.id.tv_level3)?.let {
            (it as TextView).visibility = VISIBLE
        }
        findCachedView(R.id.leverImage)?.let {
            (it as AppCompatImageView).visibility = VISIBLE
        }
        findCachedView(R.id.tv_level2)?.let {
            (it as TextView).visibility = GONE
        }
        findCachedView(R.id.leverImage)?.let {
            (it as AppCompatImageView).setImageDrawable(UserViewUtils.getLevelImage(level?:0))
        }

        // The cast to non-null ConstraintLayout.LayoutParams requires tv_level3 to exist as a
        // direct ConstraintLayout child, or it throws.
        val rl= findCachedView(R.id.tv_level3)?.layoutParams as ConstraintLayout.LayoutParams
        // The margin is reset to 18dp on every call, so a 22dp margin left by an earlier high
        // level does not carry over.
        rl.marginStart= DensityUtils.dp2px(18)

        level?.let {
            // For example, 111 gets the formatted text and a 22dp margin, while 110 is shown as
            // plain "110" with 18dp.
            if (it > 110) {
                findCachedView(R.id.tv_level3)?.let { tv ->
                    (tv as TextView).text = "${LevelHelper.formatLevelText(it)}"
                }
                rl.marginStart= DensityUtils.dp2px(22)
                // Assigning the params back lets the view pick up the changed margin in its next
                // layout.
                findCachedView(R.id.tv_level3)?.layoutParams = rl
            } else {
                findCachedView(R.id.tv_level3)?.let { tv ->
                    (tv as TextView).text = "$it"
                }
            }
        } ?: run {
            findCachedView(R.id.tv_level3)?.let {
                (it as TextView).text = "0"
            }
        }
    }

    /**
     * Text mode with a god-level drawable; the label is 18dp high when a level is given and 17dp
     * for null.
     */
    fun setGodLevelIcon(level: Int?){
        findCachedView(R.id.tv_level3)?.let {
            (it as TextView).visibility = GONE
        }
        findCachedView(R.id.leverImage)?.let {
            (it as AppCompatImageView).visibility = GONE
        }
        findCachedView(R.id.tv_level2)?.let {
            (it as TextView).visibility = VISIBLE
        }
        findCachedView(R.id.tv_level2)?.let {
            (it as TextView).setBackgroundDrawable(
                App.getInstance().resources
                    .getDrawable(
                        LevelHelper.getGodLevelResId(level?:0)
                    )
            )
        }

        level?.let {
            findCachedView(R.id.tv_level2)?.let { tv ->
                (tv as TextView).text = "$it"
            }
            setLevelHeight(18)
        } ?: run {
            findCachedView(R.id.tv_level2)?.let {
                (it as TextView).text = "0"
            }
            setLevelHeight(17)
        }

    }

    /**
     * For example, level 50 shows "50" at 17dp, and level 120 shows the formatted text at 18dp.
     */
    fun setUserLevelIcon(level: Int?) {
        findCachedView(R.id.tv_level3)?.let {
            (it as TextView).visibility = GONE
        }
        findCachedView(R.id.leverImage)?.let {
            (it as AppCompatImageView).visibility = GONE
        }
        findCachedView(R.id.tv_level2)?.let {
            (it as TextView).visibility = VISIBLE
        }
        findCachedView(R.id.tv_level2)?.let {
            (it as TextView).setBackgroundDrawable(UserViewUtils.getLevelDrawable(level?:0))
        }

        level?.let {
            if (it > 110) {
                findCachedView(R.id.tv_level2)?.let { tv ->
                    (tv as TextView).text = "${LevelHelper.formatLevelText(it)}"
                }
                setLevelHeight(18)
            } else {
                findCachedView(R.id.tv_level2)?.let { tv ->
                    (tv as TextView).text = "$it"
                }
                setLevelHeight(17)
            }
        } ?: run {
            findCachedView(R.id.tv_level2)?.let {
                (it as TextView).text = "0"
            }
            setLevelHeight(17)
        }
    }

    /**
     * The formatter is applied to both labels whether or not they are visible.
     */
    fun setLevelBombcatOTF() {
        findCachedView(R.id.tv_level2)?.let {
            LoveValueFormatter.format(it as TextView)
        }
        findCachedView(R.id.tv_level3)?.let {
            LoveValueFormatter.format(it as TextView)
        }
    }

    //动态设置等级的宽高：单位dp
    fun setLevelHeight(height:Int){
        findCachedView(R.id.tv_level2)?.let {
            val rl = (it as TextView).layoutParams
            // Wrap-content width lets the badge grow with longer formatted text while its height
            // stays fixed.
            rl.width = ViewGroup.LayoutParams.WRAP_CONTENT
            rl.height = DensityUtils.dp2px(height)
            it.layoutParams = rl
        }
    }

    /**
     * Created lazily on the first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private fun findCachedView(resId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![resId]
        // A null result is stored, but it reads the same as a missing entry, so ids not found in
        // the layout are searched again on every call.
        if (view == null) {
            view = findViewById(resId)
            viewCache!![resId] = view
        }
        return view
    }

    /**
     * After this, the next lookups call findViewById again and refill the map.
     */
    fun clearCache(){
        viewCache?.let {
            it.clear()
        }
    }

}
