/*
 * Renders order notification rows, formatting times relative to today and setting the price,
 * avatar, service time and action button from each item's fields. Two preference flags, read at
 * construction, decide whether the price is hidden. Each row's action view carries its item as a
 * tag and sends clicks to the adapter itself. The adapter then hands the room id of an order in
 * state 0 to mCallBack, which the owning screen sets.
 */
package com.cybetra.yami.ui.msg.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.ObjectsCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.SpUtils
import com.cybetra.yami.ui.msg.bean.OrderNotifyItemBean
import java.text.SimpleDateFormat
import java.util.Calendar

class OrderNotifyCenterAdapter(data: MutableList<OrderNotifyItemBean>?) : BaseQuickAdapter<OrderNotifyItemBean, BaseViewHolder>(data), View.OnClickListener {

    /**
     * These formatters are created once and shared by every row. The same-day patterns leave out
     * the date, and the others add the month and day.
     */
    private val sameDayTimeFormat = SimpleDateFormat(" HH:mm:ss")
    private val sameDayShortFormat = SimpleDateFormat("HH:mm")
    private val otherDayTimeFormat = SimpleDateFormat("M月d日 HH:mm:ss")
    private val otherDayShortFormat = SimpleDateFormat("M月d日 HH:mm")

    /**
     * Both flags are read once in init, with a missing value counting as 1, so later preference
     * changes only reach a newly built adapter.
     */
    private var orderSwitchOpen = false
    private var orderPriceOpen = false

    init {
        mLayoutResId = R.layout.item_order_notify_center;
        orderSwitchOpen = SpUtils.getInt(mContext, "SP_ORDER_OPEN_SWITCH", 1) == 1
        orderPriceOpen = SpUtils.getInt(mContext, "SP_ORDER_PRICE_SWITCH", 1) == 1
    }

    /**
     * Returns an empty string for zero or negative times. Otherwise it compares year and day of
     * year with now in the default time zone: a time from earlier today yields only hours and
     * minutes, and one from yesterday also gets the month and day.
     */
    private fun formatServiceTime(time: Long): String {
        if (time <= 0L) {
            return ""
        }
        var isSameDay = false
        val nowDate: Calendar = Calendar.getInstance()
        val date: Calendar = Calendar.getInstance()
        date.timeInMillis = time
        if (nowDate.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
            nowDate.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
        ) {
            isSameDay = true
        }
        return if (isSameDay) {
            sameDayShortFormat.format(time)
        } else {
            otherDayShortFormat.format(time)
        }
    }

    /**
     * Uses the same day test as formatServiceTime, but both of its patterns include seconds.
     */
    private fun formatCreateTime(time: Long): String {
        if (time <= 0L) {
            return ""
        }
        var isSameDay = false
        val nowDate: Calendar = Calendar.getInstance()
        val date: Calendar = Calendar.getInstance()
        date.timeInMillis = time
        if (nowDate.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
            nowDate.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
        ) {
            isSameDay = true
        }
        return if (isSameDay) {
            sameDayTimeFormat.format(time)
        } else {
            otherDayTimeFormat.format(time)
        }
    }

