/*
 * Handles a tap on a car item in one of three ways, based on the activity's useIndex. Tapping the
 * worn car asks the presenter to update it, which lands in onCarUpdated and removes it. With
 * nothing worn, the car is used directly. Otherwise, a non-cancelable dialog asks for confirmation
 * before switching.
 */
package com.cybetra.yami.ui.live.view.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.plus.statistic.util5.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseCenterDialog
import com.cybetra.yami.common.utils.TrackingHelper
import com.cybetra.yami.ui.user.bean.UserVcarBean
import kotlin.jvm.internal.Ref

class VcarItemClickListener(val adapter: VCarListAdapter, val holder: BaseViewHolder, val vcarBean: UserVcarBean) : View.OnClickListener {
    override fun onClick(v: View?) {

        // useIndex is compared with this holder's current layout position, so the comparison
        // reflects the list as it is now.
        if(VCarListActivity.getUseIndex(adapter.activity) == holder.getLayoutPosition()){

            adapter.activity.presenter.selectCar(vcarBean)

            TrackingHelper.trackClickEvent("cancel_use_button_click","取消使用按钮点击",adapter.activity.sourcePage,"mount_page")

        }else if(VCarListActivity.getUseIndex(adapter.activity) == -1){
            adapter.activity.presenter.useCar(
                vcarBean,
                holder
            )

            TrackingHelper.trackClickEvent("use_button_click","使用按钮点击",adapter.activity.sourcePage,"mount_page")
        }else{

            /**
             * 功能描述：切换座驾
             */
            val it: Ref.ObjectRef<BaseCenterDialog> = Ref.ObjectRef()
            // A Ref.ObjectRef holds the dialog so both button listeners share the same instance.
            it.element = BaseCenterDialog(adapter.mContext)
            val root: View = LayoutInflater.from(adapter.activity.activity).inflate(R.layout.dialog_switch_vcar, null)

            val imageView: ImageView = root.findViewById(R.id.vCarImage)
            val textView: TextView = root.findViewById(R.id.vCarName)

            ImageLoader.loadWithPlaceholders(imageView, vcarBean.staticUrl, 0, 0)

            textView.text = vcarBean.vcarName + "(" + vcarBean.lifeTime + ""

            var imageButton = root.findViewById<View>(R.id.cancel)
            imageButton.setOnClickListener(DismissDialogListener(it))

            imageButton = root.findViewById<View>(R.id.commit)
            // The confirm listener receives this object to reach its adapter, holder and car.
            imageButton.setOnClickListener(UseVcarConfirmListener(this,it))

            it.element.setContentView(root)
            it.element.show()
            // These calls come after show() and leave the two buttons as the only ways to close
            // the dialog.
            it.element.setCancelable(false)
            it.element.setCanceledOnTouchOutside(false)

        }
    }
}
