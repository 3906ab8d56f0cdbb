/*
 * A base popup that shows a subclass-supplied layout for a payload of type T, pinned near the top
 * of the screen and sliding in from the right. onCreateContentView inflates the layout id returned
 * by setContentViewLayoutId. onViewCreated then positions the popup, starts loading the Lottie
 * asset into task and hands the view and payload to initView. report sends a room report through
 * the shared HttpRequester and runs its callback on success, and onBeforeDismiss releases that
 * requester when the popup closes.
 */
package com.cybetra.yami.ui.app

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.quatatec.lib_component_common.util.ViewClickUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.http.ApiClient
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.common.http.HttpRequester
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.live.utils.ScreenUtils2

import razerdp.basepopup.BaseLazyPopupWindow

abstract class RecommendPopup<T>(context: Activity, var payload: T) :
    BaseLazyPopupWindow(context), IIntoRoom {
    /**
     * Only assigned in onViewCreated, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var task: LottieTask<LottieComposition>
    var httpRequest: HttpRequester = HttpRequester()

    /**
     * The requester is released before the base class decides whether to dismiss, and that
     * decision is returned unchanged.
     */
    override fun onBeforeDismiss(): Boolean {
        httpRequest.release()
        return super.onBeforeDismiss()
    }

    override fun onCreateContentView(): View {
        return createPopupById(setContentViewLayoutId())
    }

    // Slides in from the right edge of the screen
    override fun onCreateShowAnimator(): Animator =
        ObjectAnimator.ofFloat(
            getContentView(),
            "translationX",
            (ScreenUtils2.getScreenWidth(context) - ViewClickUtils.getDimenPx(context, R.dimen.dp_12) * 2).toFloat(),
            0f
        ).setDuration(200)

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setPopupGravity(Gravity.TOP)
        // 40 dp converted to pixels for the current density, used as the vertical offset under TOP
        // gravity.
        val marginTop = DensityUtils.dp2px(40)
        setOffsetY(marginTop)
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        o(true)
        n(false)
        h(false)
        task = LottieCompositionFactory.fromAsset(context, "voice_play.json")
        // Called last so subclasses already have task set inside initView.
        initView(contentView, payload)
    }

    abstract fun setContentViewLayoutId(): Int

    abstract fun initView(contentView: View, t: T)

    /**
     * Sends customerId (the current user) and roomId. onSuccess runs only from the success
     * callback, and no failure handling is overridden here.
     */
    fun report(roomId: String, onSuccess: () -> Unit) {
        val map = HashMap<String, String>()
        map["customerId"] = VoiceUtils.getUserId()
        map["roomId"] = roomId
        httpRequest.request(ApiClient.getApi().reportRoom(map), object : HttpCallback<Any>() {
            override fun onSuccess(t: Any?) {
                onSuccess.invoke()
            }
        })
    }
}
