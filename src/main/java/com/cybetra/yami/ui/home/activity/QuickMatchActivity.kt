/*
 * Runs a quick-match waiting screen for text matches (type 1) and voice matches (type 2), and
 * falls back to a list of nearby users or party rooms when no match is found. initListeners loads
 * the config and calls realStartMatch; removeLoadingPage then queues a 10 s timeout, asks for user
 * info and calls matchWithConfig. For text matches that means a location lookup and a UUID match
 * id; for voice matches it means a configured delay, a permission request and a gender filter.
 * Results come back through the HomeMatchView callbacks and the event-bus subscribers. A
 * text-match result or a type-1 order opens a chat screen and finishes this one, while a timeout
 * or an empty result calls startMatching, which picks a list by matchGuide. mHandler carries every
 * delay and timeout, and curState tells onPause which tracking page to end.
 */
package com.cybetra.yami.ui.home.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quatatec.plus.statistic.barrage.BarrageAdapter
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.contract4.HomeMatchContract
import com.quatatec.plus.statistic.util5.GsonUtils
import com.quatatec.plus.statistic.homelive.PartyRoomAdapter
import com.quatatec.plus.statistic.message.SayHiHelper
import com.quatatec.plus.statistic.permission.PermissionChecker
import com.quatatec.plus.statistic.presenter.HomeMatchPresenter
import com.quatatec.plus.statistic.avatar.RoomListPager
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.common.utils.DeviceUtils
import com.cybetra.yami.common.utils.AMapLocationUtils
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.common.utils.TrackingHelper
import com.cybetra.yami.common.utils.UserCache
import com.cybetra.yami.common.utils.barragephoto.ui.BarrageView
import com.cybetra.yami.ui.app.App
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity
import com.cybetra.yami.ui.game.activity.BilliardsActivity
import com.cybetra.yami.ui.game.activity.BombCatActivity
import com.cybetra.yami.ui.game.activity.CanvasActivity
import com.cybetra.yami.ui.game.activity.GuessActivity
import com.cybetra.yami.ui.game.activity.HiderActivity
import com.cybetra.yami.ui.game.activity.WolfActivity
import com.cybetra.yami.ui.home.adapter.HomeNearbyUserListAdapter
import com.cybetra.yami.ui.home.bean.CustomerCenterBean
import com.cybetra.yami.ui.home.bean.HomeNearbyUserBean
import com.cybetra.yami.ui.home.bean.LiveRoomBean
import com.cybetra.yami.ui.home.bean.MakeOrderBean
import com.cybetra.yami.ui.home.bean.NearbyUserListRespone
import com.cybetra.yami.ui.home.bean.UserFollowBean
import com.cybetra.yami.ui.home.bean.WordMatchResultBean
import com.cybetra.yami.ui.home.module.matching.MatchingRandomUserHeadModel
import com.cybetra.yami.ui.live.view.activity.AudienceActivity
import com.cybetra.yami.ui.msg.activity.MatchConversationActivity
import com.cybetra.yami.ui.msg.bean.ConversationMessage
import com.cybetra.yami.ui.user.bean.TagLevelBean
import com.cybetra.yami.ui.user.utils.UserPrefs
import com.cybetra.yami.ui.user.view.BalanceNotEnoughDialog
import io.rong.imlib.model.Message
import kotlinx.android.synthetic.main.quick_match_layout.*
import org.simple.eventbus.Subscriber
import java.util.ArrayList
import java.util.UUID

class QuickMatchActivity : BaseActivity<HomeMatchPresenter>(), HomeMatchContract.HomeMatchView {

