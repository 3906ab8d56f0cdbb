// Stand-in for the Kotlin Android Extensions views of layout activity_user_skill_page (kotlinx.android.synthetic: made by
// a compiler plugin that no served artifact gives any more): each id as a property of the receivers its callers use.
package kotlinx.android.synthetic.main.activity_user_skill_page

import com.cybetra.yami.R

val android.app.Activity.title_bar: com.cybetra.yami.common.widget.titlebar.TitleBar get() = findViewById<com.cybetra.yami.common.widget.titlebar.TitleBar>(R.id.title_bar)!!
val android.app.Activity.skillList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.skillList)!!
val android.app.Activity.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refreshLayout)!!
val android.app.Activity.clBottomBar: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clBottomBar)!!
val android.app.Activity.tvChat: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvChat)!!
val android.app.Activity.startOrder: android.view.View get() = findViewById<android.view.View>(R.id.startOrder)!!
val android.app.Activity.tvSkillPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvSkillPrice)!!
val android.app.Activity.tvSkillUnit: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvSkillUnit)!!
