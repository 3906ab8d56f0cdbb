/*
 * Builds property animators that move, scale and fade card views between two coordinate pairs,
 * plus helpers that slide, centre or spread every child of a CardLayout. Most single-card builders
 * turn end minus start into translationX/translationY keyframes and return an unstarted
 * ObjectAnimator, so the caller attaches listeners and starts it. The CardLayout helpers and the
 * pulse start their own animations. Several scale keyframes reuse the ratios cardWidth/stackOffset
 * and cardHeight/topMargin, so those divisors must be non-zero for finite scales. Keyframes within
 * one property are spaced evenly in time, and each property's own keyframe count sets that
 * spacing.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.blankj.utilcode.util.SizeUtils

object CardAnimations {

    /**
     * 创建卡牌的收集动画
     */
    fun createCollectAnimator(
        needStay: Boolean,
        view: View?,
        endLocation: IntArray
    ): ObjectAnimator {
        // Used only when needStay is false, where half of it is added to the end Y; e.g. topMargin
        // 200 gives midH 20 and ends the card 10 px lower.
        val midH = CardConfig.topMargin * 0.1f
        val startLocation = IntArray(2)
        // With a null view the array stays at 0,0, so the offsets below alone form the start
        // point.
        view?.getLocationInWindow(startLocation)
        // Shifts the measured top-left corner by half of stackOffset and half of topMargin; the
        // halves are integer halves because the sums are stored back into an IntArray, so odd
        // values round down.
        startLocation[0] = startLocation[0] + CardConfig.stackOffset / 2
        startLocation[1] = startLocation[1] + CardConfig.topMargin / 2
        // Example: adjusted start (500, 900) and end (100, 300) give X from 0 to -400. With
        // needStay, Y goes from 0 to -600; without it, Y starts at -padding and ends at -590 for
        // midH 20. Both scales start at 1.2 and end at the card-size ratios over 300 ms.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                "translationX",
                *floatArrayOf(
                    0f,
                    -(startLocation[0] - endLocation[0]).toFloat()
                )
            ),
            PropertyValuesHolder.ofFloat(
                "translationY",
                *floatArrayOf(
                    if (needStay) {
                        0f
                    } else {
                        -CardConfig.padding.toFloat()
                    },
                    -if (needStay) {
                        (startLocation[1] - endLocation[1]).toFloat()
                    } else {
                        (startLocation[1] - endLocation[1] - midH / 2)
                    }
                )
            ),
            PropertyValuesHolder.ofFloat(
                "scaleX",
                *floatArrayOf(
                    1.2f,
                    CardConfig.cardWidth.toFloat() / CardConfig.stackOffset
                )
            ),
            PropertyValuesHolder.ofFloat(
                "scaleY",
                *floatArrayOf(
                    1.2f,
                    CardConfig.cardHeight.toFloat() / CardConfig.topMargin
                )
            )
        ).setDuration(300)
    }

    /**
     * 创建平移动画
     */
    fun createBounceAnimator(aniV: View?, startLocation: IntArray, endLocation: IntArray): ObjectAnimator {
        val x = (endLocation[0] - startLocation[0]).toFloat()
        val y = (endLocation[1] - startLocation[1]).toFloat()
        // Four keyframes fall at 0, 1/3, 2/3 and the end of 200 ms, so the card covers 90% of the
        // distance in the first third and then creeps on; e.g. x = 100 gives 0, 90, 95, 100.
        val translationAnimator = ObjectAnimator.ofPropertyValuesHolder(
            aniV,
            PropertyValuesHolder.ofFloat(
                "translationX",
                *floatArrayOf(0f, x * 0.9f, x * 0.95f, x)
            ),
            PropertyValuesHolder.ofFloat("translationY", *floatArrayOf(0f, y * 0.9f, y * 0.95f, y))
        ).setDuration(200)
        return translationAnimator
    }

    /**
     * 创建卡牌的滑入动画
     */
    fun createSlideInAnimator(view: View?, startLocation: IntArray, endLocation: IntArray): ObjectAnimator {

        // Offset from the start to half of screenWidth, a waypoint the card passes before turning
        // to the real end offset x1.
        val x = (CardConfig.screenWidth/2 - startLocation[0]).toFloat()
        val x1 = (endLocation[0] - startLocation[0]).toFloat()
        val y = (endLocation[1] - startLocation[1]).toFloat()
        // X has six keyframes a fifth apart: it eases to the half-screen waypoint by 80% of the
        // time, then moves to x1 in the last fifth. Y reaches y at 80% and holds. Scale has four
        // keyframes, so it settles at 1 within the first third. Example: screenWidth 1080, start X
        // 100 and end X 300 give x 440 and x1 200, so the card goes out 440 px and comes back to
        // 200 px.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                "translationX",
                *floatArrayOf(
                    0f,
                    x * 0.7f,
                    x * 0.9f,
                    x * 0.98f,
                    x,
                    x1
                )
            ),
            PropertyValuesHolder.ofFloat(
                "translationY",
                *floatArrayOf(
                    0f,
                    y * 0.7f,
                    y * 0.9f,
                    y * 0.98f,
                  y, y
                )
            ),
            PropertyValuesHolder.ofFloat(
                "scaleX",
                *floatArrayOf(
                    CardConfig.cardWidth.toFloat() / CardConfig.stackOffset,
                    1f,
                    1f,
                    1f
                )
            ),
            PropertyValuesHolder.ofFloat(
                "scaleY",
                *floatArrayOf(
                    CardConfig.cardHeight.toFloat() / CardConfig.topMargin,
                    1f,
                    1f,
                    1f
                )
            )
        ).setDuration(300)
    }

    /**
     * 创建卡牌的淡入动画
     */
    fun createFadeInAnimator(view: View?, startLocation: IntArray, endLocation: IntArray): ObjectAnimator {
        val animator: ObjectAnimator?
        val x = (CardConfig.screenWidth/2 - startLocation[0]).toFloat()
        val x1 = (endLocation[0] - startLocation[0]).toFloat()
        val y = (endLocation[1] - startLocation[1]).toFloat()
        // Every property has four keyframes at thirds of 400 ms. X reaches the half-screen
        // waypoint first, holds, then moves to the end X in the last third. Y goes half-way, then
        // all the way by two thirds, while scale grows 0.2 to 0.8 to 1 and alpha 0.1 to 0.8 to 1.
        animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                "translationX",
                *floatArrayOf(
                    0f,
                    x,
                    x,
                    x1
                )
            ),
            PropertyValuesHolder.ofFloat(
                "translationY",
                *floatArrayOf(
                    0f,
                    y/2,
                    y,
                    y
                )
            ),
            PropertyValuesHolder.ofFloat(
                "scaleX",
                *floatArrayOf(
                    0.2f,
                    0.8f,
                    1f,
                    1f
                )
            ),
            PropertyValuesHolder.ofFloat(
                "scaleY",
                *floatArrayOf(
                    0.2f,
                    0.8f,
                    1f,
                    1f
                )
            ),

            PropertyValuesHolder.ofFloat("alpha", *floatArrayOf(0.1f, 0.80f, 1f, 1f)),

        ).setDuration(400)
        return animator
    }

    /**
     * 创建淡入和缩放动画
     */
    fun createFadeScaleAnimator(view: View?, startLocation: IntArray, endLocation: IntArray): ObjectAnimator {
        val animator: ObjectAnimator?

        Log.d(
            "LocationOnScreen",
            "startLocation " + startLocation[0] + "  " + startLocation[1] + " endLocation " + endLocation[0] + "  " + endLocation[1] + " "
        )

        val x = (endLocation[0] - startLocation[0]).toFloat()
        val y = (endLocation[1] - startLocation[1]).toFloat()
        // Translation runs straight across the whole 400 ms. Scale and alpha use three keyframes,
        // so at the 200 ms midpoint alpha is already 1 and scale is 0.9, and scale reaches 1 only
        // at the end.
        animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                "translationX",
                *floatArrayOf(
                    0f,
                    x
                )
            ),
            PropertyValuesHolder.ofFloat("translationY", *floatArrayOf(0f, y)),
            PropertyValuesHolder.ofFloat("scaleX", *floatArrayOf(0.5f, 0.9f, 1f)),
            PropertyValuesHolder.ofFloat("scaleY", *floatArrayOf(0.5f, 0.9f, 1f)),

            PropertyValuesHolder.ofFloat("alpha", *floatArrayOf(0.5f, 1f, 1f)),

        ).setDuration(400)

        return animator
    }


    /**
     * 创建淡出动画
     */
    fun createFadeOutAnimator(view: View?, startLocation: IntArray, endLocation: IntArray): ObjectAnimator {
        Log.d(
            "LocationOnScreen",
            "startLocation " + startLocation[0] + "  " + startLocation[1] + " endLocation " + endLocation[0] + "  " + endLocation[1] + " "
        )
        val x = (endLocation[0] - startLocation[0]).toFloat()
        val y = (endLocation[1] - startLocation[1]).toFloat()
        // Alpha's five keyframes keep the card opaque for the first 75% (195 ms) and fade it to
        // 0.05 in the last 65 ms. The view keeps that alpha and translation afterwards, so reusing
        // it means setting them back.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                "translationX",
                *floatArrayOf(
                    0f,
                    x
                )
            ),
            PropertyValuesHolder.ofFloat("translationY", *floatArrayOf(0f, y)),
            PropertyValuesHolder.ofFloat(
                "alpha",
                *floatArrayOf(
                    1f,
                    1f,
                    1f,
                    1f,
                    0.05f
                )
            )
        ).setDuration(260)
    }


    /**
     * 创建缓慢淡出动画
     */
    fun createFadeOutSlowAnimator(view: View?, startLocation: IntArray, endLocation: IntArray): ObjectAnimator {
        Log.d(
            "LocationOnScreen",
            "startLocation " + startLocation[0] + "  " + startLocation[1] + " endLocation " + endLocation[0] + "  " + endLocation[1] + " "
        )
        val x = (endLocation[0] - startLocation[0]).toFloat()
        // Aims half of topMargin above the end Y; e.g. start Y 300, end Y 900 and topMargin 200
        // give y = 500.
        val y = (endLocation[1] - CardConfig.topMargin / 2 - startLocation[1]).toFloat()
        // Alpha holds at 1 until 300 ms of 400 and drops to 0.1 in the final 100 ms, while
        // translation moves evenly throughout.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                "translationX",
                *floatArrayOf(
                    0f,
                    x
                )
            ),
            PropertyValuesHolder.ofFloat(
                "translationY",
                *floatArrayOf(
                    0f,
                    y
                )
            ),
            PropertyValuesHolder.ofFloat(
                "alpha",
                *floatArrayOf(
                    1f,
                    1f,
                    1f,
                    1f,
                    0.1f
                )
            )
        ).setDuration(400)
    }

    /**
     * 创建位移、缩小并淡出的动画
     */
    fun createBounceScaleAnimator(view: View?, startLocation: IntArray, endLocation: IntArray): ObjectAnimator {
        val x = (endLocation[0] - startLocation[0]).toFloat()
        val y = (endLocation[1] - startLocation[1]).toFloat()
        // Translation is linear through its half-way keyframe, and scale holds at the card-size
        // ratios for 200 ms before shrinking to 0.4. Alpha's six keyframes, a fifth apart, keep
        // the card opaque until 60%, then give 0.2 at 80% and 0.1 at the end.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                "translationX",
                *floatArrayOf(
                    0f,
                    x/2,
                    x
                )
            ),
            PropertyValuesHolder.ofFloat(
                "translationY",
                *floatArrayOf(
                    0f,
                    y/2,
                    y
                )
            ),

            PropertyValuesHolder.ofFloat(
                "scaleX",
                *floatArrayOf(
                    CardConfig.cardWidth.toFloat() / CardConfig.stackOffset,
                    CardConfig.cardWidth.toFloat() / CardConfig.stackOffset,
                    0.4f
                )
            ),
            PropertyValuesHolder.ofFloat(
                "scaleY",
                *floatArrayOf(
                    CardConfig.cardHeight.toFloat() / CardConfig.topMargin,
                    CardConfig.cardHeight.toFloat() / CardConfig.topMargin,
                    0.4f
                )
            ),

            PropertyValuesHolder.ofFloat(
                "alpha",
                *floatArrayOf(
                    1f,
                    1f,
                    1f,
                    1f,
                    0.2f,
                    0.1f
                )
            )
        ).setDuration(400)
    }

    /**
     * 创建收缩缩放动画
     */
    fun createShrinkAnimator(view: View?, startLocation: IntArray, endLocation: IntArray): ObjectAnimator {
        // Scale is set outright, and no scale holder follows, so the card is drawn at 40%
        // throughout and stays at 40% afterwards.
        view?.setScaleX(0.4f)
        view?.setScaleY(0.4f)
        val x = (endLocation[0] - startLocation[0]).toFloat()
        val y = (endLocation[1] - startLocation[1]).toFloat()
        // Translation reaches its target at two thirds of 400 ms and holds. Alpha stays 1 until
        // then and falls to 0.1 in the last third, so the card arrives before it fades.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                "translationX",
                *floatArrayOf(
                    0f,
                    x/2,
                    x,
                    x
                )
            ),
            PropertyValuesHolder.ofFloat(
                "translationY",
                *floatArrayOf(
                    0f,
                    y/2,
                    y,
                    y
                )
            ),

            PropertyValuesHolder.ofFloat(
                "alpha",
                *floatArrayOf(
                    1f,
                    1f,
                    1f,
                    0.1f
                )
            )
        ).setDuration(400)
    }

    /**
     * 创建卡牌进入的动画
     */
    fun createReturnAnimator(view: View?, startLocation: IntArray, endLocation: IntArray): ObjectAnimator {

        // translationY gets a single value, which ObjectAnimator treats as the end value, starting
        // from the view's current translationY; X, by contrast, always restarts from 0. Scale
        // grows from 0.2 to the card-size ratios over 340 ms.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                "translationX",
                *floatArrayOf(
                    0f,
                    -(startLocation[0] - endLocation[0]).toFloat()
                )
            ),
            PropertyValuesHolder.ofFloat(
                "translationY", *floatArrayOf(
                    -(startLocation[1] - endLocation[1]).toFloat()
                )
            ),
            PropertyValuesHolder.ofFloat(
                "scaleX",
                *floatArrayOf(
                    0.2f,
                    CardConfig.cardWidth.toFloat() / CardConfig.stackOffset
                )
            ),
            PropertyValuesHolder.ofFloat(
                "scaleY",
                *floatArrayOf(
                    0.2f,
                    CardConfig.cardHeight.toFloat() / CardConfig.topMargin
                )
            )
        ).setDuration(340)
    }

    /**
     * 创建卡牌的滑出动画
     */
    fun playCardsSlideOut(cardLayout: CardLayout): AnimatorSet {
        // The set is built and started here, and it is returned so a caller can cancel it or wait
        // for its end.
        val animatorSet = AnimatorSet()
        val cardCount = cardLayout.childCount
        var builder: AnimatorSet.Builder? = null

        // Child i moves left by getCardFixSpace(i) starting from translationX 0, so any earlier
        // translation is dropped on the first frame.
        for (i in 0 until cardCount) {
            val animator = ObjectAnimator.ofFloat(
                cardLayout.getChildAt(i),
                "translationX", *floatArrayOf(
                    0f,
                    -cardLayout.getCardFixSpace(i).toFloat()
                )
            )

            // The first animator anchors the builder and the rest join it with with(), so all
            // children move together. With no children the set stays empty and builder stays null.
            when (i) {
                0 -> {
                    builder = animatorSet.play(animator)
                }
                else -> {
                    builder?.with(animator)
                }
            }
        }

        animatorSet.apply {
            // The set's duration overrides each child animator's, so every card moves for 200 ms.
            duration = 200
            start()
        }
        return animatorSet
    }

    /**
     * 创建卡牌的居中动画
     */
    fun playCardsCenterSlide(cardLayout: CardLayout): AnimatorSet {
        val animatorSet = AnimatorSet()
        val cardCount = cardLayout.childCount
        var builder: AnimatorSet.Builder? = null

        for (i in 0 until cardCount) {
            val view = cardLayout.getChildAt(i)
            // Each child ends with its left edge at (screenWidth - stackOffset)/2, which centres a
            // stackOffset-wide slot, so all cards converge on one spot. Example: screenWidth 1080,
            // stackOffset 200 and left 600 give target 440 and translation -160.
            val animator = ObjectAnimator.ofFloat(
                view,
                "translationX", *floatArrayOf(
                    0f,
                    -(view.left - (CardConfig.screenWidth - CardConfig.stackOffset) / 2).toFloat()
                )
            )
            // Uses the same play/with grouping as the slide-out, so all cards start together and
            // each runs the set's 300 ms.
            when (i) {
                0 -> {
                    builder = animatorSet.play(animator)
                }
                else -> {
                    builder?.with(animator)
                }
            }
        }

        animatorSet.apply {
            duration = 300
            start()
        }
        return animatorSet
    }

    /**
     * 缩放卡牌属性的动画
     */
    fun scaleViewPulse(view: View, isPush: Boolean) {
        // 创建卡牌小范围缩放的动画
        val scaleAnimation = ScaleAnimation(
            if (isPush) 1.0f else 1.2f,  // X起始缩放比例
            if (isPush) 1.2f else 1.0f,  // X终止缩放比例
            if (isPush) 1.0f else 1.2f,  // Y起始缩放比例
            if (isPush) 1.2f else 1.0f,  // Y终止缩放比例
            Animation.RELATIVE_TO_SELF, // 基于自身尺寸
            0.5f,              // 缩放中心点X为自身水平中心
            Animation.RELATIVE_TO_SELF, // 基于自身尺寸
            1.0f               // 缩放中心点为自身底部
        )
        // A view Animation changes only how the view is drawn, not its scale properties or touch
        // area. fillAfter keeps the drawn 1.2 (push) or 1.0 size until another animation replaces
        // it.
        scaleAnimation.duration = 220 // 动画持续时间，单位为毫秒
        scaleAnimation.repeatCount = 0 // 动画重复次数
        scaleAnimation.fillAfter = true // 设置动画结束时保持效果

        // 将动画添加到视图
        view.startAnimation(scaleAnimation)
    }

    /**
     * 动画展示牌面向左或向右散开动画
     */

    fun animateCardsSpread(cardLayout: CardLayout, oldPos: Int, newPos: Int) {
        // The spread is 5 dp converted to pixels, so it follows screen density; e.g. it is 15 px
        // at density 3.
        val translationHorizontal = SizeUtils.dp2px(5f).toFloat()
        val animatorSet = AnimatorSet()
        Log.d(
            "Layout",
            "scaleCardAnimator ------------------------------------- "
        )
        val cardCount = cardLayout.childCount
        var builder: AnimatorSet.Builder? = null


        for (i in 0 until cardCount) {

            val itemView = cardLayout.getChildAt(i)
            Log.d(
                "Layout",
                "scaleCardAnimator  = " + itemView.translationX + " "
            )

            var start: Float
            var middle: Float
            var end: Float

            // Same index twice: every card eases from its current translationX through half of it
            // back to 0, undoing a previous spread.
            if (oldPos == newPos) {
                start = cardLayout.getChildAt(i).translationX;
                middle = start / 2;
                end = 0f;
            } else if (newPos >= 0) {
                if (oldPos > newPos) {
                    if (i >= newPos && i <= oldPos) {
                        start = cardLayout.getChildAt(i).translationX;
                        end = -translationHorizontal;
                        middle = 0f;
                    } else {
                        start = cardLayout.getChildAt(i).translationX;
                        end = cardLayout.getChildAt(i).translationX;
                        middle = start * 0.3f;
                    }
                } else {
                    if (i <= newPos && i >= oldPos) {
                        start = cardLayout.getChildAt(i).translationX;
                        middle = 0f;
                        end = translationHorizontal;
                    } else {
                        start = cardLayout.getChildAt(i).translationX;
                        end = cardLayout.getChildAt(i).translationX;
                        middle = start * 0.3f;
                    }
                }
            } else {
                // With a negative new index and no match, cards spread around oldPos from 0,
                // whatever their current offset. Example with 15 px and oldPos 2: cards 0 and 1
                // end at -15, card 2 at 0, and cards 3 and up at +15.
                if (i < oldPos) {
                    end = -translationHorizontal;
                } else if (i > oldPos) {
                    end = translationHorizontal;
                } else {
                    end = 0f;
                }
                start = 0f;
                middle = end / 2;
            }


            // With three keyframes the middle value falls at 150 ms of the 300 ms set. The set
            // starts at once and is not returned, so no handle exists to cancel it.
            val animator = ObjectAnimator.ofFloat(
                cardLayout.getChildAt(i),
                "translationX", *floatArrayOf(
                    start,
                    middle,
                    end
                )
            )

            when (i) {
                0 -> {
                    builder = animatorSet.play(animator)
                }
                else -> {
                    builder?.with(animator)
                }
            }
        }

        animatorSet.apply {
            duration = 300
            start()
        }
    }

    /**
     * 创建卡牌沿水平方向回到原位的动画
     */
    fun createSlideBackAnimator(view: View?, startLocation: IntArray, endLocation: IntArray): ObjectAnimator {
        // The view starts displaced by start X minus end X and returns to translation 0; e.g.
        // start 100 and end 300 begin at -200. Any Y offset is left untouched.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                "translationX",
                *floatArrayOf(
                    -(endLocation[0] - startLocation[0]).toFloat(),
                    0f
                )
            )
        ).setDuration(360)
    }

}
