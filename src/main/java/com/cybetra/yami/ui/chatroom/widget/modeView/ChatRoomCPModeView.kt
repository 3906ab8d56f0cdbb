/*
 * Displays the CP game area of a chat room in one of three inflated layouts (default, team PK,
 * confession) and keeps it in step with game messages. receiveMQMessageCP rebuilds the layout for
 * the given style and then shows the first team's score. In PK style, four team containers tagged
 * "0" to "3" record their on-screen positions on their first draw, and updateRank later sorts the
 * teams and animates the containers between those slots. updateTime and cancelTime drive a
 * per-second countdown, getMicViewList returns the seat views in an eight-slot list, and
 * updateOnLineState rewrites the seat data list from the last stored team data.
 */
package com.cybetra.yami.ui.chatroom.widget.modeView

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.cybetra.yami.ui.live.utils.AnimatorUtils
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.contract.ICRMicUser
import com.cybetra.yami.ui.chatroom.model.CRMicListBean
import com.cybetra.yami.ui.chatroom.widget.micUserView.CRMicCPUserView
import com.cybetra.yami.ui.live.model.CPMQBean
import com.cybetra.yami.ui.user.utils.NumberFormatUtils
import java.util.Collections

//展示CP房间模式
class ChatRoomCPModeView(context: Context, teamMode: Int) : FrameLayout(context) {
    /**
     * Countdown label; in PK style updateTime replaces it with the tvDescribe1 view, and
     * cancelTime hides it.
     */
    private var mTvDescribe: TextView? = null
    private var mTvDescribeCp: TextView? = null
    /**
     * Add-time button, assigned only by its setter or by updateAddTimeVisible, so updateTime wires
     * its click only if one of those ran first.
     */
    private var mTvAddTime: TextView? = null
    /**
     * Applied to every CRMicCPUserView that getMicViewList returns.
     */
    private var mTeamMode = teamMode //组队模式

    //游戏风格 0-默认  1-拼队  2-表白
    private var mStyle = STYLE_DEFAULT

    //阶段
    private var mPhase = 0

    /**
     * elapsedRealtime at which the last rank animation began; updateRank waits until more than 300
     * ms have passed since it.
     */
    private var animatorStartTime: Long = 0
    /**
     * Team data kept from the last message or rank update; updateOnLineState mode 1 reads it.
     */
    private var mTeamCpList: List<CPMQBean.BestTeamCp>? = null
    /**
     * Best team whose cpList seats updateOnLineState mode 2 restores.
     */
    private var mBestTeamCp: CPMQBean.BestTeamCp? = null
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Root of the current inflated layout; every tag and id lookup for teams, seats and scores
     * goes through it, so it is reassigned after each inflate.
     */
    private var rootContainer: ViewGroup? = null

    //各排名位置上的队伍 view tag
    private var viewRank = arrayOf<Int>()

    //PK 数据展示在那个位置
    private val locationArray = ArrayList<IntArray>()
    /**
     * Main-thread handler that holds rank retries; clearing it in updateRank, clearSVGAView and
     * onDetachedFromWindow drops every pending retry at once.
     */
    private val animatorHandler = Handler(Looper.getMainLooper())

    fun getMTvDescribe(): TextView? {
        return mTvDescribe
    }

    fun setMTvDescribe(tv1: TextView?) {
        mTvDescribe = tv1
    }

    fun getTvDescribeCp(): TextView? {
        return mTvDescribeCp
    }

    fun setTvDescribeCp(tv1: TextView?) {
        mTvDescribeCp = tv1
    }

    fun getMTvAddTime(): TextView? {
        return mTvAddTime
    }

    fun setMTvAddTime(tv: TextView?){
        mTvAddTime = tv
    }

    /**
     * Runs before parser below is assigned, because initializers run in declaration order; the
     * default-style path never reads parser.
     */
    init {
        initStyle(STYLE_DEFAULT)
    }

    /**
     * Shared decoder for the SVGA assets played in the PK layout.
     */
    private val parser = SVGAParser(context)


    override fun onDetachedFromWindow() {
        // Stops the timer and any pending rank retry so neither touches the view after it leaves
        // the window.
        mCountDownTimer?.cancel()
        animatorHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()

    }

