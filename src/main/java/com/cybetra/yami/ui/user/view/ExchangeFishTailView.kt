/*
 * The same quantity stepper on a different layout. The buttons and typing both change mFishNumber,
 * and updateFishEt keeps the count at zero or above, rewrites the field and reports the count to
 * the ExchangeCallBack. isShowChargeDialog opens a balance tip dialog when the typed amount
 * exceeds the total set by setFishNumber. This version does not seed the field at inflation, and
 * its setValue only stores the value without touching the field.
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

class ExchangeFishTailView(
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
     * The current count, reset to 0 by updateFishEt whenever it drops below zero.
     */
    private var mFishNumber: Long = 0L
    private var mFishTotalNumber: Long = 0L    //总量
    private var mValue: Long = 1L

    private var watch: TextWatcher = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // An empty field counts as 0; otherwise the whole text is parsed, and updateFishEt then
        // writes the normalised number back.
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

        // Inflating with this as root attaches the layout's children to this view.
        val view = LayoutInflater.from(context).inflate(R.layout.exchange_fish_tail_view, this)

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
        // The field is not given text here, so it starts with whatever the layout provides.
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
        // Runs after every count change, including a change of the total through setFishNumber.
        notifyReward()
    }

    fun getInputNumber(): String {
        return mExchangeEt?.text.toString()
    }


    fun addTextChangedListener() {
        mExchangeEt?.addTextChangedListener(watch)
    }

    // 输入数量超过总量时弹出充值提示
    fun isShowChargeDialog(): Boolean {
        // Parses the field's text, not mFishNumber, so the check uses whatever is currently shown.
        val fishNumber = mExchangeEt?.text.toString().toLong()
        if (fishNumber > mFishTotalNumber) {
            var chargeDialog = ExchangeFishBalanceTipDialog()
            chargeDialog.setListener {
                //充值
                callBack?.invoke()
            }
            // The dialog is shown through the top activity's fragment manager, cast to
            // FragmentActivity.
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
        // For example, 2.6 rounds to 3; updateFishEt then re-applies the current count and
        // notifies the callback.
        mFishTotalNumber = num.roundToLong()
        updateFishEt()
    }

    fun setValue(value: Long) {
        // Only the field is changed; the edit text and mFishNumber are left as they are.
        this.mValue = value
    }

    fun disMissDialog(method: () -> Unit) {
        // Stored here and invoked when the charge dialog's action is taken.
        this.callBack = method
    }


}
