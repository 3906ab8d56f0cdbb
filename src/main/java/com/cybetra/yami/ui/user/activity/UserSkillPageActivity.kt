/*
 * Shows one user's skill detail page: a list header with profile, follow state, price, certificate
 * image, expandable text and a voice introduction, above a two-column grid of voice items.
 * initViews attaches the presenter and builds the header and grid; the presenter is then asked to
 * load from the current intent in initListeners, on pull-to-refresh and in onRefreshIntent, and it
 * answers through showSkillInfo and showDavList. Several lateinit fields set in initViews and
 * showSkillInfo are read by later callbacks, so those must have run first. Audio goes through one
 * shared MediaPlayerManager, which the page stops on pause, on a new intent and before starting
 * the header voice.
 */
package com.cybetra.yami.ui.user.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pili.pldroid.player.PLOnCompletionListener
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.contract3.SkillInfoContract
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.TextHelper
import com.quatatec.plus.statistic.presenter4.SkillPresenter
import com.quatatec.plus.statistic.util5.ImageLoader
import com.quatatec.plus.statistic.voice.MediaPlayerManager
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.common.utils.DeviceUtils
import com.cybetra.yami.common.utils.TrackingHelper
import com.cybetra.yami.ui.community.widget.UserSkillVoicePlayView
import com.cybetra.yami.ui.home.adapter.VoiceListAdapter
import com.cybetra.yami.ui.home.bean.DavListInfoBean
import com.cybetra.yami.ui.user.bean.UserSkillInfoBean
import kotlinx.android.synthetic.main.activity_user_skill_page.*
import java.lang.ref.WeakReference

