/*
 * Shows the signed-in user's level page: starting the presenter requests the customer level, and
 * customerLevelSuccess fills the header, experience bar and next-level icon, then asks for god
 * privileges. getGodPrivilegesSuccess rebuilds the privilege grid through initData, using the
 * godLevel saved earlier. EventBus events record which chat switch changed and its value, and a
 * separate click event sends that pair to the presenter. setGodPrivilegesStateSuccess then updates
 * the seventh grid entry. Events are registered in onResume and unregistered in onDestroyView.
 */
package com.cybetra.yami.ui.user.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import com.garrolia.pick.core.util.MessageToast
import com.quatatec.lib_component_common.util.LevelHelper
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.chatroom.model.MyLevelBean
import com.cybetra.yami.ui.chatroom.widget.CustomHeightViewPager
import com.cybetra.yami.ui.home.bean.GodHowePrivilegesBean
import com.cybetra.yami.ui.user.adapter.MyLevelAdapter
import com.cybetra.yami.ui.user.bean.CustomerLevelBean
import com.cybetra.yami.ui.user.contract.UserLevelContract
import com.cybetra.yami.ui.user.presenter.UserLevelPresenter
import com.cybetra.yami.ui.user.utils.LevelUtils
import com.cybetra.yami.ui.user.utils.NumberFormatUtils
import com.cybetra.yami.ui.user.utils.UserViewUtils
import kotlinx.android.synthetic.main.activity_my_level.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * The no-argument constructor leaves mViewPager null, so onInitilizeView then skips registering
 * the page view; newInstance is the path that supplies the pager.
 */
class MyLevelFragment @SuppressLint("ValidFragment") private constructor(mViewPager: CustomHeightViewPager?) : BaseFragment<UserLevelPresenter>(), UserLevelContract.View {
    constructor() : this(null)

    private var sbChatCheck = 0
    private var mAdapter: MyLevelAdapter? = null

    private var mViewPager : CustomHeightViewPager? = mViewPager

    private var levelAnim: ObjectAnimator? = null

    private var actionType = -1 //开关操作类型 1：全体聊天 2：20级以下聊天
    private var rate: Float? = 0f //用于经验进度条显示
    //神豪等级
    private var godLevel : Int?= 0
    //列表数据
    private val mListData: MutableList<MyLevelBean> = mutableListOf()

