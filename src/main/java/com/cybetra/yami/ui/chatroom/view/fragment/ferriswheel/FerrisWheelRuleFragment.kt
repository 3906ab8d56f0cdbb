/*
 * Shows a bottom-anchored dialog with a title image and rule text rendered as HTML in a WebView.
 * newInstance stores both values in the fragment's arguments and shows the dialog.
 * onReceiveArguments then reads them into fields, and onViewCreated applies them to the views. The
 * dialog closes when the close event shared with the other wheel dialog is posted.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager

import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.live.contract.EmptyPresenter

import org.simple.eventbus.Subscriber

class FerrisWheelRuleFragment : BaseDialogFragment<EmptyPresenter>() {

    companion object {
        /**
         * title is a drawable resource id for the header image, and rule is an HTML string. The
         * dialog is shown at once under an empty tag.
         */
        fun newInstance(title: Int,rule: String, fragmentManager: FragmentManager): FerrisWheelRuleFragment {
            val fragment = FerrisWheelRuleFragment()
            val bundle = Bundle()
            bundle.putInt("title", title)
            bundle.putString("rule", rule)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "")
            return fragment
        }
    }
    var title: Int? = null
    var rule: String? = null
    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
        // title is null only when the bundle is null; if the bundle exists but lacks the key,
        // getInt yields 0.
        title = bundle?.getInt("title")
        rule = bundle?.getString("rule")
    }

    /**
     * Dismisses on the same tag as the record dialog, so one post closes both; the payload is
     * ignored.
     */
    @Subscriber(tag = "EVENT_MESSAGE_FEIRRESWHEEL_CLOSE")
    fun close(roomMoreBean: String) {
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // The sizing matches the record dialog: full width, anchored to the bottom, with a height
        // of the screen width × 1.568 (a width of 720 px gives 1128 px).
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
        }
        val dialogHeight = DensityUtils.getScreenWidth(mContext) * 1.568
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, // 设置对话框的宽度
                dialogHeight.toInt()) // 设置对话框的高度
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image is set only when title is non-null.
        title?.let { view.findViewById<AppCompatImageView>(R.id.tv_title).setImageResource(it) }
        view.findViewById<WebView>(R.id.tv_text)?.settings?.javaScriptCanOpenWindowsAutomatically = true
        view.findViewById<WebView>(R.id.tv_text)?.settings?.useWideViewPort = true
        view.findViewById<WebView>(R.id.tv_text)?.settings?.loadWithOverviewMode = true
        view.findViewById<WebView>(R.id.tv_text)?.settings?.blockNetworkImage = false
        // File URLs loaded in this WebView can reach neither other file URLs nor any other origin.
        view.findViewById<WebView>(R.id.tv_text)?.settings?.allowFileAccessFromFileURLs = false
        view.findViewById<WebView>(R.id.tv_text)?.settings?.allowUniversalAccessFromFileURLs = false
        // The rule string is rendered as UTF-8 HTML with no base URL, and the background is made
        // transparent so the dialog's own layout shows behind the text.
        view.findViewById<WebView>(R.id.tv_text)?.loadDataWithBaseURL(null, rule, "text/html", "utf-8", null)
        view.findViewById<WebView>(R.id.tv_text)?.setBackgroundColor(resources.getColor(R.color.transparent))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayoutId(): Int = R.layout.fragment_ferris_wheel_rule

    override fun initializeView(view: View?) {

    }

    override fun initPresenter() {
    }

    override fun loadData() {
    }
}
