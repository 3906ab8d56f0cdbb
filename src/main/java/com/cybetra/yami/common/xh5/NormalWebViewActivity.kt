/*
 * Opens a WebView screen for a given link. start packs the url and title into the Intent.
 * loadData, run by the base activity, configures the WebView, attaches a NormalWebViewClient,
 * loads the url and shows the title in the title bar.
 */
package com.cybetra.yami.common.xh5

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import kotlinx.android.synthetic.main.activity_normal_web_view.*

class NormalWebViewActivity : BaseActivity<EmptyPresenter>() {

    companion object{

        fun start(context: Context?, linkUrl: String?,title:String?) {
            // Returns without doing anything when context is null. A null linkUrl also skips the
            // launch, so the activity is only started with a url extra present.
            val intent = Intent(context ?: return, NormalWebViewActivity::class.java)
            if (linkUrl != null) {
                intent.putExtra("url", linkUrl)
                intent.putExtra("title", title)
                context?.startActivity(intent)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadData() {
        web_view?.let {
            it.settings.let { settings ->
                settings?.javaScriptEnabled = true
                settings?.loadWithOverviewMode = true
                settings?.setSupportZoom(true)
                settings?.domStorageEnabled = true
                // LOAD_NO_CACHE makes every load go to the network instead of reusing cached
                // responses.
                settings?.cacheMode = WebSettings.LOAD_NO_CACHE
                settings?.useWideViewPort = true
                settings?.setSupportMultipleWindows(true)
                settings?.blockNetworkImage = false
                web_view?.isVerticalScrollBarEnabled = true
                web_view?.isHorizontalScrollBarEnabled = true
            }
        }
        val url: String = intent.getStringExtra("url")
        // A missing title falls back to an empty string, so the title bar gets an empty title
        // rather than null.
        val title = intent.getStringExtra("title")?:""
        LogUtils.log("NormalWebViewActivity", "load url : $url")
        web_view?.webViewClient = NormalWebViewClient()
        web_view?.loadUrl(url)
        title_bar?.setTitle(title)
    }

    override fun getLayoutId(): Int  = R.layout.activity_normal_web_view

    override fun initPresenter() {
    }
}
