/*
 * Shows a bottom-anchored dialog with three linked wheels for picking a province, a city and an
 * area from a tree of CityBean items, where each level's children sit in its sub list. initData
 * registers the dialog as the presenter's CityView and initListeners asks it for cities. When
 * showCityList receives a list, the first wheel shows it and the lower wheels show the first
 * branch. The selection listeners rebuild the lower wheels as the user scrolls.
 * SubmitClickListener3 passes the chosen items to saveCity, and showSelectedCity closes the dialog
 * and hands them to the callback given to newInstance.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.contrarywind.adapter.WheelAdapter
import com.quatatec.plus.statistic.contract3.CityContract
import com.contrarywind.listener.OnItemSelectedListener
import com.quatatec.plus.statistic.presenter4.CityPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.user.bean.CityBean

/**
 * 更换城市
 */
class ModifyCityDialog : BaseDialogFragment<CityPresenter>(), CityContract.CityView {
    override fun initView(view: View?) {
    }

    override fun getLayoutId() = R.layout.dialog_modify_city_layout

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Registers this dialog as the presenter's CityView before the cities are requested.
     */
    override fun initData() {
        presenter.attachView(this)
    }

    /**
     * Starts loading the city data rather than adding listeners; the wheel listeners are set by
     * initListener from onViewCreated.
     */
    override fun initListeners() {
        presenter.requestCities()
    }

    // 供同包的点击监听访问 presenter
    internal val cityPresenter: CityPresenter
        get() = presenter

    /**
     * The window settings go here because the dialog window exists by onStart: it sits at the
     * bottom, spans the full width and wraps its content height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {

            setGravity(Gravity.BOTTOM) //可设置dialog的位置
            setWindowAnimations(R.style.ActionSheetStyle) // 添加动画
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) //控制dialog宽度，高度自适应
        }

    }

    /**
     * Each wheel is styled before initListener links the first wheel to the second and the second
     * to the third.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(CancelClickListener3(this))


        view.findViewById<TextView>(R.id.tv_submit)?.setOnClickListener(SubmitClickListener3(this))


        initWheelView(view.findViewById(R.id.view_wheel))

        initWheelView(view.findViewById(R.id.view_whee2))

        initWheelView(view.findViewById(R.id.view_whee3))

        initListener()
    }

    /**
     * Holds the last non-empty list passed to showCityList.
     */
    private var cities: List<CityBean>? = null

    /**
     * A null or empty list returns early and leaves the wheels as they were.
     */
    override fun showCityList(list: List<CityBean>?) {
        if (list.isNullOrEmpty()) return

        cities = list

        view?.findViewById<WheelView>(R.id.view_wheel)?.apply {

            adapter = MyWheelAdapter(cities)

            currentItem = 0
        }


        view?.findViewById<WheelView>(R.id.view_whee2)?.apply {
            // A missing level falls back to an empty list, so the wheel gets an adapter with zero
            // items. For example, cities [A(sub [B(sub [C, D])])] fill the wheels with A, B, and C
            // and D.
            val models = cities?.get(0)?.sub ?: arrayListOf()

            adapter = MyWheelAdapter(models)

            currentItem = 0
        }


        view?.findViewById<WheelView>(R.id.view_whee3)?.apply {
            val models = cities?.get(0)?.sub?.getOrNull(0)?.sub ?: arrayListOf()

            adapter = MyWheelAdapter(models)

            currentItem = 0
        }

    }

    /**
     * 初始化滚轮view
     */
    private fun initWheelView(wheelView: WheelView?) {
        wheelView?.apply {
            //设置滚轮文字大小

            setTextSize(22f)

            //设置滚轮选中文字颜色
            setTextColorCenter(context.resources.getColor(R.color.color_200D56))

            //设置滚轮未选中文字颜色
            setTextColorOut(context.resources.getColor(R.color.color_635588_60p))

            //设置滚轮分割线颜色
            setDividerColor(Color.TRANSPARENT)

            //设置滚轮条目间距倍数
            setLineSpacingMultiplier(1.8f)

            //设置滚轮不循环显示

            setCyclic(false)

        }

    }

    /**
     * 监听滚轮选中变化
     */
    private fun initListener() {

        view?.findViewById<WheelView>(R.id.view_wheel)?.setOnItemSelectedListener(

                /**
                 * 一级变化
                 */
                object : OnItemSelectedListener {
                    // The second wheel is rebuilt first, because the third wheel then reads item 0
                    // of the second wheel's new adapter.
                    override fun onItemSelected(index: Int) {

                        view?.findViewById<WheelView>(R.id.view_whee2)?.apply {
                            val wheelAdapter = view?.findViewById<WheelView>(R.id.view_wheel)?.adapter as MyWheelAdapter

                            val data = wheelAdapter.getItem(index)?.sub ?: arrayListOf()

                            adapter = MyWheelAdapter(data)

                            currentItem = 0
                        }

                        view?.findViewById<WheelView>(R.id.view_whee3)?.apply {
                            val wheelAdapter = view?.findViewById<WheelView>(R.id.view_whee2)?.adapter as MyWheelAdapter

                            val data = wheelAdapter.getItem(0)?.sub ?: arrayListOf()

                            adapter = MyWheelAdapter(data)

                            currentItem = 0
                        }
                    }

                })

        view?.findViewById<WheelView>(R.id.view_whee2)?.setOnItemSelectedListener(
                /**
                 * 二级变化
                 */
                object : OnItemSelectedListener {
                    // A second-level change only rebuilds the third wheel, from the sub list of
                    // the chosen city.
                    override fun onItemSelected(index: Int) {


                        view?.findViewById<WheelView>(R.id.view_whee3)?.apply {
                            val wheelAdapter = view?.findViewById<WheelView>(R.id.view_whee2)?.adapter as MyWheelAdapter

                            val data = wheelAdapter.getItem(index)?.sub ?: arrayListOf()

                            adapter = MyWheelAdapter(data)

                            currentItem = 0
                        }


                    }

                })


    }

    /**
     * Adapts a possibly null CityBean list to WheelView; a null list counts as zero items.
     */
    class MyWheelAdapter(private val items: List<CityBean>?) : WheelAdapter<CityBean> {
        override fun getItemsCount(): Int {
            return items?.size ?: 0
        }

        override fun indexOf(bean: CityBean?): Int {
            return items?.indexOf(bean) ?: -1
        }

        /**
         * An index at or past the end returns null instead of throwing. For example, index 2 on
         * two items gives null.
         */
        override fun getItem(index: Int): CityBean? {
            return if ((items?.size ?: 0) <= index) null
            else items?.get(index)
        }
    }

    /**
     * Closes the dialog first, then passes the three chosen levels to the callback, if one was
     * set.
     */
    override fun showSelectedCity(province: CityBean?, city: CityBean?, area: CityBean?) {
        dismissAllowingStateLoss()
        callback?.invoke(province, city, area)
    }

    companion object {
        /**
         * Stores the callback in a field; it is invoked later from showSelectedCity.
         */
        fun newInstance(callback: (province: CityBean?, city: CityBean?, area: CityBean?) -> Unit): ModifyCityDialog {
            val dialog = ModifyCityDialog()
            dialog.callback = callback
            return dialog
        }
    }

    private var callback: ((province: CityBean?, city: CityBean?, area: CityBean?) -> Unit)? = null

}
