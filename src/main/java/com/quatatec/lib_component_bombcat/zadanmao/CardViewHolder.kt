/*
 * Caches the views of a card item, found by id under a root view, so callers can reach them
 * through fields. Call bind before using any field, since it fills the root and five child views
 * and returns the holder for chaining. It does not set cardText, postCardText or the two count
 * text fields. Any id that is absent from the bound view leaves its field null.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_bombcat.widget.CountDownTextView

class CardViewHolder {

    var rootView: View? = null
    var postCardContain: StackedFrameLayout? = null
    var cardContain: AppCompatImageView? = null
    var cardImage: AppCompatImageView? = null
    var postCardImage: AppCompatImageView? = null

    var changeCardText: TextView? = null
    var cardText: TextView? = null
    var postCardText: TextView? = null
    var cardCountText: TextView? = null
    var postCardCountText: TextView? = null

    fun bind(view: View): CardViewHolder {
        //bind with the target view
        rootView = view;
        cardContain = view.findViewById(R.id.iv_get_card_contain);
        postCardContain = view.findViewById(R.id.iv_post_card_contain)
        cardImage = view.findViewById(R.id.iv_get_card)
        postCardImage = view.findViewById(R.id.iv_post_card)
        // The view is looked up as a CountDownTextView but stored as a plain TextView.
        changeCardText = view.findViewById<CountDownTextView>(R.id.tv_change_card)
        return this
    }
}
