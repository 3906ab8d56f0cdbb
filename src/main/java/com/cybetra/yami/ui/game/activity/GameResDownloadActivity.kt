package com.cybetra.yami.ui.game.activity

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.ui.chatroom.presenter.ChatGameResDownLoadPresenter
import com.cybetra.yami.ui.game.presenter.GameDownLoadContract
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter

/**
 * Downloads the bomb-cat room's resource pack (pack 5, where GameResPaths looks) before the room opens, as
 * the chat room's ChatGameResDownLoadView does: the progress fills the bar
 * ({@link GameResDownloadProgressRunnable}), a failure shows the error picture and hides the bar
 * ({@link GameResDownloadErrorRunnable}), and once the pack is in place the bomb-cat room opens with this
 * page's room extras ({@link GameToBombCatRunnable}). The back button asks before leaving the download
 * ({@link GameResDownloadCancelClickListener}). The presenter reports from the download thread.
 */
class GameResDownloadActivity : BaseActivity<EmptyPresenter>(), EmptyContract.View, GameDownLoadContract.View {

    private val downloadPresenter = ChatGameResDownLoadPresenter(this)

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_game_res_download

    override fun onInitilizeView() {
        setStatusBarVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivBackground).viewTreeObserver
            .addOnGlobalLayoutListener(GameResDownloadLayoutListener(this))
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { showLeaveDialog() }
    }

    override fun loadData() {
        showDownloadLayout(true)
        downloadPresenter.downLoadGameRes(5)
    }

    private fun showLeaveDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.alite_leave_download_dialog)
        dialog.findViewById<TextView>(R.id.btnAction1).setOnClickListener(GameResDownloadCancelClickListener(this, dialog))
        dialog.findViewById<TextView>(R.id.btnAction2).setOnClickListener(DialogDismissClickListener(dialog))
        dialog.show()
    }

    /** Shows or hides the download's progress bar. */
    fun showDownloadLayout(show: Boolean) {
        findViewById<View>(R.id.layoutDownload).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDownloading(progress: Int) {
        runOnUiThread(GameResDownloadProgressRunnable(this, progress))
    }

    override fun downLoadGameResSuccess() {
        runOnUiThread(GameToBombCatRunnable(this))
    }

    override fun onDownloadFailed() {
        runOnUiThread(GameResDownloadErrorRunnable(this))
    }

    override fun onDestroy() {
        downloadPresenter.getDownloader()?.cancel()
        super.onDestroy()
    }
}
