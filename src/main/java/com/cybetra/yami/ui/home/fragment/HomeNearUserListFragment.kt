/*
 * Shows a paged, vertical list of nearby users and handles the greeting ("chat up") flow started
 * from each row. getUserList asks the presenter for a page. onQueryHomeNearUserList then updates
 * the adapter, the page counter and the reqTime/ranid tokens that the next load-more request sends
 * back. Row taps come back through the adapter callbacks: a chat up goes to the presenter, whose
 * onChatUpResult sends a greeting message, records the user in ChatUpManager and starts the row's
 * SVGA animation. checkCanChat reads that same ChatUpManager list plus the contact list from the
 * last response. Event-bus subscribers reload or redraw the list after a login or a successful
 * chat up.
 */
package com.cybetra.yami.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrolia.pick.im.model.NewExtraBean
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.quatatec.lib_component_common.util.ToastUtils2
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BasePagerFragment
import com.cybetra.yami.common.utils.EventTracker
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.core.home.contract.HomeNearUserListContract
import com.cybetra.yami.core.im.CallInviteSender
import com.cybetra.yami.core.im.ChatNavigator
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity
import com.cybetra.yami.ui.home.adapter.HomeNearUserListAdapter
import com.cybetra.yami.ui.home.bean.HomeNearUserBean
import com.cybetra.yami.ui.home.bean.HomeNearUserRespone
import com.cybetra.yami.ui.home.dialog.ChatUpUnLockDialog
import com.cybetra.yami.ui.home.presenter.HomeNearUserListPresenter
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment
import com.cybetra.yami.ui.msg.model.ChatUpModel
import com.cybetra.yami.ui.user.activity.LoginActivity
import com.cybetra.yami.ui.user.bean.User
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.Subscriber