    /**
     * 最佳CP的亲密值
     *
     * @param obj
     */
    fun setBestCPLoveValue(obj: CPMQBean) {
        // Both lists are stored for updateOnLineState; the label then shows the first team's score
        // in the order received, or 0 when the list is null or empty, and is skipped in layouts
        // without ivCpLoveValue.
        mTeamCpList = obj.teamCpList
        mBestTeamCp = obj.bestTeamCp
        rootContainer?.findViewById<TextView?>(R.id.ivCpLoveValue)?.let { valueView ->
            val teamValue = obj.teamCpList?.firstOrNull()?.teamScore ?: 0

            valueView.text = NumberFormatUtils.formatNumber(teamValue.toLong())
        }
    }

    private fun initStyle(style: Int) {
        // Stops SVGA playback only when leaving PK style, and must run before removeAllViews,
        // while the old tagged containers can still be found.
        clearSVGAView(mStyle == STYLE_PK)

        mStyle = style

        // Every call discards and re-inflates the whole layout, even for an unchanged style, so
        // seat views and PK slot positions are rebuilt.
        removeAllViews()
        when(style){
            STYLE_DEFAULT -> {
                LayoutInflater.from(context).inflate(R.layout.view_cp_default_templates, this, true)

                setupDefaultUI()}

            STYLE_PK -> {
                // viewRank maps a rank slot index to the tag of the container shown there; it
                // starts as the identity and realUpdateRank permutes it.
                viewRank = arrayOf(0, 1, 2, 3)
                LayoutInflater.from(context).inflate(R.layout.view_cp_pk_templates, this, true)
                setupPkUI()

            }

            STYLE_CONFESSION -> {
                LayoutInflater.from(context).inflate( R.layout.view_cp_confession_templates, this, true)
                setupConfessionUI()
            }

        }
    }

    private fun setupDefaultUI(){

        rootContainer = findViewById<ViewGroup>(R.id.rootContainer)
    }

    private fun setupPkUI(){
        rootContainer = findViewById<ViewGroup>(R.id.rootContainer)

        // Positions are recorded again for the new containers; updateRank will not animate until
        // all four are back.
        locationArray.clear()

        // For each tagged container, record its slot position after layout and start its SVGA
        // effect.
        rootContainer?.findViewWithTag<ViewGroup>("0")?.let {
            waitForLayout(it, 0)
            initListener(it)
        }


        rootContainer?.findViewWithTag<ViewGroup>("1")?.let {
            waitForLayout(it, 1)
            initListener(it)
        }


        rootContainer?.findViewWithTag<ViewGroup>("2")?.let {
            waitForLayout(it, 2)
            initListener(it)
        }


        rootContainer?.findViewWithTag<ViewGroup>("3")?.let {

            waitForLayout(it, 3)
            initListener(it)
        }



        setupNoop()


    }

    private fun setupConfessionUI(){
        rootContainer = findViewById<ViewGroup>(R.id.rootContainer)
    }

    private fun setupNoop(){




    }


    /**
     * 按照CP分数排序
     * @param teamCpList
     */
    private fun sortList(teamCpList: List<CPMQBean.BestTeamCp>) {
        // Sorts the caller's list in place with TeamCpComparator, so later index reads in
        // realUpdateRank see the sorted order.
        Collections.sort(teamCpList, TeamCpComparator())
    }

    /**
     * 更新排名
     *
     * @param teamCpList
     */
    fun updateRank(teamCpList: List<CPMQBean.BestTeamCp>?) {

        teamCpList?.apply {
            // Only the newest list survives, because any earlier retry is dropped before the
            // check; a null list does nothing and leaves a pending retry in place.
            animatorHandler.removeCallbacksAndMessages(null)
            val elapsed =   SystemClock.elapsedRealtime() - animatorStartTime
            // Applies the list now only when more than 300 ms have passed since the last animation
            // start and all four slot positions are known; otherwise it retries the same list
            // after 300 ms.
            if (elapsed > 300  && locationArray.size == 4){
                realUpdateRank(this)
            }else{
                animatorHandler.postDelayed({
                    updateRank(this)
                }, 300)

            }
        }

    }