    override fun onClick(view: View?) {
        view?.run {
            when(id) {
                R.id.iv_opera -> {
                    // The tag is the item that convert last stored on this view, so the click acts
                    // on the row's current data.
                    val item = getTag(R.id.tag_1) as OrderNotifyItemBean
                    // Only an order in state 0 reacts; taps on ended orders do nothing.
                    if (item.orderState == 0) {
                        // The guard skips the call when the screen never assigned mCallBack, since
                        // reading an unset lateinit property throws.
                        if (this@OrderNotifyCenterAdapter::mCallBack.isInitialized) {
                            mCallBack.invoke(item.roomId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the tapped order's roomId as it stands, so it may be null.
     */
    lateinit var mCallBack: (String?) -> Unit

    override fun convert(helper: BaseViewHolder?, item: OrderNotifyItemBean?) {
        ImageLoader.load(helper?.getView<ImageView>(R.id.iv_skill), item?.skillUrl)
        helper?.getView<TextView>(R.id.tv_skill_name)?.setText(item?.skillName)

        // The price is hidden when either flag is on and shown only when both are off.
        if (orderSwitchOpen || orderPriceOpen) {
            helper?.setVisible(com.huancai.shuangyu.R.id.tv_price, false)
        } else {
            helper?.setVisible(com.huancai.shuangyu.R.id.tv_price, true)
        }
        // A missing price counts as 0.0, which shows the fixed no-limit text instead of the price
        // and unit.
        val price = item?.skillPrice?.toDouble() ?: 0.0
        if (price == 0.0) {
            helper?.getView<TextView>(com.huancai.shuangyu.R.id.tv_price)?.setText("价格不限")
        } else {
            helper?.getView<TextView>(com.huancai.shuangyu.R.id.tv_price)?.setText("${item?.skillPrice}鱼翅/${item?.serviceUnit}")
        }
        helper?.getView<TextView>(com.huancai.shuangyu.R.id.tv_time)?.setText("发布于" + formatCreateTime(item?.createTime ?: 0L))
        helper?.getView<TextView>(R.id.tv_ask)?.setText(if (item?.remark.isNullOrEmpty()) "暂无" else item?.remark)
        helper?.getView<TextView>(R.id.tv_boss)?.setText(if (item?.orderNikeName.isNullOrEmpty()) "暂无" else item?.orderNikeName)
        // Rows are recycled, so both branches set visibility and padding explicitly. Without an
        // avatar, the name loses its 4dp left padding, and with one the padding is restored.
        if (TextUtils.isEmpty(item?.orderHeadUrl)) {
            helper?.getView<ImageView>(com.huancai.shuangyu.R.id.iv_boss_head)?.setVisibility(View.GONE)
            helper?.getView<TextView>(R.id.tv_boss)?.setPadding(0, 0, 0, 0)
        } else {
            helper?.getView<ImageView>(com.huancai.shuangyu.R.id.iv_boss_head)?.run {
                setVisibility(View.VISIBLE)
                ImageLoader.load(this, item?.orderHeadUrl);
            }
            helper?.getView<TextView>(R.id.tv_boss)?.setPadding(DensityUtils.dp2px(4), 0, 0, 0)
        }
        helper?.getView<TextView>(R.id.tv_room)?.setText(item?.roomTitle ?: "暂无")

        // A missing or non-positive start time hides both the service label and its value. A
        // positive one shows both, formatted by formatServiceTime.
        val serviceTime: Long = item?.appointStartTime ?: 0L
        if (serviceTime > 0) {
            helper?.getView<TextView>(R.id.tv_service_title)?.setVisibility(View.VISIBLE)
            helper?.getView<TextView>(R.id.tv_service)?.setVisibility(View.VISIBLE)
            helper?.getView<TextView>(R.id.tv_service)?.setText(formatServiceTime(serviceTime))
        } else {
            helper?.getView<TextView>(R.id.tv_service_title)?.setVisibility(View.GONE)
            helper?.getView<TextView>(R.id.tv_service)?.setVisibility(View.GONE)
        }
        helper?.getView<TextView>(R.id.iv_opera)?.run {
            val state = item?.orderState
            // ObjectsCompat.equals treats a null state as not equal to 0, so an item without a
            // state shows the ended text and background.
            if (ObjectsCompat.equals(state, 0)) {
                setText("去试音")
                setBackgroundResource(R.drawable.bg_order_notify_item_enable)
            } else {
                setText("已结束")
                setBackgroundResource(R.drawable.bg_order_notify_item_disable)
            }
            // Re-tagging the item and setting the listener on every bind keeps onClick in step
            // with whatever item the recycled view now shows.
            setTag(R.id.tag_1, item)
            setOnClickListener(this@OrderNotifyCenterAdapter)
        }
    }
}
