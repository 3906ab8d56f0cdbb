/*
 * Renders the auction-mode panel of a chat room: the auctioneer seat, the auction's progress by
 * state (0 to 3), a contribution ranking, and the dialogs that go with a round. Incoming beans
 * from setAuctionProgressInfo and setAuctionSettingInfo are copied into the shared mAuctionInfo,
 * and then setAuctionInfo redraws from it. When state 3 is reached, showAuctionResultDialog shows
 * the outcome, clears the round and empties the ranking. The auctioneer seat is read from slot 5
 * of the head view's mic list and bound into the first mic view. attachedView, setFragmentManager
 * and setRoomId should be called before rendering, clicks or the join-sell dialog, because those
 * paths read what they store.
 */
package com.cybetra.yami.ui.chatroom.widget.modeView

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.LogUtils
import com.quatatec.lib_component_common.utils.SoundPlayUtils
import com.quatatec.lib_component_common.util.StringUtils
import com.quatatec.lib_component_common.util.ToastUtils2
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.contract.ICRMicUser
import com.cybetra.yami.ui.chatroom.layout.ModeViewFactory
import com.cybetra.yami.ui.chatroom.util.NobleResUtils
import com.cybetra.yami.common.utils.ClickUtils
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.ui.chatroom.model.AuctionInfo
import com.cybetra.yami.ui.chatroom.model.AuctionMessageBean
import com.cybetra.yami.ui.chatroom.model.AuctionSettingBean
import com.cybetra.yami.ui.chatroom.model.CRAuctionProgressBean
import com.cybetra.yami.ui.chatroom.model.CRBean
import com.cybetra.yami.ui.chatroom.model.CRMicListBean
import com.cybetra.yami.ui.chatroom.view.fragment.JoinSellDialogFragment
import com.cybetra.yami.ui.chatroom.widget.ChatRoomHeadView
import com.cybetra.yami.ui.chatroom.widget.dialog.ChatRoomAuctionStartPop
import com.cybetra.yami.ui.chatroom.widget.dialog.ChatRoomAuctionSuccessDialog
import com.cybetra.yami.ui.chatroom.widget.dialog.ChatRoomAuctionWithoutDialog
import com.cybetra.yami.ui.user.activity.LoginActivity
import com.cybetra.yami.ui.user.widget.GenderView
import java.lang.ref.WeakReference

/**
 * The view is its own click listener for ranking avatars; onClick turns the clicked avatar's id
 * back into a ranking position.
 */
class ChatRoomAuctionModeView(context: Context) : FrameLayout(context), View.OnClickListener {

    /**
     * Set by attachedView. It supplies the mic list that holds the auctioneer seat and the
     * presenter used to open user cards; while it is null, the seat reads as null and the panel
     * shows its empty state.
     */
    var mHeadView: ChatRoomHeadView? = null
    /**
     * An outside view that is shown in attachedView and hidden again in onDetachedFromWindow.
     */
    var mTvRoomBestHunter: View? = null
    /**
     * The current ranking. Positions 0 to 2 feed the top bar and positions 3 to 5 feed the side
     * avatars. pickContributionUser changes entries in place, and the list becomes null after a
     * result dialog.
     */
    var mContributionUserList: List<AuctionMessageBean.AuctionUserBean?>? = null
    /**
     * Held weakly so this view does not keep a dismissed fragment alive; dismissJoinSellDialog
     * clears it.
     */
    var mJoinSellDialogFragment: WeakReference<JoinSellDialogFragment>? = null
    /**
     * showJoinSellDialogFragment reads this, so setFragmentManager must run first, otherwise the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var mFragmentManager: FragmentManager
    /**
     * Created on the first successful result and reused after that; onDetachedFromWindow dismisses
     * it.
     */
    var successDialog: ChatRoomAuctionSuccessDialog? = null
    /**
     * The result dialog for auctionState 2, created lazily and reused the same way as
     * successDialog.
     */
    var without: ChatRoomAuctionWithoutDialog? = null
    /**
     * Keeps the last non-negative mic number passed to setPresideAction, so calls made with -1
     * reuse it.
     */
    var mLocalMicNumber = 0

    /**
     * The first element is the auctioneer seat that setAuctionInfo, handlingAuctionUsers and
     * showJoinSellDialogFragment read and bind. The lookup is lazy so it runs after init has
     * inflated the template, and each cast throws ClassCastException if the view does not
     * implement ICRMicUser.
     */
    val micViewList: List<ICRMicUser> by lazy {
        listOf(
            findViewById<View>(R.id.user1) as ICRMicUser,
            findViewById<View>(R.id.user2) as ICRMicUser,
            findViewById<View>(R.id.user3) as ICRMicUser,
            findViewById<View>(R.id.user4) as ICRMicUser,
            findViewById<View>(R.id.user5) as ICRMicUser,
            findViewById<View>(R.id.user6) as ICRMicUser
        )
    }

    /**
     * Indexed the same way as the top-three ranking positions 0 to 2 used by bindTopRankUser and
     * playRankSvga.
     */
    val svgaViewList: List<SVGAImageView> by lazy {
        listOf(
            findViewById<SVGAImageView>(R.id.svgaTop1Avatar),
            findViewById<SVGAImageView>(R.id.svgaTop2Avatar),
            findViewById<SVGAImageView>(R.id.svgaTop3Avatar)
        )
    }

