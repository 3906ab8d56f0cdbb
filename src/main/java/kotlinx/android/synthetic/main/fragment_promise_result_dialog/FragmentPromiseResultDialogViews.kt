// Stand-in for the Kotlin Android Extensions views of layout fragment_promise_result_dialog (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of an Activity, Fragment or View.
package kotlinx.android.synthetic.main.fragment_promise_result_dialog

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cybetra.yami.R

val Activity.cancel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.cancel)!!
val Fragment.cancel: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.cancel)!!
val android.view.View.cancel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.cancel)!!
val Activity.close: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.close)!!
val Fragment.close: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.close)!!
val android.view.View.close: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.close)!!
val Activity.content: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.content)!!
val Fragment.content: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.content)!!
val android.view.View.content: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.content)!!
val Activity.sure: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.sure)!!
val Fragment.sure: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.sure)!!
val android.view.View.sure: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.sure)!!
