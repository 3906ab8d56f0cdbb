/*
 * A quantity stepper: the minus and plus buttons and an edit field all change one count,
 * mFishNumber. Typing reaches it through the TextWatcher, and clicks change it directly. Both
 * paths end in updateFishEt, which keeps the count at zero or above, rewrites the field and passes
 * the count to the registered ExchangeCallBack. setFishNumber sets the total that
 * isShowChargeDialog compares the typed amount against; when the amount is larger, a balance tip
 * dialog opens, and its action runs the lambda given to disMissDialog.
 */
package com.cybetra.yami.ui.user.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.cybetra.yami.R
import com.cybetra.yami.ui.user.fragment.dialog.ExchangeFishBalanceTipDialog
import kotlin.math.roundToLong

class ExchangeFishTailInGiftView(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    interface ExchangeCallBack {
        fun callBack(number: Long) {}
    }

    private var mIvMinus: Button? = null
    private var mExchangeEt: EditText? = null
    private var mIvPlus: Button? = null
    private var mExchangeCallBack: ExchangeCallBack? = null
    private var callBack: (() -> Unit)? = null

    /**
     * The current count, never left below 0: pressing minus at 0 gives -1, which updateFishEt
     * resets to 0.
     */
    private var mFishNumber: Long = 0L
    /**
     * Rounded from the Double passed to setFishNumber; only isShowChargeDialog compares amounts
     * against it.
     */
    private var mFishTotalNumber: Long = 0L    //总量
    private var mValue: Long = 1L

    private var watch: TextWatcher = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Each edit parses the whole text; an empty field counts as 0, and updateFishEt then
        // writes "0" back into it.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            if (s.isNullOrEmpty()) {
                mFishNumber=0
            } else {
                mFishNumber = s.toString().toLong()
            }
            updateFishEt()
        }
    }

    init {
        init(context)
    }


    fun init(context: Context?) {

        // Inflating with this as root attaches the layout's children to this view, so findViewById
        // on the result finds them.
        val view = LayoutInflater.from(context).inflate(R.layout.exchange_fish_tail_in_gift_view, this)

        mIvMinus = view.findViewById<Button>(R.id.iv_minus)
        mIvMinus?.setOnClickListener {
            mFishNumber--
            updateFishEt()
        }

        mIvPlus = view.findViewById<Button>(R.id.iv_plus)
        mIvPlus?.setOnClickListener {
            mFishNumber++
            updateFishEt()
        }


        mExchangeEt = view.findViewById<EditText>(R.id.exchange_et)
        // The field is seeded with "0" before the watcher is attached, so this first setText does
        // not reach updateFishEt or the callback.
        mExchangeEt?.setText(mFishNumber.toString())
        mExchangeEt?.setSelection(mFishNumber.toString().length)
        mExchangeEt?.addTextChangedListener(watch)

    }

    private fun updateFishEt() {

        if (mFishNumber <= 0) {
            mFishNumber = 0
            mIvMinus?.isEnabled = false
        } else {
            mIvMinus?.isEnabled = true
        }

        if (mFishNumber > mFishTotalNumber) {
            mIvPlus?.isEnabled = true
        } else {
            mIvPlus?.isEnabled = true
        }

        // The watcher is off while the field is rewritten, or setText would call it again.
        mExchangeEt?.removeTextChangedListener(watch)
        mExchangeEt?.setText(mFishNumber.toString())
        mExchangeEt?.setSelection(mFishNumber.toString().length)
        mExchangeEt?.addTextChangedListener(watch)
        // The callback fires on every update, including those caused by setFishNumber.
        notifyReward()
    }

    fun getInputNumber(): String {
        return mExchangeEt?.text.toString()
    }


    /**
     * Together with removeTextChangedListener, lets a caller detach the watcher so that text
     * changes stop updating the count.
     */
    fun addTextChangedListener() {
        mExchangeEt?.addTextChangedListener(watch)
    }

    // 输入数量超过总量时弹出充值提示
    fun isShowChargeDialog(): Boolean {
        // Reads the field's text rather than mFishNumber.
        val fishNumber = mExchangeEt?.text.toString().toLong()
        if (fishNumber > mFishTotalNumber) {
            var chargeDialog = ExchangeFishBalanceTipDialog()
            chargeDialog.setListener {
                //充值
                callBack?.invoke()
            }
            // The dialog is shown through the fragment manager of the top activity, which must be
            // a FragmentActivity for the cast.
            chargeDialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "ExchangeFishBalanceTipDialog")
            return true
        }
        return false
    }

    fun removeTextChangedListener() {
        mExchangeEt?.removeTextChangedListener(watch)
    }

    fun setExchangeCallBack(callBack: ExchangeCallBack) {
        mExchangeCallBack = callBack
    }

    private fun notifyReward() {
        mExchangeCallBack?.callBack(mFishNumber)
    }

    fun setFishNumber(num: Double) {
        // For example, 2.6 becomes 3; updateFishEt then re-applies the current count and notifies
        // the callback.
        mFishTotalNumber = num.roundToLong()
        updateFishEt()
    }

    fun setValue(value: Long) {
        this.mValue = value
        // The watcher is still attached here, so setValue(5) makes onTextChanged set mFishNumber
        // to 5 and the callback receive 5.
        mExchangeEt?.setText(this.mValue.toString())
        mExchangeEt?.setSelection(this.mValue.toString().length)
    }

    fun disMissDialog(method: () -> Unit) {
        // Stored here and invoked from the charge dialog's listener.
        this.callBack = method
    }

}