    /**
     * Draws a number as one digit image per character. For example, "125" becomes three ImageViews
     * for 1, 2 and 5. The string must hold only digits, because toString().toInt() throws
     * NumberFormatException on any other character, such as a minus sign.
     */
    private fun showGiftCount(llTopGiftCount: LinearLayout?, s: String) {
        // Clears the digits from the last call so that updating a count replaces it instead of
        // adding to it.
        llTopGiftCount?.removeAllViews()
        for (number in s.toCharArray()) {
            llTopGiftCount?.apply {
                val imageView = ImageView(this@ChatRoomAuctionModeView.context)
                LogUtils.d("" + " number.toInt() " + number.toString().toInt())
                imageView.setImageResource(NobleResUtils.getDigitRes(number.toString().toInt()))
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The negative left margin makes each digit overlap the one before it by 2dp,
                // which packs the digits tightly.
                params.leftMargin = -DensityUtil.dp2px(this@ChatRoomAuctionModeView.context, 2)
                addView(imageView, params)
            }
        }
    }

    /**
     * Fills one top-three rank bar, taking the child of mRlRankGroup at the same index. Subviews
     * are found by tag, except the gift icon, which is found by id through getTopGiftIconId. A
     * null user turns the bar back into its placeholder.
     */
    private fun bindTopRankUser(index: Int, info: AuctionMessageBean.AuctionUserBean?) {
        val rankBar = mRlRankGroup.getChildAt(index) as? ViewGroup
        val ivAvatar = rankBar?.findViewWithTag<DynamicImageView>("dyTopAvatar")
        val tvNickName = rankBar?.findViewWithTag<TextView>("topNickName")
        val iconId = getTopGiftIconId(index)
        val tvGiftIcon = rankBar?.findViewById<ImageView>(iconId)
        val tvGiftX = rankBar?.findViewWithTag<ImageView>("tvTopGiftX")
        val llTopGiftCount = rankBar?.findViewWithTag<LinearLayout>("llTopGiftCount")

        // An empty slot shows placeholder text in a dimmed colour, hides the gift row and stops
        // any looping rank animation.
        if (info == null) {
            ivAvatar?.setImageDrawable(null)
            tvNickName?.text = "虚位以待"
            tvNickName?.setTextColor(resources.getColor(R.color.color_99ffffff))
            tvGiftIcon?.visibility = View.GONE
            tvGiftX?.visibility = View.GONE
            llTopGiftCount?.visibility = View.GONE
            // This stop is needed because playRankSvga loops for Int.MAX_VALUE rounds, so the
            // animation would otherwise keep running over an empty slot.
            if (svgaViewList[index].isAnimating) {
                svgaViewList[index].stopAnimation()
            }
            svgaViewList[index].visibility = View.GONE
        } else {
            // The listener stays on the avatar even if the slot is cleared later, so onClick has
            // to cope with a shorter or null list.
            ivAvatar?.setOnClickListener(this@ChatRoomAuctionModeView)
            ivAvatar?.loadImage(info.headPortraitUrl)
            tvNickName?.text =
                StringUtils.ellipsize(info.nickName?.let { StringUtils.formatNickName(it) } ?: "", 6)
            tvNickName?.setTextColor(resources.getColor(R.color.white))
            tvGiftIcon?.visibility = View.VISIBLE
            tvGiftX?.visibility = View.VISIBLE
            llTopGiftCount?.visibility = View.VISIBLE
            // The icon is the current round's gift from mAuctionInfo, not anything stored on the
            // ranked user, so every rank bar shows the same gift.
            ImageLoader.load(
                tvGiftIcon,
                mAuctionInfo.staticIcon,
                R.drawable.transparent,
                R.drawable.transparent,
                40
            )
            // giftNum must be non-negative, because showGiftCount parses each character as a
            // digit.
            showGiftCount(llTopGiftCount, info.giftNum.toString())

            // The price string is read as a float and truncated before it is multiplied. For
            // example, a giftPrice of "9.9" becomes 9, times giftNum 12 gives 108, and with a
            // rankThreshold of 100 the animation plays. A null price counts as 0.
            if ((mAuctionInfo.giftPrice?.toFloat()?.toInt()
                    ?: 0) * info.giftNum >= mAuctionInfo.rankThreshold
            ) {
                playRankSvga(index)
            }
        }
    }

    /**
     * First place gets its own animation asset, and second and third share one.
     */
    private fun playRankSvga(index: Int) {
        val dyRank = when (index) {
            0 -> {
                "svga/auction_rank_01.svga"
            }
            else -> {
                "svga/auction_rank_02_03.svga"
            }
        }
        // Int.MAX_VALUE loops keep it running until bindTopRankUser stops it. playSvga skips a
        // view that is already animating, so repeated updates do not restart the animation.
        playSvga(svgaViewList[index], dyRank, Int.MAX_VALUE)
    }

