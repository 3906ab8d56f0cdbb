// Stand-in for the Kotlin Android Extensions views of layout activity_send_topic_select_range (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of an Activity, Fragment or View.
package kotlinx.android.synthetic.main.activity_send_topic_select_range

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cybetra.yami.R

val Activity.viewLine: android.view.View get() = findViewById<android.view.View>(R.id.viewLine)!!
val Fragment.viewLine: android.view.View get() = view!!.findViewById<android.view.View>(R.id.viewLine)!!
val android.view.View.viewLine: android.view.View get() = findViewById<android.view.View>(R.id.viewLine)!!
val Activity.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)!!
val Fragment.ivBack: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.ivBack)!!
val android.view.View.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)!!
val Activity.locationList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.locationList)!!
val Fragment.locationList: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.locationList)!!
val android.view.View.locationList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.locationList)!!
