/*
 * Runs a supply box game in a bottom-anchored, full-screen dialog. The user spreads keys from a
 * local balance across eight card views, then opens the chosen boxes by sending one wager per
 * funded card to the presenter. Presenter callbacks from JourneyGameHomeContract update the
 * balance, bind award and key-step data to the cards by index, and answer the open request. The
 * answer starts a rotation animation. Event bus tags then drive the result, reset and open steps.
 * The start button flag and cl_root's touch interception are changed together in
 * setStartImageEnabled, so that only one open request is in flight at a time.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.ObjectsCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.quatatec.lib_component_bombcat.util.ViewAnimUtils
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.config.AppConfig
import com.cybetra.yami.config.AppPrefKeys
import com.cybetra.yami.ui.chatroom.contract.JourneyGameHomeContract
import com.cybetra.yami.ui.exchange.util.ExchangeGiftUtils
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.PrefsUtils
import com.cybetra.yami.common.utils.RealNameDialogUtils
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.common.widget.youbanner.Banner
import com.cybetra.yami.ui.chatroom.model.AddPowerResult
import com.cybetra.yami.ui.chatroom.model.JourneyGameConfig
import com.cybetra.yami.ui.chatroom.model.NoticeInfo
import com.cybetra.yami.ui.chatroom.model.SupplyPackPondFindBean
import com.cybetra.yami.ui.chatroom.presenter.SupplyBoxGameHomePresenter
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.adapter.SupplyBoxPowerAdapter
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.adapter.SupplyRecommendRecycleAdapter
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean.SupplyOpenAwardBean
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean.SupplyOpenAwardBody
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean.SupplyPowerBean
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean.SupplyWagerBean
import com.cybetra.yami.ui.chatroom.view.view.SupplyBoxCardView
import com.cybetra.yami.ui.home.adapter.SupplyBannerAdapter
import com.cybetra.yami.ui.home.adapter.SupplyRecommendAdapter
import com.cybetra.yami.ui.user.bean.ExchangeFishGiftListBean
import com.cybetra.yami.ui.user.fragment.dialog.ExchangeFishBalanceTipDialog
import com.cybetra.yami.ui.user.fragment.dialog.ExchangeFishTailInGiftDialog

import kotlinx.android.synthetic.main.fragment_supply_box_home_layout.*

import org.simple.eventbus.Subscriber

/**
 * Bottom-anchored, full-screen dialog for the supply box game. Instances are meant to come from
 * show(), which puts roomId into the arguments that onCreate reads.
 */