    /**
     * Fills one side avatar for ranking positions 3 to 5. Any other index falls back to the views
     * for position 3.
     */
    private fun bindSideTopAvatar(index: Int, info: AuctionMessageBean.AuctionUserBean?) {
        val headId = when (index) {
            3 -> R.id.ivAvatar04
            4 -> R.id.ivAvatar05
            5 -> R.id.ivAvatar06
            else -> R.id.ivAvatar04
        }

        val centerId = when (index) {
            3 -> R.id.ivValue04
            4 -> R.id.ivValue05
            5 -> R.id.tvValue06
            else -> R.id.ivValue04
        }

        // If a view lookup or typed assignment fails here, the error is printed and ignored, so
        // one broken side slot does not stop the ranking update.
        try {
            val ivAvatar04 = mClTop0406Info.findViewById<DynamicImageView>(headId)
            val ivValue04 = mClTop0406Info.findViewById<TextView>(centerId)
            // Clearing removes the image, hides the count and takes the border away by setting its
            // colour and width to zero.
            if (info == null) {
                ivAvatar04?.setImageResource(0)
                ivValue04?.visibility = View.GONE
                ivAvatar04?.setBorderColor(0)
                ivAvatar04?.setBorderWidth(DensityUtils.dp2px(0f).toFloat())
            } else {
                ivAvatar04?.setOnClickListener(this@ChatRoomAuctionModeView)
                ivAvatar04?.loadImage(info.headPortraitUrl)
                // Occupied side avatars get a fixed gold border 0.5dp wide.
                ivAvatar04?.setBorderColor(Color.parseColor("#FFC151"))
                ivAvatar04?.setBorderWidth(DensityUtils.dp2px(0.5f).toFloat())
                ivValue04?.visibility = View.VISIBLE
                ivValue04?.text = info.giftNum.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each lazy lookup is resolved on first access and then cached. The first access therefore has
     * to come after init adds the template; otherwise the cached value would be a failed lookup.
     */
    private val auctionGenderView: GenderView by lazy { findViewById(R.id.auctionGenderView) }
    private val mAuctionAction: ImageView by lazy { findViewById(R.id.auctionAction) }
    private val mPresideAction: TextView by lazy { findViewById(R.id.presideAction) }
    private val mClTop0406Info: ConstraintLayout by lazy { findViewById(R.id.clTop04_06Info) }
    private val mIvGiftIcon: ImageView by lazy { findViewById(com.huancai.shuangyu.R.id.ivGiftIcon) }
    private val mSvgaAuctionStart: SVGAImageView by lazy { findViewById(R.id.svgaAuctionStart) }
    private val mTvAuctionNickName: TextView by lazy { findViewById(R.id.tvAuctionNickName) }
    private val mTvAuctionRelationHint: TextView by lazy { findViewById(R.id.tvAuctionRelationHint) }
    private val mTvAuctionRelation: TextView by lazy { findViewById(R.id.tvAuctionRelation) }
    private val tvAuctionRelationday: TextView by lazy { findViewById(R.id.tvAuctionRelationday) }
    private val mTvMiniGift: TextView by lazy { findViewById(R.id.tvMiniGift) }
    private val tvMiniGiftNo: TextView by lazy { findViewById(R.id.tvMiniGiftNo) }
    private val mTvGiftName: TextView by lazy { findViewById(R.id.tvGiftName) }
    private val mRlRankGroup: RelativeLayout by lazy { findViewById(R.id.rlRankGroup) }
    /**
     * Restores the "no auctioneer" look: placeholder name and relation text in a dimmed colour,
     * and the gift, action button and gender view hidden. setAuctionInfo calls it when the seat is
     * empty, and showAuctionResultDialog calls it after a round.
     */
    private fun resetAuctionView() {
        mTvAuctionNickName.text = "暂无拍卖人"
        mIvGiftIcon.visibility = View.GONE
        mTvGiftName.visibility = View.GONE
        mAuctionAction.visibility = View.GONE
        auctionGenderView.visibility = View.GONE
        tvMiniGiftNo.visibility = View.VISIBLE
        mTvMiniGift.visibility = View.VISIBLE
        mTvAuctionRelation.visibility = View.VISIBLE
        mTvAuctionRelation.text = "暂未设置"
        tvAuctionRelationday.visibility = View.GONE
        mTvAuctionRelation.setTextColor(resources.getColor(R.color.color_66FFFFFF))
    }

    /**
     * dismissAllowingStateLoss is used so that dismissing after the host has saved its state does
     * not throw. Any other exception is swallowed, and the reference is cleared in every case, so
     * later calls do nothing.
     */
    private fun dismissJoinSellDialog() {
        try {
            if (mJoinSellDialogFragment?.get()?.isAdded == true || mJoinSellDialogFragment?.get()?.isVisible == true) {
                mJoinSellDialogFragment?.get()?.dismissAllowingStateLoss()
            }
        } catch (ignored: Exception) {
        }
        mJoinSellDialogFragment?.clear()
    }

    /**
     * Each action button gets a listener object that is given this view.
     */
    private fun setupActionClickListeners() {
        mAuctionAction.setOnClickListener(AuctionActionClickListener(this@ChatRoomAuctionModeView))
        mPresideAction.setOnClickListener(PresideActionClickListener(this@ChatRoomAuctionModeView))
    }

    /**
     * Shows the outcome of a round and then resets the panel for the next one. The context must be
     * an Activity, or the cast throws ClassCastException. The method returns early while the
     * Activity is destroyed or finishing, because a dialog cannot be shown on a window that is
     * going away.
     */
    private fun showAuctionResultDialog() {
        if ((context as Activity).isDestroyed) return
        if ((context as Activity).isFinishing) return
        // auctionState 1 plays a sound and shows the success dialog. If the current user is the
        // auctioneer or the winning bidder, it also posts ON_AUCTION_SUCCESS so other parts of the
        // app can react.
        if (mAuctionInfo.auctionState == 1) {
            mSoundPlayUtils?.play(1)
            if (successDialog == null) {
                successDialog = ChatRoomAuctionSuccessDialog(context)
            }
            // Because the dialogs are reused, show is skipped while one is already open, but the
            // new round's info is still written into it.
            if (successDialog?.isShowing != true) {
                successDialog?.show()
            }
            successDialog?.showAuctionInfo(mAuctionInfo)
            if (TextUtils.equals(mAuctionInfo.auctorId, UserUtils.getCustomerId())
                || TextUtils.equals(mAuctionInfo.bidderId, UserUtils.getCustomerId())
            ) {
                EventBusHelper.post("ON_AUCTION_SUCCESS", 0)
            }
        }

        // auctionState 2 shows the other result dialog. Any other auctionState shows no dialog,
        // but the reset below still runs.
        if (mAuctionInfo.auctionState == 2) {
            if (without == null) {
                without = ChatRoomAuctionWithoutDialog(context)
            }
            if (without?.isShowing != true) {
                without?.show()
            }
            without?.showAuctionInfo(mAuctionInfo)
        }
        // The reset runs in this order: clear the round in mAuctionInfo, close any join-sell
        // dialog, restore the empty auctioneer look, then empty the ranking.
        // setContributionUserInfo(null) leaves a list of size 0, so the side block becomes
        // INVISIBLE and the top three are drawn as placeholders.
        mAuctionInfo.clearState()
        dismissJoinSellDialog()
        resetAuctionView()
        setContributionUserInfo(null)
    }

    /**
     * The start animation plays a single loop.
     */
    private fun playAuctionStartSvga() {
        playSvga(mSvgaAuctionStart, "svga/auction_start.svga", 1)
    }

    /**
     * Shared round state. The two setters and handlingAuctionUsers write to it, and rendering,
     * click handling and the join-sell dialog read from it. Property initialisers run in the order
     * they are written, so it already exists when init runs.
     */
    var mAuctionInfo = AuctionInfo()

    /**
     * Assigned in init. It decodes every SVGA asset that playSvga plays.
     */
    private var parser: SVGAParser
    private var mSoundPlayUtils: SoundPlayUtils? = null

    /**
     * addView has to come before setupActionClickListeners. The listener setup touches lazy views,
     * which can only be found once the template is a child, and a lazy value is fixed after its
     * first access.
     */
    init {

        // The template is inflated through ModeViewFactory with this view as its parent and then
        // added as this view's child.
        addView(
            ModeViewFactory.getInstance().inflate(
                context,
                R.layout.view_auction_templates,
                this@ChatRoomAuctionModeView,
                "CHAT_ROOM_LAYOUT_AUCTION",
                LayoutInflater.from(context)
            )
        )
        setupActionClickListeners()

        parser = SVGAParser(context)
        mSoundPlayUtils = SoundPlayUtils()
        // Loads the win sound into the pool from SoundPlayUtils; showAuctionResultDialog plays it,
        // and onDetachedFromWindow releases the helper.
        mSoundPlayUtils?.getSoundPool(context)?.load(context, R.raw.win_auction, 1)
    }

    /**
     * Maps the clicked avatar's id to a ranking position (side avatars 3 to 5, top avatars 0 to 2,
     * anything else 0) and opens that user's card. A null list makes no call. A list that is too
     * short throws IndexOutOfBoundsException, which the catch prints and ignores.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        val index = when (v.id) {
            R.id.ivAvatar04 -> 3
            R.id.ivAvatar05 -> 4
            R.id.ivAvatar06 -> 5
            R.id.dyTop1Avatar -> 0
            R.id.dyTop2Avatar -> 1
            R.id.dyTop3Avatar -> 2
            else -> 0
        }

        try {
            val user = mContributionUserList?.get(index)
            if (user != null) {
                mHeadView?.presenter?.openUserCard(
                    "",
                    user.customerId.toString(),
                    UserUtils.getSessionId(),
                    UserUtils.getCustomerId(),
                    mCRBean?.roomId,
                    mCRBean?.loginManageLevel ?: 0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tears down everything this view owns: hides the outside view, releases the sound helper, and
     * dismisses all three dialogs. A later attachedView shows the outside view again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mTvRoomBestHunter?.visibility = View.GONE
        mSoundPlayUtils?.release()
        successDialog?.dismiss()
        without?.dismiss()
        dismissJoinSellDialog()
    }

    /**
     * The main renderer. It first updates the auctioneer seat bean in the head view's mic list to
     * match the state, binds that bean into the first mic view, and then draws the panel for the
     * current state. setPresideAction(-1) rechecks the preside button using the stored mic number,
     * because the state may have changed.
     */
    fun setAuctionInfo(auctionInfo: AuctionInfo) {
        setPresideAction(-1)
        // get(5) throws when the mic list has six or fewer entries; that case is caught and
        // treated as an empty seat.
        val crMicListBean = try {
            mHeadView?.micList?.get(5)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        LogUtils.d(
            "" + " isEmpty ${crMicListBean == null} state ${auctionInfo.state} "
        )
        // Because the bean belongs to the head view's list, these writes change shared seat data,
        // not a copy made here. In states 0 and 1 only a missing age (0) is filled in.
        if (auctionInfo.state == 0 || auctionInfo.state == 1) {
            if (crMicListBean?.age == 0) {
                crMicListBean.age = auctionInfo.auctorAge
            }
        } else if (auctionInfo.state == 2) {
            crMicListBean?.headPortraitUrl = auctionInfo.auctorHeadPortraitUrl
            crMicListBean?.headFrameUrl = auctionInfo.auctorHeadFrameUrl
            crMicListBean?.nickName = auctionInfo.auctorNickName
            crMicListBean?.customerId = auctionInfo.auctorId
            crMicListBean?.uid = auctionInfo.auctorUid
            if (crMicListBean?.age == 0) {
                crMicListBean.age = auctionInfo.auctorAge
            }
            crMicListBean?.sex = auctionInfo.auctorSex
            crMicListBean?.micState = 1
            if (auctionInfo.online == 1) {
                crMicListBean?.micState = 1
            } else {
                crMicListBean?.micState = 3
            }
        } else if (auctionInfo.state == 3) {
            // In state 3 release is called on the seat bean before it is bound.
            crMicListBean?.release()
        }
        micViewList.firstOrNull()?.bindData(crMicListBean, View.GONE, false)

        // A missing seat or micState 0 takes the empty path. State 3 still reaches the result
        // dialog through this path, so a round ends the same way whether or not the seat is
        // filled.
        if (crMicListBean == null
            || crMicListBean.micState == 0
        ) {
            if (auctionInfo.state == 3) {
                showAuctionResultDialog()
            } else {
                resetAuctionView()
            }
        } else {
            // The action button is hidden first, so each state below only has to show it for the
            // users who should see it.
            mAuctionAction.visibility = View.GONE
            mTvAuctionNickName.text = crMicListBean.nickName?.let { StringUtils.formatNickName(it) }
            when (auctionInfo.state) {
                0 -> {
                    mTvAuctionRelationHint.visibility = View.VISIBLE
                    mTvAuctionRelation.visibility = View.VISIBLE
                    mIvGiftIcon.visibility = View.GONE
                    mTvGiftName.visibility = View.GONE
                    tvAuctionRelationday.visibility = View.GONE
                    auctionGenderView.visibility = View.VISIBLE
                    tvMiniGiftNo.visibility = View.VISIBLE
                    mTvAuctionRelation.setTextColor(resources.getColor(R.color.color_66FFFFFF))
                    mTvAuctionRelation.text = "暂未设置"
                    auctionGenderView.setGenderView(crMicListBean.sex)
                    // In states 0 and 1 only the auctioneer, meaning the seat's customerId equals
                    // the current user, gets the settings button.
                    if (TextUtils.equals(
                            crMicListBean.customerId,
                            UserUtils.getCustomerId()
                        )
                    ) {
                        mAuctionAction.setImageDrawable(
                            resources.getDrawable(
                                R.drawable.icon_chat_room_auction_action_set
                            )
                        )
                        mAuctionAction.visibility = View.VISIBLE
                    }
                }
                1 -> {
                    mTvAuctionRelationHint.visibility = View.VISIBLE
                    mTvAuctionRelation.visibility = View.VISIBLE
                    mIvGiftIcon.visibility = View.GONE
                    mTvGiftName.visibility = View.GONE
                    tvAuctionRelationday.visibility = View.GONE
                    auctionGenderView.visibility = View.VISIBLE
                    tvMiniGiftNo.visibility = View.VISIBLE
                    mTvAuctionRelation.setTextColor(resources.getColor(R.color.color_66FFFFFF))
                    mTvAuctionRelation.text = "设置中…"
                    auctionGenderView.setGenderView(crMicListBean.sex)
                    if (TextUtils.equals(
                            crMicListBean.customerId,
                            UserUtils.getCustomerId()
                        )
                    ) {
                        mAuctionAction.setImageDrawable(
                            resources.getDrawable(
                                R.drawable.icon_chat_room_auction_action_set
                            )
                        )
                        mAuctionAction.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    mTvAuctionRelationHint.visibility = View.VISIBLE
                    mTvAuctionRelation.visibility = View.VISIBLE
                    mTvMiniGift.visibility = View.VISIBLE
                    mIvGiftIcon.visibility = View.VISIBLE
                    mTvGiftName.visibility = View.VISIBLE
                    auctionGenderView.visibility = View.VISIBLE
                    tvAuctionRelationday.visibility = View.VISIBLE
                    tvMiniGiftNo.visibility = View.GONE
                    mTvAuctionRelation.setTextColor(resources.getColor(R.color.white))
                    mTvAuctionRelation.text = auctionInfo.resName.toString()
                    // The day count gets a unit suffix; for example, resDay 7 shows as 7 followed
                    // by the day character.
                    tvAuctionRelationday.text = auctionInfo.resDay.toString() + "天"
                    // The gift icon falls back to the app logo both while it loads and if loading
                    // fails.
                    ImageLoader.load(
                        mIvGiftIcon,
                        auctionInfo.staticIcon,
                        R.mipmap.app_logo_common,
                        R.mipmap.app_logo_common,
                        40
                    )
                    mTvGiftName.text = auctionInfo.giftName.toString()
                    auctionGenderView.setGenderView(crMicListBean.sex)
                    // In state 2 this is reversed: everyone except the auctioneer gets the bid
                    // button.
                    if (!TextUtils.equals(
                            crMicListBean.customerId,
                            UserUtils.getCustomerId()
                        )
                    ) {
                        mAuctionAction.visibility = View.VISIBLE
                        mAuctionAction.setImageDrawable(
                            resources.getDrawable(
                                R.drawable.icon_chat_room_auction_action
                            )
                        )
                    }
                }
                // State 3 with a filled seat ends the round here, the same way the empty path
                // does.
                3 -> {
                    showAuctionResultDialog()
                }
            }
        }
    }

    /**
     * Copies a progress snapshot into mAuctionInfo and redraws. A null snapshot leaves the stored
     * state alone but still redraws it. A missing online value counts as 1, and missing resDay or
     * resId become 0. Result fields such as auctionState and the bidder fields are not touched.
     */
    fun setAuctionProgressInfo(info: CRAuctionProgressBean?) {
        if (info != null) {
            mAuctionInfo.online = info.online ?: 1
            mAuctionInfo.mSelectGift = info.giftBase
            mAuctionInfo.rankThreshold = info.rankThreshold
            mAuctionInfo.assembleNo = info.assembleNo
            mAuctionInfo.auctorAge = info.age
            mAuctionInfo.auctorHeadFrameUrl = info.headFrameUrl
            mAuctionInfo.auctorHeadPortraitUrl = info.headPortraitUrl
            mAuctionInfo.auctorId = info.auctorId
            mAuctionInfo.auctorNickName = info.nickName
            mAuctionInfo.auctorSex = info.sex
            mAuctionInfo.auctorUid = info.uid
            mAuctionInfo.categoryNo = info.categoryNo
            mAuctionInfo.giftBaseNo = info.giftBaseNo
            mAuctionInfo.giftName = info.giftName
            mAuctionInfo.giftPrice = info.giftPrice
            mAuctionInfo.resDay = info.resDay?.toInt() ?: 0
            mAuctionInfo.resId = info.resId?.toInt() ?: 0
            mAuctionInfo.resName = info.resName
            mAuctionInfo.roundId = info.roundId
            mAuctionInfo.staticIcon = info.staticIcon
            mAuctionInfo.state = info.state
        }
        setAuctionInfo(mAuctionInfo)
    }

    /**
     * Only positions 1 and 2 have their own icon ids; position 0 and any other index use the
     * first-place icon.
     */
    private fun getTopGiftIconId(index: Int): Int = when (index) {
        1 -> R.id.ivTop2GiftIcon
        2 -> R.id.ivTop3GiftIcon
        else -> R.id.ivTop1GiftIcon
    }

    /**
     * Always overwrites the state, then copies fields that depend on it. State 2 loads a whole new
     * round and plays the start animation. State 3 loads only the result fields that
     * showAuctionResultDialog reads. Other states change nothing else. The final setAuctionInfo
     * draws the result, and in state 3 that leads to the result dialog.
     */
    fun setAuctionSettingInfo(settingBean: AuctionSettingBean?) {
        settingBean?.let {
            mAuctionInfo.state = it.state
            if (mAuctionInfo.state == 2) {
                mAuctionInfo.mSelectGift = it.giftBase
                mAuctionInfo.rankThreshold = it.rankThreshold
                mAuctionInfo.assembleNo = it.assembleNo
                mAuctionInfo.auctorAge = it.auctorAge
                mAuctionInfo.auctorHeadFrameUrl = it.auctorHeadFrameUrl
                mAuctionInfo.auctorHeadPortraitUrl = it.auctorHeadPortraitUrl
                mAuctionInfo.auctorId = it.auctorId
                mAuctionInfo.auctorNickName = it.auctorNickName
                mAuctionInfo.auctorSex = it.auctorSex
                mAuctionInfo.auctorUid = it.auctorUid
                mAuctionInfo.categoryNo = it.categoryNo
                mAuctionInfo.giftBaseNo = it.giftBaseNo
                mAuctionInfo.giftName = it.giftName
                mAuctionInfo.giftPrice = it.giftPrice
                mAuctionInfo.resDay = it.resDay
                mAuctionInfo.resIcon = it.resIcon
                mAuctionInfo.resId = it.resId
                mAuctionInfo.resName = it.resName
                mAuctionInfo.roundId = it.roundId
                mAuctionInfo.staticIcon = it.staticIcon
                playAuctionStartSvga()

                // Users other than the auctioneer get the start popup, anchored at the gift icon,
                // and the join-sell dialog. This runs before the setAuctionInfo call at the end,
                // so the dialog gets the seat bean from the previous draw.
                if (!TextUtils.equals(it.auctorId, UserUtils.getCustomerId())) {
                    ChatRoomAuctionStartPop(context).show(mIvGiftIcon, 5)
                    showJoinSellDialogFragment()
                }
            } else if (mAuctionInfo.state == 3) {
                mAuctionInfo.roundId = it.roundId
                mAuctionInfo.resIcon = it.resIcon
                mAuctionInfo.auctionState = it.auctionState
                mAuctionInfo.bidderNickName = it.bidderNickName
                mAuctionInfo.auctorNickName = it.auctorNickName
                mAuctionInfo.bidderId = it.bidderId
                mAuctionInfo.bidderHeadPortraitUrl = it.bidderHeadPortraitUrl
                mAuctionInfo.amount = it.amount
            }
        }

        setAuctionInfo(mAuctionInfo)
    }

    /**
     * There are three cases. A null bean clears the list and, through the else branch, draws every
     * slot empty. A bean with no users changes one known user's gift count and redraws only that
     * slot. A bean with users replaces the whole list.
     */
    fun setContributionUserInfo(userMessageBean: AuctionMessageBean?) {
        if (userMessageBean == null) {
            mContributionUserList = null
        }
        // A user who is not in the current list, or whose position is 6 or more, is ignored here,
        // so an incremental update never adds a new ranked user.
        if (userMessageBean != null && userMessageBean.users.isNullOrEmpty()) {
            // 没有完整榜单时只刷新该用户的送礼数
            val crGiftMessage = pickContributionUser(
                mContributionUserList,
                userMessageBean.customerId,
                userMessageBean.giftNum
            )
            val index = crGiftMessage.first
            if (index != -1) {
                if (index < 3) {
                    bindTopRankUser(index, mContributionUserList?.getOrNull(index))
                } else if (index < 6) {
                    bindSideTopAvatar(index, mContributionUserList?.getOrNull(index))
                }
            }
        } else {
            mContributionUserList = userMessageBean?.users
            // The side block is shown only when there are at least 4 users. For example, with 3
            // users only the top bar is filled; with 5 users, positions 3 and 4 get avatars and
            // position 5 is cleared.
            if ((mContributionUserList?.size ?: 0) < 4) {
                mClTop0406Info.visibility = View.INVISIBLE
            } else {
                mClTop0406Info.visibility = View.VISIBLE
            }
            // Side slots are redrawn only while their block is visible, so an INVISIBLE block
            // keeps its old images until it is shown again.
            for (i in 0..6) {
                if (i < 3) {
                    bindTopRankUser(i, mContributionUserList?.getOrNull(i))
                } else if (i < 6 && mClTop0406Info.visibility == View.VISIBLE) {
                    bindSideTopAvatar(i, mContributionUserList?.getOrNull(i))
                }
            }
        }
    }

    /**
     * Set by setRoomId. It supplies the room id, manage level and bizType used for user cards, mic
     * requests and the join-sell dialog.
     */
    private var mCRBean: CRBean? = null

    private var level = 0
    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.mFragmentManager = fragmentManager
    }

    /**
     * Stores the room bean for later use and copies its manage level into level.
     */
    fun setRoomId(crBean: CRBean) {
        this.mCRBean = crBean
        this.level = crBean.loginManageLevel
    }

    /**
     * Redraws from the current shared state without changing it.
     */
    fun checkAuctionInfo() {
        setAuctionInfo(mAuctionInfo)
    }

    /**
     * Opens the join-sell dialog for the auctioneer in the first mic view. Nothing happens if that
     * view has no data or if a fast repeat click is detected. Any existing dialog is dismissed
     * first, so at most one is tracked. A null bizType is passed as the text "null", because that
     * is what Kotlin's toString gives for null.
     */
    fun showJoinSellDialogFragment() {
        val micUser = micViewList.firstOrNull()
        micUser?.getData()?.let { userEntity ->
            if (ClickUtils.isFastClick()) {
                return
            }
            dismissJoinSellDialog()

            val fragment = JoinSellDialogFragment.newInstance()
            mJoinSellDialogFragment = WeakReference(fragment)
            // setFragmentManager must already have run, because mFragmentManager is lateinit.
            fragment.setFragmentManager(mFragmentManager)
            fragment.setData(
                userEntity,
                mCRBean,
                mAuctionInfo.mSelectGift,
                mCRBean?.roomId,
                mAuctionInfo.staticIcon,
                mAuctionInfo.giftName,
                mAuctionInfo.giftPrice,
                mAuctionInfo.giftBaseNo,
                mAuctionInfo.categoryNo,
                mAuctionInfo.assembleNo,
                mCRBean?.bizType.toString()
            )

            fragment.show(mFragmentManager, "JoinSellDialogFragment")
        }
    }

    /**
     * Links the panel to the head view, which holds the seat data and presenter, and to the
     * outside view, which this method shows and gives a click listener.
     */
    fun attachedView(ivRoomBestHunter: View?, headView: ChatRoomHeadView?) {
        this.mHeadView = headView
        mTvRoomBestHunter = ivRoomBestHunter
        mTvRoomBestHunter?.visibility = View.VISIBLE
        mTvRoomBestHunter?.setOnClickListener(RoomBestHunterClickListener(this@ChatRoomAuctionModeView))
    }

    /**
     * Handles a tap on an empty mic, branching on the room manage level. While a round is running
     * (state 2), the seat at originPosition 6 cannot move to a guest seat; the user gets a toast
     * and nothing else happens. Levels 1 and 5 send mic 6 to onEmptyMicClick and other mics to
     * onMicUserClick, and level 9 always uses onEmptyMicClick.
     */
    fun clickEmptyMicAuctionMode(
        micId: Int,
        originPosition: Int,
        item: ChatRoomHeadView?
    ) {
        if (mCRBean?.loginManageLevel == 1 || mCRBean?.loginManageLevel == 5) {
            if (mAuctionInfo.state == 2 && originPosition == 6) {
                ToastUtils2.show("您是本局拍卖人，无法上座嘉宾席")
                return
            }
            if (micId != 6) {
                item?.onMicUserClick(micId)
            } else {
                item?.onEmptyMicClick(micId)
            }
        } else if (mCRBean?.loginManageLevel == 9) {
            if (mAuctionInfo.state == 2 && originPosition == 6) {
                ToastUtils2.show("您是本局拍卖人，无法上座嘉宾席")
                return
            }
            item?.onEmptyMicClick(micId)
        } else {
            // For other levels, a positive originPosition requests the mic directly, with the
            // noble level for that mic. Otherwise ON_CLICK_UP_MIC is posted with 0 for mic 6 and 1
            // for any other mic.
            if (originPosition > 0) {
                // 拍卖中不能上嘉宾席
                if (mAuctionInfo.state == 2 && originPosition == 6) {
                    ToastUtils2.show("您是本局拍卖人，无法上座嘉宾席")
                    return
                }
                item?.presenter?.requestMic(
                    mCRBean?.roomId, micId, 1, 0,
                    NobleResUtils.getNobleLevel(mCRBean, micId)
                )
            } else {
                if (micId == 6) {
                    EventBusHelper.post("ON_CLICK_UP_MIC", 0)
                } else {
                    EventBusHelper.post("ON_CLICK_UP_MIC", 1)
                }
            }
        }
    }

    /**
     * Handles a tap on an occupied mic. In state 2, originPosition 6 always opens the user card,
     * even for the user's own seat. Otherwise, tapping one's own seat requires login and then
     * opens the self-mic actions, and tapping anyone else opens their card. Other states follow
     * the same self-or-other rule.
     */
    fun clickMicUserAuctionMode(
        item: ChatRoomHeadView?,
        micInfo: CRMicListBean,
        originPosition: Int
    ) {
        when (mAuctionInfo.state) {
            2 -> {
                if (originPosition == 6) {
                    item?.presenter?.openUserCard(
                        micInfo.uid,
                        micInfo.customerId,
                        UserUtils.getSessionId(),
                        UserUtils.getCustomerId(),
                        mCRBean?.roomId,
                        mCRBean?.loginManageLevel ?: 0
                    )
                } else {
                    if (TextUtils.equals(micInfo.customerId, UserUtils.getCustomerId())) {
                        if (!UserUtils.isLogin()) {
                            LoginActivity.startLoginIfNeeded(context)
                            return
                        }
                        item?.onMicSelfClick(originPosition)
                    } else {
                        //非自己
                        item?.presenter?.openUserCard(
                            micInfo.uid,
                            micInfo.customerId,
                            UserUtils.getSessionId(),
                            UserUtils.getCustomerId(),
                            mCRBean?.roomId,
                            mCRBean?.loginManageLevel ?: 0
                        )
                    }
                }
            }
            else -> {
                if (TextUtils.equals(micInfo.customerId, UserUtils.getCustomerId())) {
                    if (!UserUtils.isLogin()) {
                        LoginActivity.startLoginIfNeeded(context)
                        return
                    }
                    item?.onMicSelfClick(originPosition)
                } else {
                    //非自己
                    item?.presenter?.openUserCard(
                        micInfo.uid,
                        micInfo.customerId,
                        UserUtils.getSessionId(),
                        UserUtils.getCustomerId(),
                        mCRBean?.roomId,
                        mCRBean?.loginManageLevel ?: 0
                    )
                }
            }
        }
    }

    /**
     * Finds the first ranked user with the given customerId, sets that user's giftNum in place,
     * and returns the user's position. For example, with [A(id 7), B(id 9)] and customerId 9,
     * giftNum 30, B's giftNum becomes 30 and the result is (1, B). A null list or no match returns
     * (-1, null).
     */
    private fun pickContributionUser(
        source: List<AuctionMessageBean.AuctionUserBean?>?,
        customerId: Long,
        giftNum: Int
    ): Pair<Int, AuctionMessageBean.AuctionUserBean?> {
        if (source != null) {
            source.firstOrNull {
                (it?.customerId ?: 0L) == customerId
            }?.let { big ->
                big.giftNum = giftNum
                return Pair(source.indexOf(big), big)
            }
        }
        return Pair(-1, null)
    }

    /**
     * A view that is already animating is left alone, so a running loop is not restarted.
     * Otherwise the view is made visible and the asset is decoded from assets; the parse callback
     * receives the target view and loop count, and the view gets a fresh play callback.
     */
    private fun playSvga(svgaImageView: SVGAImageView, path: String, loops: Int) {
        if (svgaImageView.isAnimating) {
            return
        }
        svgaImageView.visibility = View.VISIBLE
        parser.decodeFromAssets(path, SvgaParseCallback(svgaImageView, loops))
        svgaImageView.callback = SvgaPlayCallback()
    }

    /**
     * Updates the auctioneer's online status without redrawing the panel. In state 2 it redraws
     * only the seat, with micState 3 when offline (online 0) and 1 otherwise. In state 1 an
     * offline auctioneer sends the round back to state 0 and clears the stored age. Other states
     * are left as they are.
     */
    fun handlingAuctionUsers(online: Int = 1) {
        if (mAuctionInfo.state == 2) {
            mAuctionInfo.online = online
            val baseMicViewHolder = micViewList.firstOrNull()
            val crMicListBean = baseMicViewHolder?.getData()
            crMicListBean?.micState = 1
            if (mAuctionInfo.online == 0) {
                crMicListBean?.micState = 3
            }
            baseMicViewHolder?.bindData(crMicListBean, View.GONE, false)
        } else if (mAuctionInfo.state == 1 && online == 0) {
            mAuctionInfo.state = 0
            mAuctionInfo.auctorAge = 0
        }
    }

    /**
     * A negative argument keeps the stored mic number. The preside button is shown only when the
     * stored number is 1 and the state is 2. For example, with a stored 1 and a state that becomes
     * 3, setAuctionInfo's call with -1 hides the button.
     */
    fun setPresideAction(localMicNumber:Int) {
        LogUtils.d("mLocalMicNumber $mLocalMicNumber localMicNumber $localMicNumber ")
        if (localMicNumber >= 0) {
            mLocalMicNumber = localMicNumber
        }
        val visibility: Boolean
        if (mLocalMicNumber == 1 && mAuctionInfo.state == 2) {
            visibility = true
        } else {
            visibility = false
        }
        mPresideAction.visibility =
            if (visibility) View.VISIBLE else View.GONE
    }
}
