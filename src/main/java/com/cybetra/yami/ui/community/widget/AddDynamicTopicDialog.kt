/*
 * A bottom-sheet dialog for picking up to five topics from three tag flows: the current selection,
 * a stored history and a hot or search list. `loadData` asks the presenter for hot tags, which
 * come back in `getHotTagListSuccess`. A tap on a tag in any flow goes to `presenter.createTag`,
 * and its answer in `createTagSuccess` toggles the selection, tells the listener and closes the
 * dialog. The confirm button merges the selection into the stored history, keeping only the last
 * six, then reports and tracks the choice. Text typed in the search box goes to
 * `TopicSearchWatcher`, and `queryTopicListSuccess` shows what the presenter returns.
 * `mSelectTopicList` is shared state: each tag view is styled by whether its id is in it.
 */
package com.cybetra.yami.ui.community.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.quatatec.plus.statistic.contract2.DynamicAddTopicContract
import com.quatatec.plus.statistic.contract2.DynamicAddTopicPresenter
import com.cybetra.yami.common.utils.DensityUtils as StatisticDensityUtils
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.gift2.setClickListener
import com.quatatec.plus.statistic.util5.GsonUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.SpHelper
import com.cybetra.yami.common.utils.TrackingHelper
import com.cybetra.yami.common.widget.flowLayout.FlowLayout
import com.cybetra.yami.common.widget.flowLayout.TagAdapter
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout
import com.cybetra.yami.ui.app.App
import com.cybetra.yami.ui.community.model.HotTopicNameBean
import com.cybetra.yami.ui.community.utils.DrawableUtils
import org.json.JSONObject
import java.util.Collections

