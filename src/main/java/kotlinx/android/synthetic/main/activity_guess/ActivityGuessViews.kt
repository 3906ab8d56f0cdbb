// Stand-in for the Kotlin Android Extensions views of layout activity_guess (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of an Activity.
package kotlinx.android.synthetic.main.activity_guess

import android.app.Activity
import com.cybetra.yami.R

/**
 * All twelve properties here assert non-null. Reading any of them before setContentView, or in an
 * activity whose layout lacks the id, throws NullPointerException from the getter.
 */
val Activity.containerLy: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.containerLy)!!
val Activity.fragmentContainer: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fragmentContainer)!!
val Activity.iv_box_gift: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_box_gift)!!
val Activity.rel_svg: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rel_svg)!!
/**
 * svgiv is cast to the SVGA player library's SVGAImageView, so the layout must declare that class
 * or a subclass under this id.
 */
val Activity.svgiv: com.opensource.svgaplayer.SVGAImageView get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svgiv)!!
val Activity.svga_web: com.cybetra.yami.common.xh5.widget.NoTouchWebView get() = findViewById<com.cybetra.yami.common.xh5.widget.NoTouchWebView>(R.id.svga_web)!!
/**
 * MxVideoView comes from the app's transparentvideo package. As with the others, a view of another
 * class under this id fails the cast.
 */
val Activity.video_surface_view: com.cybetra.yami.ui.live.utils.transparentvideo.MxVideoView get() = findViewById<com.cybetra.yami.ui.live.utils.transparentvideo.MxVideoView>(R.id.video_surface_view)!!
val Activity.iv_svgbg: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_svgbg)!!
val Activity.line_bottomgift: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.line_bottomgift)!!
/**
 * tv_sender, tv_receiver and tv_giftname are each searched for on their own, so filling all three
 * costs three walks of the view tree.
 */
val Activity.tv_sender: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_sender)!!
val Activity.tv_receiver: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_receiver)!!
val Activity.tv_giftname: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_giftname)!!