    /**
     * 更新排名
     *
     * @param teamCpList
     */
    private fun realUpdateRank(teamCpList: List<CPMQBean.BestTeamCp>) {


        mTeamCpList = teamCpList
        sortList(teamCpList)
        animatorStartTime = SystemClock.elapsedRealtime()
        val changeLocationList = ArrayList<Pair<Int, Int>>()
        // The team in container tag i has teamNum i+1; for each slot, a team whose sorted index
        // differs from the slot yields a pair (target slot, tag).
        viewRank.forEachIndexed { index, i ->
            val item = teamCpList.firstOrNull { it.teamNum == i + 1 }
            if (item != null){
                item.let {
                    val location = teamCpList.indexOf(it)
                    if (location != index  ) changeLocationList.add(Pair(location, i))
                }

            }

        }
        // Example: viewRank [0,1,2,3] and sorted teamNums [2,1,3,4] give pairs (1,0) and (0,1), so
        // tag 0 moves from slot 0 to slot 1 and tag 1 from slot 1 to slot 0.
        changeLocationList.forEach {
            mockMove(it.second, viewRank.indexOf(it.second), it.first)
        }


        //装换数据收集完毕,交换对应下标rank值
        changeLocationList.forEach {
            // All moves are started from the old viewRank before it is rewritten, because indexOf
            // above needs the old mapping; in the example viewRank becomes [1,0,2,3].
            viewRank[it.first] = it.second
        }


        // Writes the sorted team score into child 3 of the container now in each slot, and replays
        // the child-2 SVGA for teams whose actionFlag is set.
        viewRank.forEachIndexed { index, i ->
            rootContainer?.findViewWithTag<ViewGroup>(i.toString())?.apply {
                (this.getChildAt(3) as? TextView)?.text = NumberFormatUtils.formatNumber(teamCpList[index].teamScore.toLong())
                if (teamCpList[index].actionFlag){
                    playSVGA(getChildAt(2) as? SVGAImageView, "svga/svga_step02_cp.svga", 1)
                }
            }


        }


    }



    /**
     * 更新时间
     *
     * @param pkMinute
     */
    fun updateTime(currentServenSeconds: Long, startSeconds: Long?, pkMinute: Int?) {
        // Does nothing unless both the start time and the duration are known.
        if (null != startSeconds && null != pkMinute) {
            if (mStyle == STYLE_PK) {
                mTvDescribe = findViewById<TextView>(R.id.tvDescribe1)
                mTvDescribe?.visibility = View.VISIBLE

                //点击增加CP游戏时间
                mTvAddTime?.setOnClickListener(AddTimeClickListener(this))
            } else if (mStyle == STYLE_CONFESSION) {
                mTvDescribeCp = findViewById<TextView>(R.id.tvDescribeCp)
                mTvDescribeCp?.visibility = View.VISIBLE
            }
            // Replaces any running timer.
            mCountDownTimer?.cancel()
            // Remaining time is the full duration minus the time already elapsed on the server
            // clock, in ms: pkMinute 5, start 940 and current 1000 give 300000 - 60000 = 240000
            // ms, ticking every 1000 ms.
            mCountDownTimer = PhaseCountDownTimer(this,
                pkMinute,
                currentServenSeconds,
                startSeconds,
                pkMinute * 60 * 1000L - (currentServenSeconds - startSeconds) * 1000L,
                1000)
            mCountDownTimer?.start()
        }
    }

    /**
     * 取消倒计时
     */
    fun cancelTime() {
        // Hides each label this view holds; labels never assigned stay null and are skipped.
        mCountDownTimer?.cancel()
        mTvAddTime?.visibility = View.GONE
        mTvDescribe?.visibility = View.GONE
        mTvDescribeCp?.visibility = View.GONE
    }

    /**
     * 显示add time的按钮
     *
     * @param connected
     */
    fun updateAddTimeVisible(connected: Boolean) {
        // Looks the button up again in the current layout on each call; it shows only in phase 1
        // while connected.
        mTvAddTime = findViewById<TextView>(R.id.tvcpAddTime)
        mTvAddTime?.isVisible = mPhase == 1 && connected
    }

    /**
     * @param teamMode 拼队模式
     * @param micViewList 麦位信息
     */
    fun changeTeamMode(teamMode: Int,
                       micViewList: ArrayList<ICRMicUser?>?) {
        // Null entries and other ICRMicUser types are skipped.
        mTeamMode = teamMode
        if (micViewList != null) {
            for (m in micViewList) {

                (m as? CRMicCPUserView)?.setTeamMode(teamMode)
            }
        }
    }