class HomeNearUserListFragment : BasePagerFragment<HomeNearUserListPresenter>(), HomeNearUserListContract.View,
    HomeNearUserListAdapter.CallBack {

    private var mAdapter: HomeNearUserListAdapter? = null
    /**
     * Replaced by contact50 on every non-null list response; checkCanChat reads it.
     */
    private var mContactUsers: List<String>? = null
    /**
     * Created on the first call to updateListView and reused after that.
     */
    private var mSvgaParser: SVGAParser? = null

    //当前在线用户的页数
    private var mCurrentOnlinePage = FIRST_PAGE

    /**
     * 请求下一页时的请求时间
     */
    private var reqTime: String = ""

    /**
     * 请求下一页时的randId
     */
    private var ranid: String = ""

    companion object {

        val FIRST_PAGE = 1
        val PAGE_SIZE = 20

    }

    /**
     * Flips the stored value: 0 gives 1 and any other value gives 0, so getSex() = 1 queries with
     * 0.
     */
    private val sex: Int
        get() = if (UserUtils.getSex() == 0) 1 else 0

    /**
     * With no chat-up limit every user passes. Under the limit, only users already chatted up or
     * in the last contact list pass, so an id in neither list returns false. A null list does not
     * match because of the == true check.
     */
    override fun checkCanChat(userId: String?): Boolean {
        if (ChatUpModel.ChatUpManager.getInstance().isChatUpLimited()) {
            if (ChatUpModel.ChatUpManager.getInstance().getChatUpUserIds()?.contains(userId) == true ||
                mContactUsers?.contains(userId) == true
            ) {
                return true
            }
            return false
        }
        return true
    }

    @Subscriber(tag = "EVENT_CHAT_UP_SUCCESS")
    fun onChatUpSuccess(userId: String) {
        // Redraws every row so checkCanChat is evaluated again against the updated ChatUpManager
        // list.
        mAdapter?.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        EventTracker.trackPageEnd("home_meet_view_page", "首页遇见页面浏览", "home_page", "home_meet_page")
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackPageStart("home_meet_view_page", "首页遇见页面浏览", "home_meet_page")
    }

    override fun doLazyLoadData() {
        super.doLazyLoadData()
        //获取首页列表数据
        getUserList(FIRST_PAGE)
    }

    override fun initPresenter() {
        super.initPresenter()
        // Must run before any query, because getUserList only reaches the presenter through
        // presenter2.
        presenter2.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_near_user_list_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.home_rv)?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            mAdapter = HomeNearUserListAdapter(context).apply {
                setListener(this@HomeNearUserListFragment)
            }
            adapter = mAdapter
        }

        initEmptyView()

        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.apply {
            //加载下一页
            setOnLoadMoreListener {
                // mCurrentOnlinePage only moves forward when a page returns users, so after an
                // empty page the next pull asks for the same page number again.
                getUserList(mCurrentOnlinePage + 1)
            }
        }
    }

    private fun initEmptyView() {
        val emptyView = View.inflate(mContext, R.layout.main_live_empty, null).apply {
            findViewById<View>(com.huancai.shuangyu.R.id.layout_empty_view).apply {
                this.visibility = View.VISIBLE
            }
            findViewById<TextView>(com.huancai.shuangyu.R.id.home_error_tv).text = "当前没有人哦~"
        }
        // mAdapter was created just above; if the RecyclerView lookup found nothing, mAdapter
        // stays null and no empty view is set.
        mAdapter?.emptyView = emptyView
    }

    //请求首页遇见数据
    private fun getUserList(page: Int) {
        presenter2?.queryHomeNearUserList(sex, page, reqTime, ranid)
    }

    @Subscriber(tag = "EVENT_LOGIN_IN")
    fun userLogin(user: User) {
        // After login, reloads from the first page.
        getUserList(FIRST_PAGE)
    }

    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
    }

    override fun onHeadClick(position: Int, user: HomeNearUserBean?) {
        if (UserUtils.isLoggedIn()) {
            PersonalHomePageActivity.start(activity, user?.customerId, 1)
        } else {
            LoginActivity.startLoginIfNeeded(activity)
        }
    }

    /**
     * The click is tracked before the login check, so logged-out taps are also recorded.
     * location_id is 1-based: position 0 is sent as 1.
     */
    override fun onOperaClick(position: Int, state: Boolean, user: HomeNearUserBean?) {
        if (state) { //心动
            val eventParams = JSONObject()
            try {
                eventParams.put("location_id", position + 1)
                eventParams.put("anchor_user_id", user?.customerId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            EventTracker.trackClick(
                "heartbeat_button_click",
                "心动按钮点击",
                "home_page", "home_meet_page", eventParams
            )
        }
        if (!UserUtils.isLogin()) {
            LoginActivity.startLoginIfNeeded(mContext)
            return
        }
        if (user == null) {
            return
        }
        // state true sends a chat up request; false opens the conversation directly.
        if (state) {
            presenter2?.chatUp(user)
        } else {
            gotoConversationPage(user)
        }
    }

    private fun gotoConversationPage(user: HomeNearUserBean?) {
        // A missing nickname or avatar falls back to a placeholder name and an empty URL.
        ChatNavigator.startConversation(
            mContext,
            user?.nickName ?: "未知用户",
            user?.customerId,
            user?.headPortraitUrl ?: ""
        )
    }

    /**
     * 首页遇见列表请求结果
     */
    override fun onQueryHomeNearUserList(page: Int, user: HomeNearUserRespone?) {
        // Both indicators are stopped because the response does not say whether a refresh or a
        // load-more started it.
        view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.apply {
            finishRefresh()
            finishLoadMore()
        }
        view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.apply {
            r((user?.users?.size ?: 0) > 0)
        }

        // A null response stops the indicators but leaves the list, the contacts and the paging
        // tokens unchanged.
        if (user == null) {
            return
        }

        mContactUsers = user.contact50

        // For example, page 3 with 20 users sets the counter to 3 and appends, since the first
        // argument is false. An empty first page resets the counter and clears the list. An empty
        // later page changes nothing.
        if ((user.users?.size ?: 0) > 0) {
            mCurrentOnlinePage = page
            mAdapter?.updateUsers(page == FIRST_PAGE, user.users)
        } else {
            if (page == FIRST_PAGE) {
                mCurrentOnlinePage = 1
                mAdapter?.updateUsers(true, ArrayList())
            }
        }

        // Stored even when the page was empty, so the next getUserList call sends the server's
        // latest tokens.
        reqTime = user.reqTime ?: ""
        ranid = user.randid ?: ""
    }

    private fun updateListView(user: HomeNearUserBean?) {
        // The animation asset is parsed only once and cached in the adapter. Later successes just
        // flag the row and redraw.
        if (mAdapter?.videoItem == null) {
            if (mSvgaParser == null) {
                mSvgaParser = SVGAParser(mContext)
            }
            mSvgaParser?.parse("svga/chat_up_loading.svga",
                object : SVGAParser.ParseCompletion {
                    // On a parse failure the row's animation flag is cleared, so nothing is shown.
                    override fun onError() {
                        user?.showSvga = false
                        mAdapter?.notifyDataSetChanged()
                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        //设置SVGA数据
                        mAdapter?.videoItem = videoItem
                        user?.showSvga = true
                        mAdapter?.notifyDataSetChanged()
                    }
                })
        } else {
            user?.showSvga = true
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 打招呼
     */
    override fun onChatUpResult(isSuccess: Boolean, errorCode: Int, user: HomeNearUserBean?) {
        if (isSuccess) {
            ToastUtils2.show("心动成功")

            // A type 1 extra marks the greeting message. sendMessage runs only if createMessage
            // produced a message.
            val accountId = user?.customerId
            val extra = NewExtraBean()
            extra.type = 1
            val message = CallInviteSender
                .createMessage(accountId, "交个朋友吧~", extra)
            if (message != null) {
                CallInviteSender.sendMessage(message, null)
            }
            // Recording the id lets checkCanChat pass this user while the chat-up limit is active.
            user?.customerId?.let {
                ChatUpModel.ChatUpManager.getInstance().addChatUpUserId(it)
            }
            updateListView(user)
        } else {
            when (errorCode) {
                //直接进入会话
                410 -> if (user != null) {
                    gotoConversationPage(user)
                    user.fans = true
                    mAdapter?.notifyDataSetChanged()
                }
                411 -> {
                    //弹出解锁弹窗
                    if (isResumed) {
                        ChatUpModel.ChatUpManager.getInstance().getChatUpConfig()?.let {
                            ChatUpUnLockDialog.newInstance(
                                childFragmentManager,
                                it,
                                UserUtils.getHeadPortraitUrl(),
                                user?.headPortraitUrl ?: ""
                            ) {
                                RechargeDialogFragment.newInstance("home_chat_up_page")
                                    .show(
                                        childFragmentManager,
                                        "RechargeDialogFragment"
                                    )
                            }
                        }
                    }
                }
                else -> {
                    // Any other error code only shows a generic failure toast.
                    ToastUtils2.show("心动失败，请稍候再试~")
                }
            }
        }
    }
}
