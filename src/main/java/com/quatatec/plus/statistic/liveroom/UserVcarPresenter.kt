/*
 * Presenter for the user's car list. It loads the cars the current user owns and asks the server
 * to wear or stop wearing one, reporting each outcome to CarContract.View2. Every request keys on
 * VoiceUtils.getUserId() and is started through BasePresenter's subscribe. Wear and cancel replies
 * are read as a Boolean; a false reply or an error both end in a failure toast.
 */
package com.quatatec.plus.statistic.liveroom

import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.plus.statistic.contract2.CarContract
import com.quatatec.plus.statistic.util5.ToastUtils
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.user.bean.UserVcarBean

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody

class UserVcarPresenter : BasePresenter<CarContract.View2>(),
    CarContract.Presenter {

    override fun loadMoreCars() {

    }

    override fun loadCars() {
        val params: HashMap<String, String> = HashMap()
        params["customerId"] = VoiceUtils.getUserId()
        val body: RequestBody = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.userApi().getUserCars(body),
            object : HttpCallback<ArrayList<UserVcarBean>>() {
                // The list arrives through onNext rather than onSuccess; super.onNext runs before
                // the view gets the list.
                override fun onNext(list: ArrayList<UserVcarBean>) {
                    super.onNext(list)
                    view.showCars(list)
                }
            })
    }

    override fun useCar(custCar: UserVcarBean, helper: BaseViewHolder) {
        val params: HashMap<String, String> = HashMap()
        params["customerId"] = VoiceUtils.getUserId()
        // The car's id is sent in its string form under custCarId.
        params["custCarId"] = custCar.getId().toString()
        val body: RequestBody = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.userApi().wearCar(body),
            object : HttpCallback<Any>() {

                override fun onNext(model: Any?) {
                    // The untyped reply is treated as the server's success flag.
                    onWearResult(model as Boolean)
                }

                // Passes the flag to the base onNext. On true, the view updates the row holder
                // helper; on false, a failure toast is shown.
                fun onWearResult(success: Boolean) {
                    super.onNext(success)
                    if (success) {
                        view.onCarUsed(custCar, helper)
                    } else {
                        ToastUtils.showToast("佩戴失败")
                    }
                }

                // Does not call super, so only the toast runs on error, the same one shown for a
                // false reply.
                override fun onError(message: String?, code: Int) {
                    ToastUtils.showToast("佩戴失败")
                }
            })
    }

    override fun selectCar(custCar: UserVcarBean) {
        val params: HashMap<String, String> = HashMap()
        params["customerId"] = VoiceUtils.getUserId()
        params["custCarId"] = custCar.getId().toString()
        val body: RequestBody = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.userApi().cancelWearCar(body),
            object : HttpCallback<Any>() {

                override fun onNext(model: Any?) {
                    onCancelResult(model as Boolean)
                }

                // Same flow as onWearResult, but a true reply calls view.onCarUpdated with the car
                // and no row holder.
                fun onCancelResult(success: Boolean) {
                    super.onNext(success)
                    if (success) {
                        view.onCarUpdated(custCar)
                    } else {
                        ToastUtils.showToast("取消佩戴失败")
                    }
                }

                override fun onError(message: String?, code: Int) {
                    ToastUtils.showToast("取消佩戴失败")
                }
            })
    }
}