    fun getMicViewList(location: Int): ArrayList<ICRMicUser?> {
        val micList: ArrayList<ICRMicUser?> = ArrayList(8)
        rootContainer?.run {
            // A failed lookup is logged and the list is returned as built so far; with no
            // rootContainer the list stays empty.
            try {

                // A positive location places user1 and user2 at seats (location-1)*2 and the one
                // after, padding with nulls to eight: location 3 gives four nulls, the two views,
                // then two nulls.
                if (location > 0) {
                    val user1 = findViewById<CRMicCPUserView?>(R.id.user1)
                    val user2 = findViewById<CRMicCPUserView?>(R.id.user2)
                    padList(micList, (location - 1) * 2)
                    micList.add(user1)
                    micList.add(user2)
                    padList(micList, (4 - location) * 2)


                } else {
                    // Otherwise the eight seat views, in order.
                    micList.add(findViewById(R.id.user1))
                    micList.add(findViewById(R.id.user2))
                    micList.add(findViewById(R.id.user3))
                    micList.add(findViewById(R.id.user4))
                    micList.add(findViewById(R.id.user5))
                    micList.add(findViewById(R.id.user6))
                    micList.add(findViewById(R.id.user7))
                    micList.add(findViewById(R.id.user8))


                }



            } catch ( e:Exception) {
                e.printStackTrace()
            }


        }
        // Each returned seat view receives the current team mode.
        changeTeamMode(mTeamMode, micList)

        return micList
    }

    fun updatePhaseView(phase: Int) {
        // Read only by updateAddTimeVisible.
        mPhase = phase
    }

    /**
     * CP 游戏泡泡信息
     * @param cpmqBean
     * @param style
     */
    fun receiveMQMessageCP(cpmqBean: CPMQBean, style: Int) {


            // Re-inflates on every message, then refreshes the score from the same message.
            initStyle(style)

        setBestCPLoveValue(cpmqBean)
    }


    companion object {

        // 游戏风格 0-默认  1-拼队  2-表白
        private const val STYLE_DEFAULT = 0
        private const val STYLE_PK = 1
        private const val STYLE_CONFESSION = 2


        /**
         * Scale values and duration that mockMove passes to AnimatorUtils.translateAndScale.
         */
        private const val SCALE_FIRST = 0.91f
        private const val SCALE_FULL = 1f
        private const val SCALE_HIDDEN = 0f
        private const val ANIMATION_DURATION_MS = 300L
    }
    /**
     * 切换
     *
     * @param orgin       原始索引 即当前view tag
     * @param originIndex 当前动画view位置
     * @param targetIndex 目标索引
     */
    private fun mockMove(orgin: Int, originIndex: Int, targetIndex: Int) {


        // orgin is a container tag; its move is the x/y difference between the recorded positions
        // of the target slot and the origin slot.
        rootContainer?.findViewWithTag<View>(orgin.toString())?.apply {


            // A container leaving slot 0 gets SCALE_FIRST, one entering slot 0 gets SCALE_FULL,
            // and any other move gets SCALE_HIDDEN.
            val scaleFlag = if (originIndex == 0) {
                SCALE_FIRST
            } else if (originIndex != 0 && targetIndex == 0) {

                SCALE_FULL
            } else SCALE_HIDDEN
            val deltaX = locationArray[targetIndex][0] - locationArray[originIndex][0]
            val deltaY = locationArray[targetIndex][1] - locationArray[originIndex][1]

            val animator = AnimatorUtils.translateAndScale(this, deltaX, deltaY, scaleFlag, ANIMATION_DURATION_MS)
            animator.start()

        }

    }


    private fun waitForLayout(targetView: View, position: Int) {

        // Only FrameLayout containers record a position; without all four, updateRank keeps
        // retrying.
        if (targetView is FrameLayout) {
            // 添加观察者监听布局完成
            targetView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Coordinates are read on the first pre-draw, after layout has placed the
                    // view, and stored at index position so that locationArray is indexed by slot.
                    val deltaX = targetView.x.toInt()
                    val deltaY = targetView.y.toInt()
                    locationArray.add(position, intArrayOf(deltaX, deltaY))

                    // Removed after the first pass so positions are captured once per inflate;
                    // returning true lets the frame draw.
                    targetView.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }
    }

    private fun clearSVGAView(bool:Boolean){
        // Proceeds only when the caller passes true, which initStyle does when the previous style
        // was PK.
        if (!bool) return
        animatorHandler.removeCallbacksAndMessages(null)

        // Stops the SVGA child at index 2 of each of the four tagged containers, with clearing
        // requested.
        repeat(4){
            rootContainer?.findViewWithTag<ViewGroup>(it.toString())?.apply {
             (this.getChildAt(2) as? SVGAImageView)?.stopAnimation(true)
            }
        }
    }