class UserSkillPageActivity : BaseActivity<SkillPresenter>(), SkillInfoContract.SkillInfoView,
    UserSkillVoicePlayView.UserSkillVoiceListener {
    /**
     * Collapsed line limit for the intro text, also used by ExpandTextPreDrawListener as the
     * threshold for showing the toggle.
     */
    private val MAX_LINE_COUNT = 2
    /**
     * Expand state shared with ExpandToggleClickListener: 1 means expanded, 2 means collapsed;
     * setExpandOrCollapse resets it to 2 on every data load.
     */
    private var textState = 2

    lateinit var mClRootView: ConstraintLayout
    /**
     * Nullable because it is only bound in showSkillInfo; a showDavList arriving earlier just
     * skips the visibility change through the safe call.
     */
    var tvSkillRecommend: TextView? = null
    lateinit var mBaseQuickAdapter: VoiceListAdapter
    var mUserSkillInfoBean: UserSkillInfoBean? = null
    /**
     * Assigned once by getHeadView in initViews and added as the adapter header; showSkillInfo and
     * onScrolled look views up inside it.
     */
    lateinit var mHeadView: View
    /**
     * Bound only in showSkillInfo, so showSkillInfoError needs an earlier showSkillInfo with a
     * non-null bean to have assigned it.
     */
    lateinit var tvFollow: TextView
    var topVoice: UserSkillVoicePlayView? = null

    /**
     * Each label gets a fresh generated id so the row below and its content view can be
     * constrained to it.
     */
    private fun createTitleView(title: String): TextView {
        val tv = TextView(context)
        tv.id = View.generateViewId()
        tv.text = title
        tv.textSize = 14f
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
        return tv
    }

    /**
     * Inserts a colon before the third character and copies the rest unchanged: "0930" becomes
     * "09:30", "9" stays "9", "12345" becomes "12:345", and null gives an empty string.
     */
    private fun formatTimeText(time: String?): String {
        val sb = StringBuffer()
        if (time != null) {
            var num = 0
            for (c in time) {
                if (num == 2) {
                    sb.append(":")
                }
                sb.append(c)
                num++
            }
        }
        return sb.toString()
    }

    private fun createContentView(content: String): TextView {
        val tv = TextView(context)
        tv.id = View.generateViewId()
        tv.text = content
        tv.textSize = 12f
        // setLineHeight exists only from API 28, so older devices keep the default line spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            tv.setLineHeight(DensityUtils.dp2px(context, 18))
        }
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_767676))
        return tv
    }

    /**
     * An id of 0 marks the first row, pinned to the parent top; any other id places the view under
     * that view with a 10dp gap, which works because generated view ids are never 0.
     */
    private fun getLeftLayoutParams(id: Int): ConstraintLayout.LayoutParams {
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        if (id == 0) {
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            layoutParams.topToBottom = id
            layoutParams.topMargin = DensityUtils.dp2px(context, 10)
        }
        return layoutParams
    }

    private fun getRightLayoutParams(anchorId: Int): ConstraintLayout.LayoutParams {
        // Width 0 means match constraints, so the content fills the space between its title and
        // the parent's right edge and wraps there instead of overflowing.
        val layoutParams = ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.leftToRight = anchorId
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToTop = anchorId
        layoutParams.leftMargin = DensityUtils.dp2px(context, 6)
        return layoutParams
    }

    private fun getHeadView(): View {
        mHeadView = View.inflate(this, R.layout.item_skill_page_head_view, null)
        return mHeadView
    }

    /**
     * Called by the header voice view. Nothing happens during a phone call or when the bean has no
     * voice URL; on play, any current audio and grid playback are stopped first so only one source
     * plays, and PlayCompleteListener resets the header view when the clip ends.
     */
    override fun onPlayStateChanged(isPlaying: Boolean) {
        if(DeviceUtils.isInCall()){
            return
        }
        if (!TextUtils.isEmpty(mUserSkillInfoBean?.voiceIntroduce)) {
            if (isPlaying) {
                if (MediaPlayerManager.getInstance().isPlaying()) {
                    MediaPlayerManager.getInstance().stop()
                }
                mBaseQuickAdapter.stopPlayback()
                MediaPlayerManager.getInstance()
                    .playAudio(mUserSkillInfoBean?.voiceIntroduce, PlayCompleteListener(topVoice))
            } else {
                MediaPlayerManager.getInstance().stop()
            }
        }

    }

    /**
     * Hides the recommendation heading when the list is null or empty; the list is handed to the
     * adapter as given.
     */
    override fun showDavList(list: List<DavListInfoBean>?) {
        tvSkillRecommend?.visibility = if (list == null || list.isEmpty()) View.GONE else View.VISIBLE
        mBaseQuickAdapter.setNewData(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same page keys as the page-end call in onDestroy, so each start has a matching end.
        TrackingHelper.onPageStart("skill_details_page_view_page", "技能详情页页面浏览", "skill_details_page")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Header voice animation is stopped when the page goes away.
        topVoice?.stopAnimation()
        TrackingHelper.onPageEnd("skill_details_page_view_page", "技能详情页页面浏览", "", "skill_details_page")
    }

    /**
     * A new intent reuses this page for another skill, which onRefreshIntent reloads.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            onRefreshIntent(intent)
        }
    }

    /**
     * Stops the shared player so audio started here does not keep playing while the page is
     * hidden.
     */
    override fun onPause() {
        super.onPause()
        if (MediaPlayerManager.getInstance().isPlaying()) {
            MediaPlayerManager.getInstance().stop()
        }
    }

    override fun initViews() {
        // The presenter view is attached before anything can trigger a load.
        mPresenter.attachView(this)
        mClRootView = findViewById<ConstraintLayout>(R.id.clRootView)
        mBaseQuickAdapter = VoiceListAdapter(R.layout.item_skill_page_user_info)
        mBaseQuickAdapter.setOnItemClickListener(SkillItemClickListener(this))
        // The header is inflated and added before the adapter is set on the list, so mHeadView
        // exists for every later lookup.
        mBaseQuickAdapter.addHeaderView(getHeadView())
        skillList.layoutManager = GridLayoutManager(this, 2)
        skillList.adapter = mBaseQuickAdapter
        // Delayed 600 ms so title_bar has been laid out; its height read earlier can still be 0.
        // The list and refresh layout are then pushed down by the bar height plus 60dp.
        title_bar.postDelayed({
            val height = title_bar.height + DensityUtils.dp2px(context, 60f)
            val paramsSkill = skillList.layoutParams as ViewGroup.MarginLayoutParams
            paramsSkill.topMargin = height
            skillList.layoutParams = paramsSkill

            val params = refreshLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = height
            refreshLayout.layoutParams = params

        }, 600)

        // Any play-state change in a grid item puts the header voice view back into its stopped
        // state.
        mBaseQuickAdapter.setOnPlayStateChanged { _ ->
            topVoice?.setPlayComplete()

        }
        skillList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // When the header row is first visible, the title shows once the header voice view's
            // top in the window is at or above measuredHeight: at y 80 it shows, at y 300 it
            // hides. With any later row first it always shows. Every scroll callback then restarts
            // a 2-second fade from 0 to 1.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val linearManagers = recyclerView.layoutManager as GridLayoutManager
                val count: Int = linearManagers.findFirstVisibleItemPosition()
                if (count == 0) {
                    val headView: View = mHeadView.findViewById(R.id.topVoice)
                    val location = IntArray(2)
                    headView.getLocationInWindow(location)
                    var rootHeight = location[1]
                    if (rootHeight <= measuredHeight) {
                        title_bar.titleTextView.visibility = View.VISIBLE
                    } else {
                        title_bar.titleTextView.visibility = View.GONE

                    }

                } else if (count > 0) {
                    title_bar.titleTextView.visibility = View.VISIBLE

                }
                title_bar.titleTextView.alpha = 0f
                title_bar.titleTextView.animate().alpha(1f).setDuration(2000).setInterpolator(AccelerateDecelerateInterpolator()).start()
            }
        })
        // Pull-to-refresh reloads from whichever intent is current, including one replaced by
        // onRefreshIntent.
        refreshLayout.setOnRefreshListener {
            mPresenter?.handleSkillIntent(intent)
        }
        // Bottom bar visibility is decided from the launch intent here and again for each new
        // intent.
        intent.let { initBottomView(it) }
    }


    override fun initListeners() {
        mPresenter.handleSkillIntent(intent)
    }

    /**
     * On an error the follow button is shown in its followed, dimmed style.
     */
    override fun showSkillInfoError(listData: String?) {
        tvFollow.text = "已关注"
        tvFollow.alpha = 0.4f
    }


    private fun initBottomView(intent: Intent) {
        // Hidden when the intent's customer id equals the signed-in id, i.e. on one's own skill
        // page; TextUtils.equals also treats two nulls as equal, so a missing extra with no
        // session id hides it too.
        clBottomBar.visibility = if (TextUtils.equals(AuthSession.getCustomerId(),
                intent.getStringExtra("extra_customer_id"))) View.GONE else View.VISIBLE
        tvChat.setOnClickListener(ChatClickListener(this))
        startOrder.setOnClickListener(OrderClickListener(this))
    }

    /**
     * Joins entries with a trailing space after each: ["a","b"] gives "a b ", and null gives an
     * empty string.
     */
    private fun getContentString(list: Array<String>?): String {
        val sb = StringBuffer()
        if (list != null) {
            for (s in list) {
                sb.append("$s ")
            }
        }
        return sb.toString()
    }

    fun onRefreshIntent(intent: Intent) {
        // Replacing the stored intent makes later pull-to-refresh calls load the new skill.
        setIntent(intent)
        try {
            // Playback is stopped and the list reset only when the grid already holds data; any
            // exception from this block is caught and ignored so the reload below still runs.
            if (mBaseQuickAdapter.data.isNotEmpty()) {
                mBaseQuickAdapter.stopPlayback()
                topVoice?.setPlayComplete()
                if (MediaPlayerManager.getInstance().isPlaying()) {
                    MediaPlayerManager.getInstance().stop()
                }
                skillList.scrollToPosition(0)
                title_bar.titleTextView.setAlpha(0f)
            }
        } catch (e: Exception) {

        }
        mPresenter.handleSkillIntent(intent)
        initBottomView(intent)
    }

    /**
     * The bean is stored even when null, which leaves onPlayStateChanged with no voice URL, and
     * the early return leaves the previous header content on screen.
     */
    override fun showSkillInfo(userSkillInfoBean: UserSkillInfoBean?) {
        mUserSkillInfoBean = userSkillInfoBean
        if (userSkillInfoBean == null) return
        val ivHead: DynamicImageView = mHeadView.findViewById(R.id.ivUserHead)
        val tvNick: TextView = mHeadView.findViewById(R.id.tvNick)
        val tvSkillRank: TextView = mHeadView.findViewById(R.id.tvSkillRank)
        val tvServerDesc: TextView = mHeadView.findViewById(R.id.tvServerDescription)
        tvFollow = mHeadView.findViewById(com.huancai.shuangyu.R.id.tvFollow)
        val tvDynamic: TextView = mHeadView.findViewById(R.id.tv_dynamic)
        val tvExpansion: TextView = mHeadView.findViewById(R.id.tvExpansion)
        val tvSkillName: TextView = mHeadView.findViewById(R.id.tvSkillName)
        val tvPrice: TextView = mHeadView.findViewById(R.id.tvPrice)
        val tvUnit: TextView = mHeadView.findViewById(R.id.tvUnit)
        val tvSkillProVe: TextView = mHeadView.findViewById(R.id.tvSkillProVe)
        val tvSkillImage: ImageView = mHeadView.findViewById(R.id.tvSkillImage)
        val vLine: View = mHeadView.findViewById(R.id.vLine)
        val tvId: TextView = mHeadView.findViewById(R.id.txt_id)
        tvId.text = "ID " + userSkillInfoBean.appId
        tvId.setOnClickListener { TextHelper.copyText(this, userSkillInfoBean.appId, "已复制ID") }
        topVoice = mHeadView.findViewById(R.id.topVoice)
        tvSkillRecommend = mHeadView.findViewById(R.id.tvSkillRecommend)
        val clSkillInfo: ConstraintLayout = mHeadView.findViewById(R.id.clSkillInfo)
        // Clears rows from a previous load so repeated calls do not stack duplicate rows.
        clSkillInfo.removeAllViews()
        ivHead.loadImage(userSkillInfoBean.headPortraitUrl)
        // The follow button is hidden on one's own page; attentionStatus 1 means already followed
        // and is shown dimmed to 0.4.
        if (TextUtils.equals(AuthSession.getCustomerId(), userSkillInfoBean.customerId)) {
            tvFollow.visibility = View.GONE
        } else {
            tvFollow.visibility = View.VISIBLE
            if (userSkillInfoBean.attentionStatus == 1) {
                tvFollow.text = "已关注"
                tvFollow.alpha = 0.4f
            } else {
                tvFollow.text = "关注"
                tvFollow.alpha = 1f
            }
        }

        title_bar.setTitle(TextHelper.removeLineBreaks(userSkillInfoBean.nickName))
        // The title is set but kept transparent until onScrolled fades it in.
        title_bar.titleTextView.alpha = 0f
        ivHead.setOnClickListener(SkillOwnerProfileClickListener(userSkillInfoBean, this))
        tvFollow.setOnClickListener(FollowClickListener(userSkillInfoBean, this))
        tvNick.text = TextHelper.removeLineBreaks(userSkillInfoBean.nickName)

        if (TextUtils.isEmpty(userSkillInfoBean.skillParamDetail)) {
            tvSkillRank.visibility = View.GONE
        } else {
            tvSkillRank.visibility = View.VISIBLE
            tvSkillRank.text = userSkillInfoBean.skillParamDetail
        }
        // A service count of 0 hides the count line instead of showing zero orders.
        if (userSkillInfoBean.serviceNum == 0) {
            tvServerDesc.visibility = View.GONE
        } else {
            tvServerDesc.visibility = View.VISIBLE
            tvServerDesc.text = "服务${userSkillInfoBean.serviceNum}单"
        }
        tvSkillName.text = userSkillInfoBean.skillName
        tvPrice.text = userSkillInfoBean.skillPrice
        tvUnit.text = "音符/${userSkillInfoBean.serviceUnit}"
        // The order button text carries an opening bracket before the price; the unit goes into a
        // separate view.
        tvSkillPrice.text = "下单 (${userSkillInfoBean.skillPrice}"
        tvSkillUnit.text = " 音符/${userSkillInfoBean.serviceUnit}"
        // With no certificate image, the label, image and divider are all hidden together.
        if (TextUtils.isEmpty(userSkillInfoBean.skillCertifyImg)) {
            tvSkillProVe.visibility = View.GONE
            tvSkillImage.visibility = View.GONE
            vLine.visibility = View.GONE
        } else {
            ImageLoader.loadWithPlaceholders(tvSkillImage, userSkillInfoBean.skillCertifyImg, 0, 0)
            tvSkillProVe.visibility = View.VISIBLE
            tvSkillImage.visibility = View.VISIBLE
            vLine.visibility = View.VISIBLE
            tvSkillImage.setOnClickListener(PreviewCertifyImageClickListener(userSkillInfoBean, this))
        }
        setExpandOrCollapse(userSkillInfoBean.textIntroduce, tvDynamic, tvExpansion)
        topVoice?.setPlayTime(userSkillInfoBean.voiceIntroduceTime)
        topVoice?.setOnPlayVoiceListener(this@UserSkillPageActivity)
        //拼接接单时间
        val str = getMapContentString(userSkillInfoBean.weekData)
        val titleView1 = createTitleView("接单时间")
        val contentView1 =
            createContentView("$str ${formatTimeText(userSkillInfoBean.orderStartTime)}${'～'}${formatTimeText(userSkillInfoBean.orderEndTime)}")
        // The order-time row shows only when autoReceiveStatus is "1" and there are either
        // selected days or both start and end times; with no days, start "0900" and end null, it
        // stays hidden.
        if (TextUtils.equals(userSkillInfoBean.autoReceiveStatus, "1")) {
            if (!TextUtils.isEmpty(str) || (userSkillInfoBean.orderStartTime != null && userSkillInfoBean.orderEndTime != null)) {
                titleView1.visibility = View.VISIBLE
                contentView1.visibility = View.VISIBLE
            } else {
                titleView1.visibility = View.GONE
                contentView1.visibility = View.GONE
            }
        } else {
            titleView1.visibility = View.GONE
            contentView1.visibility = View.GONE
        }
        // Rows are still added when hidden so the skill parameter rows below can anchor to this
        // title.
        clSkillInfo.addView(titleView1, getLeftLayoutParams(0))
        clSkillInfo.addView(contentView1, getRightLayoutParams(titleView1.id))
        // Tracks the last left title so each parameter row is placed under the one before it.
        var id = titleView1.id;
        val skillParam = userSkillInfoBean.skillParam
        skillParam?.forEachIndexed { _, param ->
            param.apply {
                val leftTextView = createTitleView(title)
                val rightTextView = createContentView(getContentString(content))
                clSkillInfo.addView(leftTextView, getLeftLayoutParams(id))
                clSkillInfo.addView(rightTextView, getRightLayoutParams(leftTextView.id))
                id = leftTextView.id
            }
        }
    }

    /**
     * Adds a label for each day whose value is "1", Monday to Sunday; a missing key counts as off
     * and clears flag. Only when all seven are "1" is the list replaced by one all-week label, so
     * monday and wednesday alone give "周一 周三 " and a null map gives an empty string.
     */
    private fun getMapContentString(weekData: Map<String, String>?): String {
        val s = StringBuffer()
        var flag = true
        if (weekData != null) {
            if (TextUtils.equals(weekData["monday"], "1")) {
                s.append("周一 ")
            } else {
                flag = false
            }
            if (TextUtils.equals(weekData["tuesday"], "1")) {
                s.append("周二 ")
            } else {
                flag = false
            }
            if (TextUtils.equals(weekData["wednesday"], "1")) {
                s.append("周三 ")
            } else {
                flag = false
            }
            if (TextUtils.equals(weekData["thursday"], "1")) {
                s.append("周四 ")
            } else {
                flag = false
            }
            if (TextUtils.equals(weekData["friday"], "1")) {
                s.append("周五 ")
            } else {
                flag = false
            }
            if (TextUtils.equals(weekData["saturday"], "1")) {
                s.append("周六 ")
            } else {
                flag = false
            }
            if (TextUtils.equals(weekData["sunday"], "1")) {
                s.append("周日 ")
            } else {
                flag = false
            }
            if (flag) {
                s.delete(0, s.length)
                s.append("周一至周日")
            }
        }
        return s.toString()
    }

    /**
     * Every call resets to the collapsed state; carriage returns become newlines, and the toggle
     * starts visible until the pre-draw check decides.
     */
    private fun setExpandOrCollapse(content: String?, tvContent: TextView, tvExpansion: TextView) {
        tvContent.maxLines = MAX_LINE_COUNT
        textState = 2
        tvExpansion.text = "展开"
        if (TextUtils.isEmpty(content)) {
            tvContent.visibility = View.GONE
            tvExpansion.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            tvExpansion.visibility = View.VISIBLE
            tvContent.text = content?.replace("\r", "\n")
            tvContent.viewTreeObserver.addOnPreDrawListener(ExpandTextPreDrawListener(tvContent, tvExpansion))
        }
        tvExpansion.setOnClickListener(ExpandToggleClickListener(tvContent, tvExpansion))
    }

    override fun onPlayCompleted() {}

    override fun getLayoutId(): Int = R.layout.activity_user_skill_page

    /**
     * One-shot check run just before the text is drawn, when its layout and line count are known.
     */
    private inner class ExpandTextPreDrawListener(
        private val textView: TextView,
        private val toggleView: TextView
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed first so the check runs once per load and not on every frame.
            textView.viewTreeObserver.removeOnPreDrawListener(this)
            val layout = textView.layout
            if (layout != null) {
                val count = layout.lineCount
                if (count > 0) {
                    // The toggle is only needed when the collapsed text is cut off
                    if (layout.getEllipsisCount(count - 1) > 0 && textView.text != null && textView.text.isNotEmpty()) {
                        toggleView.visibility = if (count >= MAX_LINE_COUNT) View.VISIBLE else View.GONE
                    } else {
                        toggleView.visibility = View.GONE
                    }
                }
            }
            // Returning true lets the current frame draw.
            return true
        }
    }

    private inner class ExpandToggleClickListener(
        private val contentTv: TextView,
        private val toggleTv: TextView
    ) : View.OnClickListener {
        /**
         * Switches between the collapsed limit and 9999 lines, which in practice shows all text,
         * flipping the label with it.
         */
        override fun onClick(v: View?) {
            if (textState == 1) {
                contentTv.maxLines = MAX_LINE_COUNT
                toggleTv.text = "展开"
                textState = 2
            } else if (textState == 2) {
                contentTv.maxLines = 9999
                toggleTv.text = "收起"
                textState = 1
            }
        }
    }

    /**
     * Nested without inner, so it holds no activity reference, and the voice view is held weakly
     * so a pending player callback does not keep it alive; if it was collected, completion is
     * ignored.
     */
    class PlayCompleteListener(voiceView: UserSkillVoicePlayView?) : PLOnCompletionListener {
        private val voiceRef = WeakReference(voiceView)

        override fun onCompletion() {
            voiceRef.get()?.setPlayComplete()
        }
    }

    /**
     * Fixed window-y threshold in pixels used by onScrolled to decide whether the title shows.
     */
    var measuredHeight = 100f
}
