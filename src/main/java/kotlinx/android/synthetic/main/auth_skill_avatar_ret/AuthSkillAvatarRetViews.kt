// Stand-in for the Kotlin Android Extensions views of layout auth_skill_avatar_ret (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of the receivers its callers use.
package kotlinx.android.synthetic.main.auth_skill_avatar_ret

import com.cybetra.yami.R

val android.app.Activity.title_bar: com.cybetra.yami.common.widget.titlebar.TitleBar get() = findViewById<com.cybetra.yami.common.widget.titlebar.TitleBar>(R.id.title_bar)!!
val android.app.Activity.ivStep: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivStep)!!
val android.app.Activity.ivIKnow: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivIKnow)!!
