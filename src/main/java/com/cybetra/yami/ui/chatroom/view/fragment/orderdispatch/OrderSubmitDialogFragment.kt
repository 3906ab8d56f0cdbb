/*
 * A bottom-sheet dialog collects an order form (skill, price, service time and remark) and sends
 * it through the presenter. start() puts the launch config and callback on the instance, and
 * loadData asks the presenter for the order config; its skill list comes back in
 * onQueryOrderConfig. Each row's listener holds the fragment, writes its choice into the
 * fragment's fields and calls checkEnableSubmit, which redraws the rows and gates the submit
 * button. Submit hands the choices to sendOrder; onSendOrderSuccess shows a toast, dismisses the
 * dialog and passes the result to the callback.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.orderdispatch

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.StringUtils
import com.quatatec.lib_component_common.util.ToastUtils2
import com.quatatec.lib_component_common.widget.CircleImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.contract.OrderSubmitContract
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.SpUtils
import com.cybetra.yami.ui.chatroom.model.OrderDispatchBean
import com.cybetra.yami.ui.chatroom.model.OrderDispatchConfig
import com.cybetra.yami.ui.chatroom.model.OrderSkillBean
import com.cybetra.yami.ui.chatroom.model.SkillPirceBean
import com.cybetra.yami.ui.chatroom.presenter.OrderSubmitPresenter
import com.cybetra.yami.ui.user.utils.NumberFormatUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class OrderSubmitDialogFragment : BaseDialogFragment<OrderSubmitPresenter>(), OrderSubmitContract.View {

    companion object {
        /**
         * The config and callback are set as plain fields, not arguments, so an instance the
         * system recreates has no config, and initializeView then dismisses it. The skillList
         * parameter is not stored; skills come only from the presenter's config.
         */
        fun start(fragmentManager: FragmentManager, config: LunchConfig, skillList: ArrayList<OrderSkillBean>?,
                  callBack: (OrderDispatchBean) -> Unit) {
            val fragment = OrderSubmitDialogFragment()
            fragment.mLunchConfig = config
            fragment.mCallBack = callBack
            fragment.show(fragmentManager, "OrderSubmitDialogFragment")
        }

        data class LunchConfig(val roomId: String, val roomTitle: String, val customerId: String,
                               val bossUserId: String?, val bossHeadUrl: String?, val bossName: String?, val dispatchType: String)
    }

    private var mLunchConfig: LunchConfig? = null
    /**
     * Set only by start(), so onSendOrderSuccess checks isInitialized before it invokes it.
     */
    private lateinit var mCallBack: (OrderDispatchBean) -> Unit
    private var mOrderSkillList: List<OrderSkillBean?>? = null
    private var mSkillType: OrderSkillBean? = null
    private var mPriceType: SkillPirceBean? = null
    private var mServiceTime: Calendar? = null
    private var mIsOrderSwitchOpen = false      // 派单开关状态
    private var mIsOrderPriceOpen = false       // 金额开关状态
    private var mSexType = 2                    // 性别
    /**
     * The month and day are unpadded and the hour is 24-hour, so March 5 at 14:30 shows as 3月5日
     * 14:30.
     */
    private var mDataFormat = SimpleDateFormat("M月d日 HH:mm")

    override fun setLayoutId() = R.layout.fragment_order_dispatch_submit_layout

    override fun initializeView(view: View?) {
        // Without a config there is no room or boss to dispatch for, and SubmitClickListener
        // returns early on a null config.
        if (mLunchConfig==null) dismissAllowingStateLoss()
    }

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun loadData() {
        // The config is asked for only while no skill list is held; a missing config sends an
        // empty dispatch type.
        if (mOrderSkillList.isNullOrEmpty()) presenter?.queryOrderConfig(mLunchConfig?.dispatchType?:"")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_trans_bg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.ActionSheetStyle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default of 1 makes both switches count as open when nothing is stored under their
        // keys.
        mIsOrderSwitchOpen = SpUtils.getInt(context, "SP_ORDER_OPEN_SWITCH", 1) == 1
        mIsOrderPriceOpen = SpUtils.getInt(context, "SP_ORDER_PRICE_SWITCH", 1) == 1

        // The price row shows only when both switches are closed; with either one open,
        // checkEnableSubmit picks the price instead.
        view.findViewById<ConstraintLayout?>(R.id.view_price)?.visibility = (if (mIsOrderSwitchOpen || mIsOrderPriceOpen) View.GONE else View.VISIBLE)

        ImageLoader.loadImage(view.findViewById<CircleImageView?>(R.id.iv_boss_head), mLunchConfig?.bossHeadUrl)
        // The boss name is passed with a limit of 12, and an empty string is used when the config
        // has none.
        view.findViewById<AppCompatTextView?>(R.id.tv_boss_name)?.text =
                StringUtils.truncate(mLunchConfig?.bossName?:"", 12)
        // 订单类型
        view.findViewById<View?>(R.id.view_type)?.setOnClickListener(TypeClickListener(this) )
        // 订单价格
        view.findViewById<ConstraintLayout?>(R.id.view_price)?.setOnClickListener(PriceClickListener(this))
        // 服务时间
        view.findViewById<View?>(R.id.view_time)?.setOnClickListener(TimeClickListener(this))
        // 备注
        view.findViewById<AppCompatEditText?>(R.id.et_mark)?.addTextChangedListener(MarkTextWatcher(this))

        view.findViewById<AppCompatTextView?>(R.id.tv_submit)?.setOnClickListener(SubmitClickListener(this))
    }

    /**
     * 更新视图
     */
    private fun checkEnableSubmit() {
        val orderSkillBean = mSkillType

        // The type row shows the chosen skill's name, or the 请选择 prompt in the prompt colour while
        // the name is empty.
        view?.findViewById<AppCompatTextView?>(R.id.tv_type)?.text = (orderSkillBean?.getSkillItemName() ?: "请选择")
        if (!TextUtils.isEmpty(orderSkillBean?.getSkillItemName())) {
            view?.findViewById<AppCompatTextView?>(R.id.tv_type)?.setTextColor(Color.parseColor("#331B28"))
        } else {
            view?.findViewById<AppCompatTextView?>(R.id.tv_type)?.setTextColor(Color.parseColor("#3992A6"))
        }
        if (!mIsOrderSwitchOpen && !mIsOrderPriceOpen) {
            if (mPriceType == null) {
                view?.findViewById<AppCompatTextView?>(R.id.tv_price)?.text = "请选择"
                view?.findViewById<AppCompatTextView?>(R.id.tv_price)?.setTextColor(Color.parseColor("#3992A6"))
            } else {
                // A price of exactly 0.0 is shown as 价格不限; any other price is formatted and
                // followed by 鱼翅/ and its service unit.
                if (mPriceType?.getSkillPrice()==0.0) {
                    view?.findViewById<AppCompatTextView?>(R.id.tv_price)?.text = "价格不限"
                } else {
                    view?.findViewById<AppCompatTextView?>(R.id.tv_price)?.text =
                            "${NumberFormatUtils.format(mPriceType?.getSkillPrice() ?: 0.0)}鱼翅/${mPriceType?.getServiceUnit()}"
                }
                view?.findViewById<AppCompatTextView?>(R.id.tv_price)?.setTextColor(Color.parseColor("#331B28"))
            }
        } else {
            // 开关开启时默认选中第一个技能的第一个价格
            mOrderSkillList?.getOrNull(0)?.detailList?.getOrNull(0)?.let {
                // The price comes from the first skill's first entry, whatever skill is chosen; if
                // either is missing, mPriceType keeps its old value.
                mPriceType = it
            }
        }

        // The time row reads the group's visibility, so callers must set group_time before calling
        // this; a time kept on a hidden row still shows the prompt.
        if (view?.findViewById<Group?>(R.id.group_time)?.visibility == View.VISIBLE && mServiceTime != null) {
            view?.findViewById<AppCompatTextView?>(R.id.tv_time)?.text = mDataFormat.format(mServiceTime!!.time)
            view?.findViewById<AppCompatTextView?>(R.id.tv_time)?.setTextColor(Color.parseColor("#331B28"))
        } else {
            view?.findViewById<AppCompatTextView?>(R.id.tv_time)?.text = "请选择"
            view?.findViewById<AppCompatTextView?>(R.id.tv_time)?.setTextColor(Color.parseColor("#3992A6"))
        }

        // Submit needs a skill and a price, plus a time when the skill's type is 2. For example, a
        // type-2 skill with a price but no time leaves the button disabled.
        view?.findViewById<AppCompatTextView?>(R.id.tv_submit)?.isEnabled = (orderSkillBean != null && !(orderSkillBean.getSkillType()==2 && mServiceTime==null) && mPriceType!=null)
    }

    override fun onQueryOrderConfig(config: OrderDispatchConfig?) {
        // A null config leaves the list null, so the type row then opens no wheel.
        mOrderSkillList = config?.orderSkillList
    }

    override fun onSendOrderSuccess(bean: OrderDispatchBean?) {
        ToastUtils2.show("派单成功")
        dismissAllowingStateLoss()
        bean?.let {
            // The callback runs after dismissal and only when the presenter returned a bean.
            if (this::mCallBack.isInitialized) mCallBack.invoke(it)
        }
    }

    /** The form's choices go with its views. */
    private fun releaseResources() {
        // Clearing these in onDestroyView means a rebuilt view starts with an empty form and a
        // disabled submit.
        mSkillType = null
        mPriceType = null
        mServiceTime = null
    }

    /** 订单类型: the config's skills in a wheel; a new skill starts its price and service time afresh. */
    private class TypeClickListener(private val fragment: OrderSubmitDialogFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Null entries are dropped; with no skills left the click does nothing.
            val skills = fragment.mOrderSkillList?.filterNotNull()
            if (skills.isNullOrEmpty()) return
            SelectTypeDialog.newInstance(skills) { skill ->
                if (skill != null) {
                    fragment.mSkillType = skill
                    fragment.mPriceType = null
                    fragment.mServiceTime = null
                    // A skill of type 2 is served at a time, which the time row asks for.
                    fragment.view?.findViewById<Group?>(R.id.group_time)?.visibility =
                            if (skill.getSkillType() == 2) View.VISIBLE else View.GONE
                    // Runs after the time group's visibility is set, because checkEnableSubmit
                    // reads that visibility to draw the time row.
                    fragment.checkEnableSubmit()
                }
            }.show(fragment.childFragmentManager, "SelectTypeDialog")
        }
    }

    /** 订单价格: the chosen skill's prices in a wheel. */
    private class PriceClickListener(private val fragment: OrderSubmitDialogFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prices come from the chosen skill's detail list; without a skill, or with no prices,
            // a toast asks for the order type first.
            val prices = fragment.mSkillType?.getDetailList()?.filterNotNull()
            if (prices.isNullOrEmpty()) {
                ToastUtils2.show("请先选择订单类型")
                return
            }
            // Reuses the skill wheel dialog and its tag; a null pick leaves the current price
            // unchanged.
            SelectTypeDialog.newInstance(prices) { price ->
                if (price != null) {
                    fragment.mPriceType = price
                    fragment.checkEnableSubmit()
                }
            }.show(fragment.childFragmentManager, "SelectTypeDialog")
        }
    }

    /** 服务时间: a day, then a time of it. */
    private class TimeClickListener(private val fragment: OrderSubmitDialogFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            val context = fragment.context ?: return
            val now = Calendar.getInstance()
            // The date picker opens on today, and the 24-hour time picker opens only once a date
            // is set, starting at the current hour and minute.
            DatePickerDialog(context, { _, year, month, day ->
                TimePickerDialog(context, { _, hour, minute ->
                    fragment.mServiceTime = Calendar.getInstance().apply { set(year, month, day, hour, minute, 0) }
                    fragment.checkEnableSubmit()
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    /** 备注: the remark goes out with the order; the form is updated as it is typed. */
    private class MarkTextWatcher(private val fragment: OrderSubmitDialogFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // The remark is read only at submit; each edit just redraws the form and the submit
            // state.
            fragment.checkEnableSubmit()
        }
    }

    /** 派单: the form's choices go out with the room and the boss of the config. */
    private class SubmitClickListener(private val fragment: OrderSubmitDialogFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Any missing config, skill or price ends the click without a message; the type-2 time
            // rule is enforced only by the button's enabled state.
            val config = fragment.mLunchConfig ?: return
            val skill = fragment.mSkillType ?: return
            val price = fragment.mPriceType ?: return
            val remark = fragment.view?.findViewById<AppCompatEditText?>(R.id.et_mark)?.text?.toString() ?: ""
            // With no service time, 0L is sent; mSexType is passed as it stands, since nothing in
            // this dialog changes it.
            fragment.presenter?.sendOrder(config.roomId, config.customerId, config.bossUserId, config.dispatchType,
                    skill.getSkillItemName(), price.getSkillPrice(), price.getServiceUnit(),
                    fragment.mServiceTime?.timeInMillis ?: 0L, fragment.mSexType, remark)
        }
    }
}
