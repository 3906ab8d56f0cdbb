// Stand-in for the Kotlin Android Extensions views of layout quick_match_layout (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of an Activity, Fragment or View.
package kotlinx.android.synthetic.main.quick_match_layout

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cybetra.yami.R

/**
 * Every getter in this package throws rather than returning null. It throws NullPointerException
 * from !! when the Fragment has no view or the id is missing, and ClassCastException when the
 * found view is not the declared class.
 */
val Activity.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)!!
/**
 * In a Fragment the getter goes through view!!, so reading ivBack before the view exists or after
 * onDestroyView throws. Read it from onViewCreated onward.
 */
val Fragment.ivBack: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.ivBack)!!
val android.view.View.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)!!
/**
 * tvCurPeopleCount, hint1 and hint2 are separate ids, each read fresh. Nothing here stores text or
 * state, so whatever a caller sets lives only in the widget.
 */
val Activity.tvCurPeopleCount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCurPeopleCount)!!
val Fragment.tvCurPeopleCount: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvCurPeopleCount)!!
val android.view.View.tvCurPeopleCount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCurPeopleCount)!!
val Activity.hint1: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.hint1)!!
val Fragment.hint1: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.hint1)!!
val android.view.View.hint1: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.hint1)!!
val Activity.hint2: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.hint2)!!
val Fragment.hint2: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.hint2)!!
val android.view.View.hint2: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.hint2)!!
val Activity.tvCancel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCancel)!!
val Fragment.tvCancel: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvCancel)!!
val android.view.View.tvCancel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCancel)!!
/**
 * danmakuView is cast to the BarrageView class under com.cybetra.yami.common.utils. The view under
 * that id in the inflated layout must be that class or a subclass.
 */
val Activity.danmakuView: com.cybetra.yami.common.utils.barragephoto.ui.BarrageView get() = findViewById<com.cybetra.yami.common.utils.barragephoto.ui.BarrageView>(R.id.danmakuView)!!
val Fragment.danmakuView: com.cybetra.yami.common.utils.barragephoto.ui.BarrageView get() = view!!.findViewById<com.cybetra.yami.common.utils.barragephoto.ui.BarrageView>(R.id.danmakuView)!!
val android.view.View.danmakuView: com.cybetra.yami.common.utils.barragephoto.ui.BarrageView get() = findViewById<com.cybetra.yami.common.utils.barragephoto.ui.BarrageView>(R.id.danmakuView)!!
/**
 * svgaCircle and svgaHeart are two separate SVGAImageView ids. A getter only finds the view, so
 * starting or stopping either animation is left to the caller.
 */
val Activity.svgaCircle: com.opensource.svgaplayer.SVGAImageView get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svgaCircle)!!
val Fragment.svgaCircle: com.opensource.svgaplayer.SVGAImageView get() = view!!.findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svgaCircle)!!
val android.view.View.svgaCircle: com.opensource.svgaplayer.SVGAImageView get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svgaCircle)!!
val Activity.svgaHeart: com.opensource.svgaplayer.SVGAImageView get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svgaHeart)!!
val Fragment.svgaHeart: com.opensource.svgaplayer.SVGAImageView get() = view!!.findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svgaHeart)!!
val android.view.View.svgaHeart: com.opensource.svgaplayer.SVGAImageView get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svgaHeart)!!
/**
 * icon_avatar is cast to DynamicImageView from the lib_component_common package, so this file
 * needs that class on the compile classpath as well as R.
 */
val Activity.icon_avatar: com.quatatec.lib_component_common.widget.DynamicImageView get() = findViewById<com.quatatec.lib_component_common.widget.DynamicImageView>(R.id.icon_avatar)!!
val Fragment.icon_avatar: com.quatatec.lib_component_common.widget.DynamicImageView get() = view!!.findViewById<com.quatatec.lib_component_common.widget.DynamicImageView>(R.id.icon_avatar)!!
val android.view.View.icon_avatar: com.quatatec.lib_component_common.widget.DynamicImageView get() = findViewById<com.quatatec.lib_component_common.widget.DynamicImageView>(R.id.icon_avatar)!!
/**
 * vGroupFind, vGroupUnfound and vListWhole are three LinearLayout getters read independently. Any
 * switching between them happens at the call sites.
 */
