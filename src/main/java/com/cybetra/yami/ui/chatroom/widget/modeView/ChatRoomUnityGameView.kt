/*
 * Displays a chat-room game panel: a title, a player count, an optional logo, and a set of mic
 * seat views. The seats are laid out either as one centred host seat with the rest below it, or as
 * two opposing sides split by mAuxiliaryLine. setupDate drives a rebuild in a fixed order: store
 * the detail, refresh the header, detach the old seats and Flow helpers, build new seats in
 * initMicView, then position them with ConstraintLayout Flow helpers. Each seat is found later by
 * a tag holding its 1-based index. Game messages and expressions are passed straight to delegate,
 * which receives mIvAction when it is assigned.
 */
package com.cybetra.yami.ui.chatroom.widget.modeView

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.view.ViewCompat
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.app.App
import com.cybetra.yami.ui.chatroom.contract.ICRMicUser
import com.cybetra.yami.ui.chatroom.model.ChatRoomGameDetailBean
import com.cybetra.yami.ui.chatroom.model.WolfGamePrepareContentBean
import com.cybetra.yami.ui.chatroom.presenter.UnityGameDelegateImpl
import com.cybetra.yami.ui.chatroom.util.NobleResUtils
import com.cybetra.yami.ui.chatroom.widget.micUserView.CRMicUnityGameUserView
import com.cybetra.yami.ui.live.im.messagebean.MessageJoinWolfBean

/**
 * 创建描述：unity模式
 */
class ChatRoomUnityGameView constructor(context: Context) : ConstraintLayout(context) {

    /**
     * Replaced on each non-null setupDate; initMicView and both layout methods read gameTemplate,
     * maxMember and guestSeate from it.
     */
    var mGameDetailInfo = ChatRoomGameDetailBean()
    /**
     * These three tags let removeFlowView find old Flow helpers, and makeFlowView treats any tag
     * other than flowViewTag as one side of PK mode.
     */
    private val flowViewTag = "TAG_FLOW_VIEW"
    private val pkFlowViewLeftTag = "TAG_PK_FLOW_VIEW_LEFT"
    private val pkFlowViewRightTag = "TAG_PK_FLOW_VIEW_RIGHT"
    /**
     * Assigning a non-null delegate hands it mIvAction through setContract; assigning null only
     * drops the field and tells the previous delegate nothing.
     */
    var delegate: UnityGameDelegateImpl? = null
        set(value) {
            field = value
            setContract(value)
        }
    /**
     * Filled by makeGameMicView in seat order. clearMicViews walks it to detach the previous
     * seats, so it must run before initMicView empties the list.
     */
    var micViewList: ArrayList<ICRMicUser> = arrayListOf()
    /**
     * Screen width minus 34dp, computed once from the application instance; it is the width budget
     * for PK half-widths and the Flow gaps.
     */
    private val micMaxSpace: Int

