/*
 * Builds a ConstraintLayout in code from four children: a bordered head image, a frame image over
 * it, a small name label on the frame's bottom edge, and a switch icon on a circle around the
 * frame. All four are positioned from the frame's id. Assigning roomNamingData loads the images
 * and the label text, and assigning loginManageLevel decides which children are visible. The two
 * setters read each other's state, so their order matters. setVisible2Level checks the current
 * naming data, and bindNamingData shows the frame only if the head is already visible.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.util5.ImageLoader
import com.quatatec.plus.statistic.util5.StringUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.ui.community.utils.DrawableUtils
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean

class MogulView(context: Context) : ConstraintLayout(context) {
    val headView = DynamicImageView(context)
    val headFrameImage = ImageView(context)
    val nickNameText = TextView(context)
    val iconSwitch = ImageView(context)
     var fragmentManager:FragmentManager?=null
    /**
     * Each assignment rebinds the views at once. Null leaves the current images and text as they
     * are.
     */
    var roomNamingData: ChatRoomNamingBean? = null
        set(value) {
            field = value
            bindNamingData(value)
        }

    var roomId:String?=null
    /**
     * Each assignment re-applies visibility through setVisible2Level, including null, which is
     * treated like any level other than 1 or 5.
     */
    var loginManageLevel:Int?=null
        set(value) {
            field = value
            setVisible2Level(value)
        }


    init {
        headView.id = View.generateViewId()
        headView.setBorderColor(ContextCompat.getColor(context,R.color.color_ff6021))
        headView.setBorderWidth(dpToPx(1, context).toFloat())
        // The 47dp head is centred inside the 56x59dp frame because all four of its edges are
        // constrained to the frame.
        val layoutParams = LayoutParams(dpToPx(47, context),
                dpToPx(47, context))
        // All these constraints point at the id given to headFrameImage below, so
        // "headFrameUrl".getId() must return the same id on every call.
        layoutParams.topToTop = "headFrameUrl".getId()
        layoutParams.leftToLeft = "headFrameUrl".getId()
        layoutParams.rightToRight = "headFrameUrl".getId()
        layoutParams.bottomToBottom = "headFrameUrl".getId()
        headView.layoutParams=layoutParams
        // Children start INVISIBLE, not GONE, so they keep their size and the constraints still
        // resolve before a level is assigned.
        headView.visibility=View.INVISIBLE
        headView.setImageResource(R.mipmap.icon_mogul_temp)
        headFrameImage.id = "headFrameUrl".getId()
        headFrameImage.visibility=View.INVISIBLE
        val frameParams = LayoutParams(dpToPx(56, context),
                dpToPx(59, context))

        // The frame has no right constraint, so it sits at the parent's left edge and is centred
        // vertically.
        frameParams.topToTop = ConstraintSet.PARENT_ID
        frameParams.bottomToBottom = ConstraintSet.PARENT_ID
        frameParams.leftToLeft = ConstraintSet.PARENT_ID
        headFrameImage.layoutParams=frameParams
         val textdParams = LayoutParams(LayoutParams.WRAP_CONTENT,
                 LayoutParams.WRAP_CONTENT)

         // The label sits 3dp above the frame's bottom edge and is centred horizontally on it.
         textdParams.bottomToBottom = "headFrameUrl".getId()
         textdParams.bottomMargin=dpToPx(3, context)
         textdParams.leftToLeft = "headFrameUrl".getId()
         textdParams.rightToRight = "headFrameUrl".getId()
         nickNameText.layoutParams=textdParams
         // bindNamingData checks for this same placeholder text.
         nickNameText.text="暂无冠名"
         nickNameText.textSize=7F
         nickNameText.visibility=View.INVISIBLE
         nickNameText.setSingleLine()
         nickNameText.setTextColor(ContextCompat.getColor(context,R.color.white))
         nickNameText.setPadding(dpToPx(3.5f, context),dpToPx(1.5f, context),dpToPx(3.5f, context),dpToPx(1.5f, context))
         nickNameText.background= DrawableUtils.createGradientRoundRect(dpToPx(8, context),"#FF7979","#FF3C8D")
         iconSwitch.id=View.generateViewId()
         iconSwitch.visibility=View.INVISIBLE
         // placed on a circle around the head frame
         val switchParams = LayoutParams(LayoutParams.WRAP_CONTENT,
                 LayoutParams.WRAP_CONTENT)
         // The icon's centre is placed 24dp from the frame's centre at 45 degrees, which in
         // ConstraintLayout means top-right.
         switchParams.circleRadius=dpToPx(24, context)
         switchParams.circleAngle=45f
         switchParams.circleConstraint="headFrameUrl".getId()
         iconSwitch.setImageResource(R.mipmap.icon_mojul_switch)
         iconSwitch.layoutParams=switchParams
        // Add order sets drawing order, so the frame draws over the head, and the switch and label
        // draw on top of both.
        addView(headView)
        addView(headFrameImage)
        addView(iconSwitch)
        addView(nickNameText)
         iconSwitch.addClickScale()
         iconSwitch.setOnClickListener(MogulSelectClickListener(this))
         headView.addClickScale()
         headView.setOnClickListener(MogulViewerClickListener(this))

    }
    /**
     * A null bean changes nothing.
     */
    private fun bindNamingData(bean: ChatRoomNamingBean?) {
        if(bean!=null){
          headView.loadImage(bean.headPortraitUrl,R.mipmap.icon_mogul_temp,R.mipmap.icon_mogul_temp,dpToPx(50, context))
          // Because the head starts INVISIBLE, this hides the frame until a level has been set.
          // setVisible2Level can make it visible again later, even when headFrameUrl is null.
          headFrameImage.visibility = if(bean.headFrameUrl==null || headView.visibility!=View.VISIBLE)View.INVISIBLE else View.VISIBLE
          ImageLoader.loadResized(headFrameImage,bean.headFrameUrl,0,0,dpToPx(50, context))
          // An empty nickname is replaced by the placeholder in the caller's bean itself and shown
          // without the suffix.
          if(TextUtils.isEmpty(bean.nickName) || bean.nickName=="暂无冠名"){
              bean.nickName="暂无冠名"
              nickNameText.text=bean.nickName
          }else{
              // For any other name, the text is the truncated nickname followed by the "冠名"
              // suffix.
              nickNameText.text=StringUtils.truncateByWidth(bean.nickName,4)+"冠名"
          }

      }
    }

    private fun setVisible2Level(integer: Int?) {
        LogUtils.log("setVisible2Level " + integer)
        // Everything is made visible first, so a hide from an earlier call is undone before the
        // level check.
        headFrameImage.visibility=View.VISIBLE
        iconSwitch.visibility=View.VISIBLE
        nickNameText.visibility=View.VISIBLE
        headView.visibility=View.VISIBLE
        when(integer){
            // Levels 1 and 5 show the switch and always show the naming views.
            1,5->{
                iconSwitch.visibility=View.VISIBLE
            }
            else->{
                // For any other level, the switch is hidden. For example, level 2 with a null
                // roomNamingData or an empty namingCustomerId hides all four children and leaves
                // the view blank.
                iconSwitch.visibility=View.INVISIBLE
                if(TextUtils.isEmpty(roomNamingData?.namingCustomerId)){
                    headView.visibility=View.INVISIBLE
                    headFrameImage.visibility=View.INVISIBLE
                    nickNameText.visibility=View.INVISIBLE
                }
            }
        }
    }

}
