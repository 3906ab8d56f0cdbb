// Stand-in for the Kotlin Android Extensions views of layout fragment_fivechess (kotlinx.android.synthetic: made by a
// compiler plugin that no served artifact gives any more): each id as a property of a Fragment, null (a platform
// type, as the plugin's) while the fragment has no view.
package kotlinx.android.synthetic.main.fragment_fivechess

import androidx.fragment.app.Fragment
import com.quatatec.lib_component_fivechess.R

/**
 * No type is written, so it is inferred from the type argument as a platform type such as
 * FivechessMicUser!. find returns null when the fragment has no view or the id is absent. That
 * null passes through this getter and fails only where a caller dereferences it without ?.
 */
val Fragment.user01 get() = FragmentFivechessLookup.find<com.quatatec.lib_component_fivechess.widget.FivechessMicUser>(this, R.id.user01)
val Fragment.user02 get() = FragmentFivechessLookup.find<com.quatatec.lib_component_fivechess.widget.FivechessMicUser>(this, R.id.user02)
val Fragment.user03 get() = FragmentFivechessLookup.find<com.quatatec.lib_component_fivechess.widget.FivechessMicUser>(this, R.id.user03)
val Fragment.user04 get() = FragmentFivechessLookup.find<com.quatatec.lib_component_fivechess.widget.FivechessMicUser>(this, R.id.user04)
val Fragment.user05 get() = FragmentFivechessLookup.find<com.quatatec.lib_component_fivechess.widget.FivechessMicUser>(this, R.id.user05)
val Fragment.user06 get() = FragmentFivechessLookup.find<com.quatatec.lib_component_fivechess.widget.FivechessMicUser>(this, R.id.user06)
/**
 * The type argument sets the cast applied to findViewById's result. A view of another class under
 * messageListView ends in ClassCastException rather than null.
 */
val Fragment.messageListView get() = FragmentFivechessLookup.find<com.quatatec.lib_component_fivechess.widget.FivechessMessageRecyclerView>(this, R.id.messageListView)
/**
 * R is imported from the fivechess library module, so every id here is a constant of that module's
 * R class, not of the app's.
 */
val Fragment.billiards_bottom_view get() = FragmentFivechessLookup.find<com.quatatec.lib_component_fivechess.widget.FivechessBottomView>(this, R.id.billiards_bottom_view)
val Fragment.toolBarTitle get() = FragmentFivechessLookup.find<android.widget.TextView>(this, R.id.toolBarTitle)
/**
 * Code that can run after onDestroyView should reach mWebView through ?., since find then returns
 * null.
 */
val Fragment.mWebView get() = FragmentFivechessLookup.find<com.quatatec.lib_component_canvas.ui.billiardsWebview.BridgeWebView>(this, R.id.mWebView)
/**
 * vGroupPrepare, lisgAndBottom and llNick2 are cast to LinearLayout. Changing their class in the
 * layout means changing the type argument here as well.
 */
val Fragment.vGroupPrepare get() = FragmentFivechessLookup.find<android.widget.LinearLayout>(this, R.id.vGroupPrepare)
val Fragment.lisgAndBottom get() = FragmentFivechessLookup.find<android.widget.LinearLayout>(this, R.id.lisgAndBottom)
val Fragment.llNick2 get() = FragmentFivechessLookup.find<android.widget.LinearLayout>(this, R.id.llNick2)
/**
 * Every lookup goes through FragmentFivechessLookup.find, which reads the fragment's view each
 * time, so nothing here goes stale when the view is recreated.
 */
val Fragment.ivStand get() = FragmentFivechessLookup.find<android.widget.ImageView>(this, R.id.ivStand)
val Fragment.ivActionReady get() = FragmentFivechessLookup.find<android.widget.ImageView>(this, R.id.ivActionReady)
val Fragment.ivSetting get() = FragmentFivechessLookup.find<android.widget.ImageView>(this, R.id.ivSetting)
val Fragment.ivInviteFriends get() = FragmentFivechessLookup.find<android.widget.ImageView>(this, R.id.ivInviteFriends)
val Fragment.ivLookHint get() = FragmentFivechessLookup.find<android.widget.ImageView>(this, R.id.ivLookHint)
val Fragment.ivGift get() = FragmentFivechessLookup.find<android.widget.ImageView>(this, R.id.ivGift)
val Fragment.ivPrepareFlag1 get() = FragmentFivechessLookup.find<android.widget.ImageView>(this, R.id.ivPrepareFlag1)
val Fragment.ivPrepareFlag2 get() = FragmentFivechessLookup.find<android.widget.ImageView>(this, R.id.ivPrepareFlag2)
val Fragment.ivPrepareSex1 get() = FragmentFivechessLookup.find<android.widget.ImageView>(this, R.id.ivPrepareSex1)
val Fragment.ivPrepareSex2 get() = FragmentFivechessLookup.find<android.widget.ImageView>(this, R.id.ivPrepareSex2)
/**
 * The numbered pairs from ivPrepareFlag1 down to ivPrepareAvatar2 differ only in id and type. Each
 * read is its own search from the fragment's root.
 */
val Fragment.tvPrepareName1 get() = FragmentFivechessLookup.find<android.widget.TextView>(this, R.id.tvPrepareName1)
val Fragment.tvPrepareName2 get() = FragmentFivechessLookup.find<android.widget.TextView>(this, R.id.tvPrepareName2)
val Fragment.tvPrepareSeat1 get() = FragmentFivechessLookup.find<android.widget.TextView>(this, R.id.tvPrepareSeat1)
val Fragment.tvPrepareSeat2 get() = FragmentFivechessLookup.find<android.widget.TextView>(this, R.id.tvPrepareSeat2)
/**
 * DynamicImageView comes from the common component library, so this module must depend on it for
 * these three pairs to compile.
 */
val Fragment.ivPrepareAvatarBg1 get() = FragmentFivechessLookup.find<com.quatatec.lib_component_common.widget.DynamicImageView>(this, R.id.ivPrepareAvatarBg1)
val Fragment.ivPrepareAvatarBg2 get() = FragmentFivechessLookup.find<com.quatatec.lib_component_common.widget.DynamicImageView>(this, R.id.ivPrepareAvatarBg2)
val Fragment.ivPrepareFrame1 get() = FragmentFivechessLookup.find<com.quatatec.lib_component_common.widget.DynamicImageView>(this, R.id.ivPrepareFrame1)
val Fragment.ivPrepareFrame2 get() = FragmentFivechessLookup.find<com.quatatec.lib_component_common.widget.DynamicImageView>(this, R.id.ivPrepareFrame2)
val Fragment.ivPrepareAvatar1 get() = FragmentFivechessLookup.find<com.quatatec.lib_component_common.widget.DynamicImageView>(this, R.id.ivPrepareAvatar1)
/**
 * A value fetched once and kept past onDestroyView still points into the dropped view tree.
 * Reading the property again gives null until the fragment has a new view.
 */
val Fragment.ivPrepareAvatar2 get() = FragmentFivechessLookup.find<com.quatatec.lib_component_common.widget.DynamicImageView>(this, R.id.ivPrepareAvatar2)
