// Stand-in for the Kotlin Android Extensions views of layout activity_my_level (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of the Fragment its caller (MyLevelFragment) is.
package kotlinx.android.synthetic.main.activity_my_level

import androidx.fragment.app.Fragment
import com.cybetra.yami.R

/**
 * Two checks run in turn. view!! throws NullPointerException while the fragment has no view, that
 * is, before onCreateView returns one or after onDestroyView. The second !! throws when that view
 * lacks the id.
 */
val Fragment.level_img: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.level_img)!!
val Fragment.tv_exp: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_exp)!!
val Fragment.needExperience: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.needExperience)!!
val Fragment.end_exp: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.end_exp)!!
val Fragment.tv_name: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_name)!!
/**
 * DynamicImageView is the common library's widget. The search starts at the fragment's root view,
 * so a view with this id elsewhere in the host activity is not found.
 */
val Fragment.user_icon_iv: com.quatatec.lib_component_common.widget.DynamicImageView get() = view!!.findViewById<com.quatatec.lib_component_common.widget.DynamicImageView>(R.id.user_icon_iv)!!
val Fragment.level_view: com.cybetra.yami.ui.user.widget.LevelView get() = view!!.findViewById<com.cybetra.yami.ui.user.widget.LevelView>(R.id.level_view)!!
val Fragment.progress_exp: android.widget.ProgressBar get() = view!!.findViewById<android.widget.ProgressBar>(R.id.progress_exp)!!
val Fragment.big_v_status_iv: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.big_v_status_iv)!!
/**
 * The view is fetched on each read. After the fragment's view is recreated, this returns the new
 * RecyclerView, which has no adapter until one is set again.
 */
val Fragment.rv_privilege: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_privilege)!!
val Fragment.iv_update_skill: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_update_skill)!!
val Fragment.tv_privilege_percent: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_privilege_percent)!!
/**
 * Callbacks that may arrive after onDestroyView, such as refresh or load results, reach view!!
 * here and throw, so they must check the fragment's view first.
 */
val Fragment.smart_refresh: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smart_refresh)!!
