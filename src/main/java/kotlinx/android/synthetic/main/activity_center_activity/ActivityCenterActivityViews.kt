// Stand-in for the Kotlin Android Extensions views of layout activity_center_activity (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of the receivers its callers use.
package kotlinx.android.synthetic.main.activity_center_activity

import com.cybetra.yami.R

val android.app.Activity.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