    fun updateOnLineState(mode: Int, mMicDataList: ArrayList<CRMicListBean>) {
        // The mode selects how seat data is reconciled; any other mode changes nothing.
        when (mode) {
            0 -> {
                // Mode 0 releases every seat whose micState is 3.
                for (bean in mMicDataList) {
                    //处理online的麦
                    if (bean.micState == 3) {
                        bean.release()
                    }
                }
            }

            2 -> {
                // Mode 2: each best-team seat (index number-1) that was off (0) is replaced by a
                // clone with micState 3 and loveValue taken from score; otherwise, if the team
                // entry's own micState is 1 or 3, only loveValue is updated.
                if (mBestTeamCp != null) {
                    if (mBestTeamCp?.cpList != null) {
                        for (cpBean in mBestTeamCp?.cpList!!) {
                            val position = mMicDataList[cpBean.number - 1]
                            if (position.micState == 0) { //原麦位是关
                                val newBean = cpBean?.clone()
                                if (newBean != null) {
                                    newBean.micState = 3
                                    newBean.loveValue = newBean.score
                                    mMicDataList.remove(position)
                                    mMicDataList.add(cpBean.number - 1, newBean)
                                }
                            } else if (cpBean.micState == 1 || cpBean.micState == 3) {
                                mMicDataList[cpBean.number - 1].loveValue = cpBean.score
                            }
                        }
                    }
                }
                // The first two best-team seat numbers, or 0 when there is no list.
                val myTeamMicsNum1 =
                    if (mBestTeamCp?.cpList != null) mBestTeamCp?.cpList?.get(0)?.number ?: 0 else 0
                val myTeamMicsNum2 =
                    if (mBestTeamCp?.cpList != null) mBestTeamCp?.cpList?.get(1)?.number ?: 0 else 0
                // Every seat except those two and seat 1 is released; a seat with micState 2 keeps
                // that state after release.
                for (bean in mMicDataList) {
                    val number = bean.number
                    if (myTeamMicsNum1 != number && myTeamMicsNum2 != number && number != 1) {
                        if (bean.micState == 2) { //禁麦
                            bean.release()
                            bean.micState = 2
                        } else {
                            bean.release()
                        }
                    }
                }
            }

            // Mode 1: for each entry with micState 1 in every team, an off seat is replaced by a
            // clone with micState 3 and score as loveValue, and a seat in state 1 or 3 only gets
            // the score.
            1 -> if (mTeamCpList != null && mTeamCpList!!.isNotEmpty()) {
                for (cpBean in mTeamCpList!!) {
                    if (cpBean.cpList != null) {
                        for (cpBean1 in cpBean.cpList!!) {
                            if (cpBean1 != null && cpBean1.micState == 1) {
                                val position = mMicDataList[cpBean1.number - 1]
                                if (position.micState == 0) { //原麦位是关
                                    val newBean = cpBean1.clone()
                                    newBean.micState = 3
                                    newBean.loveValue = newBean.score
                                    mMicDataList.removeAt(position.number - 1)
                                    mMicDataList.add(position.number - 1, newBean)
                                } else if (position.micState == 1 || position.micState == 3) {
                                    position.loveValue = cpBean1.score
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun playSVGA(view: SVGAImageView?, name: String, loops: Int) {

                           // Skips a view that is already animating, so repeated actionFlag
                           // updates do not restart the effect.
                           if(view?.isAnimating == true)return

                       // Decoding errors are ignored; on success the view gets the loop count, is
                       // made visible and starts playing.
                       parser.decodeFromAssets(name, object : SVGAParser.ParseCompletion{
            override fun onError() {

            }

            override fun onComplete(videoItem: SVGAVideoEntity){
                view?.apply {
                    this.loops = loops
                    visibility = View.VISIBLE
                    clearsAfterDetached = true
                    videoItem?.let {
                        this.setImageDrawable(SVGADrawable(it))
                        this.startAnimation()

                    }

                }
            }


        } )
    }

    /**
     * Child 2 of each container is its SVGAImageView; the effect starts here, and the callback
     * hides the view when it finishes or repeats.
     */
    private fun initListener(vg:ViewGroup?){
        (vg?.getChildAt(2) as? SVGAImageView)?.apply {
            playSVGA(this, "svga/svga_step02_cp.svga", 0)
            callback = object : SVGACallback {
                override fun onPause() {

                }

                override fun onFinished() {
                  visibility = View.GONE
                }

                override fun onRepeat() {
                 visibility = View.GONE
                }

                override fun onStep(frame: Int, percentage: Double) {

                }

            }

        }


    }

    /**
     * Appends size nulls; a size of zero or less appends none.
     */
    private fun padList(micList: ArrayList<ICRMicUser?>, size: Int) {
        for (i in 0 until size) {

                micList.add(null)

        }
    }

}