class SupplyboxHomeFragment : BaseDialogFragment<SupplyBoxGameHomePresenter>(),
    JourneyGameHomeContract.View {

    /**
     * Read from the arguments in onCreate, and copied into the open request only when it is
     * non-null.
     */
    private var roomId: String? = null

    /**
     * Local key balance, kept at zero or above by updatePropAmount. The start button and the
     * "open" event refuse to open when the card totals exceed it.
     */
    private var propAmount = 0L
    /**
     * Index-aligned with cardViewList: onQueryGameConfig loads the wagerUrl of award i into image
     * i, and onDestroy clears both lists at the same index.
     */
    private var imageViewList: List<AppCompatImageView>? = null
    private var cardViewList: List<SupplyBoxCardView>? = null
    private var gameConfig: JourneyGameConfig? = null

    /**
     * Number of keys moved per card tap. It starts at 100 and is replaced by the chosen step's
     * number in showPowerResult.
     */
    private var basePower = 100
    /**
     * Set when the guide dialog was shown, so onQueryGameConfig re-binds the first award to
     * animal_1 after the next layout pass.
     */
    private var isShowGuild = false
    /**
     * Stays false until showPowerResult runs. Until then, card taps open the step picker instead
     * of changing card counts.
     */
    private var isShowKeySelect = false
    /**
     * Mirrors setStartImageEnabled. It is false while an open request, an exchange or the result
     * animation is pending.
     */
    private var isStartImageClickable = true
    /**
     * Card most recently tapped. showPowerResult applies the first key step to it.
     */
    private var currentCardView: SupplyBoxCardView? = null
    private var supplyPowerBean: SupplyPowerBean? = null

    private var countDownTimer: CountDownTimer? = null

    private var powerAdapter: SupplyBoxPowerAdapter? = null
    private var openAwardBean: SupplyOpenAwardBean? = null
    /**
     * Shared by every card. It records the tapped card and branches on the id of the tapped child
     * view.
     */
    private var addClickCallBack: ((v: View, bean: SupplyBoxCardView) -> Unit)? =
        { v, bean ->
            currentCardView = bean
            when (v.id) {
                // Calls onLessPowerSuccess, which adds basePower keys to this card through
                // addCount. For example, with propAmount 500 and basePower 100 it passes
                // AddPowerResult(400, id, 100). Nothing happens when the card has no game data
                // yet.
                com.huancai.shuangyu.R.id.iv_animal, com.huancai.shuangyu.R.id.lay_svga -> {
                    if (isShowKeySelect) {
                        val data = bean.getGameData()
                        data?.let {
                            onLessPowerSuccess(AddPowerResult(propAmount - basePower, it.id, basePower))
                        }
                    } else {
                        showSelect()
                    }
                }
                // Calls onAddPowerSuccess, which removes up to basePower keys from this card
                // through reDuceCount.
                com.huancai.shuangyu.R.id.ll_add -> {
                    if (isShowKeySelect) {
                        val data = bean.getGameData()
                        data?.let {
                            onAddPowerSuccess(AddPowerResult(propAmount + basePower, it.id, basePower))
                        }
                    } else {
                        showSelect()
                    }
                }
            }
        }

    /**
     * Builds one wager for each card whose mTotalCost is nonzero, and makes the animal image of
     * each selected card visible. With no wagers, it re-enables the start button and shows a toast
     * instead of sending a request.
     */
    private fun openSelectedBoxes(type: Int) {
        val orderKeyList = mutableListOf<SupplyWagerBean>()
        if (cardViewList != null) {
            for (index in cardViewList!!.indices) {
                if (cardViewList != null && cardViewList?.get(index) != null && cardViewList?.get(
                        index
                    )?.isSelect()!!
                ) {
                    val view = cardViewList!![index]?.findViewById<AppCompatImageView>(com.huancai.shuangyu.R.id.iv_animal)
                    view?.visibility = View.VISIBLE
                }
                if (cardViewList != null && cardViewList?.get(index) != null && cardViewList?.get(
                        index
                    )?.mTotalCost != 0
                ) {
                    cardViewList!![index]?.getTotalCost()
                    val bean = SupplyWagerBean()
                    // amounts is the card cost times 100 as a string, while betAmount is the raw
                    // cost. For example, a cost of 3 gives "300" and 3.
                    bean.amounts = ((cardViewList!![index]?.getTotalCost() ?: 0) * 100).toString()
                    bean.propId = cardViewList!![index]?.propId
                    bean.betAmount = cardViewList!![index]?.getTotalCost() ?: 0
                    orderKeyList.add(bean)
                }
            }
        }
        // The start button stays disabled after the request is sent. It is re-enabled by
        // onOpenAwardResult, onRequestError or onRequestTimeout.
        if (orderKeyList.size > 0) {
            val openAwardBody = SupplyOpenAwardBody()
            openAwardBody.customerId = UserUtils.getUserId()
            if (roomId != null) {
                openAwardBody.roomId = roomId!!
            }
            openAwardBody.wagers = orderKeyList
            mPresenter?.openSupplyBox(openAwardBody)
        } else {
            setStartImageEnabled(true)
            ToastUtils.showShort("选择你要开启的补给箱")
        }
    }

    /**
     * Failure callbacks only re-enable the start button so the user can try again.
     */
    override fun onRequestError() {
        setStartImageEnabled(true)
    }

    override fun onRequestTimeout() {
        setStartImageEnabled(true)
    }

    /**
     * When the EXCHANGE_FISH_TIP preference is true, exchanges automatically: the gift list is
     * fetched once and cached, and exchangeFishGift then runs with the button still disabled.
     * Otherwise, the button is re-enabled and the exchange dialog opens with type "2".
     */
    override fun onPropAmountNotEnough() {
        val tips =
            PrefsUtils.spHelper.prefs().getBoolean(AppPrefKeys.EXCHANGE_FISH_TIP, false)
        if (tips) {
            if (exchangeFishGiftListBean == null) {
                mPresenter?.queryExchangeGiftList()
            } else {
                exchangeFishGift()
            }
        } else {
            setStartImageEnabled(true)
            activity?.let {
                ExchangeFishTailInGiftDialog().apply {
                    setExchangeType("2")
                }.show(it.supportFragmentManager, "ExchangeFishTailDialog")
            }
        }
    }

    /**
     * A null list leaves the flipper and the recycler unchanged.
     */
    override fun onSupplyPackPondFound(list: List<SupplyPackPondFindBean>?) {
        if (list != null) {
            initViewFlipper(list)
        }
    }

    /**
     * Shows the key-step picker and makes cl_root intercept touches. The picker grows from scale 0
     * while sliding in from an offset tied to journey_result. For example, journey_result right
     * 300, width 100 and a picker left of 50 give a start translationX of 300 - 50 - 50 = 200. Top
     * 400, height 80 and a picker bottom of 900 give a start translationY of 400 - 40 - 900 =
     * -540.
     */
    fun showSelect() {
        lay_select.visibility = View.VISIBLE
        cl_root.setIsIntercept(true)
        val animatorSet = AnimatorSet()
        val objectAnimators: MutableList<Animator> = ArrayList()
        objectAnimators.add(
            ObjectAnimator.ofFloat(
                lay_select,
                "translationX",
                (journey_result.right - journey_result.width / 2f - lay_select.left),
                0f
            )
        )
        objectAnimators.add(
            ObjectAnimator.ofFloat(
                lay_select,
                "translationY",
                (journey_result.top - journey_result.height / 2f - lay_select.bottom),
                0f
            )
        )
        objectAnimators.add(ObjectAnimator.ofFloat(lay_select, "scaleX", 0f, 1f))
        objectAnimators.add(ObjectAnimator.ofFloat(lay_select, "scaleY", 0f, 1f))
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playTogether(objectAnimators)
        animatorSet.start()
    }


    /**
     * Sums getTotalCost over the cards whose mTotalCost is nonzero, and returns 0 before the cards
     * exist. For example, cards holding 100, 0 and 200 give 300.
     */
    fun getTotalCost(): Int {
        var totalCost = 0
        if (cardViewList != null) {
            for (index in cardViewList!!.indices) {
                if (cardViewList != null && cardViewList?.get(index) != null) {
                    if (cardViewList!![index]?.mTotalCost != 0) {
                        totalCost += cardViewList!![index]?.getTotalCost()!!
                    }
                }
            }
        }
        return totalCost
    }

    override fun initData() {
        mPresenter.attachView(this)
    }

    /**
     * A missing arguments bundle leaves roomId null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_trans_bg)
        roomId = arguments?.getString("roomId")
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_supply_box_home_layout
    }

    /**
     * Clears the animations on each card and on the image at the same index, then on the picker,
     * and cancels any countdown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (cardViewList != null) {
            for (index in cardViewList!!.indices) {
                cardViewList?.get(index)?.apply {
                    imageViewList?.get(index)?.clearAnimation()
                    this.clearAnimation()
                }
            }
        }
        lay_select?.clearAnimation()

        countDownTimer?.cancel()
    }

    /**
     * Posts the refresh event before the base dismissal runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        EventBusHelper.postEvent("REFRESH_EXCHANGE_MALL", "")
        super.onDismiss(dialog)
    }

    /**
     * Ignored, with the start button re-enabled, when the payload is empty or the dialog is not
     * showing. "result" uses the answer stored by onOpenAwardResult, "reset" clears every card,
     * and "open" repeats the start button's balance check.
     */
    @Subscriber(tag = "EVENT_SUPPLY_RESULT")
    fun onReceiveResult(obj: String) {
        if (TextUtils.isEmpty(obj) || dialog?.isShowing == false) {
            setStartImageEnabled(true)
            return
        }
        when {
            "result" == obj -> {
                openAwardBean?.let {
                    if (it.result) {
                        SupplyBoxMultiAwardFragment.newInstance(it)
                            .show(childFragmentManager, "FlowerMultiAwardFragment")
                    } else {
                        // 开启结束后未中奖弹窗
                        SupplyBoxFailDialogFragment.show(childFragmentManager)
                    }
                    // Type 1 makes updatePropAmount take the amount as given. For example, a
                    // balance of 500 with 300 keys placed leaves 200.
                    updatePropAmount(propAmount - getTotalCost(), 1)
                    if (cardViewList != null) {
                        for (index in cardViewList!!.indices) {
                            if (cardViewList != null && cardViewList?.get(index) != null && cardViewList?.get(
                                    index
                                )?.isSelect()!!
                            ) {
                                val view =
                                    cardViewList?.get(index)?.findViewById<AppCompatImageView>(com.huancai.shuangyu.R.id.iv_animal)
                                view?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            "reset" == obj -> {
                if (cardViewList != null) {
                    for (cardView in cardViewList!!) {
                        cardView.resetView()
                    }
                }
                setStartImageEnabled(true)
            }
            "open" == obj -> {
                // On a shortfall, the not-enough path takes over and the start button stays as it
                // was.
                if (getTotalCost() > propAmount) {
                    onPropAmountNotEnough()
                    return
                }
                openSelectedBoxes(1)
            }
        }
    }

    @Subscriber(tag = "EVENT_JOURNEY_GAME_UPDATE_AMOUNT")
    fun onReceiveUpdateAmount(obj: Any) {
        // Any payload triggers a balance re-query, which the presenter answers through
        // updatePropAmount.
        mPresenter?.queryPropAmount()
    }

    /**
     * The dialog window exists by onStart, so it is sized to fill the screen, pinned to the bottom
     * and given the sheet animation here.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.apply {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.ActionSheetStyle)

                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_compose?.setOnClickListener { }
        tv_record?.setOnClickListener { }
        tv_rule?.setOnClickListener { }
        view_balance?.setOnClickListener { }

        // The synthetic view references are only valid after the view is created, so both lists
        // are built here and not in a field initializer.
        cardViewList = listOf(
            animal_1,
            animal_2,
            animal_3,
            animal_4,
            animal_5,
            animal_6,
            animal_7,
            animal_8
        )
        imageViewList = listOf(
            im_animal1,
            im_animal2,
            im_animal3,
            im_animal4,
            im_animal5,
            im_animal6,
            im_animal7,
            im_animal8
        )
        if (cardViewList != null) {
            for (index in cardViewList!!.indices) {
                // Each card gets its position and the shared tap callback. The callback field is
                // initialised non-null, so the assertion holds.
                cardViewList?.get(index)?.apply {
                    mCardIndex = index
                    this.addClickCallBack = this@SupplyboxHomeFragment.addClickCallBack!!
                }
            }
        }
        SupplyBoxCardView.preload(context)
        powerAdapter = SupplyBoxPowerAdapter(R.layout.fragment_deport_home_layout_power_item)
        basePowerRecy.layoutManager = GridLayoutManager(mContext, 3)
        basePowerRecy.adapter = powerAdapter
        // A tap only highlights the step and stores it in supplyPowerBean. basePower changes only
        // in showPowerResult.
        powerAdapter?.setOnItemClickListener { adapter, view, position ->

            val bean = adapter.data[position]
            if (bean is SupplyPowerBean) {
                powerAdapter?.setSelecte(bean.number)
                supplyPowerBean = bean
            }

        }

        // Re-highlights the stored step and reopens the picker. supplyPowerBean must already be
        // set, which onQueryGameConfig does from the first key step.
        journey_result?.setOnClickListener {
            powerAdapter?.setSelecte(supplyPowerBean?.number!!)
            journey_result.visibility = View.GONE
            showSelect()
        }

        // Disabling the button first blocks repeated taps while the checks run and a request is
        // pending. It is re-enabled on an empty total, but not on a shortfall, where the exchange
        // path decides.
        startImage?.setOnClickListener {
            if (!isStartImageClickable) {
                ToastUtils.showShort(resources.getString(R.string.play_no_click))
                return@setOnClickListener
            }

            setStartImageEnabled(false)

            if (getTotalCost() <= 0) {
                setStartImageEnabled(true)
                ToastUtils.showShort("补给箱钥匙数量不足")
                return@setOnClickListener
            }
            if (getTotalCost() > propAmount) {
                onPropAmountNotEnough()
                return@setOnClickListener
            }

            openSelectedBoxes(1)
        }

        // The preference defaults to true, so the guide dialog is shown until that preference is
        // set to false.
        if (PrefsUtils.spHelper.userPrefs().getBoolean(AppPrefKeys.SUPPLY_BOX_TIP, true)) {
            isShowGuild = true
            SupplyBoxDialogFragment.show(childFragmentManager)
        }
        viewFlipper?.setOnClickListener {
            EventBusHelper.postEvent("GLOBAL_ROOM_NOTICE_CLICK", "")
        }

        // Returning false lets every touch continue to the child views.
        cl_root?.setOnTouchListener { v, event ->
            false
        }
        bg_img?.setOnClickListener { v -> }
    }

    override fun initView(view: View?) {

    }

    /**
     * Issues all four initial queries, or none when no presenter is attached.
     */
    override fun initListener2() {
        val presenter = mPresenter ?: return
        presenter.queryPropAmount()
        presenter.queryDrawNotice()
        presenter.queryGameConfig()
        presenter.querySupplyPackPond()
    }

    /**
     * Hidden for a null or empty list. A single notice is shown without auto-play.
     */
    override fun onQueryDrawNoticeSuccess(list: MutableList<NoticeInfo>?) {
        if (list.isNullOrEmpty()) {
            banner_view.visibility = View.GONE
            return
        }
        banner_view.visibility = View.VISIBLE
        if (list.size == 1) {
            banner_view.setAutoPlay(false)
        } else {
            banner_view.setAutoPlay(true)
        }
        (banner_view as Banner).setAdapter(SupplyBannerAdapter(list))
    }

    /**
     * Reverses showSelect. Interception is released when the shrink starts, and the picker is set
     * to GONE only at the end, so it stays visible while it shrinks.
     */
    fun hideSelect() {
        val animatorSet = AnimatorSet()
        val objectAnimators: MutableList<Animator> = ArrayList()
        objectAnimators.add(
            ObjectAnimator.ofFloat(
                lay_select,
                "translationX",
                0f,
                (journey_result.right - journey_result.width / 2f - lay_select.left)
            )
        )
        objectAnimators.add(
            ObjectAnimator.ofFloat(
                lay_select,
                "translationY",
                0f,
                (journey_result.top - journey_result.height / 2f - lay_select.bottom)
            )
        )
        objectAnimators.add(ObjectAnimator.ofFloat(lay_select, "scaleX", 1f, 0f))
        objectAnimators.add(ObjectAnimator.ofFloat(lay_select, "scaleY", 1f, 0f))
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playTogether(objectAnimators)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                cl_root?.setIsIntercept(false)
            }

            override fun onAnimationEnd(animation: Animator) {
                lay_select?.visibility = View.GONE
            }
        })
        animatorSet.start()
    }

    /**
     * The first call turns on key selection and adds basePower keys to the last tapped card. Later
     * calls only change the step. In both cases the picker hides and the chosen number is shown
     * with a scale animation.
     */
    fun showPowerResult(bean: SupplyPowerBean?) {
        if (bean == null) return
        supplyPowerBean = bean
        basePower = bean.number
        if (!isShowKeySelect) {
            isShowKeySelect = true
            currentCardView?.getGameData()?.let {
                onLessPowerSuccess(AddPowerResult(propAmount - basePower, it.id, basePower))
            }
        }
        journey_result.visibility = View.VISIBLE
        hideSelect()
        result_num.visibility = View.VISIBLE
        result_num.text = bean.number.toString()
        ViewAnimUtils.startScaleAnim(result_num)
    }

    /**
     * Type 0 treats amount as a server balance and subtracts the keys already placed on cards. For
     * example, 1000 with 300 placed gives 700. A negative result becomes 0, and values above 9999
     * are shown as "9999+".
     */
    override fun updatePropAmount(amount: Long, type: Int) {
        propAmount = when (type) {
            0 -> {
                var totalCost = 0
                if (cardViewList != null) {
                    for (index in cardViewList!!.indices) {
                        if (cardViewList != null && cardViewList?.get(index) != null) {
                            if (cardViewList!![index]?.mTotalCost != 0) {
                                totalCost += cardViewList!![index]?.getTotalCost()!!
                            }
                        }
                    }
                }
                (amount - totalCost).toLong()
            }
            else -> amount
        }
        if (propAmount < 0) {
            propAmount = 0
        }
        if (propAmount > 9999) {
            tv_amount2?.text = "9999+"
        } else {
            tv_amount2?.text = propAmount.toString()
        }
        ViewAnimUtils.startScaleAnim(tv_amount2)
    }

    /**
     * Awards are bound to cards by index, and any awards beyond the number of cards are skipped.
     * The key steps come from bottomList, are cut to the first three, and the first is preselected
     * and stored.
     */
    override fun onQueryGameConfig(bean: JourneyGameConfig?) {
        bean?.let {
            val list = it.awardList
            if (list != null) {
                gameConfig = it
                for (index in list.indices) {
                    if (index < (cardViewList?.size ?: 0)) {
                        cardViewList?.get(index)?.setupGameData(list[index])
                        ImageLoader.loadImage(imageViewList?.get(index), list[index].wagerUrl)
                    }
                }
            }
        }
        bean?.let {
            val list = it.bottomList
            if (list != null) {
                var res = mutableListOf<SupplyPowerBean>()
                for (i in list) {
                    res.add(SupplyPowerBean().apply {
                        number = i.toInt()
                    })
                }
                if (res.size > 3) {
                    res = res.subList(0, 3)
                }
                powerAdapter?.setNewData(res)
                powerAdapter?.setSelecte(res[0].number)
                supplyPowerBean = res[0]
            }
        }
        // Posted so animal_1 is bound again after its pending layout pass, while the guide is up.
        if (isShowGuild) {
            val config = bean?.awardList?.get(0)
            animal_1.post {
                config?.let { animal_1.setupGameData(it) }
            }
        }
    }

    /**
     * Finds the card by propId and caps the removal at the card's current keys. For example, a
     * card holding 50 with a request for 100 removes 50, and remainAmount becomes propAmount + 50.
     */
    fun onAddPowerSuccess(result: AddPowerResult?) {
        cardViewList?.find {
            ObjectsCompat.equals(it.propId, result?.propId ?: "")
        }?.apply {
            if (mTotalCost < (result?.count ?: 0)) {
                result?.count = mTotalCost
                result?.remainAmount = propAmount + mTotalCost
            }
            reDuceCount(result?.count ?: 0)
        }
    }

    /**
     * When the config has a bottomMax, a card cannot pass it. For example, with max 500, a card
     * holding 450 and a step of 100, the total of 550 is too high, so a toast shows and the card
     * is set to 500. Otherwise the count is added.
     */
    override fun onLessPowerSuccess(result: AddPowerResult?) {
        cardViewList?.find {
            ObjectsCompat.equals(it.propId, result?.propId ?: "")
        }?.apply {
            gameConfig?.bottomMax?.let {
                if (result != null) {
                    val count = result.count
                    if (it < (mTotalCost + count)) {
                        ToastUtils.showShort("钥匙数不可超过$it")
                        setCount(it.toInt())
                        return
                    }
                }
            }
            addCount(result?.count ?: 0)
        }
    }

    /**
     * Cached after the first load, so later shortfalls skip the gift list query.
     */
    private var exchangeFishGiftListBean: ExchangeFishGiftListBean? = null
    override fun onExchangeGiftListLoaded(bean: ExchangeFishGiftListBean?) {
        exchangeFishGiftListBean = bean
        exchangeFishGift()
    }

    /**
     * Exchanges just the shortfall. The card total minus propAmount is multiplied by
     * sharkFinNumber of the first award. For example, a shortfall of 200 with sharkFinNumber 2
     * requests "400". A successful result opens the selected boxes, and every other result
     * re-enables the start button.
     */
    fun exchangeFishGift() {
        var totalCost = 0
        if (cardViewList != null) {
            for (index in cardViewList!!.indices) {
                if (cardViewList != null && cardViewList?.get(index) != null) {
                    if (cardViewList!![index]?.mTotalCost != 0) {
                        totalCost += cardViewList!![index]?.getTotalCost()!!
                    }
                }
            }
        }
        try {
            val needExchageFishCount = totalCost - propAmount
            ExchangeGiftUtils.exchange(
                "2",
                (needExchageFishCount * exchangeFishGiftListBean?.awardList?.get(0)?.sharkFinNumber!!.toInt()).toString()
            ) { resultBean ->
                run {
                    // A null fragmentManager means the fragment has been detached, so only the
                    // button flag is restored.
                    if (fragmentManager != null) {
                        if (resultBean != null && resultBean.error == 1) {
                            setStartImageEnabled(true)
                        } else if (resultBean != null && resultBean.code == 1001) {
                            setStartImageEnabled(true)
                            RealNameDialogUtils.showRealNameTip(
                                activity,
                                childFragmentManager,
                                "根据国家相关规定，您必须进行实名认证才能进行兑换哦~"
                            )
                        } else if (resultBean != null && resultBean.code == 1002) {
                            setStartImageEnabled(true)

                            RealNameDialogUtils.showAgeLimitTip(
                                activity,
                                childFragmentManager,
                                "根据国家相关规定，未满18周岁未成年人不能进行兑换。"
                            )
                        } else if (resultBean != null && resultBean.code == 1003) {
                            setStartImageEnabled(true)

                            ToastUtils.showShort("当前实名认证审核中")
                        } else if (resultBean != null && resultBean.code == 1004) {
                            setStartImageEnabled(true)

                            RealNameDialogUtils.showRealNameTip(
                                activity,
                                childFragmentManager,
                                "很抱歉，您的实名认证未通过，请您重新进行实名认证。"
                            )
                        } else if (resultBean != null && resultBean.code == 700) {
                            setStartImageEnabled(true)

                            // Code 700 gets a balance tip dialog instead of opening the boxes.
                            ExchangeFishBalanceTipDialog().show(
                                childFragmentManager,
                                "EggGameFragment"
                            )
                        } else {
                            openSelectedBoxes(0)
                        }
                    } else {
                        setStartImageEnabled(true)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while building the request re-enables the start button after a toast.
            ToastUtils.showShort(resources.getString(R.string.play_no_click))
            setStartImageEnabled(true)
        }
    }

    /**
     * A disabled button is dimmed to 40% alpha, and cl_root intercepts touches exactly while the
     * button is disabled.
     */
    fun setStartImageEnabled(enable: Boolean) {
        isStartImageClickable = enable
        startImage?.isClickable = enable
        startImage?.alpha = if (enable) 1.0f else 0.4f
        cl_root?.setIsIntercept(!isStartImageClickable)
    }

    /**
     * Stores the answer for the later "result" event. Real-name codes re-enable the button and
     * show the matching tip. Any other code spins every card once around its circle constraint
     * over 800 ms, then re-queries the game config.
     */
    override fun onOpenAwardResult(bean: SupplyOpenAwardBean?) {
        bean?.apply {
            openAwardBean = this
        }

        if (bean == null) {
            setStartImageEnabled(true)
            return
        }
        if (bean.code == AppConfig.REAL_NAME_REQUIRED) {
            setStartImageEnabled(true)
            RealNameDialogUtils.showRealNameTip(
                activity,
                childFragmentManager,
                "根据国家相关规定，您必须进行实名认证才能进行游玩哦~"
            )
        } else if (bean.code == AppConfig.AGE_LIMIT) {
            setStartImageEnabled(true)
            RealNameDialogUtils.showAgeLimitTip(
                activity,
                childFragmentManager,
                "根据国家相关规定，未满18周岁未成年人不能进行游玩。"
            )
        } else if (bean.code == AppConfig.REAL_NAME_AUDITING) {
            setStartImageEnabled(true)
            ToastUtils.showShort("当前实名认证审核中")
        } else if (bean.code == AppConfig.REAL_NAME_FAILED) {
            setStartImageEnabled(true)
            RealNameDialogUtils.showRealNameTip(
                activity,
                childFragmentManager,
                "您的实名认证未通过，请您重新进行实名认证。"
            )
        } else {
            // Each card's circleAngle goes from its current value to 360 degrees more, so it ends
            // back at the same position.
            val animatorSet = AnimatorSet()
            val listValue: MutableList<Animator> = ArrayList()
            if (cardViewList != null) {
                for (index in cardViewList!!.indices) {
                    if (cardViewList != null && cardViewList?.get(index) != null) {
                        val constraintLayoutParams =
                            cardViewList?.get(index)?.getLayoutParams() as ConstraintLayout.LayoutParams
                        val objectAnimator =
                            ValueAnimator.ofFloat(
                                constraintLayoutParams.circleAngle,
                                constraintLayoutParams.circleAngle + 360f
                            )
                        val cardView = cardViewList!![index]
                        // Rotates the card around its circle constraint
                        objectAnimator.addUpdateListener { animation ->
                            constraintLayoutParams.circleAngle = animation.animatedValue as Float
                            // Assigning the params again requests a new layout at the animated
                            // angle.
                            cardView.layoutParams = constraintLayoutParams
                        }
                        listValue.add(objectAnimator)
                    }
                }
            }
            try {
                if (listValue.isNotEmpty()) {
                    animatorSet.interpolator = LinearInterpolator()
                    animatorSet.playTogether(listValue)
                    animatorSet.duration = 800L
                    animatorSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            cl_root?.setIsIntercept(true)
                        }

                        // The button is re-enabled only after the spin ends. Each selected card's
                        // animal image is set to circle angle 360.
                        override fun onAnimationEnd(animation: Animator) {
                            cl_root?.setIsIntercept(false)
                            setStartImageEnabled(true)
                            cardViewList?.forEach { cardView ->
                                cardView.let {
                                    if (it.isSelect()) {
                                        val view =
                                            it.findViewById<AppCompatImageView>(com.huancai.shuangyu.R.id.iv_animal)
                                        val params =
                                            view.layoutParams as ConstraintLayout.LayoutParams
                                        params.circleAngle = 360f
                                        view.layoutParams = params
                                    }
                                }
                            }
                        }
                    })
                    animatorSet.start()
                } else {
                    // With no cards to animate, the button is re-enabled at once.
                    setStartImageEnabled(true)
                }
            } catch (e: Exception) {
            }
            // Runs right away, without waiting for the spin, so the cards get fresh award data.
            mPresenter?.queryGameConfig()
        }
    }


    /**
     * Used only to create and bind the flipper's item views.
     */
    private val supplyRecommendAdapter by lazy {
        SupplyRecommendAdapter()
    }

    companion object {
        /**
         * 启动显示，并传入标识
         */
        fun show(fragmentManager: FragmentManager, roomId: String) {
            // The roomId is stored under the "roomId" key, which onCreate reads back.
            val fragment = SupplyboxHomeFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "JourneyGameHomeFragment")
        }
    }

    fun initViewFlipper(list: List<SupplyPackPondFindBean>) {
        // Stops and empties the flipper first, so repeated results replace the items instead of
        // adding to them.
        viewFlipper?.apply {
            stopFlipping()
            removeAllViews()
        }
        for (i in list.indices) {
            val itemView = supplyRecommendAdapter.createView(mContext)
            supplyRecommendAdapter.bindView(itemView, list[i])
            viewFlipper?.addView(itemView)
        }
        // Flipping starts only when there is more than one item.
        if (viewFlipper?.childCount!! > 1) {
            viewFlipper?.startFlipping()
        }
        initRecycleView(list)
    }

    fun initRecycleView(list: List<SupplyPackPondFindBean>) {
        // Each call sets a new layout manager and a new adapter holding the given list.
        recycleView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val supplyRecommendRecycleAdapter =
            SupplyRecommendRecycleAdapter(R.layout.item_supply_recommend_recycle)
        recycleView.adapter = supplyRecommendRecycleAdapter
        supplyRecommendRecycleAdapter.setNewData(list)
    }
}
