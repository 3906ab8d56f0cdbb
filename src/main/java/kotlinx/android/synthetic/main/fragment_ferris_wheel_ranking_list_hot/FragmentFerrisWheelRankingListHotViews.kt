// Stand-in for the Kotlin Android Extensions views of layout fragment_ferris_wheel_ranking_list_hot (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of an Activity, Fragment or View.
package kotlinx.android.synthetic.main.fragment_ferris_wheel_ranking_list_hot

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cybetra.yami.R

/**
 * Each id comes in three forms, and the receiver's type picks one. The Activity form searches the
 * window. The Fragment form searches only the fragment's root and throws if there is none. The
 * View form searches the receiver and its descendants.
 */
val Activity.home_error_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.home_error_tv)!!
val Fragment.home_error_tv: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.home_error_tv)!!
val android.view.View.home_error_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.home_error_tv)!!
/**
 * This is typed as plain View, so callers get visibility and the other View members without a
 * cast, whatever class the layout declares under this id.
 */
val Activity.layout_empty_view: android.view.View get() = findViewById<android.view.View>(R.id.layout_empty_view)!!
val Fragment.layout_empty_view: android.view.View get() = view!!.findViewById<android.view.View>(R.id.layout_empty_view)!!
val android.view.View.layout_empty_view: android.view.View get() = findViewById<android.view.View>(R.id.layout_empty_view)!!
/**
 * View.findViewById also matches the receiver itself, so calling recycleView on that RecyclerView
 * returns the same view.
 */
val Activity.recycleView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)!!
val Fragment.recycleView: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)!!
val android.view.View.recycleView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)!!
/**
 * refreshLayout, like every property here, throws NullPointerException rather than returning null
 * when the id is missing.
 */
val Activity.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refreshLayout)!!
val Fragment.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refreshLayout)!!
val android.view.View.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refreshLayout)!!