    val mMicListLayout: ConstraintLayout
    val mUnityGamePkView: View
    val mTvGameTitleView: TextView
    val mTvGameUserCount: TextView
    val mSVGAImageView: ImageView
    val mAuxiliaryLine: View
    val mIvAction: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_game_templates_unity, this)
        mMicListLayout = findViewById(R.id.llMicList)
        mAuxiliaryLine = findViewById(R.id.auxiliaryLine)
        mUnityGamePkView = findViewById(R.id.ivUnityGamePk)
        mTvGameTitleView = findViewById(R.id.tvGameTitle)
        mTvGameUserCount = findViewById(R.id.tvGameUserCount)
        mIvAction = findViewById(R.id.ivUnityAction)
        mSVGAImageView = findViewById(R.id.ivGameLogo)
        clipChildren = false
        micMaxSpace = DensityUtils.getScreenWidth(App.getInstance()) - DensityUtils.dp2px(34)
        mSVGAImageView.setOnClickListener(GameLogoClickListener(this,context))
    }


    /**
     * 初始化麦位
     */
    private fun initMicView(): Boolean {
        micViewList.clear()
        val gameTemplate = mGameDetailInfo.gameTemplate
        // gameTemplate values 21 through 25 inclusive select PK mode; every other value uses the
        // host-plus-grid layout.
        val isPkMode = gameTemplate in 21..25
        // Passed to each seat's constructor and added to the 20dp base height of the seat
        // container.
        val horizontalGap = NobleResUtils.getMicSize(mGameDetailInfo.maxMember,isPkMode)
        // A null guestSeate gives a null list, so no seat is marked with setBossSeat.
        val guestList: List<String>? = mGameDetailInfo.guestSeate?.let {
            findGuestList(it)
        }


        for (index in 1..mGameDetailInfo.maxMember) {
            if (isPkMode) {
                // With 10 PK seats, seats 1 and 6 are the first of each five-seat side, and they
                // get 35dp in place of horizontalGap as the constructor argument.
                if(mGameDetailInfo.maxMember == 10){
                    if (index == 1 || index == 6){
                        mMicListLayout.addView(
                            makeGameMicView(index,guestList,DensityUtil.dp2px(context, 35)),
                            DensityUtil.dp2px(context, 60),
                            DensityUtil.dp2px(context, 20) + horizontalGap
                        )
                    }else{
                        mMicListLayout.addView(
                            makeGameMicView(index, guestList, horizontalGap),
                            DensityUtil.dp2px(context, 60),
                            DensityUtil.dp2px(context, 20) + horizontalGap
                        )
                    }
                }else{
                    mMicListLayout.addView(
                        makeGameMicView(index, guestList, horizontalGap),
                        DensityUtil.dp2px(context, 60),
                        DensityUtil.dp2px(context, 20) + horizontalGap
                    )
                }
            } else if (index == 1) {
                // In normal mode, seat 1 is added to this view itself rather than to
                // mMicListLayout, at 60x70dp. layoutNormalModeView later pins it to the top
                // centre.
                addView(makeGameMicView(index,guestList,DensityUtils.dp2px(63)), DensityUtil.dp2px(context, 60), DensityUtil.dp2px(context, 70))
            } else {
                mMicListLayout.addView(
                    makeGameMicView(index, guestList, horizontalGap),
                    DensityUtil.dp2px(context, 60),
                    DensityUtil.dp2px(context, 20) + horizontalGap
                )
            }
        }
        // Tells setupDate which layout method to apply to the seats just created.
        return isPkMode
    }

    /**
     * 创建麦克风
     */
    private fun makeGameMicView(index: Int, guestList: List<String>?, horizontalGap: Int): CRMicUnityGameUserView {
        val chatRoomMicItemView= CRMicUnityGameUserView(context,horizontalGap)
        // A generated id is needed because Flow references its views by id.
        chatRoomMicItemView.id = ViewCompat.generateViewId()
        // The layout methods find each seat through findViewWithTag with this index string.
        chatRoomMicItemView.tag = index.toString()
        if (guestList != null) {
            // Matching is by exact string, so a guest entry such as " 3" with a space matches no
            // seat, because split does not trim.
            if (guestList.contains(index.toString())) {
                chatRoomMicItemView.setBossSeat();
            }
        }
        micViewList.add(chatRoomMicItemView);
        return chatRoomMicItemView
    }

    /**
     * 获取嘉宾位
     */
    private fun findGuestList(guestSeate: String): List<String> {
        // For example "2,5" gives ["2","5"]; an empty string gives [""], which matches no seat
        // tag.
        return guestSeate.split(",")
    }

    /**
     * 游戏有值 绑定麦位信息
     */
    fun setupDate(gameDetail: ChatRoomGameDetailBean?) {
        // A null gameDetail leaves the current panel and seats untouched.
        gameDetail?.apply {
            mGameDetailInfo = this;
            mTvGameTitleView.text = this.gameName + "-" + this.modeName
            mTvGameUserCount.text = "0/${this.maxMember}"
            if (TextUtils.isEmpty(gameDetail.gameLogo)) {
                mSVGAImageView.visibility = GONE
            } else {
                mSVGAImageView.visibility = VISIBLE
                ImageLoader.loadImage(mSVGAImageView, this.gameLogo, 0, 0)
            }
            // Must come before initMicView, because that method clears micViewList, and this step
            // needs the list to find the old seat views.
            clearMicViews(this@ChatRoomUnityGameView)
            layoutMicView(initMicView())
        }
    }

    /**
     * 安排坑位（）
     */
    private fun layoutMicView(isPkMode: Boolean) {
        if (isPkMode) {
            mUnityGamePkView.visibility = View.VISIBLE
            layoutPkModeView()
        } else {
            mUnityGamePkView.visibility = View.GONE
            layoutNormalModeView()
        }
    }

    /**
     * 布局pk模式（对立模式）
     */
    private fun layoutPkModeView() {
        val maxMember = mGameDetailInfo.maxMember
        // The container height depends on maxMember: 10 or more gives 254dp, 6 to 9 gives 244dp,
        // and fewer gives 201dp.
        mMicListLayout.layoutParams?.apply {
            this.height =
                    when {
                        maxMember >= 10 -> {
                            DensityUtil.dp2px(context, 254)
                        }
                        maxMember >= 6 -> {
                            DensityUtil.dp2px(context, 244)
                        }
                        else -> {
                            DensityUtil.dp2px(context, 201)
                        }
                    }
            mMicListLayout.layoutParams = this
        }
        // Seats 1 to maxMember/2 go to the left array and the rest fill the right array. With 10
        // seats, seats 1–5 go left and seats 6–10 go right.
        val leftArray = IntArray(maxMember / 2)
        val rightArray = IntArray(maxMember / 2)
        for (index in 1..maxMember) {
            findViewWithTag<CRMicUnityGameUserView>(index.toString())?.apply {
                if (index <= leftArray.size) {
                    leftArray[index - 1] = this.id
                    if (index - 1 == 0) {
                        // When a side holds an odd count above one (3 or 5), that side's first
                        // seat is widened to half of micMaxSpace. With 10 seats this widens seats
                        // 1 and 6.
                        if (leftArray.size > 1 &&
                            leftArray.size % 2 == 1
                        ) {
                            this.layoutParams.width = micMaxSpace / 2
                        }
                    }
                } else {
                    rightArray[index - leftArray.size - 1] = this.id
                    if (index - leftArray.size - 1 == 0) {
                        if (leftArray.size > 1 &&
                            leftArray.size % 2 == 1
                        ) {
                            this.layoutParams.width = micMaxSpace / 2
                        }
                    }
                }
            }
        }
        // The left Flow spans from the parent's left edge to mAuxiliaryLine, and the right Flow
        // spans from that line to the parent's right edge.
        makeFlowView(leftArray, pkFlowViewLeftTag)
        makeFlowView(rightArray, pkFlowViewRightTag)
    }


    /**
     * 布局普通模式
     */
    private fun layoutNormalModeView() {
        val maxMember = mGameDetailInfo.maxMember
        mMicListLayout.layoutParams?.apply {
            this.height =
                if (maxMember > 5) {
                    DensityUtil.dp2px(context, 244)
                } else {
                    DensityUtil.dp2px(context, 201)
                }
            mMicListLayout.layoutParams = this
        }
        // Seat 1 is excluded, so the array holds maxMember-1 ids, and seat i goes in slot i-2.
        val array = IntArray(mGameDetailInfo.maxMember - 1)
        for (index in 1..mGameDetailInfo.maxMember) {
            findViewWithTag<CRMicUnityGameUserView>(index.toString())?.apply {
                if (index == 1) {
                    (this.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        this.leftToLeft = PARENT_ID
                        this.rightToRight = PARENT_ID
                        this.topToTop = PARENT_ID
                    }
                    this.layoutParams = this.layoutParams
                } else {
                    array[index - 2] = this.id
                }
            }
        }
        makeFlowView(array, flowViewTag)
    }

    /**
     * 用 Flow 排列给定的麦位
     */
    private fun makeFlowView(referencedIds: IntArray,tagFlowView:String) {
        // Any tag other than flowViewTag counts as a PK side.
        val isPkFlowView = !TextUtils.equals(tagFlowView, flowViewTag)
        val horizontalGap = getHorizontalGap(referencedIds.size, isPkFlowView)
        val verticalGap = getVerticalGap(isPkFlowView)
        val flowView = Flow(context).apply {
            this.setHorizontalGap(horizontalGap)
            this.setVerticalGap(verticalGap)
            // WRAP_CHAIN starts a new row when the referenced seats do not fit the Flow's width,
            // and each row is packed in the centre.
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            id = ViewCompat.generateViewId()
            tag = tagFlowView
            this.referencedIds = referencedIds
        }
        // A width of 0 means the Flow stretches between whichever left and right constraints are
        // set below.
        val layoutParams =
            LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                this.topToTop = PARENT_ID
                if (isPkFlowView) {
                    if (TextUtils.equals(pkFlowViewLeftTag, tagFlowView)) {
                        this.leftToLeft = PARENT_ID
                        this.rightToLeft = mAuxiliaryLine.id
                    } else {
                        this.leftToRight = mAuxiliaryLine.id
                        this.rightToRight = PARENT_ID
                    }
                } else {
                    this.leftToLeft = PARENT_ID
                    this.rightToRight = PARENT_ID
                }
                // Top margin for a PK side: 5 or more seats give 56dp, 3–4 give 76dp, 2 give 80dp,
                // and fewer give 72dp. In normal mode, up to 4 seats give 85dp and more give 75dp.
                if (isPkFlowView) {
                    if (referencedIds.size >= 5) {
                        this.topMargin = DensityUtil.dp2px(context, 56)
                    } else if (referencedIds.size >= 3) {
                        this.topMargin = DensityUtil.dp2px(context, 76)
                    } else {
                        if (referencedIds.size == 2) {
                            this.topMargin = DensityUtil.dp2px(context, 80)
                        } else {
                            this.topMargin = DensityUtil.dp2px(context, 72)
                        }
                    }
                } else {
                    if(referencedIds.size <= 4){
                        this.topMargin = DensityUtil.dp2px(context, 85)
                    }else{
                        this.topMargin = DensityUtil.dp2px(context, 75)
                    }
                }
            }
        // The referenced seats were also added to mMicListLayout, which Flow requires because it
        // only positions siblings in the same ConstraintLayout.
        mMicListLayout.addView(flowView,layoutParams)
    }

    private fun clearMicViews(flowContainer: ViewGroup) {
        // Each seat is removed from whichever parent holds it, since seat 1 in normal mode sits in
        // this view and the others sit in mMicListLayout.
        for (micView in micViewList) {
            val findViewWithTag = micView as? View
            (findViewWithTag?.parent as? ViewGroup)?.removeView(findViewWithTag)
        }
        removeFlowView(flowViewTag)
        removeFlowView(pkFlowViewLeftTag)
        removeFlowView(pkFlowViewRightTag)
    }

    /**
     * 移除flow view
     */
    private fun removeFlowView(flowViewTag: String) {
        // findViewWithTag searches this view and its descendants, so it finds a Flow inside
        // mMicListLayout; only the first match is removed.
        val flowView = findViewWithTag<Flow>(flowViewTag)
        (flowView?.parent as? ViewGroup)?.also { parent ->
            parent.removeView(flowView)
        }
    }

    /**
     * 获取横向间距
     */
    private fun getHorizontalGap(referencedIdsSize: Int, isPkFlowView: Boolean): Int {
        // In PK mode, 3 to 6 seats per side share half of micMaxSpace minus 140dp across three
        // gaps; 2 seats use 6dp and other counts use 4dp.
        return if (isPkFlowView) {
            when (referencedIdsSize) {
                2 -> DensityUtils.dp2px(6)
                3, 4, 5, 6 -> {
                    val with = (micMaxSpace / 2) - DensityUtils.dp2px(140)
                    with / 3
                }
                else -> DensityUtils.dp2px(4)
            }
        } else {
            when (referencedIdsSize) {
                2 -> DensityUtils.dp2px(50)
                // The normal-mode formulas subtract 180, 240 or 300dp, which is three, four or
                // five 60dp seats, and divide by one more than that count. For example, with
                // micMaxSpace at 1000px and density 3, 3 seats give (1000-540)/4 = 115px.
                3 -> (micMaxSpace    - DensityUtils.dp2px(180)) / 4
                4 -> ((micMaxSpace   - DensityUtils.dp2px(240))) / 5
                5 -> ((micMaxSpace   - DensityUtils.dp2px(180))) / 4
                6 -> ((micMaxSpace   - DensityUtils.dp2px(180))) / 4
                7, 8 -> ((micMaxSpace   - DensityUtils.dp2px(240))) / 5
                9, 10 -> ((micMaxSpace   - DensityUtils.dp2px(300))) / 6
                else -> ((micMaxSpace   - DensityUtils.dp2px(300))) / 6
            }
        }
    }

    private fun setContract(delegate: UnityGameDelegateImpl?) {
        // Only a non-null delegate receives the action view.
        delegate?.setActionView(mIvAction)
    }

    /**
     * 接收mq，状态机
     */
    fun receiveStateMQ(data: WolfGamePrepareContentBean) {
        // This call and the two forwarding methods below do nothing while delegate is null.
        delegate?.receiveStateMQ(data)
    }

    /**
     * 接收游戏开始mq
     */
    fun receiveGameStartMQ(data: MessageJoinWolfBean) {
        delegate?.receiveGameStartMQ(data)
    }

    /**
     * 接收游戏客户端发过来的表情
     */
    fun showExpression(messageCardImgBean: MessageCardImgBean) {
        delegate?.showExpression(messageCardImgBean)
    }

    /**
     * 获取纵向间距
     */
    private fun getVerticalGap(isPkFlowView: Boolean): Int {
        return if(isPkFlowView){
            DensityUtils.dp2px(6)
        }else{
            DensityUtils.dp2px(9)
        }
    }

    fun clear() {
        // Calls clear() on whatever getViewReference returns, then drops the delegate. The setter
        // does nothing more for null.
        val reference = delegate?.getViewReference()
        reference?.apply {
            clear()
        }
        delegate = null
    }

}
