// Stand-in for the Kotlin Android Extensions views of layout fragment_promise_package_dialog (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of an Activity, Fragment or View.
package kotlinx.android.synthetic.main.fragment_promise_package_dialog

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cybetra.yami.R

/**
 * Each Activity getter searches the activity's window again on every read, and nothing is cached.
 * The !! throws NullPointerException when the id is not in the current content view, for example
 * before setContentView or while a different layout is set.
 */
val Activity.back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.back)!!
/**
 * The Fragment getter first needs the fragment's root view. view!! throws from before onCreateView
 * returns until after onDestroyView, where the fragment_online_friend lookup would give null
 * instead.
 */
val Fragment.back: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.back)!!
/**
 * The View getter searches the receiver and its descendants, so a view inflated from this layout
 * can be read without any Activity or Fragment.
 */
val android.view.View.back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.back)!!
val Activity.bg_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.bg_img)!!
val Fragment.bg_img: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.bg_img)!!
val android.view.View.bg_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.bg_img)!!
val Activity.current_ratio: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.current_ratio)!!
val Fragment.current_ratio: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.current_ratio)!!
val android.view.View.current_ratio: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.current_ratio)!!
val Activity.gift: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.gift)!!
val Fragment.gift: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.gift)!!
val android.view.View.gift: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.gift)!!
/**
 * The typed findViewById result is cast to the property type, so a view under gift_svga that is
 * not an SVGAImageView fails with ClassCastException on read rather than giving null.
 */
val Activity.gift_svga: com.opensource.svgaplayer.SVGAImageView get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.gift_svga)!!
val Fragment.gift_svga: com.opensource.svgaplayer.SVGAImageView get() = view!!.findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.gift_svga)!!
val android.view.View.gift_svga: com.opensource.svgaplayer.SVGAImageView get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.gift_svga)!!
val Activity.iv_wish: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_wish)!!
val Fragment.iv_wish: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_wish)!!
val android.view.View.iv_wish: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_wish)!!
/**
 * lay_star is typed plain View, so any widget class under that id passes the cast.
 */
val Activity.lay_star: android.view.View get() = findViewById<android.view.View>(R.id.lay_star)!!
val Fragment.lay_star: android.view.View get() = view!!.findViewById<android.view.View>(R.id.lay_star)!!
val android.view.View.lay_star: android.view.View get() = findViewById<android.view.View>(R.id.lay_star)!!
val Activity.progress: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.progress)!!
val Fragment.progress: android.widget.ProgressBar get() = view!!.findViewById<android.widget.ProgressBar>(R.id.progress)!!
val android.view.View.progress: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.progress)!!
/**
 * back, bg_img and recycleView are also declared, with the same receivers, in the
 * fragment_promise_record_dialog package. A file that star-imports both packages gets an ambiguous
 * reference and must import one by name or alias it.
 */
val Activity.recycleView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)!!
val Fragment.recycleView: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)!!
val android.view.View.recycleView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)!!
val Activity.text_progress: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_progress)!!
val Fragment.text_progress: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.text_progress)!!
val android.view.View.text_progress: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_progress)!!
val Activity.tv_progress: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_progress)!!
val Fragment.tv_progress: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_progress)!!
val android.view.View.tv_progress: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_progress)!!
