/*
 * Presents a dialog where the user picks up to three skills from a three-column grid and submits
 * them for a mic position in a room. setParam has to be called before the view is created, because
 * onCreateView immediately posts an empty selection with event state 1. It also fetches the user's
 * skill options, preselecting those whose names the user already has. Tapping an item toggles it,
 * subject to the three-item limit. Confirm posts the selected items with event state 2, and only a
 * successful response notifies the listener and dismisses.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cybetra.yami.R
import com.cybetra.yami.common.http.ApiClient
import com.cybetra.yami.common.http.BaseResult
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.common.http.HttpRequester
import com.cybetra.yami.common.utils.SpUtils
import com.cybetra.yami.ui.chatroom.model.ParamTalentSkillsBean
import com.cybetra.yami.ui.chatroom.model.skill
import com.cybetra.yami.ui.chatroom.model.skills
import com.cybetra.yami.ui.chatroom.view.adapter.MySkillsAdapter
import com.cybetra.yami.ui.user.model.SpaceBaseInfoBean

/**
 * 选择技能弹框
 */
class MySkillsDialog : BaseDialog() {

    private var micPosition: Int = 0

    private var roomId = ""

    /**
     * Created on first use by findView and emptied in onDestroyView.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private var mAdapter = MySkillsAdapter(ArrayList())

    private var confirmClickListener: ConfirmClickListener? = null

    /**
     * Skill options from the last successful query; replaced wholesale on each response and read
     * when counting or collecting selections.
     */
    private var listData: MutableList<skill> = mutableListOf()

    private var userId = ""

   private var mIsOrderSwitchOpen = false

    private val mHttpRequester: HttpRequester = HttpRequester()


    companion object {
        fun newInstance(): MySkillsDialog {
            return MySkillsDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        widthMargin = 42
        canceledOnTouchOutside = false
        canCancel = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(R.layout.dialog_my_kills_layout, container, false)
        initView(mView)
        initData()
        return mView
    }

    fun setConfirmClickListener(clickListener: ConfirmClickListener): MySkillsDialog {
        confirmClickListener = clickListener
        return this
    }

    fun setParam(mRoomId: String, mMicPosition: Int, mUserId: String): MySkillsDialog {
        roomId = mRoomId
        micPosition = mMicPosition
        userId = mUserId
        return this
    }

    private fun initView(view: View) {
        // An absent SP_ORDER_OPEN_SWITCH value defaults to 1, which selects the first title text.
        mIsOrderSwitchOpen = SpUtils.getInt(context, "SP_ORDER_OPEN_SWITCH", 1) == 1

        val rvList = view.findViewById<RecyclerView>(R.id.rvList)
        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
        val tvMySkill = view.findViewById<TextView>(R.id.tv_my_skill)
        tvMySkill.text = if (mIsOrderSwitchOpen) "我的才艺" else "我的技能"

        rvList.layoutManager = GridLayoutManager(context, 3)
        rvList.setHasFixedSize(true)
        rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val bean: skill? = mAdapter.getItem(position)
                val selected = bean?.selected ?: false
                // Deselecting is always allowed; selecting is refused once three are already
                // marked. Example: with three selected, tapping a fourth shows the toast, while
                // tapping one of the three drops the count to two.
                if (!selected && verifySelectedNumber()) {
                    Toast.makeText(context, "最多可选择3个", Toast.LENGTH_SHORT).show()
                    return
                }
                bean?.let {
                    it.selected = !bean.selected
                    mAdapter.notifyItemChanged(position)
                }
            }
        })

        // Collects the marked options in list order; an empty selection is still posted.
        tvConfirm.setOnClickListener {
            val list = mutableListOf<skill>()
            listData.forEach {
                if (it.selected) {
                    list.add(it)
                }
            }
            postSkillsData(2, list)
        }
    }

    private fun initData() {
        // Event state 1 with no skills is sent as soon as the view is built, before the options
        // arrive.
        postSkillsData(1, arrayListOf())
        queryUserSkills(userId)
    }

    /**
     * Looks up a view under the current root once and caches it by id. Returns null before the
     * view exists. A null lookup is stored but still counts as a miss, so it is retried on the
     * next call.
     */
    fun findView(i: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![i]
        if (view == null) {
            val mRootView = getView() ?: return null
            view = mRootView.findViewById(i)
            viewCache!![i] = view
        }
        return view
    }

    fun clearViews() {
        if (viewCache != null) viewCache!!.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so lookups after a recreated view don't return views from the old
        // hierarchy.
        clearViews()
    }

    private fun verifySelectedNumber(): Boolean {
        val list = mutableListOf<skill>()
        listData.forEach {
            if (it.selected) {
                list.add(it)
            }
        }
        // True when three or more options are marked, meaning the limit is reached.
        return list.size >= 3
    }

    /**
     * 发布技能
     */
    private fun postSkillsData(eventState: Int, skillsArray: MutableList<skill>) {
        LogUtils.d("postSkillsData   $skillsArray")
        // Each chosen skill is reduced to its id and name for the request body.
        val list = arrayListOf<skills>()
        if (skillsArray.isNotEmpty()) {
            for (i in skillsArray.indices) {
                list.add(skills(skillsArray[i].skillId, skillsArray[i].skillName))
            }
        }
        val previewBean = ParamTalentSkillsBean(roomId, eventState, micPosition, list)
        mHttpRequester.request(
            ApiClient.getChatRoomService().postTalentSkills(previewBean),
            object : HttpCallback<BaseResult<Boolean?>>() {
                override fun onRequestSuccess(data: BaseResult<Boolean?>) {
                    // A response not marked successful is ignored without feedback, leaving the
                    // dialog open.
                    if (!data.isSuccess) {
                        return
                    }
                    // Only the confirm path (state 2) reports back and closes; the initial state 1
                    // post just completes.
                    if (eventState == 2) {
                        // The listener receives the same selected list that was posted.
                        confirmClickListener?.onConfirm(skillsArray)
                        dismiss()
                    }
                }
            })
    }

    /**
     * 查询用户技能
     */
    private fun queryUserSkills(userId: String) {
        mHttpRequester.request(
            ApiClient.getUserService().getUserSkills(userId),
            object : HttpCallback<BaseResult<SpaceBaseInfoBean?>>() {
                override fun onRequestSuccess(data: BaseResult<SpaceBaseInfoBean?>) {
                    // A missing payload or option list yields an empty grid.
                    listData = data.data?.skillConfigVos ?: mutableListOf()
                    listData.forEach {
                        // An option is preselected when its name appears in the user's saved
                        // skills; matching is by name, not by id.
                        it.selected = data.data?.skills?.contains(it.skillName) ?: false
                    }
                    mAdapter.setNewData(listData)
                }
            })
    }

    interface ConfirmClickListener {
        fun onConfirm(selectedSkills: List<skill>)
    }

}
