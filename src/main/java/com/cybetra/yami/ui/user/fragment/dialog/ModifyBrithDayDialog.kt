/*
 * A bottom-sheet dialog for picking a birthday from year, month and day wheels, showing the age
 * and constellation for the current selection as the wheels move. Callers create it through
 * newInstance, which stores the callback that the submit button later calls with the parsed date,
 * age and constellation. When the view is created, initWheelTime builds the WheelTime, applies the
 * year and date ranges, picks the default date, then styles the wheels. The shared fields
 * startDate, endDate and date must be settled before setTime runs, because setRangDate can move
 * the selection.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.bigkoo.pickerview.view.WheelTime
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.quatatec.plus.statistic.gift2.ThrottleUtils
import com.quatatec.plus.statistic.picker.OnTimeSelectChangedListener
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 修改生日  Dialog
 */
class ModifyBrithDayDialog : BaseDialogFragment<EmptyPresenter>() {
    /**
     * Set only by newInstance. Submit checks isInitialized, so without it the button does nothing.
     */
    private lateinit var callback: (ModifyBrithDayDialog, Date, Int, String) -> Unit
    /**
     * Zero means unset: setRange is applied only when both years are nonzero and startYear <=
     * endYear.
     */
    private var startYear = 0
    private var endYear = 0
    private var startDate:Calendar? = Calendar.getInstance().apply { set(1900, 0, 1) }
    private var endDate:Calendar? = Calendar.getInstance()
    /**
     * Starts as a copy of endDate, so the wheels open on today unless initDefaultSelectedDate
     * moves it.
     */
    private var date:Calendar? = endDate?.clone() as? Calendar
    private var wheelTime: WheelTime? = null

    /**
     * 设置可选择范围
     */
    private fun setRange() {
        wheelTime?.setStartYear(startYear)
        wheelTime?.setEndYear(endYear)
    }

    /**
     * 设置可选择日期范围
     */
    private fun setRangDate() {
        // The range must be set before the default is resolved, so that the later setTime call
        // selects a date inside it.
        wheelTime?.setRangDate(startDate, endDate)
        initDefaultSelectedDate()
    }

