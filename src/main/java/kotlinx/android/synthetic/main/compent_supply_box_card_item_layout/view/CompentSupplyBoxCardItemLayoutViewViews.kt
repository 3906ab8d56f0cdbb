// Stand-in for the Kotlin Android Extensions views of layout compent_supply_box_card_item_layout (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of a View.
package kotlinx.android.synthetic.main.compent_supply_box_card_item_layout.view

import com.cybetra.yami.R

val android.view.View.iv_add: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_add)!!
val android.view.View.iv_key: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_key)!!
val android.view.View.lay_svga: android.view.View get() = findViewById<android.view.View>(R.id.lay_svga)!!
val android.view.View.svga: com.opensource.svgaplayer.SVGAImageView get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svga)!!
val android.view.View.tv_power_num: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_power_num)!!
