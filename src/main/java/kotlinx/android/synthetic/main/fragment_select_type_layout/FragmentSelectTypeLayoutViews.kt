// Stand-in for the Kotlin Android Extensions views of layout fragment_select_type_layout (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of an Activity, Fragment or View.
package kotlinx.android.synthetic.main.fragment_select_type_layout

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cybetra.yami.R

val Activity.tv_cancel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_cancel)!!
val Fragment.tv_cancel: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_cancel)!!
val android.view.View.tv_cancel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_cancel)!!
val Activity.tv_submit: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_submit)!!
val Fragment.tv_submit: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_submit)!!
val android.view.View.tv_submit: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_submit)!!
val Activity.view_wheel: com.contrarywind.view.WheelView get() = findViewById<com.contrarywind.view.WheelView>(R.id.view_wheel)!!
val Fragment.view_wheel: com.contrarywind.view.WheelView get() = view!!.findViewById<com.contrarywind.view.WheelView>(R.id.view_wheel)!!
val android.view.View.view_wheel: com.contrarywind.view.WheelView get() = findViewById<com.contrarywind.view.WheelView>(R.id.view_wheel)!!