    companion object{
        fun newInstance(viewPager: CustomHeightViewPager): MyLevelFragment {
            return MyLevelFragment(viewPager)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_level
    }

    override fun loadData() {
    }

    private fun showMaxLevelView() {
        level_img?.visibility = View.INVISIBLE
        tv_exp?.text = getString(R.string.reach_limit)
        needExperience?.visibility = View.GONE
        end_exp?.visibility = View.GONE
    }

    override fun initPresenter() {
        presenter?.attachView(this)
        presenter?.getCustomerLevel(VoiceUtils.getUserId())
    }

    override fun customerLevelSuccess(bean: CustomerLevelBean?) {
        // A null bean leaves every view untouched and skips the privilege request at the end.
        if (null == bean) return
        tv_name?.text = bean.nickName
        val levelExpMap = LevelUtils.levelExpMap()
        // Kept in a field because the privilege percentage and every entry built in initData read
        // it later, defaulting to 0 when null.
        godLevel = LevelUtils.godLevelOf(bean.customerLevel)
        // Three bands: 250 and above counts as maxed; 110 and below uses the server's
        // needExperienceNum and the next level's drawable; levels in between are god levels, whose
        // next threshold comes from the local maps.
        if (bean.customerLevel >= 250) {
            showMaxLevelView()
        } else if (bean.customerLevel <= 110) {
            level_img?.setImageResource(UserViewUtils.getLevelDrawableRes(bean.customerLevel + 1))
            needExperience?.visibility = View.VISIBLE
            needExperience.text = NumberFormatUtils.format(bean.needExperienceNum)
            end_exp?.visibility = View.VISIBLE
        } else {
            val currentLevel = LevelUtils.godLevelOf(bean.customerLevel)
            val lowCustomerLevelMap = LevelUtils.lowCustomerLevelMap()
            if (currentLevel == 30) {
                showMaxLevelView()
            } else {
                // A god level missing from the map falls back to key 1; a missing experience entry
                // then shows 0 needed.
                val nextLevel = lowCustomerLevelMap[currentLevel + 1] ?: 1
                level_img?.setImageResource(LevelHelper.getGodLevelResId(nextLevel))
                val needExperience = levelExpMap[nextLevel]?.minus(bean.customerExperience)
                // The qualified name is required because the local val needExperience above
                // shadows the synthetic view of the same name.
                this@MyLevelFragment.needExperience?.visibility = View.VISIBLE
                this@MyLevelFragment.needExperience.text = NumberFormatUtils.format(needExperience ?: 0L)
                end_exp?.visibility = View.VISIBLE
            }
        }
        user_icon_iv?.loadImage(bean.headPortraitUrl, R.drawable.iv_default_user)
        level_view?.setUserLevelIcon(bean.customerLevel)
        level_view?.setLevelBombcatOTF()
        // Example: customerExperience 300 against nextLevelExperience 1200 gives rate 0.25, so
        // progress below becomes 2500 of 10000.
        rate = if (bean.customerLevel <= 110) {
            (bean.customerExperience.toFloat() / bean.nextLevelExperience.toFloat())
        } else {
            val currentLevel = LevelUtils.godLevelOf(bean.customerLevel)
            val nextLevel = LevelUtils.lowCustomerLevelMap()[currentLevel + 1] ?: 1
            val next = levelExpMap[nextLevel]?.toFloat() ?: 1f
            (bean.customerExperience.toFloat() / next)
        }
        progress_exp?.max = 10000
        progress_exp?.progress = (10000 * (rate ?: 0f)).toInt()
        // Posted so measuredWidth is known after layout. The x offset is 0.9 × fraction × width;
        // for example, progress 5000 with width 400 gives 200 − 20 = 180.
        progress_exp?.post {
            progress_exp.x = (progress_exp.progress.toFloat() / progress_exp.max.toFloat()) * progress_exp.measuredWidth - (progress_exp.measuredWidth * (progress_exp.progress.toFloat() / progress_exp.max.toFloat())) / 10f
            progress_exp.layout(progress_exp.x.toInt(), progress_exp.top, progress_exp.right, progress_exp.bottom)
        }
        // When the current and next thresholds match there is nothing left to reach, so the icon
        // is hidden instead of animated.
        if (bean.currentLevelExperience == bean.nextLevelExperience) {
            level_img?.visibility = View.INVISIBLE
        } else {
            level_img?.let {
                it.visibility = View.VISIBLE
                // The previous animator is cancelled first, so repeated success callbacks never
                // leave two infinite animations running on the same view.
                levelAnim?.cancel()
                val translationYAnim = ObjectAnimator.ofFloat(it, "translationY", 0f, 10f, -10f, 0f)
                levelAnim = translationYAnim
                translationYAnim.apply {
                    duration = 2000
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                    interpolator = LinearInterpolator()
                    start()
                }
            }
        }
        if (bean.vStatus == 2) {
            big_v_status_iv?.visibility = View.VISIBLE
        }

        //构建数据源
        rv_privilege.layoutManager = GridLayoutManager(mContext,3)
        // The adapter is created before getGodPrivileges is requested, so the later initData call
        // has an adapter to hand the list to.
        mAdapter = MyLevelAdapter(mListData)
        rv_privilege.adapter = mAdapter

        iv_update_skill?.setOnClickListener {
            OpenSkillUtils.startActKnowSkill(false)
        }
        val godHowePrivileges = LevelUtils.privilegePercent(godLevel ?: 0)
        tv_privilege_percent?.text = String.format(getString(R.string.god_level_percent, godHowePrivileges))

        presenter.getGodPrivileges()
    }

    /**
     * The two chat switches exclude each other: setting one to 1 clears the other when it was on,
     * and any other value turns it off. Only index 6 is touched, and lists with seven or fewer
     * entries are ignored.
     */
    override fun setGodPrivilegesStateSuccess(actionType: Int, actionValue: Int) {
        when (actionType) {
            1 -> {
                if (mListData.size > 6){
                    mListData[6].bean?.chatLimit = actionValue == 1
                    if (actionValue == 1 && mListData[6].bean?.levelLimit == true){
                        mListData[6].bean?.levelLimit = false
                    }
                }
            }
            2 -> {
                if (mListData.size > 6){
                    mListData[6].bean?.levelLimit = actionValue == 1
                    if (actionValue == 1 && mListData[6].bean?.chatLimit == true){
                        mListData[6].bean?.chatLimit = false
                    }
                }
            }
        }
    }

    /**
     * The animator repeats forever, so it is cancelled and dropped here rather than left running.
     */
    override fun onDestroy() {
        super.onDestroy()
        level_img?.clearAnimation()
        levelAnim?.cancel()
        levelAnim = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        smart_refresh?.r(false)
        // Load-more simply repeats the privilege request, and its success path rebuilds the whole
        // list.
        smart_refresh.setOnLoadMoreListener{
            presenter?.getGodPrivileges()
        }
    }

    override fun setGodPrivilegesStateFailure() {
        mListData.size
    }

    /**
     * Each switch event records only the new value and its action type; nothing is sent until the
     * click event arrives.
     */
    @Subscriber(tag = "EVENT_SWITCH_OPEN_EVERYONE_CHAT_UNDER_20")
    fun switchChatUnder20(sbChatCheck: Int){
        this.sbChatCheck = sbChatCheck
        actionType = 2
    }

    @Subscriber(tag = "EVENT_SWITCH_BUTTON_CLICK")
    fun switchChatUnderClick(str: String?) {
        // While actionType is still −1, meaning no switch event has been seen yet, clicks are
        // ignored.
        if(actionType < 0) return
        presenter.setGodPrivilegesState(actionType,sbChatCheck)
    }

    @Subscriber(tag = "EVENT_SWITCH_OPEN_EVERYONE_CHAT")
    fun switchEveryChat(sbChatCheck: Int){
        this.sbChatCheck = sbChatCheck
        actionType = 1
    }

    @Subscriber(tag = "EVENT_SWITCH_OPEN_MYSTERY_MAN")
    fun switchMysteryMan(bl: Boolean?) {
        // The toast is shown whatever value the event carries.
        MessageToast.show("神豪等级不满足")
    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        mViewPager?.setObjectForPosition(mView, 1)
    }

    override fun getGodPrivilegesSuccess(resultBean: GodHowePrivilegesBean) {
        smart_refresh.finishRefresh()
        //构建用户特权数据
        initData(resultBean)
    }

    /**
     * The list is cleared and rebuilt on every response, so repeated loads never duplicate
     * entries. Each entry is given the current godLevel, or 0. Because of the add order, index 6
     * holds bean6, which is the entry setGodPrivilegesStateSuccess edits.
     */
    private fun initData(resultBean: GodHowePrivilegesBean) {
        mListData.clear()
        val bean1 = MyLevelBean(0,"神豪身份标签",111,godLevel ?: 0,resultBean)
        val bean2 = MyLevelBean(1,"神豪进房提示",111,godLevel ?: 0,resultBean)
        val bean3 = MyLevelBean(2,"贵族神豪进场",111,godLevel ?: 0,resultBean)

        val bean4 = MyLevelBean(3,"防禁言特权",132,godLevel ?: 0,resultBean)
        val bean5 = MyLevelBean(4,"神豪入场",132,godLevel ?: 0,resultBean)
        val bean6 = MyLevelBean(5,"优先体验权",132,godLevel ?: 0,resultBean)
        val bean7 = MyLevelBean(7,"超级管理员",170,godLevel ?: 0,resultBean)
        val bean8 = MyLevelBean(8,"神秘人功能",221,godLevel ?: 0,resultBean)
        mListData.add(bean1)
        mListData.add(bean2)
        mListData.add(bean3)
        mListData.add(bean8) //神秘人功能提前，紧跟贵族神豪进场
        mListData.add(bean4)
        mListData.add(bean5)
        mListData.add(bean6)
        mListData.add(bean7)
        mAdapter?.setNewData(mListData)
    }
}
