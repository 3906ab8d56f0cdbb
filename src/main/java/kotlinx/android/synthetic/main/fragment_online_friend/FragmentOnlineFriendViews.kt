// Stand-in for the Kotlin Android Extensions views of layout fragment_online_friend (kotlinx.android.synthetic: made by
// a compiler plugin that no served artifact gives any more): each id as a property of a Fragment, null (a platform
// type, as the plugin's) while the fragment has no view.
package kotlinx.android.synthetic.main.fragment_online_friend

import androidx.fragment.app.Fragment
import com.cybetra.yami.R

val Fragment.rv_online get() = FragmentOnlineFriendLookup.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_online)
val Fragment.layout_empty_view get() = FragmentOnlineFriendLookup.find<android.view.View>(this, R.id.layout_empty_view)
