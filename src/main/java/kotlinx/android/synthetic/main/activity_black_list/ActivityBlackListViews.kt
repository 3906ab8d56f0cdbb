// Stand-in for the Kotlin Android Extensions views of layout activity_black_list (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of an Activity, Fragment or View.
package kotlinx.android.synthetic.main.activity_black_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cybetra.yami.R

val Activity.refresh_ly: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_ly)!!
val Fragment.refresh_ly: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_ly)!!
val android.view.View.refresh_ly: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_ly)!!
val Activity.recycle_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view)!!
val Fragment.recycle_view: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view)!!
val android.view.View.recycle_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view)!!
val Activity.title_bar: com.cybetra.yami.common.widget.titlebar.TitleBar get() = findViewById<com.cybetra.yami.common.widget.titlebar.TitleBar>(R.id.title_bar)!!
val Fragment.title_bar: com.cybetra.yami.common.widget.titlebar.TitleBar get() = view!!.findViewById<com.cybetra.yami.common.widget.titlebar.TitleBar>(R.id.title_bar)!!
val android.view.View.title_bar: com.cybetra.yami.common.widget.titlebar.TitleBar get() = findViewById<com.cybetra.yami.common.widget.titlebar.TitleBar>(R.id.title_bar)!!