val Activity.vGroupFind: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.vGroupFind)!!
val Fragment.vGroupFind: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.vGroupFind)!!
val android.view.View.vGroupFind: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.vGroupFind)!!
val Activity.vGroupUnfound: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.vGroupUnfound)!!
val Fragment.vGroupUnfound: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.vGroupUnfound)!!
val android.view.View.vGroupUnfound: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.vGroupUnfound)!!
val Activity.vListWhole: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.vListWhole)!!
val Fragment.vListWhole: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.vListWhole)!!
val android.view.View.vListWhole: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.vListWhole)!!
val Activity.tvListTop: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvListTop)!!
val Fragment.tvListTop: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvListTop)!!
val android.view.View.tvListTop: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvListTop)!!
/**
 * Each getter returns the widget itself, so a click listener set on the ivReConnect result stays
 * on that widget across later reads.
 */
val Activity.ivReConnect: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivReConnect)!!
val Fragment.ivReConnect: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.ivReConnect)!!
val android.view.View.ivReConnect: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivReConnect)!!
/**
 * recyclerView is its own id, distinct from recycleViewLables below and from recycleView in the
 * promise dialog packages. Each RecyclerView getter here searches only for its own id.
 */
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
val android.view.View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
/**
 * layout_empty_view is typed LinearLayout here but plain View in the fragment_online_friend and
 * fragment_promise_record_dialog packages, and the fragment_online_friend one gives null instead
 * of throwing. The import must match the layout actually inflated, or the cast or lookup fails.
 */
val Activity.layout_empty_view: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layout_empty_view)!!
val Fragment.layout_empty_view: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.layout_empty_view)!!
val android.view.View.layout_empty_view: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layout_empty_view)!!
/**
 * home_error_tv is also declared in fragment_promise_record_dialog with the same receivers and
 * type, so star-importing both packages makes the name ambiguous at compile time.
 */
val Activity.home_error_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.home_error_tv)!!
val Fragment.home_error_tv: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.home_error_tv)!!
val android.view.View.home_error_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.home_error_tv)!!
/**
 * Each property name matches its R.id name character for character. Renaming an id in the layout
 * means renaming the getter and every caller, and an R.id that no longer has the old name stops
 * the build here first.
 */
val Activity.vLables: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.vLables)!!
val Fragment.vLables: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.vLables)!!
val android.view.View.vLables: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.vLables)!!
val Activity.tvLableHint: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvLableHint)!!
val Fragment.tvLableHint: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvLableHint)!!
val android.view.View.tvLableHint: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvLableHint)!!
val Activity.tvLabel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvLabel)!!
val Fragment.tvLabel: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvLabel)!!
val android.view.View.tvLabel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvLabel)!!
/**
 * recycleViewLables is a second RecyclerView in the same layout; each getter returns only its own
 * widget, and this file sets no adapter on either.
 */
val Activity.recycleViewLables: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleViewLables)!!
val Fragment.recycleViewLables: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleViewLables)!!
val android.view.View.recycleViewLables: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleViewLables)!!
/**
 * tvCancelLables is a separate id from tvCancel above; both are TextViews, and each getter finds
 * only its own.
 */
val Activity.tvCancelLables: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCancelLables)!!
val Fragment.tvCancelLables: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvCancelLables)!!
val android.view.View.tvCancelLables: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCancelLables)!!
/**
 * ivSubmitLabel is an ImageView, unlike the TextView tvCancelLables next to it. The property type
 * must match the layout's class for the cast to pass.
 */
val Activity.ivSubmitLabel: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivSubmitLabel)!!
val Fragment.ivSubmitLabel: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.ivSubmitLabel)!!
val android.view.View.ivSubmitLabel: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivSubmitLabel)!!
/**
 * mRefreshLayout is read fresh each time like the rest. Through the Fragment getter it throws
 * NullPointerException once the view is destroyed, so a refresh callback still running after
 * onDestroyView must not read it that way.
 */
val Activity.mRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.mRefreshLayout)!!
val Fragment.mRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.mRefreshLayout)!!
val android.view.View.mRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.mRefreshLayout)!!
