/*
 * Shows a full-screen overlay that offers up to five numbered cards, a bottom card and a random
 * card, reports the choice through a callback and then removes itself. create builds the view,
 * stores the callback and card count, inflates the layout and adds the view to the given
 * ViewGroup. A tap goes through onClick, which turns the tapped view into a number for the
 * callback and then calls dismiss.
 */
package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.quatatec.lib_component_bombcat.R
import com.quatatec.plus.statistic.gift2.ThrottleUtils

class BombCatSetBombView : RelativeLayout, View.OnClickListener {
    private lateinit var listener: ((Int) -> Unit)
    private var cardNum: Int = 0

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    companion object {
        // Sets listener and cardNum before initView runs, because initView reads cardNum to pick
        // the visible cards and onClick needs listener; a view built only through the constructors
        // is never inflated.
        fun create(viewGroup: ViewGroup, cardNum: Int, listener: ((Int) -> Unit)): BombCatSetBombView {
            val bombCatSetBombView = BombCatSetBombView(viewGroup.context)
            bombCatSetBombView.listener = listener
            bombCatSetBombView.cardNum = cardNum
            bombCatSetBombView.initView()
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            viewGroup.addView(bombCatSetBombView, layoutParams)
            return bombCatSetBombView
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_set_bomb, this, true)
        // Consume clicks on the backdrop so they don't reach the views below
        setOnClickListener(NoOpClickListenerF)
        val listOf: List<View> = listOf(
            findViewById(R.id.iv_card1),
            findViewById(R.id.iv_card2),
            findViewById(R.id.iv_card3),
            findViewById(R.id.iv_card4),
            findViewById(R.id.iv_card5)
        )
        // Index is zero-based, so cardNum n shows n+1 cards: cardNum 2 shows cards 1 to 3, cardNum
        // 4 or more shows all five, and a negative value hides every card.
        listOf.forEachIndexed { index, view ->
            if (index <= cardNum) {
                view.visibility = View.VISIBLE
                view.setOnClickListener(this)
            } else {
                view.visibility = View.GONE
            }
        }
        findViewById<AppCompatImageView>(R.id.iv_card_bottom).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_card_random).setOnClickListener(this)
    }


    /**
     * Numbered cards report 1 to 5, the bottom card 0 and the random card -1; a throttled tap
     * returns early and leaves the overlay open.
     */
    override fun onClick(v: View?) {
        if (ThrottleUtils.isRapidClick()) return
        when (v?.id) {
            R.id.iv_card1 -> {
                listener.invoke(1)
            }

            R.id.iv_card2 -> {
                listener.invoke(2)
            }

            R.id.iv_card3 -> {
                listener.invoke(3)
            }

            R.id.iv_card4 -> {
                listener.invoke(4)
            }

            R.id.iv_card5 -> {
                listener.invoke(5)
            }

            R.id.iv_card_bottom -> {
                listener.invoke(0)
            }

            R.id.iv_card_random -> {
                listener.invoke(-1)
            }

        }
        dismiss()
    }

    /**
     * Detaches from the parent; if the view is already detached it does nothing, so a second call
     * is harmless.
     */
    fun dismiss() {
        val parent = parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(this)
        }
    }

}