    /**
     * Set by showMatchConfig. While it is null, removeLoadingPage asks for recommended users
     * instead of matching, and startMatching falls back to the party list.
     */
    private var mMatchConfig: MatchConfig? = null
    /**
     * 0 is matching, 1 is voice call opened, 2 is party list, 3 is nearby list and 4 is text chat
     * opened. onPause ends tracking only for 0, 2 and 3, because states 1 and 4 end their own
     * tracking before finishing.
     */
    private var curState = 0 //记录当前状态
    private var reqTime: String? = null
    private var mNearByAdapter: HomeNearbyUserListAdapter? = null
    /**
     * Position of the most recently tapped nearby user; every action on that list overwrites it.
     */
    private var clickPosition: Int = 0
    /**
     * Page sent with nearby and live-room requests. enterNearBy sets it to 1, and enterParty sets
     * it to 0, which showLiveRooms treats as a fresh list.
     */
    private var mPageIndex = 0
    private var mPartyAdapter: PartyRoomAdapter? = null
    private var mRoomListDataUtil: RoomListPager? = null
    /**
     * Order received in a type-1 IM message and handed to MatchConversationActivity. A later
     * type-2 message only changes its type.
     */
    private var mMakeAudioOrderBean: MakeOrderBean? = null
    /**
     * When true, removeLoadingPage replaces the first hint with the rematch text and hides the
     * second hint.
     */
    private var mIsRecall = false
    /**
     * A single parser, created on first use, serves both SVGA animations.
     */
    private var parser: SVGAParser? = null
    private var mDanmuAdapter: BarrageAdapter<DanmuBean>? = null
    /**
     * Filled in showHeader right before the submit button gets its listener, so that listener
     * always finds it initialised.
     */
    private lateinit var mLabelDatas: ArrayList<MatchLabelBean>
    /**
     * 1 selects the text-match flow and 2, the default, the voice-match flow. It picks the
     * tracking names, the matching path and the cancel behaviour.
     */
    private var mMatchType: Int = 2
    /**
     * UUID of the current text match. While it is empty, cancelling just finishes instead of
     * asking the presenter to confirm.
     */
    private var mMatchId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.quick_match_layout
    }


    override fun initArguments(bundle: Bundle?) {
        // A missing bundle or missing extras give a voice match that is not a rematch.
        mMatchType = bundle?.getInt("INTENT_MATCH_TYPE", 2) ?: 2
        mIsRecall = bundle?.getBoolean("INTENT_MATCH_RECALL", false) ?: false
    }

    override fun initViews2() {
        // Attaches this activity so the presenter's callbacks can reach the HomeMatchView methods
        // below.
        presenter?.attachView(this)
    }

    override fun initViews() {
        super.initViews()

        // Resets to the matching state so that onPause ends the right tracking page if the user
        // leaves now.
        curState = 0
        if (mMatchType == 1) {
            TrackingHelper.onPageStart(
                "message_matching_view_page", "文字匹配浏览时长",
                "message_matching_page"
            )
        } else {
            TrackingHelper.onPageStart("matching_view_page", "语音匹配浏览时长", "matching_page")
        }

        EventBusUtils.post("ON_USER_EXIT_ROOM", true)
        setStatusBarVisibility(View.GONE)
        showSelfAvatar()
        playSVGAHeart()
        playSVGACircle()
        // The cancel text and the back icon both go through onBackOrCancel, which confirms or
        // reports the match and does not always finish.
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            onBackOrCancel()
        }
        ivBack.setOnClickListener {
            onBackOrCancel()
        }
    }

    private fun showSelfAvatar() {
        // Without a cached customer bean the avatar keeps whatever the layout gives it.
        val customerCenterBean: CustomerCenterBean? = AuthSession.getCustomerCenterBean()
        if (customerCenterBean != null) {
            // The placeholder depends on sex: 1 gives the man icon and any other value the woman
            // icon.
            icon_avatar?.loadImage(
                customerCenterBean.headPortraitUrl,
                if (customerCenterBean.sex == 1) R.mipmap.icon_man else R.mipmap.icon_woman
            )
            icon_avatar?.setBorderWidth(DensityUtils.dp2px(this, 2.5f).toFloat())
            icon_avatar?.setBorderColor(Color.parseColor(""))
        }
    }

    override fun initListeners() {
        // The config request and the start of matching run back to back. Whichever finishes later
        // (showMatchConfig or removeLoadingPage) finds the config present and calls
        // matchWithConfig.
        presenter?.loadConfig()
        realStartMatch()
    }


    /**
     * 匹配超时或失败后，按配置展示附近的人或派对列表
     */
    private fun startMatching() {
        // Ends the voice-match page timing whatever the match type, before the fallback list
        // starts timing its own page.
        TrackingHelper.onPageEnd(
            "matching_view_page", "语音匹配浏览时长",
            "home_page", "matching_page"
        )

        // A null config, and any matchGuide other than 1 or 3, show the party list. Guide 3
        // changes nothing here, so the matching views stay on screen.
        if (mMatchConfig == null) {
            enterParty()
        } else {
            when (mMatchConfig!!.matchGuide) {
                1 -> {
                    //附近的人
                    enterNearBy()
                }
                2 -> {
                    enterParty()
                }
                3 -> {
                }
                else -> {
                    enterParty()
                }
            }
        }
    }

    private fun showDanmu(show: Boolean) {
        // Showing starts the topic danmaku and reveals the online count and the cancel button.
        // Hiding hides the view and destroys the current adapter.
        if (show) {
            generateSomeDanmaku()
            findViewById<TextView>(R.id.tvCurPeopleCount).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.hint2).text = "想好聊什么了嘛，看看为你准备的话题吧"
        } else {
            findViewById<BarrageView>(R.id.danmakuView).visibility = View.GONE
            mDanmuAdapter?.destroy()
        }
    }

    /**
     * Returning false lets the message go on to the Handler's own handleMessage, which does
     * nothing for a plain Handler. Timeouts, delays and label messages all share this one Handler,
     * so onDestroy can drop them all together.
     */
    private val mHandler = Handler {
        when (it.what) {
            // Arrives TIME_OUT_TIME (10 000 ms) after removeLoadingPage queued it, unless a result
            // has already finished the activity.
            MSG_ID_MATCH_TIME_OUT -> {
                //匹配超时
                startMatching()
            }
            // Queued 2200 ms after showTagLevels finds a tag marked for display in matching.
            MSG_ID_SHOW_LABELS -> {
                //显示个性标签
                showHeader(true)
            }
            else -> {
            }
        }
        false
    }

    /**
     * Channel id handed both to PartyRoomAdapter and to every loadLiveRooms request.
     */
    private val partyChannel: String = "100"

    private fun enterWordCalling(userInfo: WordMatchResultBean?) {
        // State 4 has no branch in onPause, so the text-match page timing is ended right here
        // instead.
        curState = 4
        TrackingHelper.onPageEnd(
            "message_matching_view_page", "文字匹配浏览时长",
            "home_page", "message_matching_page"
        )
        // toLong throws for an id that is not numeric. The exception is caught and printed, so the
        // greeting still goes out and the screen still closes.
        try {
            UserPrefs.setLastMatchUserId(
                App.getInstance(),
                userInfo?.customerId?.toLong()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Opens the greeting to the matched user; this screen then finishes.
        SayHiHelper.sayHi(
            this,
            userInfo?.nickName,
            userInfo?.customerId + "",
            userInfo?.headPortraitUrl
        )
        finish()

    }

    private fun enterCalling() {
        // State 1 has no branch in onPause, so the voice-match page timing is ended here.
        curState = 1
        TrackingHelper.onPageEnd(
            "matching_view_page", "语音匹配浏览时长",
            "home_page", "matching_page"
        )
        // Passes the order stored by makeOrder, which comes from the type-1 IM message.
        MatchConversationActivity.start(context, mMakeAudioOrderBean)
        finish()
    }

    /**
     * 匹配附近的人
     */
    private fun enterNearBy() {
        // State 3 tells onPause to end the nearby-list tracking page. The page name depends on the
        // match type.
        curState = 3
        if (mMatchType == 1) {
            TrackingHelper.onPageStart(
                "nearby_fail_messagel_match_view_page",
                "匹配失败附近的人浏览时长",
                "fail_message_match_page"
            )
        } else {
            TrackingHelper.onPageStart(
                "nearby_fail_detail_match_view_page",
                "匹配失败点击附近的人浏览时长",
                "fail_detail_match_page"
            )
        }
        // Resizes the list panel to 70% of the screen height; a 2000 px screen gives 1400 px. The
        // cast throws if the panel's parent is not a ConstraintLayout.
        vListWhole.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            height = (DensityUtils.getScreenHeight(this@QuickMatchActivity) * 0.7).toInt()
            vListWhole.layoutParams = this
        }
        vGroupFind.visibility = View.GONE
        //隐藏个性标签
        showHeader(false)
        showDanmu(false)
        removeSVGAHeartAnimation()
        hideSVGACircle()
        vGroupUnfound.visibility = View.VISIBLE
        // Pull-to-refresh reloads with no timestamp at the current mPageIndex. It passes the
        // layout so the spinner can be stopped if location fails.
        mRefreshLayout?.setOnRefreshListener { refresh: RefreshLayout? ->
            refreshNearby(refresh, null)
        }

        // The first nearby page is 1, whereas the party list starts at 0.
        mPageIndex = 1
        refreshNearby(null, null)

        if (mNearByAdapter == null) {
            mNearByAdapter = HomeNearbyUserListAdapter(context)
        }
        // The adapter is kept across fallbacks, so a rematch followed by a second fallback reuses
        // it.
        mNearByAdapter?.roomMode = true
        recyclerView?.adapter = mNearByAdapter
        // All three actions record the position and ask the presenter for the user's follow state.
        // showNearbyUserFollow then opens a room or greets, depending on that state.
        mNearByAdapter?.setOnUserActionListener(object : HomeNearbyUserListAdapter.OnUserActionListener {
            //记录点击位置并查询对方当前状态
            override fun onSayHelloClick(position: Int, user: HomeNearbyUserBean) {
                clickPosition = position
                presenter?.followUser(user)
            }

            override fun onEnterRoomClick(position: Int, user: HomeNearbyUserBean) {
                clickPosition = position
                presenter?.followUser(user)
            }

            override fun onAvatarClick(position: Int, user: HomeNearbyUserBean) {
                clickPosition = position
                presenter?.followUser(user)
            }
        })
        tvListTop.text = "附近在线的人"

        // Retry runs the loading phase again, and removeLoadingPage switches the found and unfound
        // groups back.
        findViewById<ImageView>(R.id.ivReConnect).setOnClickListener {
            //再匹配一次
            realStartMatch()
        }
    }

    /**
     * 匹配热门派对
     */
    private fun enterParty() {
        // State 2 tells onPause to end the party-list tracking page.
        curState = 2
        if (mMatchType == 1) {
            TrackingHelper.onPageStart(
                "hot_fail_message_match_view_page",
                "匹配失败点击热门派对浏览时长",
                "fail_message_match_page"
            )
        } else {
            TrackingHelper.onPageStart(
                "hot_fail_detail_match_view_page",
                "匹配失败点击热门派对浏览时长",
                "fail_detail_match_page"
            )
        }

        // Same 70% height as the nearby list, for example 1400 px on a 2000 px screen.
        vListWhole.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            height = (DensityUtils.getScreenHeight(this@QuickMatchActivity) * 0.7).toInt()
            vListWhole.layoutParams = this
        }

        vGroupFind?.visibility = View.GONE
        vGroupUnfound?.visibility = View.VISIBLE
        //隐藏个性标签
        showHeader(false)
        showDanmu(false)
        // Pull-to-refresh reloads at the current mPageIndex; a value of 0 means the list is
        // replaced.
        mRefreshLayout?.setOnRefreshListener { loadPartyRooms() }
        tvListTop?.text = ""
        if (mPartyAdapter == null) {
            mPartyAdapter = PartyRoomAdapter(context, partyChannel, "")
        }
        // Passes the match type to the adapter; the listener set below is given an empty body.
        mPartyAdapter?.matchType = mMatchType
        // The adapter opens the tapped room itself; the listener is only told of the tap.
        mPartyAdapter?.roomClickListener = PartyRoomAdapter.OnRoomClickListener { }
        if (mRoomListDataUtil == null) {
            // The pager is sized by the presenter's page size. It is created once and then kept,
            // so its state carries over between fallbacks.
            mRoomListDataUtil = RoomListPager(presenter.pageSize)
        }
        recyclerView?.adapter = mPartyAdapter
        // Page 0 makes showLiveRooms replace the adapter data and reset the pager.
        mPageIndex = 0
        loadPartyRooms()
        ivReConnect?.setOnClickListener {
            //再匹配一次
            realStartMatch()
        }
    }

    override fun showNearbyUsers(action: Int, bean: NearbyUserListRespone?) {
        // Results that arrive while the activity is finishing are dropped.
        if (isFinishing) return
        // Action 1 is a refresh that replaces the list; any other action is a load-more that
        // appends.
        if (action == 1) {
            mRefreshLayout?.finishRefresh()
            // A null bean or an empty user list shows the empty view and leaves the old rows in
            // place.
            if (bean == null || bean.users.isNullOrEmpty()) {
                layout_empty_view.visibility = View.VISIBLE
                home_error_tv.text = "这边什么都没有哦～"
            } else {
                // Builds each user's label list before the adapter binds it.
                fillSignList(bean)
                // 下拉刷新，将数据替换成新数据，并隐藏空视图
                mNearByAdapter?.setCurrentTime(System.currentTimeMillis())
                mNearByAdapter?.setNewData(bean.users!!)
                layout_empty_view.visibility = View.GONE

                reqTime = bean?.reqTime
            }
        } else {
            // 加载更多，把新数据添加在原本数据的后面
            mRefreshLayout.finishLoadMore()
            if (bean?.users != null && bean.users.isNotEmpty()) {
                mNearByAdapter?.addData(bean.users!!)
            }
        }
        // Written after both branches, so a null bean clears it.
        reqTime = bean?.reqTime
    }

    private fun refreshNearby(refreshLayout: RefreshLayout?, timeStamp: String?) {
        // Fetches a location first. On success it loads the page with
        // AMapLocationUtils.lastLocation; on failure it only stops the refresh spinner, and only
        // when a layout was passed.
        AMapLocationUtils.getInstance(this).startLocation({
            presenter?.loadNearbyUsers(AMapLocationUtils.lastLocation, mPageIndex, timeStamp)
        }, {
            refreshLayout?.finishRefresh()
        })
    }

    private fun fillSignList(bean: NearbyUserListRespone) {
        // For each user the signList is rebuilt in a fixed order: friendInfo, signName,
        // articleCount, then a location label for a where value above 0. Blank entries are
        // skipped.
        for (userBean in bean.users) {
            if (userBean.signList == null) {
                userBean.signList = ArrayList()
            }
            // Clearing first means refreshing the same bean objects never doubles the labels.
            userBean.signList.clear()
            if (!TextUtils.isEmpty(userBean.friendInfo)) {
                userBean.signList.add(userBean.friendInfo)
            }
            if (!TextUtils.isEmpty(userBean.signName)) {
                userBean.signList.add(userBean.signName) //个性签名
            }
            if (!TextUtils.isEmpty(userBean.articleCount)) {
                if (TextUtils.equals(userBean.sex, "1")) {
                    userBean.signList.add("" + userBean.articleCount + "")
                } else {
                    userBean.signList.add("" + userBean.articleCount + "")
                }
            }
            if (userBean.where > 0) {
                val label = when (userBean.where) {
                    1 -> ""
                    2 -> ""
                    3 -> ""
                    4 -> ""
                    5 -> ""
                    6 -> ""
                    7 -> ""
                    8 -> ""
                    50 -> ""
                    else -> ""
                }
                // An empty mapped label is not added.
                if (!TextUtils.isEmpty(label)) {
                    userBean.signList.add(label)
                }
            }
        }

    }

    private fun loadPartyRooms() {
        // Uses mPageIndex as it stands; the result is routed by showLiveRooms.
        presenter.loadLiveRooms(partyChannel, mPageIndex)
    }

    override fun showLiveRooms(rooms: MutableList<LiveRoomBean>?) {
        if (isFinishing) return
        // Page 0 replaces the adapter data and resets the pager with the same rooms, and a null or
        // empty result shows the empty view. Other pages append whatever the pager's nextPage
        // returns, or the raw rooms if no pager exists.
        if (mPageIndex == 0) {
            mRefreshLayout?.finishRefresh()
            if (rooms == null || rooms.isEmpty()) {
                layout_empty_view.visibility = View.VISIBLE
                home_error_tv.text = "这边什么都没有哦～"
            } else {
                mPartyAdapter?.setNewData(rooms)
                mRoomListDataUtil?.replaceRooms(rooms)
                layout_empty_view.visibility = View.GONE
            }
        } else {
            mRefreshLayout.finishLoadMore()
            mPartyAdapter?.addData(mRoomListDataUtil?.nextPage(rooms) ?: rooms!!)
        }
    }

    override fun setMatchEnabled(enabled: Boolean) {
        // Passing false shows a toast. Either value hides the labels and starts the danmaku.
        onSaveLables(enabled)
    }

    private fun hideSVGACircle() {
        // Only a visible circle is hidden. stopAnimation(true) also clears the frame, so nothing
        // stays drawn.
        if (svgaCircle?.visibility == View.VISIBLE) {
            svgaCircle?.visibility = View.GONE
            if (svgaCircle?.isAnimating == true) {
                svgaCircle?.stopAnimation(true)
            }
        }
    }

    private fun removeSVGAHeartAnimation() {
        // Same pattern as hideSVGACircle, applied to the heart animation.
        if (svgaHeart?.visibility == View.VISIBLE) {
            svgaHeart?.visibility = View.GONE
            if (svgaHeart?.isAnimating == true) {
                svgaHeart?.stopAnimation(true)
            }
        }
    }

    private fun onBackOrCancel() {
        //点击返回或者是取消匹配
        if (mMatchType == 1) {
            // A text match with an id asks the presenter to confirm it, and only the case without
            // an id finishes here. A voice match calls reportCustomer.
            if (!TextUtils.isEmpty(mMatchId)) {
                presenter?.confirmMatch(mMatchId)
            } else {
                //没有 MatchId, 直接关闭
                finish()
            }
        } else {
            presenter?.reportCustomer()
        }
        // Tracking always follows the cancel action, even after finish() has been called above.
        if (mMatchType == 1) {
            TrackingHelper.onClick(
                "cancel_message_matching_click", "取消分配对象", "home_page",
                "message_matching_page"
            )
        } else {
            TrackingHelper.onClick("cancel_matching_click", "", "home_page", "matching_page")
        }
    }

    private fun playSVGACircle() {
        svgaCircle?.visibility = View.VISIBLE
        // Parses only when the animation is not already running. The drawable is set and started
        // in the parse callback, and parse errors are ignored, which leaves the view empty.
        if (!svgaCircle.isAnimating) {
            if (parser == null) {
                parser = SVGAParser(this)
            }
            parser?.parse("", object : SVGAParser.ParseCompletion {
                override fun onError() {}
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaCircle?.setImageDrawable(SVGADrawable(videoItem))
                    svgaCircle?.startAnimation()
                }
            })
        }
    }

    private fun playSVGAHeart() {
        svgaHeart?.visibility = View.VISIBLE
        // The same pattern as playSVGACircle, but with a null check on the view before reading
        // isAnimating.
        if (svgaHeart != null && !svgaHeart.isAnimating) {
            if (parser == null) {
                parser = SVGAParser(this)
            }
            parser?.parse("", object : SVGAParser.ParseCompletion {
                override fun onError() {}
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaHeart?.setImageDrawable(SVGADrawable(videoItem))
                    svgaHeart?.startAnimation()
                }
            })
        }
    }

    private fun requestCallPermissions() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE
        )
        // If every permission is already granted, the filter is applied at once. Otherwise it is
        // applied once the request emits, whatever the user answered, because the subscriber
        // ignores the result.
        if (PermissionChecker.hasPermissions(this, *permissions)) {
            applyGenderFilter()
        } else {
            RxPermissions(this).request(*permissions).subscribe { applyGenderFilter() }
        }

    }

    private fun applyGenderFilter() {
        // 1 selects boys, 2 selects girls, and any other stored value selects everyone.
        val genderFilter = UserPrefs.getMatchGender(applicationContext)
        if (genderFilter == 1) {
            presenter.setMatchGender(MatchingRandomUserHeadModel.Gender.Boy)
        } else if (genderFilter == 2) {
            presenter.setMatchGender(MatchingRandomUserHeadModel.Gender.Girl)
        } else {
            presenter.setMatchGender(MatchingRandomUserHeadModel.Gender.All)
        }
    }

    override fun showMakeOrder(bean: MakeOrderBean?) {

    }

    override fun showMatchEmpty() {
        //直接退出吧
        finish()
    }

    override fun showMatchLoading() {
        // Runs the whole loading phase again, including a new timeout and a new match attempt.
        removeLoadingPage()
    }

    override fun showMatchGuide() {
        // The first callback cancels through onBackOrCancel and the second simply finishes.
        BalanceNotEnoughDialog(this, { onBackOrCancel() }, { finish() }).show()
    }

    override fun showMatchConfig(matchConfig: MatchConfig?) {
        // A null config is stored but starts nothing; removeLoadingPage will then take the
        // recommended-users path.
        mMatchConfig = matchConfig
        mMatchConfig?.let {
            matchWithConfig(it)
        }
    }


    private fun makeOrder(orderReq: MakeOrderBean) {
        mMakeAudioOrderBean = orderReq
        // Vibrates for 500 ms, then leaves for the call screen.
        DeviceUtils.vibrate(this, 500L)
        enterCalling()
    }

    /**
     * What-codes for mHandler. TIME_OUT_TIME is the 10 000 ms wait before falling back.
     */
    private val MSG_ID_MATCH_TIME_OUT = 1000
    private val MSG_ID_SHOW_LABELS = 1001
    private val TIME_OUT_TIME = 10000L

    companion object Factory {
        @JvmStatic
        fun start(context: Context, type: Int, isRecall: Boolean) {//是否是重新匹配的情况
            // The extra keys and types match what initArguments reads.
            val starter = Intent(context, QuickMatchActivity::class.java)
            starter.putExtra("INTENT_MATCH_TYPE", type)
            starter.putExtra("INTENT_MATCH_RECALL", isRecall)
            context.startActivity(starter)
        }
    }

    /**
     * 语音匹配延迟 300 毫秒再开始，其他类型直接开始匹配
     */
    private fun realStartMatch() {
        // A voice match waits 300 ms before the loading phase, and any other type starts at once.
        // The delay is posted on mHandler, so onDestroy cancels it.
        if (mMatchType == 2) {
            mHandler.postDelayed({
                removeLoadingPage()
            }, 300L)
        }
        if (mMatchType != 2) {
            removeLoadingPage()
        }
    }

    fun removeLoadingPage() {
        if (mIsRecall) {
            findViewById<TextView>(R.id.hint1).text = "正在为您重新匹配......"
            findViewById<TextView>(R.id.hint2).visibility = View.GONE
        }
        // Shows the searching group and hides the fallback list, which matters when this runs
        // again after a retry.
        vGroupFind?.visibility = View.VISIBLE
        vGroupUnfound?.visibility = View.GONE
        // The 10 s timeout that ends in startMatching if no result finishes the screen first.
        mHandler.sendEmptyMessageDelayed(MSG_ID_MATCH_TIME_OUT, TIME_OUT_TIME)
        // User info is requested 600 ms after the loading phase starts.
        mHandler.postDelayed({
            // 延迟600毫秒
            presenter?.loadUserInfo()
        }, 600L)

        if (mMatchConfig == null) {
            presenter?.loadRecommendUsers()
        } else {
            matchWithConfig(mMatchConfig!!)
        }
    }


    private fun matchWithConfig(config: MatchConfig) {
        if (mMatchType == 1) {
            //生成 matchId
            mMatchId = UUID.randomUUID().toString()
            // When the location succeeds, the text match starts with that location and the id.
            // When it fails, the code falls back to a list immediately, without waiting for the
            // timeout.
            AMapLocationUtils.getInstance(this).startLocation({
                presenter?.startMatching(it, mMatchId)
            }, {
                startMatching()
            })
        } else {
            //按配置的秒数延迟
            mHandler.postDelayed({
                requestCallPermissions()
            }, config.matchDelaySecs * 1000L)
        }

    }

    override fun showOnlineCount(countBean: OnLineCountBean?) {
        findViewById<TextView>(R.id.tvCurPeopleCount).text = "" + countBean?.onlineCount + ""
    }

    override fun showWordMatchResult(userInfo: WordMatchResultBean?) {
        // Ignores results that arrive after the activity is destroyed.
        if (isDestroyed) {
            return
        }
        // A null or empty customerId counts as no match and falls back to a list.
        if (TextUtils.isEmpty(userInfo?.customerId)) {
            startMatching()
        } else {
            //跳转聊天页
            enterWordCalling(userInfo)
        }
    }

    override fun showTagLevels(userTags: List<TagLevelBean>?) {
        // Only the first tag marked for display in matching counts.
        var tagLevelBean: TagLevelBean? = null
        //拿出来需要显示的等级
        if (userTags != null) {
            for (bean in userTags) {
                if (bean.needShowInMatch) {
                    tagLevelBean = bean
                    break
                }
            }
        }


        if (tagLevelBean == null) {
            //没有需要显示的标签，直接显示弹幕
            showDanmu(true)
        } else {
            // Uses the 2200 ms delay. showHeader then reads the tags again from UserCache instead
            // of using this list.
            mHandler.sendEmptyMessageDelayed(MSG_ID_SHOW_LABELS, 2200)
        }
    }

    private fun showHeader(show: Boolean) {
        if (show) {
            // Clearing needShowInMatch on the chosen tag keeps the same tag from being offered
            // again while the cache holds it.
            val tagLevels = UserCache.getInstance().tagLevels
            if (null != tagLevels) {
                //拿出来需要显示的等级
                val tagLevelBean = tagLevels.firstOrNull { it.needShowInMatch }
                if (null != tagLevelBean) {
                    tagLevelBean.needShowInMatch = false
                    findViewById<TextView>(R.id.tvLableHint).text = tagLevelBean.description.toString()
                    // Raises the avatar to an 18 dp top margin while the labels show; hiding them
                    // restores 38 dp.
                    val param = icon_avatar.layoutParams as ConstraintLayout.LayoutParams
                    param.topMargin = DensityUtils.dp2px(this, 18)
                    icon_avatar.layoutParams = param

                    // The label panel takes 60% of the screen height; 2000 px gives 1200 px.
                    vLables.layoutParams.apply {
                        this as ConstraintLayout.LayoutParams
                        height = (DensityUtils.getScreenHeight(this@QuickMatchActivity) * 0.6).toInt()
                        vLables.layoutParams = this
                    }

                    vLables.visibility = View.VISIBLE
                    ivSubmitLabel.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvCurPeopleCount).visibility = View.GONE
                    findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
                    // Skipping calls onSaveLables(true), which hides the labels and starts the
                    // danmaku without a toast.
                    findViewById<TextView>(R.id.tvCancelLables).setOnClickListener {
                        onSaveLables(true)
                    }

                    // Sends the ids of checked labels that parse as Int; null or non-numeric ids
                    // are dropped.
                    ivSubmitLabel.setOnClickListener {
                        //提交选中的标签
                        val chooseTag = mLabelDatas.filter { it.isChecked }
                        presenter?.updateTags(tagLevelBean.id, chooseTag.mapNotNull { it.id?.toIntOrNull() })
                    }

                    recycleViewLables.layoutManager = GridLayoutManager(this, 3)
                    // A fresh list for each display. The adapter below holds this same list, so
                    // toggling a label changes what submit reads.
                    mLabelDatas = ArrayList()
                    tagLevelBean.userTags?.forEach {
                        mLabelDatas.add(MatchLabelBean(it.name, false, it.id))
                    }
                    recycleViewLables.adapter = object :
                        BaseQuickAdapter<MatchLabelBean, BaseViewHolder>(
                            R.layout.match_labels_item_layout,
                            mLabelDatas
                        ) {
                        override fun convert(helper: BaseViewHolder, item: MatchLabelBean) {
                            helper.setText(R.id.tvLabel, item.label)
                            // The row's selected state mirrors isChecked. A tap flips it and
                            // redraws the whole list.
                            helper.itemView.isSelected = item.isChecked
                            helper.itemView.setOnClickListener {
                                item.isChecked = !item.isChecked
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        } else {
            val param = icon_avatar.layoutParams as ConstraintLayout.LayoutParams
            param.topMargin = DensityUtils.dp2px(this, 38)
            icon_avatar.layoutParams = param
            //隐藏控件
            vLables.visibility = View.GONE
            ivSubmitLabel.visibility = View.GONE
        }
    }

    override fun showNearbyUserFollow(userInfo: HomeNearbyUserBean?, bean: UserFollowBean?) {
        // A null follow bean, or a finishing activity, leaves the screen unchanged.
        if (bean != null && !isFinishing) {
            // States 1 to 8 open the matching live, chat or game room with that activity's own
            // extra. Any other state greets the user and clears the where value on that user's
            // row.
            when (bean.state) {
                1 -> {
                    AudienceActivity.start(this, null, bean.roomId.toString(), "12")
                }
                2 -> {
                    ChatRoomCheckActivity.start(this, bean.roomId.toString(), "")
                }
                3 -> {
                    CanvasActivity.start(this, bean.roomId.toString(), "1")
                }
                4 -> {
                    HiderActivity.start(this, bean.roomId.toString(), "2")
                }
                5 -> {
                    WolfActivity.startWithRoomId(this, bean.roomId.toString(), "3")
                }
                6 -> {
                    GuessActivity.launchRoomId(this, bean.roomId.toString(), "4")
                }
                7 -> {
                    BombCatActivity.start(this, bean.roomId.toString(), "5")
                }
                8 -> {
                    BilliardsActivity.start(this, bean.roomId.toString(), "6")
                }
                else -> {
                    SayHiHelper.sayHi(
                        this@QuickMatchActivity,
                        userInfo?.nickName,
                        userInfo?.customerId,
                        userInfo?.headPortraitUrl
                    )
                    if (mNearByAdapter != null) {
                        for (bean1 in mNearByAdapter!!.data) {
                            // Compares ids in a null-safe way and stops at the first row that
                            // matches.
                            if (ObjectsCompat.equals(bean1.customerId, userInfo?.customerId)) {
                                bean1.where = 0
                                break
                            }
                        }
                        mNearByAdapter!!.notifyDataSetChanged()
                    }
                }
            }
            // Finishes after every branch, including the greeting.
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both animations, then drops all pending Handler work so the timeout and the posted
        // delays cannot run after destruction.
        findViewById<SVGAImageView>(R.id.svgaHeart)?.clearAnimation()
        findViewById<SVGAImageView>(R.id.svgaCircle)?.clearAnimation()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // States 1 and 4 end their tracking before finishing, so they have no branch here.
        when (curState) {
            0 -> {
                //匹配页浏览时长
                if (mMatchType == 1) {
                    TrackingHelper.onPageEnd(
                        "message_matching_view_page", "文字匹配浏览时长",
                        "home_page", "message_matching_page"
                    )
                } else {
                    TrackingHelper.onPageEnd(
                        "matching_view_page", "语音匹配浏览时长",
                        "home_page", "matching_page"
                    )
                }
            }

            2 -> {
                //热门派对页浏览时长
                if (mMatchType == 1) {
                    TrackingHelper.onPageEnd(
                        "hot_fail_message_match_view_page", "匹配失败点击热门派对浏览时长",
                        "message_matching_page", "fail_message_match_page"
                    )
                } else {
                    TrackingHelper.onPageEnd(
                        "hot_fail_detail_match_view_page", "匹配失败点击热门派对浏览时长",
                        "matching_page", "fail_detail_match_page"
                    )
                }
            }

            3 -> {
                //附近的人页浏览时长
                if (mMatchType == 1) {
                    TrackingHelper.onPageEnd(
                        "nearby_fail_messagel_match_view_page", "匹配失败附近的人浏览时长",
                        "message_matching_page", "fail_message_match_page"
                    )
                } else {
                    TrackingHelper.onPageEnd(
                        "nearby_fail_detail_match_view_page", "匹配失败点击附近的人浏览时长",
                        "matching_page", "fail_detail_match_page"
                    )
                }
            }

        }
    }

    @Subscriber(tag = "EVENT_RECHARGE_SUCCESS")
    fun eventRechargeSuccess(result: Boolean) {
        // A successful recharge restarts the loading phase, for example after the
        // insufficient-balance dialog.
        removeLoadingPage()
    }

    fun onSaveLables(isCancle: Boolean) {
        // A toast appears only when the labels were submitted, not when they were skipped.
        if (!isCancle) {
            ToastUtils.show("")
        }
        showHeader(false)
        showDanmu(true)
    }


    @Subscriber(tag = "im_receive_message")
    fun receiveContentMessage(message: Message?) {
        val ms =
            ConversationMessage(message)
        // Messages are filtered by the sender's remark name. Only those matching the constant
        // below are read as order JSON.
        val entity = ms.entity
        LogUtils.log("quick_match", "receiveContentMessage, remarkName = " + entity.sendUser.remarkName)
        //根据发送者判断
        if ("SNATH_HALL" == entity.sendUser.remarkName
        ) {
            val orderReq =
                GsonUtils.fromJson(entity.content, MakeOrderBean::class.java)
            // Type 1 starts the call. Type 2 updates the stored order's type, or does nothing if
            // none is stored. Types 4, 5 and any other type are ignored.
            if (orderReq.type == 4
                || orderReq.type == 5
            ) {
            } else if (orderReq.type == 1) {
                makeOrder(orderReq)
            } else if (orderReq.type == 2) {
                mMakeAudioOrderBean?.type = 2
            }
        }
    }


    @Subscriber(tag = "im_notify_receive_message")
    fun receiveWordMatchMessage(bundle: Bundle?) {
        val message = bundle?.getParcelable<Message>("im_notify_message_key") as Message

        val entity = ConversationMessage(message).entity
        val sentFromUserId: String? = entity?.sendUser?.userId
        // Acts only when the sender id equals the compared constant and the message has silent
        // content. Type 30000 content is copied into a WordMatchResultBean and handled like a
        // text-match result.
        if ("" == sentFromUserId && entity?.silentContent != null) {
            val type: String? = entity?.silentContent?.type
            if ("30000" == type && entity != null) {
                val userinfo = entity.silentContent?.content
                if (userinfo != null) {
                    val result = WordMatchResultBean()
                    result.customerId = userinfo.customerId
                    result.nickName = userinfo.nickName
                    result.sex = userinfo.sex
                    result.headPortraitUrl = userinfo.headPortraitUrl
                    enterWordCalling(result)
                }
            }
        }
    }

    /*----弹幕相关----*/
    class BarrageViewHolder(view: View?) :
        BarrageAdapter.BarrageViewHolder<DanmuBean>(view) {
        /**
         * Looked up once per holder; a view without that id leaves it null and binding does
         * nothing.
         */
        private var tvContent: TextView? = view?.findViewById(R.id.content)

        override fun bindData(bean: DanmuBean?) {
            tvContent?.text = bean?.label
        }
    }

    private fun generateSomeDanmaku() {
        // Seven tracks refreshed every 50 ms, with hardware acceleration and -1 (opaque white) as
        // the text colour.
        val builder = BarrageView.Options()
            .setTrackCount(7)
            .setRefreshInterval(50L)
            .setTrackSpacing(1)
            .setHardwareAccelerated(true)
            .setTextColor(-1)
        findViewById<BarrageView>(R.id.danmakuView).setOptions(builder)

        // Destroys the previous adapter so repeated calls do not leave an old one running.
        mDanmuAdapter?.destroy()
        mDanmuAdapter =
            object : BarrageAdapter<DanmuBean>(null, this) {
                override fun getLayoutId(item: DanmuBean?): Int {
                    return R.layout.match_label_layout
                }

                override fun onCreateViewHolder(
                    root: View?,
                    type: Int
                ): BarrageAdapter.BarrageViewHolder<DanmuBean> {
                    return QuickMatchActivity.BarrageViewHolder(root)
                }

            }
        findViewById<BarrageView>(R.id.danmakuView).visibility = View.VISIBLE
        findViewById<BarrageView>(R.id.danmakuView).setAdapter(mDanmuAdapter)
        // Taps on a danmaku item do nothing.
        mDanmuAdapter?.setClickListener { _, _ -> }
        // Queues eight fixed conversation-topic prompts as danmaku.
        mDanmuAdapter?.let {
            it.addItem(DanmuBean("最近在追什么剧呀？"))
            it.addItem(DanmuBean("最喜欢的爱豆是谁呀？"))
            it.addItem(DanmuBean("你最爱去哪里旅行呀？"))
            it.addItem(DanmuBean("今天你那里天气怎么样？"))
            it.addItem(DanmuBean("你上一次哭是什么时候？"))
            it.addItem(DanmuBean("你喜欢看什么类型的电影呀？"))
            it.addItem(DanmuBean("你喜欢吃辣吗？"))
            it.addItem(DanmuBean("你谈过几次恋爱呀？"))
        }
    }
}
