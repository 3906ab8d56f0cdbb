// Stand-in for the Kotlin Android Extensions views of layout fragment_play_with_list (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of the receivers its callers use.
package kotlinx.android.synthetic.main.fragment_play_with_list

import com.cybetra.yami.R

val androidx.fragment.app.Fragment.tv_refresh_batch: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_refresh_batch)!!
val androidx.fragment.app.Fragment.refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layout)!!
val androidx.fragment.app.Fragment.recycle_view: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view)!!