class AddDynamicTopicDialog(
    selectTopicList: ArrayList<HotTopicNameBean>,
    onTopicListener: SelectTopicListener
) : BaseDialogFragment<DynamicAddTopicPresenter?>(), DynamicAddTopicContract.View {
    // For the fragment manager's re-creation: no topic chosen yet, and no one is told of the choice.
    constructor() : this(ArrayList(), object : SelectTopicListener { override fun onTopicSelected(topics: ArrayList<HotTopicNameBean>?) {} })

    /**
     * The selection. `createTextView` reads it to style tags, only `createTagSuccess` changes it,
     * and it is passed to the listener both on confirm and after each accepted tap.
     */
    var mSelectTopicList: ArrayList<HotTopicNameBean>
    var mSelectAtUserListener: SelectTopicListener
    /**
     * Optional. When set, it is called before the base class handles the dismissal.
     */
    var onDismissListener: OnDismissListener? = null
    /**
     * Holds at most six hot topics. It is cleared and refilled on each `getHotTagListSuccess`.
     */
    var mHotTopicList = ArrayList<HotTopicNameBean>()
    var isSearching = false

    interface SelectTopicListener {
        fun onTopicSelected(topics: ArrayList<HotTopicNameBean>?)
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    companion object {
        // lets the dialog's listener classes reach the presenter
        @JvmStatic
        fun getPresenter(dialog: AddDynamicTopicDialog): DynamicAddTopicPresenter = dialog.presenter!!

        @JvmStatic
        fun createTopicView(dialog: AddDynamicTopicDialog, bean: HotTopicNameBean?): View = dialog.createTextView(bean)
    }

    /**
     * The caller's topics are copied into a new list, so adding or removing topics here leaves the
     * caller's list object unchanged; the beans themselves are shared.
     */
    init {
        this.mSelectTopicList = ArrayList()
        this.mSelectTopicList.clear()
        this.mSelectTopicList.addAll(selectTopicList)
        this.mSelectAtUserListener = onTopicListener
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_send_topic_select_add_topic
    }

    /**
     * Views are looked up in `onViewCreated` instead.
     */
    override fun initializeView(view: View?) {}
    /**
     * Every flow uses this same view factory, so a tag's look depends on `mSelectTopicList` at the
     * moment the tag is drawn.
     */
    private fun createAdapter(list: List<HotTopicNameBean>): TagAdapter<HotTopicNameBean> {
        return object : TagAdapter<HotTopicNameBean>(list) {
            override fun getView(parent: FlowLayout, position: Int, t: HotTopicNameBean): View? {
                return createTextView(t)
            }
        }
    }

    override fun initPresenter() {
        // Attaching the view lets the presenter's callbacks reach `getHotTagListSuccess`,
        // `createTagSuccess` and `queryTopicListSuccess`.
        presenter!!.attachView(this)
    }

    override fun loadData() {
        // The result comes back through `getHotTagListSuccess`, which fills `flow_view_hot`.
        presenter!!.getHotTagList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (onDismissListener != null) {
            onDismissListener!!.onDismiss()
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Height is 70% of the screen. For example, a 2000 px screen gives a 1400 px sheet;
        // `toInt` drops any fraction.
        val deviceHeight = DensityUtils.getScreenHeight(mContext) * 0.7
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            deviceHeight.toInt()
        )
        dialog?.window?.setWindowAnimations(R.style.ActionSheetStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here only to decide whether the history section is shown; the confirm handler
        // reads the value again when tapped.
        val jsonString = SpHelper.getString(mContext, "SP_TOPIC_HISTORY", "")
        requireView().findViewById<TextView>(R.id.tv_commit).setClickListener {
            try {
                // The history is the JSON read when confirm is tapped. Selected topics are
                // appended, skipping any whose id is already stored, so the newest entries end up
                // at the tail.
                val jsonString = SpHelper.getString(mContext, "SP_TOPIC_HISTORY", "")
                var list = if (!TextUtils.isEmpty(jsonString)) GsonUtils.fromJsonType<Any>(
                    jsonString,
                    object : TypeToken<ArrayList<HotTopicNameBean?>?>() {}.type
                ) as java.util.ArrayList<HotTopicNameBean>? else null
                if (list == null) {
                    list = java.util.ArrayList()
                }
                for (topicNameBean in mSelectTopicList) {
                    if (!isContains(list, topicNameBean)) {
                        list.add(topicNameBean)
                    }
                }
                // Keeps only the last six entries. For example, 4 stored plus 3 new makes 7, so
                // `subList(1, 7)` is saved and the oldest entry is dropped.
                if (list.size > 6) {
                    val subList = list.subList(list.size - 6, list.size)
                    SpHelper.putString(
                        mContext,
                        "SP_TOPIC_HISTORY",
                        GsonUtils.toJson(subList)
                    )
                } else {
                    SpHelper.putString(
                        mContext,
                        "SP_TOPIC_HISTORY",
                        GsonUtils.toJson(list)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This call and the dismiss sit outside the try, so they still run if reading or
            // writing the history threw.
            mSelectAtUserListener.onTopicSelected(mSelectTopicList)
            dismissAllowingStateLoss()
            try {
                // Joins the names with commas, e.g. a, b, c becomes "a,b,c". Any error while
                // tracking is swallowed, after the confirm has already taken effect.
                if (mSelectTopicList.size > 0) {
                    val sb = StringBuilder()
                    for (topicNameBean in mSelectTopicList) {
                        sb.append(topicNameBean.topicName)
                        if (mSelectTopicList.indexOf(topicNameBean) < mSelectTopicList.size - 1) {
                            sb.append(",")
                        }
                    }
                    val `object` = JSONObject()
                    `object`.put("content_title", sb.toString())
                    TrackingHelper.trackClickEventWithExtra(
                        "confirm_moments_topic_page",
                        "选择话题确定",
                        "release_dynamic_page",
                        "release_dynamic_page",
                        `object`
                    )
                }
            } catch (e: Exception) {
            }
        }
        requireView().findViewById<ImageView>(R.id.ivHistoryDel).setClickListener {
            // Storing an empty string counts as no history, because every read checks it with
            // `TextUtils.isEmpty`. The steps below also empty the shown adapter's list and hide
            // the section.
            SpHelper.putString(mContext, "SP_TOPIC_HISTORY", "")
            val flowViewHistory =
                requireView().findViewById<TagFlowLayout>(R.id.flow_view_history)
            if (flowViewHistory != null) {
                val adapter = flowViewHistory.adapter
                if (adapter != null) {
                    val data = adapter.getDataList()
                    data?.clear()
                }
            }
            val flowViewHistoryTem =
                requireView().findViewById<TagFlowLayout>(R.id.flow_view_history)
            if (flowViewHistoryTem != null) {
                val adapter = flowViewHistoryTem.adapter
                adapter?.notifyDataChanged()
            }
            requireView().findViewById<View>(R.id.flow_view_history)?.visibility =
                View.GONE
            requireView().findViewById<View>(R.id.llHistoryTitle)?.visibility =
                View.GONE
        }

        //默认标签
        if (mSelectTopicList.isEmpty()) {
            // With nothing selected, the selected-topics section is hidden. Otherwise it shows
            // `mSelectTopicList`, and taps on it go through the presenter like any other tag.
            requireView().findViewById<View>(R.id.llSelectTitle).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.flow_view_select).visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(R.id.llSelectTitle).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.flow_view_select).visibility =
                View.VISIBLE
            requireView().findViewById<TagFlowLayout>(R.id.flow_view_select)
                .setAdapter(createAdapter(mSelectTopicList))
            setOnTagClickListener(requireView().findViewById(R.id.flow_view_select))
        }

        //历史标签
        if (TextUtils.isEmpty(jsonString)) {
            // No stored JSON means the history title and flow stay hidden until a clear or a
            // search changes them.
            requireView().findViewById<View>(R.id.flow_view_history)?.visibility =
                View.GONE
            requireView().findViewById<View>(R.id.llHistoryTitle)?.visibility =
                View.GONE
        } else {
            // The result is cast as non-null here because `jsonString` was checked to be
            // non-empty.
            val hotTopicBeanArrayList = GsonUtils.fromJsonType<Any>(
                jsonString,
                object : TypeToken<ArrayList<HotTopicNameBean?>?>() {}.type
            ) as java.util.ArrayList<HotTopicNameBean>
            requireView().findViewById<View>(R.id.llHistoryTitle)?.visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.flow_view_history)?.visibility =
                View.VISIBLE
            val flowViewHistory =
                requireView().findViewById<TagFlowLayout>(R.id.flow_view_history)
            flowViewHistory?.adapter = createAdapter(hotTopicBeanArrayList)
        }

        // The hot flow gets its listener before its adapter arrives. This works because the
        // listener reads `flowLayout.adapter` at tap time.
        setOnTagClickListener(requireView().findViewById(R.id.flow_view_hot))
        setOnTagClickListener(requireView().findViewById(R.id.flow_view_history))

        val editText = requireView().findViewById<EditText>(R.id.et_topic)
        if (editText != null) {
            // The watcher is given this dialog; what it does with the text is decided there.
            editText.addTextChangedListener(TopicSearchWatcher(this))
        }
    }

    /**
     * A null list still installs an adapter, just an empty one, so the hot flow is cleared.
     */
    override fun getHotTagListSuccess(list: List<HotTopicNameBean>?) {
        mHotTopicList.clear()
        if (list != null) {
            getRandomTopic(mHotTopicList, list, 6)
        }
        requireView().findViewById<TagFlowLayout>(R.id.flow_view_hot)
            .adapter = createAdapter(mHotTopicList)
    }

    private fun getRandomTopic(
        result: ArrayList<HotTopicNameBean>,
        sourceList: List<HotTopicNameBean>,
        n: Int
    ) {
        // Shuffles `sourceList` in place, then takes the first n. For example, 10 topics with n =
        // 6 gives 6 random ones; 4 topics gives all 4 in shuffled order.
        Collections.shuffle(sourceList)
        if (sourceList.size > n) {
            result.addAll(sourceList.subList(0, n))
        } else {
            result.addAll(sourceList)
        }
    }

    /**
     * A tag counts as selected when any held topic has an equal id; `TextUtils.equals` treats two
     * null ids as equal. Selected tags get the selected icon, the selected background and white
     * text. Others get the topic icon, a white rounded rectangle and dark text.
     */
    private fun createTextView(bean: HotTopicNameBean?): View {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(12).toFloat()
        )
        textView.text = bean?.topicName
        // 14 dp of padding on every side.
        val padding = StatisticDensityUtils.dp2px(textView.context, 14)
        textView.setPadding(padding, padding, padding, padding)
        var isSelect = false
        for (holder in mSelectTopicList) {
            if (TextUtils.equals(holder.id, bean?.id)) {
                isSelect = true
            }
        }
        if (isSelect) {
            val drawable =
                textView.resources.getDrawable(R.mipmap.ic_sl_room_no_tag)
            // `setCompoundDrawables` draws using the drawable's own bounds, so they must be set
            // first or the icon has no size.
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            textView.setCompoundDrawables(drawable, null, null, null)
            textView.setBackgroundResource(R.drawable.shape_dynamic_topic_select_bg)
            textView.setTextColor(Color.parseColor("#FFFFFFFF"))
        } else {
            val drawable =
                textView.resources.getDrawable(R.mipmap.icon_dy_topic_style)
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            textView.setCompoundDrawables(drawable, null, null, null)
            // The corner radius is 30 dp, converted to pixels.
            textView.background = DrawableUtils.createSolidRoundRectFromHex(
                "#FFFFFFFF",
                StatisticDensityUtils.dp2px(textView.context, 30f).toFloat()
            )
            textView.setTextColor(Color.parseColor("#FF200D56"))
        }
        return textView

    }

    /**
     * A null token does nothing, for example when `view` is already gone.
     */
    private fun hideKeyboard(binder: IBinder?) {
        if (binder != null) {
            val mInputMethodManager = App.getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(
                binder,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * Null layouts are ignored. The tapped item is read from the adapter at tap time, so an
     * adapter swapped in later by a search or a hot-list refresh is used.
     */
    private fun setOnTagClickListener(flowLayout: TagFlowLayout?) {
        if (flowLayout == null) return
        flowLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                presenter!!.createTag(
                    flowLayout.adapter!!.getItem(position) as HotTopicNameBean,
                    flowLayout
                )
                return false
            }
        })
    }

    override fun createTagSuccess(data: HotTopicNameBean, flowView: TagFlowLayout) {
        // Selection changes only take effect here, after the presenter answers a tap. Once five
        // topics are held, tapping an unselected topic shows the toast and leaves the list as it
        // is. Otherwise the tapped topic is toggled by id, the caller is told, and the dialog
        // closes, so each tap picks or drops exactly one topic.
        if (mSelectTopicList.size >= 5 && !isContains(mSelectTopicList, data)) {
            ToastUtils.show("最多只能添加5个标签哦")
        } else {
            var isSelect = false
            for (holder in mSelectTopicList) {
                if (TextUtils.equals(holder.id, data.id)) {
                    isSelect = true
                }
            }
            if (isSelect) {
                delData(mSelectTopicList, data)
            } else {
                mSelectTopicList.add(data)
            }
            // Redraws the tapped flow so `createTextView` shows the new selected or unselected
            // style.
            flowView.adapter.notifyDataChanged()
            mSelectAtUserListener.onTopicSelected(mSelectTopicList)
            // `view` may be null once it is destroyed; then the token is null and `hideKeyboard`
            // skips the call.
            val editText = view?.findViewById<EditText>(R.id.et_topic)
            hideKeyboard(editText?.windowToken)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Matches by id alone using `TextUtils.equals`, so two beans with the same id but different
     * names count as the same topic.
     */
    private fun isContains(
        result: ArrayList<HotTopicNameBean>,
        data: HotTopicNameBean
    ): Boolean {
        for (resultData in result) {
            if (TextUtils.equals(resultData.id, data.id)) {
                return true
            }
        }
        return false
    }

    /**
     * A null list changes nothing. If no returned topic's name exactly equals the query, the
     * history section is reused to offer one tag built from the query text: the delete icon is
     * hidden and the section is retitled. Either way, the hot section is retitled and shows all
     * returned topics.
     */
    override fun queryTopicListSuccess(resultString: String, list: List<HotTopicNameBean>?) {
        if (list == null) {
            return
        }
        var isHasItem = false
        for (bean in list) {
            if (TextUtils.equals(bean.topicName, resultString)) {
                isHasItem = true
            }
        }
        if (!isHasItem) {
            val delHis = requireView().findViewById<ImageView>(R.id.ivHistoryDel)
            delHis.visibility = View.GONE
            val hisTitle = requireView().findViewById<TextView>(R.id.tvHistoryName)
            hisTitle.text = "新建标签"
            requireView().findViewById<View>(R.id.llHistoryTitle)
                ?.visibility = View.VISIBLE
            val flowViewHistory =
                requireView().findViewById<TagFlowLayout>(R.id.flow_view_history)
            flowViewHistory?.visibility = View.VISIBLE
            val flowLayoutHistory =
                requireView().findViewById<TagFlowLayout>(R.id.flow_view_history)
            if (flowLayoutHistory != null) {
                // Only `topicName` is set on this bean; its id is left as the bean's default.
                val bean = HotTopicNameBean()
                bean.topicName = resultString
                val newList: MutableList<HotTopicNameBean> = ArrayList()
                newList.add(bean)
                flowLayoutHistory.adapter = createAdapter(newList)
            }
        }
        val title = requireView().findViewById<TextView>(R.id.tvHotTitle)
        title.text = "推荐标签"
        requireView().findViewById<TagFlowLayout>(R.id.flow_view_hot)
            .adapter = createAdapter(list)
    }

    /**
     * Removes every entry with that id. It goes through the iterator so entries can be removed
     * while looping without a `ConcurrentModificationException`.
     */
    private fun delData(list: ArrayList<HotTopicNameBean>, tag: HotTopicNameBean) {
        val it = list.iterator()
        while (it.hasNext()) {
            val next = it.next()
            if (TextUtils.equals(tag.id, next.id)) {
                it.remove()
            }
        }
    }
}
