/*
 * Shows the exchange rules in a full-screen dialog. When the view is created, it reads an
 * AwardExchangeConfig from Hawk under "SP_AWARD_EXCHANGE_CONFIG" and renders its ruleWord as HTML
 * into the rule TextView. If no config is stored or ruleWord is empty, the TextView keeps whatever
 * text the layout gives it. The back image and the background image each get their own click
 * listener bound to this fragment.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.exchangemall

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.orhanobut.hawk.Hawk
import com.cybetra.yami.R
import com.cybetra.yami.ui.home.bean.AwardExchangeConfig

/**
 * 兑换入门规则
 */
class ExchangeMallRuleDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style_trans_exchange)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent, so its root layout params are not applied; the
        // window size is set in onStart instead.
        val view = inflater.inflate(R.layout.fragment_exchange_rule_dialog, null)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window.let {
            it?.setWindowAnimations(R.style.ActionSheetStyle)
            it?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backImg:ImageView? = view.findViewById(R.id.back)
        backImg?.setOnClickListener(RuleBackClickListener(this))
        val bgImg:ImageView? = view.findViewById(R.id.bg_img)
        bgImg?.setOnClickListener(RuleBgClickListener(this))
        // With a null default, Hawk.get returns null when nothing is stored under the key, and the
        // check below then skips the text update.
        val config =  Hawk.get<AwardExchangeConfig>("SP_AWARD_EXCHANGE_CONFIG", null)
        if(config != null && !TextUtils.isEmpty(config.ruleWord)) {
            val ruleText: TextView? = view.findViewById(R.id.rule)
            // Html.fromHtml is given a null image getter and a null tag handler, so it does no
            // custom handling of images or unknown tags.
            ruleText?.text = Html.fromHtml(config.ruleWord, null, null)
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager){
            val dialogFragment: ExchangeMallRuleDialogFragment = ExchangeMallRuleDialogFragment()
            dialogFragment.show(fragmentManager,"")
        }
    }
}
