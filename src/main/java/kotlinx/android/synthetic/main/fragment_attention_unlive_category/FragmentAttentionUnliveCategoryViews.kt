// Stand-in for the Kotlin Android Extensions views of layout fragment_attention_unlive_category (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of an Activity, Fragment or View.
package kotlinx.android.synthetic.main.fragment_attention_unlive_category

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cybetra.yami.R

val Activity.smart_refresh: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smart_refresh)!!
val Fragment.smart_refresh: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smart_refresh)!!
val android.view.View.smart_refresh: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smart_refresh)!!
val Activity.rv_unlive: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_unlive)!!
val Fragment.rv_unlive: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_unlive)!!
val android.view.View.rv_unlive: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_unlive)!!