    /**
     * 指定选中的日期
     */
    private fun setTime() {
        // Only year, month and day are shown. Hour, minute and second are passed because setPicker
        // takes all six.
        val date = this.date ?: Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        wheelTime?.setPicker(
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH),
            date.get(Calendar.HOUR_OF_DAY),
            date.get(Calendar.MINUTE),
            date.get(Calendar.SECOND)
        )
    }

    /**
     * 初始化默认选中的时间
     */
    private fun initDefaultSelectedDate() {
        val startDate = startDate
        val endDate = endDate
        if (startDate != null && endDate != null) {
            val date = date
            // A missing or out-of-range selection snaps to startDate. With the defaults (start
            // year 1900, end today), the initial today selection stays as it is.
            if (date == null || date.timeInMillis < startDate.timeInMillis || date.timeInMillis > endDate.timeInMillis) {
                this.date = startDate
            }
        } else if (startDate != null) {
            // 开始时间不为空，则默认开始时间
            this.date = startDate
        } else if (endDate != null) {
            // 结束时间不为空，则默认结束时间
            this.date = endDate
        }
    }

    /**
     * 更新年龄和星座
     */
    private fun updateAgeContainView() {
        try {
            val calendar = Calendar.getInstance()
            // Reads the wheel text back through WheelTime.dateFormat. A ParseException leaves both
            // labels unchanged.
            calendar.timeInMillis = WheelTime.dateFormat.parse(wheelTime?.time).time
            view?.findViewById<AppCompatTextView>(R.id.tv_age)?.text = calAge(calendar).toString() + "岁"
            view?.findViewById<AppCompatTextView>(R.id.tv_xingzuo)?.text = calConstellation(calendar.timeInMillis)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

    /**
     * Subtracts years only, ignoring month and day. Years differing by 24 give 24 even if the
     * birthday has not come yet this year. A year in the future gives 0.
     */
    private fun calAge(calendar: Calendar): Int {
        val month = calendar.get(Calendar.YEAR)
        val now = Calendar.getInstance()
        return if (month > now.get(Calendar.YEAR)) 0 else now.get(Calendar.YEAR) - month
    }

    override fun onStart() {
        super.onStart()
        // Anchors the dialog to the bottom at full width with the action-sheet animation.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.ActionSheetStyle)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.tv_cancel)?.setOnClickListener {
            if (ThrottleUtils.isRapidClick()) return@setOnClickListener
            dismissAllowingStateLoss()
        }
        // Parses the wheel the same way as updateAgeContainView. The dialog passes itself to the
        // callback and does not dismiss itself on submit.
        requireView().findViewById<AppCompatTextView>(R.id.tv_submit)?.setOnClickListener {
            if (ThrottleUtils.isRapidClick()) return@setOnClickListener
            // 设生日
            if (this::callback.isInitialized) {
                try {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = WheelTime.dateFormat.parse(wheelTime?.time).time
                    callback.invoke(
                        this,
                        calendar.time,
                        calAge(calendar),
                        calConstellation(calendar.timeInMillis)
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
        val timePicker =
            requireView().findViewById<LinearLayout>(R.id.timepicker)//时间选择器
        // Without the picker layout no WheelTime is made, and wheelTime stays null.
        if (timePicker != null) {
            initWheelTime(timePicker)
        }
    }

    private fun initWheelTime(timepickerview: LinearLayout) {
        wheelTime = WheelTime(timepickerview, booleanArrayOf(true, true, true, false, false, false), 17, 22)
        wheelTime?.let {
            // Every wheel change refreshes the age and constellation labels.
            it.setSelectChangeCallback(object : OnTimeSelectChangedListener {
                override fun onTimeSelectChanged() {
                    updateAgeContainView()
                }
            })
            it.setLunarMode(false)

            // 设置年份的区间范围
            if (startYear != 0 && endYear != 0 && startYear <= endYear) {
                setRange()
            }
            // 设置时间范围
            if ((startDate != null && endDate != null)) {
                // Crossed dates throw and are not swapped. The 1900 and 2100 limits below are
                // checked only when one of the two dates is null.
                if (startDate!!.timeInMillis > endDate!!.timeInMillis) {
                    throw IllegalArgumentException("startDate can't be later than endDate")
                } else {
                    setRangDate()
                }
            } else if (startDate != null) {
                if (startDate!!.get(Calendar.YEAR) < 1900) {
                    // 1900年设置为最小时间
                    throw IllegalArgumentException("The startDate can not as early as 1900")
                } else {
                    setRangDate()
                }
            } else if (endDate != null) {
                if (endDate!!.get(Calendar.YEAR) > 2100) {
                    // 最大2100年
                    throw IllegalArgumentException("The endDate should not be later than 2100")
                } else {
                    setRangDate()
                }
            } else {
                setRangDate()
            }
            // 设置默认时间
            setTime()
            it.setLabels("", "", "", "", "", "")
            it.setCyclic(false)
            it.setDividerColor(0)
            it.setLineSpacingMultiplier(1.8f)
            it.setTextColorOut(resources.getColor(R.color.color_635588_60p))
            it.setTextColorCenter(resources.getColor(R.color.color_200D56))
            it.isCenterLabel(true)
            // Fills the labels for the initial selection before the user scrolls.
            updateAgeContainView()
        }
    }


    override fun initializeView(view: View?) {

    }

    override fun initPresenter() {

    }

    override fun loadData() {

    }

    /**
     * The base class inflates this layout. The empty hooks above add nothing to it.
     */
    override fun setLayoutId(): Int {
        return R.layout.dialog_modfiy_brithday
    }

    private fun calConstellation(birthday: Long): String {
        // "Mdd" leaves the month unpadded and pads the day, so the third of May becomes "503", or
        // 503, which falls in 421..521.
        val format = SimpleDateFormat("Mdd")
        val month = format.format(Date(birthday)).toInt()//计算月日
        var constellationName = "魔蝎座"
        when (month) {
            in 121..219 -> {
                constellationName = "水瓶座"
            }
            in 220..320 -> {
                constellationName = "双鱼座"
            }
            in 321..420 -> {
                constellationName = "白羊座"
            }
            in 421..521 -> {
                constellationName = "金牛座"
            }
            in 522..621 -> {
                constellationName = "双子座"
            }
            in 622..722 -> {
                constellationName = "巨蟹座"
            }
            in 723..823 -> {
                constellationName = "狮子座"
            }
            in 824..923 -> {
                constellationName = "处女座"
            }
            in 924..1023 -> {
                constellationName = "天秤座"
            }
            in 1024..1122 -> {
                constellationName = "天蝎座"
            }
            in 1123..1221 -> {
                constellationName = "射手座"
            }
            else -> {
                constellationName = "魔蝎座"
            }
        }
        return constellationName
    }

    /**
     * newInstance is the only place in this class that sets callback.
     */
    companion object {

        /**
         * 创建对话框并设置回调
         */
        fun newInstance(callback: (ModifyBrithDayDialog, Date, Int, String) -> Unit) = ModifyBrithDayDialog().apply { this.callback = callback }
    }
}
