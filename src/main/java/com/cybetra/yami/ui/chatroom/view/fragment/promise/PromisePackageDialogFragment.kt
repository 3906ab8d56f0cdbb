/*
 * Shows a dialog with the customer's wish progress and a three-column grid of backpack gifts, and
 * sends the chosen gift counts to the presenter as a wish. loadData dims and disables the wish
 * button, then asks the presenter for wish info. customerWishInfoSuccess stores that info, fills
 * the views and gives the gift list to the adapter. wish() reads the per-gift counts back from
 * that stored list. The presenter replies through wishSuccess or wishFail, and one failure path
 * sets the overflow flag and calls wish() again.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.promise

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.chatroom.view.fragment.DismissClickListener
import com.cybetra.yami.core.image.frame.HeadFrameLoader
import com.cybetra.yami.ui.chatroom.view.contract.PromisePackageContract
import com.cybetra.yami.ui.chatroom.view.presenter.PromisePackagePresenter
import com.cybetra.yami.ui.home.bean.WishAngelWishBean
import com.cybetra.yami.ui.home.bean.WishProgressVOBean
import com.cybetra.yami.ui.user.adapter.PromisePackageListAdapter
import kotlinx.android.synthetic.main.fragment_promise_package_dialog.*
import org.simple.eventbus.Subscriber

class PromisePackageDialogFragment : BaseDialogFragment<PromisePackagePresenter>(), PromisePackageContract.View {

    companion object {
        /**
         * Lives in the companion, so one flag is shared by every instance; show sets it and
         * onDismiss clears it.
         */
        var isShowing = false
        fun show(fragmentManager: FragmentManager): PromisePackageDialogFragment {
            val promiseDialogFragment = PromisePackageDialogFragment()
            promiseDialogFragment.show(fragmentManager, "")
            isShowing = true
            return promiseDialogFragment
        }
    }

    /**
     * Runs on every dismissal, after isShowing has been reset.
     */
    var closeCallBack: (() -> Unit)? = null

    private var mAdapter: PromisePackageListAdapter? = null
    private var wishProgressVOBean: WishProgressVOBean? = null
    /**
     * Sent with every wish request. Once the overflow confirmation sets it, it stays true for all
     * later requests from this dialog instance.
     */
    private var overflowAllowed = false;
   override fun setLayoutId(): Int {
        return R.layout.fragment_promise_package_dialog
    }

   override fun initPresenter() {
        mPresenter.attachView(this)
    }

   override fun loadData() {
       // The same dimming is done in onViewCreated, so both the first load and every reload after
       // a failure leave the button disabled.
       iv_wish?.alpha = 0.5f
       iv_wish?.isClickable = false
       mPresenter.loadCustomerWishInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the transparent-background
        // theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style_trans_bg)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
        closeCallBack?.invoke()
    }
    /**
     * An EventBus handler picked by tag; the count goes to the adapter, and nothing happens if the
     * grid has not been created yet.
     */
    @Subscriber(tag = "EVENT_SET_PROMISE_PACKAGE_NUMBER")
    fun setNumber(number: Int) {
        mAdapter?.setCurrentNum(number)
    }
    override fun onStart() {
        super.onStart()
        dialog?.also {
            val window = it.window
            window?.apply {
                setGravity(Gravity.CENTER)
                if (context != null) {
                    setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                    )
                }
                setWindowAnimations(R.style.picker_view_scale_anim)
            }
        }
        // Touches outside the window do not cancel the dialog; only the bg_img and back listeners
        // set up in onViewCreated handle closing.
        dialog?.setCanceledOnTouchOutside(false)
    }

   override fun initializeView(view: View?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bg_img?.setOnClickListener(DismissClickListener(this))
        back?.setOnClickListener(DismissClickListener(this))

        recycleView?.let {
            it.layoutManager = GridLayoutManager(context, 3)
            mAdapter = PromisePackageListAdapter(context)
            mAdapter?.setTotalListener(PackageItemListener(this))
            it.adapter = mAdapter
        }
        iv_wish?.setOnClickListener(WishClickListener(this))
        iv_wish?.alpha = 0.5f
        iv_wish?.isClickable = false
    }

    // 信息返回
    override fun customerWishInfoSuccess(wishInfo: WishProgressVOBean?) {
        // Kept even when null, so after a null result wish() sends nothing.
        wishProgressVOBean = wishInfo
        if (wishInfo != null) {
            var giftInfo = wishInfo?.currentGiftInfo
            if (giftInfo != null) {
                HeadFrameLoader.loadIcon(
                    context,
                    giftInfo?.staticIcon,
                    giftInfo?.dynamicIcon,
                    gift, gift_svga
                )
            }
            current_ratio?.visibility = View.VISIBLE
            current_ratio?.text = "(当前成功率" + wishInfo.wishSuccessRate + "%)"
            lay_star?.visibility = View.VISIBLE
            if (wishInfo?.customerWishProgress != null) {
                tv_progress?.visibility = View.VISIBLE
                tv_progress?.text =
                    "${wishInfo.customerWishProgress.progressValue}/${wishInfo.customerWishProgress.wishValue}"
                progress?.let { bar ->
                    bar.max = wishInfo.customerWishProgress.wishValue
                    bar.progress = wishInfo.customerWishProgress.progressValue

                    // This is the unfilled share of the bar. For example, progress 30 of max 100
                    // gives 0.7, so lay_star gets right padding of 70% of its width.
                    val fractionstar = 1F - bar.progress.toFloat() / bar.max.toFloat()
                    lay_star?.let { star ->
                        star.setPadding(0, 0, (fractionstar * star.width).toInt(), 0)
                    }
                }
            } else {
                tv_progress?.visibility = View.INVISIBLE
            }
            if (wishInfo?.periodsWishProgress != null) {
                text_progress?.visibility = View.VISIBLE
                text_progress?.text =
                    "${wishInfo.periodsWishProgress.progressValue}/${wishInfo.periodsWishProgress.wishValue}"
            } else {
                text_progress?.visibility = View.INVISIBLE
            }
            // wish() later reads currentNum from the items of this same list, through
            // wishProgressVOBean.
            mAdapter?.setData(wishInfo?.valuableBackpackResults)
        } else {
            // With no info, every progress and gift view is hidden, and lay_star is removed from
            // the layout.
            gift?.visibility = View.INVISIBLE
            gift_svga?.visibility = View.INVISIBLE
            current_ratio?.visibility = View.INVISIBLE
            tv_progress?.visibility = View.INVISIBLE
            text_progress?.visibility = View.INVISIBLE
            lay_star?.visibility = View.GONE
        }

    }
    // 许愿成功弹窗
    override fun wishSuccess() {
        // The result dialog's callback closes this dialog only when it reports 0.
        PromiseResultDialogFragment.show(
            childFragmentManager,
            2,
            "祈愿成功，请耐心等待祈愿结果～"
        ).sureCallBack = {
            if (it == 0) {
                dismissAllowingStateLoss()
            }
        }
    }
    // 许愿失败弹窗
    override fun wishFail(message: String?, code: Int, data: Any?) {
        if (code == 200001) {
            // If data is not a WishAngelWishBean, nothing is shown for this code.
            if (data != null && data is WishAngelWishBean) {
                PromiseResultDialogFragment.show(
                    childFragmentManager,
                    4,
                    "您当前的祈愿值已经超出上限，点击确定会将溢出的祈愿值以<font color=\"#F7F5AF\">" + data?.giftName + "<font/>礼物的形式返至您的背包。"
                ).sureCallBack = {
                    if (it == 1) {
                        // The flag is set before resubmitting, so the repeated request carries
                        // overflowAllowed = true.
                        overflowAllowed = true
                        wish()
                    }
                }
            }
        } else if (code == 200002) {
            PromiseResultDialogFragment.show(
                childFragmentManager,
                3,
                "手慢啦！很遗憾您祈愿失败，您的礼物已经原路返还至您的背包，请查收"
            ).sureCallBack = {
                if (it == 0) {
                    dismissAllowingStateLoss()
                }
            }
        } else if (code == 200003) {
            // The toast is shown only for a non-empty message, and the data is reloaded either
            // way.
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message)
            }
            // Reloading disables the wish button again and replaces the stored info when the
            // presenter answers.
            loadData()
        }else if (code == 100002) {
            // For this code only the message is shown; the dialog stays open and nothing is
            // reloaded. Codes not matched by any branch are ignored.
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message)
            }
        }


    }

    fun wish() {
        // The map is keyed by giftBaseNo, so a second item with the same giftBaseNo overwrites the
        // first one's count.
        var giftNumBeanMap = HashMap<String, Int>()
        //将背包中有礼物的传递过去
        wishProgressVOBean?.valuableBackpackResults?.indices?.let { indices ->
            for (i in indices) {
                wishProgressVOBean?.valuableBackpackResults?.get(i)?.let {
                    // Only gifts with a positive count are sent, so an empty map is possible when
                    // nothing was picked.
                    if (it.currentNum > 0) {
                        giftNumBeanMap.put(it.giftBaseNo, it.currentNum)
                    }
                }
            }
        }
        // The request is sent only when wish info has been loaded; periodsId comes from that
        // stored info.
        wishProgressVOBean?.let {
            mPresenter.wish(it.periodsId, giftNumBeanMap, overflowAllowed)
        }


    }
}
