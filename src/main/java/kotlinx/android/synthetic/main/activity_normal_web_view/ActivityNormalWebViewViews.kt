// Stand-in for the Kotlin Android Extensions views of layout activity_normal_web_view (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of an Activity, Fragment or View.
package kotlinx.android.synthetic.main.activity_normal_web_view

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cybetra.yami.R

val Activity.title_bar: com.cybetra.yami.common.widget.titlebar.TitleBar get() = findViewById<com.cybetra.yami.common.widget.titlebar.TitleBar>(R.id.title_bar)!!
val Fragment.title_bar: com.cybetra.yami.common.widget.titlebar.TitleBar get() = view!!.findViewById<com.cybetra.yami.common.widget.titlebar.TitleBar>(R.id.title_bar)!!
val android.view.View.title_bar: com.cybetra.yami.common.widget.titlebar.TitleBar get() = findViewById<com.cybetra.yami.common.widget.titlebar.TitleBar>(R.id.title_bar)!!
val Activity.web_view: android.webkit.WebView get() = findViewById<android.webkit.WebView>(R.id.web_view)!!
val Fragment.web_view: android.webkit.WebView get() = view!!.findViewById<android.webkit.WebView>(R.id.web_view)!!
val android.view.View.web_view: android.webkit.WebView get() = findViewById<android.webkit.WebView>(R.id.web_view)!!
