/*
 * Binds one relationship row: avatar, nickname, icon, confirmation time, remaining days until
 * expiry, a wear toggle and a call button with a ten-second countdown. Wear, call and avatar taps
 * are registered as child clicks for the host to handle. The countdown state lives in the model's
 * startTime and isCall, which this method updates, so the countdown label only changes when the
 * row is bound again.
 */
package com.cybetra.yami.ui.home.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.widget.CircleImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.model.RelationShipDownModel

class RelationShipAdapter(layoutId:Int): BaseQuickAdapter<RelationShipDownModel, BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder?, model: RelationShipDownModel?) {
        ImageLoader.load(holder?.getView<CircleImageView>(R.id.civ_header),model?.headPortraitUrl)
        holder?.setText(R.id.tv_relation_ship,model?.nickName)
        ImageLoader.load(holder?.getView<ImageView>(R.id.iv_relation_ship),model?.resIcon)
        model?.dealTime?.let{
            holder?.setText(R.id.tv_confirm_time,"确认关系: ${TimeUtils.millis2String(it)}" )
        }
       // Milliseconds until expiry; integer division by one day truncates, so anything under a
       // full day, or already expired, takes the first branch.
       val value:Long? = model?.expireTime?.minus(System.currentTimeMillis())
        if (value != null) {
            if (value/(1000*60*60*24)<=0){
                val spanStr = SpanUtils()
                    .append("剩余时间：")
                    .setForegroundColor(Color.parseColor("#ff767676"))
                    .setFontSize(12, true)
                    .append("小于1天")
                    .setForegroundColor(Color.parseColor("#F6635C"))
                    .setFontSize(13, true).create()
                holder?.setText(R.id.tv_remain_time,spanStr )
            }else{
                // Whole days, truncated: 2.9 days remaining shows 2.
                holder?.setText(R.id.tv_remain_time,"剩余时间：${(model!!.expireTime!! - System.currentTimeMillis())/(1000*60*60*24)}天" )
            }
        }
        // Only adorned == 1 shows the cancel label.
        holder?.setText(R.id.tv_wear,if (model?.adorned == 1) "取消佩戴" else "佩戴")
        holder?.addOnClickListener(R.id.tv_wear)
        holder?.addOnClickListener(R.id.tv_call)
        holder?.addOnClickListener(R.id.civ_header)
        val callText = holder?.getView<TextView>(R.id.tv_call)
        callText?.isEnabled = model?.isCall!!
        // The call button stays disabled for 10 seconds after startTime
        when (model!!.startTime) {
            // A startTime of 0 means no countdown is running.
            0L -> {
                model.isCall = true
                callText?.isEnabled = true
                callText?.text = "召唤"
            }else -> {
            val l = System.currentTimeMillis() - model.startTime
            // Resetting startTime to 0 makes later binds take the 0L branch.
            if (l > 10000) {
                model.isCall = true
                callText?.isEnabled = true
                callText?.text = "召唤"
                model.startTime = 0
            } else {
                // 3,400 ms elapsed gives 10 - 3 = 7 seconds shown.
                callText?.text = "召唤" + (10 - l / 1000)
                callText?.isEnabled = false
                model.isCall = false
            }
        }
        }
    }
}
