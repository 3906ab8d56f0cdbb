// Stand-in for the Kotlin Android Extensions views of layout activity_auth_voice_upload_picture (kotlinx.android.synthetic:
// made by a compiler plugin that no served artifact gives any more): each id as a property of the receivers its callers use.
package kotlinx.android.synthetic.main.activity_auth_voice_upload_picture

import com.cybetra.yami.R

val android.app.Activity.img_next_enable: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_next_enable)!!
val android.app.Activity.img_next_unable: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_next_unable)!!
val android.app.Activity.img_upload_add: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_upload_add)!!
val android.app.Activity.img_tip: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_tip)!!
val android.app.Activity.ll_camera: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_camera)!!
val android.app.Activity.tv_text_tip: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_text_tip)!!
val android.app.Activity.title1_bar: com.cybetra.yami.common.widget.titlebar.TitleBar get() = findViewById<com.cybetra.yami.common.widget.titlebar.TitleBar>(R.id.title1_bar)!!
